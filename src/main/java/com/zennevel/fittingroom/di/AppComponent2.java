/*
 * Declares a Dagger component, marked @Scoped, that builds on AppComponent and UserModule and
 * offers one members-injection overload per target type. Dagger generates the implementation, and
 * each inject call fills the @Inject fields and methods of an object that already exists; it
 * creates nothing and returns nothing. Values come from the provision methods AppComponent exposes
 * and from UserModule. Any @Scoped binding is created once per component instance and then shared
 * by every object injected through that instance. The generated builder needs an AppComponent
 * before build, and an object must be passed to its overload before its injected members are read.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.base.ui.Home2Activity;
import com.zennevel.base.util.LoginManager;
import com.zennevel.baselibrary.di.Scoped;
import com.zennevel.baselibrary.di.UserModule;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.MemberVerifyFragment;
import com.zennevel.boxvip.VipPayFragment;
import com.zennevel.boxvip.VipPaySuccessActivity;
import com.zennevel.boxvip.VipPaySuccessFragment;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.boxvip.ZMPhoneConfirmFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.service.CartService;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.AllArticleFragment;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment;
import com.zennevel.fittingroom.ui.ArticleListFragment;
import com.zennevel.fittingroom.ui.BindPhoneActivity;
import com.zennevel.fittingroom.ui.BindPhoneFragment;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.CategoryFragment;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment;
import com.zennevel.fittingroom.ui.CollocationFragment;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CollocationZoomFragment;
import com.zennevel.fittingroom.ui.CommentListFragment;
import com.zennevel.fittingroom.ui.CustomServiceFragment;
import com.zennevel.fittingroom.ui.DebugFragment;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.DiscountsFragment;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation;
import com.zennevel.fittingroom.ui.NewCategoryFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.TaggedCollocationsFragment;
import com.zennevel.fittingroom.ui.UserAgreementFragment;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.bodymeasure.MyMedelFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendFragment;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernMoreFragment;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter;
import com.zennevel.fittingroom.ui.outfithouse.ClothingTypeListFragment;
import com.zennevel.fittingroom.ui.diy.DiyFragment;
import com.zennevel.fittingroom.ui.outfithouse.DressCollocationsFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.HomeTagFragment;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.TopicListActivity;
import com.zennevel.fittingroom.ui.index.IndexBrandFragment;
import com.zennevel.fittingroom.ui.index.IndexNewFragment;
import com.zennevel.fittingroom.ui.index.IndexTopicFragment;
import com.zennevel.fittingroom.ui.index.NewBrandsFragment;
import com.zennevel.fittingroom.ui.index.PopularPersonListFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestFragment;
import com.zennevel.fittingroom.ui.index.SearchFragment;
import com.zennevel.fittingroom.ui.index.SearchHistoryFragment;
import com.zennevel.fittingroom.ui.index.SearchResultCollocationFragment;
import com.zennevel.fittingroom.ui.index.SearchResultV2Fragment;
import com.zennevel.fittingroom.ui.index.SpuAdapter;
import com.zennevel.fittingroom.ui.index.SpuListFragment;
import com.zennevel.fittingroom.ui.index.Top3HistoryFragment;
import com.zennevel.fittingroom.ui.index.TopicListFragment;
import com.zennevel.fittingroom.ui.index.presenter.IndexTodayPresenter;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.main.Home2Fragment;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment;
import com.zennevel.fittingroom.ui.mine.FootprintFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.mine.SettingFragment;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobePersonalFragment;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.step1.FaceFragment;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyFragment;
import com.zennevel.fittingroom.ui.welcome.step3.BodyFragment;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.widget.AddToBoxView;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindow;
import com.zennevel.fittingroom.widget.LoginPhoneView;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindow;
import com.zennevel.flutter.stack.FlutterWrapperActivity;

import dagger.Component;

/**
 * 有Activity注入的Component
 */
@Scoped
@Component(dependencies = AppComponent.class, modules = {UserModule.class})
public interface AppComponent2 {

    // Gives the application object the same @Scoped instances that later injections receive, but
    // only while every call goes through one AppComponent2 instance. A second instance built
    // elsewhere holds its own copies of each scoped binding.
    void inject(AppApplication application);

