package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AlipayGateway;
import com.zennevel.baselibrary.sensors.SensorsTracker;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.JsonRequestUseCase;
import com.zennevel.fittingroom.service.HeartBeatService;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The application: sets up the libraries that the first screen needs, and answers the app-wide
 * values (context, version, channel, device id, data folder) and the push and device registration.
 */
public class AppApplication extends BaseApplicationLike {
    /**
     * The route table classes of ARouter: this app's (written by the route processor) and the
     * library's own services.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    private static boolean sNeedToRefreshOrder;
    private static boolean sHasCheckedVersionUpdate;

    @Inject
    JsonRequestUseCase postMsgDeviceID;
    @Inject
    AccountUseCase2 getCurrentAccount;

    private boolean mFirst = true;

    public static AppApplication getInstance() {
        return (AppApplication) BaseApplicationLike.getInstance();
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
        Fresco.initialize(this);
        Hawk.init(this).build();
        Bugly.init(this, "YOUR_BUGLY_APP_ID", isDebug());
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
        SensorsTracker.init(this, System.getProperty(ServerConfig.SERVER_URL_PROPERTY, ServerConfig.DEFAULT_SERVER_URL) + "sa", getVersionCode());
        getUserComponent().inject(this);
        startService(new Intent(this, HeartBeatService.class));
        // the profile page looks for the current box once each start, until it finds none
        setIsNeedToRefreshOrder(true);
    }

    /**
     * ARouter finds its route table by scanning the installed dex files unless its cache names the
     * table classes for the current version; the cache is written here, so the table loads the same
     * way on a device and on the JVM.
     */
    private void initRouter() {
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                .putString("LAST_VERSION_NAME", getAppVersion())
                .putInt("LAST_VERSION_CODE", getVersionCode())
                .commit();
        ARouter.init(this);
    }

    public static String getVersion() {
        return getAppVersion();
    }

    public static int getVersionCode() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The distribution channel, from the manifest's CHANNEL meta-data.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A random id made on first use and kept in the "device_id" preferences.
     */
    public static String getAppDeviceId() {
        SharedPreferences settings = getContext().getSharedPreferences("device_id", MODE_PRIVATE);
        String deviceId = settings.getString("device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            settings.edit().putString("device_id", deviceId).commit();
        }
        return deviceId;
    }

    /**
     * Key and value pairs that go with every tracked event.
     */
    public static String[] getUserProfile() {
        return new String[]{"pver", getAppVersion(), "pchannel", getChannel(), "did", getAppDeviceId()};
    }

    public static File getMyDataDir() {
        return getDataDirStatic();
    }

    public static boolean isNeedToRefreshOrder() {
        return sNeedToRefreshOrder;
    }

    public static void setIsNeedToRefreshOrder(boolean needToRefreshOrder) {
        sNeedToRefreshOrder = needToRefreshOrder;
    }

    public static boolean isHasCheckedVersionUpdate() {
        return sHasCheckedVersionUpdate;
    }

    public static void setHasCheckedVersionUpdate(boolean hasCheckedVersionUpdate) {
        sHasCheckedVersionUpdate = hasCheckedVersionUpdate;
    }

    /**
     * True until setFirst(false): the first home visit of this process.
     */
    public boolean isFirst() {
        return mFirst;
    }

    public void setFirst(boolean first) {
        mFirst = first;
    }

    /**
     * The Alipay links of the H5 pages (credit authorisation): they open the Alipay app, and the
     * link that brings the user back carries Alipay's resultStatus (8000 pending, 6001 cancelled).
     */
    public AlipayGateway getBaseUrlScheme() {
        return new AlipayGateway() {
            @Override
            public void startAuth(Activity activity, String authInfo, String pid, String apiVersion) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authInfo)));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("请先安装支付宝");
                }
            }

            @Override
            public boolean isValid(String result) {
                return result != null && (result.startsWith("alipays:") || result.startsWith("alipay:"));
            }

            @Override
            public boolean isCancelled(String result) {
                return getResultCode(result) == 6001;
            }

            @Override
            public boolean isPending(String result) {
                return getResultCode(result) == 8000;
            }

            @Override
            public int getResultCode(String result) {
                String status = Uri.parse(result).getQueryParameter("resultStatus");
                return !TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status) ? Integer.parseInt(status) : 0;
            }
        };
    }

    /**
     * Registers this device for pushes to the given account.
     */
    public void registerDevice(int accountId) {
        registerDevice.setDeviceId(getAppDeviceId()).setType(String.valueOf(accountId))
                .execute(v -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Keeps the push id that a push service gave and sends it to the server.
     */
    public void postMsgDeviceID(String supplierAppId, String regId) {
        getSharedPreferences("push", MODE_PRIVATE).edit()
                .putString("supplier_app_id", supplierAppId).putString("reg_id", regId).apply();
        postMsgDeviceID();
    }

    /**
     * Sends the last push id to the server again, as after a login; nothing when none was given.
     */
    public void postMsgDeviceID() {
        SharedPreferences push = getSharedPreferences("push", MODE_PRIVATE);
        String regId = push.getString("reg_id", "");
        if (!TextUtils.isEmpty(regId)) {
            postMsgDeviceID.setKey(regId).setValue(push.getString("supplier_app_id", ""))
                    .execute(json -> {
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Deletes the app's files, caches and preferences.
     */
    public void clearApplicationData() {
        deleteContents(getCacheDir());
        deleteContents(getFilesDir());
        deleteContents(new File(getApplicationInfo().dataDir, "shared_prefs"));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    /**
     * Starts the app again from its launcher.
     */
    public void restartApplication() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
