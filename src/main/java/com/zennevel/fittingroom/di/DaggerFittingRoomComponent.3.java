package com.zennevel.fittingroom.di;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.ArticleQueryFactory;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCase;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQuery;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQueryFactory;
import com.zennevel.fittingroom.domain.feed.FeedArticleDetail;
import com.zennevel.fittingroom.domain.feed.FeedArticleList;
import com.zennevel.fittingroom.domain.feed.FeedBannerQuery;
import com.zennevel.fittingroom.domain.feed.FeedBannerQueryFactory;
import com.zennevel.fittingroom.domain.feed.FeedCollectQuery;
import com.zennevel.fittingroom.domain.feed.FeedCollectQueryFactory;
import com.zennevel.fittingroom.domain.feed.FeedCommentQuery;
import com.zennevel.fittingroom.domain.feed.FeedCommentQueryFactory;
import com.zennevel.fittingroom.domain.feed.FeedLikeUseCase;
import com.zennevel.fittingroom.domain.feed.FeedTagQuery;
import com.zennevel.fittingroom.domain.feed.FeedTagQueryFactory;
import com.zennevel.fittingroom.domain.feed.FeedTopicList;
import com.zennevel.fittingroom.domain.feed.FeedUserList;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.FollowUserFactory;
import com.zennevel.fittingroom.domain.feed.FollowUserTaskFactory;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.feed.UserBadgeTaskFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitCollocationQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitCollocationQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitFavoriteUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitFavoriteUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitStyleQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitStyleQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitStylesCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitStylesCollocationsUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCase;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.AccountCouponQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountLoginUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountProfileQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountSettingsQuery;
import com.zennevel.fittingroom.domain.usecase2.BindAccountUseCase;
import com.zennevel.fittingroom.domain.usecase2.UpdateAccount;
import com.zennevel.fittingroom.domain.usecase2.VerifyAccountUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetFeedBrands;
import com.zennevel.fittingroom.domain.usecase3.GetFeedItems;
import com.zennevel.fittingroom.domain.usecase3.GetSkuCollocations;
import com.zennevel.fittingroom.ui.CommentListFactory;
import com.zennevel.fittingroom.ui.CommentListFactory_Factory;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyPresenter;
import com.zennevel.fittingroom.ui.diy.DiyPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * This component draws every shared dependency from a parent AppComponent. Each private getter
 * builds a new object on every call, and nothing here keeps a built instance. As a result, two
 * callers never share a use case, adapter or presenter.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Every getter dereferences this field before building anything. It must therefore be set
     * before any getter runs. While it is null, each getter throws a NullPointerException and
     * builds nothing.
     */
    private AppComponent appComponent;

    /**
     * The use-case getters share one shape: a repository, the worker executor, the post-execution
     * thread, and then the use case context, in that order. That order must match the parameter
     * list of the constructor or newInstance being called. The same four-argument shape recurs in
     * every use-case getter below.
     */
    private OutfitCollocationQuery getOutfitCollocationQuery() {
        // checkNotNull turns a null from the parent component into a NullPointerException carrying
        // this message. The failure happens here, while the object is being built, rather than
        // later inside the use case on first use. Java evaluates arguments left to right, so a
        // null repository is reported before either executor is asked for.
        return OutfitCollocationQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private OutfitSkuQuery getOutfitSkuQuery() {
        return OutfitSkuQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private SaveOutfitUseCase getSaveOutfitUseCase() {
        return SaveOutfitUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * Shoes are handled through outfitRepository with the same four inputs as the other outfit use
     * cases. This getter needs no separate repository.
     */
    private OutfitShoesInteractor getOutfitShoesInteractor() {
        return OutfitShoesInteractorFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private OutfitStyleQuery getOutfitStyleQuery() {
        return OutfitStyleQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private WardrobeSkuListUseCase getWardrobeSkuListUseCase() {
        return WardrobeSkuListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private OutfitFavoriteUseCase getOutfitFavoriteUseCase() {
        return OutfitFavoriteUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private RemoveCollocationsUseCase getRemoveCollocationsUseCase() {
        return RemoveCollocationsUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * The presenter comes from a no-argument factory, and injectDiyPresenter fills its fields
     * afterwards. Its constructor therefore cannot rely on any injected field, because those
     * fields are still unset until injection returns.
     */
    private DiyPresenter getDiyPresenter() {
        return injectDiyPresenter(DiyPresenter_Factory.newDiyPresenter());
    }

    /**
     * Collocation lookups read from collocationRepository, not outfitRepository.
     * GetSkuCollocations and GetCollocationSkuDetail use that same repository. Moving any of the
     * three to another repository changes where its data comes from.
     */
    private GetCollocationSkuInteractor getGetCollocationSkuInteractor() {
        return new GetCollocationSkuInteractor(Preconditions.checkNotNull(appComponent.collocationRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * The adapters follow the presenter's two steps: an empty instance from its _Factory, then
     * member injection. Each call returns a fresh adapter, so two lists never end up sharing one
     * adapter's state.
     */
    private DiyItemAdapter getDiyItemAdapter() {
        return injectDiyItemAdapter(DiyItemAdapter_Factory.newDiyItemAdapter());
    }

    private DiyChildCategoryAdapter getDiyChildCategoryAdapter() {
        return injectDiyChildCategoryAdapter(DiyChildCategoryAdapter_Factory.newDiyChildCategoryAdapter());
    }

    private DiyFilterAdapter getDiyFilterAdapter() {
        return injectDiyFilterAdapter(DiyFilterAdapter_Factory.newDiyFilterAdapter());
    }

    private DiyDressedSkuListAdapter getDiyDressedSkuListAdapter() {
        return injectDiyDressedSkuListAdapter(DiyDressedSkuListAdapter_Factory.newDiyDressedSkuListAdapter());
    }

    /**
     * This one sounds like collocation work, but it is wired to outfitRepository, like the other
     * outfit use cases above. It is not wired to collocationRepository.
     */
    private OutfitStylesCollocationsUseCase getOutfitStylesCollocationsUseCase() {
        return OutfitStylesCollocationsUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * All account use cases take accountRepository: login, profile, update, bind, settings, verify
     * and coupons. Here they are built with direct constructor calls rather than newInstance
     * factories. The arguments and their order are the same either way.
     */
    private AccountLoginUseCase getAccountLoginUseCase() {
        return new AccountLoginUseCase(Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private AccountProfileQuery getAccountProfileQuery() {
        return new AccountProfileQuery(Preconditions.checkNotNull(appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private UpdateAccount getUpdateAccount() {
        return new UpdateAccount(Preconditions.checkNotNull(appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private BindAccountUseCase getBindAccountUseCase() {
        return new BindAccountUseCase(Preconditions.checkNotNull(appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * From here on, every feed use case takes feedRepository, apart from the two collocation
     * lookups. That includes article, user, topic, tag, banner, comment, like and collect work, as
     * well as both follow tasks.
     */
    private FeedArticleList getFeedArticleList() {
        return new FeedArticleList(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedArticleDetail getFeedArticleDetail() {
        return new FeedArticleDetail(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedUserList getFeedUserList() {
        return new FeedUserList(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private ArticleQuery getArticleQuery() {
        return ArticleQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private UserBadgeTask getUserBadgeTask() {
        return UserBadgeTaskFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedTopicList getFeedTopicList() {
        return new FeedTopicList(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * ProductCount is built directly with new but takes the same four arguments as the
     * factory-built feed queries around it. Switching it between a direct call and a factory does
     * not change its inputs.
     */
    private ProductCount getProductCount() {
        return new ProductCount(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private GetSkuCollocations getGetSkuCollocations() {
        return new GetSkuCollocations(Preconditions.checkNotNull(appComponent.collocationRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * CategoryListUseCase belongs to the feed package and is fed from feedRepository, even though
     * category lists also appear on the outfit side. It does not read outfitRepository.
     */
    private CategoryListUseCase getCategoryListUseCase() {
        return CategoryListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private DiscoveryRecommendQuery getDiscoveryRecommendQuery() {
        return DiscoveryRecommendQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedCommentQuery getFeedCommentQuery() {
        return FeedCommentQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedTagQuery getFeedTagQuery() {
        return FeedTagQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedBannerQuery getFeedBannerQuery() {
        return FeedBannerQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private GetFeedBrands getGetFeedBrands() {
        return new GetFeedBrands(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedLikeUseCase getFeedLikeUseCase() {
        return new FeedLikeUseCase(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FeedCollectQuery getFeedCollectQuery() {
        return FeedCollectQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private GetFeedItems getGetFeedItems() {
        return new GetFeedItems(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * The pairing here is crossed by name. FollowUser comes from FollowUserTaskFactory, while
     * FollowUser2 below comes from FollowUserFactory. Keep each getter with the factory it calls
     * as written. Swapping them to match by name would change which class each getter produces.
     */
    private FollowUser getFollowUser() {
        return FollowUserTaskFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FollowUser2 getFollowUser2() {
        return FollowUserFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * CommentListFactory is built the same way as the adapters. Its constructor takes nothing, and
     * everything it needs arrives through injectCommentListFactory after construction.
     */
    private CommentListFactory getCommentListFactory() {
        return injectCommentListFactory(CommentListFactory_Factory.newCommentListFactory());
    }

    /**
     * Sku detail for a collocation goes through collocationRepository, the same as
     * GetGetCollocationSkuInteractor and GetSkuCollocations. This keeps all collocation reads on
     * one repository.
     */
    private GetCollocationSkuDetail getGetCollocationSkuDetail() {
        return new GetCollocationSkuDetail(Preconditions.checkNotNull(appComponent.collocationRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private AccountSettingsQuery getAccountSettingsQuery() {
        return new AccountSettingsQuery(Preconditions.checkNotNull(appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private VerifyAccountUseCase getVerifyAccountUseCase() {
        return new VerifyAccountUseCase(Preconditions.checkNotNull(appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * Coupons are read through accountRepository, so a null account repository fails here at build
     * time in the same way as for login or profile.
     */
    private AccountCouponQuery getAccountCouponQuery() {
        return new AccountCouponQuery(Preconditions.checkNotNull(appComponent.accountRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }
}
