/*
 * Declares what the application-wide graph exposes: four CacheStore instances told apart only by
 * name, the event bus, the domain API implementations, the context, data directory, bitmap LRU
 * cache, thread scheduling and execution, the network services and the account manager. Each
 * default method forwards to one abstract accessor, so an alias returns exactly what that accessor
 * returns and is not a separate binding. loginManager is the exception: it skips the graph
 * entirely.
 */
package com.zennevel.baselibrary.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.zennevel.base.image.ImageUrlProvider;
import com.zennevel.base.util.LoginManager;
import com.zennevel.fittingroom.data.JsonArrayFetcher;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.UpdateService;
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

import java.io.File;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public interface AppComponent {

    @Named("DiskCacheStore")
    CacheStore diskCacheStore();

    @Named("MemCacheStore")
    CacheStore memCacheStore();

    @Named("BitmapDiskCacheStore")
    CacheStore bitmapDiskCacheStore();

    @Named("BitmapMemCacheStore")
    CacheStore bitmapMemCacheStore();

    EventBus eventBus();

    /**
     * Returns the UserApi that AppModule binds to AccountRepositoryImpl.
     */
    UserApi useCase();

    HeadImageApi settingsRepository();

    FaceRebuildApi cacheRepository();

    BodyMeasureApi bodyMeasureRepository();

    CommunityApi fittingRepository();

    OrderApi wardrobeRepository();

    /**
     * Returns the OutfitApi that AppModule binds to OutfitServiceImpl.
     */
    OutfitApi accountRepository();

    ImageUrlProvider logger();

    Context appContext();

    JsonArrayFetcher appConfig();

    File dataDir();

    CollocationApi userRepository();

    LruCache<String, Bitmap> bitmapLruCache();

    /**
     * imageCache yields the ThreadScheduler and imageUploader yields the BackgroundExecutor;
     * postExecutionThread and threadExecutor below forward to them.
     */
    ThreadScheduler imageCache();

    BackgroundExecutor imageUploader();

    ApiService apiService();

    UpdateService updateService();

    AccountManager accountManager();

    // The dependent components read the same bindings under further names as well.
    default BackgroundExecutor threadExecutor() {
        return imageUploader();
    }

    default ThreadScheduler postExecutionThread() {
        return imageCache();
    }

    default UserApi dataRepository() {
        return useCase();
    }

    default CollocationApi remoteRepository() {
        return userRepository();
    }

    /**
     * remoteRepository and collocationRepository both reach the same CollocationApi accessor.
     */
    default CollocationApi collocationRepository() {
        return userRepository();
    }

    default BodyMeasureApi repository() {
        return bodyMeasureRepository();
    }

    default BodyMeasureApi hiRepository() {
        return bodyMeasureRepository();
    }

    default CommunityApi feedRepository() {
        return fittingRepository();
    }

    default CommunityApi faceRepository() {
        return fittingRepository();
    }

    default OutfitApi outfitRepository() {
        return accountRepository();
    }

    default FaceRebuildApi localRepository() {
        return cacheRepository();
    }

    default ImageUrlProvider imageLoader() {
        return logger();
    }

    /**
     * Each call goes straight to LoginManager.getInstance(); the graph does not build or scope it.
     */
    default LoginManager loginManager() {
        return LoginManager.getInstance();
    }
}
