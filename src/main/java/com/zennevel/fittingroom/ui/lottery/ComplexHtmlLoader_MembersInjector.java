/*
 * Gives ComplexHtmlLoader its two @Inject fields from Dagger providers. injectMembers takes one
 * instance from each provider and writes it straight into the package-visible fields. The activity
 * triggers this through the app component's inject call in onCreate.
 */
package com.zennevel.fittingroom.ui.lottery;

import com.zennevel.fittingroom.domain.usecase2.WxLoginInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplexHtmlLoader_MembersInjector implements MembersInjector<ComplexHtmlLoader> {
    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    private final Provider<WxLoginInteractor> bindByWechatProvider;

    public ComplexHtmlLoader_MembersInjector(Provider<AccountUseCase2> getCurrentAccountProvider, Provider<WxLoginInteractor> bindByWechatProvider) {
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.bindByWechatProvider = bindByWechatProvider;
    }

    public static MembersInjector<ComplexHtmlLoader> create(Provider<AccountUseCase2> getCurrentAccountProvider, Provider<WxLoginInteractor> bindByWechatProvider) {
        return new ComplexHtmlLoader_MembersInjector(getCurrentAccountProvider, bindByWechatProvider);
    }

    @Override
    public void injectMembers(ComplexHtmlLoader instance) {
        // Whether get() returns a new or shared instance depends on each provider's Dagger scope.
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectBindByWechat(instance, bindByWechatProvider.get());
    }

    public static void injectGetCurrentAccount(ComplexHtmlLoader instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectBindByWechat(ComplexHtmlLoader instance, WxLoginInteractor bindByWechat) {
        instance.bindByWechat = bindByWechat;
    }
}
