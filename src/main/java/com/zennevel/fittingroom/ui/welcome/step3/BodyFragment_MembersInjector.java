/*
 * Fills BodyFragment's injected fields. injectMembers takes one instance from each of six
 * providers and assigns it: the event bus through AppBaseFragment_MembersInjector and the rest
 * through this class's static setters. The fields are written straight onto the fragment, so they
 * must stay non-private and keep these names and types.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFragment_MembersInjector implements MembersInjector<BodyFragment> {
    /**
     * Each provider is queried once per injectMembers call; whether the same object comes back
     * each time depends on how the provider is bound.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetFlaggedUserBody> getUserBodyProvider;
    private final Provider<GetBodyDesc> getDefaultBodyDescProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<BodyPresenter> mPresenterProvider;

    public BodyFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<BodyPresenter> mPresenterProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getUserBodyProvider = getUserBodyProvider;
        this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory that does nothing beyond the constructor.
     */
    public static MembersInjector<BodyFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetFlaggedUserBody> getUserBodyProvider, Provider<GetBodyDesc> getDefaultBodyDescProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<BodyPresenter> mPresenterProvider) {
        return new BodyFragment_MembersInjector(mEventBusProvider, getUserBodyProvider, getDefaultBodyDescProvider, getCurrentAccountProvider, synthesizeBitmapProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(BodyFragment instance) {
        // The base class's event bus is assigned first, then the fragment's own fields in the
        // order the providers are declared, with mPresenter last.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetUserBody(instance, getUserBodyProvider.get());
        injectGetDefaultBodyDesc(instance, getDefaultBodyDescProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Each static setter assigns one field with no checks, so a null argument leaves that field
     * null.
     */
    public static void injectGetUserBody(BodyFragment instance, GetFlaggedUserBody getUserBody) {
        instance.getUserBody = getUserBody;
    }

    public static void injectGetDefaultBodyDesc(BodyFragment instance, GetBodyDesc getDefaultBodyDesc) {
        instance.getDefaultBodyDesc = getDefaultBodyDesc;
    }

    public static void injectGetCurrentAccount(BodyFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectSynthesizeBitmap(BodyFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    /**
     * mPresenter is used by loadDataDelay and every View callback, so injection must finish before
     * the fragment loads data.
     */
    public static void injectMPresenter(BodyFragment instance, BodyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
