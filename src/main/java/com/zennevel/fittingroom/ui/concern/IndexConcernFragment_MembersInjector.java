/*
 * Fills the injected fields of the follow feed fragment from twelve providers: the event bus from
 * the base fragment, plus eleven use cases declared on the fragment itself. injectMembers calls
 * get() on each provider once per injection and assigns the result. The event bus comes first,
 * through the base fragment's injector, followed by the fragment's own fields. The static inject
 * methods assign single fields directly, so those fields must be reachable from this package
 * rather than private.
 */
package com.zennevel.fittingroom.ui.concern;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.CheckInfoListQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCase;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.feed.IntegerQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MembersInjector so a component can fill in a fragment that already exists, which the
 * fragment requests in doInject.
 */
public final class IndexConcernFragment_MembersInjector implements MembersInjector<IndexConcernFragment> {
    /**
     * Supplies the bus the fragment uses to post and receive events. It is assigned through the
     * base fragment's injector, not by a setter here.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider;
    private final Provider<IndexConcernListUseCase> getIndexConcernDataHasConcernProvider;
    private final Provider<IndexConcernNewsPageUseCase> getIndexConcernNewsProvider;
    private final Provider<IntegerQuery> getFollowCountProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<FollowUser> postFollowProvider;
    private final Provider<FollowUser2> postUnFollowProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<UserBadgeTask> updateUserBadgeInfoProvider;
    private final Provider<CheckInfoListQuery> getUserBadgeInfoCheckProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs. The parameters
     * are positional and must line up with create and the fields.
     */
    public IndexConcernFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider, Provider<IndexConcernListUseCase> getIndexConcernDataHasConcernProvider, Provider<IndexConcernNewsPageUseCase> getIndexConcernNewsProvider, Provider<IntegerQuery> getFollowCountProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<UserBadgeTask> updateUserBadgeInfoProvider, Provider<CheckInfoListQuery> getUserBadgeInfoCheckProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getIndexConcernDataAllProvider = getIndexConcernDataAllProvider;
        this.getIndexConcernDataHasConcernProvider = getIndexConcernDataHasConcernProvider;
        this.getIndexConcernNewsProvider = getIndexConcernNewsProvider;
        this.getFollowCountProvider = getFollowCountProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.postFollowProvider = postFollowProvider;
        this.postUnFollowProvider = postUnFollowProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.updateUserBadgeInfoProvider = updateUserBadgeInfoProvider;
        this.getUserBadgeInfoCheckProvider = getUserBadgeInfoCheckProvider;
    }

    /**
     * Static factory with the same positional parameters as the constructor. Adding a dependency
     * means extending both lists, the fields and injectMembers.
     */
    public static MembersInjector<IndexConcernFragment> create(Provider<EventBus> mEventBusProvider, Provider<IndexConcernPageUseCase> getIndexConcernDataAllProvider, Provider<IndexConcernListUseCase> getIndexConcernDataHasConcernProvider, Provider<IndexConcernNewsPageUseCase> getIndexConcernNewsProvider, Provider<IntegerQuery> getFollowCountProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<UserBadgeTask> updateUserBadgeInfoProvider, Provider<CheckInfoListQuery> getUserBadgeInfoCheckProvider) {
        return new IndexConcernFragment_MembersInjector(mEventBusProvider, getIndexConcernDataAllProvider, getIndexConcernDataHasConcernProvider, getIndexConcernNewsProvider, getFollowCountProvider, getCollocationProvider, synthesizeBitmapProvider, postFollowProvider, postUnFollowProvider, getCurrentAccountProvider, updateUserBadgeInfoProvider, getUserBadgeInfoCheckProvider);
    }

    @Override
    public void injectMembers(IndexConcernFragment instance) {
        // The event bus field belongs to the base fragment, so that fragment's own injector
        // assigns it.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetIndexConcernDataAll(instance, getIndexConcernDataAllProvider.get());
        injectGetIndexConcernDataHasConcern(instance, getIndexConcernDataHasConcernProvider.get());
        injectGetIndexConcernNews(instance, getIndexConcernNewsProvider.get());
        // Until this line runs, the fragment's getFollowCount is null, a case that doLoadData
        // checks for.
        injectGetFollowCount(instance, getFollowCountProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectPostFollow(instance, postFollowProvider.get());
        injectPostUnFollow(instance, postUnFollowProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectUpdateUserBadgeInfo(instance, updateUserBadgeInfoProvider.get());
        injectGetUserBadgeInfoCheck(instance, getUserBadgeInfoCheckProvider.get());
    }

    /**
     * Each static setter writes one field and can be called on its own, without any provider.
     */
    public static void injectGetIndexConcernDataAll(IndexConcernFragment instance, IndexConcernPageUseCase getIndexConcernDataAll) {
        instance.getIndexConcernDataAll = getIndexConcernDataAll;
    }

    public static void injectGetIndexConcernDataHasConcern(IndexConcernFragment instance, IndexConcernListUseCase getIndexConcernDataHasConcern) {
        instance.getIndexConcernDataHasConcern = getIndexConcernDataHasConcern;
    }

    public static void injectGetIndexConcernNews(IndexConcernFragment instance, IndexConcernNewsPageUseCase getIndexConcernNews) {
        instance.getIndexConcernNews = getIndexConcernNews;
    }

    public static void injectGetFollowCount(IndexConcernFragment instance, IntegerQuery getFollowCount) {
        instance.getFollowCount = getFollowCount;
    }

    public static void injectGetCollocation(IndexConcernFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(IndexConcernFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectPostFollow(IndexConcernFragment instance, FollowUser postFollow) {
        instance.postFollow = postFollow;
    }

    public static void injectPostUnFollow(IndexConcernFragment instance, FollowUser2 postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }

    public static void injectGetCurrentAccount(IndexConcernFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectUpdateUserBadgeInfo(IndexConcernFragment instance, UserBadgeTask updateUserBadgeInfo) {
        instance.updateUserBadgeInfo = updateUserBadgeInfo;
    }

    public static void injectGetUserBadgeInfoCheck(IndexConcernFragment instance, CheckInfoListQuery getUserBadgeInfoCheck) {
        instance.getUserBadgeInfoCheck = getUserBadgeInfoCheck;
    }
}
