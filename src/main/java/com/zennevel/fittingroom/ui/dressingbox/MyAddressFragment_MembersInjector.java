/*
 * Fills the injected fields of a MyAddressFragment. The constructor stores one Provider per
 * dependency, and injectMembers takes a value from each provider and assigns it. The event bus
 * goes through AppBaseFragment_MembersInjector because that field is declared on the base
 * fragment, while the six other fields are set by the static inject methods, which can also be
 * called one at a time. Nothing here reads the assigned values, so the assignment order carries no
 * dependency.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.GetAddressListUseCase;
import com.zennevel.fittingroom.domain.usecase2.SaveAddress;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
    /**
     * get is called once per provider on each injectMembers call, so the provider's binding
     * decides whether instances are shared.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<MyAddressAdapter> adapterProvider;
    private final Provider<GetAddressListUseCase> getAddressListProvider;
    private final Provider<UserDetailInfoQuery> getUserDetailInfoProvider;
    private final Provider<SaveAddress> setDefaultAddressIdProvider;
    private final Provider<AddressQuery> getDefaultAddressProvider;
    private final Provider<AddressSaveQuery> deleteAddressProvider;

    /**
     * Stores the providers without calling them. Values are fetched only in injectMembers.
     */
    public MyAddressFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<MyAddressAdapter> adapterProvider, Provider<GetAddressListUseCase> getAddressListProvider, Provider<UserDetailInfoQuery> getUserDetailInfoProvider, Provider<SaveAddress> setDefaultAddressIdProvider, Provider<AddressQuery> getDefaultAddressProvider, Provider<AddressSaveQuery> deleteAddressProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.adapterProvider = adapterProvider;
        this.getAddressListProvider = getAddressListProvider;
        this.getUserDetailInfoProvider = getUserDetailInfoProvider;
        this.setDefaultAddressIdProvider = setDefaultAddressIdProvider;
        this.getDefaultAddressProvider = getDefaultAddressProvider;
        this.deleteAddressProvider = deleteAddressProvider;
    }

    /**
     * A static factory that takes the same parameters as the constructor and adds no checks.
     */
    public static MembersInjector<MyAddressFragment> create(Provider<EventBus> mEventBusProvider, Provider<MyAddressAdapter> adapterProvider, Provider<GetAddressListUseCase> getAddressListProvider, Provider<UserDetailInfoQuery> getUserDetailInfoProvider, Provider<SaveAddress> setDefaultAddressIdProvider, Provider<AddressQuery> getDefaultAddressProvider, Provider<AddressSaveQuery> deleteAddressProvider) {
        return new MyAddressFragment_MembersInjector(mEventBusProvider, adapterProvider, getAddressListProvider, getUserDetailInfoProvider, setDefaultAddressIdProvider, getDefaultAddressProvider, deleteAddressProvider);
    }

    @Override
    public void injectMembers(MyAddressFragment instance) {
        // The base-class field is set first, then the subclass fields. A null from any provider is
        // assigned as is, since nothing here checks it.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectGetAddressList(instance, getAddressListProvider.get());
        injectGetUserDetailInfo(instance, getUserDetailInfoProvider.get());
        injectSetDefaultAddressId(instance, setDefaultAddressIdProvider.get());
        injectGetDefaultAddress(instance, getDefaultAddressProvider.get());
        injectDeleteAddress(instance, deleteAddressProvider.get());
    }

    public static void injectAdapter(MyAddressFragment instance, MyAddressAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectGetAddressList(MyAddressFragment instance, GetAddressListUseCase getAddressList) {
        instance.getAddressList = getAddressList;
    }

    public static void injectGetUserDetailInfo(MyAddressFragment instance, UserDetailInfoQuery getUserDetailInfo) {
        instance.getUserDetailInfo = getUserDetailInfo;
    }

    public static void injectSetDefaultAddressId(MyAddressFragment instance, SaveAddress setDefaultAddressId) {
        instance.setDefaultAddressId = setDefaultAddressId;
    }

    public static void injectGetDefaultAddress(MyAddressFragment instance, AddressQuery getDefaultAddress) {
        instance.getDefaultAddress = getDefaultAddress;
    }

    public static void injectDeleteAddress(MyAddressFragment instance, AddressSaveQuery deleteAddress) {
        instance.deleteAddress = deleteAddress;
    }
}
