/*
 * Builds and holds the application-wide object graph. Each binding is a javax.inject Provider
 * field, assigned once in initialize() from the two modules the Builder requires, and read back
 * through the inject(...) and provide...() methods of AppComponent. Most bindings are wrapped in
 * DoubleCheck, so the first get() creates the instance and later calls return that same one; the
 * unwrapped ones go through their factory again on each request. Screens and services get their
 * fields through MembersInjector objects, while several screens are handed to the user component
 * of BaseApplicationLike instead. Two service bindings reuse objects returned by inherited methods
 * rather than building them here.
 */
package com.zennevel.fittingroom.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.AliImageSource;
import com.zennevel.fittingroom.AliImageSource_Factory;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.BaseApplicationLike_MembersInjector;
import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.common.httpmock.MockerPool;
import com.zennevel.fittingroom.data.AccountServiceImpl;
import com.zennevel.fittingroom.data.AccountServiceImpl_Factory;
import com.zennevel.fittingroom.data.CollocationServiceImpl;
import com.zennevel.fittingroom.data.CollocationServiceImpl_Factory;
import com.zennevel.fittingroom.data.DiskCacheStore;
import com.zennevel.fittingroom.data.DiskCacheStore_Factory;
import com.zennevel.fittingroom.data.FaceRebuildServiceImpl;
import com.zennevel.fittingroom.data.FaceRebuildServiceImpl_Factory;
import com.zennevel.fittingroom.data.HeadImageRepoImpl;
import com.zennevel.fittingroom.data.HeadImageRepoImpl_Factory;
import com.zennevel.fittingroom.data.JarvisImpl;
import com.zennevel.fittingroom.data.JarvisImpl_Factory;
import com.zennevel.fittingroom.data.MemCacheStore;
import com.zennevel.fittingroom.data.MemCacheStore_Factory;
import com.zennevel.fittingroom.data.OtherService;
import com.zennevel.fittingroom.data.OtherService_Factory;
import com.zennevel.fittingroom.data.OutfitServiceImpl;
import com.zennevel.fittingroom.data.OutfitServiceImpl_Factory;
import com.zennevel.fittingroom.data.UserBodyServiceImpl;
import com.zennevel.fittingroom.data.UserBodyServiceImpl_Factory;
import com.zennevel.fittingroom.data.VipDialogManager;
import com.zennevel.fittingroom.data.config.AppConfig;
import com.zennevel.fittingroom.data.config.DeviceInfo;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.data.internal.CollocationBulkService;
import com.zennevel.fittingroom.data.internal.CollocationBulkService_Factory;
import com.zennevel.fittingroom.data.internal.CollocationImageBulkService;
import com.zennevel.fittingroom.data.internal.CollocationImageBulkService_Factory;
import com.zennevel.fittingroom.data.internal.CollocationSkuService;
import com.zennevel.fittingroom.data.internal.CollocationSkuService_Factory;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo_Factory;
import com.zennevel.fittingroom.data.internal.web.EmbedAccessTokenInterceptor;
import com.zennevel.fittingroom.data.internal.web.EmbedAccessTokenInterceptor_Factory;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.data.internal.web.WebServiceClient;
import com.zennevel.fittingroom.data.internal.web.WebServiceClient_Factory;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.account.CheckNickName;
import com.zennevel.fittingroom.domain.interactor.account.CheckNickName_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount_Factory;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount_Factory;
import com.zennevel.fittingroom.domain.interactor.account.LoginAnonymous;
import com.zennevel.fittingroom.domain.interactor.account.LoginAnonymous_Factory;
import com.zennevel.fittingroom.domain.interactor.account.LoginByAccount;
import com.zennevel.fittingroom.domain.interactor.account.LoginByAccount_Factory;
import com.zennevel.fittingroom.domain.interactor.account.LoginByWechat;
import com.zennevel.fittingroom.domain.interactor.account.LoginByWechat_Factory;
import com.zennevel.fittingroom.domain.interactor.account.Logout;
import com.zennevel.fittingroom.domain.interactor.account.Logout_Factory;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice_Factory;
import com.zennevel.fittingroom.domain.interactor.account.SendVerifyCode;
import com.zennevel.fittingroom.domain.interactor.account.SendVerifyCode_Factory;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild_Factory;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild_Factory;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc_Factory;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.interactor.DetectFace;
import com.zennevel.fittingroom.interactor.DetectFace_Factory;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial_Factory;
import com.zennevel.fittingroom.interactor.RequestLocalFaceMaterial;
import com.zennevel.fittingroom.interactor.RequestLocalFaceMaterial_Factory;
import com.zennevel.fittingroom.scheduler.JobExecutor;
import com.zennevel.fittingroom.scheduler.JobExecutor_Factory;
import com.zennevel.fittingroom.scheduler.UIThread;
import com.zennevel.fittingroom.scheduler.UIThread_Factory;
import com.zennevel.fittingroom.service.HeartBeatService;
import com.zennevel.fittingroom.service.HeartBeatService_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.LoginFragment;
import com.zennevel.fittingroom.ui.LoginFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.MainActivity_MembersInjector;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.NickNameFragment_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.TakePhotoFragment;
import com.zennevel.fittingroom.ui.bodymeasure.TakePhotoFragment_MembersInjector;
import com.zennevel.fittingroom.widget.CollocationSkusRecyclerView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the base library component, whose constructor receives the base module, and implements
 * AppComponent. The constructor is private, so instances come only from Builder.build().
 */
