package com.zennevel.fittingroom.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.data.OtherService;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.service.HeartBeatService;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.LoginFragment;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.bodymeasure.TakePhotoFragment;
import com.zennevel.fittingroom.widget.CollocationSkusRecyclerView;

import dagger.Component;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    // Members-injection methods fill the @Inject fields of objects created elsewhere, such as by
    // the platform.
    void inject(BaseApplicationLike baseApplicationLike);

    void inject(CollocationSkusRecyclerView collocationSkusRecyclerView);

    Context provideContext();

    // The @Named value must match the module's binding exactly; it is the only thing that tells
    // the four CacheStore bindings apart.
    @Named("DiskCacheStore")
    CacheStore provideDiskDataStore();

    @Named("MemCacheStore")
    CacheStore provideMemDataStore();

    @Named("BitmapDiskCacheStore")
    CacheStore provideBitmapDiskDataStore();

    @Named("BitmapMemCacheStore")
    CacheStore provideBitmapMemDataStore();

    // The type arguments must match the module's LruCache<String, Bitmap> binding exactly, or no
    // binding is found.
    LruCache<String, android.graphics.Bitmap> provideBitmapCacheStore();

    CollocationService provideCollocationService();

    FaceRebuildService provideFaceRebuildService();

    UserBodyService provideUserBodyService();

    AccountService provideAccountService();

    Jarvis provideJarvis();

    InteractorExecutor interactorExecutor();

    PostInteractionThread PostInteractionThread();

    ImageSource provideImageSource();

    OtherService provideOtherService();

    EventBus provideEventBus();

    OutfitService provideOutfitService();

    File provideDataDirStatic();

    void inject(HeartBeatService heartBeatService);

    void inject(TakePhotoFragment takePhotoFragment);

    void inject(PicturePreviewFragment picturePreviewFragment);

    HeadImageRepo provideHeadImageRepo();

    void inject(NickNameFragment nickNameFragment);

    void inject(PicturePickerFragment picturePickerFragment);

    void inject(LoginFragment loginFragment);

    void inject(MainActivity mainActivity);

    // Injection follows the declared parameter type, so @Inject fields declared only in a subclass
    // stay unset when a subclass is passed.
    void inject(AppBaseFragment appBaseFragment);

    void inject(AppBaseActivity appBaseActivity);
}
