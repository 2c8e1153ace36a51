/*
 * Assigns BoxNewAddressPresenter's five injected fields. injectMembers pulls one value from each
 * provider and assigns it through the static inject methods. The factory calls those same static
 * methods, so both paths share one assignment per field. The fields must be visible within the
 * package, because they are assigned directly from here.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.AddressTask;
import com.zennevel.fittingroom.domain.order.AddressUpdateQuery;
import com.zennevel.fittingroom.domain.order.GetAddressAreaListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BoxNewAddressPresenter_MembersInjector implements MembersInjector<BoxNewAddressPresenter> {
  private final Provider<GetAddressAreaListUseCase> getAddressAreaListProvider;

  private final Provider<AddressTask> postAddressProvider;

  private final Provider<AddressUpdateQuery> editAddressProvider;

  private final Provider<AddressSaveQuery> deleteAddressProvider;

  private final Provider<EventBus> mEventbusProvider;

  public BoxNewAddressPresenter_MembersInjector(
      Provider<GetAddressAreaListUseCase> getAddressAreaListProvider,
      Provider<AddressTask> postAddressProvider,
      Provider<AddressUpdateQuery> editAddressProvider,
      Provider<AddressSaveQuery> deleteAddressProvider,
      Provider<EventBus> mEventbusProvider) {
    this.getAddressAreaListProvider = getAddressAreaListProvider;
    this.postAddressProvider = postAddressProvider;
    this.editAddressProvider = editAddressProvider;
    this.deleteAddressProvider = deleteAddressProvider;
    this.mEventbusProvider = mEventbusProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<BoxNewAddressPresenter> create(
      Provider<GetAddressAreaListUseCase> getAddressAreaListProvider,
      Provider<AddressTask> postAddressProvider,
      Provider<AddressUpdateQuery> editAddressProvider,
      Provider<AddressSaveQuery> deleteAddressProvider,
      Provider<EventBus> mEventbusProvider) {
    return new BoxNewAddressPresenter_MembersInjector(
        getAddressAreaListProvider,
        postAddressProvider,
        editAddressProvider,
        deleteAddressProvider,
        mEventbusProvider);
  }

  /**
   * No field depends on another, so the order is free. A second call overwrites all five with
   * fresh provider values.
   */
  @Override
  public void injectMembers(BoxNewAddressPresenter instance) {
    injectGetAddressAreaList(instance, getAddressAreaListProvider.get());
    injectPostAddress(instance, postAddressProvider.get());
    injectEditAddress(instance, editAddressProvider.get());
    injectDeleteAddress(instance, deleteAddressProvider.get());
    injectMEventbus(instance, mEventbusProvider.get());
  }

  /**
   * Each static helper performs a single assignment, with no null check.
   */
  public static void injectGetAddressAreaList(BoxNewAddressPresenter instance,
      GetAddressAreaListUseCase getAddressAreaList) {
    instance.getAddressAreaList = getAddressAreaList;
  }

  public static void injectPostAddress(BoxNewAddressPresenter instance, AddressTask postAddress) {
    instance.postAddress = postAddress;
  }

  public static void injectEditAddress(BoxNewAddressPresenter instance,
      AddressUpdateQuery editAddress) {
    instance.editAddress = editAddress;
  }

  public static void injectDeleteAddress(BoxNewAddressPresenter instance,
      AddressSaveQuery deleteAddress) {
    instance.deleteAddress = deleteAddress;
  }

  public static void injectMEventbus(BoxNewAddressPresenter instance, EventBus mEventbus) {
    instance.mEventbus = mEventbus;
  }
}
