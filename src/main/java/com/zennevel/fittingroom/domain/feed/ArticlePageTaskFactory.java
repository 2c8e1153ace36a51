/*
 * Dagger factory that produces ArticlePageTask instances. It keeps one Provider for each
 * constructor dependency. get() resolves every provider at call time and passes the results in
 * constructor order. Because each get() call runs new, every caller receives its own task,
 * starting from the default page, page size and sort settings.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ArticlePageTaskFactory implements Factory<ArticlePageTask> {
    /**
     * The providers are stored rather than resolved, so each dependency is looked up again on
     * every get().
     */
    private final Provider<CommunityApi> communityApiProvider;

    private final Provider<BackgroundExecutor> subscribeSchedulerProvider;

    private final Provider<ThreadScheduler> observeSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Takes one provider per ArticlePageTask constructor parameter, in the same order.
     */
    public ArticlePageTaskFactory(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.communityApiProvider = communityApiProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public ArticlePageTask get() {
        // Argument order must match the constructor: API, subscribe scheduler, observe scheduler,
        // view helper.
        return new ArticlePageTask(communityApiProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static entry point that wraps the four providers in a new factory.
     */
    public static ArticlePageTaskFactory create(Provider<CommunityApi> communityApiProvider, Provider<BackgroundExecutor> subscribeSchedulerProvider, Provider<ThreadScheduler> observeSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new ArticlePageTaskFactory(communityApiProvider, subscribeSchedulerProvider, observeSchedulerProvider, viewHelperProvider);
    }

  /** Proxies {@link ArticlePageTask#ArticlePageTask(CommunityApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static ArticlePageTask newArticlePageTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
    // Unlike get(), this takes dependencies that are already resolved, so a caller holding the
    // instances can build a task without wrapping them in providers.
    return new ArticlePageTask(communityApi, subscribeScheduler, observeScheduler, viewHelper);
  }
}
