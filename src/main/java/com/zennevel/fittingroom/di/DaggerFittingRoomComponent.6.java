package com.zennevel.fittingroom.di;

import com.zennevel.base.ui.Home2Activity;
import com.zennevel.baselibrary.di.UserModule;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.domain.feed.SpuSetQuery;
import com.zennevel.fittingroom.domain.feed.SpuSetQueryFactory;
import com.zennevel.fittingroom.domain.order.GetAliPrePayUseCase;
import com.zennevel.fittingroom.domain.order.GetAliPrePayUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetCouponListUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetDepositRefundUseCase;
import com.zennevel.fittingroom.domain.order.GetDepositRefundUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetPrePayCouponsUseCase;
import com.zennevel.fittingroom.domain.order.GetPrePayCouponsUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetStringAUseCase;
import com.zennevel.fittingroom.domain.order.GetStringAUseCaseFactory;
import com.zennevel.fittingroom.domain.order.GetStringBUseCase;
import com.zennevel.fittingroom.domain.order.GetStringBUseCaseFactory;
import com.zennevel.fittingroom.domain.order.IntegerQueryFactory;
import com.zennevel.fittingroom.domain.order.OrderActionTask;
import com.zennevel.fittingroom.domain.order.OrderPayQueryFactory;
import com.zennevel.fittingroom.domain.order.PayJsonTask;
import com.zennevel.fittingroom.domain.order.PayJsonTaskFactory;
import com.zennevel.fittingroom.domain.order.ReturnOrderUseCase;
import com.zennevel.fittingroom.domain.order.ReturnOrderUseCaseFactory;
import com.zennevel.fittingroom.domain.order.ZmAuthTask;
import com.zennevel.fittingroom.domain.order.ZmAuthTaskFactory;
import com.zennevel.fittingroom.domain.usecase2.JsonObjectUseCase;
import com.zennevel.fittingroom.domain.usecase2.SearchSpus;
import com.zennevel.fittingroom.domain.usecase2.SearchSpusFactory;
import com.zennevel.fittingroom.domain.usecase2.SearchTopics;
import com.zennevel.fittingroom.domain.usecase2.SearchTopicsFactory;
import com.zennevel.fittingroom.domain.usecase2.WelcomeBannersUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetTopicDetailListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopicMoreDataInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShareQuery;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.BrandsFragment;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CollocationZoomFragment;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.DiscountsFragment;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.Invite2Activity;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter_Factory;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.Box0ViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.Box1ViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.Box2ViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.Box3ViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.HomeTagFragment;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment;
import com.zennevel.fittingroom.ui.home.TopicListActivity;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.main.Home2Fragment;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailImageAdapter;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailImageAdapter_Factory;
import com.zennevel.fittingroom.ui.spudetail.SpudetailPresenter;
import com.zennevel.fittingroom.ui.spudetail.SpudetailPresenter_Factory;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyFragment;
import com.zennevel.fittingroom.ui.welcome.step3.BodyFragment;
import com.zennevel.flutter.stack.FlutterWrapperActivity;

import dagger.internal.Preconditions;

/**
 * Component that builds use cases, view binders and presenters from the upstream component in
 * appComponent2 and fills in the listed screens. Nothing here keeps a built object in a field, so
 * each helper builds again on every call.
 */
public final class DaggerFittingRoomComponent implements AppComponent2 {
  /**
   * Set once by init from the builder. Every helper reads through it, so it must be non-null
   * before any inject or create method runs.
   */
  private AppComponent appComponent2;
  private UserModule appModule;

  /**
   * Upstream methods are not declared nullable, so each result goes through checkNotNull. A null
   * there throws a NullPointerException with this message while the object is being built, not
   * later inside the use case. Java evaluates arguments left to right, so only the first null
   * among them is reported and the later upstream methods are not called.
   */
  private WelcomeBannersUseCase createItemUseCase2() {
    return new WelcomeBannersUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * Same four arguments as createItemUseCase2, in the same order: repository, image uploader,
   * image cache, context. Changing a constructor's parameter order means changing every helper
   * that calls it.
   */
  private JsonObjectUseCase createOrderUseCase3() {
    return new JsonObjectUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * Box0, Box2 and Box3 take the same three arguments. Each call builds a new binder and calls the
   * two use case helpers again, so two binders made by separate calls don't share a binder
   * instance.
   */
  private Box0ViewBinder createBox0ViewBinder() {
    return new Box0ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createCardUseCase(), createOrderUseCase4());
  }

  /**
   * Unlike the other box binders, this one needs only the application context.
   */
  private Box1ViewBinder createBox1ViewBinder() {
    return new Box1ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private Box2ViewBinder createBox2ViewBinder() {
    return new Box2ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createCardUseCase(), createOrderUseCase4());
  }

  private Box3ViewBinder createBox3ViewBinder() {
    return new Box3ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createCardUseCase(), createOrderUseCase4());
  }

