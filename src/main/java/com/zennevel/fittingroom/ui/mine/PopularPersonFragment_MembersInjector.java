/*
 * Holds twelve providers for the person page and, each time injectMembers runs, reads every one of
 * them once. It writes each value into the page's matching field through a static setter. The
 * twelve are read in the order the constructor takes them, from the unfollow use case first to the
 * follow use case last. The static setters do no checks and can also be used on their own with
 * ready values.
 */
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
    /**
     * Unfollow takes a FollowUser2, and follow, the last field, takes a FollowUser. The two types
     * are distinct, so swapping their providers would not compile.
     */
    private final Provider<FollowUser2> postUnFollowProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    /**
     * getCollocation, synthesizeBitmap, the two favourite fields and postActionCollect use the
     * same value types as the fitting history collocation injector.
     */
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    /**
     * getCurrentAccount holds an AccountUseCase2, not one of the account interactors used by the
     * profile injectors.
     */
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    /**
     * As on the history page, the add field takes a ClearCollocationCache and the remove field
     * takes a SetItemsUseCase.
     */
    private final Provider<ClearCollocationCache> addFavoriteCollocationProvider;
    private final Provider<SetItemsUseCase> removeFavoriteCollocationProvider;
    private final Provider<ActionCollectInteractor> postActionCollectProvider;
    /**
     * This page takes CollocationIdsUseCase2, where the history page takes CollocationIdsUseCase,
     * and the setter below keeps this page's type.
     */
    private final Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider;
    private final Provider<FetchDarenPage> getDarenPageProvider;
    /**
     * The pull-zoom helper is injected like any use case, so the page gets whatever instance the
     * provider returns on each injection.
     */
    private final Provider<PullZoomHelper> scrollHelperProvider;
    private final Provider<FollowUser> postFollowProvider;

    /**
     * Twelve parameters, all of distinct types, so a misordered call fails to compile rather than
     * filling the wrong field.
     */
    public PopularPersonFragment_MembersInjector(
            Provider<FollowUser2> postUnFollowProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<AccountUseCase2> getCurrentAccountProvider,
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider,
            Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider,
            Provider<FetchDarenPage> getDarenPageProvider,
            Provider<PullZoomHelper> scrollHelperProvider,
            Provider<FollowUser> postFollowProvider) {
        this.postUnFollowProvider = postUnFollowProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
        this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
        this.postActionCollectProvider = postActionCollectProvider;
        this.collocationIdsUseCaseProvider = collocationIdsUseCaseProvider;
        this.getDarenPageProvider = getDarenPageProvider;
        this.scrollHelperProvider = scrollHelperProvider;
        this.postFollowProvider = postFollowProvider;
    }

    /**
     * A thin wrapper over the constructor that returns the interface type.
     */
    public static MembersInjector<PopularPersonFragment> create(
            Provider<FollowUser2> postUnFollowProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<AccountUseCase2> getCurrentAccountProvider,
            Provider<ClearCollocationCache> addFavoriteCollocationProvider,
            Provider<SetItemsUseCase> removeFavoriteCollocationProvider,
            Provider<ActionCollectInteractor> postActionCollectProvider,
            Provider<CollocationIdsUseCase2> collocationIdsUseCaseProvider,
            Provider<FetchDarenPage> getDarenPageProvider,
            Provider<PullZoomHelper> scrollHelperProvider,
            Provider<FollowUser> postFollowProvider) {
        return new PopularPersonFragment_MembersInjector(postUnFollowProvider, customerRepositoryProvider, getCollocationProvider, synthesizeBitmapProvider, getCurrentAccountProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider, postActionCollectProvider, collocationIdsUseCaseProvider, getDarenPageProvider, scrollHelperProvider, postFollowProvider);
    }

    @Override
    public void injectMembers(PopularPersonFragment instance) {
        // The null check runs before any get(), so a null page leaves all twelve providers
        // untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in constructor order; if a provider throws, the fields above it are
        // set and the rest are left as they were.
        injectPostUnFollow(instance, postUnFollowProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectAddFavoriteCollocation(instance, addFavoriteCollocationProvider.get());
        injectRemoveFavoriteCollocation(instance, removeFavoriteCollocationProvider.get());
        injectPostActionCollect(instance, postActionCollectProvider.get());
        injectCollocationIdsUseCase(instance, collocationIdsUseCaseProvider.get());
        injectGetDarenPage(instance, getDarenPageProvider.get());
        injectScrollHelper(instance, scrollHelperProvider.get());
        injectPostFollow(instance, postFollowProvider.get());
    }

    /**
     * Each static setter is a bare field write with no null check, and calling one after
     * injectMembers replaces just that one dependency.
     */
    public static void injectPostUnFollow(PopularPersonFragment instance, FollowUser2 postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }

    /**
     * customerRepository is a repository type, passed in the same way as the use cases with no
     * special handling.
     */
    public static void injectCustomerRepository(PopularPersonFragment instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectGetCollocation(PopularPersonFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(PopularPersonFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectGetCurrentAccount(PopularPersonFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectAddFavoriteCollocation(PopularPersonFragment instance, ClearCollocationCache addFavoriteCollocation) {
        instance.addFavoriteCollocation = addFavoriteCollocation;
    }

    public static void injectRemoveFavoriteCollocation(PopularPersonFragment instance, SetItemsUseCase removeFavoriteCollocation) {
        instance.removeFavoriteCollocation = removeFavoriteCollocation;
    }

    public static void injectPostActionCollect(PopularPersonFragment instance, ActionCollectInteractor postActionCollect) {
        instance.postActionCollect = postActionCollect;
    }

    public static void injectCollocationIdsUseCase(PopularPersonFragment instance, CollocationIdsUseCase2 collocationIdsUseCase) {
        instance.collocationIdsUseCase = collocationIdsUseCase;
    }

    /**
     * getDarenPage takes a FetchDarenPage from the feed package, the same package as the two
     * follow use cases.
     */
    public static void injectGetDarenPage(PopularPersonFragment instance, FetchDarenPage getDarenPage) {
        instance.getDarenPage = getDarenPage;
    }

    public static void injectScrollHelper(PopularPersonFragment instance, PullZoomHelper scrollHelper) {
        instance.scrollHelper = scrollHelper;
    }

    public static void injectPostFollow(PopularPersonFragment instance, FollowUser postFollow) {
        instance.postFollow = postFollow;
    }
}
