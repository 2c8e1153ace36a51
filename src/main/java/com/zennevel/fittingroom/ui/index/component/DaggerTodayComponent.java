/*
 * Builds the today page's object graph by hand: a Builder collects a TodayModule and an
 * AppComponent, and each inject call creates a TodayPresenter for the module's view. The presenter
 * gets eleven fields, all new objects made from the app component's services, repositories and
 * executor pairs. Nothing is cached between calls, so two injects give two separate presenters
 * whose use cases share no state.
 */
package com.zennevel.fittingroom.ui.index.component;

import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.domain.feed.FetchAdvertisementsFactory;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTryFactory;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.ui.index.IndexTodayFragment;
import com.zennevel.fittingroom.ui.index.IndexTodayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.module.TodayModule;
import com.zennevel.fittingroom.ui.index.module.TodayModule_ProvideTodayViewFactory;
import com.zennevel.fittingroom.ui.index.presenter.TodayPresenter;
import com.zennevel.fittingroom.ui.index.presenter.TodayPresenter_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires an IndexTodayFragment from an AppComponent and a TodayModule. Each inject builds a new
 * presenter for the module's view, with use cases of its own over the app component's services,
 * executors and repositories.
 */
public final class DaggerTodayComponent implements TodayComponent {
    /**
     * Holds the source of every service, repository and executor; it is never null, because
     * Builder rejects null and build() needs both parts.
     */
    private final AppComponent appComponent;

    private final TodayModule todayModule;

    /**
     * Reachable only through Builder.build(), which has already checked both fields.
     */
    private DaggerTodayComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.todayModule = builder.todayModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(IndexTodayFragment indexTodayFragment) {
        // Replaces the fragment's presenter on each call.
        IndexTodayFragment_MembersInjector.injectPresenter(indexTodayFragment, createTodayPresenter());
    }

    private TodayPresenter createTodayPresenter() {
        // The factory's get() throws NullPointerException if the module holds a null view, so a
        // module made with null fails here rather than later in the presenter.
        TodayPresenter presenter = new TodayPresenter(TodayModule_ProvideTodayViewFactory.create(todayModule).get());
        // One AppSessionGuard is shared by the six use cases below that take a ViewHelper, and
        // only within this presenter.
        ViewHelper viewHelper = new AppSessionGuard();
        // Use cases built from a service get interactorExecutor with PostInteractionThread. Those
        // built from a repository get threadExecutor with postExecutionThread plus the guard.
        // Swapping the pairs would run the work on other threads.
        TodayPresenter_MembersInjector.injectGetAccount(presenter, new GetAccountUseCase(
                appComponent.provideAccountService(), appComponent.interactorExecutor(), appComponent.PostInteractionThread()));
        TodayPresenter_MembersInjector.injectGetAllArticlesUseCase(presenter, new ArticleListUseCase(
                appComponent.provideCollocationService(), appComponent.interactorExecutor(), appComponent.PostInteractionThread()));
        // Each presenter gets its own ImageLoader, which is also handed on to the view in
        // refresh().
        TodayPresenter_MembersInjector.injectImageLoader(presenter, new ImageLoader());
        TodayPresenter_MembersInjector.injectArticleUseCase(presenter, new ArticleUseCase(
                appComponent.userRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        TodayPresenter_MembersInjector.injectGetCollocationOwner(presenter, new CollocationOwnerUseCase(
                appComponent.accountRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        TodayPresenter_MembersInjector.injectGetFeedUseCase(presenter, new GetFeedUseCase(
                appComponent.useCase(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        // FetchAdvertisements, GetCollocationArticlePage and GetTodayMustTry all read
        // fittingRepository, but each through an object of its own.
        TodayPresenter_MembersInjector.injectFetchAdvertisements(presenter, FetchAdvertisementsFactory.newInstance(
                appComponent.fittingRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        TodayPresenter_MembersInjector.injectGetZhuanTiArticle(presenter, new GetZhuanTiArticle(
                appComponent.provideJarvis(), appComponent.interactorExecutor(), appComponent.PostInteractionThread()));
        TodayPresenter_MembersInjector.injectGetCollocationArticlePage(presenter, new GetCollocationArticlePage(
                appComponent.fittingRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        TodayPresenter_MembersInjector.injectGetSeenCollocations(presenter, GetTodayMustTryFactory.newInstance(
                appComponent.fittingRepository(), appComponent.threadExecutor(), appComponent.postExecutionThread(), viewHelper));
        // GetAccountUseCase and this use case both go through provideAccountService.
        TodayPresenter_MembersInjector.injectGetUserDetailInfo(presenter, new GetUserDetailInfo(
                appComponent.provideAccountService(), appComponent.interactorExecutor(), appComponent.PostInteractionThread()));
        return presenter;
    }

    /**
     * Both parts are required; build() names the first one missing.
     */
    public static final class Builder {
        private TodayModule todayModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public TodayComponent build() {
            // Checked in this order, so with both parts unset the message names TodayModule.
            if (todayModule == null) {
                throw new IllegalStateException(TodayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTodayComponent(this);
        }

        public Builder todayModule(TodayModule todayModule) {
            // A null module fails here with NullPointerException, before build() is reached.
            this.todayModule = Preconditions.checkNotNull(todayModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
