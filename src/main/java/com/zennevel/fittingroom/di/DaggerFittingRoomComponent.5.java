package com.zennevel.fittingroom.di;
import com.zennevel.fittingroom.domain.usecase2.SaveAddress;
import com.zennevel.fittingroom.domain.usecase2.CollocationUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.BindPhone;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetVersionUseCase;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkuBundleQuery;
import com.zennevel.fittingroom.domain.feed.FetchRecommendAuthorShop;
import com.zennevel.fittingroom.domain.feed.FetchRecommendAuthorShopFactory;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQueryFactory;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.AliPayInfoQueryFactory;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCaseFactory;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.PayTaskFactory;
import com.zennevel.fittingroom.domain.order.UpdateCartQuantityUseCase;
import com.zennevel.fittingroom.domain.order.UpdateCartQuantityUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetAddressListUseCase;
import com.zennevel.fittingroom.domain.order.GetAddressListUseCaseFactory;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.AddressQueryFactory;
import com.zennevel.fittingroom.domain.order.GetVipTicketsTask;
import com.zennevel.fittingroom.domain.order.GetVipTicketsTaskFactory;
import com.zennevel.fittingroom.domain.order.VipPayWithLockQuery;
import com.zennevel.fittingroom.domain.order.VipPayWithLockQueryFactory;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.order.PaymentQueryFactory;
import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.AddressSaveQueryFactory;
import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.ResultQueryFactory;
import com.zennevel.fittingroom.domain.order.GetOrderUseCase;
import com.zennevel.fittingroom.domain.order.GetOrderUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.order.GetAddressUseCaseFactory;
import com.zennevel.fittingroom.domain.order.WechatOrderPayQuery;
import com.zennevel.fittingroom.domain.order.WechatOrderPayQueryFactory;
import com.zennevel.fittingroom.domain.order.AliPayTask;
import com.zennevel.fittingroom.domain.order.AliPayTaskFactory;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayTask;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayForcedTask;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayForcedTaskFactory;
import com.zennevel.fittingroom.domain.order.RefundOrderUseCase;
import com.zennevel.fittingroom.domain.order.RefundOrderUseCaseFactory;
import com.zennevel.fittingroom.domain.order.OrderSetListQuery;
import com.zennevel.fittingroom.domain.order.OrderSetListQueryFactory;
import com.zennevel.fittingroom.domain.order.GetAddressAreaListUseCase;
import com.zennevel.fittingroom.domain.order.GetAddressAreaListUseCaseFactory;
import com.zennevel.fittingroom.domain.order.AddressTask;
import com.zennevel.fittingroom.domain.order.AddressTaskFactory;
import com.zennevel.fittingroom.domain.order.AddressUpdateQuery;
import com.zennevel.fittingroom.domain.order.ProvidedUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.UseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitSubmitQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitDeleteInteractor;
import com.zennevel.fittingroom.domain.outfit.BoundUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluationFactory;
import com.zennevel.fittingroom.domain.usecase.body.SaveBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.SaveBodyEvaluationFactory;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPresenter;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.AddressViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryViewBinder;

import static com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressPresenter_Factory.newBoxNewAddressPresenter;
import static com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter_Factory.newOrderConfirmPresenter;
import static com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPresenter_Factory.newOrderDetailPresenter;
import static com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter_Factory.newOrderPayPresenter;
import static com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter_Factory.newMyAddressAdapter;
import static com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter_Factory.newOrderHistoryAdapter;
import static dagger.internal.Preconditions.checkNotNull;

// Private factory helpers that build use cases, presenters and adapters
// from the component's dependencies.
public final class DaggerFittingRoomComponent implements FittingRoomComponent {
  /**
   * Every dependency below comes from this field. It must be assigned before any helper runs. Each
   * helper dereferences it directly, so an earlier call throws a bare NullPointerException instead
   * of the checkNotNull message.
   */
  private AppComponent appComponent2;

