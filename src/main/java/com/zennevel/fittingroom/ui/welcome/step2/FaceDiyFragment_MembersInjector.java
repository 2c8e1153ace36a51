/*
 * Fills the injected fields of an existing FaceDiyFragment. injectMembers takes one value from
 * each provider. It assigns the event bus through the base fragment injector and the four fragment
 * fields through the static setters below. The setters write the fragment's package-private fields
 * directly, so they must stay in the fragment's package. FaceDiyFragment_Factory reuses them when
 * it builds new fragments.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceDiyFragment_MembersInjector implements MembersInjector<FaceDiyFragment> {
    private final Provider<GetFlaggedUserBody> getUserBodyProvider;
    private final Provider<GetBodyDesc> getDefaultBodyDescProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<FaceDiyPresenter> mPresenterProvider;
    private final Provider<EventBus> mEventBusProvider;

    /**
     * Same argument order as FaceDiyFragment_Factory: the event bus first, then the four fragment
     * field providers.
     */
    public FaceDiyFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<FaceDiyPresenter> mPresenterProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getUserBodyProvider = getUserBodyProvider;
        this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FaceDiyFragment> create(Provider<EventBus> eventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<FaceDiyPresenter> mPresenterProvider) {
        return new FaceDiyFragment_MembersInjector(eventBusProvider, getUserBodyProvider, getDefaultBodyDescProvider, getCurrentAccountProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FaceDiyFragment instance) {
        // Every call draws new values from all five providers, so injecting the same fragment
        // twice replaces each of its fields.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetUserBody(instance, getUserBodyProvider.get());
        injectGetDefaultBodyDesc(instance, getDefaultBodyDescProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }


    public static void injectGetUserBody(FaceDiyFragment instance, GetFlaggedUserBody getUserBody) {
        instance.getUserBody = getUserBody;
    }

    public static void injectGetDefaultBodyDesc(FaceDiyFragment instance, GetBodyDesc getDefaultBodyDesc) {
        instance.getDefaultBodyDesc = getDefaultBodyDesc;
    }

    public static void injectGetCurrentAccount(FaceDiyFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    /**
     * Accepts Object and casts it, so a value that is not a FaceDiyPresenter throws
     * ClassCastException here rather than being rejected at compile time.
     */
    public static void injectMPresenter(FaceDiyFragment instance, Object mPresenter) {
        instance.mPresenter = (FaceDiyPresenter) mPresenter;
    }
}