public final class DaggerAppComponent extends com.zennevel.baselibrary.di.DaggerAppComponent
    implements AppComponent {
  /**
   * Memoized EventBus binding passed to the screen and HeartBeatService injectors and to the user
   * body and face rebuild services, so all of them receive one bus instance.
   */
  private Provider<EventBus> providesEventBusProvider;
  private MembersInjector<AppBaseActivity> appBaseActivityMembersInjector;
  private MembersInjector<AppBaseFragment> appBaseFragmentMembersInjector;
  private Provider<ConfigStore> provideConfigStoreProvider;
  private Provider<WebConfig> provideWebConfigProvider;
  private Provider<AppConfig> provideAppConfigProvider;
  private Provider<Context> provideContextProvider;
  private Provider<DiskCacheStore> diskCacheStoreProvider;
  /**
   * Two CacheStore bindings of the same type are told apart only by field: this one comes from the
   * DiskCacheStore binding and the next from the MemCacheStore binding. The bitmap pair further
   * down is a separate pair again, so picking the wrong field silently swaps stores.
   */
  private Provider<CacheStore> provideDiskDataStoreProvider;
  private Provider<MemCacheStore> memCacheStoreProvider;
  private Provider<CacheStore> provideMemDataStoreProvider;
  /**
   * One memoized CurrentAccountInfo built from the context and both stores; the token interceptor,
   * the repositories, the services and OtherService all receive this single instance.
   */
  private Provider<CurrentAccountInfo> currentAccountInfoProvider;
  private Provider<EmbedAccessTokenInterceptor> embedAccessTokenInterceptorProvider;
  private Provider<MockerPool> provideMockerPoolProvider;
  private Provider<WebServiceClient> webServiceClientProvider;
  private Provider<WebService> provideWebServiceProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<HeadImageRepoImpl> headImageRepoImplProvider;
  private Provider<HeadImageRepo> provideHeadImageRepoProvider;
  private Provider<UserBodyServiceImpl> userBodyServiceImplProvider;
  private Provider<UserBodyService> provideUserBodyServiceProvider;
  private Provider<WantuService> provideWantuServiceProvider;
  private Provider<AccountServiceImpl> accountServiceImplProvider;
  private Provider<AccountService> provideAccountServiceProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<InteractorExecutor> provideInteractorExecutorProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<PostInteractionThread> providePostInteractionThreadProvider;
  private Provider<LoginByAccount> loginByAccountProvider;
  private Provider<LoginAnonymous> loginAnonymousProvider;
  private Provider<LoginByWechat> loginByWechatProvider;
  private Provider<SendVerifyCode> sendVerifyCodeProvider;
  private Provider<Logout> logoutProvider;
  private Provider<GetCurrentAccount> getCurrentAccountProvider;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private Provider<GetDefaultBodyDesc> getDefaultBodyDescProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<RequestLatestLocalFaceMaterial> requestLatestLocalFaceMaterialProvider;
  private Provider<DetectFace> detectFaceProvider;
  private MembersInjector<TakePhotoFragment> takePhotoFragmentMembersInjector;
  private Provider<RequestLocalFaceMaterial> requestLocalFaceMaterialProvider;
  private MembersInjector<PicturePickerFragment> picturePickerFragmentMembersInjector;
  private Provider<FaceRebuildServiceImpl> faceRebuildServiceImplProvider;
  private Provider<FaceRebuildService> provideFaceRebuildServiceProvider;
  private Provider<StartFaceRebuild> startFaceRebuildProvider;
  private Provider<ApplyFaceRebuild> applyFaceRebuildProvider;
  private MembersInjector<PicturePreviewFragment> picturePreviewFragmentMembersInjector;
  private Provider<UpdateAccountInfo> updateAccountInfoProvider;
  private Provider<CheckNickName> checkNickNameProvider;
  private MembersInjector<NickNameFragment> nickNameFragmentMembersInjector;
  private Provider<GetUnreadCount> getUnreadCountProvider;
  private MembersInjector<HeartBeatService> heartBeatServiceMembersInjector;
  private Provider<RegisterDevice> registerDeviceProvider;
  private MembersInjector<BaseApplicationLike> baseApplicationLikeMembersInjector;
  private Provider<CacheStore> provideBitmapDiskDataStoreProvider;
  private Provider<CacheStore> provideBitmapMemDataStoreProvider;
  private Provider<AliImageSource> aliImageSourceProvider;
  private Provider<ImageSource> provideImageSourceProvider;
  private Provider<CollocationSkuService> collocationSkuServiceProvider;
  private Provider<CollocationImageBulkService> collocationImageBulkServiceProvider;
  private Provider<CollocationBulkService> collocationBulkServiceProvider;
  private Provider<VipDialogManager> provideVipDialogManagerProvider;
  private Provider<CollocationServiceImpl> collocationServiceImplProvider;
  private Provider<CollocationService> provideCollocationServiceProvider;
  private Provider<OtherService> otherServiceProvider;
  /**
   * Directory supplied by the module, shared by OtherService and returned directly by
   * provideDataDirStatic().
   */
  private Provider<File> provideDataDirStaticProvider;
  private Provider<JarvisImpl> jarvisImplProvider;
  private Provider<Jarvis> provideJarvisProvider;
  private Provider<LruCache<String, Bitmap>> provideBitmapCacheStoreProvider;
  private Provider<OutfitServiceImpl> outfitServiceImplProvider;
  private Provider<OutfitService> providesOutfitServiceProvider;

  /**
   * Java requires the super call first, so the base module reaches the superclass before
   * initialize() fills the fields here; build() has already refused a missing module by this
   * point.
   */
  private DaggerAppComponent(Builder builder) {
    super(builder.baseAppModule);
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here to create the component: set both modules on the Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each factory receives the current value of
   * the fields it depends on, so a field must be assigned before any later line passes it; moving
   * a line above its inputs would hand a null provider to that factory. DoubleCheck.provider
   * defers creation to the first get(), so this method sets up wiring and creates none of the
   * wrapped instances itself.
   */
  private void initialize(final Builder builder) {

    // The EventBus comes first because the two base injectors right below take it.
    this.providesEventBusProvider =
        DoubleCheck.provider(AppModule_ProvidesEventBusFactory.create(builder.appModule));
    this.appBaseActivityMembersInjector =
        AppBaseActivity_MembersInjector.create(providesEventBusProvider);
    this.appBaseFragmentMembersInjector =
        AppBaseFragment_MembersInjector.create(providesEventBusProvider);
    // The config store must precede the web config, which is built from it.
    this.provideConfigStoreProvider =
        DoubleCheck.provider(AppModule_ProvideConfigStoreFactory.create(builder.appModule));
    this.provideWebConfigProvider =
        DoubleCheck.provider(
            AppModule_ProvideWebConfigFactory.create(
                builder.appModule, provideConfigStoreProvider));
    this.provideAppConfigProvider =
        DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(builder.appModule));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // DiskCacheStore is left unwrapped; the memoized module binding below is the disk store the
    // rest of the graph reads.
    this.diskCacheStoreProvider = DiskCacheStore_Factory.create(provideContextProvider);
    this.provideDiskDataStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideDiskDataStoreFactory.create(
                builder.appModule, diskCacheStoreProvider));
    // Unlike DiskCacheStore, MemCacheStore is itself memoized, so this provider yields one
    // instance.
    this.memCacheStoreProvider = DoubleCheck.provider(MemCacheStore_Factory.create());
    this.provideMemDataStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideMemDataStoreFactory.create(builder.appModule, memCacheStoreProvider));
    // Needs the context and both stores, so it has to follow all three.
    this.currentAccountInfoProvider =
        DoubleCheck.provider(
            CurrentAccountInfo_Factory.create(
                provideContextProvider, provideDiskDataStoreProvider, provideMemDataStoreProvider));
    // Unwrapped, unlike most bindings here, so this component keeps no single interceptor of its
    // own; WebServiceClient below is its only consumer.
    this.embedAccessTokenInterceptorProvider =
        EmbedAccessTokenInterceptor_Factory.create(currentAccountInfoProvider);
    // The mocker pool depends on the web config and the context; WebServiceClient then takes it
    // together with both configs and the interceptor.
    this.provideMockerPoolProvider =
        DoubleCheck.provider(
            AppModule_ProvideMockerPoolFactory.create(
                builder.appModule, provideWebConfigProvider, provideContextProvider));
    this.webServiceClientProvider =
        DoubleCheck.provider(
            WebServiceClient_Factory.create(
                provideWebConfigProvider,
                provideAppConfigProvider,
                embedAccessTokenInterceptorProvider,
                provideMockerPoolProvider));
    // Every repository and service below that takes a WebService gets it from this one memoized
    // binding.
    this.provideWebServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideWebServiceFactory.create(builder.appModule, webServiceClientProvider));
    this.provideDeviceInfoProvider =
        DoubleCheck.provider(AppModule_ProvideDeviceInfoFactory.create(builder.appModule));
    this.headImageRepoImplProvider =
        DoubleCheck.provider(
            HeadImageRepoImpl_Factory.create(provideWebServiceProvider, currentAccountInfoProvider));
    this.provideHeadImageRepoProvider =
        DoubleCheck.provider(
            AppModule_ProvideHeadImageRepoFactory.create(
                builder.appModule, headImageRepoImplProvider));
    // The first argument is MembersInjectors.noOp(), an injector that sets nothing, so the new
    // instance gets no fields through it; the same pattern recurs in the use-case and collocation
    // factories below.
    this.userBodyServiceImplProvider =
        DoubleCheck.provider(
            UserBodyServiceImpl_Factory.create(
                MembersInjectors.noOp(),
                provideWebServiceProvider,
                currentAccountInfoProvider,
                provideHeadImageRepoProvider,
                providesEventBusProvider));
    this.provideUserBodyServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserBodyServiceFactory.create(
                builder.appModule, userBodyServiceImplProvider));
    // The Wantu service needs only the module and the context; the account and face rebuild
    // services both take it.
    this.provideWantuServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideWantuServiceFactory.create(builder.appModule, provideContextProvider));
    // The account service needs the user body service, so that binding and everything under it
    // must be wired first.
    this.accountServiceImplProvider =
        DoubleCheck.provider(
            AccountServiceImpl_Factory.create(
                provideWebServiceProvider,
                provideDeviceInfoProvider,
                currentAccountInfoProvider,
                provideUserBodyServiceProvider,
                provideWantuServiceProvider,
                provideWebConfigProvider));
    this.provideAccountServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideAccountServiceFactory.create(
                builder.appModule, accountServiceImplProvider));
    // JobExecutor and UIThread are each memoized and then exposed under the domain types
    // InteractorExecutor and PostInteractionThread; every use-case provider below receives both of
    // these shared bindings.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideInteractorExecutorProvider =
        DoubleCheck.provider(
            AppModule_ProvideInteractorExecutorFactory.create(
                builder.appModule, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostInteractionThreadProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostInteractionThreadFactory.create(
                builder.appModule, uIThreadProvider));
    // Use-case providers such as this one are not wrapped in DoubleCheck, so this component keeps
    // no single LoginByAccount; each get() goes through the factory again, while the service and
    // the two thread bindings it receives stay shared.
    this.loginByAccountProvider =
        LoginByAccount_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.loginAnonymousProvider =
        LoginAnonymous_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.loginByWechatProvider =
        LoginByWechat_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.sendVerifyCodeProvider =
        SendVerifyCode_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.logoutProvider =
        Logout_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.getCurrentAccountProvider =
        GetCurrentAccount_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // LoginFragment receives the event bus and six account use cases; as those use-case providers
    // are unwrapped, repeated injections can hand it new use-case objects over the same shared
    // services.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            providesEventBusProvider,
            loginByAccountProvider,
            loginAnonymousProvider,
            loginByWechatProvider,
            sendVerifyCodeProvider,
            logoutProvider,
            getCurrentAccountProvider);
    this.getDefaultBodyDescProvider =
        GetDefaultBodyDesc_Factory.create(
            MembersInjectors.noOp(),
            provideUserBodyServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // Unlike the account use cases, this one takes the context instead of a service.
    this.requestLatestLocalFaceMaterialProvider =
        RequestLatestLocalFaceMaterial_Factory.create(
            MembersInjectors.noOp(),
            provideContextProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // DetectFace takes only the two thread bindings.
    this.detectFaceProvider =
        DetectFace_Factory.create(
            MembersInjectors.noOp(),
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // This TakePhotoFragment is the bodymeasure one; the takephoto one with the same simple name
    // goes to the user component in its own inject method.
    this.takePhotoFragmentMembersInjector =
        TakePhotoFragment_MembersInjector.create(
            providesEventBusProvider,
            requestLatestLocalFaceMaterialProvider,
            detectFaceProvider);
    this.requestLocalFaceMaterialProvider =
        RequestLocalFaceMaterial_Factory.create(
            MembersInjectors.noOp(),
            provideContextProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // The face rebuild service depends on the user body and Wantu services, so both had to be
    // wired earlier.
    this.faceRebuildServiceImplProvider =
        DoubleCheck.provider(
            FaceRebuildServiceImpl_Factory.create(
                provideWebServiceProvider,
                provideWantuServiceProvider,
                provideWebConfigProvider,
                currentAccountInfoProvider,
                provideUserBodyServiceProvider,
                providesEventBusProvider));
    this.provideFaceRebuildServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideFaceRebuildServiceFactory.create(
                builder.appModule, faceRebuildServiceImplProvider));
    this.startFaceRebuildProvider =
        StartFaceRebuild_Factory.create(
            MembersInjectors.noOp(),
            provideFaceRebuildServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.applyFaceRebuildProvider =
        ApplyFaceRebuild_Factory.create(
            MembersInjectors.noOp(),
            provideFaceRebuildServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.updateAccountInfoProvider =
        UpdateAccountInfo_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    this.checkNickNameProvider =
        CheckNickName_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // NickNameFragment reuses the GetCurrentAccount provider also given to LoginFragment, plus the
    // GetDefaultBodyDesc provider from above.
    this.nickNameFragmentMembersInjector =
        NickNameFragment_MembersInjector.create(
            providesEventBusProvider,
            updateAccountInfoProvider,
            getDefaultBodyDescProvider,
            getCurrentAccountProvider,
            checkNickNameProvider);
    this.getUnreadCountProvider =
        GetUnreadCount_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // HeartBeatService receives the unread-count use case and the event bus.
    this.heartBeatServiceMembersInjector =
        HeartBeatService_MembersInjector.create(getUnreadCountProvider, providesEventBusProvider);
    this.registerDeviceProvider =
        RegisterDevice_Factory.create(
            MembersInjectors.noOp(),
            provideAccountServiceProvider,
            provideInteractorExecutorProvider,
            providePostInteractionThreadProvider);
    // The application object receives only the RegisterDevice use case.
    this.baseApplicationLikeMembersInjector =
        BaseApplicationLike_MembersInjector.create(registerDeviceProvider);
    // Bitmap store pair, separate from the data stores above: the disk one needs the context, the
    // memory one only the module.
    this.provideBitmapDiskDataStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideBitmapDiskDataStoreFactory.create(
                builder.appModule, provideContextProvider));
    this.provideBitmapMemDataStoreProvider =
        DoubleCheck.provider(
            AppModule_ProvideBitmapMemDataStoreFactory.create(builder.appModule));
    // AliImageSource is memoized and then exposed as ImageSource, and that module binding is
    // memoized too, so provideImageSource() returns one object.
    this.aliImageSourceProvider = DoubleCheck.provider(AliImageSource_Factory.create());
    this.provideImageSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideImageSourceFactory.create(builder.appModule, aliImageSourceProvider));
    // Each of the three collocation helpers wraps the shared WebService and is memoized.
    this.collocationSkuServiceProvider =
        DoubleCheck.provider(
            CollocationSkuService_Factory.create(
                MembersInjectors.noOp(), provideWebServiceProvider));
    this.collocationImageBulkServiceProvider =
        DoubleCheck.provider(
            CollocationImageBulkService_Factory.create(
                MembersInjectors.noOp(), provideWebServiceProvider));
    this.collocationBulkServiceProvider =
        DoubleCheck.provider(
            CollocationBulkService_Factory.create(
                MembersInjectors.noOp(), provideWebServiceProvider));
    // VipDialogManager comes from the module alone, with no other bindings as input.
    this.provideVipDialogManagerProvider =
        DoubleCheck.provider(AppModule_ProvideVipDialogManagerFactory.create(builder.appModule));
    // One CollocationServiceImpl for the app: the one that the app-wide collocation repository is.
    this.collocationServiceImplProvider =
        () -> (CollocationServiceImpl) userRepository();
    // The lambda above is not memoized: each get() calls the inherited userRepository() and casts,
    // throwing ClassCastException if that object is not a CollocationServiceImpl. Wrapping the
    // module binding here keeps the first result, and since DoubleCheck is lazy, userRepository()
    // is not read during initialize() but no earlier than the first provideCollocationService()
    // call.
    this.provideCollocationServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideCollocationServiceFactory.create(
                builder.appModule, collocationServiceImplProvider));
    // Memoized, so the directory object is resolved once and shared.
    this.provideDataDirStaticProvider =
        DoubleCheck.provider(AppModule_ProvideDataDirStaticFactory.create(builder.appModule));
    // Wires the same four dependencies that provideOtherService() passes directly.
    this.otherServiceProvider =
        OtherService_Factory.create(
            provideWebServiceProvider,
            provideDataDirStaticProvider,
            currentAccountInfoProvider,
            providePostInteractionThreadProvider);
    // Jarvis follows the same pattern as the head image repo: a memoized implementation over the
    // WebService and account info, exposed through a memoized module binding.
    this.jarvisImplProvider =
        DoubleCheck.provider(
            JarvisImpl_Factory.create(provideWebServiceProvider, currentAccountInfoProvider));
    this.provideJarvisProvider =
        DoubleCheck.provider(
            AppModule_ProvideJarvisFactory.create(builder.appModule, jarvisImplProvider));
    // Memoized, so provideBitmapCacheStore() returns the same LruCache on every call.
    this.provideBitmapCacheStoreProvider =
        DoubleCheck.provider(AppModule_ProvideBitmapCacheStoreFactory.create(builder.appModule));
    // One OutfitServiceImpl for the app: the one that the app-wide outfit repository is.
    this.outfitServiceImplProvider =
        () -> (OutfitServiceImpl) accountRepository();
    // Same shape as the collocation binding: the lambda above casts the result of the inherited
    // accountRepository() to OutfitServiceImpl on each get(), and this memoized wrapper keeps the
    // first module result.
    this.providesOutfitServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesOutfitServiceFactory.create(
                builder.appModule, outfitServiceImplProvider));
  }

  /**
   * Each inject method hands the target to its MembersInjector, which sets the target's injected
   * members from the providers wired above.
   */
  @Override
  public void inject(AppBaseActivity appBaseActivity) {
    appBaseActivityMembersInjector.injectMembers(appBaseActivity);
  }

  @Override
  public void inject(AppBaseFragment appBaseFragment) {
    appBaseFragmentMembersInjector.injectMembers(appBaseFragment);
  }

  @Override
  public void inject(CollocationSkusRecyclerView collocationSkusRecyclerView) {
    // CollocationSkusRecyclerView has no injector of its own; the no-op injector leaves the view
    // unchanged, so this call sets nothing.
    MembersInjectors.noOp().injectMembers(collocationSkusRecyclerView);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  /**
   * Delegates to the user component that BaseApplicationLike returns at call time, so what gets
   * injected depends on that component and not on the providers here.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    // Its members are use cases of the user graph.
    BaseApplicationLike.getInstance().getUserComponent().inject(mainActivity);
  }

  @Override
  public void inject(TakePhotoFragment takePhotoFragment) {
    takePhotoFragmentMembersInjector.injectMembers(takePhotoFragment);
  }

  /**
   * Separate overload for the TakePhotoFragment of the takephoto package, sent to the user
   * component, while the bodymeasure overload above uses this component's own injector.
   */
  @Override
  public void inject(com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment takePhotoFragment) {
    // Its members are use cases of the user graph.
    BaseApplicationLike.getInstance().getUserComponent().inject(takePhotoFragment);
  }

  /**
   * Like MainActivity, both picture fragments are handed to the user component rather than to
   * injectors here.
   */
  @Override
  public void inject(PicturePickerFragment picturePickerFragment) {
    // Its members are use cases of the user graph.
    BaseApplicationLike.getInstance().getUserComponent().inject(picturePickerFragment);
  }

  @Override
  public void inject(PicturePreviewFragment picturePreviewFragment) {
    // Its members are use cases of the user graph.
    BaseApplicationLike.getInstance().getUserComponent().inject(picturePreviewFragment);
  }

  @Override
  public void inject(NickNameFragment nickNameFragment) {
    nickNameFragmentMembersInjector.injectMembers(nickNameFragment);
  }

  @Override
  public void inject(HeartBeatService heartBeatService) {
    heartBeatServiceMembersInjector.injectMembers(heartBeatService);
  }

  @Override
  public void inject(BaseApplicationLike baseApplicationLike) {
    baseApplicationLikeMembersInjector.injectMembers(baseApplicationLike);
  }

  /**
   * Accessors backed by a DoubleCheck wrapper return the single instance it holds, creating it on
   * the first call.
   */
  @Override
  public CacheStore provideDiskDataStore() {
    return provideDiskDataStoreProvider.get();
  }

  @Override
  public CacheStore provideMemDataStore() {
    return provideMemDataStoreProvider.get();
  }

  @Override
  public CacheStore provideBitmapDiskDataStore() {
    return provideBitmapDiskDataStoreProvider.get();
  }

  @Override
  public CacheStore provideBitmapMemDataStore() {
    return provideBitmapMemDataStoreProvider.get();
  }

  @Override
  public EventBus provideEventBus() {
    return providesEventBusProvider.get();
  }

  @Override
  public UserBodyService provideUserBodyService() {
    return provideUserBodyServiceProvider.get();
  }

  @Override
  public InteractorExecutor interactorExecutor() {
    return provideInteractorExecutorProvider.get();
  }

  @Override
  public PostInteractionThread PostInteractionThread() {
    return providePostInteractionThreadProvider.get();
  }

  @Override
  public AccountService provideAccountService() {
    return provideAccountServiceProvider.get();
  }

  @Override
  public ImageSource provideImageSource() {
    return provideImageSourceProvider.get();
  }

  @Override
  public HeadImageRepo provideHeadImageRepo() {
    return provideHeadImageRepoProvider.get();
  }

  @Override
  public FaceRebuildService provideFaceRebuildService() {
    return provideFaceRebuildServiceProvider.get();
  }

  @Override
  public CollocationService provideCollocationService() {
    return provideCollocationServiceProvider.get();
  }

  /**
   * Not memoized here: each call builds an OtherService through
   * OtherService_Factory.newOtherService from the current instances of its four dependencies, all
   * of which are memoized bindings themselves.
   */
  @Override
  public OtherService provideOtherService() {
    return OtherService_Factory.newOtherService(
        provideWebServiceProvider.get(),
        provideDataDirStaticProvider.get(),
        currentAccountInfoProvider.get(),
        providePostInteractionThreadProvider.get());
  }

  @Override
  public Jarvis provideJarvis() {
    return provideJarvisProvider.get();
  }

  @Override
  public LruCache<String, Bitmap> provideBitmapCacheStore() {
    return provideBitmapCacheStoreProvider.get();
  }

  /**
   * The context comes from the module and is memoized on first use; several store, service and
   * use-case bindings above take it.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  /**
   * The accountRepository() cast in the outfit lambda runs no earlier than the first call here,
   * since only this accessor reads the memoized outfit binding.
   */
  @Override
  public OutfitService provideOutfitService() {
    return providesOutfitServiceProvider.get();
  }

  @Override
  public File provideDataDirStatic() {
    return provideDataDirStaticProvider.get();
  }

  /**
   * Collects both modules: each setter rejects null at once, and build() refuses to proceed until
   * both are set.
   */
  public static final class Builder {
    private AppModule appModule;

    private com.zennevel.baselibrary.di.AppModule baseAppModule;

    private Builder() {}

    /**
     * Returns the AppComponent interface type. Example: calling build() after only appModule(...)
     * throws IllegalStateException naming the base library AppModule; setting both yields a fully
     * wired component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (baseAppModule == null) {
        throw new IllegalStateException(
            com.zennevel.baselibrary.di.AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than as an unset module in build(); calling again replaces the module set
      // before.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The module of the app-wide repositories that this component shares with the user component.
     */
    public Builder baseAppModule(com.zennevel.baselibrary.di.AppModule baseAppModule) {
      // Same null check as appModule(...); this module is later passed to the superclass
      // constructor.
      this.baseAppModule = Preconditions.checkNotNull(baseAppModule);
      return this;
    }
  }
}
