package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.BrandsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CollocationSkusFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationZoomFragment;
import com.zennevel.fittingroom.ui.CollocationZoomFragment_MembersInjector;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.FeedbackFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.MedelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation_MembersInjector;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.diy.ClothingTypeListFragment;
import com.zennevel.fittingroom.ui.diy.ClothingTypeListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyFragment;
import com.zennevel.fittingroom.ui.diy.DiyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyPresenter;
import com.zennevel.fittingroom.ui.diy.DiyPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2_MembersInjector;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step1.FaceFragment;
import com.zennevel.fittingroom.ui.welcome.step1.FaceFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFittingRoomComponent implements AppComponent2 {
  /**
   * Parent component that supplies eventBus(), appConfig() and appContext(). Every inject method
   * that reads it dereferences it directly, so it must be set before any of them is called.
   */
  private AppComponent appComponent2;

  /**
   * This is the only fragment here whose event bus is not set through
   * AppBaseFragment_MembersInjector; it receives only its own members.
   */
  private MyProfileFragmentV2 injectMyProfileFragmentV2(MyProfileFragmentV2 instance) {
    MyProfileFragmentV2_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    MyProfileFragmentV2_MembersInjector.injectGetAccountInfo(instance, provideProductCache());
    MyProfileFragmentV2_MembersInjector.injectLogout(instance, createDiyUseCase2());
    MyProfileFragmentV2_MembersInjector.injectGetUnreadCount(instance, provideProductStore());
    MyProfileFragmentV2_MembersInjector.injectGetOrder(instance, provideTryOnUseCase());
    MyProfileFragmentV2_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
    MyProfileFragmentV2_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
    MyProfileFragmentV2_MembersInjector.injectGetUserCouponsTouch(instance, createSearchUseCase());
    return instance;
  }

  /**
   * The event bus is checked and set first. If eventBus() returns null, the check throws before
   * any other field on the fragment is written.
   */
  private BodyDataFragment injectBodyDataFragment(BodyDataFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BodyDataFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    BodyDataFragment_MembersInjector.injectResetBodyData(instance, provideUploadUseCase());
    BodyDataFragment_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
    return instance;
  }

  /**
   * Receives no event bus, only the user body dependency. DiyPresenter gets a dependency from the
   * same createSpuUseCase2() call.
   */
  private MedelFragment injectMedelFragment(MedelFragment instance) {
    MedelFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedbackFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    return instance;
  }

  private BrandsFragment injectBrandsFragment(BrandsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BrandsFragment_MembersInjector.injectGetBrandCategories(instance, provideCouponUseCase());
    return instance;
  }

  private CollocationSkusFragment injectCollocationSkusFragment(CollocationSkusFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationSkusFragment_MembersInjector.injectGetNewSpuList(instance, provideFaceUseCase());
    CollocationSkusFragment_MembersInjector.injectGetSpuListV2(instance, provideOutfitUseCase());
    CollocationSkusFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    CollocationSkusFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    CollocationSkusFragment_MembersInjector.injectGetSkuFittingRecord(instance, provideMeasureUseCase());
    return instance;
  }

  private CollocationSkuCategoriesFragment injectCollocationSkuCategoriesFragment(CollocationSkuCategoriesFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationSkuCategoriesFragment_MembersInjector.injectGetCollocationSkuCategories(instance, provideSkuUseCase());
    CollocationSkuCategoriesFragment_MembersInjector.injectGetShopCategories(instance, provideDiyUseCase());
    return instance;
  }

  private CollocationZoomFragment injectCollocationZoomFragment(CollocationZoomFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationZoomFragment_MembersInjector.injectGetCollocationImage(instance, provideSizeUseCase());
    CollocationZoomFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    return instance;
  }

  /**
   * Receives the same seven members, in the same order, as injectRecommendFragment, and then its
   * own favorite-list dependency. The inherited members are written before the subclass member.
   * Changes to the recommend injection must be mirrored here or the two screens drift apart.
   */
  private MyFavoriteCollocation injectMyFavoriteCollocation(MyFavoriteCollocation instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, provideShareUseCase());
    RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, provideImageUseCase());
    RecommendFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase());
    RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, provideAddressUseCase());
    RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
    RecommendFragment_MembersInjector.injectPostActionCollect(instance, provideOrderStore());
    // This field is the only member that RecommendFragment itself does not receive.
    MyFavoriteCollocation_MembersInjector.injectGetFavoriteCollocations(instance, provideCartStore());
    return instance;
  }

  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, provideShareUseCase());
    RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, provideImageUseCase());
    RecommendFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase());
    RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, provideAddressUseCase());
    RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
    RecommendFragment_MembersInjector.injectPostActionCollect(instance, provideOrderStore());
    return instance;
  }

  /**
   * Only the shared event bus is injected; the fragment declares no members of its own for
   * injection.
   */
  private QuestionFirstFragment injectQuestionFirstFragment(QuestionFirstFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClothingTypeListFragment injectClothingTypeListFragment(ClothingTypeListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Uses the same provideBodyShapeUseCase() as OutFitAddSPUFragment's category interactor.
    ClothingTypeListFragment_MembersInjector.injectOutfitCategoryInteractor(instance, provideBodyShapeUseCase());
    return instance;
  }

  private OutFitAddSPUFragment injectOutFitAddSPUFragment(OutFitAddSPUFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    OutFitAddSPUFragment_MembersInjector.injectOutfitCategoryInteractor(instance, provideBodyShapeUseCase());
    OutFitAddSPUFragment_MembersInjector.injectOutfitAddSPUInteractor(instance, provideBodyParamUseCase());
    OutFitAddSPUFragment_MembersInjector.injectOutfitDeleteSPUInteractor(instance, provideAvatarUseCase());
    OutFitAddSPUFragment_MembersInjector.injectOutfitGetSPUInteractor(instance, provideHairUseCase());
    OutFitAddSPUFragment_MembersInjector.injectGetShops(instance, provideTemplateUseCase());
    OutFitAddSPUFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    return instance;
  }

  /**
   * FaceFragment and FaceBuildFragment are wired identically. Keep both in step when either
   * changes.
   */
  private FaceFragment injectFaceFragment(FaceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLoginPresenter());
    FaceFragment_MembersInjector.injectResetFace(instance, provideMemberUseCase());
    return instance;
  }

  private FaceMaterialFragment injectFaceMaterialFragment(FaceMaterialFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceMaterialFragment_MembersInjector.injectStartFaceRebuild(instance, provideNetworkSource());
    FaceMaterialFragment_MembersInjector.injectApplyFaceRebuild(instance, provideLocalCache());
    // appConfig() is null-checked like the event bus, so a null config aborts injection after the
    // event bus and both rebuild members are already set.
    FaceMaterialFragment_MembersInjector.injectOtherService(instance, Preconditions.checkNotNull(appComponent2.appConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaceBuildFragment injectFaceBuildFragment(FaceBuildFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceBuildFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLoginPresenter());
    FaceBuildFragment_MembersInjector.injectResetFace(instance, provideMemberUseCase());
    return instance;
  }

  private FaceRebuildFragment injectFaceRebuildFragment(FaceRebuildFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceRebuildFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLoginPresenter());
    return instance;
  }

  /**
   * Shares the start/apply rebuild dependencies with FaceMaterialFragment, plus the bitmap
   * dependency used by several other screens.
   */
  private FaceRebuildHistoryFragment injectFaceRebuildHistoryFragment(FaceRebuildHistoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceRebuildHistoryFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    FaceRebuildHistoryFragment_MembersInjector.injectStartFaceRebuild(instance, provideNetworkSource());
    FaceRebuildHistoryFragment_MembersInjector.injectApplyFaceRebuild(instance, provideLocalCache());
    return instance;
  }

  /**
   * The presenter is not a fragment, so it gets the application context instead of the event bus.
   * appContext() is checked first, so a null context throws before any interactor is assigned.
   */
  private DiyPresenter injectDiyPresenter(DiyPresenter instance) {
    DiyPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyPresenter_MembersInjector.injectGetMakeUp(instance, provideRecordUseCase());
    DiyPresenter_MembersInjector.injectGetGlass(instance, provideHistoryUseCase());
    DiyPresenter_MembersInjector.injectGetHairStyles(instance, provideFavoriteUseCase());
    DiyPresenter_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
    DiyPresenter_MembersInjector.injectGetHairColors(instance, provideCommentUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetBodyImageInteractor(instance, provideGarmentUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageFromOutFitInteractor(instance, provideLookUseCase());
    DiyPresenter_MembersInjector.injectOutfitPostBpInteractor(instance, provideMirrorUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageWhenChangeClothInteractor(instance, provideCameraUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageByCollocationIdInteractor(instance, provideScanUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetChangeWearMethodInteractor(instance, provideFaceScanUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetCategory(instance, createGoodsRepository());
    DiyPresenter_MembersInjector.injectOutfitGetCategorySkuList(instance, createOrderRepository());
    DiyPresenter_MembersInjector.injectOutfitSave(instance, createUserRepository());
    DiyPresenter_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetShoesInteractor(instance, createCartRepository());
    DiyPresenter_MembersInjector.injectOutfitGetCategoryTag(instance, createAddressRepository());
    DiyPresenter_MembersInjector.injectOutfitGetWardrobeSkuList(instance, createCouponRepository());
    DiyPresenter_MembersInjector.injectGetDiyHistorySkuList(instance, createBodyRepository());
    DiyPresenter_MembersInjector.injectSaveDiyHistorySku(instance, createStyleRepository());
    // A new OutfitDetail is constructed on every call, so each injected presenter starts with its
    // own empty detail object and never shares one with another presenter.
    DiyPresenter_MembersInjector.injectOutfitDetail(instance, new OutfitDetail());
    return instance;
  }

  /**
   * Order matters only for failure. A null event bus throws before the presenter and adapters are
   * created, so none of their factories run.
   */
  private DiyFragment injectDiyFragment(DiyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // createDiyPresenter() is expected to yield a presenter whose own members are already filled,
    // which is why injectDiyPresenter is not called here.
    DiyFragment_MembersInjector.injectMPresenter(instance, createDiyPresenter());
    // createDiyItemAdapter() is called separately for this field and the next one. Whether the two
    // fields hold the same adapter depends on that factory, not on this method.
    DiyFragment_MembersInjector.injectDiyItemAdapter(instance, createDiyItemAdapter());
    // Second call to the same factory, for the child item list.
    DiyFragment_MembersInjector.injectDiyChildItemAdapter(instance, createDiyItemAdapter());
    DiyFragment_MembersInjector.injectDiyChildCategoryAdapter(instance, createDiyChildCategoryAdapter());
    DiyFragment_MembersInjector.injectDiyFilterAdapter(instance, createDiyFilterAdapter());
    DiyFragment_MembersInjector.injectDiyDressedSkuListAdapter(instance, createDiyDressedSkuListAdapter());
    DiyFragment_MembersInjector.injectMGetCurrentAccount(instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * Adapters get both the application context and the event bus, each null-checked. The context
   * check comes first, so a null context is reported even when the event bus is also null.
   */
  private DiyItemAdapter injectDiyItemAdapter(DiyItemAdapter instance) {
    DiyItemAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyItemAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Only the item adapter receives a data dependency. The other adapters are given context and
    // event bus alone.
    DiyItemAdapter_MembersInjector.injectGetOutfitSku(instance, createDiyUseCase());
    return instance;
  }

  /**
   * Same wiring as injectDiyFilterAdapter: context, then event bus, with no data dependency.
   */
  private DiyChildCategoryAdapter injectDiyChildCategoryAdapter(DiyChildCategoryAdapter instance) {
    DiyChildCategoryAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyChildCategoryAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DiyFilterAdapter injectDiyFilterAdapter(DiyFilterAdapter instance) {
    DiyFilterAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyFilterAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the application context only, with no event bus, unlike the other DIY adapters.
   */
  private DiyDressedSkuListAdapter injectDiyDressedSkuListAdapter(DiyDressedSkuListAdapter instance) {
    DiyDressedSkuListAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
