/*
 * Fills the query field of a DiscountsFragment from a Provider: injectMembers asks the provider
 * for an instance and passes it to the static setter, which writes the package-private field
 * directly.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.DiscountsItemQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsFragment_MembersInjector implements MembersInjector<DiscountsFragment> {
    private final Provider<DiscountsItemQuery> getDiscountsItemsProvider;

    public DiscountsFragment_MembersInjector(Provider<DiscountsItemQuery> getDiscountsItemsProvider) {
        this.getDiscountsItemsProvider = getDiscountsItemsProvider;
    }

    public static MembersInjector<DiscountsFragment> create(Provider<DiscountsItemQuery> getDiscountsItemsProvider) {
        return new DiscountsFragment_MembersInjector(getDiscountsItemsProvider);
    }

    @Override
    public void injectMembers(DiscountsFragment instance) {
        // The provider is asked for a value at injection time, not when the injector is built, so
        // each injectMembers call may receive a different instance.
        injectGetDiscountsItems(instance, getDiscountsItemsProvider.get());
    }

    public static void injectGetDiscountsItems(DiscountsFragment instance, DiscountsItemQuery getDiscountsItems) {
        instance.getDiscountsItems = getDiscountsItems;
    }
}
