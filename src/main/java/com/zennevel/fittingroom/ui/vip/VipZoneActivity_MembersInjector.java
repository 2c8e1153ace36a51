/*
 * Fills VipZoneActivity's injected fields: the EventBus declared in AppBaseActivity,
 * getMedelCollocations and fetchSet. It keeps one provider per field. Each injectMembers call
 * reads every provider once, in the order EventBus, collocations interactor, set use case. The
 * static helpers assign the fields directly, so those fields cannot be private.
 */
package com.zennevel.fittingroom.ui.vip;

import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VipZoneActivity_MembersInjector implements MembersInjector<VipZoneActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider;

  private final Provider<SpuListUseCase> fetchSetProvider;

  public VipZoneActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider,
      Provider<SpuListUseCase> fetchSetProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getMedelCollocationsProvider = getMedelCollocationsProvider;
    this.fetchSetProvider = fetchSetProvider;
  }

  /**
   * Returns a new injector on every call, wrapping the same providers.
   */
  public static MembersInjector<VipZoneActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider,
      Provider<SpuListUseCase> fetchSetProvider) {
    return new VipZoneActivity_MembersInjector(
        mEventBusProvider, getMedelCollocationsProvider, fetchSetProvider);
  }

  @Override
  public void injectMembers(VipZoneActivity instance) {
    // The base-class field goes through AppBaseActivity's injector helper, not through a setter in
    // this class.
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetMedelCollocations(instance, getMedelCollocationsProvider.get());
    injectFetchSet(instance, fetchSetProvider.get());
  }

  public static void injectGetMedelCollocations(
      VipZoneActivity instance, GetMedelCollocationsInteractor getMedelCollocations) {
    instance.getMedelCollocations = getMedelCollocations;
  }

  public static void injectFetchSet(VipZoneActivity instance, SpuListUseCase fetchSet) {
    instance.fetchSet = fetchSet;
  }
}
