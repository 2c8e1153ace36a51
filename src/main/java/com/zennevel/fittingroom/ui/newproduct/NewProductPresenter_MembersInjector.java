/*
 * Writes the NewSpuPagedQuery into NewProductPresenter's package-visible field. injectMembers
 * takes the value from the stored provider, and the static injectGetNewSpuList takes a value the
 * caller passes, which is the path the factory uses.
 */
package com.zennevel.fittingroom.ui.newproduct;

import com.zennevel.fittingroom.domain.usecase3.NewSpuPagedQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductPresenter_MembersInjector implements MembersInjector<NewProductPresenter> {
  private final Provider<NewSpuPagedQuery> getNewSpuListProvider;

  public NewProductPresenter_MembersInjector(Provider<NewSpuPagedQuery> getNewSpuListProvider) {
    this.getNewSpuListProvider = getNewSpuListProvider;
  }

  public static MembersInjector<NewProductPresenter> create(
      Provider<NewSpuPagedQuery> getNewSpuListProvider) {
    return new NewProductPresenter_MembersInjector(getNewSpuListProvider);
  }

  @Override
  public void injectMembers(NewProductPresenter instance) {
    injectGetNewSpuList(instance, getNewSpuListProvider.get());
  }

  public static void injectGetNewSpuList(
      NewProductPresenter instance, NewSpuPagedQuery getNewSpuList) {
    // This writes the field directly from another class, so the field must stay at least
    // package-visible.
    instance.getNewSpuList = getNewSpuList;
  }
}
