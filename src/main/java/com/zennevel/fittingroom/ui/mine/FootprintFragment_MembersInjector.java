/*
 * Fills a FootprintFragment's injected fields from four providers: the event bus declared in
 * AppBaseFragment and the three use cases declared in the fragment. injectMembers reads each
 * provider once per call and assigns the values in a fixed order. The static inject methods each
 * set a single field and can be called on their own.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FootprintFragment_MembersInjector implements MembersInjector<FootprintFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<NewSpusQuery> getSkuFittingRecordProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  public FootprintFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<NewSpusQuery> getSkuFittingRecordProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getSkuFittingRecordProvider = getSkuFittingRecordProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
  }

  /**
   * A factory that simply wraps the four providers, so callers never use the constructor directly.
   */
  public static MembersInjector<FootprintFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<NewSpusQuery> getSkuFittingRecordProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider) {
    return new FootprintFragment_MembersInjector(
        mEventBusProvider,
        getSkuFittingRecordProvider,
        getCurrentAccountProvider,
        postCollectionProvider);
  }

  @Override
  public void injectMembers(FootprintFragment instance) {
    // The event bus field belongs to the base fragment, so its own injector sets it before the
    // fields of this class.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // Every call to injectMembers takes fresh values from the providers, so whether instances are
    // shared depends on how each provider is bound.
    injectGetSkuFittingRecord(instance, getSkuFittingRecordProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
  }

  public static void injectGetSkuFittingRecord(
      FootprintFragment instance, NewSpusQuery getSkuFittingRecord) {
    // Direct field assignment, which needs the fragment's injected fields to be non-private.
    instance.getSkuFittingRecord = getSkuFittingRecord;
  }

  public static void injectGetCurrentAccount(
      FootprintFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(
      FootprintFragment instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }
}
