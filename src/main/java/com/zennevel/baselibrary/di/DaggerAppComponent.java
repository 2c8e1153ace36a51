/*
 * Wires the app's shared objects from AppModule: configs, caches, the AccountManager, the API
 * client with the two services built on it, and the repositories that use them. Each field holds a
 * DoubleCheck provider whose factory runs on the first get() and whose result is kept for every
 * later call. Because repositories reach their inputs through those same providers, calling one
 * accessor builds only as much of the graph as that binding needs. For example, the first
 * wardrobeRepository() call builds the user, body-measure and head-image chain under it. The
 * accessors at the end only read the providers.
 */
package com.zennevel.baselibrary.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.base.image.ImageUrlProvider;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.baselibrary.d.ExecutorProviderFactory;
import com.zennevel.baselibrary.d.SchedulerProviderFactory;
import com.zennevel.fittingroom.data.DataRepositoryFactory;
import com.zennevel.fittingroom.data.DiskCache;
import com.zennevel.fittingroom.data.ExpiringCache;
import com.zennevel.fittingroom.data.FaceRebuildRepositoryFactory;
import com.zennevel.fittingroom.data.FittingRepositoryFactory;
import com.zennevel.fittingroom.data.HeadImageRepositoryImpl;
import com.zennevel.fittingroom.data.JsonArrayFetcher;
import com.zennevel.fittingroom.data.JsonArrayFetcherFactory;
import com.zennevel.fittingroom.data.OrderRepositoryImplFactory;
import com.zennevel.fittingroom.data.OutfitServiceFactory;
import com.zennevel.fittingroom.data.RepositoryFactory;
import com.zennevel.fittingroom.data.UserBodyRepositoryFactory;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.CollocationListLoader;
import com.zennevel.fittingroom.data.internal.CollocationLoader;
import com.zennevel.fittingroom.data.internal.CollocationSkuLoader;
import com.zennevel.fittingroom.data.internal.api.ApiClient;
import com.zennevel.fittingroom.data.internal.api.ApiClientFactory;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.AuthInterceptorFactory;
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
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;

import dagger.internal.DoubleCheck;

import java.io.File;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide graph of AppModule: the API client, the session store and the repositories. Every
 * binding is made once, on first use, and then shared. The app component of the fittingroom
 * package builds on it.
 */
public class DaggerAppComponent implements AppComponent {
  /**
   * DoubleCheck locks around its first call, so get() from any thread yields one instance per
   * component; bindings of the same type are told apart only by their field.
   */
  private final Provider<Context> appContextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<EnvironmentConfig> environmentConfigProvider;
  private final Provider<ServerConfig> serverConfigProvider;
  private final Provider<ApiHostConfig> apiHostConfigProvider;
  /**
   * The four CacheStore providers share one type, so which store a caller gets depends only on the
   * accessor that reads it.
   */
  private final Provider<CacheStore> diskCacheStoreProvider;
  private final Provider<CacheStore> memCacheStoreProvider;
  private final Provider<CacheStore> bitmapDiskCacheStoreProvider;
  private final Provider<CacheStore> bitmapMemCacheStoreProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UpdateService> updateServiceProvider;
  private final Provider<WantuService> wantuServiceProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadSchedulerProvider;
  private final Provider<ImageUrlProvider> imageUrlProvider;
  private final Provider<LruCache<String, Bitmap>> bitmapLruCacheProvider;
  private final Provider<File> dataDirProvider;
  private final Provider<JsonArrayFetcher> jsonArrayFetcherProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  private final Provider<HeadImageApi> headImageApiProvider;
  private final Provider<BodyMeasureApi> bodyMeasureApiProvider;
  private final Provider<UserApi> userApiProvider;
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<CommunityApi> communityApiProvider;
  private final Provider<OutfitApi> outfitApiProvider;
  private final Provider<FaceRebuildApi> faceRebuildApiProvider;
  private final Provider<CollocationApi> collocationApiProvider;

