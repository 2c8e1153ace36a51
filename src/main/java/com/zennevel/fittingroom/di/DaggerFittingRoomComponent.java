package com.zennevel.fittingroom.di;

import com.zennevel.base.image.BitmapStore;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.baselibrary.di.SessionGuardFactory;
import com.zennevel.baselibrary.di.UserModule;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDescFactory;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.FetchCouponSet;
import com.zennevel.fittingroom.domain.usecase2.GuideStylesUseCase;
import com.zennevel.fittingroom.domain.usecase2.InvitedUsersUseCase;
import com.zennevel.fittingroom.domain.usecase2.JsonPrimaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonSecondaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonUseCase;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractorFactory;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCase;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.DailyRecQuery;
import com.zennevel.fittingroom.domain.usecase3.DiscountsCategoryQuery;
import com.zennevel.fittingroom.domain.usecase3.DiscountsItemQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationsFactory2;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.GetHotAndNewSpus;
import com.zennevel.fittingroom.domain.usecase3.GetHotSpuSets;
import com.zennevel.fittingroom.domain.usecase3.GetLastSpuSetsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.usecase3.GetSpuV2s;
import com.zennevel.fittingroom.domain.usecase3.JsonQuery;
import com.zennevel.fittingroom.domain.usecase3.SearchMetaQuery;
import com.zennevel.fittingroom.domain.usecase3.SelectSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.ShareFileUseCase;
import com.zennevel.fittingroom.domain.usecase3.VipInfoUseCase;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.domain.order.NotificationQueryFactory;
import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.outfit.FetchStringListFactory;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.interactor.InjectedModelFactory;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyPresenter_Factory;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter_Factory;

import dagger.internal.Preconditions;

