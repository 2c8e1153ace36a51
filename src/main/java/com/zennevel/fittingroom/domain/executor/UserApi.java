/*
 * Declares the account and user operations the app calls: logins by mobile verify code, password
 * or a code passed to loginWithWechat, plus registration and binding. It also covers profile,
 * avatar, address and preference updates, follows, coupons, notification settings and several
 * remote JSON configs. Every method returns an RxJava Observable, so results and errors reach
 * callers only by subscribing. The Observable<Void> methods can only complete or fail, because
 * RxJava 2 allows no null items.
 */
package com.zennevel.fittingroom.domain.executor;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.UserLikeSet;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.ActionCollect;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.CheckInfo;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.account.GetGuideStylesResponse;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.PreferenceCollect;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.model.account.UserStyle;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;
import com.zennevel.fittingroom.domain.model.collocation.GetMyInvitedUsersResponse;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Result;
import com.zennevel.fittingroom.domain.model.jarvis.TodayMustTryHadSeen;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.model.welcome.WelcomeBanners;

import io.reactivex.Observable;

import java.util.List;

public interface UserApi {
    Observable<Account> getCurrentAccount();

    Observable<Void> deleteFavorite(int collectionId);

    Observable<GetMyInvitedUsersResponse> getInvitedUsers(int customerId, int startTime);

    Observable<Void> updateUserField(int customerId, String avatarUrl);

    /**
     * startTime is a String here, whereas getInvitedUsers takes an int startTime.
     */
    Observable<List<SpuV2>> getRecommendedSpus(int spuId, String startTime, String categoryPath, int initMarker, int promiseLimit);

    Observable<Account> saveAccount(Account account);

    /**
     * reportActions and savePreferences answer with a Boolean item, not the Void completion used
     * by most updates here.
     */
    Observable<Boolean> reportActions(ActionCollect actionCollect);

    Observable<String> uploadCustomerAvatar(Customer customer, String path);

    Observable<Boolean> savePreferences(PreferenceCollect preferenceCollect);

    Observable<EmptyResult> saveAddress(Address address);

    Observable<WxLoginResponse> loginWithWechat(String code);

    Observable<PageResult<Follow>> getFollows(String id, int page);

    /**
     * Differs from CollocationApi.getTopicPage only by the leading topicId; both return
     * Topic.TopicResp.
     */
    Observable<Topic.TopicResp> getTopicPage(String topicId, int page, int pageSize);

    /**
     * sortBy and sortOrder are free Strings here, so, unlike CollocationApi's SortStrategy enums,
     * no value is checked at compile time.
     */
    Observable<List<SpuV2>> searchSpus(String filter, int initMarker, int promiseLimit, String keyword, String sortBy, String sortOrder);

    Observable<Void> sendVerifyCode(String mobile);

    Observable<List<SpuV2>> getCollectedSpus(String filter, String keyword, int initMarker, int promiseLimit);

    /**
     * Same three String parameters and result type as registerCustomer; because all are Strings,
     * passing mobile and verifyCode in the wrong order still compiles.
     */
    Observable<Customer> loginCustomer(String mobile, String verifyCode, String inviteCode);

    /**
     * beforeLogin is an Observable rather than a value, so the caller hands over a deferred step;
     * it produces nothing unless the implementation subscribes to it.
     */
    Observable<MobileAccount> loginWithMobile(String mobile, String verifyCode, boolean ignoreMobileAccount, Observable<EmptyResult> beforeLogin);

    /**
     * Takes an appId and returns a Boolean item, while setNotificationEnabled takes only the flag
     * and returns Void.
     */
    Observable<Boolean> updateNotificationFlag(String appId, boolean enable);

    Observable<Void> setNotificationEnabled(boolean isOpen);

    Observable<Account> refreshAccount();

    Observable<Void> removeFollow(int id);

    Observable<Void> updateUserTag(int customerId, String tag);

    Observable<WxLoginResponse> bindWechat(String code);

    Observable<List<Coupon>> getCoupons(String filter, String type);

    Observable<List<SpuV2>> getSpusByFilter(String filter, String keyword, int initMarker, int promiseLimit);

    Observable<Customer> registerCustomer(String mobile, String verifyCode, String inviteCode);

    Observable<Void> updatePrivacySetting(boolean enable);

    Observable<AnonymousAccount> getAnonymousAccount();

    Observable<JsonObject> getHomeConfig(int initial);

    Observable<Void> bindAccount(String account, String type);

    /**
     * Both arguments are Strings, so swapping account and password still compiles.
     */
    Observable<Account> loginByPassword(String account, String password);

    Observable<Customer> getCustomerProfile();

    Observable<NeckNameCheckBean> checkNickName(String nickName);

    Observable<GetGuideStylesResponse> getGuideStyles();

    Observable<CouponSet> getCouponSet(String type);

    Observable<Integer> getScore();

    Observable<NotificationEnable> getNotificationSettings();

    Observable<UserDetailInfo> getUserDetailInfo();

    Observable<Integer> getUnreadCount();

    /**
     * Returns an Observable, unlike the void CollocationApi.clearCache, so callers get completion
     * or an error back.
     */
    Observable<Void> clearCache();

    Observable<UserPreference> getUserPreference();

    Observable<Void> logout();

    Observable<List<CollocationTest>> getCollocationTests();

    Observable<List<UserStyle>> getUserStyles();

    Observable<UserLikeSet> getUserLikeSet();

    /**
     * Results come double-wrapped: the Result type around a List of CheckInfo.
     */
    Observable<Result<List<CheckInfo>>> getCheckInfos();

    Observable<TodayMustTryHadSeen> getTodayMustTryHistory();

    Observable<Boolean> isNewUserFlagSet();

    Observable<String> getToken();

    Observable<UserStatus> getUserStatus();

    Observable<FilterSizeData> getFilterSize();

    /**
     * This and the next two calls return untyped Gson JsonObjects, so fields are read by name and
     * shape changes surface only at runtime.
     */
    Observable<JsonObject> getSettingsJson();

    Observable<JsonObject> getShareConfig();

    Observable<JsonObject> getBannerConfig();

    Observable<JsonObject> getPopupConfig();

    Observable<WelcomeBanners> getWelcomeBanners();
}
