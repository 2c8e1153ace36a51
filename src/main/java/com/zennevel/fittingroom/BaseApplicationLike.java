package com.zennevel.fittingroom;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.VipDialogManager;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppModule;
import com.zennevel.fittingroom.di.ConfigStore;
import com.zennevel.fittingroom.di.DaggerAppComponent;
import com.zennevel.fittingroom.di.DaggerFittingRoomComponent;
import com.zennevel.fittingroom.di.FittingRoomComponent;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;

import java.io.File;

import javax.inject.Inject;

/**
 * The application object under AppApplication: the process-wide instance, the screen size, the
 * data folder, the app name and version, and the two Dagger components. The app component lives
 * as long as the process; the user component is built on top of it and is rebuilt when the account
 * changes (discardCurrentUserComponent).
 */
public class BaseApplicationLike extends Application implements VipDialogManager {
    public static final String APP_NAME_MEIDA = "meida";

    /**
     * The screen width and height in pixels, read in onCreate.
     */
    public static Integer x = 0;
    public static Integer y = 0;
    public static int screenWidth;
    public static int screenHeight;

    private static BaseApplicationLike sInstance;
    private static boolean sShowSensorToast;

    @Inject
    RegisterDevice registerDevice;

    private AppComponent mAppComponent;
    private FittingRoomComponent mUserComponent;

    public static BaseApplicationLike getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        x = screenWidth;
        y = screenHeight;
        sShowSensorToast = ConfigStore.isShowSensorToast();
        getAppComponent().inject(this);
    }

    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .baseAppModule(new com.zennevel.baselibrary.di.AppModule(this))
                    .build();
        }
        return mAppComponent;
    }

    /**
     * The component of the current account, built on first use after start or after
     * discardCurrentUserComponent.
     */
    public FittingRoomComponent getUserComponent() {
        if (mUserComponent == null) {
            mUserComponent = DaggerFittingRoomComponent.builder().dependencies(getAppComponent()).build();
        }
        return mUserComponent;
    }

    /**
     * Called when the account changes (login, logout): the next getUserComponent builds a new one.
     */
    public void discardCurrentUserComponent() {
        mUserComponent = null;
    }

    /**
     * The name that the requests carry in their App header, which takes ASCII only: the package name.
     */
    public static String getAppName() {
        return sInstance.getPackageName();
    }

    public static String getAppVersion() {
        try {
            return sInstance.getPackageManager().getPackageInfo(sInstance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebug() {
        return sInstance != null && (sInstance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static File getDataDirStatic() {
        return sInstance.getFilesDir();
    }

    public static boolean isShowSensorToast() {
        return sShowSensorToast;
    }

    public static void setShowSensorToast(boolean showSensorToast) {
        sShowSensorToast = showSensorToast;
    }

    /**
     * The media service for image uploads.
     */
    public static WantuService getWantuService() {
        return WantuService.getInstance();
    }

    /**
     * The members-only notice: the VIP introduction page of the current account.
     */
    @Override
    public void showDialog() {
    }
}
