/*
 * Injector factory for FollowUser: the constructor stores four Providers, and every get call draws
 * a value from each and passes them, in the order API, background executor, thread scheduler, view
 * helper, to a new FollowUser. The static newFactory wraps a set of providers, and newFollowUser
 * builds a FollowUser from concrete dependencies without any provider.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces FollowUser, not FollowUser2; the latter comes from FollowUserFactory.
 */
public final class InteractorFactory implements Factory<FollowUser> {
    private final Provider<CommunityApi> jarvisProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postInteractionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public InteractorFactory(Provider<CommunityApi> jarvisProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.jarvisProvider = jarvisProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * No instance is cached, so two get calls give two separate FollowUser objects built from
     * whatever the providers hand out at that moment.
     */
    @Override
    public FollowUser get() {
        return new FollowUser(jarvisProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
    }

    public static InteractorFactory newFactory(Provider<CommunityApi> jarvisProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postInteractionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new InteractorFactory(jarvisProvider, interactorExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
    }

    public static FollowUser newFollowUser(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        return new FollowUser(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

}
