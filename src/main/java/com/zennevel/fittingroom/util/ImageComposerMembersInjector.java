/*
 * Dagger MembersInjector that fills ImageComposer's injected AccountManager field. injectMembers
 * asks the provider for a value on each call and passes it to the static setRepository. That
 * method writes the package-private field directly, so this class must stay in ImageComposer's
 * package.
 */
package com.zennevel.fittingroom.util;

import com.zennevel.fittingroom.data.internal.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ImageComposerMembersInjector implements MembersInjector<ImageComposer> {
  private final Provider<AccountManager> dataRepositoryProvider;

  public ImageComposerMembersInjector(Provider<AccountManager> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<ImageComposer> create(Provider<AccountManager> dataRepositoryProvider) {
    return new ImageComposerMembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(ImageComposer instance) {
    setRepository(instance, dataRepositoryProvider.get());
  }

  public static void setRepository(ImageComposer instance, AccountManager dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
