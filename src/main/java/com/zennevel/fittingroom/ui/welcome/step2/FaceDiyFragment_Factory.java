/*
 * Builds FaceDiyFragment instances for dependency injection. Each get call makes a new fragment
 * through newFaceDiyFragment. It then fills the event bus field through the base fragment's
 * injector and the four fragment fields through FaceDiyFragment_MembersInjector's static setters.
 * Each get draws a fresh value from every provider, so any sharing of instances is up to the
 * providers themselves.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceDiyFragment_Factory implements Factory<FaceDiyFragment> {
    private final Provider<GetFlaggedUserBody> getUserBodyProvider;
    private final Provider<GetBodyDesc> getDefaultBodyDescProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<FaceDiyPresenter> mPresenterProvider;
    private final Provider<EventBus> mEventBusProvider;

    /**
     * The event bus provider comes first, ahead of the four field providers, and create keeps the
     * same order. Callers must pass arguments in this order, not the order the fields are declared
     * in.
     */
    public FaceDiyFragment_Factory(Provider<EventBus> mEventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<FaceDiyPresenter> mPresenterProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getUserBodyProvider = getUserBodyProvider;
        this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public FaceDiyFragment get() {
        FaceDiyFragment userBodyFragment = newFaceDiyFragment();
        // The base class event bus is injected first, then the fragment's own fields. This is the
        // same order FaceDiyFragment_MembersInjector.injectMembers uses.
        AppBaseFragment_MembersInjector.injectMEventBus(userBodyFragment, mEventBusProvider.get());
        FaceDiyFragment_MembersInjector.injectGetUserBody(userBodyFragment, getUserBodyProvider.get());
        FaceDiyFragment_MembersInjector.injectGetDefaultBodyDesc(userBodyFragment, getDefaultBodyDescProvider.get());
        FaceDiyFragment_MembersInjector.injectGetCurrentAccount(userBodyFragment, getCurrentAccountProvider.get());
        FaceDiyFragment_MembersInjector.injectMPresenter(userBodyFragment, mPresenterProvider.get());
        return userBodyFragment;
    }

    public static FaceDiyFragment_Factory create(Provider<EventBus> eventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<FaceDiyPresenter> mPresenterProvider) {
        return new FaceDiyFragment_Factory(eventBusProvider, getUserBodyProvider, getDefaultBodyDescProvider, getCurrentAccountProvider, mPresenterProvider);
    }

    /**
     * Plain construction with no injection, so the injected fields stay null until get or a
     * members injector fills them.
     */
    public static FaceDiyFragment newFaceDiyFragment() {
        return new FaceDiyFragment();
    }
}
