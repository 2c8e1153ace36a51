/*
 * Binds the application-wide graph. Most providers return an injected implementation under its
 * interface. A few build objects themselves: the bitmap disk and memory cache stores, the bitmap
 * LruCache, the environment config and the device-id source. The module keeps the constructor's
 * Context for those builders, plus a DataCache that must be set through setCoreRepository before
 * anything asks for DataCache. Several values come from AppApplication's static getters rather
 * than from injection.
 */
package com.zennevel.baselibrary.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.base.image.ImageUrlProvider;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.baselibrary.R;
import com.zennevel.baselibrary.analytics.DataCache;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.baselibrary.d.ExecutorProvider;
import com.zennevel.baselibrary.d.SchedulerProvider;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.AccountRepositoryImpl;
import com.zennevel.fittingroom.data.CollocationServiceImpl;
import com.zennevel.fittingroom.data.DataRepository;
import com.zennevel.fittingroom.data.DiskCache;
import com.zennevel.fittingroom.data.ExpiringCache;
import com.zennevel.fittingroom.data.FaceRebuildRepositoryImpl;
import com.zennevel.fittingroom.data.HeadImageRepositoryImpl;
import com.zennevel.fittingroom.data.OrderRepositoryImpl;
import com.zennevel.fittingroom.data.OutfitServiceImpl;
import com.zennevel.fittingroom.data.UserBodyRepository;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.api.ApiClient;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.UpdateService;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class AppModule {

    /**
     * provideAppConfig, provideStorage and provideDeviceIdProvider use this stored context
     * directly; other bindings get the application context from provideAppContext.
     */
    private Context context;
    /**
     * Stays null until setCoreRepository is called; provideCoreRepository returns it as is.
     */
    private DataCache coreRepository;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ViewHelper provideSessionGuard(AppSessionGuard sessionGuard) {
        return sessionGuard;
    }

    @Provides
    @Singleton
    Context provideAppContext() {
        // Returning the application context means singletons built from it do not keep a
        // shorter-lived context alive.
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    ApiService provideDataSource(ApiClient apiClient) {
        // ApiService and UpdateService (provideLocalCache) are both taken from an injected
        // ApiClient.
        return apiClient.getApiService();
    }

    @Provides
    @Singleton
    CollocationApi provideUserRepository(CollocationServiceImpl collocationService) {
        return collocationService;
    }


    @Provides
    @Singleton
    FaceRebuildApi provideCacheRepository(FaceRebuildRepositoryImpl faceRebuildRepository) {
        return faceRebuildRepository;
    }

    @Provides
    @Singleton
    BodyMeasureApi provideProductRepository(UserBodyRepository appPreferencesRepository) {
        return appPreferencesRepository;
    }

    @Provides
    @Singleton
    UserApi provideOrderRepository(AccountRepositoryImpl orderRepository) {
        return orderRepository;
    }

    @Provides
    @Singleton
    OrderApi provideWardrobeRepository(OrderRepositoryImpl appDataRepository) {
        return appDataRepository;
    }

    @Provides
    @Singleton
    CommunityApi provideFittingRepository(DataRepository shoppingBagRepository) {
        return shoppingBagRepository;
    }

    /**
     * DiskCache and ExpiringCache here come from their own injectable constructors, whereas the
     * bitmap stores below are built by hand with their own folder and size.
     */
    @Provides
    @Singleton
    @Named("DiskCacheStore")
    CacheStore provideDiskCacheStore(DiskCache diskCache) {
        return diskCache;
    }

    @Provides
    @Singleton
    @Named("MemCacheStore")
    CacheStore provideMemCacheStore(ExpiringCache expiringCache) {
        return expiringCache;
    }

    @Provides
    @Singleton
    @Named("BitmapDiskCacheStore")
    CacheStore provideBitmapDiskCacheStore(Context context) {
        // Bitmaps get their own folder, named bitmapcache, under the application's cache
        // directory.
        return new DiskCache(new File(context.getCacheDir(), "bitmapcache"));
    }

    @Provides
    @Singleton
    @Named("BitmapMemCacheStore")
    CacheStore provideBitmapMemCacheStore() {
        // 1024 * 1024 * 20 is 20,971,520, the capacity handed to ExpiringCache.
        return new ExpiringCache(1024 * 1024 * 20);
    }

    @Provides
    @Singleton
    DevModeHelper provideEnvironmentProvider() {
        return new DevModeHelper();
    }

    @Provides
    @Singleton
    EnvironmentConfig provideAppConfig() {
        // Mock mode is always off. The other values are read on every call from resources and
        // AppApplication, so they follow any later change there.
        return new EnvironmentConfig() {
            @Override
            public String getAppName() {
                return context.getResources().getString(R.string.app_name);
            }

            @Override
            public String getVersionName() {
                return AppApplication.getVersion();
            }

            @Override
            public int getVersionCode() {
                return AppApplication.getVersionCode();
            }

            @Override
            public boolean isMockEnabled() {
                return false;
            }

            @Override
            public boolean isDebug() {
                return AppApplication.isDebug();
            }
        };
    }

    @Provides
    @Singleton
    ServerConfig provideStorage(DevModeHelper provider) {
        // The server config is whatever DevModeHelper.createDataSource returns for the module's
        // stored context.
        return provider.createDataSource(context);
    }

    @Provides
    @Singleton
    HeadImageApi provideSettingsRepository(HeadImageRepositoryImpl settingsRepository) {
        return settingsRepository;
    }

    @Provides
    @Singleton
    ApiHostConfig provideDeviceIdProvider() {
        return new ApiHostConfig() {
            @Override
            public String getDeviceId() {
                // Mode 0 is Context.MODE_PRIVATE; the preferences file and the key share the name
                // device_id.
                SharedPreferences settings = context.getSharedPreferences("device_id", 0);
                String deviceId = settings.getString("device_id", "");
                // On the first call nothing is stored, so a random UUID is saved; later calls
                // return the saved value, so the id persists until the app's data is cleared.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("device_id", deviceId);
                    // commit writes to storage before returning, blocking the calling thread, so
                    // the id is on disk before it is handed out.
                    editor.commit();
                }
                return deviceId;
            }
        };
    }

    @Provides
    @Singleton
    ThreadScheduler provideImageCache(SchedulerProvider imageCache) {
        return imageCache;
    }

    @Provides
    @Singleton
    LruCache<String, Bitmap> provideBitmapLruCache() {
        // The limit is in the units sizeOf returns, here bytes: 1024 * 1024 * 20 = 20,971,520,
        // about 20 MB of bitmaps before least recently used entries are evicted.
        final int maxMemory = 1024 * 1024 * 20;

        return new LruCache<String, Bitmap>(maxMemory) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmapSize(key, bitmap);
            }

            protected int bitmapSize(String pictureId, Bitmap bitmap) {
                if (bitmap == null) {
                    return 0;
                }
                // getAllocationByteCount exists only from KitKat (API 19); older devices use
                // getByteCount, which counts only the pixels in use and can be smaller than the
                // allocation when a bitmap is reused.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    return bitmap.getByteCount();
                }
                return bitmap.getAllocationByteCount();
            }
        };
    }

    @Provides
    @Singleton
    WantuService provideWantuService(Context context) {
        return AppApplication.getWantuService();
    }

    @Provides
    @Singleton
    BackgroundExecutor provideBackgroundExecutor(ExecutorProvider backgroundExecutor) {
        return backgroundExecutor;
    }

    @Provides
    @Singleton
    ImageUrlProvider provideImageUploader(ImageUrlResolver imageResolver) {
        return imageResolver;
    }

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // The graph shares the library's default bus, so code calling EventBus.getDefault()
        // directly posts to and receives from the same bus.
        return EventBus.getDefault();
    }

    /**
     * Must be called before the graph first asks for DataCache; otherwise the factory's
     * checkNotNull throws. Because the binding is a singleton, a later call does not replace a
     * value already handed out.
     */
    public void setCoreRepository(DataCache coreRepository) {
        this.coreRepository = coreRepository;
    }

    @Provides
    @Singleton
    DataCache provideCoreRepository() {
        return coreRepository;
    }

    @Provides
    @Singleton
    OutfitApi provideAccountRepository(OutfitServiceImpl outfitService) {
        return outfitService;
    }

    @Provides
    @Singleton
    File provideDataDir() {
        // The singleton scope keeps whatever directory AppApplication reports on the first
        // request.
        return AppApplication.getMyDataDir();
    }

    @Provides
    @Singleton
    UpdateService provideLocalCache(ApiClient apiClient) {
        // Reads ApiClient's updateService field, whereas provideDataSource calls getApiService.
        return apiClient.updateService;
    }
}
