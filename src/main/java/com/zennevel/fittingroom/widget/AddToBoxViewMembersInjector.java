/*
 * Fills three use-case fields of an AddToBoxView, either all at once through injectMembers or one
 * at a time through the static inject methods. injectMembers asks each provider for a value and
 * hands it to the matching static injector. The injectFields overloads route to the same
 * injectors. The compiler picks the overload from the static type of the value passed in.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for three AddToBoxView fields. accountUseCase receives an
 * AccountUseCase2, so each field's type must match its provider.
 */
public final class AddToBoxViewMembersInjector implements MembersInjector<AddToBoxView> {
  /**
   * Queried once on each injectMembers call. Whether repeated calls yield one shared instance or
   * new ones depends on how the provider is bound.
   */
  private final Provider<UserStatusInteractor> userStatusUseCaseProvider;

  private final Provider<AccountUseCase2> accountUseCaseProvider;

  private final Provider<GetFirstNewSpuInteractor> spuDetailUseCaseProvider;

  public AddToBoxViewMembersInjector(
      Provider<UserStatusInteractor> userStatusUseCaseProvider,
      Provider<AccountUseCase2> accountUseCaseProvider,
      Provider<GetFirstNewSpuInteractor> spuDetailUseCaseProvider) {
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.spuDetailUseCaseProvider = spuDetailUseCaseProvider;
  }

  /**
   * Same result as the public constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AddToBoxView> create(
      Provider<UserStatusInteractor> userStatusUseCaseProvider,
      Provider<AccountUseCase2> accountUseCaseProvider,
      Provider<GetFirstNewSpuInteractor> spuDetailUseCaseProvider) {
    return new AddToBoxViewMembersInjector(
        userStatusUseCaseProvider, accountUseCaseProvider, spuDetailUseCaseProvider);
  }

  @Override
  public void injectMembers(AddToBoxView instance) {
    // Fields are set in this fixed order, each from a single get() call. If a provider throws, the
    // fields after it stay unset.
    injectUserStatusUseCase(instance, userStatusUseCaseProvider.get());
    injectAccountUseCase(instance, accountUseCaseProvider.get());
    injectSpuDetailUseCase(instance, spuDetailUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so in AddToBoxView it can't be private: Java allows this write only
   * from code with access to the field.
   */
  public static void injectUserStatusUseCase(
      AddToBoxView instance, UserStatusInteractor userStatusUseCase) {
    instance.userStatusUseCase = userStatusUseCase;
  }

  public static void injectAccountUseCase(
      AddToBoxView instance, AccountUseCase2 accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  public static void injectSpuDetailUseCase(
      AddToBoxView instance,
      GetFirstNewSpuInteractor spuDetailUseCase) {
    instance.spuDetailUseCase = spuDetailUseCase;
  }

  /**
   * Sets the field that takes the value's type: the form in which the fitting-room component hands
   * its values over.
   */
  public static void injectFields(AddToBoxView instance, UserStatusInteractor value) {
    injectUserStatusUseCase(instance, value);
  }

  /**
   * Selected when the argument's compile-time type is AccountUseCase2, not by its runtime class.
   */
  public static void injectFields(AddToBoxView instance, AccountUseCase2 value) {
    injectAccountUseCase(instance, value);
  }

  /**
   * Like the other overloads, this adds nothing beyond delegating to its static injector.
   */
  public static void injectFields(AddToBoxView instance, GetFirstNewSpuInteractor value) {
    injectSpuDetailUseCase(instance, value);
  }
}
