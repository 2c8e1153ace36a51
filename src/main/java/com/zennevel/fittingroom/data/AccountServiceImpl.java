/*
 * Implements the account service on top of the web API. Each login path (anonymous, phone plus
 * verify code, WeChat code) blocks on its web call for an access token and builds the matching
 * account type. It then hands both to onLoginSuccess, which stores them in the shared
 * CurrentAccountInfo, fills the account from the customer profile and user body, and notifies
 * listeners. Most other methods wrap one blocking web call in Observable.create and turn an
 * unsuccessful RequestResult into an error. Profile reads go through a per-user cache that
 * updateAccountInfo also refreshes, and avatar upload places images under a directory derived from
 * the current user's id, so it expects a prior login.
 */
package com.zennevel.fittingroom.data;

import android.text.TextUtils;

import com.alibaba.sdk.android.media.WantuService;
import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.google.gson.Gson;
import com.zennevel.fittingroom.data.config.DeviceInfo;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.account.AccessToken;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenBody;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.exception.UserNameExist;
import com.zennevel.fittingroom.domain.exception.facerebuild.FetchImageFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.ImageUploadFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.UserNotLogin;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.UserDetail;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.account.WechatAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.util.StringUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so every injected user shares this instance and the account state held in
 * currentAccountInfo.
 */
@Singleton
public class AccountServiceImpl implements AccountService {
    private WebService webService;
    private DeviceInfo deviceInfo;
    /**
     * Holds the logged-in AccountWrapper and the per-user cache; the login paths, logout and
     * updateAccountInfo write it, while getCurrentAccount, getCustomer and the avatar helpers read
     * it.
     */
    CurrentAccountInfo currentAccountInfo;
    private UserBodyService userBodyService;
    private WantuService wantuService;
    private WebConfig webConfig;
    /**
     * Used both to request the upload token and as the host prefix in getAvatarUrl, so the
     * uploaded file and the returned URL point at the same namespace.
     */
    private static final String FACE_REBUILDING_IMAGE_NAMESPACE = "hmy-user";


    @Inject
    AccountServiceImpl(
            WebService webService,
            DeviceInfo deviceInfo,
            CurrentAccountInfo currentAccountInfo,
            UserBodyService userBodyService,
            WantuService wantuService,
            WebConfig webConfig) {
        this.webService = webService;
        this.deviceInfo = deviceInfo;
        this.currentAccountInfo = currentAccountInfo;
        this.userBodyService = userBodyService;
        this.wantuService = wantuService;
        this.webConfig = webConfig;
    }