  /**
   * Each binding captures the providers above it, so the order of the assignments follows the
   * order of the dependencies.
   */
  protected DaggerAppComponent(AppModule module) {
    // A method reference such as module::provideAppContext defers the module call until the first
    // get(), so the constructor itself calls nothing on the module.
    appContextProvider = DoubleCheck.provider(module::provideAppContext);
    eventBusProvider = DoubleCheck.provider(module::provideEventBus);
    environmentConfigProvider = DoubleCheck.provider(module::provideAppConfig);
    // Kept as a local because only the server-config factory on the next line reads it and no
    // accessor exposes it.
    Provider<DevModeHelper> devModeHelperProvider = DoubleCheck.provider(module::provideEnvironmentProvider);
    serverConfigProvider = DoubleCheck.provider(() -> module.provideStorage(devModeHelperProvider.get()));
    apiHostConfigProvider = DoubleCheck.provider(module::provideDeviceIdProvider);
    // The DiskCache here and the ExpiringCache below are made inside their factories, so each is
    // created once, on the first get() of its store.
    diskCacheStoreProvider = DoubleCheck.provider(() -> module.provideDiskCacheStore(new DiskCache(appContextProvider.get())));
    memCacheStoreProvider = DoubleCheck.provider(() -> module.provideMemCacheStore(new ExpiringCache()));
    bitmapDiskCacheStoreProvider = DoubleCheck.provider(() -> module.provideBitmapDiskCacheStore(appContextProvider.get()));
    bitmapMemCacheStoreProvider = DoubleCheck.provider(module::provideBitmapMemCacheStore);
    // A final field read inside a lambda must be definitely assigned before that lambda, so moving
    // a binding above one it reads stops the constructor from compiling.
    accountManagerProvider = DoubleCheck.provider(() -> new AccountManager(
        appContextProvider.get(), diskCacheStoreProvider.get(), memCacheStoreProvider.get()));
    // The first get() here also builds the server config (and through it the DevModeHelper), the
    // environment and host configs and the AccountManager; the auth interceptor gets the same
    // AccountManager instance that every repository below receives.
    apiClientProvider = DoubleCheck.provider(() -> ApiClientFactory.newApiClient(serverConfigProvider.get(),
        environmentConfigProvider.get(), AuthInterceptorFactory.newAuthInterceptor(accountManagerProvider.get()),
        apiHostConfigProvider.get(), appContextProvider.get()));
    // ApiService and UpdateService both take the one cached ApiClient, so getting both never
    // builds a second client.
    apiServiceProvider = DoubleCheck.provider(() -> module.provideDataSource(apiClientProvider.get()));
    updateServiceProvider = DoubleCheck.provider(() -> module.provideLocalCache(apiClientProvider.get()));
    wantuServiceProvider = DoubleCheck.provider(() -> module.provideWantuService(appContextProvider.get()));
    // The factory methods of ExecutorProviderFactory and SchedulerProviderFactory run inside these
    // lambdas, so each runs at most once per component.
    backgroundExecutorProvider = DoubleCheck.provider(
        () -> module.provideBackgroundExecutor(ExecutorProviderFactory.newExecutorProvider()));
    threadSchedulerProvider = DoubleCheck.provider(
        () -> module.provideImageCache(SchedulerProviderFactory.newSchedulerProvider()));
    imageUrlProvider = DoubleCheck.provider(() -> module.provideImageUploader(new ImageUrlResolver()));
    bitmapLruCacheProvider = DoubleCheck.provider(module::provideBitmapLruCache);
    dataDirProvider = DoubleCheck.provider(module::provideDataDir);
    jsonArrayFetcherProvider = DoubleCheck.provider(
        () -> JsonArrayFetcherFactory.newInstance(apiServiceProvider.get(), threadSchedulerProvider.get()));
    viewHelperProvider = DoubleCheck.provider(() -> module.provideSessionGuard(new AppSessionGuard()));
    headImageApiProvider = DoubleCheck.provider(() -> module.provideSettingsRepository(
        new HeadImageRepositoryImpl(apiServiceProvider.get(), accountManagerProvider.get())));
    // Because this reads headImageApiProvider, the first get() builds the head-image repository
    // first, and later settingsRepository() calls return that same instance.
    bodyMeasureApiProvider = DoubleCheck.provider(() -> module.provideProductRepository(
        UserBodyRepositoryFactory.newInstance(apiServiceProvider.get(), accountManagerProvider.get(),
            headImageApiProvider.get(), eventBusProvider.get(), appContextProvider.get())));
    // The first useCase() call on a fresh component builds, in order of need, the ApiClient chain,
    // the head-image repository, the body-measure repository and then this one.
    userApiProvider = DoubleCheck.provider(() -> module.provideOrderRepository(
        RepositoryFactory.newAccountRepositoryImpl(apiServiceProvider.get(), appContextProvider.get(),
            apiHostConfigProvider.get(), accountManagerProvider.get(), bodyMeasureApiProvider.get(),
            wantuServiceProvider.get(), serverConfigProvider.get(), environmentConfigProvider.get())));
    // CustomerUseCase2 is created once, inside this factory, and is held only by the order
    // repository; the UserApi, executor, scheduler and ViewHelper it receives are the shared
    // instances that the accessors also return.
    orderApiProvider = DoubleCheck.provider(() -> module.provideWardrobeRepository(
        OrderRepositoryImplFactory.newInstance(apiServiceProvider.get(), appContextProvider.get(),
            accountManagerProvider.get(), new CustomerUseCase2(userApiProvider.get(),
                backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get()))));
    communityApiProvider = DoubleCheck.provider(() -> module.provideFittingRepository(
        DataRepositoryFactory.newInstance(apiServiceProvider.get(), accountManagerProvider.get())));
    outfitApiProvider = DoubleCheck.provider(() -> module.provideAccountRepository(
        OutfitServiceFactory.newOutfitServiceImpl(apiServiceProvider.get(), dataDirProvider.get(),
            wantuServiceProvider.get(), accountManagerProvider.get(), appContextProvider.get())));
    // Shares the cached BodyMeasureApi and EventBus with the other bindings, so events posted by
    // one repository reach subscribers registered through eventBus().
    faceRebuildApiProvider = DoubleCheck.provider(() -> module.provideCacheRepository(
        FaceRebuildRepositoryFactory.provideFaceRebuildRepository(apiServiceProvider.get(),
            wantuServiceProvider.get(), serverConfigProvider.get(), accountManagerProvider.get(),
            bodyMeasureApiProvider.get(), eventBusProvider.get(), appContextProvider.get(),
            environmentConfigProvider.get())));
    // The three collocation loaders are new objects made once here, each taking the same
    // ApiService instance as the repository itself.
    collocationApiProvider = DoubleCheck.provider(() -> module.provideUserRepository(
        FittingRepositoryFactory.provideRepository(apiServiceProvider.get(),
            new CollocationSkuLoader(apiServiceProvider.get()), new CollocationListLoader(apiServiceProvider.get()),
            new CollocationLoader(apiServiceProvider.get()), accountManagerProvider.get(),
            backgroundExecutorProvider.get(), eventBusProvider.get())));
  }

