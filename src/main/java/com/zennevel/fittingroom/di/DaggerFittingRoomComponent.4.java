package com.zennevel.fittingroom.di;
import com.zennevel.fittingroom.domain.feed.ArticlePage;
import com.zennevel.fittingroom.domain.feed.ArticlePageFactory;
import com.zennevel.fittingroom.domain.feed.ArticlePageTask;
import com.zennevel.fittingroom.domain.feed.ArticlePageTaskFactory;
import com.zennevel.fittingroom.domain.feed.CollectionQuery;
import com.zennevel.fittingroom.domain.feed.CollectionQueryFactory;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageFactory;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTask;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTaskFactory;
import com.zennevel.fittingroom.domain.feed.FeedUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.FetchCustomerPage;
import com.zennevel.fittingroom.domain.feed.FetchCustomerPageFactory;
import com.zennevel.fittingroom.domain.usecase3.GetBundleIds;
import com.zennevel.fittingroom.domain.feed.GetBundleIdsFactory;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTask;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTaskFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.IntegerQuery;
import com.zennevel.fittingroom.domain.feed.SpuSetListTask;
import com.zennevel.fittingroom.domain.feed.SpuSetListTaskFactory;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTask;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTaskFactory;
import com.zennevel.fittingroom.domain.headimage.BottomHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.FrontHeadImageObservable;
import com.zennevel.fittingroom.domain.outfit.OutfitPrepareQueryFactory;
import com.zennevel.fittingroom.domain.outfit.UserCollocationPageUseCase;
import com.zennevel.fittingroom.domain.usecase2.BooleanQuery;
import com.zennevel.fittingroom.domain.usecase2.CheckInfoListQuery;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQuery;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQueryFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractorFactory;
import com.zennevel.fittingroom.domain.usecase2.RateItem;
import com.zennevel.fittingroom.domain.usecase2.RateItemFactory;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQuery;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQueryFactory;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase3.FavoriteQuery;
import com.zennevel.fittingroom.domain.usecase3.GetArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetArticles;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.domain.usecase3.GetShopBundle;
import com.zennevel.fittingroom.domain.usecase3.GetShopsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetTop3HistoryUseCase;
import com.zennevel.fittingroom.domain.usecase3.JsonRequestUseCase;
import com.zennevel.fittingroom.domain.usecase3.ShopQuery;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;
import com.zennevel.fittingroom.interactor.HeadImageUseCaseFactory;
import com.zennevel.fittingroom.ui.ArticleListFactory;
import com.zennevel.fittingroom.ui.ArticleListFactory_Factory;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Holds the private methods that build feed, outfit, head-image and body-measure objects from the
 * accessors on appComponent2. Nothing here caches a result, so every call builds a new set of
 * objects.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Every method below reads this field first. It must be set before any of them runs, or the
     * first accessor call throws NullPointerException before any check can report a clearer
     * message.
     */
    private AppComponent appComponent2;

    /**
     * Shared pattern: three accessors are checked in argument order, then create() is called, then
     * the four values go to the constructor. Java evaluates arguments left to right, so if an
     * accessor returns null, checkNotNull throws NullPointerException with the given message and
     * create() is never reached.
     */
    private JsonRequestUseCase createAddressRepository2() {
        return new JsonRequestUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetTop3HistoryUseCase createBrandRepository() {
        return new GetTop3HistoryUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The useCase() group starts here. CollocationTestListQuery, PreferenceCollectInteractor,
     * IndexConcernNewsPageUseCase, CheckInfoListQuery, UserDetailInfoQuery,
     * TodayMustTryHadSeenQuery, RateItem and BooleanQuery take appComponent2.useCase() as their
     * first argument rather than a repository.
     */
    private CollocationTestListQuery createShoppingCartUseCase() {
        return CollocationTestListQueryFactory.a(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private PreferenceCollectInteractor createOrderUseCase() {
        return PreferenceCollectInteractorFactory.a(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Built with new, so each call returns a distinct GetFavoriteIdsUseCase. Like the other
     * userRepository() builders, it shares its first argument with whatever else
     * appComponent2.userRepository() hands out.
     */
    private GetFavoriteIdsUseCase createMeasureRepository() {
        return new GetFavoriteIdsUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The fittingRepository() group starts here. The article, collection, bundle, index-concern,
     * spu-set and search-word objects all take appComponent2.fittingRepository() first. Changing
     * that accessor affects every one of them at once.
     */
    private GetArticles createProfileRepository() {
        return new GetArticles(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetShopsInteractor createSizeRepository() {
        return new GetShopsInteractor(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetNewCollocationShops createBodyRepository2() {
        return new GetNewCollocationShops(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetShopBundle createModelRepository() {
        return new GetShopBundle(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetArticlePage createTryOnRepository() {
        return new GetArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Obtained through ArticlePageFactory.a instead of a constructor. The argument list and the
     * order of the null checks are the same as for the constructor-built objects.
     */
    private ArticlePage createArticleDetailUseCase() {
        return ArticlePageFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Two steps: the presenter-style object is created with no arguments, then passed through
     * injectArticleListFactory before it is returned. Callers therefore receive only the result of
     * that step, never the bare instance.
     */
    private ArticleListFactory provideArticleListFactory() {
        return injectArticleListFactory(ArticleListFactory_Factory.newArticleListFactory());
    }

    private CollectionQuery createCollectionRepository() {
        return CollectionQueryFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private FavoriteQuery createFavoriteRepository() {
        return new FavoriteQuery(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private FetchCustomerPage createItemUseCase() {
        return FetchCustomerPageFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetBundleIds createArticleRepository() {
        return GetBundleIdsFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernPageUseCase createStyleUseCase() {
        return IndexConcernPageUseCaseFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernListUseCase createLookUseCase() {
        return IndexConcernListUseCaseFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernNewsPageUseCase createTagUseCase2() {
        return IndexConcernNewsPageUseCaseFactory.a(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The method returns IntegerQuery but obtains it from FeedUseCaseFactory.a, so the declared
     * return type is the only link between this name and that factory.
     */
    private IntegerQuery createCategoryUseCase2() {
        return FeedUseCaseFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CheckInfoListQuery createCollectionUseCase() {
        return new CheckInfoListQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private ShopQuery createPhotoRepository() {
        return new ShopQuery(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private UserDetailInfoQuery createFavoriteUseCase3() {
        return new UserDetailInfoQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Same create-then-inject order as provideArticleListFactory. The presenter gets no
     * constructor arguments, so anything it needs from appComponent2 can only arrive through
     * injectBodyFeaturePresenter.
     */
    private BodyFeaturePresenter provideBodyFeaturePresenter() {
        return injectBodyFeaturePresenter(BodyFeaturePresenter_Factory.newBodyFeaturePresenter());
    }

    private SpuSetListTask createFeedUseCase() {
        return SpuSetListTaskFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private TodayMustTryHadSeenQuery createCouponUseCase2() {
        return TodayMustTryHadSeenQueryFactory.a(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private RateItem createSpuUseCase() {
        return RateItemFactory.a(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private BooleanQuery createUserUseCase2() {
        return new BooleanQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetCollocationArticlePage createSkinRepository() {
        return new GetCollocationArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticlePage createHotUseCase() {
        return CollocationArticlePageFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticleListFactory provideCollocationArticleListFactory() {
        return injectCollocationArticleListFactory(CollocationArticleListFactory_Factory.newCollocationArticleListFactory());
    }

    private TrendingSearchWordsTask createRecommendUseCase3() {
        return TrendingSearchWordsTaskFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticlePageTask createReviewUseCase() {
        return CollocationArticlePageTaskFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private HotSearchWordsTask createTrendUseCase() {
        return HotSearchWordsTaskFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private ArticlePageTask createBannerUseCase2() {
        return ArticlePageTaskFactory.a(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Same create-then-inject order. The presenter gets no constructor arguments, so
     * injectBodyBasicPresenter is the only place it can receive its dependencies.
     */
    private BodyBasicPresenter provideBodyBasicPresenter() {
        return injectBodyBasicPresenter(BodyBasicPresenter_Factory.newBodyBasicPresenter());
    }

    /**
     * Same create-then-inject order. The presenter gets no constructor arguments, so
     * injectBodyDecorPresenter is the only place it can receive its dependencies.
     */
    private BodyDecorPresenter provideBodyDecorPresenter() {
        return injectBodyDecorPresenter(BodyDecorPresenter_Factory.newBodyDecorPresenter());
    }

    /**
     * The head-image observables are the only objects that take settingsRepository(). The bottom
     * and front variants get identical arguments and differ only in the class constructed.
     */
    private BottomHeadImageObservable createPaymentRepository() {
        return new BottomHeadImageObservable(
        Preconditions.checkNotNull(appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private FrontHeadImageObservable createPaymentUseCase2() {
        return new FrontHeadImageObservable(
        Preconditions.checkNotNull(appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Unlike every other builder, this one passes only imageUploader() and imageCache() before
     * create(). It therefore takes three arguments, and it does not fail when a repository
     * accessor returns null.
     */
    private HeadImageUseCase createLocaleHelper() {
        return HeadImageUseCaseFactory.a(
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The only builder that uses accountRepository(). The declared type is
     * UserCollocationPageUseCase, while the object comes from OutfitPrepareQueryFactory.a.
     */
    private UserCollocationPageUseCase createShareUseCase3() {
        return OutfitPrepareQueryFactory.a(
        Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }
}
