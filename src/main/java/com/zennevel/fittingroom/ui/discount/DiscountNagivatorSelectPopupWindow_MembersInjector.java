/*
 * Fills the popup's DiscountNavigatorQuery field through Dagger's MembersInjector contract.
 * injectMembers asks the Provider for a value on each call and writes it straight into the
 * package-visible field, which is why that field is not private.
 */
package com.zennevel.fittingroom.ui.discount;

import com.zennevel.fittingroom.domain.usecase3.DiscountNavigatorQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountNagivatorSelectPopupWindow_MembersInjector
    implements MembersInjector<DiscountNagivatorSelectPopupWindow> {
  private final Provider<DiscountNavigatorQuery> getDiscountNavigatorProvider;

  public DiscountNagivatorSelectPopupWindow_MembersInjector(
      Provider<DiscountNavigatorQuery> getDiscountNavigatorProvider) {
    this.getDiscountNavigatorProvider = getDiscountNavigatorProvider;
  }

  public static MembersInjector<DiscountNagivatorSelectPopupWindow> create(
      Provider<DiscountNavigatorQuery> getDiscountNavigatorProvider) {
    return new DiscountNagivatorSelectPopupWindow_MembersInjector(getDiscountNavigatorProvider);
  }

  @Override
  public void injectMembers(DiscountNagivatorSelectPopupWindow instance) {
    // Provider.get runs on each injection, so the provider's scope decides whether popups share
    // one query instance.
    injectGetDiscountNavigator(instance, getDiscountNavigatorProvider.get());
  }

  public static void injectGetDiscountNavigator(
      DiscountNagivatorSelectPopupWindow instance,
      DiscountNavigatorQuery getDiscountNavigator) {
    instance.getDiscountNavigator = getDiscountNavigator;
  }
}
