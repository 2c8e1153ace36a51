/*
 * Fills seven dependency fields of a CollocationArticleDetailAdapter that already exists,
 * following Dagger's MembersInjector contract. The constructor or the static create method stores
 * seven javax.inject Providers once. Each injectMembers call then asks every provider for a value
 * and hands it to a static inject method that writes one field. The static inject methods can also
 * be called on their own by code that already holds the dependencies and needs no providers.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers and keeps no reference to the adapters it fills, so one injector
 * can serve any number of adapters.
 */
public final class CollocationArticleDetailAdapter_MembersInjector implements MembersInjector<CollocationArticleDetailAdapter> {
  private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BoxViewBinder> boxViewBinderProvider;

  /**
   * Stores the providers as given without calling get() on any of them, so no dependency is
   * created until injectMembers runs; a null provider is not checked here and fails with a
   * NullPointerException only at injection.
   */
  public CollocationArticleDetailAdapter_MembersInjector(
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<Context> contextProvider,
      Provider<BoxViewBinder> boxViewBinderProvider) {
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.contextProvider = contextProvider;
    this.boxViewBinderProvider = boxViewBinderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on the
   * concrete class.
   */
  public static MembersInjector<CollocationArticleDetailAdapter> create(
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<Context> contextProvider,
      Provider<BoxViewBinder> boxViewBinderProvider) {
    return new CollocationArticleDetailAdapter_MembersInjector(
        getCollocationSkuProvider,
        synthesizeBitmapProvider,
        getCurrentAccountProvider,
        postFollowProvider,
        postUnFollowProvider,
        contextProvider,
        boxViewBinderProvider);
  }

  /**
   * Calls get() on every provider once per call, in declaration order. A provider that returns a
   * new object each time therefore gives each adapter, and each repeated injection of the same
   * adapter, its own instance, and a repeated call overwrites all seven fields.
   */
  @Override
  public void injectMembers(CollocationArticleDetailAdapter instance) {
    injectGetCollocationSku(instance, getCollocationSkuProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostFollow(instance, postFollowProvider.get());
    injectPostUnFollow(instance, postUnFollowProvider.get());
    injectContext(instance, contextProvider.get());
    injectBoxViewBinder(instance, boxViewBinderProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the adapter's fields must stay
   * non-private within this package; passing null simply sets that field to null.
   */
  public static void injectGetCollocationSku(
      CollocationArticleDetailAdapter instance, GetCollocationSkuDetail getCollocationSku) {
    instance.getCollocationSku = getCollocationSku;
  }

  public static void injectSynthesizeBitmap(
      CollocationArticleDetailAdapter instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCurrentAccount(
      CollocationArticleDetailAdapter instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostFollow(
      CollocationArticleDetailAdapter instance, FollowUser postFollow) {
    instance.postFollow = postFollow;
  }

  public static void injectPostUnFollow(
      CollocationArticleDetailAdapter instance, FollowUser2 postUnFollow) {
    instance.postUnFollow = postUnFollow;
  }

  public static void injectContext(
      CollocationArticleDetailAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectBoxViewBinder(
      CollocationArticleDetailAdapter instance, BoxViewBinder boxViewBinder) {
    instance.boxViewBinder = boxViewBinder;
  }
}
