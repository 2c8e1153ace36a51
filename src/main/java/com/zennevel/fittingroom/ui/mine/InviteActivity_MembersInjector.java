/*
 * Dagger members injector that fills the four @Inject fields of InviteActivity from the providers
 * passed to create or the constructor. The component builds it once and then calls injectMembers
 * for each activity instance. Each call asks every provider for a value, so whether activities
 * share an instance depends on how the provider is scoped. The static inject methods each write
 * one field and can be used alone when only that field needs setting.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonPrimaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonSecondaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<JsonPrimaryQuery> getShareBackgroundProvider;

  private final Provider<JsonSecondaryQuery> getShareImageProvider;

  private final Provider<JsonUseCase> getInvitationCodeProvider;

  private final Provider<CouponListQuery> getUserCouponsTouchProvider;

  public InviteActivity_MembersInjector(
      Provider<JsonPrimaryQuery> getShareBackgroundProvider,
      Provider<JsonSecondaryQuery> getShareImageProvider,
      Provider<JsonUseCase> getInvitationCodeProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    this.getShareBackgroundProvider = getShareBackgroundProvider;
    this.getShareImageProvider = getShareImageProvider;
    this.getInvitationCodeProvider = getInvitationCodeProvider;
    this.getUserCouponsTouchProvider = getUserCouponsTouchProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<JsonPrimaryQuery> getShareBackgroundProvider,
      Provider<JsonSecondaryQuery> getShareImageProvider,
      Provider<JsonUseCase> getInvitationCodeProvider,
      Provider<CouponListQuery> getUserCouponsTouchProvider) {
    return new InviteActivity_MembersInjector(
        getShareBackgroundProvider,
        getShareImageProvider,
        getInvitationCodeProvider,
        getUserCouponsTouchProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Fields are set in declaration order. If a provider throws, injection stops there and the
    // later fields keep whatever value they had.
    injectGetShareBackground(instance, getShareBackgroundProvider.get());
    injectGetShareImage(instance, getShareImageProvider.get());
    injectGetInvitationCode(instance, getInvitationCodeProvider.get());
    injectGetUserCouponsTouch(instance, getUserCouponsTouchProvider.get());
  }

  public static void injectGetShareBackground(
      InviteActivity instance, JsonPrimaryQuery getShareBackground) {
    // This is a direct field write, so the target field must stay non-private and in this package.
    instance.getShareBackground = getShareBackground;
  }

  public static void injectGetShareImage(
      InviteActivity instance, JsonSecondaryQuery getShareImage) {
    instance.getShareImage = getShareImage;
  }

  public static void injectGetInvitationCode(
      InviteActivity instance, JsonUseCase getInvitationCode) {
    instance.getInvitationCode = getInvitationCode;
  }

  public static void injectGetUserCouponsTouch(
      InviteActivity instance, CouponListQuery getUserCouponsTouch) {
    instance.getUserCouponsTouch = getUserCouponsTouch;
  }
}
