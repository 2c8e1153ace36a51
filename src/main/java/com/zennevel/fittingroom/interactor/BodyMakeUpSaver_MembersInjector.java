package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMakeUpSaver_MembersInjector implements MembersInjector<BodyMakeUpSaver> {
  private final Provider<GetBodyDesc> getBodyDescUseCaseProvider;

  private final Provider<BuildUserBody> buildUserBodyProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<UpdatePushSetting> updatePushSettingProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  public BodyMakeUpSaver_MembersInjector(Provider<GetBodyDesc> getBodyDescUseCaseProvider, Provider<BuildUserBody> buildUserBodyProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<UpdatePushSetting> updatePushSettingProvider, Provider<AccountUseCase2> accountUseCaseProvider) {
    this.getBodyDescUseCaseProvider = getBodyDescUseCaseProvider;
    this.buildUserBodyProvider = buildUserBodyProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.updatePushSettingProvider = updatePushSettingProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  public static MembersInjector<BodyMakeUpSaver> create(Provider<GetBodyDesc> getBodyDescUseCaseProvider, Provider<BuildUserBody> buildUserBodyProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<UpdatePushSetting> updatePushSettingProvider, Provider<AccountUseCase2> accountUseCaseProvider) {
    return new BodyMakeUpSaver_MembersInjector(getBodyDescUseCaseProvider, buildUserBodyProvider, saveUserBodyProvider, updatePushSettingProvider, accountUseCaseProvider);
  }

  @Override
  public void injectMembers(BodyMakeUpSaver instance) {
    injectGetBodyDescUseCase(instance, getBodyDescUseCaseProvider.get());
    injectBuildUserBody(instance, buildUserBodyProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectUpdatePushSetting(instance, updatePushSettingProvider.get());
    injectAccountUseCase(instance, accountUseCaseProvider.get());
  }

  public static void injectGetBodyDescUseCase(BodyMakeUpSaver instance, GetBodyDesc getBodyDescUseCase) {
    instance.getBodyDescUseCase = getBodyDescUseCase;
  }

  public static void injectBuildUserBody(BodyMakeUpSaver instance, BuildUserBody buildUserBody) {
    instance.buildUserBody = buildUserBody;
  }

  public static void injectSaveUserBody(BodyMakeUpSaver instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }

  public static void injectUpdatePushSetting(BodyMakeUpSaver instance, UpdatePushSetting updatePushSetting) {
    instance.updatePushSetting = updatePushSetting;
  }

  public static void injectAccountUseCase(BodyMakeUpSaver instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }
}
