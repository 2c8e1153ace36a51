/*
 * Fills NickNameFragment's injected fields with Dagger. The constructor stores one provider per
 * field, injectMembers pulls a value from each and assigns it, and the static helpers assign a
 * single field from a given provider. Each get happens at injection time, so whether the fragment
 * receives a shared or a new object depends on how the provider is bound.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.account.CheckNickName;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NickNameFragment_MembersInjector implements MembersInjector<NickNameFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UpdateAccountInfo> updateAccountInfoProvider;

  private final Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider;

  private final Provider<GetCurrentAccount> mGetCurrentAccountProvider;

  private final Provider<CheckNickName> checkNickNameProvider;

  public NickNameFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<UpdateAccountInfo> updateAccountInfoProvider, Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider, Provider<GetCurrentAccount> mGetCurrentAccountProvider, Provider<CheckNickName> checkNickNameProvider) {  
    // These asserts run only when the runtime has assertions enabled. Otherwise a null provider is
    // stored here and fails later at get.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert updateAccountInfoProvider != null;
    this.updateAccountInfoProvider = updateAccountInfoProvider;  
    assert mGetDefaultBodyDescProvider != null;
    this.mGetDefaultBodyDescProvider = mGetDefaultBodyDescProvider;  
    assert mGetCurrentAccountProvider != null;
    this.mGetCurrentAccountProvider = mGetCurrentAccountProvider;  
    assert checkNickNameProvider != null;
    this.checkNickNameProvider = checkNickNameProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NickNameFragment> create(Provider<EventBus> mEventBusProvider, Provider<UpdateAccountInfo> updateAccountInfoProvider, Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider, Provider<GetCurrentAccount> mGetCurrentAccountProvider, Provider<CheckNickName> checkNickNameProvider) {  
      return new NickNameFragment_MembersInjector(mEventBusProvider, updateAccountInfoProvider, mGetDefaultBodyDescProvider, mGetCurrentAccountProvider, checkNickNameProvider);
  }

  @Override
  public void injectMembers(NickNameFragment instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }
    // Fields are set in this order, so an exception from one provider leaves the later fields
    // unset.
    instance.mEventBus = mEventBusProvider.get();    
    instance.updateAccountInfo = updateAccountInfoProvider.get();    
    instance.mGetDefaultBodyDesc = mGetDefaultBodyDescProvider.get();    
    instance.mGetCurrentAccount = mGetCurrentAccountProvider.get();    
    instance.checkNickName = checkNickNameProvider.get();  
  }

  /**
   * Sets only updateAccountInfo. There is no null check on instance here, so a null fragment
   * throws NullPointerException.
   */
  public static void injectUpdateAccountInfo(NickNameFragment instance, Provider<UpdateAccountInfo> updateAccountInfoProvider) {
    instance.updateAccountInfo = updateAccountInfoProvider.get();
  }

  public static void injectMGetDefaultBodyDesc(NickNameFragment instance, Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider) {
    instance.mGetDefaultBodyDesc = mGetDefaultBodyDescProvider.get();
  }

  public static void injectMGetCurrentAccount(NickNameFragment instance, Provider<GetCurrentAccount> mGetCurrentAccountProvider) {
    instance.mGetCurrentAccount = mGetCurrentAccountProvider.get();
  }

  public static void injectCheckNickName(NickNameFragment instance, Provider<CheckNickName> checkNickNameProvider) {
    instance.checkNickName = checkNickNameProvider.get();
  }
}
