/*
 * Dagger component for the app-wide singleton graph that AppModule builds. It has three kinds of
 * member. Abstract inject methods perform members injection that Dagger generates from this graph.
 * Abstract provide methods expose singletons to any code holding the component. Default inject
 * methods are not implemented by Dagger; each forwards its target to the user component that the
 * application object currently holds.
 */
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
import com.zennevel.base.ui.Home2Activity;
import com.zennevel.base.update2.UpdateManager;
import com.zennevel.fittingroom.adapter.CollectionTopicAdapter;
import com.zennevel.fittingroom.service.CartService;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.BrandLibAct;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.DiscountsFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter;
import com.zennevel.fittingroom.ui.discount.DiscountNagivatorSelectPopupWindow;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderAllPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.HomeTagFragment;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.TopicListActivity;
import com.zennevel.fittingroom.ui.index.SpuAdapter;
import com.zennevel.fittingroom.ui.index.TopicAdapter;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.lottery.ThirdHtmlLoader;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.main.Home2Fragment;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.notes.NotesFragment;
import com.zennevel.fittingroom.ui.set.SetActivity;
import com.zennevel.fittingroom.ui.set.SetAdapter;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxItemView;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.CollocationPopupWindow;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailContentAdapter;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment;
import com.zennevel.fittingroom.ui.welcome.MedelWelcomeAct;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeStep2Activity;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep1Act;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep2Act;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment;
import com.zennevel.fittingroom.util.ImageComposer;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindow;

