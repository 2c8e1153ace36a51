/*
 * Assigns TopicListFragment's injected searchTopic and getCurrentAccount. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which writes the
 * package-private field.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase2.SearchTopics;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
    private final Provider<SearchTopics> searchTopicProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    public TopicListFragment_MembersInjector(Provider<SearchTopics> searchTopicProvider,
                                             Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.searchTopicProvider = searchTopicProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    /**
     * Static factory that returns an injector over the same two providers.
     */
    public static MembersInjector<TopicListFragment> create(
            Provider<SearchTopics> searchTopicProvider,
            Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new TopicListFragment_MembersInjector(searchTopicProvider, getCurrentAccountProvider);
    }

    /**
     * Each call takes new values from the providers and overwrites any values the fragment already
     * held.
     */
    @Override
    public void injectMembers(TopicListFragment instance) {
        injectSearchTopic(instance, searchTopicProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    }

    public static void injectSearchTopic(TopicListFragment instance, SearchTopics searchTopic) {
        instance.searchTopic = searchTopic;
    }

    public static void injectGetCurrentAccount(TopicListFragment instance,
                                               AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }
}