// Dagger component: builds use cases, interactors and presenters from the dependencies
// exposed by the app component.
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Source of every repository, executor, context and image loader used below. Each create
     * method dereferences it with no null check, so it must be assigned before any of them runs,
     * or the first call ends in a NullPointerException.
     */
    private AppComponent appComponent2;

    /**
     * Read only by provideContextModule, which hands it to the session guard factory.
     */
    private UserModule appModule;

    /**
     * Private, so instances come only through builder(). Neither field has an initializer, so init
     * is where they get their values.
     */
    private DaggerFittingRoomComponent(Builder builder) {
        init(builder);
    }

    /**
     * Returns a fresh Builder on every call, so no builder state is shared between components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new AppSessionGuard on every call. No guard is held by this component, so each use
     * case built below triggers its own call here, and so does LayeredImageInteractor.
     */
    private ViewHelper provideContextModule() {
        return SessionGuardFactory.provideSessionGuard(appModule, new AppSessionGuard());
    }

    /**
     * The usecase2 account and JSON use cases take dataRepository() as their first argument. Every
     * value read from appComponent2 goes through Preconditions.checkNotNull, which throws
     * NullPointerException with the given message when the accessor returns null. A missing
     * binding therefore fails here, at construction, instead of later inside the use case. Java
     * evaluates arguments left to right: the repository is checked first, then threadExecutor(),
     * then postExecutionThread(), and the guard is built last. The message is identical for every
     * check, so the stack trace, not the text, shows which accessor returned null.
     */
    private AccountUseCase2 createLoadPageUseCase() {
        return new AccountUseCase2(Preconditions.checkNotNull(
                appComponent2.dataRepository(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent2.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent2.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Takes the same four dependencies in the same order as createLoadPageUseCase. The fully
     * qualified name refers to the same AnonymousAccountInteractor that is imported above.
     */
    private com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor
            createSaveDataUseCase() {
        return new com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor(
                Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                provideContextModule());
    }

    /**
     * Uses new, so every call yields a separate UpdatePushSetting. No instance is kept between
     * calls.
     */
    private UpdatePushSetting createCheckDataUseCase() {
        return new UpdatePushSetting(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * The body use cases read repository() rather than dataRepository(). These are GetBodyDesc,
     * BuildUserBody, SaveUserBody, GetFlaggedUserBody and GetUserBody. Some are built through
     * their factory's create and others with new, but the argument order is the same: repository,
     * thread executor, post-execution thread, session guard.
     */
    private GetBodyDesc createRepository() {
        return GetBodyDescFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private BuildUserBody createFetchDataUseCase() {
        return new BuildUserBody(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private SaveUserBody createLocalRepository() {
        return SaveUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Starts from an empty model and passes it through injectMembers. The value returned by that
     * injection step is what this method returns, so callers get the injected object.
     */
    private BodyMakeUpSaver createBodyDataMapper() {
        return injectMembers(InjectedModelFactory.createEmptyModel());
    }

    /**
     * Back on dataRepository(). Built with new, so a separate instance is produced on each call.
     */
    private SetFlagInteractor createDiyUseCase2() {
        return new SetFlagInteractor(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Built through UserStatusInteractorFactory.create instead of the constructor, with the same
     * four arguments in the usual order.
     */
    private UserStatusInteractor createFilterUseCase() {
        return UserStatusInteractorFactory.create(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetFlaggedUserBody createSpuUseCase2() {
        return GetFlaggedUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * A new BitmapStore per call, bound to appContext(). The store is not kept on this component,
     * so each caller, including every LayeredImageInteractor, gets its own store.
     */
    private BitmapStore createCacheRepository() {
        return new BitmapStore(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The argument order differs from the other use cases. It runs thread executor, post-execution
     * thread, session guard, bitmap store, image loader, then application context, and there is no
     * repository. appContext() is checked twice, once inside createCacheRepository and once here.
     * Both reads must return non-null, or construction throws NullPointerException.
     */
    private LayeredImageInteractor createCardUseCase() {
        return new LayeredImageInteractor(Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                provideContextModule(),
                createCacheRepository(),
                Preconditions.checkNotNull(appComponent2.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only builder here that reads localRepository(); the rest of the argument list follows
     * the usual order.
     */
    private FetchFaceRebuildStatus createStyleUseCase3() {
        return new FetchFaceRebuildStatus(Preconditions.checkNotNull(appComponent2.localRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Uses repository(), like the other body use cases, through GetUserBodyFactory.create.
     */
    private GetUserBody createPresenterUseCase() {
        return GetUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    // The presenter type is not accessible from this package, so it is handled as Object.
    private Object createFaceDiyPresenter() {
        // Construction and member injection happen in one expression. The presenter only leaves
        // this method after injectFaceDiyPresenter has been applied to it.
        return injectFaceDiyPresenter(FaceDiyPresenter_Factory.newFaceDiyPresenter());
    }

    /**
     * LogoutUser takes dataRepository(), and a separate instance is produced per call.
     */
    private LogoutUser createModelUseCase() {
        return new LogoutUser(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private BodyPresenter createBodyPresenter() {
        // The presenter is created by BodyPresenter_Factory and passed through injectBodyPresenter
        // before it is returned. Callers therefore never receive it before that injection step.
        return injectBodyPresenter(BodyPresenter_Factory.newBodyPresenter());
    }

    /**
     * From here the usecase3 queries read remoteRepository(). Some go through a factory's
     * newInstance or create, the others use new, but the arguments are the same in each case:
     * repository, thread executor, post-execution thread, session guard.
     */
    private GetSpuSetCardsV3UseCase createUserRepository2() {
        return GetSpuSetCardsV3UseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetSpuSetForHomeCollectionUseCase createAccountUseCase2() {
        return GetSpuSetForHomeCollectionUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetCollocationDetail createOrderUseCase4() {
        return new GetCollocationDetail(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private AddCollectionUseCase createPaymentUseCase5() {
        return new AddCollectionUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Goes through GetCollocationsFactory2.create, not the constructor, with the usual four
     * arguments.
     */
    private GetCollocations createAddressUseCase3() {
        return GetCollocationsFactory2.create(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * This run of usecase2 builders switches back to dataRepository() and continues through
     * createSearchUseCase.
     */
    private CustomerUseCase createCouponUseCase4() {
        return new CustomerUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GuideStylesUseCase createProductUseCase3() {
        return new GuideStylesUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private JsonPrimaryQuery createSessionUseCase() {
        return new JsonPrimaryQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private JsonSecondaryQuery createTrackingUseCase() {
        return new JsonSecondaryQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private JsonUseCase createShareUseCase() {
        return new JsonUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private CouponListQuery createSearchUseCase() {
        return new CouponListQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Returns to remoteRepository() for the discount category query.
     */
    private DiscountsCategoryQuery createFeedbackUseCase() {
        return new DiscountsCategoryQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * The only builder here that reads wardrobeRepository(). It goes through
     * NotificationQueryFactory.create.
     */
    private NotificationQuery createImageUseCase() {
        return NotificationQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Uses dataRepository(), like the other usecase2 builders.
     */
    private InvitedUsersUseCase createMeasureUseCase() {
        return new InvitedUsersUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * The only builder here that reads faceRepository(). It goes through
     * FetchStringListFactory.create.
     */
    private FetchStringList createSizeUseCase() {
        return FetchStringListFactory.create(Preconditions.checkNotNull(appComponent2.faceRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * Uses dataRepository(). The remaining builders after this one all read remoteRepository().
     */
    private FetchCouponSet createPhotoUseCase() {
        return new FetchCouponSet(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetSpuV2s createHistoryUseCase() {
        return new GetSpuV2s(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private DiscountsItemQuery createCartUseCase() {
        return new DiscountsItemQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetJsonDetail createGoodsUseCase() {
        return new GetJsonDetail(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetLastSpuSetsInteractor createLogUseCase() {
        return new GetLastSpuSetsInteractor(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetHotSpuSets createSyncUseCase() {
        return new GetHotSpuSets(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetHotAndNewSpus createUploadUseCase() {
        return new GetHotAndNewSpus(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetHomePageItems createDownloadUseCase() {
        return new GetHomePageItems(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private VipInfoUseCase createConfigUseCase() {
        return new VipInfoUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private GetMedelCollocationsInteractor createMedelCollocationsUseCase() {
        return new GetMedelCollocationsInteractor(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    /**
     * The only usecase3 builder in this later run that goes through a factory
     * (BulkUpdateCollectUseCaseFactory.create). The ones around it use new with the same four
     * arguments in the same order.
     */
    private BulkUpdateCollectUseCase createStoreUseCase() {
        return BulkUpdateCollectUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private ShareFileUseCase createCategoryUseCase() {
        return new ShareFileUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private JsonQuery createTagUseCase() {
        return new JsonQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private DailyRecQuery createRecommendUseCase() {
        return new DailyRecQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private SearchMetaQuery createPreviewUseCase() {
        return new SearchMetaQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }

    private SelectSpusQuery createCollectUseCase() {
        return new SelectSpusQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
    }
}
