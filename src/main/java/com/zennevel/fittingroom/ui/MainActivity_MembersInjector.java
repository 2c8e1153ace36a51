/*
 * Fills MainActivity's injected fields from six providers. injectMembers first sets the event bus
 * that AppBaseActivity declares, using that class's own injector. It then assigns the five fields
 * MainActivity declares, each from a get() on its provider. The static setters write straight to
 * package-private fields, which is why those fields are not private and this class shares their
 * package. The constructor and create only store the providers; nothing is resolved until
 * injectMembers runs.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.executor.CollocationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Supplies the event bus field of the base activity, not a MainActivity field.
     */
    private final Provider<EventBus> mEventBusProvider;

    private final Provider<AccountUseCase2> mGetCurrentAccountProvider;

    private final Provider<SetFlagInteractor> logoutProvider;

    private final Provider<AnonymousAccountInteractor> mLoginAnonymousProvider;

    private final Provider<BodyMakeUpSaver> initProvider;

    private final Provider<CollocationApi> collocationServiceProvider;

    public MainActivity_MembersInjector(
            Provider<EventBus> mEventBusProvider,
            Provider<AccountUseCase2> mGetCurrentAccountProvider,
            Provider<SetFlagInteractor> logoutProvider,
            Provider<AnonymousAccountInteractor> mLoginAnonymousProvider,
            Provider<BodyMakeUpSaver> initProvider,
            Provider<CollocationApi> collocationServiceProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.mGetCurrentAccountProvider = mGetCurrentAccountProvider;
        this.logoutProvider = logoutProvider;
        this.mLoginAnonymousProvider = mLoginAnonymousProvider;
        this.initProvider = initProvider;
        this.collocationServiceProvider = collocationServiceProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<EventBus> mEventBusProvider,
            Provider<AccountUseCase2> mGetCurrentAccountProvider,
            Provider<SetFlagInteractor> logoutProvider,
            Provider<AnonymousAccountInteractor> mLoginAnonymousProvider,
            Provider<BodyMakeUpSaver> initProvider,
            Provider<CollocationApi> collocationServiceProvider) {
        // Same as calling the constructor; the static factory just returns the new instance typed
        // as MembersInjector.
        return new MainActivity_MembersInjector(mEventBusProvider, mGetCurrentAccountProvider, logoutProvider, mLoginAnonymousProvider, initProvider, collocationServiceProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The base-class field goes first, then the subclass fields in declaration order; each
        // get() may return a new object depending on the provider's scope.
        AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectMGetCurrentAccount(instance, mGetCurrentAccountProvider.get());
        injectLogout(instance, logoutProvider.get());
        injectMLoginAnonymous(instance, mLoginAnonymousProvider.get());
        injectInit(instance, initProvider.get());
        injectCollocationService(instance, collocationServiceProvider.get());
    }

    /**
     * Lets a caller set one field directly, without going through a provider.
     */
    public static void injectMGetCurrentAccount(MainActivity instance, AccountUseCase2 mGetCurrentAccount) {
        instance.mGetCurrentAccount = mGetCurrentAccount;
    }

    public static void injectLogout(MainActivity instance, SetFlagInteractor logout) {
        instance.logout = logout;
    }

    public static void injectMLoginAnonymous(MainActivity instance, AnonymousAccountInteractor mLoginAnonymous) {
        instance.mLoginAnonymous = mLoginAnonymous;
    }

    public static void injectInit(MainActivity instance, BodyMakeUpSaver init) {
        instance.init = init;
    }

    public static void injectCollocationService(MainActivity instance, CollocationApi collocationService) {
        instance.collocationService = collocationService;
    }
}
