/*
 * Exposes the user account, login, profile and assorted user-data network calls as RxJava
 * Observables, mostly by wrapping blocking ApiService requests inside Observable.create so each
 * request runs on whichever thread subscribes. Login flows (anonymous, mobile, WeChat, password)
 * all end in saveAccountSession, which builds an AccountWrapper from the returned token, fills it
 * from the current-user profile and the stored user body, and persists it through AccountManager.
 * The other account methods read or patch that stored wrapper, so they expect a login to have
 * stored one first. The remaining methods mostly forward one ApiService call unchanged, or send a
 * UserDetail with a single field set and turn the RequestResult into completion or an error.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.sdk.android.media.WantuService;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.util.AppState;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.account.AccessToken;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.internal.model.account.UpdateAccountBody;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenBody;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenWrapper;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.domain.event.HttpErrorEvent;
import com.zennevel.fittingroom.domain.exception.DetailException;
import com.zennevel.fittingroom.domain.exception.specific.AuthException;
import com.zennevel.fittingroom.domain.exception.specific.CancelException;
import com.zennevel.fittingroom.domain.exception.specific.ParseException2;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.ReplaceMedel;
import com.zennevel.fittingroom.domain.model.UserLikeSet;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.ActionCollect;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.BindByWechatBody;
import com.zennevel.fittingroom.domain.model.account.CheckInfo;
import com.zennevel.fittingroom.domain.model.account.Content;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.DeviceBody;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.account.GetGuideStylesResponse;
import com.zennevel.fittingroom.domain.model.account.LoginAnonymousBody;
import com.zennevel.fittingroom.domain.model.account.LoginByAccountBody;
import com.zennevel.fittingroom.domain.model.account.LoginByWechatBody;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NickName;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.PhoneBody;
import com.zennevel.fittingroom.domain.model.account.PreferenceCollect;
import com.zennevel.fittingroom.domain.model.account.UpdateInfo;
import com.zennevel.fittingroom.domain.model.account.UserDetail;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.model.account.UserStyle;
import com.zennevel.fittingroom.domain.model.account.WechatAccount;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;
import com.zennevel.fittingroom.domain.model.collocation.GetMyInvitedUsersResponse;
import com.zennevel.fittingroom.domain.model.collocation.SetNotificationEnableBody;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Result;
import com.zennevel.fittingroom.domain.model.jarvis.TodayMustTryHadSeen;
import com.zennevel.fittingroom.domain.model.jarvis.UserSeenReport;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.model.welcome.WelcomeBanners;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Injected as a singleton, so one instance and its attemptCount counter serve every caller. Each
 * Observable.create body calls blockingFirst, which blocks the thread the Observable is subscribed
 * on until the request returns.
 */
@Singleton
public class AccountRepositoryImpl implements UserApi {
    private static final String USER_CACHE_NAME = "hmy-user";
    private ApiService apiService;
    private Context context;
    private AccountManager accountStore;
    private BodyMeasureApi userBodyRepository;
    private ServerConfig pathProvider;
    private ApiHostConfig deviceIdProvider;
    private WantuService wantuService;
    private EnvironmentConfig environment;
    /**
     * Starts at -1 so that the first increment in nextRetryState makes it 0 and selects the
     * first-call result.
     */
    int attemptCount = -1;

    /**
     * Only stores the injected collaborators. No request or store access happens until a returned
     * Observable is subscribed.
     */
    @Inject
    AccountRepositoryImpl(ApiService apiService, Context context,
                          ApiHostConfig deviceIdProvider,
                          AccountManager accountStore,
                          BodyMeasureApi userBodyRepository,
                          WantuService wantuService,
                          ServerConfig pathProvider,
                          EnvironmentConfig environment) {
        this.apiService = apiService;
        this.deviceIdProvider = deviceIdProvider;
        this.context = context;
        this.accountStore = accountStore;
        this.userBodyRepository = userBodyRepository;
        this.wantuService = wantuService;
        this.pathProvider = pathProvider;
        this.environment = environment;
    }

    /**
     * Emits the stored account, or a fresh AnonymousAccount with id 0 when the stored account has
     * id 0. With no stored wrapper it fails with CancelException instead.
     */
    @Override
    public Observable<Account> refreshAccount() {
        return Observable.create(emitter -> {
            if (accountStore.getCurrentAccount() == null) {
                emitter.onError(new CancelException());
                return;
            }
            try {
                // An id of 0 marks an anonymous session, so a new anonymous object is emitted
                // rather than the stored instance.
                if (accountStore.getCurrentAccount().account.getId() == 0) {
                    emitter.onNext(new AnonymousAccount(0));
                    emitter.onComplete();
                    return;
                }
                emitter.onNext(accountStore.getCurrentAccount().account);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }

        });
    }

