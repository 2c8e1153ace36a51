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

  private final Provider<AnonymousAccountInteractor> splashUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserBodyHelper> userBodyHelperProvider;

  private final Provider<SetFlagInteractor> diyUseCaseProvider;

  private final Provider<UserStatusInteractor> filterUseCaseProvider;

  public SplashActivityMembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AnonymousAccountInteractor> splashUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<UserBodyHelper> userBodyHelperProvider, Provider<SetFlagInteractor> diyUseCaseProvider, Provider<UserStatusInteractor> filterUseCaseProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userBodyHelperProvider = userBodyHelperProvider;
    this.diyUseCaseProvider = diyUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AnonymousAccountInteractor> splashUseCaseProvider, Provider<LoginManager> loginManagerProvider, Provider<UserBodyHelper> userBodyHelperProvider, Provider<SetFlagInteractor> diyUseCaseProvider, Provider<UserStatusInteractor> filterUseCaseProvider) {
    return new SplashActivityMembersInjector(mEventBusProvider, getCurrentAccountProvider, splashUseCaseProvider, loginManagerProvider, userBodyHelperProvider, diyUseCaseProvider, filterUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectSplashUseCase(instance, splashUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectUserBodyHelper(instance, userBodyHelperProvider.get());
    injectDiyUseCase(instance, diyUseCaseProvider.get());
    injectFilterUseCase(instance, filterUseCaseProvider.get());
  }

  public static void injectGetCurrentAccount(SplashActivity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectSplashUseCase(SplashActivity instance, AnonymousAccountInteractor splashUseCase) {
    instance.splashUseCase = splashUseCase;
  }

  public static void injectLoginManager(SplashActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectUserBodyHelper(SplashActivity instance, UserBodyHelper userBodyHelper) {
    instance.userBodyHelper = userBodyHelper;
  }

  public static void injectDiyUseCase(SplashActivity instance, SetFlagInteractor diyUseCase) {
    instance.diyUseCase = diyUseCase;
  }

  public static void injectFilterUseCase(SplashActivity instance, UserStatusInteractor filterUseCase) {
    instance.filterUseCase = filterUseCase;
  }
}
