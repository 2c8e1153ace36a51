/*
 * Builds a BoxNewAddressPresenter on each get. It constructs the presenter with a Context from its
 * provider, then sets the five field dependencies through BoxNewAddressPresenter_MembersInjector's
 * static methods. Every get calls every provider once, so whether instances are shared depends on
 * how those providers are scoped. create only wraps the six providers. newBoxNewAddressPresenter
 * returns a presenter whose five injected fields stay null until something sets them.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Context;

import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.AddressTask;
import com.zennevel.fittingroom.domain.order.AddressUpdateQuery;
import com.zennevel.fittingroom.domain.order.GetAddressAreaListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BoxNewAddressPresenter_Factory implements Factory<BoxNewAddressPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAddressAreaListUseCase> getAddressAreaListProvider;

  private final Provider<AddressTask> postAddressProvider;

  private final Provider<AddressUpdateQuery> editAddressProvider;

  private final Provider<AddressSaveQuery> deleteAddressProvider;

  private final Provider<EventBus> mEventbusProvider;

  public BoxNewAddressPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetAddressAreaListUseCase> getAddressAreaListProvider,
      Provider<AddressTask> postAddressProvider,
      Provider<AddressUpdateQuery> editAddressProvider,
      Provider<AddressSaveQuery> deleteAddressProvider,
      Provider<EventBus> mEventbusProvider) {
    this.contextProvider = contextProvider;
    this.getAddressAreaListProvider = getAddressAreaListProvider;
    this.postAddressProvider = postAddressProvider;
    this.editAddressProvider = editAddressProvider;
    this.deleteAddressProvider = deleteAddressProvider;
    this.mEventbusProvider = mEventbusProvider;
  }

  @Override
  public BoxNewAddressPresenter get() {
    // Field injection needs an existing instance, so construction comes first.
    BoxNewAddressPresenter instance = new BoxNewAddressPresenter(contextProvider.get());
    BoxNewAddressPresenter_MembersInjector.injectGetAddressAreaList(
        instance, getAddressAreaListProvider.get());
    BoxNewAddressPresenter_MembersInjector.injectPostAddress(instance, postAddressProvider.get());
    BoxNewAddressPresenter_MembersInjector.injectEditAddress(instance, editAddressProvider.get());
    BoxNewAddressPresenter_MembersInjector.injectDeleteAddress(
        instance, deleteAddressProvider.get());
    BoxNewAddressPresenter_MembersInjector.injectMEventbus(instance, mEventbusProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static BoxNewAddressPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetAddressAreaListUseCase> getAddressAreaListProvider,
      Provider<AddressTask> postAddressProvider,
      Provider<AddressUpdateQuery> editAddressProvider,
      Provider<AddressSaveQuery> deleteAddressProvider,
      Provider<EventBus> mEventbusProvider) {
    return new BoxNewAddressPresenter_Factory(
        contextProvider,
        getAddressAreaListProvider,
        postAddressProvider,
        editAddressProvider,
        deleteAddressProvider,
        mEventbusProvider);
  }

  /**
   * Only the Context is supplied here. The use cases and event bus stay unset until injectMembers
   * or the static inject methods assign them.
   */
  public static BoxNewAddressPresenter newBoxNewAddressPresenter(Context context) {
    return new BoxNewAddressPresenter(context);
  }
}
