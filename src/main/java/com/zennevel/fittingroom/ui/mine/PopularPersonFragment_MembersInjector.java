package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.feed.FetchDarenPage;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.interactor.content.CollocationIdsUseCase2;
import com.zennevel.fittingroom.domain.interactor.user.CustomerRepository;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.PullZoomHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the person page: its article, collocation and follow use cases, the
 * customer query and the pull-zoom helper.
 */
public final class PopularPersonFragment_MembersInjector implements MembersInjector<PopularPersonFragment> {
    private final Provider<FollowUser2> articleRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<GetCollocationDetail> articleListUseCaseProvider;
    private final Provider<LayeredImageInteractor> sessionStoreProvider;
    private final Provider<AccountUseCase2> followUseCaseProvider;
    private final Provider<ClearCollocationCache> articleUseCaseProvider;
    private final Provider<SetItemsUseCase> collocationUseCaseProvider;
    private final Provider<ActionCollectInteractor> collocationFeedUseCaseProvider;
    private final Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider;
    private final Provider<FetchDarenPage> userPageRepositoryProvider;
    private final Provider<PullZoomHelper> scrollHelperProvider;
    private final Provider<FollowUser> collocationRepositoryProvider;

    public PopularPersonFragment_MembersInjector(
            Provider<FollowUser2> articleRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<GetCollocationDetail> articleListUseCaseProvider,
            Provider<LayeredImageInteractor> sessionStoreProvider,
            Provider<AccountUseCase2> followUseCaseProvider,
            Provider<ClearCollocationCache> articleUseCaseProvider,
            Provider<SetItemsUseCase> collocationUseCaseProvider,
            Provider<ActionCollectInteractor> collocationFeedUseCaseProvider,
            Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider,
            Provider<FetchDarenPage> userPageRepositoryProvider,
            Provider<PullZoomHelper> scrollHelperProvider,
            Provider<FollowUser> collocationRepositoryProvider) {
        this.articleRepositoryProvider = articleRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.articleListUseCaseProvider = articleListUseCaseProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.followUseCaseProvider = followUseCaseProvider;
        this.articleUseCaseProvider = articleUseCaseProvider;
        this.collocationUseCaseProvider = collocationUseCaseProvider;
        this.collocationFeedUseCaseProvider = collocationFeedUseCaseProvider;
        this.collocationIdsUseCaseProvider = collocationIdsUseCaseProvider;
        this.userPageRepositoryProvider = userPageRepositoryProvider;
        this.scrollHelperProvider = scrollHelperProvider;
        this.collocationRepositoryProvider = collocationRepositoryProvider;
    }

    public static MembersInjector<PopularPersonFragment> create(
            Provider<FollowUser2> articleRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<GetCollocationDetail> articleListUseCaseProvider,
            Provider<LayeredImageInteractor> sessionStoreProvider,
            Provider<AccountUseCase2> followUseCaseProvider,
            Provider<ClearCollocationCache> articleUseCaseProvider,
            Provider<SetItemsUseCase> collocationUseCaseProvider,
            Provider<ActionCollectInteractor> collocationFeedUseCaseProvider,
            Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider,
            Provider<FetchDarenPage> userPageRepositoryProvider,
            Provider<PullZoomHelper> scrollHelperProvider,
            Provider<FollowUser> collocationRepositoryProvider) {
        return new PopularPersonFragment_MembersInjector(articleRepositoryProvider, customerRepositoryProvider, articleListUseCaseProvider, sessionStoreProvider, followUseCaseProvider, articleUseCaseProvider, collocationUseCaseProvider, collocationFeedUseCaseProvider, collocationIdsUseCaseProvider, userPageRepositoryProvider, scrollHelperProvider, collocationRepositoryProvider);
    }

    @Override
    public void injectMembers(PopularPersonFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectArticleRepository(instance, articleRepositoryProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectArticleListUseCase(instance, articleListUseCaseProvider.get());
        injectSessionStore(instance, sessionStoreProvider.get());
        injectFollowUseCase(instance, followUseCaseProvider.get());
        injectArticleUseCase(instance, articleUseCaseProvider.get());
        injectCollocationUseCase(instance, collocationUseCaseProvider.get());
        injectCollocationFeedUseCase(instance, collocationFeedUseCaseProvider.get());
        injectCollocationIdsUseCase(instance, collocationIdsUseCaseProvider.get());
        injectUserPageRepository(instance, userPageRepositoryProvider.get());
        injectScrollHelper(instance, scrollHelperProvider.get());
        injectCollocationRepository(instance, collocationRepositoryProvider.get());
    }

    public static void injectArticleRepository(PopularPersonFragment instance, FollowUser2 articleRepository) {
        instance.articleRepository = articleRepository;
    }

    public static void injectCustomerRepository(PopularPersonFragment instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectArticleListUseCase(PopularPersonFragment instance, GetCollocationDetail articleListUseCase) {
        instance.articleListUseCase = articleListUseCase;
    }

    public static void injectSessionStore(PopularPersonFragment instance, LayeredImageInteractor sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectFollowUseCase(PopularPersonFragment instance, AccountUseCase2 followUseCase) {
        instance.followUseCase = followUseCase;
    }

    public static void injectArticleUseCase(PopularPersonFragment instance, ClearCollocationCache articleUseCase) {
        instance.articleUseCase = articleUseCase;
    }

    public static void injectCollocationUseCase(PopularPersonFragment instance, SetItemsUseCase collocationUseCase) {
        instance.collocationUseCase = collocationUseCase;
    }

    public static void injectCollocationFeedUseCase(PopularPersonFragment instance, ActionCollectInteractor collocationFeedUseCase) {
        instance.collocationFeedUseCase = collocationFeedUseCase;
    }

    public static void injectCollocationIdsUseCase(PopularPersonFragment instance, CollocationIdsUseCase2 collocationIdsUseCase) {
        instance.collocationIdsUseCase = collocationIdsUseCase;
    }

    public static void injectUserPageRepository(PopularPersonFragment instance, FetchDarenPage userPageRepository) {
        instance.userPageRepository = userPageRepository;
    }

    public static void injectScrollHelper(PopularPersonFragment instance, PullZoomHelper scrollHelper) {
        instance.scrollHelper = scrollHelper;
    }

    public static void injectCollocationRepository(PopularPersonFragment instance, FollowUser collocationRepository) {
        instance.collocationRepository = collocationRepository;
    }
}