  /**
   * Builds a new UseCase on every call. Nothing is cached, so two callers never receive the same
   * instance from this helper.
   */
  private UseCase createFittingUseCase() {
    // Each checkNotNull throws NullPointerException with its message if the app component returns
    // null. A null therefore stops construction here and never reaches the use case. The four
    // arguments follow the factory's parameter order: appComponent2.s(), then g(), then h(), then
    // the context module. Swapping two of them only fails to compile when their types differ, so
    // keep this order in step with OutfitSubmitQueryFactory.a.
    return OutfitSubmitQueryFactory.a(
        checkNotNull(
            appComponent2.s(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * Takes the same s(), g(), h() inputs as createFittingUseCase but goes through a different
   * factory. The two results are separate instances. Only the objects returned by appComponent2
   * may be shared between them.
   */
  private OutfitDeleteInteractor createCartUseCase2() {
    return BoundUseCaseFactory.a(
        checkNotNull(
            appComponent2.s(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the only helper whose first input is appComponent2.o(). The remaining three arguments
   * match the rest.
   */
  private FetchRecommendAuthorShop createShopUseCase() {
    return FetchRecommendAuthorShopFactory.a(
        checkNotNull(
            appComponent2.o(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * GetBodyEvaluation and SaveBodyEvaluation both take appComponent2.f() as their first input,
   * followed by g(), h() and the context module.
   */
  private GetBodyEvaluation createOrderUseCase2() {
    return GetBodyEvaluationFactory.a(
        checkNotNull(
            appComponent2.f(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private SaveBodyEvaluation createPaymentUseCase3() {
    return SaveBodyEvaluationFactory.a(
        checkNotNull(
            appComponent2.f(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * From here most order, payment and address helpers take appComponent2.p() first, then the
   * shared g(), h() and context module. Each call still produces a fresh instance.
   */
  private WechatPayInfoQuery createAddressUseCase() {
    return WechatPayInfoQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AliPayInfoQuery createCouponUseCase() {
    return AliPayInfoQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AuthByPhoneUseCase createProductUseCase() {
    return AuthByPhoneUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private PayTask2 createBrandUseCase() {
    return PayTaskFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * Built by its constructor rather than a factory method, so the argument order must match the
   * GetVersionUseCase constructor. appComponent2.m() comes first, as in createAlbumUseCase.
   */
  private GetVersionUseCase createSearchUseCase2() {
    return new GetVersionUseCase(
        checkNotNull(
            appComponent2.m(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private UpdateCartQuantityUseCase createCategoryUseCase3() {
    return UpdateCartQuantityUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetAddressListUseCase createUserUseCase() {
    return GetAddressListUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This query needs more than the usual four inputs. It also receives the results of
   * createUserUseCase() and createFavoriteUseCase3(), both built anew on this call. Those inner
   * instances belong to this query alone and are not the ones any other caller gets. Arguments are
   * evaluated left to right, so a null from p(), g() or h() throws before either inner use case is
   * built.
   */
  private AddressQuery createProfileUseCase() {
    return AddressQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        createUserUseCase(),
        createFavoriteUseCase3(),
        provideContextModule());
  }

  private GetVipTicketsTask createLoginUseCase() {
    return GetVipTicketsTaskFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private VipPayWithLockQuery createRegisterUseCase() {
    return VipPayWithLockQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The presenter is constructed first and only then handed to injectOrderConfirmPresenter.
   * Anything that method sets is therefore not yet present while the constructor runs.
   */
  private OrderConfirmPresenter orderConfirmPresenter() {
    return injectOrderConfirmPresenter(newOrderConfirmPresenter());
  }

  /**
   * Declared as StockSubscribeUseCase although built by PaymentQueryFactory.a. Callers see only
   * the declared return type.
   */
  private StockSubscribeUseCase createRefundUseCase() {
    return PaymentQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * Needs only appComponent2.r(), null-checked before the binder is built. The same single input
   * feeds OrderHistoryViewBinder and BoxNewAddressPresenter.
   */
  private AddressViewBinder addressViewBinder() {
    return new AddressViewBinder(
        checkNotNull(
            appComponent2.r(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same order as the presenters: the adapter is created first, then passed to
   * injectMyAddressAdapter.
   */
  private MyAddressAdapter myAddressAdapter() {
    return injectMyAddressAdapter(newMyAddressAdapter());
  }

  /**
   * SaveAddress, BindPhone and AccountUseCase all take appComponent2.i() as their first input.
   */
  private SaveAddress createCheckoutUseCase() {
    return CollocationUseCaseFactory.a(
        checkNotNull(
            appComponent2.i(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AddressSaveQuery createFeedbackUseCase2() {
    return AddressSaveQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private EmptyResultQuery createNoticeUseCase() {
    return ResultQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetOrderUseCase createSizeUseCase2() {
    return GetOrderUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetAddressUseCase createStyleUseCase2() {
    return GetAddressUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The presenter is constructed before injectOrderDetailPresenter runs, so injected members are
   * absent during construction.
   */
  private OrderDetailPresenter orderDetailPresenter() {
    return injectOrderDetailPresenter(newOrderDetailPresenter());
  }

  private WechatOrderPayQuery createTagUseCase3() {
    return WechatOrderPayQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AliPayTask createFavoriteUseCase2() {
    return AliPayTaskFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * A direct constructor call like createSearchUseCase2, with p() first. The argument order must
   * follow the PreGetOrderPayTask constructor.
   */
  private PreGetOrderPayTask createHistoryUseCase3() {
    return new PreGetOrderPayTask(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private PreGetOrderPayForcedTask createMessageUseCase2() {
    return PreGetOrderPayForcedTaskFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The presenter is constructed before injectOrderPayPresenter runs. Each call yields a new
   * presenter.
   */
  private OrderPayPresenter orderPayPresenter() {
    return injectOrderPayPresenter(newOrderPayPresenter());
  }

  private RefundOrderUseCase createVoucherUseCase() {
    return RefundOrderUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OrderHistoryViewBinder orderHistoryViewBinder() {
    return new OrderHistoryViewBinder(
        checkNotNull(
            appComponent2.r(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The adapter is created first, then passed to injectOrderHistoryAdapter. Nothing is reused
   * between calls.
   */
  private OrderHistoryAdapter orderHistoryAdapter() {
    return injectOrderHistoryAdapter(newOrderHistoryAdapter());
  }

  private OrderSetListQuery createTryOnUseCase2() {
    return OrderSetListQueryFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * Shares appComponent2.m() as first input with createSearchUseCase2. Its argument order must
   * follow the CollocationSkuBundleQuery constructor.
   */
  private CollocationSkuBundleQuery createAlbumUseCase() {
    return new CollocationSkuBundleQuery(
        checkNotNull(
            appComponent2.m(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetAddressAreaListUseCase createOutfitUseCase2() {
    return GetAddressAreaListUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AddressTask createLookUseCase2() {
    return AddressTaskFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AddressUpdateQuery createMeasureUseCase2() {
    return ProvidedUseCaseFactory.a(
        checkNotNull(
            appComponent2.p(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * Unlike the other presenters, this one takes appComponent2.r() as a constructor argument. That
   * value is null-checked before construction, and the finished presenter is then passed to
   * injectBoxNewAddressPresenter.
   */
  private BoxNewAddressPresenter boxNewAddressPresenter() {
    return injectBoxNewAddressPresenter(
        newBoxNewAddressPresenter(
            checkNotNull(
                appComponent2.r(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * A direct constructor call with i() first. The order must match the BindPhone constructor.
   */
  private BindPhone createOrderCartUseCase() {
    return new BindPhone(
        checkNotNull(
            appComponent2.i(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * A direct constructor call with i() first. The order must match the AccountUseCase constructor.
   */
  private AccountUseCase createSyncUseCase2() {
    return new AccountUseCase(
        checkNotNull(
            appComponent2.i(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.g(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.h(),
            "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

}