    // The overload is picked at compile time from the argument's static type, so inject(this)
    // inside this class resolves here. A subclass without its own overload falls back to the
    // nearest declared supertype. If two unrelated supertypes both match, the call is ambiguous
    // and does not compile.
    void inject(SplashActivity splashActivity);

    // Members are injected supertype first, and within each class fields come before methods. An
    // @Inject method can therefore rely on the injected fields of its own class and its
    // superclasses already being set.
    void inject(SpudetailActivity spudetailActivity);

    //登录
    void inject(LoginActivity loginActivity);

    // Calling inject twice on the same object assigns its fields again. @Scoped values come back
    // as the same instances, while unscoped ones are built anew, so references kept from the first
    // call may differ from the new field values.
    void inject(BindPhoneActivity bindPhoneActivity);

    // If a field type needed here is bound neither by an AppComponent provision method nor by
    // UserModule, Dagger reports the error when it generates this component. The failure shows up
    // at build time, not when this method runs.
    void inject(ShareActivity shareActivity);

    // Only bindings that AppComponent exposes through its own provision methods can be reached
    // from here. A binding that exists inside AppComponent's modules but has no provision method
    // is invisible to this component.
    void inject(CustomServiceFragment customServiceFragment);

    void inject(FeedbackFragment feedbackFragment);

    // Bindings used by this component must be unscoped or carry @Scoped. A binding in UserModule
    // annotated with any other scope is rejected when the component is generated.
    void inject(BindPhoneFragment bindPhoneFragment);

    // A qualified field, for example one annotated with @Named, matches only a binding with both
    // the same qualifier and the same type. An unqualified binding of that type does not satisfy
    // it.
    void inject(CategoryFragment categoryFragment);

    void inject(ArticleListFragment articleListFragment);

    void inject(CollocationFragment collocationFragment);

    // @Inject fields in a target must not be private, because the generated code assigns them
    // directly. A private injected field fails compilation instead of being skipped.
    void inject(WebViewFragment webViewFragment);

    void inject(RecommendFragment recommendFragment);

    void inject(MyFavoriteCollocation myFavoriteCollocation);

    void inject(HumanServiceFragment humanServiceFragment);

    void inject(CommentListFragment commentListFragment);

    // Static @Inject members of a target are not filled by these overloads. Only instance fields
    // and instance methods receive values.
    void inject(HomeTagFragment tagFragment);

    void inject(ChooseClothesFragment chooseClothesFragment);

    void inject(BodyRecommendFragment bodyRecommendFragment);

    void inject(QuestionFirstFragment questionFirstFragment);

    void inject(BodyBasicFragment bodyBasicFragment);

    // A Lazy<T> field in the target defers building T until its first get(). Later get() calls on
    // that same Lazy return the value it already built.
    void inject(BodyMakeUpSaver bodyMakeUpSaver);

    void inject(HomeRecommendMatchFragment homeRecommendMatchFragment);

    // A Provider<T> field goes back to the graph on every get(). For an unscoped T that builds a
    // new object each time, while a @Scoped T returns the instance this component already holds.
    void inject(LoginPhoneView loginPhoneView);

    void inject(CollectionTopicFragment collectionTopicFragment);

    void inject(IndexConcernFragment indexConcernFragment);

    void inject(RecommendConcernFragment recommendConcernFragment);

    void inject(IndexConcernMoreFragment indexMoreAuthorFragment);

    // The target is constructed by other code before this call, so its constructor runs while
    // injected fields are still unset. Anything that needs those fields has to run after inject
    // returns.
    void inject(FollowButton followButton);

    void inject(HomeHot2Fragment homeHot2Fragment);

    void inject(ArticleH5Fragment articleH5Fragment);

    void inject(WardrobePersonalFragment wardrobePersonalFragment);

    void inject(FootprintFragment myFootprintFragment);

    void inject(IndexTopicFragment indexHot2TopicFragment);

    void inject(MedelRecommendMatchFragment medelRecommendMatchFragment);

    void inject(MedelSetCardsV3Activity medelSetCardsV3Activity);

