package com.zennevel.fittingroom.di;

import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.LoginManagerMembersInjector;
import com.zennevel.baselibrary.di.UserModule;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.CreditVerifyFragmentMembersInjector;
import com.zennevel.boxvip.MemberVerifyFragment;
import com.zennevel.boxvip.MemberVerifyFragmentMembersInjector;
import com.zennevel.boxvip.VipPaySuccessActivity;
import com.zennevel.boxvip.VipPaySuccessFragment;
import com.zennevel.boxvip.VipPaySuccessFragmentMembersInjector;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.boxvip.ZMPhoneConfirmActivityMembersInjector;
import com.zennevel.boxvip.ZMPhoneConfirmFragment;
import com.zennevel.boxvip.ZMPhoneConfirmFragmentMembersInjector;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.BindPhoneActivity;
import com.zennevel.fittingroom.ui.BindPhoneActivity_MembersInjector;
import com.zennevel.fittingroom.ui.BindPhoneFragment;
import com.zennevel.fittingroom.ui.BindPhoneFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CustomServiceFragment;
import com.zennevel.fittingroom.ui.CustomServiceFragment_MembersInjector;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.HumanServiceFragment_MembersInjector;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.LoginActivity_MembersInjector;
import com.zennevel.fittingroom.ui.NewCategoryFragment;
import com.zennevel.fittingroom.ui.NewCategoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.UserAgreementFragment;
import com.zennevel.fittingroom.ui.UserAgreementFragment_MembersInjector;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment_MembersInjector;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView_MembersInjector;
import com.zennevel.fittingroom.ui.index.SearchResultCollocationFragment;
import com.zennevel.fittingroom.ui.index.SearchResultCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.SpuAdapter;
import com.zennevel.fittingroom.ui.index.SpuAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.index.SpuListFragment;
import com.zennevel.fittingroom.ui.index.SpuListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.TopicListFragment;
import com.zennevel.fittingroom.ui.index.TopicListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment;
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.FootprintFragment;
import com.zennevel.fittingroom.ui.mine.FootprintFragment_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxPopupWindow_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpudetailPresenter;
import com.zennevel.fittingroom.ui.spudetail.SpudetailPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent_MembersInjector;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment_MembersInjector;
import com.zennevel.fittingroom.widget.AddToBoxView;
import com.zennevel.fittingroom.widget.AddToBoxViewMembersInjector;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindow;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindowMembersInjector;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindow;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindowMembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that fills the members of the app's screens, views, adapters and presenters. Each
 * inject method writes into the instance it is given and returns that same instance. Values that
 * the upstream AppComponent supplies, such as the event bus, are read through appComponent2.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
  /**
   * The upstream component. Every event-bus injection dereferences it, so it must be set before
   * any inject method runs. Builder.build throws if no dependencies object was given.
   */
  private AppComponent appComponent2;

  /**
   * The base-class event bus is written first, then the fragment's own members. checkNotNull turns
   * a null from eventBus() into a NullPointerException with the message shown, so the failure
   * happens at injection rather than later inside the fragment.
   */
  private BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BindPhoneFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    // createLoadPageUseCase supplies getCurrentAccount here and in most other screens, and it also
    // supplies LoginManager's accountUseCase. Changing that factory changes the account source for
    // all of them.
    BindPhoneFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    BindPhoneFragment_MembersInjector.injectBindPhone(instance, createSyncUseCase2());
    BindPhoneFragment_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
    BindPhoneFragment_MembersInjector.injectUpdateAccountInfo(
        instance, createCouponUseCase4());
    BindPhoneFragment_MembersInjector.injectFetchWelcomeBanners(
        instance, createItemUseCase2());
    // createOrderUseCase4 backs getCollocation here and in SearchResultCollocationFragment,
    // SpuListFragment and VipZoneFragment. createCardUseCase likewise backs every synthesizeBitmap
    // member.
    BindPhoneFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // Only unbindWechat is set here. This method does not inject an event bus.
    BindPhoneActivity_MembersInjector.injectUnbindWechat(instance, createOrderCartUseCase());
    return instance;
  }

  private CustomServiceFragment injectCustomServiceFragment(CustomServiceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CustomServiceFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  private HumanServiceFragment injectHumanServiceFragment(HumanServiceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HumanServiceFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * One binder per numbered slot, 0 to 3. Each slot has its own factory, so adding a slot needs
   * both a new factory and a new inject line.
   */
  private BoxViewAdapter injectBoxViewAdapter(BoxViewAdapter instance) {
    BoxViewAdapter_MembersInjector.injectBox0ViewBinder(instance, createBox0ViewBinder());
    BoxViewAdapter_MembersInjector.injectBox1ViewBinder(instance, createBox1ViewBinder());
    BoxViewAdapter_MembersInjector.injectBox2ViewBinder(instance, createBox2ViewBinder());
    BoxViewAdapter_MembersInjector.injectBox3ViewBinder(instance, createBox3ViewBinder());
    return instance;
  }

  /**
   * Three values go through injectFields, in this order: createFilterUseCase,
   * createLoadPageUseCase, provideFaceUseCase.
   */
  private AddToBoxView injectAddToBoxView(AddToBoxView instance) {
    AddToBoxViewMembersInjector.injectFields(instance, createFilterUseCase());
    AddToBoxViewMembersInjector.injectFields(instance, createLoadPageUseCase());
    AddToBoxViewMembersInjector.injectFields(instance, provideFaceUseCase());
    return instance;
  }

  private UserAgreementFragment injectUserAgreementFragment(UserAgreementFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    UserAgreementFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * A view, not an AppBase screen, so there is no event-bus step. createCouponUseCase3 backs
   * getNewSpu here and in SpudetailPresenter.
   */
  private BoxView injectBoxView(BoxView instance) {
    BoxView_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    BoxView_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
    BoxView_MembersInjector.injectGetDefaultAddress(instance, createProfileUseCase());
    BoxView_MembersInjector.injectGetNewSpu(instance, createCouponUseCase3());
    return instance;
  }

  private SimpleBoxView injectSimpleBoxView(SimpleBoxView instance) {
    SimpleBoxView_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    return instance;
  }

  private NewCategoryFragment injectNewCategoryFragment(NewCategoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    NewCategoryFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  private VipIntroductionPopupWindow injectVipIntroductionPopupWindow(
      VipIntroductionPopupWindow instance) {
    VipIntroductionPopupWindowMembersInjector.injectFields(instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * The only member set for this activity is the base-class event bus.
   */
  private VipPaySuccessActivity injectVipPaySuccessActivity(VipPaySuccessActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VipPaySuccessFragment injectVipPaySuccessFragment(VipPaySuccessFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // provideProductCache goes in before createFilterUseCase. The order of these injectFields
    // calls is the order the fragment receives its values.
    VipPaySuccessFragmentMembersInjector.injectFields(instance, provideProductCache());
    VipPaySuccessFragmentMembersInjector.injectFields(instance, createFilterUseCase());
    return instance;
  }

  private MemberVerifyFragment injectMemberVerifyFragment(MemberVerifyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MemberVerifyFragmentMembersInjector.injectFields(instance, createFilterUseCase());
    MemberVerifyFragmentMembersInjector.injectFields(instance, createFilterRepository());
    return instance;
  }

  /**
   * After the event bus, six values are passed through injectFields in a fixed order.
   * createFilterUseCase comes first and createLoadPageUseCase comes last.
   */
  private CreditVerifyFragment injectCreditVerifyFragment(CreditVerifyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CreditVerifyFragmentMembersInjector.injectFields(instance, createFilterUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createAddressUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createCouponUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createProductUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createBrandUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createLoadPageUseCase());
    return instance;
  }

  private ZMPhoneConfirmFragment injectZMPhoneConfirmFragment(ZMPhoneConfirmFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ZMPhoneConfirmFragmentMembersInjector.injectFields(instance, createProductUseCase());
    ZMPhoneConfirmFragmentMembersInjector.injectFields(instance, createCatalogUseCase());
    return instance;
  }

  private ZMPhoneConfirmActivity injectZMPhoneConfirmActivity(ZMPhoneConfirmActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Four values go to the activity after its event bus, in the order listed.
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createProductUseCase2());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createStockUseCase());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createUserUseCase3());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createAddressUseCase2());
    return instance;
  }

  private SearchResultCollocationFragment injectSearchResultCollocationFragment(
      SearchResultCollocationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SearchResultCollocationFragment_MembersInjector.injectSearchCollocationIds(
        instance, createBrandUseCase2());
    SearchResultCollocationFragment_MembersInjector.injectSynthesizeBitmap(
        instance, createCardUseCase());
    SearchResultCollocationFragment_MembersInjector.injectGetCollocation(
        instance, createOrderUseCase4());
    return instance;
  }

  /**
   * A presenter, so there is no event bus. postCollection comes from createPaymentUseCase5, the
   * same factory used by FootprintFragment, SpuAdapter, SpudetailPresenter and VipZoneFragment.
   */
  private TopicDetailPresent injectTopicDetailPresent(TopicDetailPresent instance) {
    TopicDetailPresent_MembersInjector.injectGetTopicDetailList(instance, createTopicUseCase());
    TopicDetailPresent_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    TopicDetailPresent_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    TopicDetailPresent_MembersInjector.injectGetMoreCards(instance, createMatchUseCase2());
    return instance;
  }

  private FootprintFragment injectFootprintFragment(FootprintFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // The fitting record comes from provideMeasureUseCase. The other two members reuse the shared
    // account and collection factories.
    FootprintFragment_MembersInjector.injectGetSkuFittingRecord(
        instance, provideMeasureUseCase());
    FootprintFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    FootprintFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    return instance;
  }

  private CreditCertActFragment injectCreditCertActFragment(CreditCertActFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CreditCertActFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    CreditCertActFragment_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
    return instance;
  }

  private MyCouponPresenter injectMyCouponPresenter(MyCouponPresenter instance) {
    // Three use cases: coupon list, sign code, and posting a box for an effected coupon.
    MyCouponPresenter_MembersInjector.injectGetCoupons(instance, createGetCouponsUseCase());
    MyCouponPresenter_MembersInjector.injectPostSignCode(instance, createSearchUseCase4());
    MyCouponPresenter_MembersInjector.injectPostBoxForEffectedCoupon(
        instance, createShareUseCase4());
    return instance;
  }

  private MyCouponFragment injectMyCouponFragment(MyCouponFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // The fragment receives a whole presenter from createMyCouponPresenter instead of separate use
    // cases.
    MyCouponFragment_MembersInjector.injectPresenter(instance, createMyCouponPresenter());
    return instance;
  }

  /**
   * No event-bus step here. Only searchTopic and getCurrentAccount are written.
   */
  private TopicListFragment injectTopicListFragment(TopicListFragment instance) {
    TopicListFragment_MembersInjector.injectSearchTopic(instance, createInviteUseCase());
    TopicListFragment_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * No event-bus step. fetchFilterSize is fed by provideFittingAction, and searchSpu by
   * createFeedbackUseCase3.
   */
  private SpuListFragment injectSpuListFragment(SpuListFragment instance) {
    SpuListFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
    SpuListFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
    SpuListFragment_MembersInjector.injectSearchSpu(instance, createFeedbackUseCase3());
    SpuListFragment_MembersInjector.injectFetchFilterSize(instance, provideFittingAction());
    return instance;
  }

  private SpuAdapter injectSpuAdapter(SpuAdapter instance) {
    SpuAdapter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    SpuAdapter_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    SpuAdapter_MembersInjector.injectGetByCollocationIdsV3(instance, createAddressUseCase3());
    return instance;
  }

  private OrderRefundReasonFragment injectOrderRefundReasonFragment(
      OrderRefundReasonFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    OrderRefundReasonFragment_MembersInjector.injectPostOrderRefundReason(
        instance, createPaymentUseCase4());
    return instance;
  }

  /**
   * Despite the method name, this fills a LoginManager. Its only member is the account use case
   * from createLoadPageUseCase.
   */
  private LoginManager injectBaseComponent(LoginManager instance) {
    LoginManagerMembersInjector.injectAccountUseCase(instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * Six use cases are set on the presenter. getUserStatus shares createFilterUseCase with BoxView,
   * CreditCertActFragment and VipZoneFragment.
   */
  private SpudetailPresenter injectSpudetailPresenter(SpudetailPresenter instance) {
    SpudetailPresenter_MembersInjector.injectGetNewSpu(instance, createCouponUseCase3());
    SpudetailPresenter_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    SpudetailPresenter_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
    SpudetailPresenter_MembersInjector.injectGetNotification(instance, createImageUseCase());
    SpudetailPresenter_MembersInjector.injectPostStockSubscribeNotification(
        instance, createRefundUseCase());
    SpudetailPresenter_MembersInjector.injectGetShareSpu(instance, createSkuUseCase());
    return instance;
  }

  /**
   * The image adapter is set before the presenter. This activity gets no event-bus step.
   */
  private SpudetailActivity injectSpudetailActivity(SpudetailActivity instance) {
    SpudetailActivity_MembersInjector.injectTopImageAdapter(instance, createSpuDetailImageAdapter());
    SpudetailActivity_MembersInjector.injectPresenter(instance, createSpudetailPresenter());
    return instance;
  }

  private SpuDetailBoxPopupWindow injectSpuDetailBoxPopupWindow(
      SpuDetailBoxPopupWindow instance) {
    SpuDetailBoxPopupWindow_MembersInjector.injectGetCurrentAccount(
        instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * Event bus first, then the account use case, the same pattern the fragments follow.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    return instance;
  }

  private CancelOrderPopupWindow injectCancelOrderPopupWindow(CancelOrderPopupWindow instance) {
    // createNoticeUseCase is passed before createFavoriteUseCase4.
    CancelOrderPopupWindowMembersInjector.injectFields(instance, createNoticeUseCase());
    CancelOrderPopupWindowMembersInjector.injectFields(instance, createFavoriteUseCase4());
    return instance;
  }

  /**
   * No event-bus step. Six members are set, including the shared account, collection, collocation
   * and bitmap factories.
   */
  private VipZoneFragment injectVipZoneFragment(VipZoneFragment instance) {
    VipZoneFragment_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
    VipZoneFragment_MembersInjector.injectGetCollocation(instance, createOrderUseCase4());
    VipZoneFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createCardUseCase());
    VipZoneFragment_MembersInjector.injectGetByCollocationIds(instance, createGoodsUseCase());
    VipZoneFragment_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
    VipZoneFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
    return instance;
  }

  /**
   * Collects the module and the upstream component before the component is created.
   */
  public static final class Builder {
    /**
     * Optional. If it is left unset, build supplies a new UserModule.
     */
    private UserModule appModule;

    /**
     * Required. build throws IllegalStateException while this is null.
     */
    private AppComponent dependencies;

    /**
     * Private, so a Builder can only be created from inside DaggerFittingRoomComponent.
     */
    private Builder() {}

    /**
     * The module default is applied before the dependencies check. A failed build therefore still
     * leaves the default module stored in the builder.
     */
    public AppComponent2 build() {
      if (appModule == null) {
        this.appModule = new UserModule();
      }
      if (dependencies == null) {
        // The message names the missing type by its canonical class name, for example
        // "<package>.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call creates a separate component from the builder's current settings. Calling build
      // twice gives two components.
      return new DaggerFittingRoomComponent(this);
    }

    public Builder appModule(UserModule appModule) {
      // A null argument is rejected with a NullPointerException, so passing null cannot restore
      // the default module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dependencies(AppComponent dependencies) {
      // A null argument is rejected here with a NullPointerException, not later in build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
