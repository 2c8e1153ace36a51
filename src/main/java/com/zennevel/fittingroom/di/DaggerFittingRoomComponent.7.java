package com.zennevel.fittingroom.di;

import com.zennevel.base.view.BaseView;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.MemberVerifyFragment;
import com.zennevel.boxvip.VipPayFragment;
import com.zennevel.boxvip.VipPaySuccessActivity;
import com.zennevel.boxvip.VipPaySuccessFragment;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.boxvip.ZMPhoneConfirmFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.SplashActivityMembersInjector;
import com.zennevel.fittingroom.helper.UserBodyHelper;
import com.zennevel.fittingroom.helper.UserBodyHelper_MembersInjector;
import com.zennevel.fittingroom.service.CartService;
import com.zennevel.fittingroom.ui.AllArticleFragment;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment;
import com.zennevel.fittingroom.ui.ArticleListFragment;
import com.zennevel.fittingroom.ui.BindPhoneActivity;
import com.zennevel.fittingroom.ui.BindPhoneFragment;
import com.zennevel.fittingroom.ui.BrandFragment;
import com.zennevel.fittingroom.ui.CategoryFragment;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment;
import com.zennevel.fittingroom.ui.CollocationFragment;
import com.zennevel.fittingroom.ui.CommentListFragment;
import com.zennevel.fittingroom.ui.CustomServiceFragment;
import com.zennevel.fittingroom.ui.DebugFragment;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation;
import com.zennevel.fittingroom.ui.NewCategoryFragment;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment;
import com.zennevel.fittingroom.ui.ShareActivity;
import com.zennevel.fittingroom.ui.TaggedCollocationsFragment;
import com.zennevel.fittingroom.ui.UserAgreementFragment;
import com.zennevel.fittingroom.ui.WebViewFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.QuestionFirstFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.MyMedelFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment;
import com.zennevel.fittingroom.ui.concern.IndexConcernMoreFragment;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter;
import com.zennevel.fittingroom.ui.diy.ClothingTypeListFragment;
import com.zennevel.fittingroom.ui.diy.DiyFragment;
import com.zennevel.fittingroom.ui.diy.DressCollocationsFragment;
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
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView;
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
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment;
import com.zennevel.fittingroom.ui.mine.FootprintFragment;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment;
import com.zennevel.fittingroom.ui.mine.MyFollowFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment;
import com.zennevel.fittingroom.ui.mine.SettingFragment;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobePersonalFragment;
import com.zennevel.fittingroom.ui.welcome.step1.FaceFragment;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyPresenter_MembersInjector;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.widget.AddToBoxView;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindow;
import com.zennevel.fittingroom.widget.LoginPhoneView;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindow;

import dagger.internal.Preconditions;