import dagger.Component;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent extends com.zennevel.baselibrary.di.AppComponent {
    // Members injection for the application object itself, which is the first consumer of this
    // graph.
    void inject(BaseApplicationLike baseApplicationLike);

    void inject(CollocationSkusRecyclerView collocationSkusRecyclerView);

    // Provision methods are matched to AppModule by return type and qualifier, not by name. For
    // example, provideEventBus is served by AppModule.providesEventBus.
    Context provideContext();

    // There are four CacheStore bindings, and they differ only by @Named. Each qualifier here must
    // match the one on the AppModule method exactly, or Dagger reports a missing binding.
    @Named("DiskCacheStore")
    CacheStore provideDiskDataStore();

    @Named("MemCacheStore")
    CacheStore provideMemDataStore();

    @Named("BitmapDiskCacheStore")
    CacheStore provideBitmapDiskDataStore();

    @Named("BitmapMemCacheStore")
    CacheStore provideBitmapMemDataStore();

    // Exposes the byte-sized bitmap LruCache from AppModule. Each caller gets the same singleton
    // cache.
    LruCache<String, android.graphics.Bitmap> provideBitmapCacheStore();

    CollocationService provideCollocationService();

    FaceRebuildService provideFaceRebuildService();

    UserBodyService provideUserBodyService();

    AccountService provideAccountService();

    Jarvis provideJarvis();

    InteractorExecutor interactorExecutor();

    // The method name is capitalized like its type, but Dagger matches it only by return type.
    PostInteractionThread PostInteractionThread();

    ImageSource provideImageSource();

    OtherService provideOtherService();

    EventBus provideEventBus();

    OutfitService provideOutfitService();

    // Returns the directory that BaseApplicationLike reports as its static data directory, as
    // bound in AppModule.
    File provideDataDirStatic();

    void inject(HeartBeatService heartBeatService);

    // This overload takes the bodymeasure TakePhotoFragment. The next one takes the takephoto
    // class of the same simple name, so the fragment's static type decides which overload is
    // chosen.
    void inject(TakePhotoFragment takePhotoFragment);

    void inject(com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment takePhotoFragment);

    void inject(PicturePreviewFragment picturePreviewFragment);

    HeadImageRepo provideHeadImageRepo();

    void inject(NickNameFragment nickNameFragment);

    void inject(PicturePickerFragment picturePickerFragment);

    void inject(LoginFragment loginFragment);

    void inject(MainActivity mainActivity);

    // Dagger injects only the fields declared for the parameter's static type. A subclass passed
    // here gets just AppBaseFragment's injected members, not its own.
    void inject(AppBaseFragment appBaseFragment);

    // The same rule applies here: only members visible on AppBaseActivity are injected.
    void inject(AppBaseActivity appBaseActivity);

    // The objects below ask the app component for their members, which only the user graph can
    // build, so these hand them on to the current user component.
    default void inject(Home2Activity home2Activity) {
        // getInstance and getUserComponent are looked up on every call, so the target is injected
        // from whichever user component is current at that moment.
        BaseApplicationLike.getInstance().getUserComponent().inject(home2Activity);
    }

    default void inject(UpdateManager updateManager) {
        BaseApplicationLike.getInstance().getUserComponent().inject(updateManager);
    }

    default void inject(CollectionTopicAdapter collectionTopicAdapter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collectionTopicAdapter);
    }

    default void inject(CartService cartService) {
        BaseApplicationLike.getInstance().getUserComponent().inject(cartService);
    }

    default void inject(BrandItemsActivity brandItemsActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(brandItemsActivity);
    }

    default void inject(BrandLibAct brandLibAct) {
        BaseApplicationLike.getInstance().getUserComponent().inject(brandLibAct);
    }

    default void inject(DiscountsActivity discountsActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(discountsActivity);
    }

    default void inject(DiscountsFragment discountsFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(discountsFragment);
    }

    default void inject(HomeActivity homeActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(homeActivity);
    }

    default void inject(MedelFragment medelFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelFragment);
    }

    default void inject(HairDecorView hairDecorView) {
        BaseApplicationLike.getInstance().getUserComponent().inject(hairDecorView);
    }

    default void inject(HairDecorViewV2 hairDecorViewV2) {
        BaseApplicationLike.getInstance().getUserComponent().inject(hairDecorViewV2);
    }

    default void inject(MedelView medelView) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelView);
    }

    default void inject(ChooseClothesFragment chooseClothesFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(chooseClothesFragment);
    }

    default void inject(MyCouponFragment myCouponFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(myCouponFragment);
    }

    default void inject(MyCouponPresenter myCouponPresenter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(myCouponPresenter);
    }

    default void inject(DiscountNagivatorSelectPopupWindow discountNagivatorSelectPopupWindow) {
        BaseApplicationLike.getInstance().getUserComponent().inject(discountNagivatorSelectPopupWindow);
    }

    default void inject(BoxOrderSuccessFragment boxOrderSuccessFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(boxOrderSuccessFragment);
    }

    default void inject(OrderAllPayFragment orderAllPayFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(orderAllPayFragment);
    }

    default void inject(OrderConfirmPresenter orderConfirmPresenter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(orderConfirmPresenter);
    }

    default void inject(OrderPayPresenter orderPayPresenter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(orderPayPresenter);
    }

    default void inject(OrderRefundReasonFragment orderRefundReasonFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(orderRefundReasonFragment);
    }

    default void inject(OrderRefundReasonSuccessFragment orderRefundReasonSuccessFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(orderRefundReasonSuccessFragment);
    }

    default void inject(BoxViewBinder boxViewBinder) {
        BaseApplicationLike.getInstance().getUserComponent().inject(boxViewBinder);
    }

    default void inject(SimpleBoxView simpleBoxView) {
        BaseApplicationLike.getInstance().getUserComponent().inject(simpleBoxView);
    }

    default void inject(CollectionActivity collectionActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collectionActivity);
    }

    default void inject(CollectionSpuFragment collectionSpuFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collectionSpuFragment);
    }

    default void inject(CollectionTopicFragment collectionTopicFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collectionTopicFragment);
    }

    default void inject(HomeHot2Fragment homeHot2Fragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(homeHot2Fragment);
    }

    default void inject(HomeRecommendMatchFragment homeRecommendMatchFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(homeRecommendMatchFragment);
    }

    default void inject(HomeTagFragment homeTagFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(homeTagFragment);
    }

    default void inject(MedelRecommendMatchFragment medelRecommendMatchFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelRecommendMatchFragment);
    }

    default void inject(TopicListActivity topicListActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicListActivity);
    }

    default void inject(SpuAdapter spuAdapter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(spuAdapter);
    }

    default void inject(TopicAdapter topicAdapter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicAdapter);
    }

    default void inject(ComplexHtmlLoader complexHtmlLoader) {
        BaseApplicationLike.getInstance().getUserComponent().inject(complexHtmlLoader);
    }

    default void inject(ThirdHtmlLoader thirdHtmlLoader) {
        BaseApplicationLike.getInstance().getUserComponent().inject(thirdHtmlLoader);
    }

    default void inject(FXFragment fXFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(fXFragment);
    }

    default void inject(Home2Fragment home2Fragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(home2Fragment);
    }

    default void inject(MedelRecommandFragment medelRecommandFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelRecommandFragment);
    }

    default void inject(MedelSetCardsV3Activity medelSetCardsV3Activity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelSetCardsV3Activity);
    }

    default void inject(SpuSetCardsV3Activity spuSetCardsV3Activity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(spuSetCardsV3Activity);
    }

    default void inject(CreditCertActFragment creditCertActFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(creditCertActFragment);
    }

    default void inject(InviteActivity inviteActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(inviteActivity);
    }

    default void inject(InviteDetailActivity inviteDetailActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(inviteDetailActivity);
    }

    default void inject(MyProfileFragmentV2 myProfileFragmentV2) {
        BaseApplicationLike.getInstance().getUserComponent().inject(myProfileFragmentV2);
    }

    default void inject(NotesFragment notesFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(notesFragment);
    }

    default void inject(SetActivity setActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(setActivity);
    }

    default void inject(SetAdapter setAdapter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(setAdapter);
    }

    default void inject(SetWithBannerActivity setWithBannerActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(setWithBannerActivity);
    }

    default void inject(CollocationArticleFragment collocationArticleFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collocationArticleFragment);
    }

    default void inject(RecommendCollocationFragment recommendCollocationFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(recommendCollocationFragment);
    }

    default void inject(ShareChoosePopupWindow shareChoosePopupWindow) {
        BaseApplicationLike.getInstance().getUserComponent().inject(shareChoosePopupWindow);
    }

    default void inject(SpuDetailBoxItemView spuDetailBoxItemView) {
        BaseApplicationLike.getInstance().getUserComponent().inject(spuDetailBoxItemView);
    }

    default void inject(SpuMedelPopupWindow spuMedelPopupWindow) {
        BaseApplicationLike.getInstance().getUserComponent().inject(spuMedelPopupWindow);
    }

    default void inject(SpudetailActivity spudetailActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(spudetailActivity);
    }

    default void inject(CollocationPopupWindow collocationPopupWindow) {
        BaseApplicationLike.getInstance().getUserComponent().inject(collocationPopupWindow);
    }

    default void inject(TopicDetailActivity topicDetailActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicDetailActivity);
    }

    default void inject(TopicDetailContentAdapter topicDetailContentAdapter) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicDetailContentAdapter);
    }

    default void inject(TopicDetailH5Activity topicDetailH5Activity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicDetailH5Activity);
    }

    default void inject(TopicDetailPresent topicDetailPresent) {
        BaseApplicationLike.getInstance().getUserComponent().inject(topicDetailPresent);
    }

    default void inject(VipZoneActivity vipZoneActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(vipZoneActivity);
    }

    default void inject(VipZoneFragment vipZoneFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(vipZoneFragment);
    }

    default void inject(MedelWelcomeAct medelWelcomeAct) {
        BaseApplicationLike.getInstance().getUserComponent().inject(medelWelcomeAct);
    }

    default void inject(NameWelcomeActivity nameWelcomeActivity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(nameWelcomeActivity);
    }

    default void inject(NameWelcomeStep2Activity nameWelcomeStep2Activity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(nameWelcomeStep2Activity);
    }

    default void inject(ChooseStyleStep1Act chooseStyleStep1Act) {
        BaseApplicationLike.getInstance().getUserComponent().inject(chooseStyleStep1Act);
    }

    default void inject(ChooseStyleStep2Act chooseStyleStep2Act) {
        BaseApplicationLike.getInstance().getUserComponent().inject(chooseStyleStep2Act);
    }

    default void inject(ChooseStyleStep2Activity chooseStyleStep2Activity) {
        BaseApplicationLike.getInstance().getUserComponent().inject(chooseStyleStep2Activity);
    }

    default void inject(SetWishListFragment setWishListFragment) {
        BaseApplicationLike.getInstance().getUserComponent().inject(setWishListFragment);
    }

    default void inject(ImageComposer imageComposer) {
        BaseApplicationLike.getInstance().getUserComponent().inject(imageComposer);
    }

    default void inject(VersionUpdateChecker versionUpdateChecker) {
        BaseApplicationLike.getInstance().getUserComponent().inject(versionUpdateChecker);
    }

    default void inject(FollowButton followButton) {
        BaseApplicationLike.getInstance().getUserComponent().inject(followButton);
    }

    default void inject(VipIntroductionPopupWindow vipIntroductionPopupWindow) {
        BaseApplicationLike.getInstance().getUserComponent().inject(vipIntroductionPopupWindow);
    }

    // The nested Container class is forwarded the same way as the top-level types above.
    default void inject(SetWishListFragment.Adapter.Container container) {
        BaseApplicationLike.getInstance().getUserComponent().inject(container);
    }
}
