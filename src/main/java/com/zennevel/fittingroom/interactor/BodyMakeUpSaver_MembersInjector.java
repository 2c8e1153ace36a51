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

  private final Provider<BuildUserBody> bodyInfoUseCaseProvider;

  private final Provider<SaveUserBody> updateBodyUseCaseProvider;

  private final Provider<UpdatePushSetting> saveBodyUseCaseProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  public BodyMakeUpSaver_MembersInjector(Provider<GetBodyDesc> getBodyDescUseCaseProvider, Provider<BuildUserBody> bodyInfoUseCaseProvider, Provider<SaveUserBody> updateBodyUseCaseProvider, Provider<UpdatePushSetting> saveBodyUseCaseProvider, Provider<AccountUseCase2> accountUseCaseProvider) {
    this.getBodyDescUseCaseProvider = getBodyDescUseCaseProvider;
    this.bodyInfoUseCaseProvider = bodyInfoUseCaseProvider;
    this.updateBodyUseCaseProvider = updateBodyUseCaseProvider;
    this.saveBodyUseCaseProvider = saveBodyUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  public static MembersInjector<BodyMakeUpSaver> create(Provider<GetBodyDesc> getBodyDescUseCaseProvider, Provider<BuildUserBody> bodyInfoUseCaseProvider, Provider<SaveUserBody> updateBodyUseCaseProvider, Provider<UpdatePushSetting> saveBodyUseCaseProvider, Provider<AccountUseCase2> accountUseCaseProvider) {
    return new BodyMakeUpSaver_MembersInjector(getBodyDescUseCaseProvider, bodyInfoUseCaseProvider, updateBodyUseCaseProvider, saveBodyUseCaseProvider, accountUseCaseProvider);
  }

  @Override
  public void injectMembers(BodyMakeUpSaver instance) {
    injectGetBodyDescUseCase(instance, getBodyDescUseCaseProvider.get());
    injectBodyInfoUseCase(instance, bodyInfoUseCaseProvider.get());
    injectUpdateBodyUseCase(instance, updateBodyUseCaseProvider.get());
    injectSaveBodyUseCase(instance, saveBodyUseCaseProvider.get());
    injectAccountUseCase(instance, accountUseCaseProvider.get());
  }

  public static void injectGetBodyDescUseCase(BodyMakeUpSaver instance, GetBodyDesc getBodyDescUseCase) {
    instance.getBodyDescUseCase = getBodyDescUseCase;
  }

  public static void injectBodyInfoUseCase(BodyMakeUpSaver instance, BuildUserBody bodyInfoUseCase) {
    instance.bodyInfoUseCase = bodyInfoUseCase;
  }

  public static void injectUpdateBodyUseCase(BodyMakeUpSaver instance, SaveUserBody updateBodyUseCase) {
    instance.updateBodyUseCase = updateBodyUseCase;
  }

  public static void injectSaveBodyUseCase(BodyMakeUpSaver instance, UpdatePushSetting saveBodyUseCase) {
    instance.saveBodyUseCase = saveBodyUseCase;
  }

  public static void injectAccountUseCase(BodyMakeUpSaver instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }
}
