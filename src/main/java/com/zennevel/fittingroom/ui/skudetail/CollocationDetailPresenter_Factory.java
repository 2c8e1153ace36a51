/*
 * Builds CollocationDetailPresenter instances for Dagger through its Factory interface. It holds
 * one Provider for each injected presenter field, and on each get it creates a presenter with the
 * empty constructor, then fills every field from its provider. The providers are asked again on
 * each get, so whether two presenters share a use case or the EventBus depends on how those
 * providers are scoped. create and the public constructor are two equal ways to build the factory.
 * newCollocationDetailPresenter returns a bare presenter with no fields set and leaves injection
 * to the caller.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.CollocationDecorUseCase;
import com.zennevel.fittingroom.domain.usecase3.CollocationQuery;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkusQuery;
import com.zennevel.fittingroom.domain.usecase3.FourIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetArticleList;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationIds;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSpu;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.CollocationShoeInteractor;
import com.zennevel.fittingroom.interactor.CollocationShoesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationDetailPresenter_Factory implements Factory<CollocationDetailPresenter> {
  private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;

  private final Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider;

  private final Provider<GetCollocationById> getCollocationImageProvider;

  private final Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider;

  private final Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider;

  private final Provider<CollocationDecorUseCase> pickCollocationDecorProvider;

  private final Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  private final Provider<CollocationQuery> getCollocationSpuDetailProvider;

  private final Provider<GetArticleList> getCollocationRelatedTopArticleProvider;

  private final Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider;

  /**
   * The EventBus arrives through a provider like the use cases, so the presenter gets whichever
   * instance the graph binds.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider;

  private final Provider<FourIdsUseCase> postCollocationBodyDecorProvider;

  /**
   * Only stores the providers, and none is called until get. All seventeen Provider types differ,
   * so arguments in the wrong order fail to compile instead of wiring the wrong field.
   */
  public CollocationDetailPresenter_Factory(
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider,
      Provider<GetCollocationById> getCollocationImageProvider,
      Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider,
      Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider,
      Provider<CollocationDecorUseCase> pickCollocationDecorProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<CollocationQuery> getCollocationSpuDetailProvider,
      Provider<GetArticleList> getCollocationRelatedTopArticleProvider,
      Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<FourIdsUseCase> postCollocationBodyDecorProvider) {
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    this.getAssociatedCollocationSpuProvider = getAssociatedCollocationSpuProvider;
    this.getCollocationImageProvider = getCollocationImageProvider;
    this.getRelatedCollocationSkusProvider = getRelatedCollocationSkusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getCollocationShoeByCategoryProvider = getCollocationShoeByCategoryProvider;
    this.getSameSpuCollocationShoeProvider = getSameSpuCollocationShoeProvider;
    this.pickCollocationDecorProvider = pickCollocationDecorProvider;
    this.addFavoriteCollocationSkuProvider = addFavoriteCollocationSkuProvider;
    this.removeFavoriteCollocationSkuProvider = removeFavoriteCollocationSkuProvider;
    this.postActionCollectProvider = postActionCollectProvider;
    this.getCollocationSpuDetailProvider = getCollocationSpuDetailProvider;
    this.getCollocationRelatedTopArticleProvider = getCollocationRelatedTopArticleProvider;
    this.getCollocationRelatedCollocationIdsProvider = getCollocationRelatedCollocationIdsProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationRelatedCollocationArticleProvider =
        getCollocationRelatedCollocationArticleProvider;
    this.postCollocationBodyDecorProvider = postCollocationBodyDecorProvider;
  }

  @Override
  public CollocationDetailPresenter get() {
    // The presenter's constructor is empty, so its fields are null until the inject calls below
    // set them.
    CollocationDetailPresenter instance = new CollocationDetailPresenter();
    // Each provider's get is called once for each presenter built, just before its value is
    // injected, so a provider that creates new objects gives each presenter its own use case.
    CollocationDetailPresenter_MembersInjector.injectGetCollocationSku(
        instance, getCollocationSkuProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetAssociatedCollocationSpu(
        instance, getAssociatedCollocationSpuProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationImage(
        instance, getCollocationImageProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetRelatedCollocationSkus(
        instance, getRelatedCollocationSkusProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetUserBody(
        instance, getUserBodyProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationShoeByCategory(
        instance, getCollocationShoeByCategoryProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetSameSpuCollocationShoe(
        instance, getSameSpuCollocationShoeProvider.get());
    CollocationDetailPresenter_MembersInjector.injectPickCollocationDecor(
        instance, pickCollocationDecorProvider.get());
    CollocationDetailPresenter_MembersInjector.injectAddFavoriteCollocationSku(
        instance, addFavoriteCollocationSkuProvider.get());
    CollocationDetailPresenter_MembersInjector.injectRemoveFavoriteCollocationSku(
        instance, removeFavoriteCollocationSkuProvider.get());
    CollocationDetailPresenter_MembersInjector.injectPostActionCollect(
        instance, postActionCollectProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationSpuDetail(
        instance, getCollocationSpuDetailProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationRelatedTopArticle(
        instance, getCollocationRelatedTopArticleProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationRelatedCollocationIds(
        instance, getCollocationRelatedCollocationIdsProvider.get());
    // The EventBus is injected like the use cases, between the related-ids and article-page use
    // cases in field order.
    CollocationDetailPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    CollocationDetailPresenter_MembersInjector.injectGetCollocationRelatedCollocationArticle(
        instance, getCollocationRelatedCollocationArticleProvider.get());
    CollocationDetailPresenter_MembersInjector.injectPostCollocationBodyDecor(
        instance, postCollocationBodyDecorProvider.get());
    // No view or collocation id is set here, so the caller must call setView or attachView and
    // then setCollocationId before loading anything.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static CollocationDetailPresenter_Factory create(
      Provider<GetCollocationSkuDetail> getCollocationSkuProvider,
      Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider,
      Provider<GetCollocationById> getCollocationImageProvider,
      Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider,
      Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider,
      Provider<CollocationDecorUseCase> pickCollocationDecorProvider,
      Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider,
      Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider,
      Provider<ActionCollectInteractor> postActionCollectProvider,
      Provider<CollocationQuery> getCollocationSpuDetailProvider,
      Provider<GetArticleList> getCollocationRelatedTopArticleProvider,
      Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<FourIdsUseCase> postCollocationBodyDecorProvider) {
    return new CollocationDetailPresenter_Factory(
        getCollocationSkuProvider,
        getAssociatedCollocationSpuProvider,
        getCollocationImageProvider,
        getRelatedCollocationSkusProvider,
        getUserBodyProvider,
        getCollocationShoeByCategoryProvider,
        getSameSpuCollocationShoeProvider,
        pickCollocationDecorProvider,
        addFavoriteCollocationSkuProvider,
        removeFavoriteCollocationSkuProvider,
        postActionCollectProvider,
        getCollocationSpuDetailProvider,
        getCollocationRelatedTopArticleProvider,
        getCollocationRelatedCollocationIdsProvider,
        mEventBusProvider,
        getCollocationRelatedCollocationArticleProvider,
        postCollocationBodyDecorProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null, so any use-case call on it throws
   * NullPointerException until those fields are set.
   */
  public static CollocationDetailPresenter newCollocationDetailPresenter() {
    return new CollocationDetailPresenter();
  }
}
