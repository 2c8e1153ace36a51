/*
 * Fills BindPhoneFragment's injected fields from a set of providers, one per dependency. The
 * providers are captured at construction. Each injectMembers call asks every provider for a value
 * and writes it directly into the fragment's package-visible fields. It starts with the event bus
 * field declared on AppBaseFragment, which is delegated to that class's injector. The static
 * per-field methods each do a single assignment, so one field can be set on its own.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.WelcomeBannersUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BindPhoneFragment_MembersInjector implements MembersInjector<BindPhoneFragment> {
  /**
   * Supplies the event bus field inherited from AppBaseFragment, not a field that
   * BindPhoneFragment declares itself.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AccountUseCase> bindPhoneProvider;

  private final Provider<BodyMakeUpSaver> initMedelProvider;

  private final Provider<CustomerUseCase> updateAccountInfoProvider;

  private final Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  /**
   * The providers are only stored here and never called. Nothing is resolved until injectMembers
   * runs.
   */
  public BindPhoneFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AccountUseCase> bindPhoneProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.bindPhoneProvider = bindPhoneProvider;
    this.initMedelProvider = initMedelProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.fetchWelcomeBannersProvider = fetchWelcomeBannersProvider;
    this.getCollocationProvider = getCollocationProvider;
  }

  /**
   * Static factory that passes its providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<BindPhoneFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AccountUseCase> bindPhoneProvider,
      Provider<BodyMakeUpSaver> initMedelProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<WelcomeBannersUseCase> fetchWelcomeBannersProvider,
      Provider<GetCollocationDetail> getCollocationProvider) {
    return new BindPhoneFragment_MembersInjector(
        mEventBusProvider,
        synthesizeBitmapProvider,
        getCurrentAccountProvider,
        bindPhoneProvider,
        initMedelProvider,
        updateAccountInfoProvider,
        fetchWelcomeBannersProvider,
        getCollocationProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectBindPhone(instance, bindPhoneProvider.get());
    injectInitMedel(instance, initMedelProvider.get());
    injectUpdateAccountInfo(instance, updateAccountInfoProvider.get());
    injectFetchWelcomeBanners(instance, fetchWelcomeBannersProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
  }

  /**
   * Each of these setters assigns one field directly, which is why the matching fields in
   * BindPhoneFragment cannot be private.
   */
  public static void injectSynthesizeBitmap(
      BindPhoneFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetCurrentAccount(
      BindPhoneFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectBindPhone(
      BindPhoneFragment instance, AccountUseCase bindPhone) {
    instance.bindPhone = bindPhone;
  }

  public static void injectInitMedel(
      BindPhoneFragment instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }

  public static void injectUpdateAccountInfo(
      BindPhoneFragment instance, CustomerUseCase updateAccountInfo) {
    instance.updateAccountInfo = updateAccountInfo;
  }

  public static void injectFetchWelcomeBanners(
      BindPhoneFragment instance, WelcomeBannersUseCase fetchWelcomeBanners) {
    instance.fetchWelcomeBanners = fetchWelcomeBanners;
  }

  public static void injectGetCollocation(
      BindPhoneFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }
}
