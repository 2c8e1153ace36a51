/*
 * Dagger members injector that sets SetAdapter's two use-case fields, account lookup and
 * collection posting, from their providers. Each injectMembers call asks both providers for
 * values, so SetAdapter gets its fields from the inject call in its constructor.
 */
package com.zennevel.fittingroom.ui.set;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAdapter_MembersInjector implements MembersInjector<SetAdapter> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  public SetAdapter_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AddCollectionUseCase> postCollectionProvider) {  
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
  }

  public static MembersInjector<SetAdapter> create(Provider<AccountUseCase2> getCurrentAccountProvider, Provider<AddCollectionUseCase> postCollectionProvider) {  
      return new SetAdapter_MembersInjector(getCurrentAccountProvider, postCollectionProvider);
  }

  @Override
  public void injectMembers(SetAdapter instance) {  
    // Account is injected before the collection use case; neither depends on the other.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
  }

  public static void injectGetCurrentAccount(SetAdapter instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(SetAdapter instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }
}
