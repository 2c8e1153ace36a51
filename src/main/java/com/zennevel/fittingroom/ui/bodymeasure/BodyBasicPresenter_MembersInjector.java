/*
 * Fills the field-injected collaborators of a BodyBasicPresenter that already exists.
 * injectMembers takes one value from each of eight Providers and assigns it through a static
 * inject method that writes the matching field directly. The fields are package-private, so these
 * assignments compile only from the presenter's package. BodyBasicPresenter_Factory reuses the
 * same static methods after construction, so both ways of building a presenter set the same fields
 * in the same order. No value is checked: a Provider that returns null leaves that field null.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyBasicPresenter_MembersInjector
        implements MembersInjector<BodyBasicPresenter> {
    /**
     * Providers held for the injector's lifetime; each injectMembers call asks every one of them
     * again.
     */
    private final Provider<BuildUserBody> predictUserBodyProvider;

    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

    private final Provider<SaveUserBody> saveUserBodyProvider;

    private final Provider<UpdatePushSetting> setBodyInitStatusProvider;

    private final Provider<EventBus> mEventBusProvider;

    private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

    private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;

    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    public BodyBasicPresenter_MembersInjector(
            Provider<BuildUserBody> predictUserBodyProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<SaveUserBody> saveUserBodyProvider,
            Provider<UpdatePushSetting> setBodyInitStatusProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
            Provider<LogoutUser> setBodyFeatureInitStatusProvider,
            Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.predictUserBodyProvider = predictUserBodyProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.saveUserBodyProvider = saveUserBodyProvider;
        this.setBodyInitStatusProvider = setBodyInitStatusProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
        this.setBodyFeatureInitStatusProvider = setBodyFeatureInitStatusProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    /**
     * Returns the injector typed as Dagger's MembersInjector interface. Its arguments map one to
     * one, in order, onto the constructor's.
     */
    public static MembersInjector<BodyBasicPresenter> create(
            Provider<BuildUserBody> predictUserBodyProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<SaveUserBody> saveUserBodyProvider,
            Provider<UpdatePushSetting> setBodyInitStatusProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
            Provider<LogoutUser> setBodyFeatureInitStatusProvider,
            Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new BodyBasicPresenter_MembersInjector(
                predictUserBodyProvider,
                synthesizeBitmapProvider,
                saveUserBodyProvider,
                setBodyInitStatusProvider,
                mEventBusProvider,
                mGetFaceRebuildStatusProvider,
                setBodyFeatureInitStatusProvider,
                getCurrentAccountProvider);
    }

    /**
     * Overwrites whatever the fields already hold, so a second call replaces every collaborator
     * with fresh Provider results. If a Provider throws, the fields after it keep their old
     * values.
     */
    @Override
    public void injectMembers(BodyBasicPresenter instance) {
        injectPredictUserBody(instance, predictUserBodyProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectSaveUserBody(instance, saveUserBodyProvider.get());
        injectSetBodyInitStatus(instance, setBodyInitStatusProvider.get());
        injectMEventBus(instance, mEventBusProvider.get());
        injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
        injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    }

    /**
     * Each static inject method is a plain assignment without checks, named after its field; for
     * example, injectMEventBus sets mEventBus and injectGetCurrentAccount sets getCurrentAccount.
     */
    public static void injectPredictUserBody(
            BodyBasicPresenter instance, BuildUserBody predictUserBody) {
        instance.predictUserBody = predictUserBody;
    }

    public static void injectSynthesizeBitmap(
            BodyBasicPresenter instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectSaveUserBody(
            BodyBasicPresenter instance, SaveUserBody saveUserBody) {
        instance.saveUserBody = saveUserBody;
    }

    public static void injectSetBodyInitStatus(
            BodyBasicPresenter instance, UpdatePushSetting setBodyInitStatus) {
        instance.setBodyInitStatus = setBodyInitStatus;
    }

    public static void injectMEventBus(
            BodyBasicPresenter instance, EventBus mEventBus) {
        instance.mEventBus = mEventBus;
    }

    public static void injectMGetFaceRebuildStatus(
            BodyBasicPresenter instance,
            FetchFaceRebuildStatus mGetFaceRebuildStatus) {
        instance.mGetFaceRebuildStatus = mGetFaceRebuildStatus;
    }

    public static void injectSetBodyFeatureInitStatus(
            BodyBasicPresenter instance, LogoutUser setBodyFeatureInitStatus) {
        instance.setBodyFeatureInitStatus = setBodyFeatureInitStatus;
    }

    public static void injectGetCurrentAccount(
            BodyBasicPresenter instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }
}