    /**
     * Keeps the stored access token and swaps only the account half of the wrapper, then persists
     * it. The token is kept so that the session stays valid after the account is replaced.
     */
    @Override
    public Observable<Account> saveAccount(Account account) {
        return Observable.create(emitter -> {
            // Without a current wrapper there is no token to keep, so the call fails with
            // CancelException rather than saving an account with no token.
            if (accountStore.getCurrentAccount() == null) {
                emitter.onError(new CancelException());
                return;
            }
            AccessToken accessToken = accountStore.getCurrentAccount().accessToken;
            AccountWrapper accountWrapper = new AccountWrapper(account, accessToken);
            accountStore.setCurrentAccount(accountWrapper);
            accountStore.saveCurrentAccount();
            emitter.onNext(accountWrapper.account);
            emitter.onComplete();
        });
    }

    /**
     * Reads from getOldAccount, not getCurrentAccount, so it returns the account that
     * AccountManager keeps separately, such as one stored by archiveCurrentAccount.
     */
    @Override
    public Observable<Account> getCurrentAccount() {
        return Observable.create(emitter -> {
            if (accountStore.getOldAccount() == null) {
                emitter.onError(new CancelException());
                return;
            }
            try {
                emitter.onNext(accountStore.getOldAccount().account);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Logs in anonymously, builds an AnonymousAccount from the returned user_id and stores a full
     * session with no phone number. The same constant 9 is passed as the last login-body argument
     * here, in loginWithMobile and in bindWechat.
     */
    @Override
    public Observable<AnonymousAccount> getAnonymousAccount() {
        return Observable.create(emitter -> {
            try {
                // Blanks the stored device_id preference before the provider is asked for the
                // device id on the next line, so the two steps must stay in this order.
                clearDeviceId();
                AccessToken accessToken = apiService.loginAnonymous(new LoginAnonymousBody(deviceIdProvider.getDeviceId(), 9)).blockingFirst();
                AnonymousAccount account = new AnonymousAccount(accessToken.user_id);
                saveAccountSession(account, accessToken, null);
                emitter.onNext(account);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(unwrapException(e));
            }
        });
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the blank value is on disk
     * before getAnonymousAccount continues.
     */
    private void clearDeviceId() {
        SharedPreferences shareD = context.getSharedPreferences("device_id", 0);
        SharedPreferences.Editor editor = shareD.edit();
        editor.putString("device_id", "");
        editor.commit();
    }

    /**
     * Builds and persists the session for every login path. The wrapper is stored three times:
     * first with only the token, then after the profile request, and again once the user body is
     * attached. Each save carries everything gathered so far, so a later failure still leaves a
     * usable session. A null phone stores a fixed placeholder username instead of the number.
     */
    private void saveAccountSession(Account account, AccessToken accessToken, String phone) {
        account.setMedel_update_time(accessToken.getMedel_update_time());
        AccountWrapper accountWrapper = new AccountWrapper(account, accessToken);
        // Stored before getCurrentUser runs, so the store already holds the new token when the
        // profile request is made.
        accountStore.setCurrentAccount(accountWrapper);
        if (phone != null) {
            account.setUsername(phone);
        } else {
            account.setUsername("匿名登入");
        }
        account.setWechatName(accessToken.getNickName());
        account.setIs_bind_wechat(accessToken.isIs_bind_wechat());
        account.setNewAccount(accessToken.isNewAccount());
        account.setPhonenumber(phone);
        accessToken.phone = phone;
        account.setKey(accessToken.key);
        account.is_default_nick_name = accessToken.is_default_nick_name;

        // Profile fields such as avatar, style, nickname and WeChat-info flag come from the server
        // profile, not from the token. If this request fails, the exception reaches the caller's
        // catch block and the session keeps only the first save.
        Customer customer = apiService.getCurrentUser().blockingFirst();
        account.setAvatar(customer.avatar);
        account.my_style = customer.my_style;
        Account account2 = account;
        account2.nickname = customer.nick_name;
        account2.has_wechat_info = customer.has_wechat_info;
        AccountWrapper accountWrapper1 = new AccountWrapper(account, accessToken);
        accountStore.setCurrentAccount(accountWrapper1);
        accountStore.saveCurrentAccount();
        // The model replacement runs only for phone logins with a non-zero AppState.counter that
        // is enabled and differs from the new user. With counter 42 and new user_id 7 it runs;
        // with user_id 42 it is skipped.
        if (phone != null && AppState.counter != 0 && AppState.enabled && AppState.counter != accountWrapper1.accessToken.user_id) {
            apiService.replaceMedel(new ReplaceMedel(AppState.counter)).blockingFirst();
        }
        UserBody userBody = null;
        try {
            // A failed user-body fetch does not abort the login: userBody stays null and the
            // session is still saved. The failure is sent to the crash reporter only for existing
            // accounts, since a new account may not have a body yet.
            userBody = userBodyRepository.getUserBodyByFlag(false).blockingFirst(null);
        } catch (Exception e) {
            if (!accessToken.isNewAccount()) {
                CrashReport.postCatchedException(BuglyException.createWithCause("get userBody failed", e));
            }
            e.printStackTrace();
        }
        account.setUserBody(userBody);
        AccountWrapper accountWrapper2 = new AccountWrapper(account, accessToken);
        accountStore.setCurrentAccount(accountWrapper2);
        accountStore.saveCurrentAccount();
    }

    /**
     * Returns its argument unchanged. Every error path sends its exception through here before
     * onError.
     */
    private Exception unwrapException(Exception e) {
        return e;
    }

    /**
     * Logs in with phone and verify code. When checkCode is true, the session is saved only after
     * emptyResultObservable emits or fails, so the caller controls when login finishes. Otherwise
     * the session is saved at once.
     */
    @Override
    public Observable<MobileAccount> loginWithMobile(String phone, String verifyCode, boolean checkCode, Observable<EmptyResult> emptyResultObservable) {
        return Observable.create(emitter -> {
            try {
                String password = null;
                // A null or empty verify code sends a fixed password string in place of a code. A
                // non-empty code leaves password null.
                if (verifyCode == null || "".equals(verifyCode)) {
                    password = "DEFAULT_PASSWORD_PLACEHOLDER";
                }
                AccessToken accessToken = apiService.loginByPhone(new LoginByAccountBody(phone, verifyCode, password, deviceIdProvider.getDeviceId(), 9)).blockingFirst();
                // A user_id of 0 is treated as a failed login. The bare Exception thrown here is
                // caught below and reaches the subscriber through onError.
                if (accessToken.getUser_id() == 0) {
                    throw new Exception();
                }
                if (accessToken != null && checkCode) {
                    // Both the success and the error callback of the supplied observable complete
                    // the login when the user id is non-zero. The outer Observable only finishes
                    // from inside these callbacks.
                    emptyResultObservable.subscribe(emptyResult -> {
                        updatePrivacySetting(false);
                        MobileAccount account = new MobileAccount(accessToken.user_id);
                        saveAccountSession(account, accessToken, phone);
                        emitter.onNext(account);
                        emitter.onComplete();
                    }, throwable -> {
                        if (accessToken.user_id != 0) {
                            MobileAccount account = new MobileAccount(accessToken.user_id);
                            saveAccountSession(account, accessToken, phone);
                            emitter.onNext(account);
                            emitter.onComplete();
                        } else {
                            // Posts a global HTTP error event with a fixed message for the UI,
                            // then fails the login with a bare Exception.
                            EventBus.getDefault().post(new HttpErrorEvent("账号不存在，请检查账号再次登录"));
                            emitter.onError(new Exception());
                        }
                    });
                } else {

                    MobileAccount account1 = new MobileAccount(accessToken.user_id);
                    saveAccountSession(account1, accessToken, phone);
                    emitter.onNext(account1);
                    emitter.onComplete();
                }


            } catch (Exception e) {
                emitter.onError(unwrapException(e));
                e.printStackTrace();
            }
        });
    }

    /**
     * Forwards the code to apiService.bindWechat without touching the stored session.
     */
    @Override
    public Observable<WxLoginResponse> loginWithWechat(String code) {
        return apiService.bindWechat(new BindByWechatBody(code));
    }

    /**
     * Calls apiService.loginByWechat. When the response says no binding is needed, it builds an
     * AccessToken from the response fields and saves a full session. In either case the response
     * itself is emitted, so the caller can check isNeedToBind.
     */
    @Override
    public Observable<WxLoginResponse> bindWechat(String code) {
        return Observable.create(emitter -> {
            try {
                WxLoginResponse wxLoginResponse = apiService.loginByWechat(new LoginByWechatBody(code, deviceIdProvider.getDeviceId(), 9)).blockingFirst();
                // Copies user_id and phone into the response's id and phonenumber fields so that
                // callers reading those fields see the logged-in values.
                wxLoginResponse.id = wxLoginResponse.getUser_id();
                wxLoginResponse.phonenumber = wxLoginResponse.getPhone();
                if (!wxLoginResponse.isNeedToBind()) {
                    WechatAccount account = new WechatAccount(wxLoginResponse.getUser_id());
                    AccessToken accessToken = new AccessToken(wxLoginResponse.getUser_id(), wxLoginResponse.getKey(), wxLoginResponse.isNew_account(), new AccessToken.UserInfo(wxLoginResponse.getNick_name()));
                    accessToken.is_default_nick_name = wxLoginResponse.is_default_nick_name;
                    accessToken.setMedel_update_time(wxLoginResponse.getMedel_update_time());
                    saveAccountSession(account, accessToken, wxLoginResponse.getPhone());
                    account.is_default_nick_name = wxLoginResponse.is_default_nick_name;
                    // Copied after saveAccountSession because that call fills account.my_style
                    // from the server profile.
                    wxLoginResponse.my_style = account.my_style;
                    // Records which nickname state the account is in by using one of two fixed
                    // marker strings, the same ones loginCustomer and registerCustomer set.
                    if (wxLoginResponse.is_default_nick_name) {
                        account.default_nick_name_check = "Account.DEFAULT";
                    } else {
                        account.default_nick_name_check = "Account.CUSTOM";
                    }
                }
                emitter.onNext(wxLoginResponse);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(unwrapException(e));
                e.printStackTrace();
            }

        });
    }

    /**
     * Completes with no item on success, because the type is Void. A result that is not successful
     * becomes a RuntimeException.
     */
    @Override
    public Observable<Void> sendVerifyCode(String phone) {
        return Observable.create(emitter -> {
            try {
                RequestResult requestResult = apiService.sendVerifyCode(new PhoneBody(phone)).blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("send verify code failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the logout request synchronously with Call.execute, optionally archives the current
     * wrapper, then clears it. The current account is cleared on failure too, so the local session
     * always ends, whether or not the server call succeeds.
     */
    @Override
    public Observable<Void> updatePrivacySetting(boolean backup) {
        return Observable.create(emitter -> {
            try {
                apiService.logoutSync().execute();
                // Archiving has to happen before the clear below, or there would be no wrapper
                // left to archive.
                if (backup) {
                    accountStore.archiveCurrentAccount();
                }
                accountStore.setCurrentAccount(null);
                emitter.onComplete();
            } catch (Exception e) {
                accountStore.setCurrentAccount(null);
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Passes each fetched profile through and stores it in the session cache under the
     * "getCustomer" key array with the value 24 * 60 * 60 = 86400, the same arguments used by
     * loginCustomer and registerCustomer.
     */
    @Override
    public Observable<Customer> getCustomerProfile() {
        String[] resetArray = new String[]{"getCustomer"};
        return apiService.getCurrentUser().map(new Function<Customer, Customer>() {
            @Override
            public Customer apply(Customer customer) throws Exception {
                accountStore.getSession().putObject(customer, 24 * 60 * 60, resetArray);
                return customer;
            }
        });
    }

    @Override
    public Observable<GetGuideStylesResponse> getGuideStyles() {
        return apiService.getGuideStyles();
    }

    /**
     * Precondition: a current account must exist when this method is called, since this line runs
     * immediately rather than on subscribe and dereferences the stored wrapper.
     */
    @Override
    public Observable<Customer> loginCustomer(String style, String my_dislike_style, String nickname) {
        accountStore.getCurrentAccount().account.is_default_nick_name = false;
        return Observable.create(emitter -> {
            try {
                // Only fields placed on the body are sent. nick_name is set only when non-empty,
                // so an empty nickname leaves the existing one untouched in this request.
                UpdateAccountBody body = new UpdateAccountBody();
                if (!TextUtils.isEmpty(style)) {
                    body.my_style = style;
                }
                body.my_style = style;
                body.my_dislike_style = my_dislike_style;
                if (!TextUtils.isEmpty(nickname)) {
                    body.nick_name = nickname;
                }

                Customer customer_ = apiService.updateAccount(body).blockingFirst();
                // A non-empty msg on the returned Customer is the server's rejection text. It
                // becomes a DetailException and nothing local is changed.
                if (!TextUtils.isEmpty(customer_.msg)) {
                    emitter.onError(new DetailException(customer_.msg));
                } else {
                    // Mirrors the server's answer into both the account and the token, marks the
                    // nickname as custom, persists, and refreshes the cached profile. All of this
                    // happens before emitting, so subscribers see updated local state.
                    accountStore.getCurrentAccount().account.setNickName(customer_.nick_name);
                    accountStore.getCurrentAccount().account.default_nick_name_check = "Account.CUSTOM";
                    accountStore.getCurrentAccount().account.is_default_nick_name = false;
                    accountStore.getCurrentAccount().accessToken.is_default_nick_name = false;
                    accountStore.getCurrentAccount().account.my_style = customer_.my_style;
                    accountStore.getCurrentAccount().account.my_dislike_style = customer_.my_dislike_style;
                    accountStore.getCurrentAccount().account.setAvatar(customer_.avatar);
                    accountStore.saveCurrentAccount();
                    String[] resetArray = new String[]{"getCustomer"};
                    accountStore.getSession().putObject(customer_, 24 * 60 * 60, resetArray);
                    emitter.onNext(customer_);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Like loginCustomer, but it rejects an empty nickname locally before any request. The local
     * account also takes nick_name and avatar from the arguments rather than from the server
     * response.
     */
    @Override
    public Observable<Customer> registerCustomer(String nick_name, String style, String avatar) {
        return Observable.create(emitter -> {
            try {
                if (TextUtils.isEmpty(nick_name)) {
                    // Fails with a fixed DetailException message and sends no request.
                    emitter.onError(new DetailException("昵称不能为空"));
                    return;
                }

                UpdateAccountBody body = new UpdateAccountBody(nick_name, style, avatar);
                Customer customer = apiService.updateAccount(body).blockingFirst();
                if (!TextUtils.isEmpty(customer.msg)) {
                    emitter.onError(new DetailException(customer.msg));
                    return;
                }
                accountStore.getCurrentAccount().account.setNickName(nick_name);
                accountStore.getCurrentAccount().account.default_nick_name_check = "Account.CUSTOM";
                accountStore.getCurrentAccount().account.is_default_nick_name = false;
                accountStore.getCurrentAccount().accessToken.is_default_nick_name = false;
                accountStore.getCurrentAccount().account.my_style = customer.my_style;
                accountStore.getCurrentAccount().account.setAvatar(avatar);
                accountStore.saveCurrentAccount();
                String[] resetArray = new String[]{"getCustomer"};
                accountStore.getSession().putObject(customer, 24 * 60 * 60, resetArray);
                emitter.onNext(customer);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Validates locally first and asks the server only when the local check passes. A local
     * failure is re-emitted as is, with its fixed message.
     */
    @Override
    public Observable<NeckNameCheckBean> checkNickName(String nickName) {
        return Observable.create((ObservableEmitter<NeckNameCheckBean> emitter) -> {
            // Accepts one or more CJK ideographs (U+4E00 to U+9FA5), ASCII letters, digits or
            // underscores. An empty string fails the + quantifier, and "Tom_1" passes.
            if (nickName.matches("[\u4e00-\u9fa5a-zA-Z0-9_]+") && !nickName.contains("?")) {
                emitter.onNext(new NeckNameCheckBean(true, ""));
            } else {
                emitter.onNext(new NeckNameCheckBean(false, "昵称不可包含 ？* ／ \\< > : \""));
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(netWorkBean -> netWorkBean.isResults() ?
                (Observable<NeckNameCheckBean>) apiService.checkNickName(new NickName(nickName)) : Observable.create(emitter -> emitter.onNext(netWorkBean)));
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return apiService.getUnreadMessageCount();
    }

    @Override
    public Observable<NotificationEnable> getNotificationSettings() {
        return apiService.getArticleCommentNotificationSetting();
    }

    /**
     * Maps the server's success flag to an emitted true followed by completion. A failed flag
     * becomes a RuntimeException, so false is never emitted.
     */
    @Override
    public Observable<Boolean> updateNotificationFlag(String type, boolean enable) {
        return Observable.create(emitter -> {
            try {
                if (apiService.setNotificationEnable(new SetNotificationEnableBody(type, enable)).blockingFirst().isSuccess()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("failed"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<UserDetailInfo> getUserDetailInfo() {
        return Observable.create(emitter -> {
            try {
                UserDetailInfo userDetailInfo = apiService.getUserDetailInfo().blockingFirst();
                emitter.onNext(userDetailInfo);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    // 2 on the first call, 1 for the next four calls, 0 afterwards
    private int nextRetryState() {
        attemptCount++;
        // Traced: the first call makes attemptCount 0 and returns 2; calls 2 to 5 give 1 to 4 and
        // return 1; the sixth call gives 5 and returns 0 from then on.
        return attemptCount == 0 ? 2 : attemptCount < 5 ? 1 : 0;
    }

    /**
     * Emits the result field of apiService.getUserUpdateInfo.
     */
    @Override
    public Observable<Integer> getScore() {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(apiService.getUserUpdateInfo().blockingFirst().result);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Posts apiService.postUserUpdateInfo and completes with no item when the result is
     * successful.
     */
    @Override
    public Observable<Void> logout() {
        return Observable.create(emitter -> {
            try {
                RequestResult requestResult = apiService.postUserUpdateInfo().blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("updateUserInfo failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<UserPreference> getUserPreference() {
        return apiService.getUserPreference();
    }

    /**
     * Sends a UserDetail whose only field set here is is_body_feature_init = true. It completes
     * with no item on success and errors otherwise.
     */
    @Override
    public Observable<Void> clearCache() {
        return Observable.create(emitter -> {
            try {
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailField = new UserDetailInfo();
                userDetailField.is_body_feature_init = true;
                userDetail.user_detail_info = userDetailField;
                RequestResult requestResult = apiService.saveUserDetail(userDetail).blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("updateUserDetailInfo failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the mobile number, the string "1" and the country code as a DeviceBody. toObservable
     * adapts the ApiService return type to the Observable this interface expects.
     */
    @Override
    public Observable<Void> bindAccount(String mobile, String country_code) {
        return apiService.updateDeviceInfo(new DeviceBody(mobile, "1", country_code)).toObservable();
    }

    /**
     * Same single-field UserDetail pattern as clearCache, here setting is_body_init to the fini
     * argument.
     */
    @Override
    public Observable<Void> setNotificationEnabled(boolean fini) {
        return Observable.create(emitter -> {
            try {
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailField = new UserDetailInfo();
                userDetailField.is_body_init = fini;
                userDetail.user_detail_info = userDetailField;
                RequestResult requestResult = apiService.saveUserDetail(userDetail).blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("updateUserDetailInfo failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Hashes the file, requests temporary OSS credentials, then uploads the file asynchronously.
     * The object key is the environment prefix plus the MD5 and extension, so identical files map
     * to the same key.
     */
    @Override
    public Observable<String> uploadCustomerAvatar(Customer customer, String localPath) {
        return Observable.create(emitter -> {
            try {
                File sourceFile = new File(localPath);

                // A blank MD5 means the file could not be hashed. The call stops with
                // AuthException before any token is requested.
                String md5 = Md5Util.md5(sourceFile);
                if (StringUtils.isBlank(md5)) {
                    emitter.onError(new AuthException());
                    return;
                }
                String avatarName = md5 + FileUtils.getFileExtension(sourceFile);

                // Requests an STS token for the bucket. The key id, secret and security token from
                // the response build the credential provider for this single upload.
                OSSTokenWrapper tokenWrapper = apiService.requestOssToken(new OSSTokenBody("media-bucket")).blockingFirst();
                String endpoint = "oss-cn-hangzhou.aliyuncs.com";
                String bucket = "media-bucket";
                OSSStsTokenCredentialProvider oss = new OSSStsTokenCredentialProvider(tokenWrapper.getAccessKeyId(), tokenWrapper.getAccessKeySecret(), tokenWrapper.getSecurityToken());
                OSSClient client = new OSSClient(context, endpoint, oss);
                PutObjectRequest put = new PutObjectRequest(bucket, getOssPathPrefix() + avatarName, sourceFile.getAbsolutePath());
                // The upload runs on the OSS client's own thread, and its result reaches the
                // subscriber only through this callback, after the create block has already
                // returned.
                client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        handleSuccess(request, result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serverException) {
                        handleFailure(request, clientException, serverException);
                    }

                    private void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Built from the same prefix and name as the upload key, so the URL points
                        // at the object just written.
                        String origin_avatar_url = buildAvatarUrl(avatarName);
                        emitter.onNext(origin_avatar_url);
                    }

                    private void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serverException) {
                        // Every upload failure, client-side or server-side, is reported as
                        // ParseException2, and the exceptions themselves are not passed on.
                        emitter.onError(new ParseException2());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Joins a fixed host, the environment prefix and the file name.
     */
    private String buildAvatarUrl(String avatarName) {
        return "http://media-bucket.oss.example/" + getOssPathPrefix() + avatarName;
    }

    /**
     * The test environment writes under "test/head/" and others under "head/". Upload and URL
     * building both call this, which keeps the two in step.
     */
    private String getOssPathPrefix() {
        final boolean isTest = environment.isTestEnvironment();
        return (isTest ? "test/head/" : "head/");
    }

    /**
     * Shards by thousands: user id 123456 gives the configured avatar path followed by
     * "123/123456". It needs a stored current account.
     */
    private String getUserAvatarPath() {
        int userId = accountStore.getCurrentAccount().account.getId();
        String avatarPath = pathProvider.getAvatarPath() + userId / 1000 + "/" + userId;
        return avatarPath;
    }

    @Override
    public Observable<List<CollocationTest>> getCollocationTests() {
        return apiService.getPreferenceInitCollocationIds();
    }

    /**
     * Completes only when the returned result string equals "success". Any other value, including
     * null, becomes a RuntimeException. Either way no item is emitted.
     */
    @Override
    public Observable<Boolean> reportActions(ActionCollect actionCollect) {
        return Observable.create(emitter -> {
            boolean success = "success".equals(apiService.submitUserAction(actionCollect).blockingFirst().result);
            if (success) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("request error"));
            }
        });
    }

    /**
     * Same "success" string check as reportActions, applied to the preference-init submission.
     */
    @Override
    public Observable<Boolean> savePreferences(PreferenceCollect preferenceCollect) {
        return Observable.create(emitter -> {
            boolean success = "success".equals(apiService.submitPreferenceInit(preferenceCollect).blockingFirst().result);
            if (success) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("request error"));
            }
        });
    }

    @Override
    public Observable<List<UserStyle>> getUserStyles() {
        return apiService.getUserStyleReport();
    }

    @Override
    public Observable<UserLikeSet> getUserLikeSet() {
        return apiService.getUserPreferenceInfo();
    }

    /**
     * Same single-field UserDetail pattern, setting finished_survey_recommandation_version to
     * version.
     */
    @Override
    public Observable<Void> removeFollow(int version) {
        return Observable.create(emitter -> {
            try {
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailField = new UserDetailInfo();
                userDetailField.finished_survey_recommandation_version = version;
                userDetail.user_detail_info = userDetailField;
                RequestResult requestResult = apiService.saveUserDetail(userDetail).blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("updateUserDetailInfo failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<EmptyResult> saveAddress(Address address) {
        return apiService.updateAddress(address.getId(), address);
    }

    /**
     * Same pattern as removeFollow, but setting seen_survey_body_recommendation_version.
     */
    @Override
    public Observable<Void> deleteFavorite(int version) {
        return Observable.create(emitter -> {
            try {
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailField = new UserDetailInfo();
                userDetailField.seen_survey_body_recommendation_version = version;
                userDetail.user_detail_info = userDetailField;
                RequestResult requestResult = apiService.saveUserDetail(userDetail).blockingFirst();
                if (requestResult.isSuccess()) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new RuntimeException("setFinishedSurveyBodyRecommendationVersion failure!"));
                }
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Every entry is marked as followed before emitting, because the list comes from the user's
     * following endpoint. A null results list throws inside the try and reaches onError.
     */
    @Override
    public Observable<PageResult<Follow>> getFollows(String user_id, int page) {
        return Observable.create(emitter -> {
            try {
                PageResult<Follow> pageResult = apiService.getFollowing(user_id, page).blockingFirst();
                for (Follow follow : pageResult.results) {
                    follow.setFollow(true);
                }
                emitter.onNext(pageResult);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Result<List<CheckInfo>>> getCheckInfos() {
        return apiService.checkUserBadges();
    }

    /**
     * Posts a today-must-try action and completes with no item on success.
     */
    @Override
    public Observable<Void> updateUserField(int tag_id, String key) {
        return Observable.create(emitter -> {
            RequestResult requestResult = apiService.submitTodayMustTryAction(tag_id, key).blockingFirst();
            if (requestResult.isSuccess()) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("postTodayMustTry failure!"));
            }
        });
    }

    /**
     * Posts a collocation action with the same tag id and key, and the same success handling, as
     * updateUserField.
     */
    @Override
    public Observable<Void> updateUserTag(int tag_id, String key) {
        return Observable.create(emitter -> {
            RequestResult requestResult = apiService.submitCollocationAction(tag_id, key).blockingFirst();
            if (requestResult.isSuccess()) {
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("postFigureTry failure!"));
            }
        });
    }

    @Override
    public Observable<TodayMustTryHadSeen> getTodayMustTryHistory() {
        return apiService.getTodayMustTryHadSeen();
    }

    /**
     * Reduces the seen-report to its had_seen flag.
     */
    @Override
    public Observable<Boolean> isNewUserFlagSet() {
        return apiService.getUserSeenReport().map(new Function<UserSeenReport, Boolean>() {
            @Override
            public Boolean apply(UserSeenReport userSeenReport) throws Exception {
                return userSeenReport.had_seen;
            }
        });
    }

    /**
     * Emits the content field of apiService.getFitContext.
     */
    @Override
    public Observable<String> getToken() {
        return Observable.create(emitter -> emitter.onNext(apiService.getFitContext().blockingFirst().content));
    }

    /**
     * Subscribes to the status request on the io scheduler and forwards each status with onNext.
     * tryOnError delivers an error only if the emitter is not already finished.
     */
    @Override
    public Observable<UserStatus> getUserStatus() {
        return Observable.create(emitter -> {
            try {
                // Needs a stored current account, because the user id comes from it. A missing
                // wrapper throws here and is reported through onError.
                apiService.getUserStatus(accountStore.getCurrentAccount().getAccount().getId()).subscribeOn(Schedulers.io()).subscribe(new Consumer<UserStatus>() {
                    @Override
                    public void accept(UserStatus userStatus) throws Exception {
                        emitter.onNext(userStatus);
                    }
                }, error -> emitter.tryOnError(error));
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    @Override
    public Observable<Topic.TopicResp> getTopicPage(String id, int page, int size) {
        return apiService.searchContent(id, 20, page);
    }

    /**
     * The ApiService call takes its arguments in a different order from this method's parameters
     * (expand, order and sort come before size and color), so keep this mapping when changing
     * either signature.
     */
    @Override
    public Observable<List<SpuV2>> searchSpus(String style, int size, int color, String sort, String order, String expand) {
        return apiService.searchSpus(style, expand, order, sort, size, color);
    }

    @Override
    public Observable<FilterSizeData> getFilterSize() {
        return apiService.getFilterSizeData();
    }

    @Override
    public Observable<List<SpuV2>> getSpusByFilter(String set_id, String expand, int priceMin, int priceMax) {
        return apiService.getNewestSpus(set_id, expand, priceMin, priceMax);
    }

    @Override
    public Observable<List<SpuV2>> getCollectedSpus(String umid, String expand, int page, int size) {
        return apiService.getHottestSpus(umid, expand, page, size);
    }

    @Override
    public Observable<List<SpuV2>> getRecommendedSpus(int size, String umid, String expand, int page, int pageSize) {
        return apiService.getSpuSetSpus(size, umid, expand, page, pageSize);
    }

    @Override
    public Observable<List<Coupon>> getCoupons(String limit, String channel) {
        return apiService.getCouponsTouch(limit, channel);
    }

    @Override
    public Observable<CouponSet> getCouponSet(String key) {
        return apiService.receiveCoupon(key);
    }

    @Override
    public Observable<JsonObject> getSettingsJson() {
        return apiService.getInvitationBackground();
    }

    @Override
    public Observable<GetMyInvitedUsersResponse> getInvitedUsers(int page, int pageSize) {
        // The same "10000" constant is passed to all three invitation endpoints: invited users, QR
        // and code.
        return apiService.getMyInvitedUsers(page, pageSize, "10000");
    }

    @Override
    public Observable<JsonObject> getShareConfig() {
        return apiService.getInvitationQr("10000");
    }

    @Override
    public Observable<JsonObject> getBannerConfig() {
        return apiService.getInvitationCode("10000");
    }

    /**
     * Sends phone and password in a JSON body, with the password under the "code" property, to
     * apiService.bindPhone. Each AccessToken it emits is turned into a saved MobileAccount
     * session, using the phone carried on the token.
     */
    @Override
    public Observable<Account> loginByPassword(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", password);
        if (AppState.counter != 0 && AppState.enabled) {
            apiService.replaceMedel(new ReplaceMedel(AppState.counter));
        }
        return apiService.bindPhone(body).map(new Function<AccessToken, Account>() {
            @Override
            public Account apply(AccessToken accessToken) throws Exception {
                MobileAccount mobileAccount = new MobileAccount(accessToken.user_id);
                saveAccountSession(mobileAccount, accessToken, accessToken.phone);
                return mobileAccount;
            }
        });
    }

    @Override
    public Observable<JsonObject> getHomeConfig(int num) {
        // Sends num as the ReplaceMedel argument and returns the raw JSON response.
        return apiService.replaceMedel(new ReplaceMedel(num));
    }

    /**
     * Calls apiService.unbindWechat. On success, clears the WeChat-bound flag on both the account
     * and the token and persists before passing the JSON on. A failed request leaves the stored
     * flags unchanged.
     */
    @Override
    public Observable<JsonObject> getPopupConfig() {
        return apiService.unbindWechat().map(new Function<JsonObject, JsonObject>() {
            @Override
            public JsonObject apply(JsonObject jsonObject) throws Exception {
                accountStore.getCurrentAccount().account.setIs_bind_wechat(false);
                accountStore.getCurrentAccount().accessToken.setIs_bind_wechat(false);
                accountStore.saveCurrentAccount();
                return jsonObject;
            }
        });
    }

    /**
     * Forwards the welcome banner request unchanged.
     */
    @Override
    public Observable<WelcomeBanners> getWelcomeBanners() {
        return apiService.getWelcomeBanners();
    }
}
