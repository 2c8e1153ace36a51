/*
 * Dagger module that supplies the app-wide singletons for AppComponent. It keeps the construction
 * Context and the Config loaded from it. Most methods bind a domain interface to its data-layer
 * implementation, letting Dagger build the implementation. Others create concrete objects: caches,
 * the web stack, a persistent device id and app metadata. DiskCache is not built here; it is
 * stored through setDiskCache and handed back as is, so setDiskCache must run before anything asks
 * for a DiskCache.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.AliImageSource;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.Config;
import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.common.httpmock.MockerPool;
import com.zennevel.fittingroom.data.AccountServiceImpl;
import com.zennevel.fittingroom.data.CollocationServiceImpl;
import com.zennevel.fittingroom.data.DiskCacheStore;
import com.zennevel.fittingroom.data.FaceRebuildServiceImpl;
import com.zennevel.fittingroom.data.HeadImageRepoImpl;
import com.zennevel.fittingroom.data.JarvisImpl;
import com.zennevel.fittingroom.data.MemCacheStore;
import com.zennevel.fittingroom.data.OutfitServiceImpl;
import com.zennevel.fittingroom.data.UserBodyServiceImpl;
import com.zennevel.fittingroom.data.VipDialogManager;
import com.zennevel.fittingroom.data.config.AppConfig;
import com.zennevel.fittingroom.data.config.DeviceInfo;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.data.internal.web.WebServiceClient;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.mock.api.medel.MedelMockerPool;
import com.zennevel.fittingroom.scheduler.JobExecutor;
import com.zennevel.fittingroom.scheduler.UIThread;
import com.zennevel.fittingroom.util.DiskCache;
import com.zennevel.fittingroom.util.ImageSynthesizer;

import dagger.Provides;

import java.io.File;
import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AppModule {

    private Context mContext;
    private Config mConfig;

    public AppModule(Context context) {
        mContext = context;
        // Config is loaded once, at module construction, and the same object is later returned by
        // providesConfig.
        mConfig = Config.getConfiguration(context);
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Returning the application context lets singletons that hold this Context avoid keeping
        // an Activity alive when the module was built from one.
        return mContext.getApplicationContext();
    }

    @Provides
    @Singleton
    VipDialogManager provideVipDialogManager() {
        // The application-like singleton is itself the VipDialogManager, so every injection point
        // shares it.
        return BaseApplicationLike.getInstance();
    }

    @Provides
    @Singleton
    WebService provideWebService(WebServiceClient webServiceClient) {
        // WebService depends on WebServiceClient, so resolving it builds the OkHttp, Gson and
        // Retrofit stack once.
        return webServiceClient.getService();
    }

    @Provides
    @Singleton
    MockerPool provideMockerPool(WebConfig webConfig, Context context) {
        // The mock pool is built from the application Context.
        return new MedelMockerPool(context);
    }


    @Provides
    @Singleton
    CollocationService provideCollocationService(CollocationServiceImpl
                                                         collocationService) {
        return collocationService;
    }

    @Provides
    @Singleton
    FaceRebuildService provideFaceRebuildService(FaceRebuildServiceImpl faceRebuildService) {
        return faceRebuildService;
    }

    @Provides
    @Singleton
    UserBodyService provideUserBodyService(UserBodyServiceImpl userBodyService) {
        return userBodyService;
    }

    @Provides
    @Singleton
    AccountService provideAccountService(AccountServiceImpl accountService) {
        return accountService;
    }

    @Provides
    @Singleton
    Jarvis provideJarvis(JarvisImpl jarvis) {
        return jarvis;
    }

    @Provides
    @Named("DiskCacheStore")
    @Singleton
    CacheStore provideDiskDataStore(DiskCacheStore diskDataStore) {
        return diskDataStore;
    }

    @Provides
    @Named("MemCacheStore")
    @Singleton
    CacheStore provideMemDataStore(MemCacheStore memDataStore) {
        return memDataStore;
    }

    @Provides
    @Named("BitmapDiskCacheStore")
    @Singleton
    CacheStore provideBitmapDiskDataStore(Context context) {
        // Bitmap files go in a "bitmapcache" subdirectory of the app cache directory, separate
        // from the plain disk cache bound above.
        return new DiskCacheStore(new File(context.getCacheDir(), "bitmapcache"));
    }

    @Provides
    @Named("BitmapMemCacheStore")
    @Singleton
    CacheStore provideBitmapMemDataStore() {
        // The store is given a limit of 20 * 1024 * 1024 = 20971520.
        return new MemCacheStore(20 * 1024 * 1024);
    }

    @Provides
    @Singleton
    ConfigStore provideConfigStore() {
        return new ConfigStore();
    }

    @Provides
    @Singleton
    AppConfig provideAppConfig() {
        // A new anonymous AppConfig is created on each call. Name and version are read from
        // BaseApplicationLike each time a getter runs.
        return new AppConfig() {
            @Override
            public String getName() {
                return BaseApplicationLike.getAppName();
            }

            @Override
            public String getVersion() {
                return BaseApplicationLike.getAppVersion();
            }

            @Override
            public boolean isBuildVersion() {
                // Because this is false, WebServiceClient sends PUSH-ENV "PRODUCT" and logs no
                // HTTP traffic.
                return false;
            }
        };
    }

    @Provides
    @Singleton
    WebConfig provideWebConfig(ConfigStore configStore) {
        // WebConfig comes from the singleton ConfigStore, so it reflects whatever that store
        // returns when first requested.
        return configStore.getWebConfig();
    }

    @Provides
    @Singleton
    HeadImageRepo provideHeadImageRepo(HeadImageRepoImpl headImageRepo) {
        return headImageRepo;
    }

    @Provides
    @Singleton
    DeviceInfo provideDeviceInfo() {
        return new DeviceInfo() {
            private String mDeviceId;

            @Override
            public synchronized String getDeviceId() {
                // The id is cached in memory after the first call. The method is synchronized so
                // that two threads racing on that first call cannot create two different ids.
                if (mDeviceId == null) {
                    SharedPreferences prefs = mContext.getApplicationContext()
                            .getSharedPreferences("device_info", Context.MODE_PRIVATE);
                    mDeviceId = prefs.getString("device_id", null);
                    if (mDeviceId == null) {
                        mDeviceId = UUID.randomUUID().toString();
                        // A random UUID is made only when the prefs have no "device_id". apply
                        // writes it asynchronously, and the same value is returned on later
                        // launches.
                        prefs.edit().putString("device_id", mDeviceId).apply();
                    }
                }
                return mDeviceId;
            }
        };
    }

    @Provides
    @Singleton
    PostInteractionThread providePostInteractionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    LruCache<String, Bitmap> provideBitmapCacheStore() {
        // The limit is in bytes because sizeOf returns bitmap byte counts. For example, a
        // 1080x1920 ARGB_8888 bitmap is 1080*1920*4 = 8294400 bytes, so two fit within 20971520
        // and adding a third evicts the least recently used.
        return new LruCache<String, Bitmap>(20 * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                if (value == null)
                    return 0;
                // From KitKat on, getAllocationByteCount counts the whole backing allocation,
                // which can exceed getByteCount when a larger bitmap's memory is reused.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? value
                        .getByteCount() : value.getAllocationByteCount();
            }
        };
    }

    @Provides
    @Singleton
    WantuService provideWantuService(Context context) {
        return BaseApplicationLike.getInstance().getWantuService();
    }

    @Provides
    @Singleton
    InteractorExecutor provideInteractorExecutor(JobExecutor executor) {
        return executor;
    }

    @Provides
    @Singleton
    ImageSource provideImageSource(AliImageSource aliImageSource) {
        return aliImageSource;
    }

    @Provides
    @Singleton
    EventBus providesEventBus() {
        // Binds the library's process-wide default bus, so posts and subscriptions through
        // injected and static access meet.
        return EventBus.getDefault();
    }

   /**
    * Set from outside through setDiskCache. It stays null until then.
    */
   private DiskCache mDiskCache;

    public void setDiskCache(DiskCache diskCache) {
        mDiskCache = diskCache;
    }

    @Provides
    @Singleton
    ImageSynthesizer providesImageSynthesizer() {
        return ImageSynthesizer.getInstance();
    }

    @Provides
    @Singleton
    DiskCache providesDiskCache() {
        // Returns whatever setDiskCache stored. Under @Singleton, the first value handed out is
        // kept, so a later setDiskCache does not reach objects already injected.
        return mDiskCache;
    }

    @Provides
    @Singleton
    Config providesConfig() {
        return mConfig;
    }

    @Provides
    @Singleton
    OutfitService providesOutfitService(OutfitServiceImpl outfitService) {
        return outfitService;
    }

    @Provides
    @Singleton
    File provideDataDirStatic() {
        return BaseApplicationLike.getDataDirStatic();
    }
}
