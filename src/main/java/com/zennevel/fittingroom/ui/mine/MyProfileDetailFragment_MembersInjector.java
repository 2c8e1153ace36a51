/*
 * Fills the injectable fields of a MyProfileDetailFragment under Dagger's MembersInjector
 * contract, using seven javax.inject providers. The constructor or create fixes the providers
 * once, and the injector keeps them for its whole life. Each injectMembers call pulls one value
 * from every provider and hands it to a static setter that writes one field on the fragment. The
 * EventBus goes through AppBaseFragment_MembersInjector's setter, and the other six values go
 * through setters declared here. Those setters can also be called on their own.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.AccountLoginUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdateAccount;
import com.zennevel.fittingroom.domain.usecase2.WxLoginInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyProfileDetailFragment_MembersInjector implements MembersInjector<MyProfileDetailFragment> {
  /**
   * This is the only provider whose value is written by another class's setter, the base-fragment
   * injector, and not by a setter in this class.
   */
  private final Provider<EventBus> mEventBusProvider;

  /**
   * Each provider pairs with the setter of matching name, so the name decides the target field,
   * not the type: the AccountLoginUseCase from uploadAvatarProvider lands in the uploadAvatar
   * field.
   */
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AccountLoginUseCase> uploadAvatarProvider;

  private final Provider<CustomerUseCase> updateAccountInfoProvider;

  private final Provider<WxLoginInteractor> bindByWechatProvider;

  private final Provider<UpdateAccount> setCurrentAccountProvider;

  private final Provider<CustomerUseCase2> getAccountInfoProvider;

  /**
   * The providers are stored without a null check, so a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public MyProfileDetailFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AccountLoginUseCase> uploadAvatarProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<WxLoginInteractor> bindByWechatProvider,
      Provider<UpdateAccount> setCurrentAccountProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.uploadAvatarProvider = uploadAvatarProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.bindByWechatProvider = bindByWechatProvider;
    this.setCurrentAccountProvider = setCurrentAccountProvider;
    this.getAccountInfoProvider = getAccountInfoProvider;
  }

  /**
   * Static factory that gives the same result as the constructor. Every parameter has a distinct
   * Provider type, so swapping two arguments fails to compile rather than wiring a value into the
   * wrong field.
   */
  public static MembersInjector<MyProfileDetailFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AccountLoginUseCase> uploadAvatarProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider,
      Provider<WxLoginInteractor> bindByWechatProvider,
      Provider<UpdateAccount> setCurrentAccountProvider,
      Provider<CustomerUseCase2> getAccountInfoProvider) {
    return new MyProfileDetailFragment_MembersInjector(
        mEventBusProvider,
        getCurrentAccountProvider,
        uploadAvatarProvider,
        updateAccountInfoProvider,
        bindByWechatProvider,
        setCurrentAccountProvider,
        getAccountInfoProvider);
  }

  /**
   * get() runs once per provider for every injected fragment. Whether fragments share an instance
   * depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(MyProfileDetailFragment instance) {
    // The base-class EventBus is set first, so if a later get() throws, the fragment is left with
    // only the fields written before it.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectUploadAvatar(instance, uploadAvatarProvider.get());
    injectUpdateAccountInfo(instance, updateAccountInfoProvider.get());
    injectBindByWechat(instance, bindByWechatProvider.get());
    injectSetCurrentAccount(instance, setCurrentAccountProvider.get());
    injectGetAccountInfo(instance, getAccountInfoProvider.get());
  }

  /**
   * These static setters assign the fragment's fields directly, which works because this class
   * shares the fragment's package; a private field there would stop this from compiling.
   */
  public static void injectGetCurrentAccount(
      MyProfileDetailFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectUploadAvatar(
      MyProfileDetailFragment instance, AccountLoginUseCase uploadAvatar) {
    instance.uploadAvatar = uploadAvatar;
  }

  public static void injectUpdateAccountInfo(
      MyProfileDetailFragment instance, CustomerUseCase updateAccountInfo) {
    instance.updateAccountInfo = updateAccountInfo;
  }

  public static void injectBindByWechat(
      MyProfileDetailFragment instance, WxLoginInteractor bindByWechat) {
    instance.bindByWechat = bindByWechat;
  }

  public static void injectSetCurrentAccount(
      MyProfileDetailFragment instance, UpdateAccount setCurrentAccount) {
    instance.setCurrentAccount = setCurrentAccount;
  }

  public static void injectGetAccountInfo(
      MyProfileDetailFragment instance, CustomerUseCase2 getAccountInfo) {
    instance.getAccountInfo = getAccountInfo;
  }
}
