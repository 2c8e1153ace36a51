/*
 * Builds a NewProductPresenter with its no-argument constructor and then sets its query field
 * through the members injector. Each get call takes a fresh value from the provider.
 */
package com.zennevel.fittingroom.ui.newproduct;

import com.zennevel.fittingroom.domain.usecase3.NewSpuPagedQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductPresenter_Factory implements Factory<NewProductPresenter> {
  private final Provider<NewSpuPagedQuery> getNewSpuListProvider;

  public NewProductPresenter_Factory(Provider<NewSpuPagedQuery> getNewSpuListProvider) {
    this.getNewSpuListProvider = getNewSpuListProvider;
  }

  @Override
  public NewProductPresenter get() {
    NewProductPresenter instance = newNewProductPresenter();
    // The field is set only after construction, so the query is still null while the constructor
    // runs.
    NewProductPresenter_MembersInjector.injectGetNewSpuList(instance, getNewSpuListProvider.get());
    return instance;
  }

  public static NewProductPresenter_Factory create(Provider<NewSpuPagedQuery> getNewSpuListProvider) {
    return new NewProductPresenter_Factory(getNewSpuListProvider);
  }

  public static NewProductPresenter newNewProductPresenter() {
    return new NewProductPresenter();
  }
}
