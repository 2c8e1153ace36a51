/*
 * Dagger factory for BodyMakeUpSaver that creates the object with its no-argument constructor and
 * then fills five fields through the static setters of InjectedModelMembersInjector. get and
 * createModel produce the same result. create only wraps the providers, and createEmptyModel skips
 * all injection.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory name and the product type differ: every method here yields a BodyMakeUpSaver.
 */
public final class InjectedModelFactory implements Factory<BodyMakeUpSaver> {
  private final Provider<UpdatePushSetting> updatePushSettingProvider;

  private final Provider<GetBodyDesc> getBodyDescProvider;

  private final Provider<BuildUserBody> buildUserBodyProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  public InjectedModelFactory(
      Provider<UpdatePushSetting> updatePushSettingProvider,
      Provider<GetBodyDesc> getBodyDescProvider,
      Provider<BuildUserBody> buildUserBodyProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<AccountUseCase2> accountUseCaseProvider) {
    this.updatePushSettingProvider = updatePushSettingProvider;
    this.getBodyDescProvider = getBodyDescProvider;
    this.buildUserBodyProvider = buildUserBodyProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public BodyMakeUpSaver get() {
    return createModel();
  }

  /**
   * Each call creates a new instance and reads every provider once, in this order: push setting,
   * body description, user-body builder, body saver, account use case. If a provider throws, the
   * partly filled instance is never returned.
   */
  public BodyMakeUpSaver createModel() {
    BodyMakeUpSaver instance = new BodyMakeUpSaver();
    InjectedModelMembersInjector.injectUpdatePushSetting(instance, updatePushSettingProvider.get());
    InjectedModelMembersInjector.injectGetBodyDesc(instance, getBodyDescProvider.get());
    InjectedModelMembersInjector.injectBuildUserBody(instance, buildUserBodyProvider.get());
    InjectedModelMembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    InjectedModelMembersInjector.injectAccountUseCase(instance, accountUseCaseProvider.get());
    return instance;
  }

  public static InjectedModelFactory create(
      Provider<UpdatePushSetting> updatePushSettingProvider,
      Provider<GetBodyDesc> getBodyDescProvider,
      Provider<BuildUserBody> buildUserBodyProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<AccountUseCase2> accountUseCaseProvider) {
    return new InjectedModelFactory(updatePushSettingProvider, getBodyDescProvider, buildUserBodyProvider,
        saveUserBodyProvider, accountUseCaseProvider);
  }

  /**
   * Builds an instance without touching any provider, so none of the five fields are injected.
   */
  public static BodyMakeUpSaver createEmptyModel() {
      return new BodyMakeUpSaver();
  }
}
