/*
 * Sets MedelFragment's one injected field, the flagged-user-body use case. injectMembers takes a
 * value from the provider and writes the package-private field through the static setter.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedelFragment_MembersInjector implements MembersInjector<MedelFragment> {
    private final Provider<GetFlaggedUserBody> getUserBodyProvider;

    public MedelFragment_MembersInjector(Provider<GetFlaggedUserBody> getUserBodyProvider) {
        this.getUserBodyProvider = getUserBodyProvider;
    }

    public static MembersInjector<MedelFragment> create(Provider<GetFlaggedUserBody> getUserBodyProvider) {
        return new MedelFragment_MembersInjector(getUserBodyProvider);
    }

    @Override
    public void injectMembers(MedelFragment instance) {
        // One get() per injection; whether instances are shared depends on the provider's scope.
        injectGetUserBody(instance, getUserBodyProvider.get());
    }

    public static void injectGetUserBody(MedelFragment instance, GetFlaggedUserBody getUserBody) {
        instance.getUserBody = getUserBody;
    }
}