    void inject(SpuSetCardsV3Activity spuSetCardsV3Activity);

    void inject(SpuListFragment spuListFragment);

    void inject(EditUserNameFragment editUserNameFragment);

    void inject(PopularPersonListFragment popularPersonListFragment);

    void inject(IndexNewFragment top2Fragment);

    void inject(MedelRecommandFragment medelRecommandFragment);

    void inject(OutFitAddSPUFragment webViewFragment);

    void inject(MyFollowFragment myFollowFragment);

    void inject(MyFollowAuthorFragment myFollowAuthorFragment);

    void inject(DressCollocationsFragment dressCollocationsFragment);

    void inject(CollocationSkuCategoriesFragment collocationSkuCategoriesFragment);

    void inject(CollocationSkusFragment collocationSkusFragment);

    void inject(PicturePreviewFragment picturePreviewFragment);

    void inject(BodyEvaluationFragment bodyEvaluationFragment);

    void inject(BodyCustomChangeFragment bodyCustomChangeFragment);

    void inject(NewBrandsFragment newBrandsFragment);

    void inject(BodyDataFragment bodyDataFragment);

    void inject(FaceFragment faceFragment);

    void inject(FaceBuildFragment faceBuildFragment);

    void inject(FaceDiyFragment faceDiyFragment);

    void inject(FaceRebuildFragment faceRebuildFragment);

    void inject(MedelView medelView);

    void inject(MedelFragment medelFragment);

    void inject(BodyFragment bodyFragment);

    void inject(BodyDecorFragment bodyDecorFragment);

    void inject(SearchFragment searchFragment);

    void inject(HairDecorView hairDecorView);

    void inject(HairDecorViewV2 hairDecorViewV2);

    void inject(BodyFeatureFragment bodyFeatureFragment);

    void inject(ClothingTypeListFragment clothingTypeListFragment);

    void inject(DiyFragment diyFragment);

    void inject(FaceRebuildSuccessFragment faceRebuildSuccessFragment);

    void inject(CollocationZoomFragment collocationZoomFragment);

    void inject(FaceRebuildHistoryFragment faceRebuildHistoryFragment);

    void inject(CollocationArticleListFragment collocationArticleListFragment);

    void inject(FaceMaterialFragment faceMaterialFragment);

    void inject(TaggedCollocationsFragment taggedCollocationsFragment);

    void inject(SearchResultV2Fragment searchResultV2Fragment);

    void inject(AddToBoxView addToBoxView);

    void inject(DebugFragment debugFragment);

    /*********************盒子*************************************************************/

    void inject(BoxViewBinder boxViewBinder);

    void inject(BoxViewAdapter boxViewAdapter);

    void inject(BoxView boxView);

    // Discarding the component and building a new one also discards every @Scoped object it held.
    // Objects injected earlier keep their references to the old instances, while later injections
    // receive the new ones.
    void inject(HomeActivity homeActivity);

    void inject(SimpleBoxView simpleBoxView);

    void inject(DiscountsActivity discountsActivity);

    void inject(DiscountsFragment discountsFragment);

    void inject(RecommendCollocationFragment recommendCollocationFragment);

    void inject(CollocationArticleFragment collocationArticleFragment);

    void inject(CreditVerifyFragment creditVerifyFragment);

    void inject(MemberVerifyFragment memberVerifyFragment);

    void inject(CreditCertActFragment creditCertActFragment);

    void inject(AllArticleFragment allArticleFragment);

    void inject(AllCollocationArticleFragment allCollocationArticleFragment);

    void inject(InviteActivity inviteActivity);

    void inject(InviteDetailActivity inviteDetailActivity);

    void inject(IndexBrandFragment indexBrandFragment);

    void inject(BrandFragment brandFragment);

    void inject(BrandsFragment brandsFragment);

    void inject(UserAgreementFragment userAgreementFragment);

    void inject(MyMedelFragment myMedelFragment);

    void inject(MessageSettingFragment messageSettingFragment);

    void inject(CancelOrderPopupWindow cancelOrderPopupWindow);

    void inject(VipIntroductionPopupWindow vipIntroductionPopupWindow);

