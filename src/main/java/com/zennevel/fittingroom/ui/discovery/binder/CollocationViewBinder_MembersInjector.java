package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.interactor.action.PostActionCollect;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six injected fields on a CollocationViewBinder that was built elsewhere, for example by
 * its factory.
 */
public final class CollocationViewBinder_MembersInjector implements MembersInjector<CollocationViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocation> getCollocationProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<AddFavoriteCollocation> addFavoriteCollocationProvider;

  private final Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider;

  private final Provider<PostActionCollect> postActionCollectProvider;

  /**
   * The providers are only stored here. They are resolved each time injectMembers runs.
   */
  public CollocationViewBinder_MembersInjector(Provider<Context> contextProvider,
      Provider<GetCollocation> getCollocationProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<AddFavoriteCollocation> addFavoriteCollocationProvider,
      Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider,
      Provider<PostActionCollect> postActionCollectProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
    this.postActionCollectProvider = postActionCollectProvider;
  }

  public static MembersInjector<CollocationViewBinder> create(Provider<Context> contextProvider,
      Provider<GetCollocation> getCollocationProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<AddFavoriteCollocation> addFavoriteCollocationProvider,
      Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider,
      Provider<PostActionCollect> postActionCollectProvider) {
    return new CollocationViewBinder_MembersInjector(contextProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider);
  }

  /**
   * Each setter is a plain assignment with no dependency on the others, so the order of these
   * calls does not change the result. Any value already in a field is overwritten.
   */
  @Override
  public void injectMembers(CollocationViewBinder instance) {
    injectContext(instance, contextProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    injectPostActionCollect(instance, postActionCollectProvider.get());
  }

  /**
   * These static setters let the factory inject fields without creating an injector instance. They
   * write package-private fields directly, so those fields must stay non-private and in this
   * package.
   */
  public static void injectContext(CollocationViewBinder instance, Context context) {
    instance.context = context;
  }

  public static void injectGetCollocation(CollocationViewBinder instance,
      GetCollocation getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(CollocationViewBinder instance,
      SynthesizeBitmap synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectAddFavoriteCollocation(CollocationViewBinder instance,
      AddFavoriteCollocation addFavoriteCollocation) {
    instance.addFavoriteCollocation = addFavoriteCollocation;
  }

  public static void injectRemoveFavoriteCollocation(CollocationViewBinder instance,
      RemoveFavoriteCollocation removeFavoriteCollocation) {
    instance.removeFavoriteCollocation = removeFavoriteCollocation;
  }

  public static void injectPostActionCollect(CollocationViewBinder instance,
      PostActionCollect postActionCollect) {
    instance.postActionCollect = postActionCollect;
  }
}
