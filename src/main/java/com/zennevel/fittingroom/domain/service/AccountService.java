/*
 * Account operations exposed as RxJava Observables: reading the current account, anonymous, mobile
 * and WeChat login, verification codes, profile and avatar updates, nickname checks, body-init
 * flags, notification settings, push registration and unread counts. Results arrive asynchronously
 * through each Observable.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.account.WechatAccount;

import io.reactivex.Observable;

public interface AccountService {
    Observable<Account> getCurrentAccount();

    Observable<AnonymousAccount> loginAnonymous();

    /**
     * Takes the mobile number together with the security code, which sendVerifyCode requests for
     * that number.
     */
    Observable<MobileAccount> loginByAccount(String mobile, String securityCode);

    Observable<WechatAccount> loginByWechat(String code);

    /**
     * RxJava 2 does not allow null items, so an Observable<Void> can only complete or fail.
     * Callers should wait for completion rather than onNext.
     */
    Observable<Void> sendVerifyCode(String mobile);

    Observable<Void> logout();

    Observable<Customer> getCustomer();

    Observable<Customer> updateAccountInfo(String nickName, String avatar, String tags);

    Observable<NeckNameCheckBean> checkNeckName(String nickName);

    /**
     * Returns the uploaded avatar as a String for the given customer and local image path.
     */
    Observable<String> uploadAvatar(Customer customer, String imgPath);

    Observable<Void> setBodyInitStatus(boolean status);

    Observable<Void> setBodyFeatureInitStatus();

    Observable<UserDetailInfo> getUserDetailInfo();

    Observable<Boolean> setNotificationEnable(String notificationType, boolean enable);

    Observable<NotificationEnable> getNotificationEnable();

    Observable<Void> registerDeviceForPush(String deviceId,String type);

    Observable<Integer> getUnreadCount();
}