    void inject(LoginManager loginManager);

    // An argument whose static type is ActivityBase resolves here even when its runtime class is a
    // subclass. Only members declared in ActivityBase and its supertypes are then injected, and
    // the subclass's own @Inject fields stay unset.
    void inject(ActivityBase activityBase);

    // Scoped bindings in Dagger's generated code are created behind double-checked locking.
    // Injections running on different threads therefore still receive one shared object per
    // component instance.
    void inject(CartService cartService);

    void inject(VipPayFragment vipPayFragment);

    void inject(VipZoneFragment vipZoneFragment);

    void inject(MyAddressFragment myAddressFragment);

    void inject(BoxNewAddressFragment boxNewAddressFragment);

    void inject(SpuDetailBoxPopupWindow spuDetailBoxPopupWindow);

    void inject(OrderHistoryListFragment orderHistoryListFragment);

    void inject(OrderDetailFragment orderDetailFragment);

    void inject(OrderHistoryDetailFragment orderHistoryDetailFragment);

    void inject(VipPaySuccessFragment vipPaySuccessFragment);

    void inject(ZMPhoneConfirmFragment zmPhoneConfirmFragment);

    void inject(MyCouponFragment myCouponFragment);

    void inject(RecommendTestFragment recommendTestFragment);

    void inject(FXFragment fxFragment);

    void inject(ChooseStyleStep2Activity chooseStyleStep2Activity);

    void inject(VipPaySuccessActivity vipPaySuccessActivity);

    void inject(ZMPhoneConfirmActivity zmPhoneConfirmActivity);

    void inject(ExpertDetailFragment expertDetailFragment);

    // An object passed to a members-injection method does not itself become a binding. Other
    // classes cannot receive this instance through @Inject unless something in AppComponent or
    // UserModule provides it.
    void inject(TopicDetailPresent topicDetailPresent);

    void inject(SearchHistoryFragment searchHistoryFragment);

    void inject(CollectionSpuFragment collectionSpuFragment);

    void inject(TopicListActivity topicListActivity);

    void inject(TopicListFragment topicListFragment);

    void inject(SearchResultCollocationFragment searchResultCollocationFragment);

    void inject(SpuAdapter spuAdapter);

    void inject(Top3HistoryFragment top3HistoryFragment);

    void inject(TopicDetailH5Activity topicDetailH5Activity);

    // Only the parameter type TopicDetailActivity decides which members are injected. Dagger
    // ignores parameter names, so this overload is separate from the TopicDetailH5Activity one
    // above.
    void inject(TopicDetailActivity topicDetailH5Activity);

    void inject(CollectionActivity collectionActivity);

    void inject(Home2Activity home2Activity);

    void inject(Home2Fragment home2Fragment);

    void inject(IndexTodayPresenter indexTodayPresenter);

    void inject(MessagePresenter messagePresenter);

    void inject(DiscoveryPresenter discoveryPresenter);

    void inject(FlutterWrapperActivity flutterWrapperActivity);

    void inject(MyProfileFragmentV2 myProfileFragmentV2);

    void inject(MyProfileDetailFragment myProfileDetailFragment);

    // Injection fills only the passed object's own @Inject members. An object that a target builds
    // itself and stores in a plain field stays untouched until it is passed to its own overload,
    // which is why related types each get their own entry.
    void inject(MyCouponPresenter myCouponPresenter);

    void inject(MyFollowBrandFragment myFollowBrandFragment);

    void inject(OrderRefundFragment orderRefundFragment);

    void inject(OrderPayFragment orderPayFragment);

    void inject(OrderPayPresenter orderPayPresenter);

    void inject(OrderConfirmPresenter orderConfirmPresenter);

    void inject(SettingFragment settingFragment);

    void inject(OrderRefundReasonFragment orderRefundFragment);

    void inject(OrderConfirmFragment orderConfirmFragment);

    void inject(OrderConfirmActivity orderConfirmActivity);

    // A new target is added as another overload with a parameter type not already listed. A second
    // method taking the same type would be a duplicate declaration and would not compile.
    void inject(NewCategoryFragment newCategoryFragment);
}
