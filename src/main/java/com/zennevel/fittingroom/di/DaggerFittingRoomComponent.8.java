package com.zennevel.fittingroom.di;

import com.zennevel.base.ui.Home2Activity;
import com.zennevel.base.ui.Home2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.DiscountsActivity_MembersInjector;
import com.zennevel.fittingroom.ui.DiscountsFragment;
import com.zennevel.fittingroom.ui.DiscountsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HomeActivity_MembersInjector;
import com.zennevel.fittingroom.ui.Invite2Activity;
import com.zennevel.fittingroom.ui.Invite2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment_MembersInjector;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeTagFragment;
import com.zennevel.fittingroom.ui.home.HomeTagFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.TopicListActivity;
import com.zennevel.fittingroom.ui.home.TopicListActivity_MembersInjector;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.main.FXFragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.Home2Fragment;
import com.zennevel.fittingroom.ui.main.Home2Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity_MembersInjector;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity_MembersInjector;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.mine.InviteActivity_MembersInjector;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyFragment;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step3.BodyFragment;
import com.zennevel.fittingroom.ui.welcome.step3.BodyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter_MembersInjector;
import com.zennevel.flutter.stack.FlutterWrapperActivity;
import com.zennevel.flutter.stack.FlutterWrapperActivity_MembersInjector;

import dagger.internal.Preconditions;

