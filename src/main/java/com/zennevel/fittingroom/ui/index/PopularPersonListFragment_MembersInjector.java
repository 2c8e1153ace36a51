/*
 * Dagger member injector for PopularPersonListFragment. injectMembers first fills the event bus
 * field owned by the base fragment through that class's injector, then fills the paged customer
 * fetch field. Each call asks both providers for a value, so whether instances are shared depends
 * on how the providers are scoped.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.feed.FetchCustomerPage;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PopularPersonListFragment_MembersInjector implements MembersInjector<PopularPersonListFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchCustomerPage> getPopularPersonByPageProvider;

  public PopularPersonListFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<FetchCustomerPage> getPopularPersonByPageProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getPopularPersonByPageProvider = getPopularPersonByPageProvider;
  }

  public static MembersInjector<PopularPersonListFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<FetchCustomerPage> getPopularPersonByPageProvider) {
    return new PopularPersonListFragment_MembersInjector(
        mEventBusProvider, getPopularPersonByPageProvider);
  }

  @Override
  public void injectMembers(PopularPersonListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetPopularPersonByPage(instance, getPopularPersonByPageProvider.get());
  }

  public static void injectGetPopularPersonByPage(
      PopularPersonListFragment instance, FetchCustomerPage getPopularPersonByPage) {
    // Writes the field directly, so the field cannot be private and this injector must stay in the
    // fragment's package.
    instance.getPopularPersonByPage = getPopularPersonByPage;
  }
}
