/*
 * Dagger members injector that sets InviteDetailActivity's single @Inject field,
 * getMyInvitedUsers. It takes the value from the provider passed to create, asking that provider
 * again on each injectMembers call.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.InvitedUsersUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteDetailActivity_MembersInjector
    implements MembersInjector<InviteDetailActivity> {
  private final Provider<InvitedUsersUseCase> getMyInvitedUsersProvider;

  public InviteDetailActivity_MembersInjector(
      Provider<InvitedUsersUseCase> getMyInvitedUsersProvider) {
    this.getMyInvitedUsersProvider = getMyInvitedUsersProvider;
  }

  public static MembersInjector<InviteDetailActivity> create(
      Provider<InvitedUsersUseCase> getMyInvitedUsersProvider) {
    return new InviteDetailActivity_MembersInjector(getMyInvitedUsersProvider);
  }

  @Override
  public void injectMembers(InviteDetailActivity instance) {
    injectGetMyInvitedUsers(instance, getMyInvitedUsersProvider.get());
  }

  public static void injectGetMyInvitedUsers(
      InviteDetailActivity instance, InvitedUsersUseCase getMyInvitedUsers) {
    // This is a direct field write, so the field must stay non-private and in this package.
    instance.getMyInvitedUsers = getMyInvitedUsers;
  }
}
