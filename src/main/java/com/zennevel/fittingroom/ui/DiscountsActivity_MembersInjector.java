/*
 * Fills DiscountsActivity's two injected query fields, the discount category query and the
 * notification query, from their providers. injectMembers calls get() on each provider and hands
 * the result to the matching static injector. Each injector writes the field directly, so those
 * fields must stay non-private.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.DiscountsCategoryQuery;
import com.zennevel.fittingroom.domain.order.NotificationQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsActivity_MembersInjector implements MembersInjector<DiscountsActivity> {
  private final Provider<DiscountsCategoryQuery> getDiscountsCategoryProvider;

  private final Provider<NotificationQuery> getNotificationProvider;

  public DiscountsActivity_MembersInjector(Provider<DiscountsCategoryQuery> getDiscountsCategoryProvider, Provider<NotificationQuery> getNotificationProvider) {
    this.getDiscountsCategoryProvider = getDiscountsCategoryProvider;
    this.getNotificationProvider = getNotificationProvider;
  }

  /**
   * Factory that only constructs an injector around the two providers.
   */
  public static MembersInjector<DiscountsActivity> create(Provider<DiscountsCategoryQuery> getDiscountsCategoryProvider, Provider<NotificationQuery> getNotificationProvider) {
    return new DiscountsActivity_MembersInjector(getDiscountsCategoryProvider, getNotificationProvider);
  }

  @Override
  public void injectMembers(DiscountsActivity instance) {
    injectGetDiscountsCategory(instance, getDiscountsCategoryProvider.get());
    injectGetNotification(instance, getNotificationProvider.get());
  }

  public static void injectGetDiscountsCategory(DiscountsActivity instance,
      DiscountsCategoryQuery getDiscountsCategory) {
    instance.getDiscountsCategory = getDiscountsCategory;
  }

  public static void injectGetNotification(DiscountsActivity instance,
      NotificationQuery getNotification) {
    instance.getNotification = getNotification;
  }
}
