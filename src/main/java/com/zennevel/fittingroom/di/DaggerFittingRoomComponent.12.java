package com.zennevel.fittingroom.di;

import com.zennevel.boxvip.VipPayFragment;
import com.zennevel.boxvip.VipPayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressPresenter;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.SettingFragment;
import com.zennevel.fittingroom.ui.mine.SettingFragment_MembersInjector;
import com.zennevel.fittingroom.ui.wardrobe.WardrobePersonalFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobePersonalFragment_MembersInjector;
import com.zennevel.fittingroom.widget.LoginPhoneView;
import com.zennevel.fittingroom.widget.LoginPhoneViewMembersInjector;

import dagger.internal.Preconditions;

/**
 * Field injector for the fragments, views, adapters, presenters and the one activity below. Each
 * inject method writes dependencies into an object the caller already built and returns that same
 * object, so injection and further use can share one expression. No method here creates its
 * target.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
    /**
     * Every method that injects an event bus calls eventBus() on this field, so it must be set
     * before any of them runs.
     */
    private AppComponent appComponent2;

    /**
     * In every fragment and activity method the event bus is set first. Preconditions.checkNotNull
     * throws a NullPointerException with the given message when eventBus() returns null. Since
     * that check comes before any other assignment, a null bus leaves the instance with no fields
     * set instead of partly injected.
     */
    private BodyDecorFragment injectBodyDecorFragment(BodyDecorFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // GetUserBody comes from createSpuUseCase2 here, in MedelView, in both hair views and in
        // BodyEvaluationFragment, so a change to that factory reaches all five.
        BodyDecorFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyDecorFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        // createLoadPageUseCase feeds GetCurrentAccount here and in SettingFragment,
        // OrderConfirmPresenter, OrderRefundFragment and OrderHistoryDetailFragment, and
        // MemberUseCase in VipPayFragment.
        BodyDecorFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        BodyDecorFragment_MembersInjector.injectMPresenter(instance, provideBodyDecorPresenter());
        return instance;
    }

    /**
     * No event bus is taken here, so a null eventBus() cannot stop this view's injection. Only two
     * fields are set.
     */
    private MedelView injectMedelView(MedelView instance) {
        MedelView_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        MedelView_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        return instance;
    }

    /**
     * Nine fields, with the same order and factories as injectHairDecorViewV2. If one list changes
     * and the other does not, the two views end up with different dependencies.
     */
    private HairDecorView injectHairDecorView(HairDecorView instance) {
        HairDecorView_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        HairDecorView_MembersInjector.injectGetSkinColors(instance, createPaymentRepository());
        HairDecorView_MembersInjector.injectGetFaceShapes(instance, createPaymentUseCase2());
        HairDecorView_MembersInjector.injectGetHairStyles(instance, provideFavoriteUseCase());
        HairDecorView_MembersInjector.injectGetHairColors(instance, provideCommentUseCase());
        HairDecorView_MembersInjector.injectGetSameGlassCollocation(instance, createLocaleHelper());
        HairDecorView_MembersInjector.injectGetGlass(instance, provideHistoryUseCase());
        HairDecorView_MembersInjector.injectGetMakeUp(instance, provideRecordUseCase());
        HairDecorView_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        return instance;
    }

    /**
     * Matches injectHairDecorView line for line. Keep the two lists in step.
     */
    private HairDecorViewV2 injectHairDecorViewV2(HairDecorViewV2 instance) {
        HairDecorViewV2_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        HairDecorViewV2_MembersInjector.injectGetSkinColors(instance, createPaymentRepository());
        HairDecorViewV2_MembersInjector.injectGetFaceShapes(instance, createPaymentUseCase2());
        HairDecorViewV2_MembersInjector.injectGetHairStyles(instance, provideFavoriteUseCase());
        HairDecorViewV2_MembersInjector.injectGetHairColors(instance, provideCommentUseCase());
        HairDecorViewV2_MembersInjector.injectGetSameGlassCollocation(instance, createLocaleHelper());
        HairDecorViewV2_MembersInjector.injectGetGlass(instance, provideHistoryUseCase());
        HairDecorViewV2_MembersInjector.injectGetMakeUp(instance, provideRecordUseCase());
        HairDecorViewV2_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        return instance;
    }

    private WardrobePersonalFragment injectWardrobePersonalFragment(WardrobePersonalFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        WardrobePersonalFragment_MembersInjector.injectGetUserCollocationList(instance, createShareUseCase3());
        WardrobePersonalFragment_MembersInjector.injectGetUserCollocation(instance, createFittingUseCase());
        WardrobePersonalFragment_MembersInjector.injectSynthesizeBitmap(instance, createCardUseCase());
        WardrobePersonalFragment_MembersInjector.injectGetCollocationSku(instance, createShareRepository());
        WardrobePersonalFragment_MembersInjector.injectDeleteUserCollocation(instance, createCartUseCase2());
        return instance;
    }

    private RecommendConcernFragment injectRecommendConcernFragment(RecommendConcernFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        RecommendConcernFragment_MembersInjector.injectGetFollowCount(instance, createCategoryUseCase2());
        RecommendConcernFragment_MembersInjector.injectGetRecAuthorShop(instance, createShopUseCase());
        return instance;
    }

    private BodyRecommendFragment injectBodyRecommendFragment(BodyRecommendFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyRecommendFragment_MembersInjector.injectMGetUserDetailInfo(instance, createFavoriteUseCase3());
        return instance;
    }

    private BodyEvaluationFragment injectBodyEvaluationFragment(BodyEvaluationFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyEvaluationFragment_MembersInjector.injectGetUserBody(instance, createSpuUseCase2());
        BodyEvaluationFragment_MembersInjector.injectGetBodyEvaluation(instance, createOrderUseCase2());
        return instance;
    }

    private BodyCustomChangeFragment injectBodyCustomChangeFragment(BodyCustomChangeFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyCustomChangeFragment_MembersInjector.injectSaveBodyEvaluation(instance, createPaymentUseCase3());
        BodyCustomChangeFragment_MembersInjector.injectGetBodyEvaluation(instance, createOrderUseCase2());
        return instance;
    }

    /**
     * VipPayFragment_MembersInjector exposes set methods instead of inject methods. The bus still
     * goes in first through the base fragment injector.
     */
    private VipPayFragment injectVipPayFragment(VipPayFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // createFilterUseCase, createAddressUseCase, createCouponUseCase and createBrandUseCase
        // also feed OrderConfirmPresenter, so changing one affects both screens.
        VipPayFragment_MembersInjector.setPaymentUseCase(instance, createFilterUseCase());
        VipPayFragment_MembersInjector.setOrderUseCase(instance, createAddressUseCase());
        VipPayFragment_MembersInjector.setVipUseCase(instance, createCouponUseCase());
        VipPayFragment_MembersInjector.setAuthUseCase(instance, createProductUseCase());
        VipPayFragment_MembersInjector.setApi(instance, createBrandUseCase());
        VipPayFragment_MembersInjector.setMemberUseCase(instance, createLoadPageUseCase());
        return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        SettingFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        SettingFragment_MembersInjector.injectLogout(instance, createLogoutUseCase());
        SettingFragment_MembersInjector.injectLoginAnonymous(instance, createSaveDataUseCase());
        SettingFragment_MembersInjector.injectInitMedel(instance, createBodyDataMapper());
        SettingFragment_MembersInjector.injectGetVersionCheck(instance, createSearchUseCase2());
        return instance;
    }

    /**
     * The only activity here. Its bus goes through AppBaseActivity_MembersInjector, and nothing
     * else is injected.
     */
    private OrderConfirmActivity injectOrderConfirmActivity(OrderConfirmActivity instance) {
        AppBaseActivity_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenters take no bus from this component, except BoxNewAddressPresenter. A null eventBus()
     * therefore cannot stop this injection.
     */
    private OrderConfirmPresenter injectOrderConfirmPresenter(OrderConfirmPresenter instance) {
        OrderConfirmPresenter_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostOrder(instance, createCategoryUseCase3());
        // createProfileUseCase also feeds GetDefaultAddress in MyAddressFragment and
        // OrderRefundFragment.
        OrderConfirmPresenter_MembersInjector.injectGetDefaultAddress(instance, createProfileUseCase());
        OrderConfirmPresenter_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
        OrderConfirmPresenter_MembersInjector.injectGetVIPTickets(instance, createLoginUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayByWechat(instance, createAddressUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayByAli(instance, createCouponUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayWithLock(instance, createRegisterUseCase());
        OrderConfirmPresenter_MembersInjector.injectNotifyOrder(instance, createBrandUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostCollection(instance, createPaymentUseCase5());
        return instance;
    }

    /**
     * The presenter comes from orderConfirmPresenter() and is set before the two use cases. If
     * getting it throws, the fragment keeps its bus but neither use case.
     */
    private OrderConfirmFragment injectOrderConfirmFragment(OrderConfirmFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderConfirmFragment_MembersInjector.injectPresenter(instance, orderConfirmPresenter());
        OrderConfirmFragment_MembersInjector.injectPostStockSubscribeNotification(instance, createRefundUseCase());
        OrderConfirmFragment_MembersInjector.injectGetNewSpuList(instance, provideFaceUseCase());
        return instance;
    }

    /**
     * An adapter gets only its view binder and no event bus.
     */
    private MyAddressAdapter injectMyAddressAdapter(MyAddressAdapter instance) {
        MyAddressAdapter_MembersInjector.injectAddressViewBinder(instance, addressViewBinder());
        return instance;
    }

    private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // myAddressAdapter() is called once per injection, before any use case is created.
        MyAddressFragment_MembersInjector.injectAdapter(instance, myAddressAdapter());
        MyAddressFragment_MembersInjector.injectGetAddressList(instance, createUserUseCase());
        MyAddressFragment_MembersInjector.injectGetUserDetailInfo(instance, createFavoriteUseCase3());
        MyAddressFragment_MembersInjector.injectSetDefaultAddressId(instance, createCheckoutUseCase());
        MyAddressFragment_MembersInjector.injectGetDefaultAddress(instance, createProfileUseCase());
        // createFeedbackUseCase2 also feeds DeleteAddress in BoxNewAddressPresenter.
        MyAddressFragment_MembersInjector.injectDeleteAddress(instance, createFeedbackUseCase2());
        return instance;
    }

    /**
     * GetOrder comes from provideTryOnUseCase here and in OrderPayPresenter. GetAddress shares
     * createStyleUseCase2 with OrderHistoryDetailFragment.
     */
    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
        OrderDetailPresenter_MembersInjector.injectGetOrder(instance, provideTryOnUseCase());
        OrderDetailPresenter_MembersInjector.injectCancelOrder(instance, createNoticeUseCase());
        OrderDetailPresenter_MembersInjector.injectPostOrderReceive(instance, createSizeUseCase2());
        OrderDetailPresenter_MembersInjector.injectGetAddress(instance, createStyleUseCase2());
        return instance;
    }

    /**
     * Only the bus and the presenter are set. Everything else the screen uses reaches it through
     * orderDetailPresenter().
     */
    private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailFragment_MembersInjector.injectMPresenter(instance, orderDetailPresenter());
        return instance;
    }

    /**
     * Six fields. NotifyOrder comes from createBrandUseCase, the same factory
     * OrderConfirmPresenter uses for NotifyOrder.
     */
    private OrderPayPresenter injectOrderPayPresenter(OrderPayPresenter instance) {
        OrderPayPresenter_MembersInjector.injectPostWeChatPay(instance, createTagUseCase3());
        OrderPayPresenter_MembersInjector.injectPostAliPay(instance, createFavoriteUseCase2());
        OrderPayPresenter_MembersInjector.injectGetOrder(instance, provideTryOnUseCase());
        OrderPayPresenter_MembersInjector.injectNotifyOrder(instance, createBrandUseCase());
        OrderPayPresenter_MembersInjector.injectGetPrePay(instance, createHistoryUseCase3());
        OrderPayPresenter_MembersInjector.injectGetPrePayWithVip(instance, createMessageUseCase2());
        return instance;
    }

    /**
     * Like the order detail screen, this fragment gets its bus and a presenter from
     * orderPayPresenter() and nothing more.
     */
    private OrderPayFragment injectOrderPayFragment(OrderPayFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderPayFragment_MembersInjector.injectPresenter(instance, orderPayPresenter());
        return instance;
    }

    private OrderRefundFragment injectOrderRefundFragment(OrderRefundFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderRefundFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        OrderRefundFragment_MembersInjector.injectGetDefaultAddress(instance, createProfileUseCase());
        OrderRefundFragment_MembersInjector.injectPostOrderRefund(instance, createVoucherUseCase());
        return instance;
    }

    /**
     * Mirrors injectMyAddressAdapter: one view binder and no bus.
     */
    private OrderHistoryAdapter injectOrderHistoryAdapter(OrderHistoryAdapter instance) {
        OrderHistoryAdapter_MembersInjector.injectOrderHistoryViewBinder(instance, orderHistoryViewBinder());
        return instance;
    }

    /**
     * orderHistoryAdapter() runs before createTryOnUseCase2. If the adapter call throws, the list
     * use case is never assigned.
     */
    private OrderHistoryListFragment injectOrderHistoryListFragment(OrderHistoryListFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderHistoryListFragment_MembersInjector.injectAdapter(instance, orderHistoryAdapter());
        OrderHistoryListFragment_MembersInjector.injectGetHistoryOrderList(instance, createTryOnUseCase2());
        return instance;
    }

    /**
     * GetUserStatus comes from createFilterUseCase, which OrderConfirmPresenter also uses for
     * GetUserStatus.
     */
    private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(OrderHistoryDetailFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderHistoryDetailFragment_MembersInjector.injectGetDressingBoxSkus(instance, createAlbumUseCase());
        OrderHistoryDetailFragment_MembersInjector.injectGetCurrentAccount(instance, createLoadPageUseCase());
        OrderHistoryDetailFragment_MembersInjector.injectGetAddress(instance, createStyleUseCase2());
        OrderHistoryDetailFragment_MembersInjector.injectGetUserStatus(instance, createFilterUseCase());
        return instance;
    }

    /**
     * Unlike every other method, the event bus is checked last here. If eventBus() returns null,
     * the four address use cases are already assigned when the NullPointerException is thrown, so
     * the presenter is left partly injected.
     */
    private BoxNewAddressPresenter injectBoxNewAddressPresenter(BoxNewAddressPresenter instance) {
        BoxNewAddressPresenter_MembersInjector.injectGetAddressAreaList(instance, createOutfitUseCase2());
        BoxNewAddressPresenter_MembersInjector.injectPostAddress(instance, createLookUseCase2());
        BoxNewAddressPresenter_MembersInjector.injectEditAddress(instance, createMeasureUseCase2());
        // DeleteAddress comes from the same factory as in MyAddressFragment.
        BoxNewAddressPresenter_MembersInjector.injectDeleteAddress(instance, createFeedbackUseCase2());
        BoxNewAddressPresenter_MembersInjector.injectMEventbus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The bus goes in before boxNewAddressPresenter() is called. A null bus fails here first,
     * before the presenter's own bus check.
     */
    private BoxNewAddressFragment injectBoxNewAddressFragment(BoxNewAddressFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BoxNewAddressFragment_MembersInjector.injectMPresenter(instance, boxNewAddressPresenter());
        return instance;
    }

    /**
     * LoginPhoneViewMembersInjector takes its single dependency through one injectFields call.
     * There is no event bus, so a null eventBus() does not affect this view.
     */
    private LoginPhoneView injectLoginPhoneView(LoginPhoneView instance) {
        LoginPhoneViewMembersInjector.injectFields(instance, createOrderCartUseCase());
        return instance;
    }
}
