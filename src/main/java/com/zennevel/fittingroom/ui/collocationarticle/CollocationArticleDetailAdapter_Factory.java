/*
 * Dagger factory that builds a CollocationArticleDetailAdapter. get() calls the constructor with a
 * context from contextProvider, then fills each @Inject field through the members injector. Every
 * get() asks each of the seven providers once, and asks contextProvider twice: once for the
 * constructor and once for the context field. create wraps a set of providers into a factory.
 * newCollocationArticleDetailAdapter runs only the constructor.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationArticleDetailAdapter_Factory implements Factory<CollocationArticleDetailAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<FollowUser> postFollowProvider;

  private final Provider<FollowUser2> postUnFollowProvider;

  private final Provider<BoxViewBinder> boxViewBinderProvider;

  /**
   * Providers are stored as given; nothing is fetched from them until get() is called.
   */
  public CollocationArticleDetailAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<BoxViewBinder> boxViewBinderProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postFollowProvider = postFollowProvider;
    this.postUnFollowProvider = postUnFollowProvider;
    this.boxViewBinderProvider = boxViewBinderProvider;
  }

  @Override
  public CollocationArticleDetailAdapter get() {
    // Field injection follows construction, so the adapter is complete only when get() returns.
    // The injected context and boxViewBinder are what the adapter later uses to create and bind
    // rows.
    CollocationArticleDetailAdapter instance = new CollocationArticleDetailAdapter(contextProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectGetCollocationSku(instance, getCollocationSkuProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectPostFollow(instance, postFollowProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectPostUnFollow(instance, postUnFollowProvider.get());
    // contextProvider is asked a second time here; whether this yields the same Context as the
    // constructor's depends on that provider.
    CollocationArticleDetailAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    CollocationArticleDetailAdapter_MembersInjector.injectBoxViewBinder(instance, boxViewBinderProvider.get());
    return instance;
  }

  public static CollocationArticleDetailAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<FollowUser> postFollowProvider,
      Provider<FollowUser2> postUnFollowProvider,
      Provider<BoxViewBinder> boxViewBinderProvider) {
    return new CollocationArticleDetailAdapter_Factory(contextProvider, getCollocationSkuProvider, synthesizeBitmapProvider, getCurrentAccountProvider, postFollowProvider, postUnFollowProvider, boxViewBinderProvider);
  }

  /**
   * Returns an adapter with no member injection, so its injected fields stay null unless they are
   * injected some other way.
   */
  public static CollocationArticleDetailAdapter newCollocationArticleDetailAdapter(Context context) {
    return new CollocationArticleDetailAdapter(context);
  }
}
