/*
 * Dagger members injector that assigns five use case fields on an existing BodyMakeUpSaver.
 * injectMembers runs injectFields, which reads each provider and passes the value to the matching
 * static setter. InjectedModelFactory also calls these static setters when it builds a new
 * instance. The setters write the fields directly, so those fields must stay visible to this
 * package.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectedModelMembersInjector
    implements MembersInjector<BodyMakeUpSaver> {
  private final Provider<UpdatePushSetting> updatePushSettingProvider;

  private final Provider<GetBodyDesc> getBodyDescProvider;

  private final Provider<BuildUserBody> buildUserBodyProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  /**
   * Holds providers only; nothing is read until injectFields runs.
   */
  public InjectedModelMembersInjector(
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

  /**
   * Returns the instance typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<BodyMakeUpSaver> create(
      Provider<UpdatePushSetting> updatePushSettingProvider,
      Provider<GetBodyDesc> getBodyDescProvider,
      Provider<BuildUserBody> buildUserBodyProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<AccountUseCase2> accountUseCaseProvider) {
    return new InjectedModelMembersInjector(
        updatePushSettingProvider, getBodyDescProvider, buildUserBodyProvider, saveUserBodyProvider,
        accountUseCaseProvider);
  }

  @Override
  public void injectMembers(BodyMakeUpSaver instance) {
    // Delegates entirely and does no null check, so a null instance fails in the first setter with
    // a NullPointerException.
    injectFields(instance);
  }

  /**
   * Each call reads every provider again, so injecting the same instance twice may assign
   * different objects if the providers return fresh ones.
   */
  public void injectFields(BodyMakeUpSaver instance) {
    injectUpdatePushSetting(instance, updatePushSettingProvider.get());
    injectGetBodyDesc(instance, getBodyDescProvider.get());
    injectBuildUserBody(instance, buildUserBodyProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectAccountUseCase(instance, accountUseCaseProvider.get());
  }

  public static void injectUpdatePushSetting(BodyMakeUpSaver instance, UpdatePushSetting updatePushSetting) {
    instance.updatePushSetting = updatePushSetting;
  }

  /**
   * Writes the getBodyDescUseCase field; that field name is not derived from the setter or
   * parameter name.
   */
  public static void injectGetBodyDesc(BodyMakeUpSaver instance, GetBodyDesc getBodyDesc) {
    instance.getBodyDescUseCase = getBodyDesc;
  }

  public static void injectBuildUserBody(BodyMakeUpSaver instance, BuildUserBody buildUserBody) {
    instance.buildUserBody = buildUserBody;
  }

  public static void injectSaveUserBody(BodyMakeUpSaver instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }

  /**
   * Assigns without checks; passing null simply stores null in accountUseCase.
   */
  public static void injectAccountUseCase(BodyMakeUpSaver instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }
}