// Member-injection helpers of the Dagger component: each one hands the dependencies
// of a given screen, fragment or presenter to its injector.
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Parent component that supplies shared objects such as the event bus and user repository. It
     * must be set before any inject method runs, because every method that calls eventBus() or
     * userRepository() dereferences it directly.
     */
    private AppComponent appComponent2;

    /**
     * Fills the injectable fields of an existing FaceDiyFragment and returns the same object. The
     * instance must be non-null, because each injector writes straight into its fields.
     */
    private FaceDiyFragment injectFaceDiyFragment(FaceDiyFragment instance) {
        // The base-class field is set first, so the fragment's own fields are written after the
        // shared AppBaseFragment state. If the parent returns null, checkNotNull throws a
        // NullPointerException with this message. That stops injection here, leaving the rest of
        // the fields unset.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        FaceDiyFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        FaceDiyFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        FaceDiyFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        FaceDiyFragment_MembersInjector.injectMPresenter(instance, createFaceDiyPresenter());
        return instance;
    }

    /**
     * The presenter gets its own member injection, separate from the fragment that holds it. The
     * event bus here goes through BodyPresenter's own injector rather than AppBaseFragment's,
     * since the presenter does not use that base class.
     */
    private BodyPresenter injectBodyPresenter(BodyPresenter instance) {
        BodyPresenter_MembersInjector.injectPredictUserBody(instance, createFetchDataUseCase());
        BodyPresenter_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        BodyPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyPresenter_MembersInjector.injectSetBodyInitStatus(instance, createCheckDataUseCase());
        // A null event bus from the parent aborts injection at this point. Fields assigned before
        // this line stay set, and the ones after it are left untouched.
        BodyPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createStyleUseCase3());
        BodyPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createModelUseCase());
        BodyPresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * Same base-class-first order as the other AppBaseFragment subclasses. The presenter field is
     * written last, after the fragment's other dependencies are in place.
     */
    private BodyFragment injectBodyFragment(BodyFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        BodyFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        BodyFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        BodyFragment_MembersInjector.injectMPresenter(instance, createBodyPresenter());
        return instance;
    }

    /**
     * SpuSetCardsV3Activity and MedelSetCardsV3Activity take the same seven dependencies from the
     * same factory methods, only in a different order. A change to one usually needs the matching
     * change in the other.
     */
    private SpuSetCardsV3Activity injectSpuSetCardsV3Activity(SpuSetCardsV3Activity instance) {
        SpuSetCardsV3Activity_MembersInjector.injectGetSpuSetCardsV3(instance, createUserRepository2());
        SpuSetCardsV3Activity_MembersInjector.injectGetSpuSetForHomeCollection(instance, createAccountUseCase2());
        SpuSetCardsV3Activity_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        SpuSetCardsV3Activity_MembersInjector.injectHolderSynthesizeBitmap(instance, createCardUseCase());
        SpuSetCardsV3Activity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        SpuSetCardsV3Activity_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        SpuSetCardsV3Activity_MembersInjector.injectGetByCollocationIdsV3(instance, createAddressUseCase3());
        return instance;
    }

    private ChooseStyleStep2Activity injectChooseStyleStep2Activity(ChooseStyleStep2Activity instance) {
        ChooseStyleStep2Activity_MembersInjector.injectUpdateAccountInfo(instance, createCouponUseCase4());
        ChooseStyleStep2Activity_MembersInjector.injectGetGuideStyles(instance, createProductUseCase3());
        return instance;
    }

    /**
     * Same dependency set as SpuSetCardsV3Activity. The assignment order differs, but each call
     * writes a separate field, so reordering changes nothing here.
     */
    private MedelSetCardsV3Activity injectMedelSetCardsV3Activity(MedelSetCardsV3Activity instance) {
        MedelSetCardsV3Activity_MembersInjector.injectGetSpuSetCardsV3(instance, createUserRepository2());
        MedelSetCardsV3Activity_MembersInjector.injectGetSpuSetForHomeCollection(instance, createAccountUseCase2());
        MedelSetCardsV3Activity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        MedelSetCardsV3Activity_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        MedelSetCardsV3Activity_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        MedelSetCardsV3Activity_MembersInjector.injectHolderSynthesizeBitmap(instance, createCardUseCase());
        MedelSetCardsV3Activity_MembersInjector.injectGetByCollocationIdsV3(instance, createAddressUseCase3());
        return instance;
    }

    private InviteActivity injectInviteActivity(InviteActivity instance) {
        InviteActivity_MembersInjector.injectGetShareBackground(instance, createSessionUseCase());
        InviteActivity_MembersInjector.injectGetShareImage(instance, createTrackingUseCase());
        InviteActivity_MembersInjector.injectGetInvitationCode(instance, createShareUseCase());
        InviteActivity_MembersInjector.injectGetUserCouponsTouch(instance, createSearchUseCase());
        return instance;
    }

    private Invite2Activity injectInvite2Activity(Invite2Activity instance) {
        Invite2Activity_MembersInjector.injectGetUserCouponsTouch(instance, createSearchUseCase());
        return instance;
    }

    private DiscountsActivity injectDiscountsActivity(DiscountsActivity instance) {
        DiscountsActivity_MembersInjector.injectGetDiscountsCategory(instance, createFeedbackUseCase());
        DiscountsActivity_MembersInjector.injectGetNotification(instance, createImageUseCase());
        return instance;
    }

    private InviteDetailActivity injectInviteDetailActivity(InviteDetailActivity instance) {
        InviteDetailActivity_MembersInjector.injectGetMyInvitedUsers(instance, createMeasureUseCase());
        return instance;
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
        TopicDetailActivity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * HomeActivity and Home2Activity are wired identically. Both take the current-account use case
     * and the initMedel dependency.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        HomeActivity_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
        return instance;
    }

    private Home2Activity injectHome2Activity(Home2Activity instance) {
        Home2Activity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        Home2Activity_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
        return instance;
    }

    /**
     * The only injector here that takes userRepository straight from the parent component instead
     * of from a local factory method.
     */
    private Home2Fragment injectHome2Fragment(Home2Fragment instance) {
        Home2Fragment_MembersInjector.injectGetAllAppCategory(instance, createSizeUseCase());
        Home2Fragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        // Throws a NullPointerException with this message if the parent returns null. The
        // collocationService field is then left unset, and so are the ones after it.
        Home2Fragment_MembersInjector.injectCollocationService(instance, Preconditions.checkNotNull(this.appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"));
        // injectGetUserCouponsTouch and injectGetUserCouponsTouch2 each receive the result of a
        // separate createSearchUseCase() call. Whether the two share one object depends on that
        // factory.
        Home2Fragment_MembersInjector.injectGetUserCouponsTouch(instance, createSearchUseCase());
        Home2Fragment_MembersInjector.injectGetUserCouponsTouch2(instance, createSearchUseCase());
        Home2Fragment_MembersInjector.injectPostUserCouponsReceive(instance, createPhotoUseCase());
        return instance;
    }

    /**
     * The collection-posting and current-account dependencies recur across most of these screens,
     * always through createPaymentUseCase5() and createLoadPageUseCase().
     */
    private HomeTagFragment injectHomeTagFragment(HomeTagFragment instance) {
        HomeTagFragment_MembersInjector.injectGetCategorySpus(instance, createHistoryUseCase());
        HomeTagFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        HomeTagFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        HomeTagFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        HomeTagFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
        DiscountsFragment_MembersInjector.injectGetDiscountsItems(instance, createCartUseCase());
        return instance;
    }

    private HomeRecommendMatchFragment injectHomeRecommendMatchFragment(HomeRecommendMatchFragment instance) {
        HomeRecommendMatchFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        HomeRecommendMatchFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createCardUseCase());
        HomeRecommendMatchFragment_MembersInjector.injectGetByCollocationIds(instance, createGoodsUseCase());
        return instance;
    }

    private MedelRecommendMatchFragment injectMedelRecommendMatchFragment(MedelRecommendMatchFragment instance) {
        MedelRecommendMatchFragment_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
        MedelRecommendMatchFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        MedelRecommendMatchFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createCardUseCase());
        MedelRecommendMatchFragment_MembersInjector.injectGetByCollocationIds(instance, createGoodsUseCase());
        MedelRecommendMatchFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        MedelRecommendMatchFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * This fragment has the most dependencies in the component, eight in all. Every one of them
     * comes from a local factory, apart from none taken straight from the parent.
     */
    private HomeHot2Fragment injectHomeHot2Fragment(HomeHot2Fragment instance) {
        HomeHot2Fragment_MembersInjector.injectGetLastSpuSets(instance, createLogUseCase());
        HomeHot2Fragment_MembersInjector.injectGetHotSpuSets(instance, createSyncUseCase());
        HomeHot2Fragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        HomeHot2Fragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        HomeHot2Fragment_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
        HomeHot2Fragment_MembersInjector.injectGetHotAndNewSpus(instance, createUploadUseCase());
        HomeHot2Fragment_MembersInjector.injectGetHomePageItems(instance, createDownloadUseCase());
        HomeHot2Fragment_MembersInjector.injectFetchVipSpus(instance, createConfigUseCase());
        return instance;
    }

    private MedelRecommandFragment injectMedelRecommandFragment(MedelRecommandFragment instance) {
        MedelRecommandFragment_MembersInjector.injectGetMedelCollocations(instance, createMedelCollocationsUseCase());
        return instance;
    }

    /**
     * Shares the home-page-items source, createDownloadUseCase(), with HomeHot2Fragment and
     * ChooseClothesFragment.
     */
    private FXFragment injectFXFragment(FXFragment instance) {
        FXFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        FXFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        FXFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        FXFragment_MembersInjector.injectPostBulkUpdateCollect(instance, createStoreUseCase());
        FXFragment_MembersInjector.injectPostFXShareCollection(instance, createCategoryUseCase());
        FXFragment_MembersInjector.injectGetDailyRecTitle(instance, createTagUseCase());
        FXFragment_MembersInjector.injectGetDailyRec(instance, createRecommendUseCase());
        FXFragment_MembersInjector.injectGetHomePageItems(instance, createDownloadUseCase());
        return instance;
    }

    /**
     * The router field is filled by createLoadPageUseCase(), the same factory that supplies
     * getCurrentAccount elsewhere.
     */
    private FlutterWrapperActivity injectFlutterWrapperActivity(FlutterWrapperActivity instance) {
        FlutterWrapperActivity_MembersInjector.injectRouter(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * Only ChooseClothesFragment uses provideTaskUseCase(), for the hot search word.
     */
    private ChooseClothesFragment injectChooseClothesFragment(ChooseClothesFragment instance) {
        ChooseClothesFragment_MembersInjector.injectGetHomePageItems(instance, createDownloadUseCase());
        ChooseClothesFragment_MembersInjector.injectGetSearchMeta(instance, createPreviewUseCase());
        ChooseClothesFragment_MembersInjector.injectGetSelectSPUs(instance, createCollectUseCase());
        ChooseClothesFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        ChooseClothesFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        ChooseClothesFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        ChooseClothesFragment_MembersInjector.injectGetHotSearchWord(instance, provideTaskUseCase());
        ChooseClothesFragment_MembersInjector.injectGetByCollocationIdsV3(instance, createAddressUseCase3());
        return instance;
    }

    /**
     * Uses provideBodyRepositoryImpl() and provideFittingAction(). No other injector in this
     * component uses either of them.
     */
    private CollectionSpuFragment injectCollectionSpuFragment(CollectionSpuFragment instance) {
        CollectionSpuFragment_MembersInjector.injectGetCollectionSpu(instance, provideBodyRepositoryImpl());
        CollectionSpuFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        CollectionSpuFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        CollectionSpuFragment_MembersInjector.injectFetchFilterSize(instance, provideFittingAction());
        return instance;
    }

    private CollectionTopicFragment injectCollectionTopicFragment(CollectionTopicFragment instance) {
        CollectionTopicFragment_MembersInjector.injectGetCollectionTopic(instance, provideStyleRepository());
        CollectionTopicFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        CollectionTopicFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
        TopicListActivity_MembersInjector.injectGetSpuSetsBrief2(instance, provideBrandUseCase());
        TopicListActivity_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        TopicListActivity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * BoxViewBinder is not an activity or fragment, yet it is injected the same way. It takes only
     * the collocation and bitmap dependencies.
     */
    private BoxViewBinder injectBoxViewBinder(BoxViewBinder instance) {
        BoxViewBinder_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        BoxViewBinder_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        return instance;
    }

    /**
     * Combines the collection, current-account and initMedel dependencies with a single-topic
     * lookup from provideAccountUseCase().
     */
    private TopicDetailH5Activity injectTopicDetailH5Activity(TopicDetailH5Activity instance) {
        TopicDetailH5Activity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        TopicDetailH5Activity_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        TopicDetailH5Activity_MembersInjector.injectGetSpuSetById(instance, provideAccountUseCase());
        TopicDetailH5Activity_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
        return instance;
    }

    /**
     * Base-class event bus first, then the fragment's own fields. FaceRebuildSuccessFragment and
     * PicturePreviewFragment both take provideLocalCache() for applyFaceRebuild.
     */
    private FaceRebuildSuccessFragment injectFaceRebuildSuccessFragment(FaceRebuildSuccessFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        FaceRebuildSuccessFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        FaceRebuildSuccessFragment_MembersInjector.injectApplyFaceRebuild(instance, provideLocalCache());
        FaceRebuildSuccessFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        return instance;
    }

    /**
     * The last of the four AppBaseFragment subclasses here. A null event bus throws before any
     * PicturePreviewFragment field is set.
     */
    private PicturePreviewFragment injectPicturePreviewFragment(PicturePreviewFragment instance) {
        // Throws a NullPointerException here if the parent returns no event bus. In that case
        // startFaceRebuild, applyFaceRebuild and putBeautyFaceImage all stay unset.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        PicturePreviewFragment_MembersInjector.injectStartFaceRebuild(instance, provideNetworkSource());
        PicturePreviewFragment_MembersInjector.injectApplyFaceRebuild(instance, provideLocalCache());
        PicturePreviewFragment_MembersInjector.injectPutBeautyFaceImage(instance, provideRemoteSource());
        return instance;
    }
}
