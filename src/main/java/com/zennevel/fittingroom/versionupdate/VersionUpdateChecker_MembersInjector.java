/*
 * A Dagger members injector that sets VersionUpdateChecker.interactor to a GetVersionUseCase taken
 * from the provider.
 */
package com.zennevel.fittingroom.versionupdate;

import com.zennevel.fittingroom.domain.usecase3.GetVersionUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VersionUpdateChecker_MembersInjector implements MembersInjector<VersionUpdateChecker> {
  private final Provider<GetVersionUseCase> interactorProvider;

  public VersionUpdateChecker_MembersInjector(Provider<GetVersionUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<VersionUpdateChecker> create(Provider<GetVersionUseCase> interactorProvider) {
    return new VersionUpdateChecker_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(VersionUpdateChecker instance) {
    // The provider is asked once per injectMembers call; whether it hands back a new or a shared
    // use case depends on its binding.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(VersionUpdateChecker instance, GetVersionUseCase interactor) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.interactor = interactor;
  }
}
