package com.zennevel.fittingroom.util;

import com.zennevel.fittingroom.data.internal.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ImageComposerMembersInjector implements MembersInjector<ImageComposer> {
  private final Provider<AccountManager> dataProvider;

  public ImageComposerMembersInjector(Provider<AccountManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<ImageComposer> create(Provider<AccountManager> dataProvider) {
    return new ImageComposerMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(ImageComposer instance) {
    // Calls get() on every injection, so which AccountManager arrives depends on the provider.
    setRepository(instance, dataProvider.get());
  }

  public static void setRepository(ImageComposer instance, AccountManager dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
