/*
 * Fills the four binder fields of a BoxViewAdapter, each from its own provider. The static setters
 * assign the fields directly, which is why the adapter's fields are package-private and not
 * private.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxViewAdapter_MembersInjector implements MembersInjector<BoxViewAdapter> {
  private final Provider<Box0ViewBinder> box0ViewBinderProvider;

  private final Provider<Box1ViewBinder> box1ViewBinderProvider;

  private final Provider<Box2ViewBinder> box2ViewBinderProvider;

  private final Provider<Box3ViewBinder> box3ViewBinderProvider;

  /**
   * Keeps the providers. Nothing is fetched until injectMembers runs.
   */
  public BoxViewAdapter_MembersInjector(
      Provider<Box0ViewBinder> box0ViewBinderProvider,
      Provider<Box1ViewBinder> box1ViewBinderProvider,
      Provider<Box2ViewBinder> box2ViewBinderProvider,
      Provider<Box3ViewBinder> box3ViewBinderProvider) {
    this.box0ViewBinderProvider = box0ViewBinderProvider;
    this.box1ViewBinderProvider = box1ViewBinderProvider;
    this.box2ViewBinderProvider = box2ViewBinderProvider;
    this.box3ViewBinderProvider = box3ViewBinderProvider;
  }

  public static MembersInjector<BoxViewAdapter> create(
      Provider<Box0ViewBinder> box0ViewBinderProvider,
      Provider<Box1ViewBinder> box1ViewBinderProvider,
      Provider<Box2ViewBinder> box2ViewBinderProvider,
      Provider<Box3ViewBinder> box3ViewBinderProvider) {
    return new BoxViewAdapter_MembersInjector(
        box0ViewBinderProvider,
        box1ViewBinderProvider,
        box2ViewBinderProvider,
        box3ViewBinderProvider);
  }

  @Override
  public void injectMembers(BoxViewAdapter instance) {
    // Each call takes a fresh value from its provider. Whether that is a new object or a shared
    // one depends on the provider's scope.
    injectBox0ViewBinder(instance, box0ViewBinderProvider.get());
    injectBox1ViewBinder(instance, box1ViewBinderProvider.get());
    injectBox2ViewBinder(instance, box2ViewBinderProvider.get());
    injectBox3ViewBinder(instance, box3ViewBinderProvider.get());
  }

  /**
   * Overwrites the field with no check. The same pattern holds for the three setters below.
   */
  public static void injectBox0ViewBinder(BoxViewAdapter instance, Box0ViewBinder box0ViewBinder) {
    instance.box0ViewBinder = box0ViewBinder;
  }

  public static void injectBox1ViewBinder(BoxViewAdapter instance, Box1ViewBinder box1ViewBinder) {
    instance.box1ViewBinder = box1ViewBinder;
  }

  public static void injectBox2ViewBinder(BoxViewAdapter instance, Box2ViewBinder box2ViewBinder) {
    instance.box2ViewBinder = box2ViewBinder;
  }

  public static void injectBox3ViewBinder(BoxViewAdapter instance, Box3ViewBinder box3ViewBinder) {
    instance.box3ViewBinder = box3ViewBinder;
  }
}
