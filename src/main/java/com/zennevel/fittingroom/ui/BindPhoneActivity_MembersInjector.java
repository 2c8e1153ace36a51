/*
 * Sets BindPhoneActivity's single injected use case from a provider, either through injectMembers
 * or through the static setter.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.JsonObjectUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
    private final Provider<JsonObjectUseCase> unbindWechatProvider;

    public BindPhoneActivity_MembersInjector(Provider<JsonObjectUseCase> unbindWechatProvider) {
        this.unbindWechatProvider = unbindWechatProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<JsonObjectUseCase> unbindWechatProvider) {
        return new BindPhoneActivity_MembersInjector(unbindWechatProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // The provider is asked once per injection.
        injectUnbindWechat(instance, unbindWechatProvider.get());
    }

    /**
     * Stores the value as given, null included; the field is package-private, so the setter must
     * live in this package.
     */
    public static void injectUnbindWechat(BindPhoneActivity instance, JsonObjectUseCase unbindWechat) {
        instance.unbindWechat = unbindWechat;
    }
}
