/*
 * Injects a FeedbackFragment in two steps. It sets the EventBus field that AppBaseFragment
 * declares through AppBaseFragment_MembersInjector's static setter, then writes the account use
 * case straight into the fragment's field. Each injectMembers call fetches fresh values from both
 * providers.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    public FeedbackFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    public static MembersInjector<FeedbackFragment> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new FeedbackFragment_MembersInjector(
                mEventBusProvider, getCurrentAccountProvider);
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        // The superclass field is filled before the subclass field.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    }

    public static void injectGetCurrentAccount(FeedbackFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }
}
