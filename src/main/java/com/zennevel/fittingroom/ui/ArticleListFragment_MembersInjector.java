/*
 * Fills every injected field of ArticleListFragment, including the EventBus it inherits from
 * AppBaseFragment. The constructor keeps one provider per field; injectMembers pulls a value from
 * each and hands it to a static setter, and those setters are public so other code can set a
 * single field. Since the fields are package-private, this class must share the fragment's
 * package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<ArticleListFactory> articleListFactoryProvider;
    private final Provider<FollowUser> postFollowProvider;
    private final Provider<FollowUser2> postUnFollowProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    public ArticleListFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<ArticleListFactory> articleListFactoryProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.articleListFactoryProvider = articleListFactoryProvider;
        this.postFollowProvider = postFollowProvider;
        this.postUnFollowProvider = postUnFollowProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    public static MembersInjector<ArticleListFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<ArticleListFactory> articleListFactoryProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new ArticleListFragment_MembersInjector(mEventBusProvider, getCollocationProvider, synthesizeBitmapProvider, articleListFactoryProvider, postFollowProvider, postUnFollowProvider, getCurrentAccountProvider);
    }

    @Override
    public void injectMembers(ArticleListFragment instance) {
        // The inherited field goes through AppBaseFragment's own setter, so the EventBus is set
        // the same way for every subclass that has such an injector.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        // The rest follow the constructor's parameter order rather than the fragment's field
        // order; no field depends on another, so this order has no effect.
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        // The factory set here is the one onViewCreated initialises and doLoadData queries;
        // whether it is shared with other code depends on how its provider is bound.
        injectArticleListFactory(instance, articleListFactoryProvider.get());
        injectPostFollow(instance, postFollowProvider.get());
        injectPostUnFollow(instance, postUnFollowProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    }

    /**
     * Each setter stores its value as given, null included; getCollocation, synthesizeBitmap,
     * postFollow, postUnFollow and getCurrentAccount are passed straight on to
     * recyclerView.config.
     */
    public static void injectGetCollocation(ArticleListFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(ArticleListFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    /**
     * Sets the field whose init and getLoadDataInteractor drive the list's loading.
     */
    public static void injectArticleListFactory(ArticleListFragment instance, ArticleListFactory articleListFactory) {
        instance.articleListFactory = articleListFactory;
    }

    public static void injectPostFollow(ArticleListFragment instance, FollowUser postFollow) {
        instance.postFollow = postFollow;
    }

    public static void injectPostUnFollow(ArticleListFragment instance, FollowUser2 postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }

    public static void injectGetCurrentAccount(ArticleListFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }
}