  /**
   * The helpers built from userRepository() are this one, createTopicUseCase, createMatchUseCase2
   * and createSkuUseCase. Each uses the same uploader, cache and context arguments as the rest.
   */
  private GetNewSpuInteractor createCouponUseCase3() {
    return new GetNewSpuInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * From here the order and coupon helpers take wardrobeRepository() as first argument and go
   * through a static create method instead of a constructor. The returned type is the contract,
   * not the helper's name.
   */
  private GetDepositRefundUseCase createCartUseCase3() {
    return GetDepositRefundUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetStringAUseCase createCatalogUseCase() {
    return GetStringAUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetStringBUseCase createProductUseCase2() {
    return GetStringBUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetAliPrePayUseCase createStockUseCase() {
    return GetAliPrePayUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private ZmAuthTask createUserUseCase3() {
    return ZmAuthTaskFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private PayJsonTask createAddressUseCase2() {
    return PayJsonTaskFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * This is the only helper that reads fittingRepository().
   */
  private SpuSetQuery createBrandUseCase2() {
    return SpuSetQueryFactory.create(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetTopicDetailListUseCase createTopicUseCase() {
    return new GetTopicDetailListUseCase(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetTopicMoreDataInteractor createMatchUseCase2() {
    return new GetTopicMoreDataInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * The factory's create result is returned as GetCouponListUseCase, so it must stay assignable to
   * that type.
   */
  private GetCouponListUseCase createFeedUseCase2() {
    return IntegerQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetCouponUseCase createSearchUseCase4() {
    return GetCouponUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private GetPrePayCouponsUseCase createShareUseCase4() {
    return GetPrePayCouponsUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * The presenter is made with a no-argument constructor and only then passed to
   * injectMyCouponPresenter. Members set there are not available while the constructor runs.
   */
  private MyCouponPresenter createMyCouponPresenter() {
    return injectMyCouponPresenter(MyCouponPresenter_Factory.newMyCouponPresenter());
  }

  /**
   * createInviteUseCase and createFeedbackUseCase3 take useCase() as first argument, like
   * createItemUseCase2 and createOrderUseCase3.
   */
  private SearchTopics createInviteUseCase() {
    return SearchTopicsFactory.create(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private SearchSpus createFeedbackUseCase3() {
    return SearchSpusFactory.create(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  private ReturnOrderUseCase createPaymentUseCase4() {
    return ReturnOrderUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * Needs only the application context. The adapter is new on each call.
   */
  private SpuDetailImageAdapter createSpuDetailImageAdapter() {
    return SpuDetailImageAdapter_Factory.newSpuDetailImageAdapter(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareQuery createSkuUseCase() {
    return new ShareQuery(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * Same two steps as createMyCouponPresenter: build empty, then fill its members.
   */
  private SpudetailPresenter createSpudetailPresenter() {
    return injectSpudetailPresenter(SpudetailPresenter_Factory.newSpudetailPresenter());
  }

  private OrderActionTask createFavoriteUseCase4() {
    return OrderPayQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideContextModule());
  }

  /**
   * Copies the builder's values and nothing more. It checks neither of them, so a missing
   * dependencies value only shows up as a NullPointerException on the first helper that reads
   * appComponent2.
   */
  private void init(Builder builder) {
    this.appComponent2 = builder.dependencies;
    this.appModule = builder.appModule;
  }

  /**
   * Each inject overload hands the instance to its matching helper. Overloads are chosen by static
   * type, so a subclass passed as its parent type gets only the parent's members.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashMembers(activity);
  }

  @Override
  public void inject(FaceDiyFragment fragment) {
    injectFaceDiyFragment(fragment);
  }

  @Override
  public void inject(BodyFragment fragment) {
    injectBodyFragment(fragment);
  }

  /**
   * Passing an ActivityBase here changes nothing. Subclasses need their own overload to receive
   * members.
   */
  @Override
  public void inject(ActivityBase base) {
    // no members to inject
  }

  @Override
  public void inject(SpuSetCardsV3Activity activity) {
    injectSpuSetCardsV3Activity(activity);
  }

  @Override
  public void inject(ChooseStyleStep2Activity activity) {
    injectChooseStyleStep2Activity(activity);
  }

  @Override
  public void inject(MedelSetCardsV3Activity activity) {
    injectMedelSetCardsV3Activity(activity);
  }

  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  @Override
  public void inject(Invite2Activity activity) {
    injectInvite2Activity(activity);
  }

  @Override
  public void inject(DiscountsActivity activity) {
    injectDiscountsActivity(activity);
  }

  @Override
  public void inject(InviteDetailActivity activity) {
    injectInviteDetailActivity(activity);
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    injectTopicDetailActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(Home2Activity activity) {
    injectHome2Activity(activity);
  }

  @Override
  public void inject(Home2Fragment fragment) {
    injectHome2Fragment(fragment);
  }

  @Override
  public void inject(HomeTagFragment fragment) {
    injectHomeTagFragment(fragment);
  }

  @Override
  public void inject(DiscountsFragment fragment) {
    injectDiscountsFragment(fragment);
  }

  @Override
  public void inject(HomeRecommendMatchFragment fragment) {
    injectHomeRecommendMatchFragment(fragment);
  }

  @Override
  public void inject(MedelRecommendMatchFragment fragment) {
    injectMedelRecommendMatchFragment(fragment);
  }

  @Override
  public void inject(HomeHot2Fragment fragment) {
    injectHomeHot2Fragment(fragment);
  }

  @Override
  public void inject(MedelRecommandFragment fragment) {
    injectMedelRecommandFragment(fragment);
  }

  @Override
  public void inject(FXFragment fragment) {
    injectFXFragment(fragment);
  }

  @Override
  public void inject(FlutterWrapperActivity activity) {
    injectFlutterWrapperActivity(activity);
  }

  @Override
  public void inject(ChooseClothesFragment fragment) {
    injectChooseClothesFragment(fragment);
  }

  /**
   * Same as the ActivityBase overload: calling it leaves the activity untouched.
   */
  @Override
  public void inject(CollectionActivity fragment) {
    // no members to inject
  }

  @Override
  public void inject(CollectionSpuFragment fragment) {
    injectCollectionSpuFragment(fragment);
  }

  @Override
  public void inject(CollectionTopicFragment fragment) {
    injectCollectionTopicFragment(fragment);
  }

  @Override
  public void inject(TopicListActivity fragment) {
    injectTopicListActivity(fragment);
  }

  /**
   * Takes the base BoxViewBinder type. Box0 to Box3 binders passed here are filled in as
   * BoxViewBinder, going by the static type rule above.
   */
  @Override
  public void inject(BoxViewBinder binder) {
    injectBoxViewBinder(binder);
  }

  @Override
  public void inject(TopicDetailH5Activity activity) {
    injectTopicDetailH5Activity(activity);
  }

  @Override
  public void inject(FaceRebuildSuccessFragment fragment) {
    injectFaceRebuildSuccessFragment(fragment);
  }

  @Override
  public void inject(PicturePreviewFragment fragment) {
    injectPicturePreviewFragment(fragment);
  }

  @Override
  public void inject(CollocationSkusFragment fragment) {
    injectCollocationSkusFragment(fragment);
  }

  @Override
  public void inject(CollocationZoomFragment fragment) {
    injectCollocationZoomFragment(fragment);
  }

  @Override
  public void inject(FaceRebuildFragment fragment) {
    injectFaceRebuildFragment(fragment);
  }

  @Override
  public void inject(CollocationSkuCategoriesFragment fragment) {
    injectCollocationSkuCategoriesFragment(fragment);
  }

  @Override
  public void inject(BrandsFragment fragment) {
    injectBrandsFragment(fragment);
  }

  @Override
  public void inject(MyProfileFragmentV2 fragment) {
    injectMyProfileFragmentV2(fragment);
  }

  @Override
  public void inject(BodyDataFragment fragment) {
    injectBodyDataFragment(fragment);
  }

  @Override
  public void inject(FaceMaterialFragment fragment) {
    injectFaceMaterialFragment(fragment);
  }

  @Override
  public void inject(MedelFragment fragment) {
    injectMedelFragment(fragment);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

}
