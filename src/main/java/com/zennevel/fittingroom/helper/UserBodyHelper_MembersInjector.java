package com.zennevel.fittingroom.helper;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserBodyHelper_MembersInjector implements MembersInjector<UserBodyHelper> {
  private final Provider<UpdatePushSetting> updatePushSettingProvider;

  private final Provider<GetFlaggedUserBody> bodyUseCaseProvider;

  private final Provider<GetBodyDesc> bodyDataUseCaseProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public UserBodyHelper_MembersInjector(Provider<UpdatePushSetting> updatePushSettingProvider, Provider<GetFlaggedUserBody> bodyUseCaseProvider, Provider<GetBodyDesc> bodyDataUseCaseProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.updatePushSettingProvider = updatePushSettingProvider;
    this.bodyUseCaseProvider = bodyUseCaseProvider;
    this.bodyDataUseCaseProvider = bodyDataUseCaseProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<UserBodyHelper> create(Provider<UpdatePushSetting> updatePushSettingProvider, Provider<GetFlaggedUserBody> bodyUseCaseProvider, Provider<GetBodyDesc> bodyDataUseCaseProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new UserBodyHelper_MembersInjector(updatePushSettingProvider, bodyUseCaseProvider, bodyDataUseCaseProvider, saveUserBodyProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(UserBodyHelper instance) {
    injectUpdatePushSetting(instance, updatePushSettingProvider.get());
    injectBodyUseCase(instance, bodyUseCaseProvider.get());
    injectBodyDataUseCase(instance, bodyDataUseCaseProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  public static void injectUpdatePushSetting(UserBodyHelper instance, UpdatePushSetting updatePushSetting) {
    instance.updatePushSetting = updatePushSetting;
  }

  public static void injectBodyUseCase(UserBodyHelper instance, GetFlaggedUserBody bodyUseCase) {
    instance.bodyUseCase = bodyUseCase;
  }

  public static void injectBodyDataUseCase(UserBodyHelper instance, GetBodyDesc bodyDataUseCase) {
    instance.bodyDataUseCase = bodyDataUseCase;
  }

  public static void injectSaveUserBody(UserBodyHelper instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }

  public static void injectGetCurrentAccount(UserBodyHelper instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
