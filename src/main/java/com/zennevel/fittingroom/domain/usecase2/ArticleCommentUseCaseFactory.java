/*
 * Dagger factory for ArticleCommentUseCase. It keeps one provider per constructor argument and, on
 * each get, resolves them and constructs a new use case.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCommentUseCaseFactory implements Factory<ArticleCommentUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Only stores the providers; no dependency is resolved until createInstance runs.
     */
    public ArticleCommentUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Provider contract entry. It returns a fresh instance every time, so a liked value set on one
     * result never carries into the next.
     */
    @Override
    public ArticleCommentUseCase get() {
        return createInstance();
    }

    /**
     * Order of provider reads matches the constructor: user API, background executor, thread
     * scheduler, view helper.
     */
    public ArticleCommentUseCase createInstance() {
        return new ArticleCommentUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static construction helper with the same argument order as the constructor.
     */
    public static ArticleCommentUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new ArticleCommentUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }
}
