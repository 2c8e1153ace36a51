/*
 * Fills AppBaseFragment's injected EventBus field from a provider; subclass injectors call the
 * static injectMEventBus directly, so the base field is set along with their own.
 */
package com.zennevel.fittingroom.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppBaseFragment_MembersInjector implements MembersInjector<AppBaseFragment> {
    private final Provider<EventBus> mEventBusProvider;

    public AppBaseFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
        this.mEventBusProvider = mEventBusProvider;
    }

    public static MembersInjector<AppBaseFragment> create(Provider<EventBus> mEventBusProvider) {
        return new AppBaseFragment_MembersInjector(mEventBusProvider);
    }

    @Override
    public void injectMembers(AppBaseFragment instance) {
        injectMEventBus(instance, mEventBusProvider.get());
    }

    /**
     * Static so injectors of subclasses, such as ArticleListFragment's, can set the inherited
     * field without an instance of this class.
     */
    public static void injectMEventBus(AppBaseFragment instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }
}