  /**
   * Each call builds a separate component, and instances cached by one are never seen by another.
   */
  public static AppComponent create(AppModule module) {
    return new DaggerAppComponent(module);
  }

  /**
   * Each accessor below returns what its provider cached: repeated calls give the same object, and
   * the first call may build every binding it depends on.
   */
  @Override
  public CacheStore diskCacheStore() {
    return diskCacheStoreProvider.get();
  }

  @Override
  public CacheStore memCacheStore() {
    return memCacheStoreProvider.get();
  }

  @Override
  public CacheStore bitmapDiskCacheStore() {
    return bitmapDiskCacheStoreProvider.get();
  }

  @Override
  public CacheStore bitmapMemCacheStore() {
    return bitmapMemCacheStoreProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Returns the same UserApi that the order repository's CustomerUseCase2 was given, whichever of
   * the two is asked for first.
   */
  @Override
  public UserApi useCase() {
    return userApiProvider.get();
  }

  @Override
  public HeadImageApi settingsRepository() {
    return headImageApiProvider.get();
  }

  @Override
  public FaceRebuildApi cacheRepository() {
    return faceRebuildApiProvider.get();
  }

  @Override
  public BodyMeasureApi bodyMeasureRepository() {
    return bodyMeasureApiProvider.get();
  }

  @Override
  public CommunityApi fittingRepository() {
    return communityApiProvider.get();
  }

  @Override
  public OrderApi wardrobeRepository() {
    return orderApiProvider.get();
  }

  @Override
  public OutfitApi accountRepository() {
    return outfitApiProvider.get();
  }

  @Override
  public ImageUrlProvider logger() {
    // The ImageUrlResolver behind it is created inside the provider's factory, so it too is made
    // once.
    return imageUrlProvider.get();
  }

  @Override
  public Context appContext() {
    return appContextProvider.get();
  }

  /**
   * The first call also builds ApiService and ThreadScheduler, which are then shared with
   * apiService() and imageCache().
   */
  @Override
  public JsonArrayFetcher appConfig() {
    return jsonArrayFetcherProvider.get();
  }

  @Override
  public File dataDir() {
    return dataDirProvider.get();
  }

  @Override
  public CollocationApi userRepository() {
    return collocationApiProvider.get();
  }

  @Override
  public LruCache<String, Bitmap> bitmapLruCache() {
    return bitmapLruCacheProvider.get();
  }

  @Override
  public ThreadScheduler imageCache() {
    return threadSchedulerProvider.get();
  }

  @Override
  public BackgroundExecutor imageUploader() {
    return backgroundExecutorProvider.get();
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  /**
   * Built from the same ApiClient as apiService(), so asking for it after apiService() creates no
   * new client.
   */
  @Override
  public UpdateService updateService() {
    return updateServiceProvider.get();
  }
}
