package com.zennevel.fittingroom;

import com.zennevel.base.util.LoginManager;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.helper.UserBodyHelper;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AnonymousAccountInteractor> anonymousAccountUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserBodyHelper> userBodyHelperProvider;

  private final Provider<SetFlagInteractor> setFlagUseCaseProvider;

  private final Provider<UserStatusInteractor> userStatusUseCaseProvider;

  public SplashActivityMembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AnonymousAccountInteractor> anonymousAccountUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<UserBodyHelper> userBodyHelperProvider, Provider<SetFlagInteractor> setFlagUseCaseProvider, Provider<UserStatusInteractor> userStatusUseCaseProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.anonymousAccountUseCaseProvider = anonymousAccountUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userBodyHelperProvider = userBodyHelperProvider;
    this.setFlagUseCaseProvider = setFlagUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AnonymousAccountInteractor> anonymousAccountUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<UserBodyHelper> userBodyHelperProvider, Provider<SetFlagInteractor> setFlagUseCaseProvider, Provider<UserStatusInteractor> userStatusUseCaseProvider) {
    return new SplashActivityMembersInjector(mEventBusProvider, getCurrentAccountProvider, anonymousAccountUseCaseProvider, loginManagerProvider, userBodyHelperProvider, setFlagUseCaseProvider, userStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectAnonymousAccountUseCase(instance, anonymousAccountUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserBodyHelper(instance, userBodyHelperProvider.get());
    injectSetFlagUseCase(instance, setFlagUseCaseProvider.get());
    injectUserStatusUseCase(instance, userStatusUseCaseProvider.get());
  }

  public static void injectGetCurrentAccount(SplashActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectAnonymousAccountUseCase(SplashActivity instance, AnonymousAccountInteractor anonymousAccountUseCase) {
    instance.anonymousAccountUseCase = anonymousAccountUseCase;
  }

  public static void injectLoginManager(SplashActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUserBodyHelper(SplashActivity instance, UserBodyHelper userBodyHelper) {
    instance.userBodyHelper = userBodyHelper;
  }

  public static void injectSetFlagUseCase(SplashActivity instance, SetFlagInteractor setFlagUseCase) {
    instance.setFlagUseCase = setFlagUseCase;
  }

  public static void injectUserStatusUseCase(SplashActivity instance, UserStatusInteractor userStatusUseCase) {
    instance.userStatusUseCase = userStatusUseCase;
  }
}
