/*
 * Fills MedelRecommandFragment's getMedelCollocations field from a Provider. Each injectMembers
 * call takes one instance from the provider and writes it straight into the package-visible field,
 * which is why that field cannot be private.
 */
package com.zennevel.fittingroom.ui.main;

import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedelRecommandFragment_MembersInjector
    implements MembersInjector<MedelRecommandFragment> {
  private final Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider;

  public MedelRecommandFragment_MembersInjector(
      Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider) {
    this.getMedelCollocationsProvider = getMedelCollocationsProvider;
  }

  public static MembersInjector<MedelRecommandFragment> create(
      Provider<GetMedelCollocationsInteractor> getMedelCollocationsProvider) {
    return new MedelRecommandFragment_MembersInjector(getMedelCollocationsProvider);
  }

  @Override
  public void injectMembers(MedelRecommandFragment instance) {
    // get() is called on every injection; whether it returns a new or a shared instance depends on
    // the provider's binding.
    injectGetMedelCollocations(instance, getMedelCollocationsProvider.get());
  }

  public static void injectGetMedelCollocations(MedelRecommandFragment instance,
      GetMedelCollocationsInteractor getMedelCollocations) {
    instance.getMedelCollocations = getMedelCollocations;
  }
}
