/*
 * Dagger members injector that takes an UpdateService from its Provider and writes it into
 * UpdateManager's package-private updateService field.
 */
package com.zennevel.base.update2;

import com.zennevel.fittingroom.data.internal.api.UpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpdateManagerMembersInjector implements MembersInjector<UpdateManager> {

    private final Provider<UpdateService> provider;

    public UpdateManagerMembersInjector(Provider<UpdateService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<UpdateManager> create(Provider<UpdateService> provider) {
        return new UpdateManagerMembersInjector(provider);
    }

    /**
     * Takes a value from the provider on each call and passes it to the static setter.
     */
    public void injectFields(UpdateManager instance) {
        injectFields(instance, this.provider.get());
    }

    public static void injectFields(UpdateManager instance, UpdateService updateService) {
        instance.updateService = updateService;
    }

    @Override
    public void injectMembers(UpdateManager instance) {
        injectFields(instance);
    }
}
