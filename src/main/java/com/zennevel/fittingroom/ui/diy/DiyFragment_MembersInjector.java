/*
 * Fills every injected field of a DiyFragment from seven providers. The event bus goes through the
 * base fragment's injector. The presenter, the four kinds of adapter and the account use case are
 * written straight into the fragment's package-visible fields. One provider serves both
 * diyItemAdapter and diyChildItemAdapter, which share the DiyItemAdapter type. Each injectMembers
 * call pulls a value from every provider, so calling it again replaces all of the fields.
 */
package com.zennevel.fittingroom.ui.diy;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiyFragment_MembersInjector implements MembersInjector<DiyFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DiyPresenter> mPresenterProvider;

  /**
   * Shared by the diyItemAdapter and diyChildItemAdapter fields, which have the same type.
   */
  private final Provider<DiyItemAdapter> diyChildItemAdapterAndDiyItemAdapterProvider;

  private final Provider<DiyChildCategoryAdapter> diyChildCategoryAdapterProvider;

  private final Provider<DiyFilterAdapter> diyFilterAdapterProvider;

  private final Provider<DiyDressedSkuListAdapter> diyDressedSkuListAdapterProvider;

  private final Provider<AccountUseCase2> mGetCurrentAccountProvider;

  public DiyFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<DiyPresenter> mPresenterProvider,
      Provider<DiyItemAdapter> diyChildItemAdapterAndDiyItemAdapterProvider,
      Provider<DiyChildCategoryAdapter> diyChildCategoryAdapterProvider,
      Provider<DiyFilterAdapter> diyFilterAdapterProvider,
      Provider<DiyDressedSkuListAdapter> diyDressedSkuListAdapterProvider,
      Provider<AccountUseCase2> mGetCurrentAccountProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.diyChildItemAdapterAndDiyItemAdapterProvider =
        diyChildItemAdapterAndDiyItemAdapterProvider;
    this.diyChildCategoryAdapterProvider = diyChildCategoryAdapterProvider;
    this.diyFilterAdapterProvider = diyFilterAdapterProvider;
    this.diyDressedSkuListAdapterProvider = diyDressedSkuListAdapterProvider;
    this.mGetCurrentAccountProvider = mGetCurrentAccountProvider;
  }

  /**
   * create only stores the seven providers; no provider is read until injectMembers runs.
   */
  public static MembersInjector<DiyFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DiyPresenter> mPresenterProvider,
      Provider<DiyItemAdapter> diyChildItemAdapterAndDiyItemAdapterProvider,
      Provider<DiyChildCategoryAdapter> diyChildCategoryAdapterProvider,
      Provider<DiyFilterAdapter> diyFilterAdapterProvider,
      Provider<DiyDressedSkuListAdapter> diyDressedSkuListAdapterProvider,
      Provider<AccountUseCase2> mGetCurrentAccountProvider) {
    return new DiyFragment_MembersInjector(
        mEventBusProvider,
        mPresenterProvider,
        diyChildItemAdapterAndDiyItemAdapterProvider,
        diyChildCategoryAdapterProvider,
        diyFilterAdapterProvider,
        diyDressedSkuListAdapterProvider,
        mGetCurrentAccountProvider);
  }

  @Override
  public void injectMembers(DiyFragment instance) {
    // The event bus field belongs to the base fragment, so it is set through that class's injector
    // helper, and it is set before the fields declared on DiyFragment.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // get is called separately for each of the two fields. Whether they hold one shared
    // DiyItemAdapter or two distinct ones depends on the provider's scope; an unscoped provider
    // gives each field its own instance.
    injectDiyItemAdapter(instance, diyChildItemAdapterAndDiyItemAdapterProvider.get());
    injectDiyChildItemAdapter(instance, diyChildItemAdapterAndDiyItemAdapterProvider.get());
    injectDiyChildCategoryAdapter(instance, diyChildCategoryAdapterProvider.get());
    injectDiyFilterAdapter(instance, diyFilterAdapterProvider.get());
    injectDiyDressedSkuListAdapter(instance, diyDressedSkuListAdapterProvider.get());
    injectMGetCurrentAccount(instance, mGetCurrentAccountProvider.get());
  }

  /**
   * These static helpers let code set a single field without a provider. Each is a plain
   * assignment with no null check, so passing null clears the field.
   */
  public static void injectMPresenter(DiyFragment instance, DiyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDiyItemAdapter(DiyFragment instance, DiyItemAdapter diyItemAdapter) {
    instance.diyItemAdapter = diyItemAdapter;
  }

  public static void injectDiyChildItemAdapter(
      DiyFragment instance, DiyItemAdapter diyChildItemAdapter) {
    instance.diyChildItemAdapter = diyChildItemAdapter;
  }

  public static void injectDiyChildCategoryAdapter(
      DiyFragment instance, DiyChildCategoryAdapter diyChildCategoryAdapter) {
    instance.diyChildCategoryAdapter = diyChildCategoryAdapter;
  }

  public static void injectDiyFilterAdapter(
      DiyFragment instance, DiyFilterAdapter diyFilterAdapter) {
    instance.diyFilterAdapter = diyFilterAdapter;
  }

  public static void injectDiyDressedSkuListAdapter(
      DiyFragment instance, DiyDressedSkuListAdapter diyDressedSkuListAdapter) {
    instance.diyDressedSkuListAdapter = diyDressedSkuListAdapter;
  }

  public static void injectMGetCurrentAccount(
      DiyFragment instance, AccountUseCase2 mGetCurrentAccount) {
    instance.mGetCurrentAccount = mGetCurrentAccount;
  }
}
