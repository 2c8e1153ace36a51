package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.ui.AllArticleFragment;
import com.zennevel.fittingroom.ui.AllArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.BrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CategoryFragment;
import com.zennevel.fittingroom.ui.CategoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.MyMedelFragment;
import com.zennevel.fittingroom.ui.bodymeasure.MyMedelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.IndexConcernMoreFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernMoreFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.NewBrandsFragment;
import com.zennevel.fittingroom.ui.index.NewBrandsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.SearchHistoryFragment;
import com.zennevel.fittingroom.ui.index.SearchHistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.presenter.IndexTodayPresenter;
import com.zennevel.fittingroom.ui.index.presenter.IndexTodayPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyFollowFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.view.FollowButtonMembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that fills the injectable members of each fragment, presenter, factory and view listed
 * below. Each injectX method writes into the instance it is given and returns that same object, so
 * callers can chain on the result. Shared services such as the event bus and application context
 * come from appComponent2.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Every event-bus and context lookup below goes through this reference at injection time, so
     * it must be set before any injectX method runs.
     */
    private AppComponent appComponent2;

    private MyMedelFragment injectMyMedelFragment(MyMedelFragment instance) {
        // The base-class member is written before the subclass members, so a subclass that reads
        // the bus during its own setup already finds it set. checkNotNull throws
        // NullPointerException with this message if eventBus() returns null, so the field is never
        // left null.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // Each member calls its factory method separately. Whether two members or two fragments
        // get the same object depends on those methods, not on this class.
        MyMedelFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        MyMedelFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        return instance;
    }

    /**
     * The widest injection here: eleven collaborators plus the bus. Adding a member to the
     * fragment means adding a matching line here, or the field stays unset.
     */
    private IndexConcernFragment injectIndexConcernFragment(IndexConcernFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        IndexConcernFragment_MembersInjector.injectGetIndexConcernDataAll(instance, createStyleUseCase());
        IndexConcernFragment_MembersInjector.injectGetIndexConcernDataHasConcern(instance, createLookUseCase());
        IndexConcernFragment_MembersInjector.injectGetIndexConcernNews(instance, createTagUseCase2());
        IndexConcernFragment_MembersInjector.injectGetFollowCount(instance, createCategoryUseCase2());
        IndexConcernFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        IndexConcernFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        IndexConcernFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        IndexConcernFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        IndexConcernFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        IndexConcernFragment_MembersInjector.injectUpdateUserBadgeInfo(instance, createFitRepository());
        IndexConcernFragment_MembersInjector.injectGetUserBadgeInfoCheck(instance, createCollectionUseCase());
        return instance;
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragment_MembersInjector.injectGetAllCategory(instance, createCommentUseCase());
        return instance;
    }

    /**
     * This fragment receives only the base-class event bus.
     */
    private MyFollowFragment injectMyFollowFragment(MyFollowFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The bus is set twice, once through the base injector and once through this fragment's own
     * injector. Each call queries eventBus() again and repeats the null check.
     */
    private MyFollowBrandFragment injectMyFollowBrandFragment(MyFollowBrandFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowBrandFragment_MembersInjector.injectGetFollow(instance, createSearchUseCase3());
        MyFollowBrandFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        MyFollowBrandFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        // Keep this after the base-class line so both bus members receive a value from the same
        // source.
        MyFollowBrandFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowBrandFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * Same member set and order as injectMyFollowBrandFragment, including the second event-bus
     * write.
     */
    private MyFollowAuthorFragment injectMyFollowAuthorFragment(MyFollowAuthorFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowAuthorFragment_MembersInjector.injectGetFollow(instance, createSearchUseCase3());
        MyFollowAuthorFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        MyFollowAuthorFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        MyFollowAuthorFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowAuthorFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    private BrandFragment injectBrandFragment(BrandFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BrandFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        BrandFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        BrandFragment_MembersInjector.injectGetShop(instance, createPhotoRepository());
        BrandFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    private NewBrandsFragment injectNewBrandsFragment(NewBrandsFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        NewBrandsFragment_MembersInjector.injectGetHasNewCollocationShopByPage(instance, createBodyRepository2());
        NewBrandsFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        NewBrandsFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        return instance;
    }

    private IndexConcernMoreFragment injectIndexConcernMoreFragment(IndexConcernMoreFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        IndexConcernMoreFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        IndexConcernMoreFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        IndexConcernMoreFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        IndexConcernMoreFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        IndexConcernMoreFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        IndexConcernMoreFragment_MembersInjector.injectGetIndexConcernDataAll(instance, createStyleUseCase());
        return instance;
    }

    /**
     * Presenters get the bus through their own injector, since they do not go through the fragment
     * base-class injector. The bus is written after saveUserBody and before the remaining members.
     */
    private BodyFeaturePresenter injectBodyFeaturePresenter(BodyFeaturePresenter instance) {
        BodyFeaturePresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyFeaturePresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFeaturePresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createStyleUseCase3());
        BodyFeaturePresenter_MembersInjector.injectMGetUserDetailInfo(instance, createFavoriteUseCase3());
        BodyFeaturePresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createModelUseCase());
        BodyFeaturePresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * The presenter is set last, after the fragment's other members are in place.
     */
    private BodyFeatureFragment injectBodyFeatureFragment(BodyFeatureFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFeatureFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyFeatureFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        BodyFeatureFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        // Whether this is a fresh presenter, and whether it has been through
        // injectBodyFeaturePresenter, depends on provideBodyFeaturePresenter.
        BodyFeatureFragment_MembersInjector.injectMPresenter(instance, provideBodyFeaturePresenter());
        return instance;
    }

    /**
     * No event bus is injected here, unlike the fragments that go through
     * AppBaseFragment_MembersInjector.
     */
    private SearchHistoryFragment injectSearchHistoryFragment(SearchHistoryFragment instance) {
        SearchHistoryFragment_MembersInjector.injectGetHotSearchWord(instance, provideTaskUseCase());
        SearchHistoryFragment_MembersInjector.injectGetAllAppCategory(instance, createSizeUseCase());
        return instance;
    }

    /**
     * No event bus is injected here. The application context comes from appComponent2 and is
     * null-checked like the bus.
     */
    private CollocationArticleFragment injectCollocationArticleFragment(CollocationArticleFragment instance) {
        CollocationArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        CollocationArticleFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        // Throws NullPointerException if appContext() returns null, so the context member is never
        // set to null.
        CollocationArticleFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNull(this.appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * No event bus is injected here. The follow, unfollow and current-account members match the
     * other collocation lists.
     */
    private RecommendCollocationFragment injectRecommendCollocationFragment(RecommendCollocationFragment instance) {
        RecommendCollocationFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        RecommendCollocationFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        RecommendCollocationFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        RecommendCollocationFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        RecommendCollocationFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        return instance;
    }

    /**
     * Presenter with no event bus member. Its ten collaborators are each obtained through a
     * separate factory call.
     */
    private IndexTodayPresenter injectIndexTodayPresenter(IndexTodayPresenter instance) {
        IndexTodayPresenter_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        IndexTodayPresenter_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        IndexTodayPresenter_MembersInjector.injectAddFavoriteCollocationSku(instance, provideAddressUseCase());
        IndexTodayPresenter_MembersInjector.injectGetCollocationArticleSuggest(instance, createCheckDataUseCase());
        IndexTodayPresenter_MembersInjector.injectGetTodayMustTryHadSeen(instance, createCouponUseCase2());
        IndexTodayPresenter_MembersInjector.injectPostTodayMustTry(instance, createSpuUseCase());
        IndexTodayPresenter_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
        IndexTodayPresenter_MembersInjector.injectMGetUserDetailInfo(instance, createFavoriteUseCase3());
        IndexTodayPresenter_MembersInjector.injectGetUserSeenReport(instance, createUserUseCase2());
        IndexTodayPresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * A factory rather than a fragment. It only takes the two article-loading members and no bus
     * or account.
     */
    private CollocationArticleListFactory injectCollocationArticleListFactory(CollocationArticleListFactory instance) {
        CollocationArticleListFactory_MembersInjector.injectGetCollocationRelatedCollocationArticle(instance, createSkinRepository());
        CollocationArticleListFactory_MembersInjector.injectSearchCollocationArticleByPage(instance, createHotUseCase());
        return instance;
    }

    /**
     * The list factory is set last. Its own members depend on
     * provideCollocationArticleListFactory, not on this method.
     */
    private CollocationArticleListFragment injectCollocationArticleListFragment(CollocationArticleListFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CollocationArticleListFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        CollocationArticleListFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        CollocationArticleListFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        CollocationArticleListFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        CollocationArticleListFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        // The factory is set after getCollocation and the follow and account members. Whether it
        // is shared with other fragments depends on the provide method.
        CollocationArticleListFragment_MembersInjector.injectCollocationArticleListFactory(instance, provideCollocationArticleListFactory());
        return instance;
    }

    /**
     * Shares its first six members with injectAllArticleFragment. Only the hot-search-word and
     * by-order members differ.
     */
    private AllCollocationArticleFragment injectAllCollocationArticleFragment(AllCollocationArticleFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AllCollocationArticleFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        AllCollocationArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        AllCollocationArticleFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        AllCollocationArticleFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        AllCollocationArticleFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        AllCollocationArticleFragment_MembersInjector.injectGetCollocationArticleHotSearchWord(instance, createRecommendUseCase3());
        AllCollocationArticleFragment_MembersInjector.injectGetCollocationArticleByOrder(instance, createReviewUseCase());
        return instance;
    }

    private AllArticleFragment injectAllArticleFragment(AllArticleFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AllArticleFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
        AllArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        AllArticleFragment_MembersInjector.injectPostFollow(instance, createProductRepository());
        AllArticleFragment_MembersInjector.injectPostUnFollow(instance, createReviewRepository());
        AllArticleFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        AllArticleFragment_MembersInjector.injectGetArticleHotSearchWord(instance, createTrendUseCase());
        AllArticleFragment_MembersInjector.injectGetArticleListByOrder(instance, createBannerUseCase2());
        return instance;
    }

    /**
     * A view, not a fragment. The injector uses setters, and there is no event bus. Its three
     * values come from the same factory methods that supply postFollow, postUnFollow and
     * getCurrentAccount to the fragments above.
     */
    private FollowButton injectFollowButton(FollowButton instance) {
        FollowButtonMembersInjector.setFollowRepository(instance, createProductRepository());
        FollowButtonMembersInjector.setFollowUseCase(instance, createReviewRepository());
        FollowButtonMembersInjector.setUserRepository(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * The bus is written in the middle of the sequence, after saveUserBody and setBodyInitStatus.
     * A member that needs the bus while the earlier ones are being set would still see it unset.
     */
    private BodyBasicPresenter injectBodyBasicPresenter(BodyBasicPresenter instance) {
        BodyBasicPresenter_MembersInjector.injectPredictUserBody(instance, createFetchDataUseCase());
        BodyBasicPresenter_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        BodyBasicPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyBasicPresenter_MembersInjector.injectSetBodyInitStatus(instance, createBodyInitStatusUseCase());
        BodyBasicPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyBasicPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createStyleUseCase3());
        BodyBasicPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createModelUseCase());
        BodyBasicPresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        return instance;
    }

    /**
     * Like injectBodyFeatureFragment, the presenter is set last, after the body, description,
     * account and bitmap members.
     */
    private BodyBasicFragment injectBodyBasicFragment(BodyBasicFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyBasicFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyBasicFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        BodyBasicFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        BodyBasicFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        // Whether this presenter has been through injectBodyBasicPresenter depends on
        // provideBodyBasicPresenter.
        BodyBasicFragment_MembersInjector.injectMPresenter(instance, provideBodyBasicPresenter());
        return instance;
    }

    /**
     * Presenter injected through its own injector. The bus is set third, after synthesizeBitmap
     * and saveUserBody.
     */
    private BodyDecorPresenter injectBodyDecorPresenter(BodyDecorPresenter instance) {
        BodyDecorPresenter_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        BodyDecorPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyDecorPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyDecorPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createStyleUseCase3());
        BodyDecorPresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        BodyDecorPresenter_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyDecorPresenter_MembersInjector.injectFetchBody(instance, createPresenterUseCase());
        return instance;
    }
}
