/*
 * Holds four providers for the profile page: current account, account info, logout and unread
 * count. Each time injectMembers runs, it reads them in that order and writes each into its field.
 * create() takes one more provider than the constructor, so the injector stores only these four.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;
import com.zennevel.fittingroom.domain.interactor.account.Logout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector for the older profile page: the account, customer, logout and
 * unread-count use cases. The page takes the event bus through its base class, so that provider
 * is not read here.
 */
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
    /**
     * Field names and value types pair as declared: getAccountUseCase takes a GetCurrentAccount,
     * and getCustomerUseCase takes a GetAccountInfo.
     */
    private final Provider<GetCurrentAccount> getAccountUseCaseProvider;
    private final Provider<GetAccountInfo> getCustomerUseCaseProvider;
    private final Provider<Logout> logoutUseCaseProvider;
    private final Provider<GetUnreadCount> getUnreadCountProvider;

    public MyProfileFragment_MembersInjector(Provider<GetCurrentAccount> getAccountUseCaseProvider,
                                             Provider<GetAccountInfo> getCustomerUseCaseProvider,
                                             Provider<Logout> logoutUseCaseProvider,
                                             Provider<GetUnreadCount> getUnreadCountProvider) {
        this.getAccountUseCaseProvider = getAccountUseCaseProvider;
        this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.getUnreadCountProvider = getUnreadCountProvider;
    }

    /**
     * Callers pass five providers, with the event bus first; that one goes no further than this
     * call, and the other four keep their order into the constructor.
     */
    public static MembersInjector<MyProfileFragment> create(Provider<EventBus> eventBusProvider,
                                                            Provider<GetCurrentAccount> getAccountUseCaseProvider,
                                                            Provider<GetAccountInfo> getCustomerUseCaseProvider,
                                                            Provider<Logout> logoutUseCaseProvider,
                                                            Provider<GetUnreadCount> getUnreadCountProvider) {
        return new MyProfileFragment_MembersInjector(getAccountUseCaseProvider, getCustomerUseCaseProvider,
                logoutUseCaseProvider, getUnreadCountProvider);
    }

    @Override
    public void injectMembers(MyProfileFragment instance) {
        // The null check comes before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is read once per call; a throw part-way leaves the earlier fields written.
        injectGetAccountUseCase(instance, getAccountUseCaseProvider.get());
        injectGetCustomerUseCase(instance, getCustomerUseCaseProvider.get());
        injectLogoutUseCase(instance, logoutUseCaseProvider.get());
        injectGetUnreadCount(instance, getUnreadCountProvider.get());
    }

    /**
     * The static setters write the field directly with no null check, so passing null clears that
     * dependency.
     */
    public static void injectGetAccountUseCase(MyProfileFragment instance, GetCurrentAccount getAccountUseCase) {
        instance.getAccountUseCase = getAccountUseCase;
    }

    public static void injectGetCustomerUseCase(MyProfileFragment instance, GetAccountInfo getCustomerUseCase) {
        instance.getCustomerUseCase = getCustomerUseCase;
    }

    public static void injectLogoutUseCase(MyProfileFragment instance, Logout logoutUseCase) {
        instance.logoutUseCase = logoutUseCase;
    }

    public static void injectGetUnreadCount(MyProfileFragment instance, GetUnreadCount getUnreadCount) {
        instance.getUnreadCount = getUnreadCount;
    }
}
