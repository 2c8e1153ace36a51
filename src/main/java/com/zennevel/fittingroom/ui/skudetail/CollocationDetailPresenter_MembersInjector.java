/*
 * Fills the seventeen dependency fields of a CollocationDetailPresenter that already exists. The
 * constructor, or create, stores one javax.inject.Provider per dependency. injectMembers then asks
 * each provider for a value and hands it to a matching static setter, which assigns the presenter
 * field directly. Because the fields are assigned without setters on the presenter, they must stay
 * non-private and visible from this package. The injector reads nothing back from the presenter
 * and holds no state beyond its providers.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationIds;
import com.zennevel.fittingroom.domain.usecase3.GetArticleList;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.CollocationQuery;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkusQuery;
import com.zennevel.fittingroom.domain.usecase3.CollocationDecorUseCase;
import com.zennevel.fittingroom.domain.usecase3.FourIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSpu;
import com.zennevel.fittingroom.interactor.CollocationShoeInteractor;
import com.zennevel.fittingroom.interactor.CollocationShoesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationDetailPresenter_MembersInjector implements MembersInjector<CollocationDetailPresenter> {
  /**
   * Each provider stays unresolved until injectMembers runs, so get() is called once per injection
   * and never at construction. Whether a call returns a shared or a fresh object depends on how
   * the provider was bound.
   */
  private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;

  private final Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider;

  private final Provider<GetCollocationById> getCollocationImageProvider;

  private final Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider;

  private final Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider;

  private final Provider<CollocationDecorUseCase> pickCollocationDecorProvider;

  /**
   * Feeds the presenter field addFavoriteCollocationSku with a ClearCollocationCache. The pairing
   * is by position between the constructor parameter, this field and the setter's parameter type.
   */
  private final Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider;

  private final Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider;

  private final Provider<ActionCollectInteractor> postActionCollectProvider;

  private final Provider<CollocationQuery> getCollocationSpuDetailProvider;

  private final Provider<GetArticleList> getCollocationRelatedTopArticleProvider;

  private final Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider;

  /**
   * The bus is supplied like any other dependency. This class only assigns it and never registers
   * or unregisters the presenter with it.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider;

  private final Provider<FourIdsUseCase> postCollocationBodyDecorProvider;

  /**
   * All seventeen provider types differ, so passing two arguments in swapped order fails to
   * compile instead of wiring the wrong dependency. Adding a dependency means adding a parameter
   * here and in create, in the same order as the fields.
   */
  public CollocationDetailPresenter_MembersInjector(Provider<GetCollocationSkuDetail> getCollocationSkuProvider, Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider, Provider<GetCollocationById> getCollocationImageProvider, Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider, Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider, Provider<CollocationDecorUseCase> pickCollocationDecorProvider, Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider, Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider, Provider<ActionCollectInteractor> postActionCollectProvider, Provider<CollocationQuery> getCollocationSpuDetailProvider, Provider<GetArticleList> getCollocationRelatedTopArticleProvider, Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider, Provider<EventBus> mEventBusProvider, Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider, Provider<FourIdsUseCase> postCollocationBodyDecorProvider) {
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
    this.getCollocationRelatedCollocationArticleProvider = getCollocationRelatedCollocationArticleProvider;
    this.postCollocationBodyDecorProvider = postCollocationBodyDecorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the injector typed
   * only as MembersInjector, so callers see just injectMembers.
   */
  public static MembersInjector<CollocationDetailPresenter> create(Provider<GetCollocationSkuDetail> getCollocationSkuProvider, Provider<GetCollocationSpu> getAssociatedCollocationSpuProvider, Provider<GetCollocationById> getCollocationImageProvider, Provider<CollocationSkusQuery> getRelatedCollocationSkusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<CollocationShoeInteractor> getCollocationShoeByCategoryProvider, Provider<CollocationShoesUseCase> getSameSpuCollocationShoeProvider, Provider<CollocationDecorUseCase> pickCollocationDecorProvider, Provider<ClearCollocationCache> addFavoriteCollocationSkuProvider, Provider<SetItemsUseCase> removeFavoriteCollocationSkuProvider, Provider<ActionCollectInteractor> postActionCollectProvider, Provider<CollocationQuery> getCollocationSpuDetailProvider, Provider<GetArticleList> getCollocationRelatedTopArticleProvider, Provider<GetCollocationIds> getCollocationRelatedCollocationIdsProvider, Provider<EventBus> mEventBusProvider, Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider, Provider<FourIdsUseCase> postCollocationBodyDecorProvider) {
    return new CollocationDetailPresenter_MembersInjector(getCollocationSkuProvider, getAssociatedCollocationSpuProvider, getCollocationImageProvider, getRelatedCollocationSkusProvider, getUserBodyProvider, getCollocationShoeByCategoryProvider, getSameSpuCollocationShoeProvider, pickCollocationDecorProvider, addFavoriteCollocationSkuProvider, removeFavoriteCollocationSkuProvider, postActionCollectProvider, getCollocationSpuDetailProvider, getCollocationRelatedTopArticleProvider, getCollocationRelatedCollocationIdsProvider, mEventBusProvider, getCollocationRelatedCollocationArticleProvider, postCollocationBodyDecorProvider);
  }

  /**
   * Resolves and assigns the fields one at a time in a fixed order. If a get() throws, the fields
   * already assigned keep their new values and the ones after it stay unset. Calling this again on
   * the same presenter overwrites every field with new get() results.
   */
  @Override
  public void injectMembers(CollocationDetailPresenter instance) {
    // Each line pairs a provider's get() with the static setter of the same name. A new presenter
    // dependency therefore needs a field, constructor and create parameters, a line here and a
    // setter.
    injectGetCollocationSku(instance, getCollocationSkuProvider.get());
    injectGetAssociatedCollocationSpu(instance, getAssociatedCollocationSpuProvider.get());
    injectGetCollocationImage(instance, getCollocationImageProvider.get());
    injectGetRelatedCollocationSkus(instance, getRelatedCollocationSkusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetCollocationShoeByCategory(instance, getCollocationShoeByCategoryProvider.get());
    injectGetSameSpuCollocationShoe(instance, getSameSpuCollocationShoeProvider.get());
    injectPickCollocationDecor(instance, pickCollocationDecorProvider.get());
    injectAddFavoriteCollocationSku(instance, addFavoriteCollocationSkuProvider.get());
    injectRemoveFavoriteCollocationSku(instance, removeFavoriteCollocationSkuProvider.get());
    injectPostActionCollect(instance, postActionCollectProvider.get());
    injectGetCollocationSpuDetail(instance, getCollocationSpuDetailProvider.get());
    injectGetCollocationRelatedTopArticle(instance, getCollocationRelatedTopArticleProvider.get());
    injectGetCollocationRelatedCollocationIds(instance, getCollocationRelatedCollocationIdsProvider.get());
    // The event bus is resolved in the same pass as the use cases, between the related collocation
    // ids and the related article page.
    injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocationRelatedCollocationArticle(instance, getCollocationRelatedCollocationArticleProvider.get());
    // This is the last assignment, so this field is set only after all sixteen earlier providers
    // have returned without throwing.
    injectPostCollocationBodyDecor(instance, postCollocationBodyDecorProvider.get());
  }

  /**
   * Each static setter writes straight into the presenter field with no null check, so a null
   * argument leaves the field null. The setters need no injector instance and can set a single
   * field on their own.
   */
  public static void injectGetCollocationSku(CollocationDetailPresenter instance, GetCollocationSkuDetail getCollocationSku) {
    instance.getCollocationSku = getCollocationSku;
  }

  public static void injectGetAssociatedCollocationSpu(CollocationDetailPresenter instance, GetCollocationSpu getAssociatedCollocationSpu) {
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpu;
  }

  public static void injectGetCollocationImage(CollocationDetailPresenter instance, GetCollocationById getCollocationImage) {
    instance.getCollocationImage = getCollocationImage;
  }

  public static void injectGetRelatedCollocationSkus(CollocationDetailPresenter instance, CollocationSkusQuery getRelatedCollocationSkus) {
    instance.getRelatedCollocationSkus = getRelatedCollocationSkus;
  }

  public static void injectGetUserBody(CollocationDetailPresenter instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetCollocationShoeByCategory(CollocationDetailPresenter instance, CollocationShoeInteractor getCollocationShoeByCategory) {
    instance.getCollocationShoeByCategory = getCollocationShoeByCategory;
  }

  public static void injectGetSameSpuCollocationShoe(CollocationDetailPresenter instance, CollocationShoesUseCase getSameSpuCollocationShoe) {
    instance.getSameSpuCollocationShoe = getSameSpuCollocationShoe;
  }

  public static void injectPickCollocationDecor(CollocationDetailPresenter instance, CollocationDecorUseCase pickCollocationDecor) {
    instance.pickCollocationDecor = pickCollocationDecor;
  }

  /**
   * The field name and the supplied type differ here, so a search by either one finds only half of
   * this pairing.
   */
  public static void injectAddFavoriteCollocationSku(CollocationDetailPresenter instance, ClearCollocationCache addFavoriteCollocationSku) {
    instance.addFavoriteCollocationSku = addFavoriteCollocationSku;
  }

  /**
   * As above, the field removeFavoriteCollocationSku receives a SetItemsUseCase.
   */
  public static void injectRemoveFavoriteCollocationSku(CollocationDetailPresenter instance, SetItemsUseCase removeFavoriteCollocationSku) {
    instance.removeFavoriteCollocationSku = removeFavoriteCollocationSku;
  }

  public static void injectPostActionCollect(CollocationDetailPresenter instance, ActionCollectInteractor postActionCollect) {
    instance.postActionCollect = postActionCollect;
  }

  public static void injectGetCollocationSpuDetail(CollocationDetailPresenter instance, CollocationQuery getCollocationSpuDetail) {
    instance.getCollocationSpuDetail = getCollocationSpuDetail;
  }

  public static void injectGetCollocationRelatedTopArticle(CollocationDetailPresenter instance, GetArticleList getCollocationRelatedTopArticle) {
    instance.getCollocationRelatedTopArticle = getCollocationRelatedTopArticle;
  }

  public static void injectGetCollocationRelatedCollocationIds(CollocationDetailPresenter instance, GetCollocationIds getCollocationRelatedCollocationIds) {
    instance.getCollocationRelatedCollocationIds = getCollocationRelatedCollocationIds;
  }

  /**
   * The method name keeps the m prefix of the presenter's field. Calling it replaces any bus the
   * presenter already held, with no unregistering of the old one here.
   */
  public static void injectMEventBus(CollocationDetailPresenter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectGetCollocationRelatedCollocationArticle(CollocationDetailPresenter instance, GetCollocationArticlePage getCollocationRelatedCollocationArticle) {
    instance.getCollocationRelatedCollocationArticle = getCollocationRelatedCollocationArticle;
  }

  /**
   * A FourIdsUseCase goes into postCollocationBodyDecor. Like every setter here, it overwrites any
   * earlier value.
   */
  public static void injectPostCollocationBodyDecor(CollocationDetailPresenter instance, FourIdsUseCase postCollocationBodyDecor) {
    instance.postCollocationBodyDecor = postCollocationBodyDecor;
  }
}