    @Override
    public Observable<Account> getCurrentAccount() {
        // The account is read at subscription time, not when the Observable is built, so a
        // subscriber that subscribes after a login sees that login. With no stored account the
        // stream ends with UserNotLogin instead of completing empty.
        return Observable.create(subscriber -> {
            if (currentAccountInfo.getCurrentAccount() == null) {
                subscriber.onError(new UserNotLogin());
            } else {
                try {
                    subscriber.onNext(currentAccountInfo.getCurrentAccount().account);
                    subscriber.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<AnonymousAccount> loginAnonymous() {
        return Observable.create(subscriber -> {
            try {
                // Blocks the subscribing thread until the server answers; the same 9 is passed as
                // the last argument by all three login calls.
                AccessToken accessToken = (AccessToken)(webService.loginAnonymous(deviceInfo.getDeviceId(), 9).blockingFirst());
                AnonymousAccount account = new AnonymousAccount(accessToken.user_id);
                // onLoginSuccess runs before onNext, so subscribers receive an account that is
                // already stored and filled in.
                onLoginSuccess(account, accessToken, null);
                subscriber.onNext(account);
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                // tryOnError drops the error instead of raising it when the subscriber has already
                // been disposed.
                subscriber.tryOnError(convertToLoginFailureException(e));
            }
        });
    }

    /**
     * Stores the wrapper before the two fetches below, so if the blocking getCustomer call throws,
     * the account stays stored while the exception reaches the calling login method's catch and
     * becomes its error. A failed user-body fetch, by contrast, is only logged and leaves userBody
     * null.
     */
    private void onLoginSuccess(Account account, AccessToken accessToken, String phone) {
        AccountWrapper accountWrapper = new AccountWrapper(account, accessToken);
        currentAccountInfo.setCurrentAccount(accountWrapper);
        UserBody userBody = null;
        try {
            // blockingFirst(null) yields null when the body stream completes without emitting.
            userBody = userBodyService.getUserBody().blockingFirst(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A phone login uses the phone for both username and phone number; anonymous and WeChat
        // logins pass null and get the fixed label as username.
        if (phone!=null) {
            account.setUsername(phone);
            account.setPhonenumber(phone);
        } else {
            account.setUsername("匿名登入");
        }
        account.setWechatName(accessToken.getNickName());
        account.setNewAccount(accessToken.isNewAccount());
        account.setKey(accessToken.key);
        // Nick name, avatar, model update time and style come from the server profile, not from
        // the token.
        Customer customer = webService.getCustomer().blockingFirst();
        account.setNickName(customer.nick_name);
        account.setAvatar(customer.avatar);
        account.setMedel_update_time(customer.medel_update_time);
        account.my_style = customer.my_style;
        account.setUserBody(userBody);
        // Listeners are notified once, after every field above has been set.
        currentAccountInfo.notifyDataChanged();
    }

    /**
     * Returns the exception unchanged; all three login methods route their errors through it.
     */
    private Exception convertToLoginFailureException(Exception e) {
        return e;
    }

    @Override
    public Observable<MobileAccount> loginByAccount(String phone, String verifyCode) {
        return Observable.create(subscriber -> {
            try {
                // A null or empty verifyCode sends the fixed test code in the testCode argument;
                // with a real code, testCode stays null, so exactly one of the two is filled.
                String testCode = null;
                if (verifyCode==null || "".equals(verifyCode)) {
                    testCode = "TEST_CODE_PLACEHOLDER";
                }
                AccessToken accessToken = (AccessToken) webService.loginByAccount(phone, verifyCode, testCode, deviceInfo.getDeviceId(), 9).blockingFirst();
                MobileAccount account = new MobileAccount(accessToken.user_id);
                onLoginSuccess(account, accessToken, phone);
                subscriber.onNext(account);
                subscriber.onComplete();
            } catch (Exception e) {
                // A login left while it runs (its screen closed) is interrupted, and its error has
                // no one to go to.
                subscriber.tryOnError(convertToLoginFailureException(e));
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<WechatAccount> loginByWechat(String code) {
        return Observable.create(subscriber -> {
            try {
                // Sends the WeChat authorization code together with the fixed client type
                // "mobile_app".
                AccessToken accessToken = (AccessToken)(webService.loginByWechat(code, "mobile_app", deviceInfo.getDeviceId(), 9).blockingFirst());
                WechatAccount account = new WechatAccount(accessToken.user_id);
                onLoginSuccess(account, accessToken, null);
                subscriber.onNext(account);
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.tryOnError(convertToLoginFailureException(e));
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> sendVerifyCode(String phone) {
        return Observable.create(subscriber -> {
            try {
                // Success completes without onNext because the stream type is Void; a false
                // isSuccess becomes a RuntimeException.
                RequestResult result = webService.sendVerifyCode(phone).blockingFirst();
                if (result.isSuccess()) {
                    subscriber.onComplete();
                } else {
                    subscriber.onError(new RuntimeException("send verify code failure!"));
                }
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> logout() {
        // The local account is cleared only after the server logout emits a result, so a failed
        // logout request leaves the stored account in place.
        return webService.logout().flatMap(new Function<RequestResult, ObservableSource<Void>>() {
            @Override
            public ObservableSource<Void> apply(@NonNull RequestResult requestResult) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Void>() {
                    @Override
                    public void subscribe(ObservableEmitter<Void> subscriber) throws Exception {
                        try {
                            // After this, getCurrentAccount reports UserNotLogin.
                            currentAccountInfo.setCurrentAccount(null);
                            subscriber.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                });
            }
        });
    }

    @Override
    public Observable<Customer> getCustomer() {
        // concat subscribes to the cache first and to the network only if the cache completes
        // without a value. elementAt(0) takes the first customer and disposes the rest, so a cache
        // hit skips the request. A network result is cached with lifetime value 86400 under the
        // same key that updateAccountInfo writes. If both sources are empty the stream completes
        // empty.
        String[] keySegs = {"getCustomer"};
        return Observable.concat(currentAccountInfo.getUserCacheRepo().getAsObject(keySegs)
                .map(o -> (Customer) o)

                , webService.getCustomer().doOnNext(customer ->
                currentAccountInfo.getUserCacheRepo().put(customer, 86400, keySegs))
        )
                .elementAt(0).toObservable();
    }


    @Override
    public Observable<Customer> updateAccountInfo(String nick_name, String avatar, String tags) {
        return Observable.create(subscriber -> {
            try {
                // A null or empty nick name is rejected before any request, reusing UserNameExist
                // as the error type.
                if (TextUtils.isEmpty(nick_name)) {
                    subscriber.onError(new UserNameExist("昵称不能为空"));
                    return;
                }
                Customer customer = webService.updateAccountInfo(nick_name, avatar, tags).blockingFirst();
                // A non-empty msg in the response means the server refused the change, and its
                // text becomes the error message.
                if (!TextUtils.isEmpty(customer.msg)) {
                    subscriber.onError(new UserNameExist(customer.msg));
                } else {
                    // The in-memory account takes the avatar argument as passed, not a value read
                    // from the response.
                    currentAccountInfo.getCurrentAccount().account.setNickName(nick_name);
                    currentAccountInfo.getCurrentAccount().account.setAvatar(avatar);
                    currentAccountInfo.notifyDataChanged();
                    String[] keySegs = {"getCustomer"};
                    // Overwrites the entry getCustomer reads, so the next getCustomer returns the
                    // updated profile without a request.
                    currentAccountInfo.getUserCacheRepo().put(customer, 86400, keySegs);
                    subscriber.onNext(customer);
                    subscriber.onComplete();
                }
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<NeckNameCheckBean> checkNeckName(String nickName) {
        // The local check accepts one or more characters, each a CJK ideograph in U+4E00 to
        // U+9FA5, an ASCII letter, a digit or an underscore. For example "Tom_1" passes on to the
        // server check, while "a b" fails at the space and its failure bean is returned without a
        // request. A null nickName throws inside create, which RxJava delivers as onError.
        return Observable.create((ObservableOnSubscribe<NeckNameCheckBean>) emitter -> {
            //先本地校验
            Logger.e(nickName + !nickName.matches("[\u4e00-\u9fa5a-zA-Z0-9_]+"));
            if (!nickName.matches("[\u4e00-\u9fa5a-zA-Z0-9_]+")) {
                emitter.onNext(new NeckNameCheckBean(false, "昵称不可包含 ？* ／ \\< > : \""));
            } else {
                emitter.onNext(new NeckNameCheckBean(true, ""));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new Function<NeckNameCheckBean, ObservableSource<NeckNameCheckBean>>() {
                    @Override
                    public ObservableSource<NeckNameCheckBean> apply(@NonNull NeckNameCheckBean neckNameCheckBean) throws Exception {
                        // Only a locally valid name reaches the server, and the server's bean is
                        // passed on as the result.
                        if (neckNameCheckBean.isResults()) {
                            return webService.checkNickName(nickName);
                        } else {
                            // The local failure bean is emitted as the result in place of a server
                            // answer.
                            return Observable.create(new ObservableOnSubscribe<NeckNameCheckBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<NeckNameCheckBean> subscriber) throws Exception {
                                    subscriber.onNext(neckNameCheckBean);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Passed straight through from the web service, with no caching.
     */
    @Override
    public Observable<Integer> getUnreadCount() {
        return webService.getUnreadCount();
    }

    @Override
    public Observable<NotificationEnable> getNotificationEnable() {
        return webService.getNotificationEnable();
    }

    /**
     * Only true is ever emitted; a failed request arrives as an error, not as false.
     */
    @Override
    public Observable<Boolean> setNotificationEnable(String msgType, boolean enable) {
        return Observable.create(subscriber -> {
            try {
                RequestResult result = webService.setNotificationEnable(msgType, enable).blockingFirst();
                if (result.isSuccess()){
                    subscriber.onNext(true);
                    subscriber.onComplete();
                }else {
                    subscriber.onError(new RuntimeException("failed"));
                }
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });

    }

    @Override
    public Observable<UserDetailInfo> getUserDetailInfo() {
        // The blocking fetch runs only when subscribed, on the subscriber's thread.
        return Observable.create(subscriber -> {
            try {
                UserDetailInfo result = webService.getUserDetailInfo().blockingFirst();
                Logger.d("result = ", result);
                subscriber.onNext(result);
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> setBodyFeatureInitStatus() {
        return Observable.create(subscriber -> {
            try {
                // Only is_body_feature_init is set to true; every other field keeps the default of
                // a new UserDetailInfo.
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailInfo = new UserDetailInfo();
                userDetailInfo.is_body_feature_init = true;
                userDetail.user_detail_info = userDetailInfo;
                RequestResult result = webService.setBodyFeatureInitStatus(userDetail).blockingFirst();
                if (result.isSuccess()){
                    subscriber.onComplete();
                }else {
                    subscriber.onError(new RuntimeException("setBodyFeatureInitStatus failure!"));
                }
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> registerDeviceForPush(String deviceId, String userId) {
        // The fixed "1" is passed as the second argument of the register call.
        return webService.registerDeviceForPush(deviceId, "1", userId);
    }


    @Override
    public Observable<Void> setBodyInitStatus(boolean isBodyInit) {
        // Posts to the same endpoint as setBodyFeatureInitStatus but sets is_body_init from the
        // argument, and reuses that method's failure message.
        return Observable.create(subscriber -> {
            try {
                UserDetail userDetail = new UserDetail();
                UserDetailInfo userDetailInfo = new UserDetailInfo();
                userDetailInfo.is_body_init = isBodyInit;
                userDetail.user_detail_info = userDetailInfo;
                RequestResult result = webService.setBodyFeatureInitStatus(userDetail).blockingFirst();
                if (result.isSuccess()){
                    subscriber.onComplete();
                }else {
                    subscriber.onError(new RuntimeException("setBodyFeatureInitStatus failure!"));
                }
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public Observable<String> uploadAvatar(Customer customer, String path) {
        return Observable.create(emitter -> {
            try {
                File file = new File(path);
                File img = file;
                // The image name is the file's MD5 digest plus its extension, so uploading the
                // same file twice gives the same name. A blank digest ends with FetchImageFailure
                // before any token request or upload.
                String digest = Md5Util.md5(img);
                if (StringUtils.isBlank(digest)) {
                    emitter.onError(new FetchImageFailure());
                    return;
                }
                String imgName = digest + FileUtils.getFileExtension(img);
                UploadOptions options = new UploadOptions.Builder()
                        .dir(getAvatarImageDir())
                        .aliases(imgName)
                        .build();
                // The upload token is fetched by a blocking call while the arguments are built, so
                // it is ready before upload starts. The listener then emits the public URL on
                // success or ImageUploadFailure on failure.
                wantuService.upload(img, options, new UploadListener.BaseUploadListener() {

                            @Override
                            public void onUploadComplete(UploadTask uploadTask) {
                                // Uses the same imgName and directory that were passed in the
                                // upload options.
                                emitter.onNext(getAvatarUrl(imgName));
                            }

                            @Override
                            public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
                                emitter.onError(new ImageUploadFailure());
                            }
                        },
                        webService.getWantuToken(new Gson().toJson(new WantuTokenBody.NameSpace(FACE_REBUILDING_IMAGE_NAMESPACE))).blockingFirst().want_token);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Joins the namespace host, the avatar directory and the image name. For user id 12345 the
     * path is getUserAvatarDir() followed by "12/12345", then "/" and the image name.
     */
    final String getAvatarUrl(String imgName) {
        return "http://" + FACE_REBUILDING_IMAGE_NAMESPACE + ".image.alimmdn.com" + getAvatarImageDir()
                + "/" + imgName;
    }

    /**
     * Buckets users by integer division of the id by 1000, so ids 12000 to 12999 share bucket 12,
     * and the full id forms the last segment. With no stored account, the dereference here throws.
     */
    private String getAvatarImageDir() {
        int userId = currentAccountInfo.getCurrentAccount().account.getId();
        return webConfig.getUserAvatarDir() + userId / 1000 + "/" + userId;
    }
}
