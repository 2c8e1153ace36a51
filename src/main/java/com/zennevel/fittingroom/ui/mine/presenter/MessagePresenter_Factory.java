/*
 * Each get() builds a new MessagePresenter, with no caching. The presenter's constructor already
 * fills its fields from the user component, so the members injector that runs next overwrites the
 * fields it covers with this graph's instances.
 */
package com.zennevel.fittingroom.ui.mine.presenter;

import com.zennevel.fittingroom.ui.mine.contract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a MessagePresenter for the view from the provider, then fills its fields with the
 * members injector.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
    private final Provider<MessageContract.View> viewProvider;

    public MessagePresenter_Factory(MembersInjector<MessagePresenter> messagePresenterMembersInjector,
                                    Provider<MessageContract.View> viewProvider) {
        this.messagePresenterMembersInjector = messagePresenterMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MessagePresenter get() {
        // The view provider is asked once per presenter, and injectMembers returns the same
        // instance after setting its fields.
        return MembersInjectors.injectMembers(messagePresenterMembersInjector, new MessagePresenter(viewProvider.get()));
    }

    /**
     * Same as calling the constructor; it lets a component hold the factory as a plain Factory.
     */
    public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> messagePresenterMembersInjector,
                                                   Provider<MessageContract.View> viewProvider) {
        return new MessagePresenter_Factory(messagePresenterMembersInjector, viewProvider);
    }
}