/**
 * Component that fills the dependencies of screens, views, presenters and helpers. Each public
 * inject overload hands its argument to a private injectX method. App-wide objects such as the
 * login manager and event bus come from the wrapped app component.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Supplies the app-wide objects. It must be non-null before injectSplashActivity or
     * injectFaceDiyPresenter runs, because both dereference it without a check.
     */
    private AppComponent appComponent2;

    /**
     * Java picks the overload from the argument's static type at compile time. An object passed
     * through a variable of a supertype gets that supertype's injection, not its own.
     */
    @Override
    public void inject(MyFavoriteCollocation collocation) {
        injectMyFavoriteCollocation(collocation);
    }

    @Override
    public void inject(QuestionFirstFragment fragment) {
        injectQuestionFirstFragment(fragment);
    }

    @Override
    public void inject(ClothingTypeListFragment fragment) {
        injectClothingTypeListFragment(fragment);
    }

    @Override
    public void inject(OutFitAddSPUFragment fragment) {
        injectOutFitAddSPUFragment(fragment);
    }

    @Override
    public void inject(FaceBuildFragment fragment) {
        injectFaceBuildFragment(fragment);
    }

    @Override
    public void inject(FaceFragment fragment) {
        injectFaceFragment(fragment);
    }

    @Override
    public void inject(FaceRebuildHistoryFragment fragment) {
        injectFaceRebuildHistoryFragment(fragment);
    }

    @Override
    public void inject(DiyFragment fragment) {
        injectDiyFragment(fragment);
    }

    @Override
    public void inject(DressCollocationsFragment fragment) {
        injectDressCollocationsFragment(fragment);
    }

    @Override
    public void inject(MyProfileDetailFragment fragment) {
        injectMyProfileDetailFragment(fragment);
    }

    @Override
    public void inject(EditUserNameFragment fragment) {
        injectEditUserNameFragment(fragment);
    }

    @Override
    public void inject(MessagePresenter presenter) {
        injectMessagePresenter(presenter);
    }

    @Override
    public void inject(ShareActivity activity) {
        injectShareActivity(activity);
    }

    @Override
    public void inject(DiscoveryPresenter presenter) {
        injectDiscoveryPresenter(presenter);
    }

    @Override
    public void inject(ArticleH5Fragment fragment) {
        injectArticleH5Fragment(fragment);
    }

    @Override
    public void inject(CommentListFragment fragment) {
        injectCommentListFragment(fragment);
    }

    @Override
    public void inject(ExpertDetailFragment fragment) {
        injectExpertDetailFragment(fragment);
    }

    @Override
    public void inject(MessageSettingFragment fragment) {
        injectMessageSettingFragment(fragment);
    }

    // Nothing to inject.
    @Override
    public void inject(CartService service) {}

    @Override
    public void inject(AppApplication application) {
        injectAppApplication(application);
    }

    @Override
    public void inject(Top3HistoryFragment fragment) {
        injectTop3HistoryFragment(fragment);
    }

    @Override
    public void inject(RecommendTestFragment fragment) {
        injectRecommendTestFragment(fragment);
    }

    @Override
    public void inject(DebugFragment fragment) {
        injectDebugFragment(fragment);
    }

    // Nothing to inject.
    @Override
    public void inject(SearchFragment fragment) {}

    @Override
    public void inject(IndexNewFragment fragment) {
        injectIndexNewFragment(fragment);
    }

    @Override
    public void inject(IndexTopicFragment fragment) {
        injectIndexTopicFragment(fragment);
    }

    @Override
    public void inject(IndexBrandFragment fragment) {
        injectIndexBrandFragment(fragment);
    }

    @Override
    public void inject(ArticleListFragment fragment) {
        injectArticleListFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
    }

    @Override
    public void inject(TaggedCollocationsFragment fragment) {
        injectTaggedCollocationsFragment(fragment);
    }

    @Override
    public void inject(PopularPersonListFragment fragment) {
        injectPopularPersonListFragment(fragment);
    }

    @Override
    public void inject(CollocationFragment fragment) {
        injectCollocationFragment(fragment);
    }

    @Override
    public void inject(MyMedelFragment fragment) {
        injectMyMedelFragment(fragment);
    }

    @Override
    public void inject(IndexConcernFragment fragment) {
        injectIndexConcernFragment(fragment);
    }

    @Override
    public void inject(CategoryFragment fragment) {
        injectCategoryFragment(fragment);
    }

    @Override
    public void inject(MyFollowFragment fragment) {
        injectMyFollowFragment(fragment);
    }

    @Override
    public void inject(MyFollowBrandFragment fragment) {
        injectMyFollowBrandFragment(fragment);
    }

    @Override
    public void inject(MyFollowAuthorFragment fragment) {
        injectMyFollowAuthorFragment(fragment);
    }

    @Override
    public void inject(BrandFragment fragment) {
        injectBrandFragment(fragment);
    }

    @Override
    public void inject(NewBrandsFragment fragment) {
        injectNewBrandsFragment(fragment);
    }

    @Override
    public void inject(IndexConcernMoreFragment fragment) {
        injectIndexConcernMoreFragment(fragment);
    }

    @Override
    public void inject(BodyFeatureFragment fragment) {
        injectBodyFeatureFragment(fragment);
    }

    @Override
    public void inject(SearchHistoryFragment fragment) {
        injectSearchHistoryFragment(fragment);
    }

    // Nothing to inject.
    @Override
    public void inject(SearchResultV2Fragment fragment) {}

    @Override
    public void inject(CollocationArticleFragment fragment) {
        injectCollocationArticleFragment(fragment);
    }

    @Override
    public void inject(RecommendCollocationFragment fragment) {
        injectRecommendCollocationFragment(fragment);
    }

    @Override
    public void inject(IndexTodayPresenter presenter) {
        injectIndexTodayPresenter(presenter);
    }

    @Override
    public void inject(CollocationArticleListFragment fragment) {
        injectCollocationArticleListFragment(fragment);
    }

    @Override
    public void inject(AllCollocationArticleFragment fragment) {
        injectAllCollocationArticleFragment(fragment);
    }

    @Override
    public void inject(AllArticleFragment fragment) {
        injectAllArticleFragment(fragment);
    }

    @Override
    public void inject(FollowButton button) {
        injectFollowButton(button);
    }

    @Override
    public void inject(BodyBasicFragment fragment) {
        injectBodyBasicFragment(fragment);
    }

    @Override
    public void inject(BodyDecorFragment fragment) {
        injectBodyDecorFragment(fragment);
    }

    @Override
    public void inject(MedelView view) {
        injectMedelView(view);
    }

    @Override
    public void inject(HairDecorView view) {
        injectHairDecorView(view);
    }

    @Override
    public void inject(HairDecorViewV2 view) {
        injectHairDecorViewV2(view);
    }

    @Override
    public void inject(WardrobePersonalFragment fragment) {
        injectWardrobePersonalFragment(fragment);
    }

    @Override
    public void inject(RecommendConcernFragment fragment) {
        injectRecommendConcernFragment(fragment);
    }

    @Override
    public void inject(BodyRecommendFragment fragment) {
        injectBodyRecommendFragment(fragment);
    }

    @Override
    public void inject(BodyEvaluationFragment fragment) {
        injectBodyEvaluationFragment(fragment);
    }

    @Override
    public void inject(BodyCustomChangeFragment fragment) {
        injectBodyCustomChangeFragment(fragment);
    }

    @Override
    public void inject(VipPayFragment fragment) {
        injectVipPayFragment(fragment);
    }

    @Override
    public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
    }

    @Override
    public void inject(OrderConfirmActivity activity) {
        injectOrderConfirmActivity(activity);
    }

    @Override
    public void inject(OrderConfirmFragment fragment) {
        injectOrderConfirmFragment(fragment);
    }

    @Override
    public void inject(MyAddressFragment fragment) {
        injectMyAddressFragment(fragment);
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
        injectOrderDetailFragment(fragment);
    }

    @Override
    public void inject(OrderPayFragment fragment) {
        injectOrderPayFragment(fragment);
    }

    @Override
    public void inject(OrderRefundFragment fragment) {
        injectOrderRefundFragment(fragment);
    }

    @Override
    public void inject(OrderHistoryListFragment fragment) {
        injectOrderHistoryListFragment(fragment);
    }

    @Override
    public void inject(OrderHistoryDetailFragment fragment) {
        injectOrderHistoryDetailFragment(fragment);
    }

    @Override
    public void inject(BoxNewAddressFragment fragment) {
        injectBoxNewAddressFragment(fragment);
    }

    @Override
    public void inject(LoginPhoneView view) {
        injectLoginPhoneView(view);
    }

    @Override
    public void inject(BindPhoneFragment fragment) {
        injectBindPhoneFragment(fragment);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectBindPhoneActivity(activity);
    }

    @Override
    public void inject(CustomServiceFragment fragment) {
        injectCustomServiceFragment(fragment);
    }

    @Override
    public void inject(HumanServiceFragment fragment) {
        injectHumanServiceFragment(fragment);
    }

    @Override
    public void inject(BoxViewAdapter adapter) {
        injectBoxViewAdapter(adapter);
    }

    @Override
    public void inject(AddToBoxView view) {
        injectAddToBoxView(view);
    }

    @Override
    public void inject(UserAgreementFragment fragment) {
        injectUserAgreementFragment(fragment);
    }

    @Override
    public void inject(BoxView view) {
        injectBoxView(view);
    }

    @Override
    public void inject(SimpleBoxView view) {
        injectSimpleBoxView(view);
    }

    @Override
    public void inject(NewCategoryFragment fragment) {
        injectNewCategoryFragment(fragment);
    }

    @Override
    public void inject(VipIntroductionPopupWindow window) {
        injectVipIntroductionPopupWindow(window);
    }

    @Override
    public void inject(VipPaySuccessActivity activity) {
        injectVipPaySuccessActivity(activity);
    }

    @Override
    public void inject(VipPaySuccessFragment fragment) {
        injectVipPaySuccessFragment(fragment);
    }

    @Override
    public void inject(MemberVerifyFragment fragment) {
        injectMemberVerifyFragment(fragment);
    }

    @Override
    public void inject(CreditVerifyFragment fragment) {
        injectCreditVerifyFragment(fragment);
    }

    @Override
    public void inject(ZMPhoneConfirmFragment fragment) {
        injectZMPhoneConfirmFragment(fragment);
    }

    @Override
    public void inject(ZMPhoneConfirmActivity activity) {
        injectZMPhoneConfirmActivity(activity);
    }

    @Override
    public void inject(SearchResultCollocationFragment fragment) {
        injectSearchResultCollocationFragment(fragment);
    }

    @Override
    public void inject(TopicDetailPresent present) {
        injectTopicDetailPresent(present);
    }

    @Override
    public void inject(UserBodyHelper helper) {
        injectUserBodyHelper(helper);
    }

    @Override
    public void inject(FootprintFragment fragment) {
        injectFootprintFragment(fragment);
    }

    @Override
    public void inject(CreditCertActFragment fragment) {
        injectCreditCertActFragment(fragment);
    }

    @Override
    public void inject(OrderPayPresenter presenter) {
        injectOrderPayPresenter(presenter);
    }

    @Override
    public void inject(OrderConfirmPresenter presenter) {
        injectOrderConfirmPresenter(presenter);
    }

    @Override
    public void inject(MyCouponPresenter presenter) {
        injectMyCouponPresenter(presenter);
    }

    @Override
    public void inject(MyCouponFragment fragment) {
        injectMyCouponFragment(fragment);
    }

    @Override
    public void inject(TopicListFragment fragment) {
        injectTopicListFragment(fragment);
    }

    @Override
    public void inject(SpuListFragment fragment) {
        injectSpuListFragment(fragment);
    }

    @Override
    public void inject(SpuAdapter adapter) {
        injectSpuAdapter(adapter);
    }

    @Override
    public void inject(OrderRefundReasonFragment fragment) {
        injectOrderRefundReasonFragment(fragment);
    }

    /**
     * Any view passed as a BaseView reference lands here, even if a more specific overload exists
     * for its real class. Only the members that injectBaseView sets are filled in that case.
     */
    @Override
    public void inject(BaseView baseView) {
        injectBaseView(baseView);
    }

    @Override
    public void inject(SpudetailActivity activity) {
        injectSpudetailActivity(activity);
    }

    @Override
    public void inject(SpuDetailBoxPopupWindow window) {
        injectSpuDetailBoxPopupWindow(window);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(CancelOrderPopupWindow window) {
        injectCancelOrderPopupWindow(window);
    }

    @Override
    public void inject(VipZoneFragment fragment) {
        injectVipZoneFragment(fragment);
    }

    /**
     * Sets the helper's five use-case and account fields and returns the same instance, so it can
     * be used inline. The public inject(UserBodyHelper) ignores the return value.
     */
    private UserBodyHelper injectUserBodyHelper(UserBodyHelper helper) {
        // Fields are assigned one at a time in this order. If a create method throws, the fields
        // before it stay set and the rest stay unset. Callers should not treat a half-injected
        // helper as usable.
        UserBodyHelper_MembersInjector.injectCheckDataUseCase(helper, createCheckDataUseCase());
        UserBodyHelper_MembersInjector.injectBodyUseCase(helper, createBodyUseCase());
        UserBodyHelper_MembersInjector.injectBodyDataUseCase(helper, createBodyDataUseCase());
        UserBodyHelper_MembersInjector.injectSaveUserBody(helper, createSaveUserBody());
        UserBodyHelper_MembersInjector.injectGetCurrentAccount(helper, createGetCurrentAccount());
        return helper;
    }

    /**
     * Fills the splash activity's account, splash, login, body-helper, DIY and filter
     * dependencies. The body helper comes from createUserBodyHelper rather than from the instance
     * handled by inject(UserBodyHelper).
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
        SplashActivityMembersInjector.injectGetCurrentAccount(activity, createGetCurrentAccount());
        SplashActivityMembersInjector.injectSplashUseCase(activity, createSplashUseCase());
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // loginManager() returns null. The failure then happens during injection instead of later,
        // when the activity first uses a null field.
        SplashActivityMembersInjector.injectLoginManager(activity,
                Preconditions.checkNotNull(appComponent2.loginManager(), "Cannot return null from a non-@Nullable component method"));
        // Injection of the activity does not finish until this helper has been built. Any failure
        // in createUserBodyHelper therefore surfaces here, after the account, splash use case and
        // login manager are already set.
        SplashActivityMembersInjector.injectUserBodyHelper(activity, createUserBodyHelper());
        SplashActivityMembersInjector.injectDiyUseCase(activity, createDiyUseCase2());
        SplashActivityMembersInjector.injectFilterUseCase(activity, createFilterUseCase());
        return activity;
    }

    /**
     * Parameter and return are typed as Object, so the compiler does not check what is passed. The
     * caller must supply the object the FaceDiyPresenter_MembersInjector methods expect. The same
     * object is returned unchanged.
     */
    private Object injectFaceDiyPresenter(Object presenter) {
        // The bitmap-synthesis member receives whatever createCardUseCase builds. Changing either
        // side means keeping the two in step.
        FaceDiyPresenter_MembersInjector.injectSynthesizeBitmap(presenter, createCardUseCase());
        FaceDiyPresenter_MembersInjector.injectSaveUserBody(presenter, createSaveUserBody());
        // Like the login manager above, a null event bus from the app component fails here with a
        // NullPointerException. The first two fields will already have been set when that happens.
        FaceDiyPresenter_MembersInjector.injectMEventBus(presenter,
                Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // The remaining four members are set only if the event-bus check passed, in the order
        // shown.
        FaceDiyPresenter_MembersInjector.injectMGetFaceRebuildStatus(presenter, createGetFaceRebuildStatus());
        FaceDiyPresenter_MembersInjector.injectGetCurrentAccount(presenter, createGetCurrentAccount());
        FaceDiyPresenter_MembersInjector.injectGetUserBody(presenter, createGetUserBody());
        FaceDiyPresenter_MembersInjector.injectFetchBody(presenter, createFetchBody());
        return presenter;
    }
}
