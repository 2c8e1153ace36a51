/*
 * Fills TopicAdapter's two injected fields from providers. injectMembers calls get() once on each
 * provider per instance and hands the results to the static setters, which write the
 * package-private fields directly.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicAdapter_MembersInjector implements MembersInjector<TopicAdapter> {
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<AddCollectionUseCase> postCollectionProvider;

    public TopicAdapter_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider,
                                        Provider<AddCollectionUseCase> postCollectionProvider) {
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.postCollectionProvider = postCollectionProvider;
    }

    /**
     * Static factory that builds an injector over the same two providers.
     */
    public static MembersInjector<TopicAdapter> create(
            Provider<AccountUseCase2> getCurrentAccountProvider,
            Provider<AddCollectionUseCase> postCollectionProvider) {
        return new TopicAdapter_MembersInjector(getCurrentAccountProvider, postCollectionProvider);
    }

    /**
     * Each call takes new values from the providers and overwrites whatever the fields held.
     */
    @Override
    public void injectMembers(TopicAdapter instance) {
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectPostCollection(instance, postCollectionProvider.get());
    }

    /**
     * Each setter can assign one field on its own, without a provider.
     */
    public static void injectGetCurrentAccount(
            TopicAdapter instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectPostCollection(TopicAdapter instance,
                                            AddCollectionUseCase postCollection) {
        instance.postCollection = postCollection;
    }
}
