/*
 * Builds a SaveUserBody on request: it pulls a UserBodyService, an InteractorExecutor and a
 * PostInteractionThread from their providers, passes them to the constructor, and then runs the
 * members injector on the new object. Callers get the factory through create and call get on it.
 */
package com.zennevel.fittingroom.domain.interactor.userbody;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.UserBodyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveUserBody_Factory implements Factory<SaveUserBody> {
    private final MembersInjector<SaveUserBody> saveUserBodyMembersInjector;
    private final Provider<UserBodyService> userBodyServiceProvider;
    private final Provider<InteractorExecutor> interactorExecutorProvider;
    private final Provider<PostInteractionThread> postInteractionThreadProvider;

    public SaveUserBody_Factory(MembersInjector<SaveUserBody> saveUserBodyMembersInjector,
            Provider<UserBodyService> userBodyServiceProvider,
            Provider<InteractorExecutor> interactorExecutorProvider,
            Provider<PostInteractionThread> postInteractionThreadProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null dependency
        // is stored silently and fails later, in get.
        assert saveUserBodyMembersInjector != null;
        this.saveUserBodyMembersInjector = saveUserBodyMembersInjector;
        assert userBodyServiceProvider != null;
        this.userBodyServiceProvider = userBodyServiceProvider;
        assert interactorExecutorProvider != null;
        this.interactorExecutorProvider = interactorExecutorProvider;
        assert postInteractionThreadProvider != null;
        this.postInteractionThreadProvider = postInteractionThreadProvider;
    }

    @Override
    public SaveUserBody get() {
        // Each call asks every provider again and builds a fresh SaveUserBody, so no instance is
        // shared between calls. Field and method injection runs after construction, so the
        // constructor cannot rely on injected members.
        return MembersInjectors.injectMembers(
                saveUserBodyMembersInjector,
                new SaveUserBody(
                        userBodyServiceProvider.get(), interactorExecutorProvider.get(), postInteractionThreadProvider.get()));
    }

    /**
     * Static entry point that wraps the four dependencies in a new factory with no further logic.
     */
    public static Factory<SaveUserBody> create(
            MembersInjector<SaveUserBody> saveUserBodyMembersInjector,
            Provider<UserBodyService> userBodyServiceProvider,
            Provider<InteractorExecutor> interactorExecutorProvider,
            Provider<PostInteractionThread> postInteractionThreadProvider) {
        return new SaveUserBody_Factory(saveUserBodyMembersInjector, userBodyServiceProvider, interactorExecutorProvider, postInteractionThreadProvider);
    }
}
