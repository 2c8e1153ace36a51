package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.interactor.action.PostActionCollect;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CollocationViewBinder with its no-arg constructor, then sets the six injected fields.
 */
public final class CollocationViewBinder_Factory implements Factory<CollocationViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocation> getCollocationProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<AddFavoriteCollocation> addFavoriteCollocationProvider;

  private final Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider;

  private final Provider<PostActionCollect> postActionCollectProvider;

  public CollocationViewBinder_Factory(Provider<Context> contextProvider,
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

  /**
   * The fields are assigned only after construction, so the constructor must not read any of them.
   */
  @Override
  public CollocationViewBinder get() {
    // Every get() asks each provider again. A binder therefore holds whatever instances the
    // providers return for that call.
    CollocationViewBinder instance = new CollocationViewBinder();
    CollocationViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    CollocationViewBinder_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    CollocationViewBinder_MembersInjector.injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
    CollocationViewBinder_MembersInjector.injectPostActionCollect(instance, postActionCollectProvider.get());
    return instance;
  }

  /**
   * create only stores the providers. Nothing is resolved until get() is called.
   */
  public static CollocationViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<GetCollocation> getCollocationProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<AddFavoriteCollocation> addFavoriteCollocationProvider,
      Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider,
      Provider<PostActionCollect> postActionCollectProvider) {
    return new CollocationViewBinder_Factory(contextProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider);
  }

  /**
   * Every injected field of the returned binder is still null. onCreateViewHolder would throw
   * NullPointerException until the fields are set.
   */
  public static CollocationViewBinder newCollocationViewBinder() {
    return new CollocationViewBinder();
  }
}
