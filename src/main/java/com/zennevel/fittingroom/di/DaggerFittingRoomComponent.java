package com.zennevel.fittingroom.di;

import com.zennevel.base.image.BitmapStore;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.baselibrary.di.SessionGuardFactory;
import com.zennevel.baselibrary.di.UserModule;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDescFactory;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.account.CurrentAccountUseCase;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.FetchCouponSet;
import com.zennevel.fittingroom.domain.usecase2.GuideStylesUseCase;
import com.zennevel.fittingroom.domain.usecase2.InvitedUsersUseCase;
import com.zennevel.fittingroom.domain.usecase2.JsonPrimaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonSecondaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonUseCase;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractorFactory;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCase;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.DailyRecQuery;
import com.zennevel.fittingroom.domain.usecase3.DiscountsCategoryQuery;
import com.zennevel.fittingroom.domain.usecase3.DiscountsItemQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationsFactory2;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.GetHotAndNewSpus;
import com.zennevel.fittingroom.domain.usecase3.GetHotSpuSets;
import com.zennevel.fittingroom.domain.usecase3.GetLastSpuSetsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetMedelCollocationsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.usecase3.GetSpuV2s;
import com.zennevel.fittingroom.domain.usecase3.JsonQuery;
import com.zennevel.fittingroom.domain.usecase3.SearchMetaQuery;
import com.zennevel.fittingroom.domain.usecase3.SelectSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.ShareFileUseCase;
import com.zennevel.fittingroom.domain.usecase3.VipInfoUseCase;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.domain.order.NotificationQueryFactory;
import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.feed.FetchStringListFactory;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.interactor.InjectedModelFactory;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyPresenter_Factory;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter_Factory;
import dagger.internal.Preconditions;
import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCaseFactory;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.order.OrderSubmitTaskFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.UseCaseFactory;
import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModelFactory;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractorFactory;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.IntegerQuery;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.usecase3.GetBundle;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpu;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpuFactory;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationByIdFactory;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetMainCategories;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetByIdUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetsBrief2UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopic;
import com.zennevel.fittingroom.domain.usecase3.GetTopicFactory;
import com.zennevel.fittingroom.domain.usecase3.MainCategoriesQuery;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.ShopsQuery;
import com.zennevel.fittingroom.domain.usecase3.ShopsQueryFactory;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.ArticleQueryFactory;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCase;
import com.zennevel.fittingroom.domain.feed.CategoryListUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQuery;
import com.zennevel.fittingroom.domain.feed.DiscoveryRecommendQueryFactory;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.FollowUserFactory;
import com.zennevel.fittingroom.domain.feed.FollowUserTaskFactory;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.feed.UserBadgeTaskFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitStylesCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitStylesCollocationsUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCase;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.AccountLoginUseCase;
import com.zennevel.fittingroom.domain.usecase2.UpdateAccount;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuInteractor;
import com.zennevel.fittingroom.ui.CommentListFactory;
import com.zennevel.fittingroom.ui.CommentListFactory_Factory;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter_Factory;
import com.zennevel.fittingroom.ui.diy.DiyPresenter;
import com.zennevel.fittingroom.ui.diy.DiyPresenter_Factory;
import com.zennevel.fittingroom.domain.feed.ArticlePage;
import com.zennevel.fittingroom.domain.feed.ArticlePageFactory;
import com.zennevel.fittingroom.domain.feed.ArticlePageTask;
import com.zennevel.fittingroom.domain.feed.ArticlePageTaskFactory;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageFactory;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTask;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTaskFactory;
import com.zennevel.fittingroom.domain.feed.FeedUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.FetchCustomerPage;
import com.zennevel.fittingroom.domain.feed.FetchCustomerPageFactory;
import com.zennevel.fittingroom.domain.usecase3.GetBundleIds;
import com.zennevel.fittingroom.domain.usecase3.GetBundleIdsFactory;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTask;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTaskFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernListUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.SpuSetListTask;
import com.zennevel.fittingroom.domain.feed.SpuSetListTaskFactory;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTask;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTaskFactory;
import com.zennevel.fittingroom.domain.headimage.BottomHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.FrontHeadImageObservable;
import com.zennevel.fittingroom.domain.outfit.OutfitPrepareQueryFactory;
import com.zennevel.fittingroom.domain.outfit.UserCollocationPageUseCase;
import com.zennevel.fittingroom.domain.usecase2.BooleanQuery;
import com.zennevel.fittingroom.domain.usecase2.CheckInfoListQuery;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQuery;
import com.zennevel.fittingroom.domain.usecase2.CollocationTestListQueryFactory;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCase;
import com.zennevel.fittingroom.domain.feed.IndexConcernNewsPageUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.PreferenceCollectInteractorFactory;
import com.zennevel.fittingroom.domain.usecase2.RateItem;
import com.zennevel.fittingroom.domain.usecase2.RateItemFactory;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQuery;
import com.zennevel.fittingroom.domain.usecase2.TodayMustTryHadSeenQueryFactory;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase3.GetArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetArticles;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.domain.usecase3.GetShopBundle;
import com.zennevel.fittingroom.domain.usecase3.GetShopsInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetTop3HistoryUseCase;
import com.zennevel.fittingroom.domain.usecase3.JsonRequestUseCase;
import com.zennevel.fittingroom.domain.usecase3.ShopQuery;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;
import com.zennevel.fittingroom.interactor.HeadImageUseCaseFactory;
import com.zennevel.fittingroom.ui.ArticleListFactory;
import com.zennevel.fittingroom.ui.ArticleListFactory_Factory;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter_Factory;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter_Factory;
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
import com.zennevel.fittingroom.domain.outfit.UserCollocationUseCase;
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
import com.zennevel.base.ui.Home2Activity;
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
import com.zennevel.fittingroom.ui.mine.MessageFragment;
import com.zennevel.fittingroom.ui.mine.MessageFragment_MembersInjector;
import com.zennevel.fittingroom.domain.usecase.message.MessageHintUseCase;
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
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.FetchDarenPageFactory;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.account.UserPreferenceUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.FavouriteIdsUseCase;
import com.zennevel.fittingroom.domain.interactor.content.CollocationIdsUseCase2;
import com.zennevel.fittingroom.domain.interactor.user.CustomerRepository;
import com.zennevel.fittingroom.domain.interactor.user.UserStyleUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteDetail;
import com.zennevel.fittingroom.ui.collocationarticle.ArticleDetailAdapter_Factory;
import com.zennevel.fittingroom.ui.collocationarticle.ArticleDetailPresenter_Factory;
import com.zennevel.fittingroom.ui.collocationarticle.ArticleDetailPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.collocationarticle.CollocationArticleDetailFragment;
import com.zennevel.fittingroom.ui.collocationarticle.CollocationArticleDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestReportFragment;
import com.zennevel.fittingroom.ui.index.RecommendTestReportFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.FittingHistoryCollocationFragment;
import com.zennevel.fittingroom.ui.mine.FittingHistoryCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.PopularPersonFragment;
import com.zennevel.fittingroom.ui.mine.PopularPersonFragment_MembersInjector;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFavouriteFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFavouriteFragment_MembersInjector;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFragment;
import com.zennevel.fittingroom.ui.wardrobe.WardrobeFragment_MembersInjector;
import com.zennevel.fittingroom.util.PullZoomHelper;
import com.zennevel.fittingroom.ui.skudetail.ClothImagePagerAdapter;
import com.zennevel.fittingroom.ui.skudetail.SkuDetailFragment;
import com.zennevel.fittingroom.ui.skudetail.SkuDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.SkuDetailPresenter;
import com.zennevel.fittingroom.interactor.CollocationShoeInteractorFactory;
import com.zennevel.fittingroom.interactor.CollocationShoesUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.CollocationDecorUseCase;
import com.zennevel.fittingroom.domain.usecase3.CollocationQuery;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkusQuery;
import com.zennevel.fittingroom.domain.usecase3.FourIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetArticleList;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationIds;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationShoesInfo;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSpu;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailAdapter_Factory;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailFragment;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.CollocationDetailPresenter_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.ArticleBottomViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.ArticleTopViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.ArticleViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationArticleTopViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationArticleViewBinder;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationArticleViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationDetailViewBinders;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationImageViewBinder;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationImageViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationInfoViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationOwnerViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.NoRelatedSkuViewBinder_Factory;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.RelatedSkuTopViewBinder;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.RelatedSkuTopViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.RelatedSkuViewBinder;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.RelatedSkuViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.SimilarCollocationTopViewBinder_Factory;
import android.content.Context;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.user.GetLikeSetUseCase;
import com.zennevel.fittingroom.domain.interactor.user.SubmitSurveyUseCase;
import com.zennevel.fittingroom.domain.interactor.user.UserInfoUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase.content.GetSeenCollocationsUseCase;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;
import com.zennevel.fittingroom.ui.index.RecommendChooseFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.RecommendChooseReportFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseReportFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.RecommendChooseResultFragment;
import com.zennevel.fittingroom.ui.index.RecommendChooseResultFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.SearchResultFragment;
import com.zennevel.fittingroom.ui.index.SearchResultFragment_MembersInjector;
import com.zennevel.fittingroom.domain.interactor.fitout.ClothUseCase;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.outfit.BuyCollocationUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ClothStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.GetOutfitSkus;
import com.zennevel.fittingroom.domain.interactor.outfit.LayerImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.MatchOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageRepoUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitSkuUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SaveCollocationUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeLinkUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SkuStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.user.BodyMeasureUseCase;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTryFactory;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap_Factory;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyTodayReportFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyTodayReportFragment_MembersInjector;
import com.zennevel.fittingroom.util.BitmapStore_Factory;
import com.zennevel.base.view.BaseView;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.MemberVerifyFragment;
import com.zennevel.boxvip.VipPayFragment;
import com.zennevel.boxvip.VipPaySuccessActivity;
import com.zennevel.boxvip.VipPaySuccessFragment;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.boxvip.ZMPhoneConfirmFragment;
import com.zennevel.fittingroom.AppApplication;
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
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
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
import com.zennevel.base.ui.Home2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;
import com.zennevel.fittingroom.ui.DiscountsActivity_MembersInjector;
import com.zennevel.fittingroom.ui.DiscountsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.HomeActivity_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePreviewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment_MembersInjector;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder_MembersInjector;
import com.zennevel.fittingroom.ui.home.CollectionSpuFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.CollectionTopicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeRecommendMatchFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.HomeTagFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.MedelRecommendMatchFragment_MembersInjector;
import com.zennevel.fittingroom.ui.home.TopicListActivity_MembersInjector;
import com.zennevel.fittingroom.ui.main.FXFragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.Home2Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.MedelRecommandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity_MembersInjector;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity_MembersInjector;
import com.zennevel.fittingroom.ui.mine.InviteActivity_MembersInjector;
import com.zennevel.fittingroom.ui.mine.InviteDetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step2.FaceDiyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step3.BodyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step3.BodyPresenter_MembersInjector;
import com.zennevel.flutter.stack.FlutterWrapperActivity_MembersInjector;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.ui.BrandsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkuCategoriesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkusFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationZoomFragment_MembersInjector;
import com.zennevel.fittingroom.ui.FeedbackFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MedelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.MyFavoriteCollocation_MembersInjector;
import com.zennevel.fittingroom.ui.OutFitAddSPUFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDataFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceMaterialFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyChildCategoryAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyDressedSkuListAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyFilterAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyFragment_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyItemAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.diy.DiyPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2_MembersInjector;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.step1.FaceFragment_MembersInjector;
import com.zennevel.fittingroom.AppApplication_MembersInjector;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;
import com.zennevel.fittingroom.ui.ArticleListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.ArticleListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CommentListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.CommentListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.DebugFragment_MembersInjector;
import com.zennevel.fittingroom.ui.ShareActivity_MembersInjector;
import com.zennevel.fittingroom.ui.WebViewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexBrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexNewFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.IndexTopicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.PopularPersonListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.RecommendTestFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.Top3HistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.EditUserNameFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MessageSettingFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyProfileDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ArticleH5Fragment_MembersInjector;
import com.zennevel.fittingroom.ui.topic.ExpertDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.AllArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.AllCollocationArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.BrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CategoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationArticleListFactory_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationArticleListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeaturePresenter_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.MyMedelFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.IndexConcernFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.IndexConcernMoreFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.NewBrandsFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.SearchHistoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.presenter.IndexTodayPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyFollowAuthorFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.MyFollowBrandFragment_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.CollocationArticleFragment_MembersInjector;
import com.zennevel.fittingroom.ui.skudetail.RecommendCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.view.FollowButtonMembersInjector;
import com.zennevel.boxvip.VipPayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorViewV2_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.HairDecorView_MembersInjector;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyRecommendFragment_MembersInjector;
import com.zennevel.fittingroom.ui.concern.RecommendConcernFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.OrderHistoryAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.mine.SettingFragment_MembersInjector;
import com.zennevel.fittingroom.ui.wardrobe.WardrobePersonalFragment_MembersInjector;
import com.zennevel.fittingroom.widget.LoginPhoneViewMembersInjector;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.LoginManagerMembersInjector;
import com.zennevel.boxvip.CreditVerifyFragmentMembersInjector;
import com.zennevel.boxvip.MemberVerifyFragmentMembersInjector;
import com.zennevel.boxvip.VipPaySuccessFragmentMembersInjector;
import com.zennevel.boxvip.ZMPhoneConfirmActivityMembersInjector;
import com.zennevel.boxvip.ZMPhoneConfirmFragmentMembersInjector;
import com.zennevel.fittingroom.ui.BindPhoneActivity_MembersInjector;
import com.zennevel.fittingroom.ui.BindPhoneFragment_MembersInjector;
import com.zennevel.fittingroom.ui.CustomServiceFragment_MembersInjector;
import com.zennevel.fittingroom.ui.HumanServiceFragment_MembersInjector;
import com.zennevel.fittingroom.ui.LoginActivity_MembersInjector;
import com.zennevel.fittingroom.ui.NewCategoryFragment_MembersInjector;
import com.zennevel.fittingroom.ui.UserAgreementFragment_MembersInjector;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment_MembersInjector;
import com.zennevel.fittingroom.ui.coupon.MyCouponPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.widget.SimpleBoxView_MembersInjector;
import com.zennevel.fittingroom.ui.index.SearchResultCollocationFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.SpuAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.index.SpuListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.TopicListFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.CreditCertActFragment_MembersInjector;
import com.zennevel.fittingroom.ui.mine.FootprintFragment_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxPopupWindow_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpudetailPresenter_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicDetailPresent_MembersInjector;
import com.zennevel.fittingroom.ui.vip.VipZoneFragment_MembersInjector;
import com.zennevel.fittingroom.widget.AddToBoxViewMembersInjector;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindowMembersInjector;
import com.zennevel.fittingroom.widget.VipIntroductionPopupWindowMembersInjector;
import com.zennevel.fittingroom.domain.feed.AdvertisementQuery;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.JarvisStringQueryFactory;
import com.zennevel.fittingroom.domain.usecase3.ArticlePageQuery;
import com.zennevel.fittingroom.domain.feed.CategoryBundleTask;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.FetchHotSearchWords;
import com.zennevel.fittingroom.domain.feed.MetaUseCase;
import com.zennevel.fittingroom.domain.interactor.account.RegisterDevice;
import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitIdListQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageComposeQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageResetInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitPairQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuIdsQuery;
import com.zennevel.fittingroom.domain.usecase2.ArticleCommentUseCase;
import com.zennevel.fittingroom.domain.usecase2.FollowListUseCase;
import com.zennevel.fittingroom.domain.usecase2.NeckNameCheckUseCase;
import com.zennevel.fittingroom.domain.usecase2.NotificationEnableQuery;
import com.zennevel.fittingroom.domain.usecase2.WxLoginInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.usecase3.GetBrandCategories;
import com.zennevel.fittingroom.domain.usecase3.GetShops;
import com.zennevel.base.update2.UpdateManager;
import com.zennevel.base.update2.UpdateManagerMembersInjector;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.adapter.CollectionTopicAdapter;
import com.zennevel.fittingroom.adapter.CollectionTopicAdapterMembersInjector;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.UpdateService;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.DiscountNavigatorQuery;
import com.zennevel.fittingroom.domain.usecase3.GetLabelSet;
import com.zennevel.fittingroom.domain.usecase3.GetNoteListInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetSelectSpusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetWishListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetWishListUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase3.UploadFileUseCase;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver_MembersInjector;
import com.zennevel.fittingroom.service.HeartBeatService;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity;
import com.zennevel.fittingroom.ui.BrandItems.BrandItemsActivity_MembersInjector;
import com.zennevel.fittingroom.ui.BrandLibAct;
import com.zennevel.fittingroom.ui.BrandLibAct_MembersInjector;
import com.zennevel.fittingroom.ui.CollocationSkuDetailFragment;
import com.zennevel.fittingroom.ui.MainFragment;
import com.zennevel.fittingroom.ui.MedelNewFragment;
import com.zennevel.fittingroom.ui.MyModelFragment;
import com.zennevel.fittingroom.ui.NickNameFragment;
import com.zennevel.fittingroom.ui.OutfitBuyFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationFragment;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragmentBackUp;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragment;
import com.zennevel.fittingroom.ui.bodyfitparams.BodyFitParamsFragmentBodyFit;
import com.zennevel.fittingroom.ui.bodymeasure.BodyMeasureFragment;
import com.zennevel.fittingroom.ui.discount.DiscountNagivatorSelectPopupWindow;
import com.zennevel.fittingroom.ui.discount.DiscountNagivatorSelectPopupWindow_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.OrderAllPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderAllPayFragment_MembersInjector;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundReasonSuccessFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.ArticalCommentFragment;
import com.zennevel.fittingroom.ui.index.TopicAdapter;
import com.zennevel.fittingroom.ui.index.TopicAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader_MembersInjector;
import com.zennevel.fittingroom.ui.lottery.ThirdHtmlLoader;
import com.zennevel.fittingroom.ui.mine.MyProfileFragment;
import com.zennevel.fittingroom.ui.notes.NotesFragment;
import com.zennevel.fittingroom.ui.notes.NotesFragment_MembersInjector;
import com.zennevel.fittingroom.ui.outfithouse.ClothTypeDetailFragment;
import com.zennevel.fittingroom.ui.outfithouse.FreeCollocationFragment;
import com.zennevel.fittingroom.ui.outfithouse.HadDressFragment;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment;
import com.zennevel.fittingroom.ui.set.SetActivity;
import com.zennevel.fittingroom.ui.set.SetActivity_MembersInjector;
import com.zennevel.fittingroom.ui.set.SetAdapter;
import com.zennevel.fittingroom.ui.set.SetAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity;
import com.zennevel.fittingroom.ui.set.SetWithBannerActivity_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxItemView;
import com.zennevel.fittingroom.ui.spudetail.SpuDetailBoxItemView_MembersInjector;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow_MembersInjector;
import com.zennevel.fittingroom.ui.topic.CollocationPopupWindow;
import com.zennevel.fittingroom.ui.topic.CollocationPopupWindow_MembersInjector;
import com.zennevel.fittingroom.ui.topic.HistoryTopicFragment;
import com.zennevel.fittingroom.ui.topic.MultiSkuPresenter;
import com.zennevel.fittingroom.ui.topic.TopicDetailContentAdapter;
import com.zennevel.fittingroom.ui.topic.TopicDetailContentAdapter_MembersInjector;
import com.zennevel.fittingroom.ui.topic.TopicItem1ViewBinder;
import com.zennevel.fittingroom.ui.topic.TopicItem2ViewBinder;
import com.zennevel.fittingroom.ui.topic.TopicItemBottomViewBinder;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.MedelWelcomeAct;
import com.zennevel.fittingroom.ui.welcome.MedelWelcomeAct_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeStep2Activity;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeStep2Activity_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep1Act;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep1Act_MembersInjector;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep2Act;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleStep2Act_MembersInjector;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment_Adapter_Container_MembersInjector;
import com.zennevel.fittingroom.ui.wishlist.SetWishListFragment_MembersInjector;
import com.zennevel.fittingroom.util.ImageComposer;
import com.zennevel.fittingroom.util.ImageComposerMembersInjector;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker_MembersInjector;
import com.zennevel.fittingroom.widget.ShareFragment;
import dagger.internal.MembersInjectors;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage_Factory;
import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.interactor.LocalFaceListInteractor;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.MainActivity_MembersInjector;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment_MembersInjector;
import com.zennevel.fittingroom.domain.feed.AdvertisementQueryFactory;
import com.zennevel.fittingroom.domain.feed.CategoryBundleTaskFactory;
import com.zennevel.fittingroom.domain.usecase2.CheckInfoListQueryFactory;
import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCaseFactory;
import com.zennevel.fittingroom.domain.feed.FetchHotSearchWordsFactory;
import com.zennevel.fittingroom.domain.feed.MetaUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitIdListQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageResetInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitPairQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuIdsQueryFactory;

// Dagger component: builds use cases, interactors and presenters from the dependencies
// exposed by the app component.
public final class DaggerFittingRoomComponent implements AppComponent2, FittingRoomComponent {
    /**
     * Source of every repository, executor, context and image loader used below. Each create
     * method dereferences it with no null check, so it must be assigned before any of them runs,
     * or the first call ends in a NullPointerException.
     */
    private AppComponent appComponent2;

    /**
     * Read only by provideViewHelper, which hands it to the session guard factory.
     */
    private UserModule appModule;

    /**
     * Private, so instances come only through builder(). Neither field has an initializer, so init
     * is where they get their values.
     */
    private DaggerFittingRoomComponent(Builder builder) {
        init(builder);
    }

    /**
     * Returns a fresh Builder on every call, so no builder state is shared between components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new AppSessionGuard on every call. No guard is held by this component, so each use
     * case built below triggers its own call here, and so does LayeredImageInteractor.
     */
    private ViewHelper provideViewHelper() {
        return SessionGuardFactory.provideSessionGuard(appModule, new AppSessionGuard());
    }

    /**
     * The usecase2 account and JSON use cases take dataRepository() as their first argument. Every
     * value read from appComponent2 goes through Preconditions.checkNotNull, which throws
     * NullPointerException with the given message when the accessor returns null. A missing
     * binding therefore fails here, at construction, instead of later inside the use case. Java
     * evaluates arguments left to right: the repository is checked first, then threadExecutor(),
     * then postExecutionThread(), and the guard is built last. The message is identical for every
     * check, so the stack trace, not the text, shows which accessor returned null.
     */
    private CurrentAccountUseCase createCurrentAccountUseCase() {
        return new CurrentAccountUseCase(Preconditions.checkNotNull(
                appComponent2.dataRepository(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent2.threadExecutor(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(
                appComponent2.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Takes the same four dependencies in the same order as createCurrentAccountUseCase. The fully
     * qualified name refers to the same AnonymousAccountInteractor that is imported above.
     */
    private com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor
            createAnonymousAccountInteractor() {
        return new com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor(
                Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                provideViewHelper());
    }

    /**
     * Uses new, so every call yields a separate UpdatePushSetting. No instance is kept between
     * calls.
     */
    private UpdatePushSetting createUpdatePushSetting() {
        return new UpdatePushSetting(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * The body use cases read repository() rather than dataRepository(). These are GetBodyDesc,
     * BuildUserBody, SaveUserBody, GetFlaggedUserBody and GetUserBody. Some are built through
     * their factory's create and others with new, but the argument order is the same: repository,
     * thread executor, post-execution thread, session guard.
     */
    private GetBodyDesc createRepository() {
        return GetBodyDescFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private BuildUserBody createBuildUserBody() {
        return new BuildUserBody(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private SaveUserBody createLocalRepository() {
        return SaveUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Starts from an empty model and passes it through injectMembers. The value returned by that
     * injection step is what this method returns, so callers get the injected object.
     */
    private BodyMakeUpSaver createBodyMakeUpSaver() {
        return injectMembers(InjectedModelFactory.createEmptyModel());
    }

    /**
     * Back on dataRepository(). Built with new, so a separate instance is produced on each call.
     */
    private SetFlagInteractor createSetFlagInteractor() {
        return new SetFlagInteractor(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Built through UserStatusInteractorFactory.create instead of the constructor, with the same
     * four arguments in the usual order.
     */
    private UserStatusInteractor createUserStatusInteractor() {
        return UserStatusInteractorFactory.create(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetFlaggedUserBody createGetFlaggedUserBody() {
        return GetFlaggedUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * A new BitmapStore per call, bound to appContext(). The store is not kept on this component,
     * so each caller, including every LayeredImageInteractor, gets its own store.
     */
    private BitmapStore createBitmapStore() {
        return new BitmapStore(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The argument order differs from the other use cases. It runs thread executor, post-execution
     * thread, session guard, bitmap store, image loader, then application context, and there is no
     * repository. appContext() is checked twice, once inside createBitmapStore and once here.
     * Both reads must return non-null, or construction throws NullPointerException.
     */
    private LayeredImageInteractor createLayeredImageInteractor() {
        return new LayeredImageInteractor(Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                provideViewHelper(),
                createBitmapStore(),
                Preconditions.checkNotNull(appComponent2.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only builder here that reads localRepository(); the rest of the argument list follows
     * the usual order.
     */
    private FetchFaceRebuildStatus createFetchFaceRebuildStatus() {
        return new FetchFaceRebuildStatus(Preconditions.checkNotNull(appComponent2.localRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Uses repository(), like the other body use cases, through GetUserBodyFactory.create.
     */
    private GetUserBody createPresenterUseCase() {
        return GetUserBodyFactory.create(Preconditions.checkNotNull(appComponent2.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    // The presenter type is not accessible from this package, so it is handled as Object.
    private Object createFaceDiyPresenter() {
        // Construction and member injection happen in one expression. The presenter only leaves
        // this method after injectFaceDiyPresenter has been applied to it.
        return injectFaceDiyPresenter(FaceDiyPresenter_Factory.newFaceDiyPresenter());
    }

    /**
     * LogoutUser takes dataRepository(), and a separate instance is produced per call.
     */
    private LogoutUser createLogoutUser() {
        return new LogoutUser(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private BodyPresenter createBodyPresenter() {
        // The presenter is created by BodyPresenter_Factory and passed through injectBodyPresenter
        // before it is returned. Callers therefore never receive it before that injection step.
        return injectBodyPresenter(BodyPresenter_Factory.newBodyPresenter());
    }

    /**
     * From here the usecase3 queries read remoteRepository(). Some go through a factory's
     * newInstance or create, the others use new, but the arguments are the same in each case:
     * repository, thread executor, post-execution thread, session guard.
     */
    private GetSpuSetCardsV3UseCase createGetSpuSetCardsV3UseCase() {
        return GetSpuSetCardsV3UseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetSpuSetForHomeCollectionUseCase createGetSpuSetForHomeCollectionUseCase() {
        return GetSpuSetForHomeCollectionUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetCollocationDetail createGetCollocationDetail() {
        return new GetCollocationDetail(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private AddCollectionUseCase createAddCollectionUseCase() {
        return new AddCollectionUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Goes through GetCollocationsFactory2.create, not the constructor, with the usual four
     * arguments.
     */
    private GetCollocations createGetCollocations() {
        return GetCollocationsFactory2.create(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * This run of usecase2 builders switches back to dataRepository() and continues through
     * createCouponListQuery.
     */
    private CustomerUseCase createCustomerUseCase() {
        return new CustomerUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GuideStylesUseCase createGuideStylesUseCase() {
        return new GuideStylesUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private JsonPrimaryQuery createJsonPrimaryQuery() {
        return new JsonPrimaryQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private JsonSecondaryQuery createJsonSecondaryQuery() {
        return new JsonSecondaryQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private JsonUseCase createJsonUseCase() {
        return new JsonUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private CouponListQuery createCouponListQuery() {
        return new CouponListQuery(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Returns to remoteRepository() for the discount category query.
     */
    private DiscountsCategoryQuery createDiscountsCategoryQuery() {
        return new DiscountsCategoryQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * The only builder here that reads wardrobeRepository(). It goes through
     * NotificationQueryFactory.create.
     */
    private NotificationQuery createNotificationQuery() {
        return NotificationQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Uses dataRepository(), like the other usecase2 builders.
     */
    private InvitedUsersUseCase createInvitedUsersUseCase() {
        return new InvitedUsersUseCase(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * The only builder here that reads faceRepository(). It goes through
     * FetchStringListFactory.create.
     */
    private FetchStringList createFetchStringList() {
        return FetchStringListFactory.create(Preconditions.checkNotNull(appComponent2.faceRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * Uses dataRepository(). The remaining builders after this one all read remoteRepository().
     */
    private FetchCouponSet createFetchCouponSet() {
        return new FetchCouponSet(Preconditions.checkNotNull(appComponent2.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetSpuV2s createGetSpuV2s() {
        return new GetSpuV2s(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private DiscountsItemQuery createDiscountsItemQuery() {
        return new DiscountsItemQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetJsonDetail createGetJsonDetail() {
        return new GetJsonDetail(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetLastSpuSetsInteractor createGetLastSpuSetsInteractor() {
        return new GetLastSpuSetsInteractor(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetHotSpuSets createGetHotSpuSets() {
        return new GetHotSpuSets(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetHotAndNewSpus createGetHotAndNewSpus() {
        return new GetHotAndNewSpus(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetHomePageItems createGetHomePageItems() {
        return new GetHomePageItems(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private VipInfoUseCase createVipInfoUseCase() {
        return new VipInfoUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private GetMedelCollocationsInteractor createMedelCollocationsUseCase() {
        return new GetMedelCollocationsInteractor(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    /**
     * The only usecase3 builder in this later run that goes through a factory
     * (BulkUpdateCollectUseCaseFactory.create). The ones around it use new with the same four
     * arguments in the same order.
     */
    private BulkUpdateCollectUseCase createStoreUseCase() {
        return BulkUpdateCollectUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private ShareFileUseCase createShareFileUseCase() {
        return new ShareFileUseCase(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private JsonQuery createJsonQuery() {
        return new JsonQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private DailyRecQuery createDailyRecQuery() {
        return new DailyRecQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private SearchMetaQuery createSearchMetaQuery() {
        return new SearchMetaQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

    private SelectSpusQuery createSelectSpusQuery() {
        return new SelectSpusQuery(Preconditions.checkNotNull(appComponent2.remoteRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
    }

  // Builds each use case from a repository of the app component plus the shared
  // imageUploader, imageCache and context dependencies.
  /**
   * Source of every repository, uploader and cache handed out below. It must be set before any
   * provide method runs; while it is null, each of them throws NullPointerException at its first
   * accessor call, before any use case is built.
   */

  /**
   * Nothing is cached in this class: each call asks appComponent2 again and constructs, or asks
   * the factory for, another use case. Calling each of the 43 providers once therefore makes 43
   * imageUploader and 43 imageCache lookups. This provider and provideDailyRecommendsQuery are the only
   * two that read fittingRepository.
   */
  private HotSearchWordUseCase provideHotSearchWordUseCase() {
    // Arguments are evaluated left to right, so a null repository fails its check before
    // imageUploader or imageCache is asked for, and provideViewHelper() runs only after all
    // three checks pass. Every provider in this class keeps that same order. The message string is
    // used only in the NullPointerException thrown when an accessor returns null; otherwise
    // checkNotNull returns the value it was given.
    return HotSearchWordUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the first of 16 providers that take userRepository first. The others are
   * provideGetTopic, provideGetSpuSetsBrief2UseCase, provideGetSpuSetByIdUseCase, provideGetFirstNewSpuInteractor,
   * provideNewSpuV2UseCase, provideNewSpusQuery, provideGetCollocationById, provideGetMainCategories,
   * provideMainCategoriesQuery, provideClearCollocationCache, provideBrandRecommends, provideFirstIntoUseCase,
   * provideSetItemsUseCase, provideGetBundle and provideShopsQuery. A null from
   * userRepository() makes all of them throw.
   */
  private GetCollectionSpu provideGetCollectionSpu() {
    return GetCollectionSpuFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the first of four providers fed by appComponent2.useCase(), together with
   * provideCustomerUseCase2, provideIntegerQuery and provideActionCollectInteractor. A null there
   * fails all four with the same message.
   */
  private FilterSizeUseCase provideFilterSizeUseCase() {
    return FilterSizeUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetTopic provideGetTopic() {
    return GetTopicFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetSpuSetsBrief2UseCase provideGetSpuSetsBrief2UseCase() {
    // Built with the constructor directly rather than a factory, but it receives the same four
    // arguments in the same order as the factory-built providers.
    return new GetSpuSetsBrief2UseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetSpuSetByIdUseCase provideGetSpuSetByIdUseCase() {
    return new GetSpuSetByIdUseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the first of four providers fed by cacheRepository, together with
   * providePollFaceRebuild, provideDownloadFaceModel and provideDeleteFaceData. Each call passes whatever
   * cacheRepository() returns at that moment.
   */
  private RefreshFaceTask provideRefreshFaceTask() {
    return new RefreshFaceTask(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private PollFaceRebuild providePollFaceRebuild() {
    return new PollFaceRebuild(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private DownloadFaceModel provideDownloadFaceModel() {
    // This one goes through DownloadFaceModelFactory, while its two cacheRepository neighbours
    // above call their constructors. The argument list and the null checks are identical either
    // way.
    return DownloadFaceModelFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetFirstNewSpuInteractor provideGetFirstNewSpuInteractor() {
    return new GetFirstNewSpuInteractor(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetNewSpuV2UseCase provideNewSpuV2UseCase() {
    return new GetNewSpuV2UseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private NewSpusQuery provideNewSpusQuery() {
    return new NewSpusQuery(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetCollocationById provideGetCollocationById() {
    return GetCollocationByIdFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * The first argument here is appContext() rather than a repository, and provideViewHelper()
   * is still passed fourth. The two are obtained separately, one from appComponent2 and one from
   * provideViewHelper(), and they fill different constructor slots. This is the only provider
   * that needs no repository.
   */
  private LatestLocalFaceInteractor provideLatestLocalFaceInteractor() {
    return new LatestLocalFaceInteractor(
        Preconditions.checkNotNull(
            appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetMainCategories provideGetMainCategories() {
    return new GetMainCategories(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private MainCategoriesQuery provideMainCategoriesQuery() {
    return new MainCategoriesQuery(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private ClearCollocationCache provideClearCollocationCache() {
    return new ClearCollocationCache(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private CustomerUseCase2 provideCustomerUseCase2() {
    return new CustomerUseCase2(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private IntegerQuery provideIntegerQuery() {
    return new IntegerQuery(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * The result of OrderSubmitTaskFactory.newInstance is returned as OrderSetQuery, so this
   * compiles only while that factory's return type is assignable to OrderSetQuery. This is the
   * only provider that reads wardrobeRepository.
   */
  private OrderSetQuery provideOrderSetQuery() {
    return OrderSubmitTaskFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the only provider that reads hiRepository, so a null from that accessor fails here and
   * nowhere else.
   */
  private GetDefaultUserBody provideGetDefaultUserBody() {
    return GetDefaultUserBodyFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.hiRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetBrandRecommends provideBrandRecommends() {
    return new GetBrandRecommends(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This one shares fittingRepository with provideHotSearchWordUseCase. Both check it first, so a null
   * repository stops either one before the uploader or the cache is queried.
   */
  private DailyRecommendsQuery provideDailyRecommendsQuery() {
    return new DailyRecommendsQuery(
        Preconditions.checkNotNull(
            appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }


  private SetItemsUseCase provideSetItemsUseCase() {
    return new SetItemsUseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private ActionCollectInteractor provideActionCollectInteractor() {
    return ActionCollectInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetBundle provideGetBundle() {
    return new GetBundle(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the first of ten providers fed by accountRepository. Apart from provideOutfitUseCase,
   * all of them, this one included, build outfit or advice queries, and a null from
   * accountRepository() fails every one of them.
   */
  private OutfitCategoriesQuery provideOutfitCategoriesQuery() {
    return OutfitCategoriesQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OutfitResultQuery provideOutfitResultQuery() {
    return OutfitResultQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OutfitResultByCodeQuery provideOutfitResultByCodeQuery() {
    return OutfitResultByCodeQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OutfitSpuInteractor provideOutfitSpuInteractor() {
    return OutfitSpuInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private ShopsQuery provideShopsQuery() {
    return ShopsQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private DeleteFaceData provideDeleteFaceData() {
    return new DeleteFaceData(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the first of four head image observables, with provideBackHeadImageObservable,
   * provideRightHeadImageObservable and provideLeftHeadImageObservable. All four take settingsRepository first and
   * differ only in the class constructed.
   */
  private TopHeadImageObservable provideTopHeadImageObservable() {
    return new TopHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private BackHeadImageObservable provideBackHeadImageObservable() {
    return new BackHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private RightHeadImageObservable provideRightHeadImageObservable() {
    return new RightHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private LeftHeadImageObservable provideLeftHeadImageObservable() {
    return new LeftHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OutfitImageQuery provideOutfitImageQuery() {
    return OutfitImageQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * The accountRepository check runs before imageUploader here as everywhere else, so a null
   * account source is reported ahead of a null uploader.
   */

  private SaveOutfitImageUseCase provideSaveOutfitImageUseCase() {
    return SaveOutfitImageUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OutfitImageQueryInteractor provideOutfitImageQueryInteractor() {
    return OutfitImageQueryInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }



  /**
   * This component draws every shared dependency from a parent AppComponent. Each private getter
   * builds a new object on every call, and nothing here keeps a built instance. As a result, two
   * callers never share a use case, adapter or presenter.
   */
    /**
     * Every getter dereferences this field before building anything. It must therefore be set
     * before any getter runs. While it is null, each getter throws a NullPointerException and
     * builds nothing.
     */
    private AppComponent appComponent;

    /**
     * The use-case getters share one shape: a repository, the worker executor, the post-execution
     * thread, and then the use case context, in that order. That order must match the parameter
     * list of the constructor or newInstance being called. The same four-argument shape recurs in
     * every use-case getter below.
     */


    private SaveOutfitUseCase getSaveOutfitUseCase() {
        return SaveOutfitUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * Shoes are handled through outfitRepository with the same four inputs as the other outfit use
     * cases. This getter needs no separate repository.
     */
    private OutfitShoesInteractor getOutfitShoesInteractor() {
        return OutfitShoesInteractorFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    private WardrobeSkuListUseCase getWardrobeSkuListUseCase() {
        return WardrobeSkuListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    private RemoveCollocationsUseCase getRemoveCollocationsUseCase() {
        return RemoveCollocationsUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * The presenter comes from a no-argument factory, and injectDiyPresenter fills its fields
     * afterwards. Its constructor therefore cannot rely on any injected field, because those
     * fields are still unset until injection returns.
     */
    private DiyPresenter getDiyPresenter() {
        return injectDiyPresenter(DiyPresenter_Factory.newDiyPresenter());
    }

    /**
     * Collocation lookups read from collocationRepository, not outfitRepository.
     * GetSkuCollocations and GetCollocationSkuDetail use that same repository. Moving any of the
     * three to another repository changes where its data comes from.
     */
    private GetCollocationSkuInteractor getGetCollocationSkuInteractor() {
        return new GetCollocationSkuInteractor(Preconditions.checkNotNull(appComponent.collocationRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * The adapters follow the presenter's two steps: an empty instance from its _Factory, then
     * member injection. Each call returns a fresh adapter, so two lists never end up sharing one
     * adapter's state.
     */
    private DiyItemAdapter getDiyItemAdapter() {
        return injectDiyItemAdapter(DiyItemAdapter_Factory.newDiyItemAdapter());
    }

    private DiyChildCategoryAdapter getDiyChildCategoryAdapter() {
        return injectDiyChildCategoryAdapter(DiyChildCategoryAdapter_Factory.newDiyChildCategoryAdapter());
    }

    private DiyFilterAdapter getDiyFilterAdapter() {
        return injectDiyFilterAdapter(DiyFilterAdapter_Factory.newDiyFilterAdapter());
    }

    private DiyDressedSkuListAdapter getDiyDressedSkuListAdapter() {
        return injectDiyDressedSkuListAdapter(DiyDressedSkuListAdapter_Factory.newDiyDressedSkuListAdapter());
    }

    /**
     * This one sounds like collocation work, but it is wired to outfitRepository, like the other
     * outfit use cases above. It is not wired to collocationRepository.
     */
    private OutfitStylesCollocationsUseCase getOutfitStylesCollocationsUseCase() {
        return OutfitStylesCollocationsUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.outfitRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * All account use cases take accountRepository: login, profile, update, bind, settings, verify
     * and coupons. Here they are built with direct constructor calls rather than newInstance
     * factories. The arguments and their order are the same either way.
     */
    private AccountLoginUseCase getAccountLoginUseCase() {
        return new AccountLoginUseCase(Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    private UpdateAccount getUpdateAccount() {
        return new UpdateAccount(Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    /**
     * From here on, every feed use case takes feedRepository, apart from the two collocation
     * lookups. That includes article, user, topic, tag, banner, comment, like and collect work, as
     * well as both follow tasks.
     */



    private ArticleQuery getArticleQuery() {
        return ArticleQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private UserBadgeTask getUserBadgeTask() {
        return UserBadgeTaskFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    /**
     * ProductCount is built directly with new but takes the same four arguments as the
     * factory-built feed queries around it. Switching it between a direct call and a factory does
     * not change its inputs.
     */
    private ProductCount getProductCount() {
        return new ProductCount(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }


    /**
     * CategoryListUseCase belongs to the feed package and is fed from feedRepository, even though
     * category lists also appear on the outfit side. It does not read outfitRepository.
     */
    private CategoryListUseCase getCategoryListUseCase() {
        return CategoryListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private DiscoveryRecommendQuery getDiscoveryRecommendQuery() {
        return DiscoveryRecommendQueryFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }








    /**
     * The pairing here is crossed by name. FollowUser comes from FollowUserTaskFactory, while
     * FollowUser2 below comes from FollowUserFactory. Keep each getter with the factory it calls
     * as written. Swapping them to match by name would change which class each getter produces.
     */
    private FollowUser getFollowUser() {
        return FollowUserTaskFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    private FollowUser2 getFollowUser2() {
        return FollowUserFactory.newInstance(Preconditions.checkNotNull(appComponent.feedRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }

    /**
     * CommentListFactory is built the same way as the adapters. Its constructor takes nothing, and
     * everything it needs arrives through injectCommentListFactory after construction.
     */
    private CommentListFactory getCommentListFactory() {
        return injectCommentListFactory(CommentListFactory_Factory.newCommentListFactory());
    }

    /**
     * Sku detail for a collocation goes through collocationRepository, the same as
     * GetGetCollocationSkuInteractor and GetSkuCollocations. This keeps all collocation reads on
     * one repository.
     */
    private GetCollocationSkuDetail getGetCollocationSkuDetail() {
        return new GetCollocationSkuDetail(Preconditions.checkNotNull(appComponent.collocationRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), getUseCaseContext());
    }



    /**
     * Coupons are read through accountRepository, so a null account repository fails here at build
     * time in the same way as for login or profile.
     */

  /**
   * Holds the private methods that build feed, outfit, head-image and body-measure objects from the
   * accessors on appComponent2. Nothing here caches a result, so every call builds a new set of
   * objects.
   */
    /**
     * Every method below reads this field first. It must be set before any of them runs, or the
     * first accessor call throws NullPointerException before any check can report a clearer
     * message.
     */

    /**
     * Shared pattern: three accessors are checked in argument order, then create() is called, then
     * the four values go to the constructor. Java evaluates arguments left to right, so if an
     * accessor returns null, checkNotNull throws NullPointerException with the given message and
     * create() is never reached.
     */
    private JsonRequestUseCase createJsonRequestUseCase() {
        return new JsonRequestUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetTop3HistoryUseCase createGetTop3HistoryUseCase() {
        return new GetTop3HistoryUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The useCase() group starts here. CollocationTestListQuery, PreferenceCollectInteractor,
     * IndexConcernNewsPageUseCase, CheckInfoListQuery, UserDetailInfoQuery,
     * TodayMustTryHadSeenQuery, RateItem and BooleanQuery take appComponent2.useCase() as their
     * first argument rather than a repository.
     */
    private CollocationTestListQuery createCollocationTestListQuery() {
        return CollocationTestListQueryFactory.newCollocationTestListQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private PreferenceCollectInteractor createPreferenceCollectInteractor() {
        return PreferenceCollectInteractorFactory.newPreferenceCollectInteractor(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Built with new, so each call returns a distinct GetFavoriteIdsUseCase. Like the other
     * userRepository() builders, it shares its first argument with whatever else
     * appComponent2.userRepository() hands out.
     */
    private GetFavoriteIdsUseCase createGetFavoriteIdsUseCase() {
        return new GetFavoriteIdsUseCase(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The fittingRepository() group starts here. The article, collection, bundle, index-concern,
     * spu-set and search-word objects all take appComponent2.fittingRepository() first. Changing
     * that accessor affects every one of them at once.
     */
    private GetArticles createGetArticles() {
        return new GetArticles(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetShopsInteractor createGetShopsInteractor() {
        return new GetShopsInteractor(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetNewCollocationShops createGetNewCollocationShops() {
        return new GetNewCollocationShops(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetShopBundle createGetShopBundle() {
        return new GetShopBundle(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetArticlePage createGetArticlePage() {
        return new GetArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Obtained through ArticlePageFactory.a instead of a constructor. The argument list and the
     * order of the null checks are the same as for the constructor-built objects.
     */
    private ArticlePage createArticlePage() {
        return ArticlePageFactory.newArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Two steps: the presenter-style object is created with no arguments, then passed through
     * injectArticleListFactory before it is returned. Callers therefore receive only the result of
     * that step, never the bare instance.
     */
    private ArticleListFactory provideArticleListFactory() {
        return injectArticleListFactory(ArticleListFactory_Factory.newArticleListFactory());
    }



    private FetchCustomerPage createFetchCustomerPage() {
        return FetchCustomerPageFactory.newInstance(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetBundleIds createGetBundleIds() {
        return new GetBundleIds(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernPageUseCase createIndexConcernPageUseCase() {
        return IndexConcernPageUseCaseFactory.newIndexConcernPageUseCase(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernListUseCase createIndexConcernListUseCase() {
        return IndexConcernListUseCaseFactory.newIndexConcernListUseCase(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private IndexConcernNewsPageUseCase createIndexConcernNewsPageUseCase() {
        return IndexConcernNewsPageUseCaseFactory.newIndexConcernNewsPageUseCase(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The method returns IntegerQuery but obtains it from FeedUseCaseFactory.a, so the declared
     * return type is the only link between this name and that factory.
     */
    private com.zennevel.fittingroom.domain.feed.IntegerQuery createIntegerQuery() {
        return FeedUseCaseFactory.newFeedUseCase(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CheckInfoListQuery createCollectionUseCase() {
        return CheckInfoListQueryFactory.newCheckInfoListQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private ShopQuery createShopQuery() {
        return new ShopQuery(
        Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private UserDetailInfoQuery createUserDetailInfoQuery() {
        return new UserDetailInfoQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Same create-then-inject order as provideArticleListFactory. The presenter gets no
     * constructor arguments, so anything it needs from appComponent2 can only arrive through
     * injectBodyFeaturePresenter.
     */
    private BodyFeaturePresenter provideBodyFeaturePresenter() {
        return injectBodyFeaturePresenter(BodyFeaturePresenter_Factory.newBodyFeaturePresenter());
    }

    private SpuSetListTask createSpuSetListTask() {
        return SpuSetListTaskFactory.newSpuSetListTask(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private TodayMustTryHadSeenQuery createTodayMustTryHadSeenQuery() {
        return TodayMustTryHadSeenQueryFactory.newTodayMustTryHadSeenQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private RateItem createRateItem() {
        return RateItemFactory.newRateItem(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private BooleanQuery createBooleanQuery() {
        return new BooleanQuery(
        Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private GetCollocationArticlePage createGetCollocationArticlePage() {
        return new GetCollocationArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticlePage createCollocationArticlePage() {
        return CollocationArticlePageFactory.newCollocationArticlePage(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticleListFactory provideCollocationArticleListFactory() {
        return injectCollocationArticleListFactory(CollocationArticleListFactory_Factory.newCollocationArticleListFactory());
    }

    private TrendingSearchWordsTask createTrendingSearchWordsTask() {
        return TrendingSearchWordsTaskFactory.newTrendingSearchWordsTask(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private CollocationArticlePageTask createCollocationArticlePageTask() {
        return CollocationArticlePageTaskFactory.newCollocationArticlePageTask(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private HotSearchWordsTask createHotSearchWordsTask() {
        return HotSearchWordsTaskFactory.newHotSearchWordsTask(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private ArticlePageTask createArticlePageTask() {
        return ArticlePageTaskFactory.newArticlePageTask(
        Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Same create-then-inject order. The presenter gets no constructor arguments, so
     * injectBodyBasicPresenter is the only place it can receive its dependencies.
     */
    private BodyBasicPresenter provideBodyBasicPresenter() {
        return injectBodyBasicPresenter(BodyBasicPresenter_Factory.newBodyBasicPresenter());
    }

    /**
     * Same create-then-inject order. The presenter gets no constructor arguments, so
     * injectBodyDecorPresenter is the only place it can receive its dependencies.
     */
    private BodyDecorPresenter provideBodyDecorPresenter() {
        return injectBodyDecorPresenter(BodyDecorPresenter_Factory.newBodyDecorPresenter());
    }

    /**
     * The head-image observables are the only objects that take settingsRepository(). The bottom
     * and front variants get identical arguments and differ only in the class constructed.
     */
    private BottomHeadImageObservable createBottomHeadImageObservable() {
        return new BottomHeadImageObservable(
        Preconditions.checkNotNull(appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    private FrontHeadImageObservable createFrontHeadImageObservable() {
        return new FrontHeadImageObservable(
        Preconditions.checkNotNull(appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * Unlike every other builder, this one passes only imageUploader() and imageCache() before
     * create(). It therefore takes three arguments, and it does not fail when a repository
     * accessor returns null.
     */
    private HeadImageUseCase createHeadImageUseCase() {
        return HeadImageUseCaseFactory.newInstance(
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

    /**
     * The only builder that uses accountRepository(). The declared type is
     * UserCollocationPageUseCase, while the object comes from OutfitPrepareQueryFactory.a.
     */
    private UserCollocationPageUseCase createUserCollocationPageUseCase() {
        return OutfitPrepareQueryFactory.newInstance(
        Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        create());
    }

  // Private factory helpers that build use cases, presenters and adapters
  // from the component's dependencies.
  /**
   * Every dependency below comes from this field. It must be assigned before any helper runs. Each
   * helper dereferences it directly, so an earlier call throws a bare NullPointerException instead
   * of the checkNotNull message.
   */

  /**
   * Builds a new UseCase on every call. Nothing is cached, so two callers never receive the same
   * instance from this helper.
   */
  private UserCollocationUseCase createUserCollocationUseCase() {
    // Each checkNotNull throws NullPointerException with its message if the app component returns
    // null. A null therefore stops construction here and never reaches the use case. The four
    // arguments follow the factory's parameter order: appComponent2.accountRepository(), then g(), then h(), then
    // the context module. Swapping two of them only fails to compile when their types differ, so
    // keep this order in step with OutfitSubmitQueryFactory.a.
    return OutfitSubmitQueryFactory.newInstance(
        checkNotNull(
            appComponent2.accountRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * Takes the same s(), g(), h() inputs as createUserCollocationUseCase but goes through a different
   * factory. The two results are separate instances. Only the objects returned by appComponent2
   * may be shared between them.
   */
  private OutfitDeleteInteractor createOutfitDeleteInteractor() {
    return BoundUseCaseFactory.createInstance(
        checkNotNull(
            appComponent2.accountRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This is the only helper whose first input is appComponent2.fittingRepository(). The remaining three arguments
   * match the rest.
   */
  private FetchRecommendAuthorShop createFetchRecommendAuthorShop() {
    return FetchRecommendAuthorShopFactory.newInstance(
        checkNotNull(
            appComponent2.fittingRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * GetBodyEvaluation and SaveBodyEvaluation both take appComponent2.bodyMeasureRepository() as their first input,
   * followed by g(), h() and the context module.
   */
  private GetBodyEvaluation createGetBodyEvaluation() {
    return GetBodyEvaluationFactory.create(
        checkNotNull(
            appComponent2.bodyMeasureRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private SaveBodyEvaluation createSaveBodyEvaluation() {
    return SaveBodyEvaluationFactory.create(
        checkNotNull(
            appComponent2.bodyMeasureRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * From here most order, payment and address helpers take appComponent2.wardrobeRepository() first, then the
   * shared g(), h() and context module. Each call still produces a fresh instance.
   */
  private WechatPayInfoQuery createWechatPayInfoQuery() {
    return WechatPayInfoQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AliPayInfoQuery createAliPayInfoQuery() {
    return AliPayInfoQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AuthByPhoneUseCase createAuthByPhoneUseCase() {
    return AuthByPhoneUseCaseFactory.newAuthByPhoneUseCase(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private PayTask2 createPayTask2() {
    return PayTaskFactory.newInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * Built by its constructor rather than a factory method, so the argument order must match the
   * GetVersionUseCase constructor. appComponent2.userRepository() comes first, as in createCollocationSkuBundleQuery.
   */
  private GetVersionUseCase createGetVersionUseCase() {
    return new GetVersionUseCase(
        checkNotNull(
            appComponent2.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private UpdateCartQuantityUseCase createUpdateCartQuantityUseCase() {
    return UpdateCartQuantityUseCaseFactory.newUpdateCartQuantityUseCase(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetAddressListUseCase createGetAddressListUseCase() {
    return GetAddressListUseCaseFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * This query needs more than the usual four inputs. It also receives the results of
   * createGetAddressListUseCase() and createUserDetailInfoQuery(), both built anew on this call. Those inner
   * instances belong to this query alone and are not the ones any other caller gets. Arguments are
   * evaluated left to right, so a null from p(), g() or h() throws before either inner use case is
   * built.
   */
  private AddressQuery createAddressQuery() {
    return AddressQueryFactory.newAddressQuery(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        createGetAddressListUseCase(),
        createUserDetailInfoQuery(),
        provideViewHelper());
  }

  private GetVipTicketsTask createGetVipTicketsTask() {
    return GetVipTicketsTaskFactory.newInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private VipPayWithLockQuery createVipPayWithLockQuery() {
    return VipPayWithLockQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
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
  private StockSubscribeUseCase createStockSubscribeUseCase() {
    return PaymentQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * Needs only appComponent2.appContext(), null-checked before the binder is built. The same single input
   * feeds OrderHistoryViewBinder and BoxNewAddressPresenter.
   */
  private AddressViewBinder addressViewBinder() {
    return new AddressViewBinder(
        checkNotNull(
            appComponent2.appContext(),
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
   * SaveAddress, BindPhone and AccountUseCase all take appComponent2.useCase() as their first input.
   */
  private SaveAddress createSaveAddress() {
    return CollocationUseCaseFactory.newInstance(
        checkNotNull(
            appComponent2.useCase(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AddressSaveQuery createAddressSaveQuery() {
    return AddressSaveQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private EmptyResultQuery createEmptyResultQuery() {
    return ResultQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetOrderUseCase createGetOrderUseCase() {
    return GetOrderUseCaseFactory.newGetOrderUseCase(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetAddressUseCase createGetAddressUseCase() {
    return GetAddressUseCaseFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * The presenter is constructed before injectOrderDetailPresenter runs, so injected members are
   * absent during construction.
   */
  private OrderDetailPresenter orderDetailPresenter() {
    return injectOrderDetailPresenter(newOrderDetailPresenter());
  }

  private WechatOrderPayQuery createWechatOrderPayQuery() {
    return WechatOrderPayQueryFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AliPayTask createAliPayTask() {
    return AliPayTaskFactory.newInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * A direct constructor call like createGetVersionUseCase, with p() first. The argument order must
   * follow the PreGetOrderPayTask constructor.
   */
  private PreGetOrderPayTask createPreGetOrderPayTask() {
    return new PreGetOrderPayTask(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private PreGetOrderPayForcedTask createPreGetOrderPayForcedTask() {
    return PreGetOrderPayForcedTaskFactory.newInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * The presenter is constructed before injectOrderPayPresenter runs. Each call yields a new
   * presenter.
   */
  private OrderPayPresenter orderPayPresenter() {
    return injectOrderPayPresenter(newOrderPayPresenter());
  }

  private RefundOrderUseCase createRefundOrderUseCase() {
    return RefundOrderUseCaseFactory.newRefundOrderUseCase(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private OrderHistoryViewBinder orderHistoryViewBinder() {
    return new OrderHistoryViewBinder(
        checkNotNull(
            appComponent2.appContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The adapter is created first, then passed to injectOrderHistoryAdapter. Nothing is reused
   * between calls.
   */
  private OrderHistoryAdapter orderHistoryAdapter() {
    return injectOrderHistoryAdapter(newOrderHistoryAdapter());
  }

  private OrderSetListQuery createOrderSetListQuery() {
    return OrderSetListQueryFactory.newOrderSetListQuery(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * Shares appComponent2.userRepository() as first input with createGetVersionUseCase. Its argument order must
   * follow the CollocationSkuBundleQuery constructor.
   */
  private CollocationSkuBundleQuery createCollocationSkuBundleQuery() {
    return new CollocationSkuBundleQuery(
        checkNotNull(
            appComponent2.userRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private GetAddressAreaListUseCase createGetAddressAreaListUseCase() {
    return GetAddressAreaListUseCaseFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AddressTask createAddressTask() {
    return AddressTaskFactory.newInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  private AddressUpdateQuery createAddressUpdateQuery() {
    return ProvidedUseCaseFactory.provideInstance(
        checkNotNull(
            appComponent2.wardrobeRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * Unlike the other presenters, this one takes appComponent2.appContext() as a constructor argument. That
   * value is null-checked before construction, and the finished presenter is then passed to
   * injectBoxNewAddressPresenter.
   */
  private BoxNewAddressPresenter boxNewAddressPresenter() {
    return injectBoxNewAddressPresenter(
        newBoxNewAddressPresenter(
            checkNotNull(
                appComponent2.appContext(),
                "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * A direct constructor call with i() first. The order must match the BindPhone constructor.
   */
  private BindPhone createBindPhone() {
    return new BindPhone(
        checkNotNull(
            appComponent2.useCase(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }

  /**
   * A direct constructor call with i() first. The order must match the AccountUseCase constructor.
   */
  private AccountUseCase createAccountUseCase() {
    return new AccountUseCase(
        checkNotNull(
            appComponent2.useCase(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageUploader(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent2.imageCache(),
            "Cannot return null from a non-@Nullable component method"),
        provideViewHelper());
  }


  /**
   * Component that builds use cases, view binders and presenters from the upstream component in
   * appComponent2 and fills in the listed screens. Nothing here keeps a built object in a field, so
   * each helper builds again on every call.
   */
  /**
   * Set once by init from the builder. Every helper reads through it, so it must be non-null
   * before any inject or create method runs.
   */

  /**
   * Upstream methods are not declared nullable, so each result goes through checkNotNull. A null
   * there throws a NullPointerException with this message while the object is being built, not
   * later inside the use case. Java evaluates arguments left to right, so only the first null
   * among them is reported and the later upstream methods are not called.
   */
  private WelcomeBannersUseCase createWelcomeBannersUseCase() {
    return new WelcomeBannersUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * Same four arguments as createWelcomeBannersUseCase, in the same order: repository, image uploader,
   * image cache, context. Changing a constructor's parameter order means changing every helper
   * that calls it.
   */
  private JsonObjectUseCase createJsonObjectUseCase() {
    return new JsonObjectUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * Box0, Box2 and Box3 take the same three arguments. Each call builds a new binder and calls the
   * two use case helpers again, so two binders made by separate calls don't share a binder
   * instance.
   */
  private Box0ViewBinder createBox0ViewBinder() {
    return new Box0ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createLayeredImageInteractor(), createGetCollocationDetail());
  }

  /**
   * Unlike the other box binders, this one needs only the application context.
   */
  private Box1ViewBinder createBox1ViewBinder() {
    return new Box1ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private Box2ViewBinder createBox2ViewBinder() {
    return new Box2ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createLayeredImageInteractor(), createGetCollocationDetail());
  }

  private Box3ViewBinder createBox3ViewBinder() {
    return new Box3ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createLayeredImageInteractor(), createGetCollocationDetail());
  }

  /**
   * The helpers built from userRepository() are this one, createGetTopicDetailListUseCase, createGetTopicMoreDataInteractor
   * and createShareQuery. Each uses the same uploader, cache and context arguments as the rest.
   */
  private GetNewSpuInteractor createGetNewSpuInteractor() {
    return new GetNewSpuInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * From here the order and coupon helpers take wardrobeRepository() as first argument and go
   * through a static create method instead of a constructor.
   */
  private GetDepositRefundUseCase createGetDepositRefundUseCase() {
    return GetDepositRefundUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetStringAUseCase createGetStringAUseCase() {
    return GetStringAUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetStringBUseCase createGetStringBUseCase() {
    return GetStringBUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetAliPrePayUseCase createGetAliPrePayUseCase() {
    return GetAliPrePayUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private ZmAuthTask createZmAuthTask() {
    return ZmAuthTaskFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private PayJsonTask createPayJsonTask() {
    return PayJsonTaskFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * This is the only helper that reads fittingRepository().
   */
  private SpuSetQuery createSpuSetQuery() {
    return SpuSetQueryFactory.create(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetTopicDetailListUseCase createGetTopicDetailListUseCase() {
    return new GetTopicDetailListUseCase(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetTopicMoreDataInteractor createGetTopicMoreDataInteractor() {
    return new GetTopicMoreDataInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * The factory's create result is returned as GetCouponListUseCase, so it must stay assignable to
   * that type.
   */
  private GetCouponListUseCase createGetCouponListUseCase() {
    return IntegerQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetCouponUseCase createGetCouponUseCase() {
    return GetCouponUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetPrePayCouponsUseCase createGetPrePayCouponsUseCase() {
    return GetPrePayCouponsUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * The presenter is made with a no-argument constructor and only then passed to
   * injectMyCouponPresenter. Members set there are not available while the constructor runs.
   */
  private MyCouponPresenter createMyCouponPresenter() {
    return injectMyCouponPresenter(MyCouponPresenter_Factory.newMyCouponPresenter());
  }

  /**
   * createSearchTopics and createSearchSpus take useCase() as first argument, like
   * createWelcomeBannersUseCase and createJsonObjectUseCase.
   */
  private SearchTopics createSearchTopics() {
    return SearchTopicsFactory.create(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private SearchSpus createSearchSpus() {
    return SearchSpusFactory.create(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private ReturnOrderUseCase createReturnOrderUseCase() {
    return ReturnOrderUseCaseFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * Needs only the application context. The adapter is new on each call.
   */
  private SpuDetailImageAdapter createSpuDetailImageAdapter() {
    return SpuDetailImageAdapter_Factory.newSpuDetailImageAdapter(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShareQuery createShareQuery() {
    return new ShareQuery(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * Same two steps as createMyCouponPresenter: build empty, then fill its members.
   */
  private SpudetailPresenter createSpudetailPresenter() {
    return injectSpudetailPresenter(SpudetailPresenter_Factory.newSpudetailPresenter());
  }

  private OrderActionTask createOrderActionTask() {
    return OrderPayQueryFactory.create(Preconditions.checkNotNull(appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  /**
   * Copies the builder's values and nothing more. It checks neither of them, so a missing
   * dependencies value only shows up as a NullPointerException on the first helper that reads
   * appComponent2.
   */
  private void init(Builder builder) {
    this.appComponent2 = builder.dependencies;
    this.appModule = builder.appModule;
    this.appComponent = builder.dependencies;
    this.userComponent = DaggerUserComponent.builder().appComponent(builder.dependencies).build();
  }

  /**
   * The older user graph, for the screens that only it fills (see the UserComponent methods).
   */
  private UserComponent userComponent;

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


  /**
   * Component that fills the dependencies of screens, views, presenters and helpers. Each public
   * inject overload hands its argument to a private injectX method. App-wide objects such as the
   * login manager and event bus come from the wrapped app component.
   */
    /**
     * Supplies the app-wide objects. It must be non-null before injectSplashActivity or
     * injectFaceDiyPresenter runs, because both dereference it without a check.
     */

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
        userComponent.inject(fragment);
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
        userComponent.inject(fragment);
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
        UserBodyHelper_MembersInjector.injectUpdatePushSetting(helper, createUpdatePushSetting());
        UserBodyHelper_MembersInjector.injectBodyUseCase(helper, createBodyUseCase());
        UserBodyHelper_MembersInjector.injectBodyDataUseCase(helper, createGetBodyDesc());
        UserBodyHelper_MembersInjector.injectSaveUserBody(helper, createSaveUserBody());
        UserBodyHelper_MembersInjector.injectGetCurrentAccount(helper, createGetCurrentAccount());
        return helper;
    }

    /**
     * Fills the splash activity's account, anonymous-account, login, body-helper, set-flag and
     * user-status dependencies. The body helper comes from createUserBodyHelper rather than from
     * the instance handled by inject(UserBodyHelper).
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
        SplashActivityMembersInjector.injectGetCurrentAccount(activity, createGetCurrentAccount());
        SplashActivityMembersInjector.injectAnonymousAccountUseCase(activity, createSplashUseCase());
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // loginManager() returns null. The failure then happens during injection instead of later,
        // when the activity first uses a null field.
        SplashActivityMembersInjector.injectLoginManager(activity,
                Preconditions.checkNotNull(appComponent2.loginManager(), "Cannot return null from a non-@Nullable component method"));
        // Injection of the activity does not finish until this helper has been built. Any failure
        // in createUserBodyHelper therefore surfaces here, after the account, anonymous-account use
        // case and login manager are already set.
        SplashActivityMembersInjector.injectUserBodyHelper(activity, createUserBodyHelper());
        SplashActivityMembersInjector.injectSetFlagUseCase(activity, createSetFlagInteractor());
        SplashActivityMembersInjector.injectUserStatusUseCase(activity, createUserStatusInteractor());
        return activity;
    }

    /**
     * Parameter and return are typed as Object, so the compiler does not check what is passed. The
     * caller must supply the object the FaceDiyPresenter_MembersInjector methods expect. The same
     * object is returned unchanged.
     */
    private Object injectFaceDiyPresenter(Object presenter) {
        // The bitmap-synthesis member receives whatever createLayeredImageInteractor builds. Changing either
        // side means keeping the two in step.
        FaceDiyPresenter_MembersInjector.injectSynthesizeBitmap(presenter, createLayeredImageInteractor());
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

  // Member-injection helpers of the Dagger component: each one hands the dependencies
  // of a given screen, fragment or presenter to its injector.
    /**
     * Parent component that supplies shared objects such as the event bus and user repository. It
     * must be set before any inject method runs, because every method that calls eventBus() or
     * userRepository() dereferences it directly.
     */

    /**
     * Fills the injectable fields of an existing FaceDiyFragment and returns the same object. The
     * instance must be non-null, because each injector writes straight into its fields.
     */
    private FaceDiyFragment injectFaceDiyFragment(FaceDiyFragment instance) {
        // The base-class field is set first, so the fragment's own fields are written after the
        // shared AppBaseFragment state. If the parent returns null, checkNotNull throws a
        // NullPointerException with this message. That stops injection here, leaving the rest of
        // the fields unset.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        FaceDiyFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        FaceDiyFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        FaceDiyFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        FaceDiyFragment_MembersInjector.injectMPresenter(instance, createFaceDiyPresenter());
        return instance;
    }

    /**
     * The presenter gets its own member injection, separate from the fragment that holds it. The
     * event bus here goes through BodyPresenter's own injector rather than AppBaseFragment's,
     * since the presenter does not use that base class.
     */
    private BodyPresenter injectBodyPresenter(BodyPresenter instance) {
        BodyPresenter_MembersInjector.injectPredictUserBody(instance, createBuildUserBody());
        BodyPresenter_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        BodyPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyPresenter_MembersInjector.injectSetBodyInitStatus(instance, createUpdatePushSetting());
        // A null event bus from the parent aborts injection at this point. Fields assigned before
        // this line stay set, and the ones after it are left untouched.
        BodyPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createFetchFaceRebuildStatus());
        BodyPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createLogoutUser());
        BodyPresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * Same base-class-first order as the other AppBaseFragment subclasses. The presenter field is
     * written last, after the fragment's other dependencies are in place.
     */
    private BodyFragment injectBodyFragment(BodyFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        BodyFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        BodyFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        BodyFragment_MembersInjector.injectMPresenter(instance, createBodyPresenter());
        return instance;
    }

    /**
     * SpuSetCardsV3Activity and MedelSetCardsV3Activity take the same seven dependencies from the
     * same factory methods, only in a different order. A change to one usually needs the matching
     * change in the other.
     */
    private SpuSetCardsV3Activity injectSpuSetCardsV3Activity(SpuSetCardsV3Activity instance) {
        SpuSetCardsV3Activity_MembersInjector.injectGetSpuSetCardsV3(instance, createGetSpuSetCardsV3UseCase());
        SpuSetCardsV3Activity_MembersInjector.injectGetSpuSetForHomeCollection(instance, createGetSpuSetForHomeCollectionUseCase());
        SpuSetCardsV3Activity_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        SpuSetCardsV3Activity_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
        SpuSetCardsV3Activity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        SpuSetCardsV3Activity_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        SpuSetCardsV3Activity_MembersInjector.injectGetByCollocationIdsV3(instance, createGetCollocations());
        return instance;
    }

    private ChooseStyleStep2Activity injectChooseStyleStep2Activity(ChooseStyleStep2Activity instance) {
        ChooseStyleStep2Activity_MembersInjector.injectUpdateAccountInfo(instance, createCustomerUseCase());
        ChooseStyleStep2Activity_MembersInjector.injectGetGuideStyles(instance, createGuideStylesUseCase());
        return instance;
    }

    /**
     * Same dependency set as SpuSetCardsV3Activity. The assignment order differs, but each call
     * writes a separate field, so reordering changes nothing here.
     */
    private MedelSetCardsV3Activity injectMedelSetCardsV3Activity(MedelSetCardsV3Activity instance) {
        MedelSetCardsV3Activity_MembersInjector.injectGetSpuSetCardsV3(instance, createGetSpuSetCardsV3UseCase());
        MedelSetCardsV3Activity_MembersInjector.injectGetSpuSetForHomeCollection(instance, createGetSpuSetForHomeCollectionUseCase());
        MedelSetCardsV3Activity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        MedelSetCardsV3Activity_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        MedelSetCardsV3Activity_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        MedelSetCardsV3Activity_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
        MedelSetCardsV3Activity_MembersInjector.injectGetByCollocationIdsV3(instance, createGetCollocations());
        return instance;
    }

    private InviteActivity injectInviteActivity(InviteActivity instance) {
        InviteActivity_MembersInjector.injectGetShareBackground(instance, createJsonPrimaryQuery());
        InviteActivity_MembersInjector.injectGetShareImage(instance, createJsonSecondaryQuery());
        InviteActivity_MembersInjector.injectGetInvitationCode(instance, createJsonUseCase());
        InviteActivity_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
        return instance;
    }

    private DiscountsActivity injectDiscountsActivity(DiscountsActivity instance) {
        DiscountsActivity_MembersInjector.injectGetDiscountsCategory(instance, createDiscountsCategoryQuery());
        DiscountsActivity_MembersInjector.injectGetNotification(instance, createNotificationQuery());
        return instance;
    }

    private InviteDetailActivity injectInviteDetailActivity(InviteDetailActivity instance) {
        InviteDetailActivity_MembersInjector.injectGetMyInvitedUsers(instance, createInvitedUsersUseCase());
        return instance;
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
        TopicDetailActivity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * HomeActivity and Home2Activity are wired identically. Both take the current-account use case
     * and the initMedel dependency.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        HomeActivity_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
        return instance;
    }

    private Home2Activity injectHome2Activity(Home2Activity instance) {
        Home2Activity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        Home2Activity_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
        return instance;
    }

    /**
     * The only injector here that takes userRepository straight from the parent component instead
     * of from a local factory method.
     */
    private Home2Fragment injectHome2Fragment(Home2Fragment instance) {
        Home2Fragment_MembersInjector.injectGetAllAppCategory(instance, createFetchStringList());
        Home2Fragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        // Throws a NullPointerException with this message if the parent returns null. The
        // collocationService field is then left unset, and so are the ones after it.
        Home2Fragment_MembersInjector.injectCollocationService(instance, Preconditions.checkNotNull(this.appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"));
        // injectGetUserCouponsTouch and injectGetUserCouponsTouch2 each receive the result of a
        // separate createCouponListQuery() call. Whether the two share one object depends on that
        // factory.
        Home2Fragment_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
        Home2Fragment_MembersInjector.injectGetUserCouponsTouch2(instance, createCouponListQuery());
        Home2Fragment_MembersInjector.injectPostUserCouponsReceive(instance, createFetchCouponSet());
        return instance;
    }

    /**
     * The collection-posting and current-account dependencies recur across most of these screens,
     * always through createAddCollectionUseCase() and createCurrentAccountUseCase().
     */
    private HomeTagFragment injectHomeTagFragment(HomeTagFragment instance) {
        HomeTagFragment_MembersInjector.injectGetCategorySpus(instance, createGetSpuV2s());
        HomeTagFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        HomeTagFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        HomeTagFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        HomeTagFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    private DiscountsFragment injectDiscountsFragment(DiscountsFragment instance) {
        DiscountsFragment_MembersInjector.injectGetDiscountsItems(instance, createDiscountsItemQuery());
        return instance;
    }

    private HomeRecommendMatchFragment injectHomeRecommendMatchFragment(HomeRecommendMatchFragment instance) {
        HomeRecommendMatchFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        HomeRecommendMatchFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
        HomeRecommendMatchFragment_MembersInjector.injectGetByCollocationIds(instance, createGetJsonDetail());
        return instance;
    }

    private MedelRecommendMatchFragment injectMedelRecommendMatchFragment(MedelRecommendMatchFragment instance) {
        MedelRecommendMatchFragment_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
        MedelRecommendMatchFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        MedelRecommendMatchFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
        MedelRecommendMatchFragment_MembersInjector.injectGetByCollocationIds(instance, createGetJsonDetail());
        MedelRecommendMatchFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        MedelRecommendMatchFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * This fragment has the most dependencies in the component, eight in all. Every one of them
     * comes from a local factory, apart from none taken straight from the parent.
     */
    private HomeHot2Fragment injectHomeHot2Fragment(HomeHot2Fragment instance) {
        HomeHot2Fragment_MembersInjector.injectGetLastSpuSets(instance, createGetLastSpuSetsInteractor());
        HomeHot2Fragment_MembersInjector.injectGetHotSpuSets(instance, createGetHotSpuSets());
        HomeHot2Fragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        HomeHot2Fragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        HomeHot2Fragment_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
        HomeHot2Fragment_MembersInjector.injectGetHotAndNewSpus(instance, createGetHotAndNewSpus());
        HomeHot2Fragment_MembersInjector.injectGetHomePageItems(instance, createGetHomePageItems());
        HomeHot2Fragment_MembersInjector.injectFetchVipSpus(instance, createVipInfoUseCase());
        return instance;
    }

    private MedelRecommandFragment injectMedelRecommandFragment(MedelRecommandFragment instance) {
        MedelRecommandFragment_MembersInjector.injectGetMedelCollocations(instance, createMedelCollocationsUseCase());
        return instance;
    }

    /**
     * Shares the home-page-items source, createGetHomePageItems(), with HomeHot2Fragment and
     * ChooseClothesFragment.
     */
    private FXFragment injectFXFragment(FXFragment instance) {
        FXFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        FXFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        FXFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        FXFragment_MembersInjector.injectPostBulkUpdateCollect(instance, createStoreUseCase());
        FXFragment_MembersInjector.injectPostFXShareCollection(instance, createShareFileUseCase());
        FXFragment_MembersInjector.injectGetDailyRecTitle(instance, createJsonQuery());
        FXFragment_MembersInjector.injectGetDailyRec(instance, createDailyRecQuery());
        FXFragment_MembersInjector.injectGetHomePageItems(instance, createGetHomePageItems());
        return instance;
    }

    /**
     * The router field is filled by createCurrentAccountUseCase(), the same factory that supplies
     * getCurrentAccount elsewhere.
     */
    private FlutterWrapperActivity injectFlutterWrapperActivity(FlutterWrapperActivity instance) {
        FlutterWrapperActivity_MembersInjector.injectRouter(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * Only ChooseClothesFragment uses provideHotSearchWordUseCase(), for the hot search word.
     */
    private ChooseClothesFragment injectChooseClothesFragment(ChooseClothesFragment instance) {
        ChooseClothesFragment_MembersInjector.injectGetHomePageItems(instance, createGetHomePageItems());
        ChooseClothesFragment_MembersInjector.injectGetSearchMeta(instance, createSearchMetaQuery());
        ChooseClothesFragment_MembersInjector.injectGetSelectSPUs(instance, createSelectSpusQuery());
        ChooseClothesFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        ChooseClothesFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        ChooseClothesFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        ChooseClothesFragment_MembersInjector.injectGetHotSearchWord(instance, provideHotSearchWordUseCase());
        ChooseClothesFragment_MembersInjector.injectGetByCollocationIdsV3(instance, createGetCollocations());
        return instance;
    }

    /**
     * Uses provideGetCollectionSpu() and provideFilterSizeUseCase(). No other injector in this
     * component uses either of them.
     */
    private CollectionSpuFragment injectCollectionSpuFragment(CollectionSpuFragment instance) {
        CollectionSpuFragment_MembersInjector.injectGetCollectionSpu(instance, provideGetCollectionSpu());
        CollectionSpuFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        CollectionSpuFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        CollectionSpuFragment_MembersInjector.injectFetchFilterSize(instance, provideFilterSizeUseCase());
        return instance;
    }

    private CollectionTopicFragment injectCollectionTopicFragment(CollectionTopicFragment instance) {
        CollectionTopicFragment_MembersInjector.injectGetCollectionTopic(instance, provideGetTopic());
        CollectionTopicFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        CollectionTopicFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
        TopicListActivity_MembersInjector.injectGetSpuSetsBrief2(instance, provideGetSpuSetsBrief2UseCase());
        TopicListActivity_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        TopicListActivity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * BoxViewBinder is not an activity or fragment, yet it is injected the same way. It takes only
     * the collocation and bitmap dependencies.
     */
    private BoxViewBinder injectBoxViewBinder(BoxViewBinder instance) {
        BoxViewBinder_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        BoxViewBinder_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        return instance;
    }

    /**
     * Combines the collection, current-account and initMedel dependencies with a single-topic
     * lookup from provideGetSpuSetByIdUseCase().
     */
    private TopicDetailH5Activity injectTopicDetailH5Activity(TopicDetailH5Activity instance) {
        TopicDetailH5Activity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        TopicDetailH5Activity_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        TopicDetailH5Activity_MembersInjector.injectGetSpuSetById(instance, provideGetSpuSetByIdUseCase());
        TopicDetailH5Activity_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
        return instance;
    }

    /**
     * Base-class event bus first, then the fragment's own fields. FaceRebuildSuccessFragment and
     * PicturePreviewFragment both take provideRefreshFaceTask() for applyFaceRebuild.
     */
    private FaceRebuildSuccessFragment injectFaceRebuildSuccessFragment(FaceRebuildSuccessFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        FaceRebuildSuccessFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        FaceRebuildSuccessFragment_MembersInjector.injectApplyFaceRebuild(instance, provideRefreshFaceTask());
        FaceRebuildSuccessFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        return instance;
    }

    /**
     * The last of the four AppBaseFragment subclasses here. A null event bus throws before any
     * PicturePreviewFragment field is set.
     */
    private PicturePreviewFragment injectPicturePreviewFragment(PicturePreviewFragment instance) {
        // Throws a NullPointerException here if the parent returns no event bus. In that case
        // startFaceRebuild, applyFaceRebuild and putBeautyFaceImage all stay unset.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        PicturePreviewFragment_MembersInjector.injectStartFaceRebuild(instance, providePollFaceRebuild());
        PicturePreviewFragment_MembersInjector.injectApplyFaceRebuild(instance, provideRefreshFaceTask());
        PicturePreviewFragment_MembersInjector.injectPutBeautyFaceImage(instance, provideDownloadFaceModel());
        return instance;
    }

  /**
   * Parent component that supplies eventBus(), appConfig() and appContext(). Every inject method
   * that reads it dereferences it directly, so it must be set before any of them is called.
   */

  /**
   * This is the only fragment here whose event bus is not set through
   * AppBaseFragment_MembersInjector; it receives only its own members.
   */
  private MyProfileFragmentV2 injectMyProfileFragmentV2(MyProfileFragmentV2 instance) {
    MyProfileFragmentV2_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    MyProfileFragmentV2_MembersInjector.injectGetAccountInfo(instance, provideCustomerUseCase2());
    MyProfileFragmentV2_MembersInjector.injectLogout(instance, createSetFlagInteractor());
    MyProfileFragmentV2_MembersInjector.injectGetUnreadCount(instance, provideIntegerQuery());
    MyProfileFragmentV2_MembersInjector.injectGetOrder(instance, provideOrderSetQuery());
    MyProfileFragmentV2_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
    MyProfileFragmentV2_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
    MyProfileFragmentV2_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
    return instance;
  }

  /**
   * The event bus is checked and set first. If eventBus() returns null, the check throws before
   * any other field on the fragment is written.
   */
  private BodyDataFragment injectBodyDataFragment(BodyDataFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BodyDataFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    BodyDataFragment_MembersInjector.injectResetBodyData(instance, provideGetDefaultUserBody());
    BodyDataFragment_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
    return instance;
  }

  /**
   * Receives no event bus, only the user body dependency. DiyPresenter gets a dependency from the
   * same createGetFlaggedUserBody() call.
   */
  private MedelFragment injectMedelFragment(MedelFragment instance) {
    MedelFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedbackFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  private BrandsFragment injectBrandsFragment(BrandsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BrandsFragment_MembersInjector.injectGetBrandCategories(instance, provideGetBrandCategories());
    return instance;
  }

  private CollocationSkusFragment injectCollocationSkusFragment(CollocationSkusFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationSkusFragment_MembersInjector.injectGetNewSpuList(instance, provideGetFirstNewSpuInteractor());
    CollocationSkusFragment_MembersInjector.injectGetSpuListV2(instance, provideNewSpuV2UseCase());
    CollocationSkusFragment_MembersInjector.injectGetCurrentAccount(instance, createLegacyCurrentAccount());
    CollocationSkusFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    CollocationSkusFragment_MembersInjector.injectGetSkuFittingRecord(instance, provideNewSpusQuery());
    return instance;
  }

  private CollocationSkuCategoriesFragment injectCollocationSkuCategoriesFragment(CollocationSkuCategoriesFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationSkuCategoriesFragment_MembersInjector.injectGetCollocationSkuCategories(instance, provideGetMainCategories());
    CollocationSkuCategoriesFragment_MembersInjector.injectGetShopCategories(instance, provideMainCategoriesQuery());
    return instance;
  }

  private CollocationZoomFragment injectCollocationZoomFragment(CollocationZoomFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationZoomFragment_MembersInjector.injectGetCollocationImage(instance, createLegacyCollocationImage());
    CollocationZoomFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    return instance;
  }

  /**
   * Receives the same seven members, in the same order, as injectRecommendFragment, and then its
   * own favorite-list dependency. The inherited members are written before the subclass member.
   * Changes to the recommend injection must be mirrored here or the two screens drift apart.
   */
  private MyFavoriteCollocation injectMyFavoriteCollocation(MyFavoriteCollocation instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, provideGetBrandRecommends());
    RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, provideDailyRecommendsQuery());
    RecommendFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, provideClearCollocationCache());
    RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
    RecommendFragment_MembersInjector.injectPostActionCollect(instance, provideOrderStore());
    // This field is the only member that RecommendFragment itself does not receive.
    MyFavoriteCollocation_MembersInjector.injectGetFavoriteCollocations(instance, provideGetBundle());
    return instance;
  }

  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendFragment_MembersInjector.injectGetBrandRecommends(instance, provideGetBrandRecommends());
    RecommendFragment_MembersInjector.injectGetDailyRecommends(instance, provideDailyRecommendsQuery());
    RecommendFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    RecommendFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    RecommendFragment_MembersInjector.injectAddFavoriteCollocation(instance, provideClearCollocationCache());
    RecommendFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
    RecommendFragment_MembersInjector.injectPostActionCollect(instance, provideOrderStore());
    return instance;
  }

  /**
   * Only the shared event bus is injected; the fragment declares no members of its own for
   * injection.
   */
  private QuestionFirstFragment injectQuestionFirstFragment(QuestionFirstFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  private OutFitAddSPUFragment injectOutFitAddSPUFragment(OutFitAddSPUFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    OutFitAddSPUFragment_MembersInjector.injectOutfitCategoryInteractor(instance, provideOutfitCategoriesQuery());
    OutFitAddSPUFragment_MembersInjector.injectOutfitAddSPUInteractor(instance, provideOutfitResultQuery());
    OutFitAddSPUFragment_MembersInjector.injectOutfitDeleteSPUInteractor(instance, provideOutfitResultByCodeQuery());
    OutFitAddSPUFragment_MembersInjector.injectOutfitGetSPUInteractor(instance, provideOutfitSpuInteractor());
    OutFitAddSPUFragment_MembersInjector.injectGetShops(instance, provideShopsQuery());
    OutFitAddSPUFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    return instance;
  }

  /**
   * FaceFragment and FaceBuildFragment are wired identically. Keep both in step when either
   * changes.
   */
  private FaceFragment injectFaceFragment(FaceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLatestLocalFaceInteractor());
    FaceFragment_MembersInjector.injectResetFace(instance, provideDeleteFaceData());
    return instance;
  }

  private FaceMaterialFragment injectFaceMaterialFragment(FaceMaterialFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceMaterialFragment_MembersInjector.injectStartFaceRebuild(instance, providePollFaceRebuild());
    FaceMaterialFragment_MembersInjector.injectApplyFaceRebuild(instance, provideRefreshFaceTask());
    // appConfig() is null-checked like the event bus, so a null config aborts injection after the
    // event bus and both rebuild members are already set.
    FaceMaterialFragment_MembersInjector.injectOtherService(instance, Preconditions.checkNotNull(appComponent2.appConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaceBuildFragment injectFaceBuildFragment(FaceBuildFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceBuildFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLatestLocalFaceInteractor());
    FaceBuildFragment_MembersInjector.injectResetFace(instance, provideDeleteFaceData());
    return instance;
  }

  private FaceRebuildFragment injectFaceRebuildFragment(FaceRebuildFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceRebuildFragment_MembersInjector.injectRequestLatestLocalFaceMaterial(instance, provideLatestLocalFaceInteractor());
    return instance;
  }

  /**
   * Shares the start/apply rebuild dependencies with FaceMaterialFragment, plus the bitmap
   * dependency used by several other screens.
   */
  private FaceRebuildHistoryFragment injectFaceRebuildHistoryFragment(FaceRebuildHistoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FaceRebuildHistoryFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    FaceRebuildHistoryFragment_MembersInjector.injectStartFaceRebuild(instance, providePollFaceRebuild());
    FaceRebuildHistoryFragment_MembersInjector.injectApplyFaceRebuild(instance, provideRefreshFaceTask());
    return instance;
  }

  /**
   * The presenter is not a fragment, so it gets the application context instead of the event bus.
   * appContext() is checked first, so a null context throws before any interactor is assigned.
   */
  private DiyPresenter injectDiyPresenter(DiyPresenter instance) {
    DiyPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyPresenter_MembersInjector.injectGetMakeUp(instance, provideTopHeadImageObservable());
    DiyPresenter_MembersInjector.injectGetGlass(instance, provideBackHeadImageObservable());
    DiyPresenter_MembersInjector.injectGetHairStyles(instance, provideRightHeadImageObservable());
    DiyPresenter_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
    DiyPresenter_MembersInjector.injectGetHairColors(instance, provideLeftHeadImageObservable());
    DiyPresenter_MembersInjector.injectOutfitGetBodyImageInteractor(instance, provideGarmentUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageFromOutFitInteractor(instance, provideOutfitImageResetInteractor());
    DiyPresenter_MembersInjector.injectOutfitPostBpInteractor(instance, provideMirrorUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageWhenChangeClothInteractor(instance, provideCameraUseCase());
    DiyPresenter_MembersInjector.injectOutfitGetImageByCollocationIdInteractor(instance, provideOutfitImageInteractor());
    DiyPresenter_MembersInjector.injectOutfitGetChangeWearMethodInteractor(instance, provideOutfitImageComposeQuery());
    DiyPresenter_MembersInjector.injectOutfitGetCategory(instance, createOutfitSkuIdsQuery());
    DiyPresenter_MembersInjector.injectOutfitGetCategorySkuList(instance, createOutfitIdListQuery());
    DiyPresenter_MembersInjector.injectOutfitSave(instance, createUserRepository());
    DiyPresenter_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    DiyPresenter_MembersInjector.injectOutfitGetShoesInteractor(instance, createOutfitShoesInteractor());
    DiyPresenter_MembersInjector.injectOutfitGetCategoryTag(instance, createOutfitPairQuery());
    DiyPresenter_MembersInjector.injectOutfitGetWardrobeSkuList(instance, createWardrobeSkuListUseCase());
    DiyPresenter_MembersInjector.injectGetDiyHistorySkuList(instance, createCollocationIdsUseCase());
    DiyPresenter_MembersInjector.injectSaveDiyHistorySku(instance, createRemoveCollocationsUseCase());
    // A new OutfitDetail is constructed on every call, so each injected presenter starts with its
    // own empty detail object and never shares one with another presenter.
    DiyPresenter_MembersInjector.injectOutfitDetail(instance, new OutfitDetail());
    return instance;
  }

  /**
   * Order matters only for failure. A null event bus throws before the presenter and adapters are
   * created, so none of their factories run.
   */
  private DiyFragment injectDiyFragment(DiyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // createDiyPresenter() is expected to yield a presenter whose own members are already filled,
    // which is why injectDiyPresenter is not called here.
    DiyFragment_MembersInjector.injectMPresenter(instance, createDiyPresenter());
    // createDiyItemAdapter() is called separately for this field and the next one. Whether the two
    // fields hold the same adapter depends on that factory, not on this method.
    DiyFragment_MembersInjector.injectDiyItemAdapter(instance, createDiyItemAdapter());
    // Second call to the same factory, for the child item list.
    DiyFragment_MembersInjector.injectDiyChildItemAdapter(instance, createDiyItemAdapter());
    DiyFragment_MembersInjector.injectDiyChildCategoryAdapter(instance, createDiyChildCategoryAdapter());
    DiyFragment_MembersInjector.injectDiyFilterAdapter(instance, createDiyFilterAdapter());
    DiyFragment_MembersInjector.injectDiyDressedSkuListAdapter(instance, createDiyDressedSkuListAdapter());
    DiyFragment_MembersInjector.injectMGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  /**
   * Adapters get both the application context and the event bus, each null-checked. The context
   * check comes first, so a null context is reported even when the event bus is also null.
   */
  private DiyItemAdapter injectDiyItemAdapter(DiyItemAdapter instance) {
    DiyItemAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyItemAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Only the item adapter receives a data dependency. The other adapters are given context and
    // event bus alone.
    DiyItemAdapter_MembersInjector.injectGetOutfitSku(instance, createGetCollocationSkuInteractor());
    return instance;
  }

  /**
   * Same wiring as injectDiyFilterAdapter: context, then event bus, with no data dependency.
   */
  private DiyChildCategoryAdapter injectDiyChildCategoryAdapter(DiyChildCategoryAdapter instance) {
    DiyChildCategoryAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyChildCategoryAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DiyFilterAdapter injectDiyFilterAdapter(DiyFilterAdapter instance) {
    DiyFilterAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    DiyFilterAdapter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the application context only, with no event bus, unlike the other DIY adapters.
   */
  private DiyDressedSkuListAdapter injectDiyDressedSkuListAdapter(DiyDressedSkuListAdapter instance) {
    DiyDressedSkuListAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Member injection for fragments, activities, presenters and factories.
   */
  /**
   * Parent component that supplies the event bus and the application context. Each injector
   * fetches them again on every call and passes them through Dagger's checkNotNull, so a null from
   * either method throws NullPointerException with the given message instead of leaving the field
   * unset.
   */

  /**
   * Fills the fragment's fields in place and returns the same instance. The AppBaseFragment event
   * bus is set first, then the fragment's own fields. Every fragment and activity injector below
   * keeps this base-class-first order.
   */

  /**
   * The null check on the event bus runs before any setter. A null bus therefore throws before
   * anything is written, and the fragment is left untouched rather than half filled.
   */
  private MyProfileDetailFragment injectMyProfileDetailFragment(MyProfileDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MyProfileDetailFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    MyProfileDetailFragment_MembersInjector.injectUploadAvatar(instance, getUploadAvatar());
    MyProfileDetailFragment_MembersInjector.injectUpdateAccountInfo(instance, getUpdateAccountInfo());
    MyProfileDetailFragment_MembersInjector.injectBindByWechat(instance, getBindByWechat());
    MyProfileDetailFragment_MembersInjector.injectSetCurrentAccount(instance, getSetCurrentAccount());
    MyProfileDetailFragment_MembersInjector.injectGetAccountInfo(instance, getGetAccountInfo());
    return instance;
  }

  private EditUserNameFragment injectEditUserNameFragment(EditUserNameFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditUserNameFragment_MembersInjector.injectGetAccountInfo(instance, getGetAccountInfo());
    EditUserNameFragment_MembersInjector.injectUpdateAccountInfo(instance, getUpdateAccountInfo());
    EditUserNameFragment_MembersInjector.injectMGetCurrentAccount(instance, getGetCurrentAccount());
    EditUserNameFragment_MembersInjector.injectCheckNickName(instance, getCheckNickName());
    return instance;
  }

  /**
   * This presenter does not go through the AppBaseFragment injector, so its event bus comes from
   * its own injector and is set after the five use cases. If eventBus() or appContext() returns
   * null, those use-case fields are already assigned when the exception is thrown.
   */
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenter_MembersInjector.injectGetMessage(instance, getGetMessage());
    MessagePresenter_MembersInjector.injectGetMessageIds(instance, getGetMessageIds());
    MessagePresenter_MembersInjector.injectSendReply(instance, new SendReply(appComponent2.provideJarvis(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()));
    MessagePresenter_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    MessagePresenter_MembersInjector.injectUpdateUserBadgeInfo(instance, getUpdateUserBadgeInfo());
    MessagePresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Activities take the event bus through AppBaseActivity's injector instead of AppBaseFragment's.
   * The order is otherwise the same: the base field first, then the activity's own.
   */
  private ShareActivity injectShareActivity(ShareActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShareActivity_MembersInjector.injectGetCollocationImage(instance, getGetCollocationImage());
    ShareActivity_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    return instance;
  }

  /**
   * No event bus or context is injected here. All ten fields come from this component's own
   * getters, so this method never reads appComponent2.
   */
  private DiscoveryPresenter injectDiscoveryPresenter(DiscoveryPresenter instance) {
    DiscoveryPresenter_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    DiscoveryPresenter_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    DiscoveryPresenter_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    DiscoveryPresenter_MembersInjector.injectGetHotShop(instance, getGetHotShop());
    DiscoveryPresenter_MembersInjector.injectGetMarketCategory(instance, getGetMarketCategory());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryRecommendDatas(instance, getGetDiscoveryRecommendDatas());
    DiscoveryPresenter_MembersInjector.injectGetMetaInfos(instance, getGetMetaInfos());
    DiscoveryPresenter_MembersInjector.injectGetHotSearchWord(instance, getGetHotSearchWord());
    DiscoveryPresenter_MembersInjector.injectGetDiscoveryAdvertisement(instance, getGetDiscoveryAdvertisement());
    DiscoveryPresenter_MembersInjector.injectGetPopularElements(instance, getGetPopularElements());
    return instance;
  }

  /**
   * Nine of these use cases are the same getters that ExpertDetailFragment uses. A change to any
   * of those getters reaches both fragments.
   */
  private ArticleH5Fragment injectArticleH5Fragment(ArticleH5Fragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArticleH5Fragment_MembersInjector.injectGetArticle(instance, getGetArticle());
    ArticleH5Fragment_MembersInjector.injectGetReply(instance, getGetReply());
    ArticleH5Fragment_MembersInjector.injectSendReply(instance, getSendReply());
    ArticleH5Fragment_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    ArticleH5Fragment_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    ArticleH5Fragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    ArticleH5Fragment_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    ArticleH5Fragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    ArticleH5Fragment_MembersInjector.injectGetExpertHistoryPage(instance, getGetExpertHistoryPage());
    ArticleH5Fragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ArticleH5Fragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    return instance;
  }

  /**
   * The factory gets no event bus. The context is checked for null only after the three reply use
   * cases are set, so a null context throws on an object that already holds them.
   */
  private CommentListFactory injectCommentListFactory(CommentListFactory instance) {
    CommentListFactory_MembersInjector.injectGetReply(instance, getGetReply());
    CommentListFactory_MembersInjector.injectSendReply(instance, getSendReply());
    CommentListFactory_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    CommentListFactory_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CommentListFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    CommentListFragment_MembersInjector.injectCommentListFactory(instance, getCommentListFactory());
    CommentListFragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    return instance;
  }

  /**
   * Shares the reply, like, follow, comment-encouragement and expert-history getters with
   * ArticleH5Fragment. Collocation SKU lookup and bitmap synthesis are added on top.
   */
  private ExpertDetailFragment injectExpertDetailFragment(ExpertDetailFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ExpertDetailFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    ExpertDetailFragment_MembersInjector.injectGetCollocationSku(instance, getGetCollocationSku());
    ExpertDetailFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    ExpertDetailFragment_MembersInjector.injectGetArticle(instance, getGetArticle());
    ExpertDetailFragment_MembersInjector.injectGetReply(instance, getGetReply());
    ExpertDetailFragment_MembersInjector.injectSendReply(instance, getSendReply());
    ExpertDetailFragment_MembersInjector.injectLikeArticle(instance, getLikeArticle());
    ExpertDetailFragment_MembersInjector.injectRemoveLikeArticle(instance, getRemoveLikeArticle());
    ExpertDetailFragment_MembersInjector.injectRemoveReply(instance, getRemoveReply());
    ExpertDetailFragment_MembersInjector.injectGetCommentEncourageWords(instance, getGetCommentEncourageWords());
    ExpertDetailFragment_MembersInjector.injectGetExpertHistoryPage(instance, getGetExpertHistoryPage());
    ExpertDetailFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ExpertDetailFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    return instance;
  }

  private MessageSettingFragment injectMessageSettingFragment(MessageSettingFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MessageSettingFragment_MembersInjector.injectGetNotificationEnable(instance, getGetNotificationEnable());
    MessageSettingFragment_MembersInjector.injectSetNotificationEnable(instance, getSetNotificationEnable());
    return instance;
  }

  /**
   * The application receives neither the event bus nor the context from appComponent2. It gets
   * only device registration, the device-ID post and the current-account use case. As a result,
   * this injector cannot fail on the parent component's null checks.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectRegisterDevice(instance, getRegisterDevice());
    AppApplication_MembersInjector.injectPostMsgDeviceID(instance, getPostMsgDeviceID());
    AppApplication_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private Top3HistoryFragment injectTop3HistoryFragment(Top3HistoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    Top3HistoryFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    Top3HistoryFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    Top3HistoryFragment_MembersInjector.injectGetSuperStarCollocationByPage(instance, getGetSuperStarCollocationByPage());
    return instance;
  }

  private RecommendTestFragment injectRecommendTestFragment(RecommendTestFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendTestFragment_MembersInjector.injectGetUserPreferenceCollocationIds(instance, getGetUserPreferenceCollocationIds());
    RecommendTestFragment_MembersInjector.injectPostPreferenceInitTest(instance, getPostPreferenceInitTest());
    RecommendTestFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  /**
   * Besides the base event bus, this fragment only gets the current-account use case.
   */
  private DebugFragment injectDebugFragment(DebugFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DebugFragment_MembersInjector.injectGetCurrentAccount(instance, getGetCurrentAccount());
    return instance;
  }

  private IndexNewFragment injectIndexNewFragment(IndexNewFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexNewFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexNewFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    // The Sku-named setters receive the same getAddFavoriteCollocation and
    // getRemoveFavoriteCollocation values that CollocationFragment receives under its non-Sku
    // setters.
    IndexNewFragment_MembersInjector.injectAddFavoriteCollocationSku(instance, getAddFavoriteCollocation());
    IndexNewFragment_MembersInjector.injectRemoveFavoriteCollocationSku(instance, getRemoveFavoriteCollocation());
    IndexNewFragment_MembersInjector.injectPostActionCollect(instance, getPostActionCollect());
    IndexNewFragment_MembersInjector.injectGetThisWeekCollocationIds(instance, getGetThisWeekCollocationIds());
    return instance;
  }

  private IndexTopicFragment injectIndexTopicFragment(IndexTopicFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexTopicFragment_MembersInjector.injectGetHistoryTopicArticle(instance, getGetHistoryTopicArticle());
    IndexTopicFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexTopicFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    IndexTopicFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    IndexTopicFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    IndexTopicFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  private IndexBrandFragment injectIndexBrandFragment(IndexBrandFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    IndexBrandFragment_MembersInjector.injectGetNewShop(instance, getGetNewShop());
    IndexBrandFragment_MembersInjector.injectGetHasNewCollocationShopByPage(instance, getGetHasNewCollocationShopByPage());
    IndexBrandFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    IndexBrandFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    IndexBrandFragment_MembersInjector.injectGetAllShop(instance, getGetAllShop());
    return instance;
  }

  /**
   * Factories are not AppBaseFragment subclasses, so no event bus is injected. Only the two
   * article queries are set.
   */
  private ArticleListFactory injectArticleListFactory(ArticleListFactory instance) {
    ArticleListFactory_MembersInjector.injectGetCollocationRelatedArticle(instance, getGetCollocationRelatedArticle());
    ArticleListFactory_MembersInjector.injectSearchArticleByPage(instance, getSearchArticleByPage());
    return instance;
  }

  /**
   * The article list factory is supplied by getArticleListFactory() alongside the collocation and
   * follow use cases. The event bus is still set first.
   */
  private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArticleListFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    ArticleListFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    ArticleListFragment_MembersInjector.injectArticleListFactory(instance, getArticleListFactory());
    ArticleListFragment_MembersInjector.injectPostFollow(instance, getPostFollow());
    ArticleListFragment_MembersInjector.injectPostUnFollow(instance, getPostUnFollow());
    ArticleListFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  /**
   * Only the base-class event bus is injected. No TaggedCollocationsFragment-specific setter is
   * called, so the bus null check is the only way this method can fail.
   */
  private TaggedCollocationsFragment injectTaggedCollocationsFragment(TaggedCollocationsFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PopularPersonListFragment injectPopularPersonListFragment(PopularPersonListFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PopularPersonListFragment_MembersInjector.injectGetPopularPersonByPage(instance, getGetPopularPersonByPage());
    return instance;
  }

  /**
   * Takes the favorite add and remove use cases from the same getters as IndexNewFragment.
   * Changing either getter affects both fragments.
   */
  private CollocationFragment injectCollocationFragment(CollocationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CollocationFragment_MembersInjector.injectGetBrandAndCategoryCollocationIds(instance, getGetBrandAndCategoryCollocationIds());
    CollocationFragment_MembersInjector.injectGetCollocation(instance, getGetCollocation());
    CollocationFragment_MembersInjector.injectSynthesizeBitmap(instance, getSynthesizeBitmap());
    CollocationFragment_MembersInjector.injectAddFavoriteCollocation(instance, getAddFavoriteCollocation());
    CollocationFragment_MembersInjector.injectRemoveFavoriteCollocation(instance, getRemoveFavoriteCollocation());
    CollocationFragment_MembersInjector.injectPostActionCollect(instance, getPostActionCollect());
    return instance;
  }

  /**
   * Component that fills the injectable members of each fragment, presenter, factory and view listed
   * below. Each injectX method writes into the instance it is given and returns that same object, so
   * callers can chain on the result. Shared services such as the event bus and application context
   * come from appComponent2.
   */
    /**
     * Every event-bus and context lookup below goes through this reference at injection time, so
     * it must be set before any injectX method runs.
     */

    private MyMedelFragment injectMyMedelFragment(MyMedelFragment instance) {
        // The base-class member is written before the subclass members, so a subclass that reads
        // the bus during its own setup already finds it set. checkNotNull throws
        // NullPointerException with this message if eventBus() returns null, so the field is never
        // left null.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // Each member calls its factory method separately. Whether two members or two fragments
        // get the same object depends on those methods, not on this class.
        MyMedelFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        MyMedelFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        return instance;
    }

    /**
     * The widest injection here: eleven collaborators plus the bus. Adding a member to the
     * fragment means adding a matching line here, or the field stays unset.
     */
    private IndexConcernFragment injectIndexConcernFragment(IndexConcernFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        IndexConcernFragment_MembersInjector.injectGetIndexConcernDataAll(instance, createIndexConcernPageUseCase());
        IndexConcernFragment_MembersInjector.injectGetIndexConcernDataHasConcern(instance, createIndexConcernListUseCase());
        IndexConcernFragment_MembersInjector.injectGetIndexConcernNews(instance, createIndexConcernNewsPageUseCase());
        IndexConcernFragment_MembersInjector.injectGetFollowCount(instance, createIntegerQuery());
        IndexConcernFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        IndexConcernFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        IndexConcernFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        IndexConcernFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        IndexConcernFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        IndexConcernFragment_MembersInjector.injectUpdateUserBadgeInfo(instance, createUserBadgeTask());
        IndexConcernFragment_MembersInjector.injectGetUserBadgeInfoCheck(instance, createCollectionUseCase());
        return instance;
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CategoryFragment_MembersInjector.injectGetAllCategory(instance, createCategoryBundleTask());
        return instance;
    }

    /**
     * This fragment receives only the base-class event bus.
     */
    private MyFollowFragment injectMyFollowFragment(MyFollowFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The bus is set twice, once through the base injector and once through this fragment's own
     * injector. Each call queries eventBus() again and repeats the null check.
     */
    private MyFollowBrandFragment injectMyFollowBrandFragment(MyFollowBrandFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowBrandFragment_MembersInjector.injectGetFollow(instance, createFollowListUseCase());
        MyFollowBrandFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        MyFollowBrandFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        // Keep this after the base-class line so both bus members receive a value from the same
        // source.
        MyFollowBrandFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowBrandFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * Same member set and order as injectMyFollowBrandFragment, including the second event-bus
     * write.
     */
    private MyFollowAuthorFragment injectMyFollowAuthorFragment(MyFollowAuthorFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowAuthorFragment_MembersInjector.injectGetFollow(instance, createFollowListUseCase());
        MyFollowAuthorFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        MyFollowAuthorFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        MyFollowAuthorFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MyFollowAuthorFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    private BrandFragment injectBrandFragment(BrandFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BrandFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        BrandFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        BrandFragment_MembersInjector.injectGetShop(instance, createShopQuery());
        BrandFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    private NewBrandsFragment injectNewBrandsFragment(NewBrandsFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        NewBrandsFragment_MembersInjector.injectGetHasNewCollocationShopByPage(instance, createGetNewCollocationShops());
        NewBrandsFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        NewBrandsFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        return instance;
    }

    private IndexConcernMoreFragment injectIndexConcernMoreFragment(IndexConcernMoreFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        IndexConcernMoreFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        IndexConcernMoreFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        IndexConcernMoreFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        IndexConcernMoreFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        IndexConcernMoreFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        IndexConcernMoreFragment_MembersInjector.injectGetIndexConcernDataAll(instance, createIndexConcernPageUseCase());
        return instance;
    }

    /**
     * Presenters get the bus through their own injector, since they do not go through the fragment
     * base-class injector. The bus is written after saveUserBody and before the remaining members.
     */
    private BodyFeaturePresenter injectBodyFeaturePresenter(BodyFeaturePresenter instance) {
        BodyFeaturePresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyFeaturePresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFeaturePresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createFetchFaceRebuildStatus());
        BodyFeaturePresenter_MembersInjector.injectMGetUserDetailInfo(instance, createUserDetailInfoQuery());
        BodyFeaturePresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createLogoutUser());
        BodyFeaturePresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * The presenter is set last, after the fragment's other members are in place.
     */
    private BodyFeatureFragment injectBodyFeatureFragment(BodyFeatureFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyFeatureFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyFeatureFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        BodyFeatureFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        // Whether this is a fresh presenter, and whether it has been through
        // injectBodyFeaturePresenter, depends on provideBodyFeaturePresenter.
        BodyFeatureFragment_MembersInjector.injectMPresenter(instance, provideBodyFeaturePresenter());
        return instance;
    }

    /**
     * No event bus is injected here, unlike the fragments that go through
     * AppBaseFragment_MembersInjector.
     */
    private SearchHistoryFragment injectSearchHistoryFragment(SearchHistoryFragment instance) {
        SearchHistoryFragment_MembersInjector.injectGetHotSearchWord(instance, provideHotSearchWordUseCase());
        SearchHistoryFragment_MembersInjector.injectGetAllAppCategory(instance, createFetchStringList());
        return instance;
    }

    /**
     * No event bus is injected here. The application context comes from appComponent2 and is
     * null-checked like the bus.
     */
    private CollocationArticleFragment injectCollocationArticleFragment(CollocationArticleFragment instance) {
        CollocationArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        CollocationArticleFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        // Throws NullPointerException if appContext() returns null, so the context member is never
        // set to null.
        CollocationArticleFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNull(this.appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * No event bus is injected here. The follow, unfollow and current-account members match the
     * other collocation lists.
     */
    private RecommendCollocationFragment injectRecommendCollocationFragment(RecommendCollocationFragment instance) {
        RecommendCollocationFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        RecommendCollocationFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        RecommendCollocationFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        RecommendCollocationFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        RecommendCollocationFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        return instance;
    }

    /**
     * Presenter with no event bus member. Its ten collaborators are each obtained through a
     * separate factory call.
     */
    private IndexTodayPresenter injectIndexTodayPresenter(IndexTodayPresenter instance) {
        IndexTodayPresenter_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        IndexTodayPresenter_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        IndexTodayPresenter_MembersInjector.injectAddFavoriteCollocationSku(instance, provideClearCollocationCache());
        IndexTodayPresenter_MembersInjector.injectGetCollocationArticleSuggest(instance, createSpuSetListTask());
        IndexTodayPresenter_MembersInjector.injectGetTodayMustTryHadSeen(instance, createTodayMustTryHadSeenQuery());
        IndexTodayPresenter_MembersInjector.injectPostTodayMustTry(instance, createRateItem());
        IndexTodayPresenter_MembersInjector.injectRemoveFavoriteCollocation(instance, provideVoucherUseCase());
        IndexTodayPresenter_MembersInjector.injectMGetUserDetailInfo(instance, createUserDetailInfoQuery());
        IndexTodayPresenter_MembersInjector.injectGetUserSeenReport(instance, createBooleanQuery());
        IndexTodayPresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * A factory rather than a fragment. It only takes the two article-loading members and no bus
     * or account.
     */
    private CollocationArticleListFactory injectCollocationArticleListFactory(CollocationArticleListFactory instance) {
        CollocationArticleListFactory_MembersInjector.injectGetCollocationRelatedCollocationArticle(instance, createGetCollocationArticlePage());
        CollocationArticleListFactory_MembersInjector.injectSearchCollocationArticleByPage(instance, createCollocationArticlePage());
        return instance;
    }

    /**
     * The list factory is set last. Its own members depend on
     * provideCollocationArticleListFactory, not on this method.
     */
    private CollocationArticleListFragment injectCollocationArticleListFragment(CollocationArticleListFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CollocationArticleListFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        CollocationArticleListFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        CollocationArticleListFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        CollocationArticleListFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        CollocationArticleListFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        // The factory is set after getCollocation and the follow and account members. Whether it
        // is shared with other fragments depends on the provide method.
        CollocationArticleListFragment_MembersInjector.injectCollocationArticleListFactory(instance, provideCollocationArticleListFactory());
        return instance;
    }

    /**
     * Shares its first six members with injectAllArticleFragment. Only the hot-search-word and
     * by-order members differ.
     */
    private AllCollocationArticleFragment injectAllCollocationArticleFragment(AllCollocationArticleFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AllCollocationArticleFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        AllCollocationArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        AllCollocationArticleFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        AllCollocationArticleFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        AllCollocationArticleFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        AllCollocationArticleFragment_MembersInjector.injectGetCollocationArticleHotSearchWord(instance, createTrendingSearchWordsTask());
        AllCollocationArticleFragment_MembersInjector.injectGetCollocationArticleByOrder(instance, createCollocationArticlePageTask());
        return instance;
    }

    private AllArticleFragment injectAllArticleFragment(AllArticleFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AllArticleFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
        AllArticleFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        AllArticleFragment_MembersInjector.injectPostFollow(instance, createFollowUser());
        AllArticleFragment_MembersInjector.injectPostUnFollow(instance, createFollowUser2());
        AllArticleFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        AllArticleFragment_MembersInjector.injectGetArticleHotSearchWord(instance, createHotSearchWordsTask());
        AllArticleFragment_MembersInjector.injectGetArticleListByOrder(instance, createArticlePageTask());
        return instance;
    }

    /**
     * A view, not a fragment. The injector uses setters, and there is no event bus. Its three
     * values come from the same factory methods that supply postFollow, postUnFollow and
     * getCurrentAccount to the fragments above.
     */
    private FollowButton injectFollowButton(FollowButton instance) {
        FollowButtonMembersInjector.setFollowUseCase(instance, createFollowUser());
        FollowButtonMembersInjector.setUnfollowUseCase(instance, createFollowUser2());
        FollowButtonMembersInjector.setAccountUseCase(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * The bus is written in the middle of the sequence, after saveUserBody and setBodyInitStatus.
     * A member that needs the bus while the earlier ones are being set would still see it unset.
     */
    private BodyBasicPresenter injectBodyBasicPresenter(BodyBasicPresenter instance) {
        BodyBasicPresenter_MembersInjector.injectPredictUserBody(instance, createBuildUserBody());
        BodyBasicPresenter_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        BodyBasicPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyBasicPresenter_MembersInjector.injectSetBodyInitStatus(instance, createBodyInitStatusUseCase());
        BodyBasicPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyBasicPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createFetchFaceRebuildStatus());
        BodyBasicPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, createLogoutUser());
        BodyBasicPresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        return instance;
    }

    /**
     * Like injectBodyFeatureFragment, the presenter is set last, after the body, description,
     * account and bitmap members.
     */
    private BodyBasicFragment injectBodyBasicFragment(BodyBasicFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyBasicFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyBasicFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        BodyBasicFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        BodyBasicFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        // Whether this presenter has been through injectBodyBasicPresenter depends on
        // provideBodyBasicPresenter.
        BodyBasicFragment_MembersInjector.injectMPresenter(instance, provideBodyBasicPresenter());
        return instance;
    }

    /**
     * Presenter injected through its own injector. The bus is set third, after synthesizeBitmap
     * and saveUserBody.
     */
    private BodyDecorPresenter injectBodyDecorPresenter(BodyDecorPresenter instance) {
        BodyDecorPresenter_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        BodyDecorPresenter_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
        BodyDecorPresenter_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(this.appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyDecorPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, createFetchFaceRebuildStatus());
        BodyDecorPresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        BodyDecorPresenter_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyDecorPresenter_MembersInjector.injectFetchBody(instance, createPresenterUseCase());
        return instance;
    }

  /**
   * Field injector for the fragments, views, adapters, presenters and the one activity below. Each
   * inject method writes dependencies into an object the caller already built and returns that same
   * object, so injection and further use can share one expression. No method here creates its
   * target.
   */
    /**
     * Every method that injects an event bus calls eventBus() on this field, so it must be set
     * before any of them runs.
     */

    /**
     * In every fragment and activity method the event bus is set first. Preconditions.checkNotNull
     * throws a NullPointerException with the given message when eventBus() returns null. Since
     * that check comes before any other assignment, a null bus leaves the instance with no fields
     * set instead of partly injected.
     */
    private BodyDecorFragment injectBodyDecorFragment(BodyDecorFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // GetUserBody comes from createGetFlaggedUserBody here, in MedelView, in both hair views and in
        // BodyEvaluationFragment, so a change to that factory reaches all five.
        BodyDecorFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyDecorFragment_MembersInjector.injectGetDefaultBodyDesc(instance, createRepository());
        // createCurrentAccountUseCase feeds GetCurrentAccount here and in SettingFragment,
        // OrderConfirmPresenter, OrderRefundFragment and OrderHistoryDetailFragment, and
        // MemberUseCase in VipPayFragment.
        BodyDecorFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        BodyDecorFragment_MembersInjector.injectMPresenter(instance, provideBodyDecorPresenter());
        return instance;
    }

    /**
     * No event bus is taken here, so a null eventBus() cannot stop this view's injection. Only two
     * fields are set.
     */
    private MedelView injectMedelView(MedelView instance) {
        MedelView_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        MedelView_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        return instance;
    }

    /**
     * Nine fields, with the same order and factories as injectHairDecorViewV2. If one list changes
     * and the other does not, the two views end up with different dependencies.
     */
    private HairDecorView injectHairDecorView(HairDecorView instance) {
        HairDecorView_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        HairDecorView_MembersInjector.injectGetSkinColors(instance, createBottomHeadImageObservable());
        HairDecorView_MembersInjector.injectGetFaceShapes(instance, createFrontHeadImageObservable());
        HairDecorView_MembersInjector.injectGetHairStyles(instance, provideRightHeadImageObservable());
        HairDecorView_MembersInjector.injectGetHairColors(instance, provideLeftHeadImageObservable());
        HairDecorView_MembersInjector.injectGetSameGlassCollocation(instance, createHeadImageUseCase());
        HairDecorView_MembersInjector.injectGetGlass(instance, provideBackHeadImageObservable());
        HairDecorView_MembersInjector.injectGetMakeUp(instance, provideTopHeadImageObservable());
        HairDecorView_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        return instance;
    }

    /**
     * Matches injectHairDecorView line for line. Keep the two lists in step.
     */
    private HairDecorViewV2 injectHairDecorViewV2(HairDecorViewV2 instance) {
        HairDecorViewV2_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        HairDecorViewV2_MembersInjector.injectGetSkinColors(instance, createBottomHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetFaceShapes(instance, createFrontHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetHairStyles(instance, provideRightHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetHairColors(instance, provideLeftHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetSameGlassCollocation(instance, createHeadImageUseCase());
        HairDecorViewV2_MembersInjector.injectGetGlass(instance, provideBackHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetMakeUp(instance, provideTopHeadImageObservable());
        HairDecorViewV2_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        return instance;
    }

    private WardrobePersonalFragment injectWardrobePersonalFragment(WardrobePersonalFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        WardrobePersonalFragment_MembersInjector.injectGetUserCollocationList(instance, createUserCollocationPageUseCase());
        WardrobePersonalFragment_MembersInjector.injectGetUserCollocation(instance, createUserCollocationUseCase());
        WardrobePersonalFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
        WardrobePersonalFragment_MembersInjector.injectGetCollocationSku(instance, createGetCollocationSkuDetail());
        WardrobePersonalFragment_MembersInjector.injectDeleteUserCollocation(instance, createOutfitDeleteInteractor());
        return instance;
    }

    private RecommendConcernFragment injectRecommendConcernFragment(RecommendConcernFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        RecommendConcernFragment_MembersInjector.injectGetFollowCount(instance, createIntegerQuery());
        RecommendConcernFragment_MembersInjector.injectGetRecAuthorShop(instance, createFetchRecommendAuthorShop());
        return instance;
    }

    private BodyRecommendFragment injectBodyRecommendFragment(BodyRecommendFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyRecommendFragment_MembersInjector.injectMGetUserDetailInfo(instance, createUserDetailInfoQuery());
        return instance;
    }

    private BodyEvaluationFragment injectBodyEvaluationFragment(BodyEvaluationFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyEvaluationFragment_MembersInjector.injectGetUserBody(instance, createGetFlaggedUserBody());
        BodyEvaluationFragment_MembersInjector.injectGetBodyEvaluation(instance, createGetBodyEvaluation());
        return instance;
    }

    private BodyCustomChangeFragment injectBodyCustomChangeFragment(BodyCustomChangeFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BodyCustomChangeFragment_MembersInjector.injectSaveBodyEvaluation(instance, createSaveBodyEvaluation());
        BodyCustomChangeFragment_MembersInjector.injectGetBodyEvaluation(instance, createGetBodyEvaluation());
        return instance;
    }

    /**
     * The bus goes in first through the base fragment injector, then the fragment's own
     * injector sets the payment use cases.
     */
    private VipPayFragment injectVipPayFragment(VipPayFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // createUserStatusInteractor, createWechatPayInfoQuery, createAliPayInfoQuery and createPayTask2
        // also feed OrderConfirmPresenter, so changing one affects both screens.
        VipPayFragment_MembersInjector.injectPaymentUseCase(instance, createUserStatusInteractor());
        VipPayFragment_MembersInjector.injectOrderUseCase(instance, createWechatPayInfoQuery());
        VipPayFragment_MembersInjector.injectVipUseCase(instance, createAliPayInfoQuery());
        VipPayFragment_MembersInjector.injectAuthUseCase(instance, createAuthByPhoneUseCase());
        VipPayFragment_MembersInjector.injectApi(instance, createPayTask2());
        VipPayFragment_MembersInjector.injectMemberUseCase(instance, createCurrentAccountUseCase());
        return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        SettingFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        SettingFragment_MembersInjector.injectLogout(instance, createLogoutUseCase());
        SettingFragment_MembersInjector.injectLoginAnonymous(instance, createAnonymousAccountInteractor());
        SettingFragment_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
        SettingFragment_MembersInjector.injectGetVersionCheck(instance, createGetVersionUseCase());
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
        OrderConfirmPresenter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        OrderConfirmPresenter_MembersInjector.injectPostOrder(instance, createUpdateCartQuantityUseCase());
        // createAddressQuery also feeds GetDefaultAddress in MyAddressFragment and
        // OrderRefundFragment.
        OrderConfirmPresenter_MembersInjector.injectGetDefaultAddress(instance, createAddressQuery());
        OrderConfirmPresenter_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
        OrderConfirmPresenter_MembersInjector.injectGetVIPTickets(instance, createGetVipTicketsTask());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayByWechat(instance, createWechatPayInfoQuery());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayByAli(instance, createAliPayInfoQuery());
        OrderConfirmPresenter_MembersInjector.injectPostVIPPayWithLock(instance, createVipPayWithLockQuery());
        OrderConfirmPresenter_MembersInjector.injectNotifyOrder(instance, createPayTask2());
        OrderConfirmPresenter_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
        return instance;
    }

    /**
     * The presenter comes from orderConfirmPresenter() and is set before the two use cases. If
     * getting it throws, the fragment keeps its bus but neither use case.
     */
    private OrderConfirmFragment injectOrderConfirmFragment(OrderConfirmFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderConfirmFragment_MembersInjector.injectPresenter(instance, orderConfirmPresenter());
        OrderConfirmFragment_MembersInjector.injectPostStockSubscribeNotification(instance, createStockSubscribeUseCase());
        OrderConfirmFragment_MembersInjector.injectGetNewSpuList(instance, provideGetFirstNewSpuInteractor());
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
        MyAddressFragment_MembersInjector.injectGetAddressList(instance, createGetAddressListUseCase());
        MyAddressFragment_MembersInjector.injectGetUserDetailInfo(instance, createUserDetailInfoQuery());
        MyAddressFragment_MembersInjector.injectSetDefaultAddressId(instance, createSaveAddress());
        MyAddressFragment_MembersInjector.injectGetDefaultAddress(instance, createAddressQuery());
        // createAddressSaveQuery also feeds DeleteAddress in BoxNewAddressPresenter.
        MyAddressFragment_MembersInjector.injectDeleteAddress(instance, createAddressSaveQuery());
        return instance;
    }

    /**
     * GetOrder comes from provideOrderSetQuery here and in OrderPayPresenter. GetAddress shares
     * createGetAddressUseCase with OrderHistoryDetailFragment.
     */
    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
        OrderDetailPresenter_MembersInjector.injectGetOrder(instance, provideOrderSetQuery());
        OrderDetailPresenter_MembersInjector.injectCancelOrder(instance, createEmptyResultQuery());
        OrderDetailPresenter_MembersInjector.injectPostOrderReceive(instance, createGetOrderUseCase());
        OrderDetailPresenter_MembersInjector.injectGetAddress(instance, createGetAddressUseCase());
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
     * Six fields. NotifyOrder comes from createPayTask2, the same factory
     * OrderConfirmPresenter uses for NotifyOrder.
     */
    private OrderPayPresenter injectOrderPayPresenter(OrderPayPresenter instance) {
        OrderPayPresenter_MembersInjector.injectPostWeChatPay(instance, createWechatOrderPayQuery());
        OrderPayPresenter_MembersInjector.injectPostAliPay(instance, createAliPayTask());
        OrderPayPresenter_MembersInjector.injectGetOrder(instance, provideOrderSetQuery());
        OrderPayPresenter_MembersInjector.injectNotifyOrder(instance, createPayTask2());
        OrderPayPresenter_MembersInjector.injectGetPrePay(instance, createPreGetOrderPayTask());
        OrderPayPresenter_MembersInjector.injectGetPrePayWithVip(instance, createPreGetOrderPayForcedTask());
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
        OrderRefundFragment_MembersInjector.injectGetCurrentAccount(instance, createLegacyCurrentAccount());
        OrderRefundFragment_MembersInjector.injectGetDefaultAddress(instance, createAddressQuery());
        OrderRefundFragment_MembersInjector.injectPostOrderRefund(instance, createRefundOrderUseCase());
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
     * orderHistoryAdapter() runs before createOrderSetListQuery. If the adapter call throws, the list
     * use case is never assigned.
     */
    private OrderHistoryListFragment injectOrderHistoryListFragment(OrderHistoryListFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderHistoryListFragment_MembersInjector.injectAdapter(instance, orderHistoryAdapter());
        OrderHistoryListFragment_MembersInjector.injectGetHistoryOrderList(instance, createOrderSetListQuery());
        return instance;
    }

    /**
     * GetUserStatus comes from createUserStatusInteractor, which OrderConfirmPresenter also uses for
     * GetUserStatus.
     */
    private OrderHistoryDetailFragment injectOrderHistoryDetailFragment(OrderHistoryDetailFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OrderHistoryDetailFragment_MembersInjector.injectGetDressingBoxSkus(instance, createCollocationSkuBundleQuery());
        OrderHistoryDetailFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
        OrderHistoryDetailFragment_MembersInjector.injectGetAddress(instance, createGetAddressUseCase());
        OrderHistoryDetailFragment_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
        return instance;
    }

    /**
     * Unlike every other method, the event bus is checked last here. If eventBus() returns null,
     * the four address use cases are already assigned when the NullPointerException is thrown, so
     * the presenter is left partly injected.
     */
    private BoxNewAddressPresenter injectBoxNewAddressPresenter(BoxNewAddressPresenter instance) {
        BoxNewAddressPresenter_MembersInjector.injectGetAddressAreaList(instance, createGetAddressAreaListUseCase());
        BoxNewAddressPresenter_MembersInjector.injectPostAddress(instance, createAddressTask());
        BoxNewAddressPresenter_MembersInjector.injectEditAddress(instance, createAddressUpdateQuery());
        // DeleteAddress comes from the same factory as in MyAddressFragment.
        BoxNewAddressPresenter_MembersInjector.injectDeleteAddress(instance, createAddressSaveQuery());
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
        LoginPhoneViewMembersInjector.injectFields(instance, createBindPhone());
        return instance;
    }

  /**
   * Component that fills the members of the app's screens, views, adapters and presenters. Each
   * inject method writes into the instance it is given and returns that same instance. Values that
   * the upstream AppComponent supplies, such as the event bus, are read through appComponent2.
   */
  /**
   * The upstream component. Every event-bus injection dereferences it, so it must be set before
   * any inject method runs. Builder.build throws if no dependencies object was given.
   */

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
    BindPhoneFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    // createCurrentAccountUseCase supplies getCurrentAccount here and in most other screens, and it also
    // supplies LoginManager's accountUseCase. Changing that factory changes the account source for
    // all of them.
    BindPhoneFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    BindPhoneFragment_MembersInjector.injectBindPhone(instance, createAccountUseCase());
    BindPhoneFragment_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
    BindPhoneFragment_MembersInjector.injectUpdateAccountInfo(
        instance, createCustomerUseCase());
    BindPhoneFragment_MembersInjector.injectFetchWelcomeBanners(
        instance, createWelcomeBannersUseCase());
    // createGetCollocationDetail backs getCollocation here and in SearchResultCollocationFragment,
    // SpuListFragment and VipZoneFragment. createLayeredImageInteractor likewise backs every synthesizeBitmap
    // member.
    BindPhoneFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    return instance;
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // Only unbindWechat is set here. This method does not inject an event bus.
    BindPhoneActivity_MembersInjector.injectUnbindWechat(instance, createJsonObjectUseCase());
    return instance;
  }

  private CustomServiceFragment injectCustomServiceFragment(CustomServiceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CustomServiceFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    return instance;
  }

  private HumanServiceFragment injectHumanServiceFragment(HumanServiceFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HumanServiceFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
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
   * Three values go through injectFields, in this order: createUserStatusInteractor,
   * createCurrentAccountUseCase, provideGetFirstNewSpuInteractor.
   */
  private AddToBoxView injectAddToBoxView(AddToBoxView instance) {
    AddToBoxViewMembersInjector.injectFields(instance, createUserStatusInteractor());
    AddToBoxViewMembersInjector.injectFields(instance, createCurrentAccountUseCase());
    AddToBoxViewMembersInjector.injectFields(instance, provideGetFirstNewSpuInteractor());
    return instance;
  }

  private UserAgreementFragment injectUserAgreementFragment(UserAgreementFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    UserAgreementFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    return instance;
  }

  /**
   * A view, not an AppBase screen, so there is no event-bus step. createGetNewSpuInteractor backs
   * getNewSpu here and in SpudetailPresenter.
   */
  private BoxView injectBoxView(BoxView instance) {
    BoxView_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    BoxView_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
    BoxView_MembersInjector.injectGetDefaultAddress(instance, createAddressQuery());
    BoxView_MembersInjector.injectGetNewSpu(instance, createGetNewSpuInteractor());
    return instance;
  }

  private SimpleBoxView injectSimpleBoxView(SimpleBoxView instance) {
    SimpleBoxView_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  private NewCategoryFragment injectNewCategoryFragment(NewCategoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    NewCategoryFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    return instance;
  }

  private VipIntroductionPopupWindow injectVipIntroductionPopupWindow(
      VipIntroductionPopupWindow instance) {
    VipIntroductionPopupWindowMembersInjector.injectFields(instance, createCurrentAccountUseCase());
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
    // provideCustomerUseCase2 goes in before createUserStatusInteractor. The order of these injectFields
    // calls is the order the fragment receives its values.
    VipPaySuccessFragmentMembersInjector.injectFields(instance, provideCustomerUseCase2());
    VipPaySuccessFragmentMembersInjector.injectFields(instance, createUserStatusInteractor());
    return instance;
  }

  private MemberVerifyFragment injectMemberVerifyFragment(MemberVerifyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MemberVerifyFragmentMembersInjector.injectFields(instance, createUserStatusInteractor());
    MemberVerifyFragmentMembersInjector.injectFields(instance, createFilterRepository());
    return instance;
  }

  /**
   * After the event bus, six values are passed through injectFields in a fixed order.
   * createUserStatusInteractor comes first and createCurrentAccountUseCase comes last.
   */
  private CreditVerifyFragment injectCreditVerifyFragment(CreditVerifyFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CreditVerifyFragmentMembersInjector.injectFields(instance, createUserStatusInteractor());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createWechatPayInfoQuery());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createAliPayInfoQuery());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createAuthByPhoneUseCase());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createPayTask2());
    CreditVerifyFragmentMembersInjector.injectFields(instance, createCurrentAccountUseCase());
    return instance;
  }

  private ZMPhoneConfirmFragment injectZMPhoneConfirmFragment(ZMPhoneConfirmFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ZMPhoneConfirmFragmentMembersInjector.injectFields(instance, createAuthByPhoneUseCase());
    ZMPhoneConfirmFragmentMembersInjector.injectFields(instance, createGetStringAUseCase());
    return instance;
  }

  private ZMPhoneConfirmActivity injectZMPhoneConfirmActivity(ZMPhoneConfirmActivity instance) {
    AppBaseActivity_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Four values go to the activity after its event bus, in the order listed.
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createGetStringBUseCase());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createGetAliPrePayUseCase());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createZmAuthTask());
    ZMPhoneConfirmActivityMembersInjector.injectFields(instance, createPayJsonTask());
    return instance;
  }

  private SearchResultCollocationFragment injectSearchResultCollocationFragment(
      SearchResultCollocationFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SearchResultCollocationFragment_MembersInjector.injectSearchCollocationIds(
        instance, createSpuSetQuery());
    SearchResultCollocationFragment_MembersInjector.injectSynthesizeBitmap(
        instance, createLayeredImageInteractor());
    SearchResultCollocationFragment_MembersInjector.injectGetCollocation(
        instance, createGetCollocationDetail());
    return instance;
  }

  /**
   * A presenter, so there is no event bus. postCollection comes from createAddCollectionUseCase, the
   * same factory used by FootprintFragment, SpuAdapter, SpudetailPresenter and VipZoneFragment.
   */
  private TopicDetailPresent injectTopicDetailPresent(TopicDetailPresent instance) {
    TopicDetailPresent_MembersInjector.injectGetTopicDetailList(instance, createGetTopicDetailListUseCase());
    TopicDetailPresent_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    TopicDetailPresent_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    TopicDetailPresent_MembersInjector.injectGetMoreCards(instance, createGetTopicMoreDataInteractor());
    return instance;
  }

  private FootprintFragment injectFootprintFragment(FootprintFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // The fitting record comes from provideNewSpusQuery. The other two members reuse the shared
    // account and collection factories.
    FootprintFragment_MembersInjector.injectGetSkuFittingRecord(
        instance, provideNewSpusQuery());
    FootprintFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    FootprintFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    return instance;
  }

  private CreditCertActFragment injectCreditCertActFragment(CreditCertActFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CreditCertActFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    CreditCertActFragment_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
    return instance;
  }

  private MyCouponPresenter injectMyCouponPresenter(MyCouponPresenter instance) {
    // Three use cases: coupon list, sign code, and posting a box for an effected coupon.
    MyCouponPresenter_MembersInjector.injectGetCoupons(instance, createGetCouponsUseCase());
    MyCouponPresenter_MembersInjector.injectPostSignCode(instance, createGetCouponUseCase());
    MyCouponPresenter_MembersInjector.injectPostBoxForEffectedCoupon(
        instance, createGetPrePayCouponsUseCase());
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
    TopicListFragment_MembersInjector.injectSearchTopic(instance, createSearchTopics());
    TopicListFragment_MembersInjector.injectGetCurrentAccount(
        instance, createCurrentAccountUseCase());
    return instance;
  }

  /**
   * No event-bus step. fetchFilterSize is fed by provideFilterSizeUseCase, and searchSpu by
   * createSearchSpus.
   */
  private SpuListFragment injectSpuListFragment(SpuListFragment instance) {
    SpuListFragment_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    SpuListFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    SpuListFragment_MembersInjector.injectSearchSpu(instance, createSearchSpus());
    SpuListFragment_MembersInjector.injectFetchFilterSize(instance, provideFilterSizeUseCase());
    return instance;
  }

  private SpuAdapter injectSpuAdapter(SpuAdapter instance) {
    SpuAdapter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    SpuAdapter_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    SpuAdapter_MembersInjector.injectGetByCollocationIdsV3(instance, createGetCollocations());
    return instance;
  }

  private OrderRefundReasonFragment injectOrderRefundReasonFragment(
      OrderRefundReasonFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent2.eventBus(), "Cannot return null from a non-@Nullable component method"));
    OrderRefundReasonFragment_MembersInjector.injectPostOrderRefundReason(
        instance, createReturnOrderUseCase());
    return instance;
  }

  /**
   * Despite the method name, this fills a LoginManager. Its only member is the account use case
   * from createCurrentAccountUseCase.
   */
  private LoginManager injectBaseComponent(LoginManager instance) {
    LoginManagerMembersInjector.injectAccountUseCase(instance, createCurrentAccountUseCase());
    return instance;
  }

  /**
   * Six use cases are set on the presenter. getUserStatus shares createUserStatusInteractor with BoxView,
   * CreditCertActFragment and VipZoneFragment.
   */
  private SpudetailPresenter injectSpudetailPresenter(SpudetailPresenter instance) {
    SpudetailPresenter_MembersInjector.injectGetNewSpu(instance, createGetNewSpuInteractor());
    SpudetailPresenter_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    SpudetailPresenter_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
    SpudetailPresenter_MembersInjector.injectGetNotification(instance, createNotificationQuery());
    SpudetailPresenter_MembersInjector.injectPostStockSubscribeNotification(
        instance, createStockSubscribeUseCase());
    SpudetailPresenter_MembersInjector.injectGetShareSpu(instance, createShareQuery());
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
        instance, createCurrentAccountUseCase());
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
    LoginActivity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  private CancelOrderPopupWindow injectCancelOrderPopupWindow(CancelOrderPopupWindow instance) {
    // createEmptyResultQuery is passed before createOrderActionTask.
    CancelOrderPopupWindowMembersInjector.injectFields(instance, createEmptyResultQuery());
    CancelOrderPopupWindowMembersInjector.injectFields(instance, createOrderActionTask());
    return instance;
  }

  /**
   * No event-bus step. Six members are set, including the shared account, collection, collocation
   * and bitmap factories.
   */
  private VipZoneFragment injectVipZoneFragment(VipZoneFragment instance) {
    VipZoneFragment_MembersInjector.injectGetUserStatus(instance, createUserStatusInteractor());
    VipZoneFragment_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    VipZoneFragment_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
    VipZoneFragment_MembersInjector.injectGetByCollocationIds(instance, createGetJsonDetail());
    VipZoneFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    VipZoneFragment_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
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
    public FittingRoomComponent build() {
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

  // Creators that the injectors below call and that build from the ones above.
  private OutfitPairQuery createOutfitPairQuery() {
    return OutfitPairQueryFactory.newInstance(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private UpdatePushSetting createBodyInitStatusUseCase() {
    return createUpdatePushSetting();
  }

  private CollocationIdsUseCase createCollocationIdsUseCase() {
    return CollocationIdsUseCaseFactory.createInstance(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private OutfitShoesInteractor createOutfitShoesInteractor() {
    return getOutfitShoesInteractor();
  }

  private CategoryBundleTask createCategoryBundleTask() {
    return CategoryBundleTaskFactory.newCategoryBundleTask(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private WardrobeSkuListUseCase createWardrobeSkuListUseCase() {
    return getWardrobeSkuListUseCase();
  }

  private DiyChildCategoryAdapter createDiyChildCategoryAdapter() {
    return getDiyChildCategoryAdapter();
  }

  private DiyDressedSkuListAdapter createDiyDressedSkuListAdapter() {
    return getDiyDressedSkuListAdapter();
  }

  private DiyFilterAdapter createDiyFilterAdapter() {
    return getDiyFilterAdapter();
  }

  private DiyItemAdapter createDiyItemAdapter() {
    return getDiyItemAdapter();
  }

  private DiyPresenter createDiyPresenter() {
    return getDiyPresenter();
  }

  private GetCollocationSkuInteractor createGetCollocationSkuInteractor() {
    return getGetCollocationSkuInteractor();
  }

  private GetUserBody createFetchBody() {
    return createPresenterUseCase();
  }

  private UserBadgeTask createUserBadgeTask() {
    return getUserBadgeTask();
  }

  private GetCouponListUseCase createGetCouponsUseCase() {
    return createGetCouponListUseCase();
  }

  private AccountUseCase2 createGetCurrentAccount() {
    return createCurrentAccountUseCase();
  }

  private FetchFaceRebuildStatus createGetFaceRebuildStatus() {
    return createFetchFaceRebuildStatus();
  }

  private GetFlaggedUserBody createGetUserBody() {
    return createGetFlaggedUserBody();
  }

  private OutfitSkuIdsQuery createOutfitSkuIdsQuery() {
    return OutfitSkuIdsQueryFactory.newInstance(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private SetFlagInteractor createLogoutUseCase() {
    return createSetFlagInteractor();
  }

  private OutfitIdListQuery createOutfitIdListQuery() {
    return OutfitIdListQueryFactory.newInstance(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private FollowUser createFollowUser() {
    return getFollowUser();
  }

  private FollowUser2 createFollowUser2() {
    return getFollowUser2();
  }


  private SaveUserBody createSaveUserBody() {
    return createLocalRepository();
  }

  private FollowListUseCase createFollowListUseCase() {
    return new FollowListUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetCollocationSkuDetail createGetCollocationSkuDetail() {
    return getGetCollocationSkuDetail();
  }

  private AnonymousAccountInteractor createSplashUseCase() {
    return new AnonymousAccountInteractor(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private RemoveCollocationsUseCase createRemoveCollocationsUseCase() {
    return getRemoveCollocationsUseCase();
  }


  private SaveOutfitUseCase createUserRepository() {
    return getSaveOutfitUseCase();
  }

  private ClearCollocationCache getAddFavoriteCollocation() {
    return provideClearCollocationCache();
  }

  private ArticleListFactory getArticleListFactory() {
    return provideArticleListFactory();
  }

  private WxLoginInteractor getBindByWechat() {
    return new WxLoginInteractor(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private NeckNameCheckUseCase getCheckNickName() {
    return new NeckNameCheckUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private CustomerUseCase2 getGetAccountInfo() {
    return provideCustomerUseCase2();
  }

  private GetShopBundle getGetAllShop() {
    return createGetShopBundle();
  }

  private GetArticle getGetArticle() {
    return new GetArticle(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetBundleIds getGetBrandAndCategoryCollocationIds() {
    return createGetBundleIds();
  }

  private GetCollocationDetail getGetCollocation() {
    return createGetCollocationDetail();
  }

  private GetCollocationById getGetCollocationImage() {
    return provideGetCollocationById();
  }

  private GetArticlePage getGetCollocationRelatedArticle() {
    return createGetArticlePage();
  }

  private GetCollocationSkuDetail getGetCollocationSku() {
    return getGetCollocationSkuDetail();
  }

  private JarvisStringQuery getGetCommentEncourageWords() {
    return JarvisStringQueryFactory.newJarvisStringQuery(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private AccountUseCase2 getGetCurrentAccount() {
    return createCurrentAccountUseCase();
  }

  private AdvertisementQuery getGetDiscoveryAdvertisement() {
    return AdvertisementQueryFactory.newAdvertisementQuery(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private DiscoveryRecommendQuery getGetDiscoveryRecommendDatas() {
    return getDiscoveryRecommendQuery();
  }

  private ArticlePageQuery getGetExpertHistoryPage() {
    return new ArticlePageQuery(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetNewCollocationShops getGetHasNewCollocationShopByPage() {
    return createGetNewCollocationShops();
  }

  private GetArticles getGetHistoryTopicArticle() {
    return createGetArticles();
  }

  private HotSearchWordUseCase getGetHotSearchWord() {
    return provideHotSearchWordUseCase();
  }

  private GetShops getGetHotShop() {
    return new GetShops(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private CategoryListUseCase getGetMarketCategory() {
    return getCategoryListUseCase();
  }

  private MetaUseCase getGetMetaInfos() {
    return MetaUseCaseFactory.newMetaUseCase(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetShopsInteractor getGetNewShop() {
    return createGetShopsInteractor();
  }

  private NotificationEnableQuery getGetNotificationEnable() {
    return new NotificationEnableQuery(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private FetchHotSearchWords getGetPopularElements() {
    return FetchHotSearchWordsFactory.newInstance(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private FetchCustomerPage getGetPopularPersonByPage() {
    return createFetchCustomerPage();
  }

  private FetchReplies getGetReply() {
    return new FetchReplies(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetTop3HistoryUseCase getGetSuperStarCollocationByPage() {
    return createGetTop3HistoryUseCase();
  }

  private GetFavoriteIdsUseCase getGetThisWeekCollocationIds() {
    return createGetFavoriteIdsUseCase();
  }

  private CollocationTestListQuery getGetUserPreferenceCollocationIds() {
    return createCollocationTestListQuery();
  }

  private DeleteRecord getLikeArticle() {
    return new DeleteRecord(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private ActionCollectInteractor getPostActionCollect() {
    return provideActionCollectInteractor();
  }

  private FollowUser getPostFollow() {
    return getFollowUser();
  }

  private JsonRequestUseCase getPostMsgDeviceID() {
    return createJsonRequestUseCase();
  }

  private PreferenceCollectInteractor getPostPreferenceInitTest() {
    return createPreferenceCollectInteractor();
  }

  private FollowUser2 getPostUnFollow() {
    return getFollowUser2();
  }

  private RegisterDevice getRegisterDevice() {
    return new RegisterDevice(Preconditions.checkNotNull(appComponent2.provideAccountService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.interactorExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.PostInteractionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetItemsUseCase getRemoveFavoriteCollocation() {
    return provideSetItemsUseCase();
  }

  private ProductCount getRemoveLikeArticle() {
    return getProductCount();
  }

  private ArticleQuery getRemoveReply() {
    return getArticleQuery();
  }

  private ArticlePage getSearchArticleByPage() {
    return createArticlePage();
  }

  private JarvisReplyTask getSendReply() {
    return new JarvisReplyTask(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private UpdateAccount getSetCurrentAccount() {
    return getUpdateAccount();
  }

  private ArticleCommentUseCase getSetNotificationEnable() {
    return new ArticleCommentUseCase(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private LayeredImageInteractor getSynthesizeBitmap() {
    return createLayeredImageInteractor();
  }

  private CustomerUseCase getUpdateAccountInfo() {
    return createCustomerUseCase();
  }

  private AccountLoginUseCase getUploadAvatar() {
    return getAccountLoginUseCase();
  }

  private OutfitImageQueryInteractor provideCameraUseCase() {
    return provideOutfitImageQueryInteractor();
  }

  private GetBrandCategories provideGetBrandCategories() {
    return new GetBrandCategories(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private OutfitImageComposeQuery provideOutfitImageComposeQuery() {
    return UseCaseFactory.create(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private OutfitImageQuery provideGarmentUseCase() {
    return provideOutfitImageQuery();
  }

  private OutfitImageResetInteractor provideOutfitImageResetInteractor() {
    return OutfitImageResetInteractorFactory.newOutfitImageQueryInteractor(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private SaveOutfitImageUseCase provideMirrorUseCase() {
    return provideSaveOutfitImageUseCase();
  }

  private ActionCollectInteractor provideOrderStore() {
    return provideActionCollectInteractor();
  }

  private OutfitImageInteractor provideOutfitImageInteractor() {
    return OutfitImageInteractorFactory.newOutfitImageInteractor(Preconditions.checkNotNull(appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetBrandRecommends provideGetBrandRecommends() {
    return provideBrandRecommends();
  }

  private SetItemsUseCase provideVoucherUseCase() {
    return provideSetItemsUseCase();
  }


  /**
   * The helper for the user's body data at start: its use cases come from the same creators as
   * the screens' ones.
   */
  private UserBodyHelper createUserBodyHelper() {
    return injectUserBodyHelper(new UserBodyHelper());
  }

  private GetFlaggedUserBody createBodyUseCase() {
    return createGetFlaggedUserBody();
  }

  private GetBodyDesc createGetBodyDesc() {
    return createRepository();
  }

  /**
   * The view helper (session guard) that every use case built here reports errors through; the
   * pieces name it in two more ways.
   */
  private ViewHelper getUseCaseContext() {
    return provideViewHelper();
  }

  private ViewHelper create() {
    return provideViewHelper();
  }

  private void injectSplashMembers(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  // Members that the app component hands on to this one (see AppComponent).
  private BoxOrderSuccessFragment injectBoxOrderSuccessFragment(BoxOrderSuccessFragment instance) {
    BoxOrderSuccessFragment_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
    return instance;
  }

  @Override
  public void inject(BoxOrderSuccessFragment instance) {
    injectBoxOrderSuccessFragment(instance);
  }

  private BrandItemsActivity injectBrandItemsActivity(BrandItemsActivity instance) {
    BrandItemsActivity_MembersInjector.injectGetLabelSet(instance, createGetLabelSet());
    BrandItemsActivity_MembersInjector.injectGetLabelSetItems(instance, createGetSelectSpusInteractor());
    BrandItemsActivity_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    BrandItemsActivity_MembersInjector.injectGetByCollocationIdsV3(instance, createGetCollocations());
    BrandItemsActivity_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    BrandItemsActivity_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    return instance;
  }

  @Override
  public void inject(BrandItemsActivity instance) {
    injectBrandItemsActivity(instance);
  }

  private BrandLibAct injectBrandLibAct(BrandLibAct instance) {
    BrandLibAct_MembersInjector.injectMGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(BrandLibAct instance) {
    injectBrandLibAct(instance);
  }

  private ChooseStyleStep1Act injectChooseStyleStep1Act(ChooseStyleStep1Act instance) {
    ChooseStyleStep1Act_MembersInjector.injectWebService(instance, createApiService());
    return instance;
  }

  @Override
  public void inject(ChooseStyleStep1Act instance) {
    injectChooseStyleStep1Act(instance);
  }

  private ChooseStyleStep2Act injectChooseStyleStep2Act(ChooseStyleStep2Act instance) {
    ChooseStyleStep2Act_MembersInjector.injectWebService(instance, createApiService());
    ChooseStyleStep2Act_MembersInjector.injectUpdateAccountInfo(instance, createCustomerUseCase());
    return instance;
  }

  @Override
  public void inject(ChooseStyleStep2Act instance) {
    injectChooseStyleStep2Act(instance);
  }

  private CollectionTopicAdapter injectCollectionTopicAdapter(CollectionTopicAdapter instance) {
    CollectionTopicAdapterMembersInjector.injectTopicUseCase(instance, createAddCollectionUseCase());
    return instance;
  }

  @Override
  public void inject(CollectionTopicAdapter instance) {
    injectCollectionTopicAdapter(instance);
  }

  private CollocationPopupWindow injectCollocationPopupWindow(CollocationPopupWindow instance) {
    CollocationPopupWindow_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    CollocationPopupWindow_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    return instance;
  }

  @Override
  public void inject(CollocationPopupWindow instance) {
    injectCollocationPopupWindow(instance);
  }

  private ComplexHtmlLoader injectComplexHtmlLoader(ComplexHtmlLoader instance) {
    ComplexHtmlLoader_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    ComplexHtmlLoader_MembersInjector.injectBindByWechat(instance, getBindByWechat());
    return instance;
  }

  @Override
  public void inject(ComplexHtmlLoader instance) {
    injectComplexHtmlLoader(instance);
  }

  /** The message page's reply hint, which its own component does not build. */
  @Override
  public void inject(MessageFragment instance) {
    MessageFragment_MembersInjector.injectHintUseCase(instance, new MessageHintUseCase(Preconditions.checkNotNull(appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper()));
  }

  private DiscountNagivatorSelectPopupWindow injectDiscountNagivatorSelectPopupWindow(DiscountNagivatorSelectPopupWindow instance) {
    DiscountNagivatorSelectPopupWindow_MembersInjector.injectGetDiscountNavigator(instance, createDiscountNavigatorQuery());
    return instance;
  }

  @Override
  public void inject(DiscountNagivatorSelectPopupWindow instance) {
    injectDiscountNagivatorSelectPopupWindow(instance);
  }

  private ImageComposer injectImageComposer(ImageComposer instance) {
    ImageComposerMembersInjector.setRepository(instance, appComponent2.accountManager());
    return instance;
  }

  @Override
  public void inject(ImageComposer instance) {
    injectImageComposer(instance);
  }

  private MedelWelcomeAct injectMedelWelcomeAct(MedelWelcomeAct instance) {
    MedelWelcomeAct_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
    MedelWelcomeAct_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(MedelWelcomeAct instance) {
    injectMedelWelcomeAct(instance);
  }

  private NameWelcomeActivity injectNameWelcomeActivity(NameWelcomeActivity instance) {
    NameWelcomeActivity_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
    NameWelcomeActivity_MembersInjector.injectFetchWelcomeBanners(instance, createWelcomeBannersUseCase());
    NameWelcomeActivity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(NameWelcomeActivity instance) {
    injectNameWelcomeActivity(instance);
  }

  private NameWelcomeStep2Activity injectNameWelcomeStep2Activity(NameWelcomeStep2Activity instance) {
    NameWelcomeStep2Activity_MembersInjector.injectInitMedel(instance, createBodyMakeUpSaver());
    NameWelcomeStep2Activity_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(NameWelcomeStep2Activity instance) {
    injectNameWelcomeStep2Activity(instance);
  }

  private NotesFragment injectNotesFragment(NotesFragment instance) {
    NotesFragment_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    NotesFragment_MembersInjector.injectMGetNoteList(instance, createGetNoteListInteractor());
    NotesFragment_MembersInjector.injectGetHotSearchWord(instance, provideHotSearchWordUseCase());
    return instance;
  }

  @Override
  public void inject(NotesFragment instance) {
    injectNotesFragment(instance);
  }

  private OrderAllPayFragment injectOrderAllPayFragment(OrderAllPayFragment instance) {
    OrderAllPayFragment_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
    return instance;
  }

  @Override
  public void inject(OrderAllPayFragment instance) {
    injectOrderAllPayFragment(instance);
  }

  private OrderRefundReasonSuccessFragment injectOrderRefundReasonSuccessFragment(OrderRefundReasonSuccessFragment instance) {
    OrderRefundReasonSuccessFragment_MembersInjector.injectGetUserCouponsTouch(instance, createCouponListQuery());
    return instance;
  }

  @Override
  public void inject(OrderRefundReasonSuccessFragment instance) {
    injectOrderRefundReasonSuccessFragment(instance);
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    SetActivity_MembersInjector.injectWebService(instance, createApiService());
    return instance;
  }

  @Override
  public void inject(SetActivity instance) {
    injectSetActivity(instance);
  }

  private SetAdapter injectSetAdapter(SetAdapter instance) {
    SetAdapter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    SetAdapter_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    return instance;
  }

  @Override
  public void inject(SetAdapter instance) {
    injectSetAdapter(instance);
  }

  private SetWishListFragment injectSetWishListFragment(SetWishListFragment instance) {
    SetWishListFragment_MembersInjector.injectFetchSetWishList(instance, createGetWishListUseCase());
    return instance;
  }

  @Override
  public void inject(SetWishListFragment instance) {
    injectSetWishListFragment(instance);
  }

  private SetWithBannerActivity injectSetWithBannerActivity(SetWithBannerActivity instance) {
    SetWithBannerActivity_MembersInjector.injectWebService(instance, createApiService());
    SetWithBannerActivity_MembersInjector.injectFetchSet(instance, createSpuListUseCase());
    return instance;
  }

  @Override
  public void inject(SetWithBannerActivity instance) {
    injectSetWithBannerActivity(instance);
  }

  private SpuDetailBoxItemView injectSpuDetailBoxItemView(SpuDetailBoxItemView instance) {
    SpuDetailBoxItemView_MembersInjector.injectGetNewSpu(instance, createGetNewSpuInteractor());
    SpuDetailBoxItemView_MembersInjector.injectPostStockSubscribeNotification(instance, createStockSubscribeUseCase());
    return instance;
  }

  @Override
  public void inject(SpuDetailBoxItemView instance) {
    injectSpuDetailBoxItemView(instance);
  }

  private SpuMedelPopupWindow injectSpuMedelPopupWindow(SpuMedelPopupWindow instance) {
    SpuMedelPopupWindow_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
    SpuMedelPopupWindow_MembersInjector.injectSynthesizeBitmap(instance, createLayeredImageInteractor());
    SpuMedelPopupWindow_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    SpuMedelPopupWindow_MembersInjector.injectPostShareCollection(instance, createUploadFileUseCase());
    return instance;
  }

  @Override
  public void inject(SpuMedelPopupWindow instance) {
    injectSpuMedelPopupWindow(instance);
  }

  private TopicAdapter injectTopicAdapter(TopicAdapter instance) {
    TopicAdapter_MembersInjector.injectGetCurrentAccount(instance, createCurrentAccountUseCase());
    TopicAdapter_MembersInjector.injectPostCollection(instance, createAddCollectionUseCase());
    return instance;
  }

  @Override
  public void inject(TopicAdapter instance) {
    injectTopicAdapter(instance);
  }

  private TopicDetailContentAdapter injectTopicDetailContentAdapter(TopicDetailContentAdapter instance) {
    TopicDetailContentAdapter_MembersInjector.injectTopicItem1ViewBinder(instance, createTopicItem1ViewBinder());
    TopicDetailContentAdapter_MembersInjector.injectTopicItem2ViewBinder(instance, createTopicItem2ViewBinder());
    TopicDetailContentAdapter_MembersInjector.injectTopicItemBottomViewBinder(instance, createTopicItemBottomViewBinder());
    return instance;
  }

  @Override
  public void inject(TopicDetailContentAdapter instance) {
    injectTopicDetailContentAdapter(instance);
  }

  private UpdateManager injectUpdateManager(UpdateManager instance) {
    UpdateManagerMembersInjector.injectFields(instance, createUpdateService());
    return instance;
  }

  @Override
  public void inject(UpdateManager instance) {
    injectUpdateManager(instance);
  }

  private VipZoneActivity injectVipZoneActivity(VipZoneActivity instance) {
    VipZoneActivity_MembersInjector.injectGetMedelCollocations(instance, createMedelCollocationsUseCase());
    VipZoneActivity_MembersInjector.injectFetchSet(instance, createSpuListUseCase());
    return instance;
  }

  @Override
  public void inject(VipZoneActivity instance) {
    injectVipZoneActivity(instance);
  }


  private LoginManager injectLoginManager(LoginManager instance) {
    LoginManagerMembersInjector.injectAccountUseCase(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(LoginManager instance) {
    injectLoginManager(instance);
  }

  private GetLabelSet createGetLabelSet() {
    return new GetLabelSet(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetSelectSpusInteractor createGetSelectSpusInteractor() {
    return new GetSelectSpusInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private ApiService createApiService() {
    return Preconditions.checkNotNull(appComponent2.apiService(), "Cannot return null from a non-@Nullable component method");
  }

  private DiscountNavigatorQuery createDiscountNavigatorQuery() {
    return new DiscountNavigatorQuery(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetNoteListInteractor createGetNoteListInteractor() {
    return new GetNoteListInteractor(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private GetWishListUseCase createGetWishListUseCase() {
    return GetWishListUseCaseFactory.newInstance(() -> appComponent2.userRepository(), () -> appComponent2.threadExecutor(),
        () -> appComponent2.postExecutionThread(), this::provideViewHelper).create();
  }

  private SpuListUseCase createSpuListUseCase() {
    return SpuListUseCaseFactory.newInstance(Preconditions.checkNotNull(appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private UploadFileUseCase createUploadFileUseCase() {
    return new UploadFileUseCase(Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private TopicItem1ViewBinder createTopicItem1ViewBinder() {
    return new TopicItem1ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createGetCollocationDetail(), createLayeredImageInteractor());
  }

  private TopicItem2ViewBinder createTopicItem2ViewBinder() {
    return new TopicItem2ViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"), createLayeredImageInteractor(), createGetCollocationDetail());
  }

  private TopicItemBottomViewBinder createTopicItemBottomViewBinder() {
    return new TopicItemBottomViewBinder(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateService createUpdateService() {
    return Preconditions.checkNotNull(appComponent2.updateService(), "Cannot return null from a non-@Nullable component method");
  }


  // The screens that only the older user graph fills.
  @Override
  public void inject(ArticalCommentFragment articalCommentFragment) {
    userComponent.inject(articalCommentFragment);
  }

  @Override
  public void inject(BaseApplicationLike baseApplicationLike) {
    userComponent.inject(baseApplicationLike);
  }

  @Override
  public void inject(BodyFitParamsFragment bodyFitParamsFragment) {
    userComponent.inject(bodyFitParamsFragment);
  }

  @Override
  public void inject(BodyFitParamsFragmentBodyFit bodyFitParamsFragmentBodyFit) {
    userComponent.inject(bodyFitParamsFragmentBodyFit);
  }

  @Override
  public void inject(BodyMeasureFragment bodyMeasureFragment) {
    userComponent.inject(bodyMeasureFragment);
  }

  @Override
  public void inject(ClothTypeDetailFragment clothTypeDetailFragment) {
    userComponent.inject(clothTypeDetailFragment);
  }

  @Override
  public void inject(CollocationSkuDetailFragment collocationSkuDetailFragment) {
    userComponent.inject(collocationSkuDetailFragment);
  }

  @Override
  public void inject(FreeCollocationFragment freeCollocationFragment) {
    userComponent.inject(freeCollocationFragment);
  }

  @Override
  public void inject(HadDressFragment hadDressFragment) {
    userComponent.inject(hadDressFragment);
  }

  @Override
  public void inject(HeartBeatService heartBeatService) {
    userComponent.inject(heartBeatService);
  }

  @Override
  public void inject(HistoryTopicFragment historyTopicFragment) {
    userComponent.inject(historyTopicFragment);
  }

  @Override
  public void inject(IndexPresenter indexPresenter) {
    userComponent.inject(indexPresenter);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    userComponent.inject(mainFragment);
  }

  @Override
  public void inject(MedelNewFragment medelNewFragment) {
    userComponent.inject(medelNewFragment);
  }

  @Override
  public void inject(MultiSkuPresenter multiSkuPresenter) {
    userComponent.inject(multiSkuPresenter);
  }

  @Override
  public void inject(MyModelFragment myModelFragment) {
    userComponent.inject(myModelFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    userComponent.inject(myProfileFragment);
  }

  @Override
  public void inject(NickNameFragment nickNameFragment) {
    userComponent.inject(nickNameFragment);
  }

  @Override
  public void inject(OutfitBuyFragment outfitBuyFragment) {
    userComponent.inject(outfitBuyFragment);
  }

  @Override
  public void inject(OutfitCollocationFragment outfitCollocationFragment) {
    userComponent.inject(outfitCollocationFragment);
  }

  @Override
  public void inject(OutfitCollocationNewFragment outfitCollocationNewFragment) {
    userComponent.inject(outfitCollocationNewFragment);
  }

  @Override
  public void inject(PicturePreviewFragmentBackUp picturePreviewFragmentBackUp) {
    userComponent.inject(picturePreviewFragmentBackUp);
  }

  @Override
  public void inject(PowerCollocationFragment powerCollocationFragment) {
    userComponent.inject(powerCollocationFragment);
  }

  @Override
  public void inject(ShareFragment shareFragment) {
    userComponent.inject(shareFragment);
  }

  // These have no members to fill.
  @Override
  public void inject(ShareChoosePopupWindow instance) {
    MembersInjectors.noOp().injectMembers(instance);
  }

  @Override
  public void inject(ThirdHtmlLoader instance) {
    MembersInjectors.noOp().injectMembers(instance);
  }

  @Override
  public void inject(VersionUpdateChecker instance) {
    VersionUpdateChecker_MembersInjector.injectInteractor(instance, createGetVersionUseCase());
  }

  @Override
  public void inject(BodyMakeUpSaver instance) {
    injectMembers(instance);
  }

  /**
   * Fills a BodyMakeUpSaver with the body and account use cases and returns it.
   */
  private BodyMakeUpSaver injectMembers(BodyMakeUpSaver instance) {
    BodyMakeUpSaver_MembersInjector.injectGetBodyDescUseCase(instance, createRepository());
    BodyMakeUpSaver_MembersInjector.injectBuildUserBody(instance, createBuildUserBody());
    BodyMakeUpSaver_MembersInjector.injectSaveUserBody(instance, createLocalRepository());
    BodyMakeUpSaver_MembersInjector.injectUpdatePushSetting(instance, createUpdatePushSetting());
    BodyMakeUpSaver_MembersInjector.injectAccountUseCase(instance, createCurrentAccountUseCase());
    return instance;
  }

  @Override
  public void inject(SetWishListFragment.Adapter.Container instance) {
    SetWishListFragment_Adapter_Container_MembersInjector.injectHolderSynthesizeBitmap(instance, createLayeredImageInteractor());
    SetWishListFragment_Adapter_Container_MembersInjector.injectGetCollocation(instance, createGetCollocationDetail());
  }

  // The screens that still take the older interactors get them built on the older services.
  private com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount createLegacyCurrentAccount() {
    return GetCurrentAccount_Factory.create(MembersInjectors.noOp(), appComponent2::provideAccountService,
        appComponent2::interactorExecutor, appComponent2::PostInteractionThread).get();
  }

  private GetCollocationImage createLegacyCollocationImage() {
    return GetCollocationImage_Factory.create(MembersInjectors.noOp(), appComponent2::provideCollocationService,
        appComponent2::interactorExecutor, appComponent2::PostInteractionThread).get();
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMGetCurrentAccount(instance, createGetCurrentAccount());
    MainActivity_MembersInjector.injectLogout(instance, createSetFlagInteractor());
    MainActivity_MembersInjector.injectMLoginAnonymous(instance, createAnonymousAccountInteractor());
    MainActivity_MembersInjector.injectInit(instance, createBodyMakeUpSaver());
    MainActivity_MembersInjector.injectCollocationService(instance, Preconditions.checkNotNull(appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MainActivity instance) {
    injectMainActivity(instance);
  }

  private PicturePickerFragment injectPicturePickerFragment(PicturePickerFragment instance) {
    PicturePickerFragment_MembersInjector.injectRequestLocalFaceMaterial(instance, createLocalFaceListInteractor());
    PicturePickerFragment_MembersInjector.injectDetectFace(instance, createFaceDetectInteractor());
    return instance;
  }

  @Override
  public void inject(PicturePickerFragment instance) {
    injectPicturePickerFragment(instance);
  }

  @Override
  public void inject(com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment instance) {
    com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment_MembersInjector.injectDetectFace(instance, createFaceDetectInteractor());
    com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment_MembersInjector.injectPutBeautyFaceImage(instance, provideDownloadFaceModel());
  }


  private LocalFaceListInteractor createLocalFaceListInteractor() {
    return new LocalFaceListInteractor(Preconditions.checkNotNull(appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }

  private FaceDetectInteractor createFaceDetectInteractor() {
    return new FaceDetectInteractor(Preconditions.checkNotNull(appComponent2.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent2.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), provideViewHelper());
  }


  // The message presenter takes the Jarvis interactors of the older graph.
  private GetMessage getGetMessage() {
    return new GetMessage(appComponent2.provideJarvis(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread());
  }

  private GetMessageIds getGetMessageIds() {
    return new GetMessageIds(appComponent2.provideJarvis(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread());
  }

  private UserBadgeTask getUpdateUserBadgeInfo() {
    return getUserBadgeTask();
  }

  private GetDepositRefundUseCase createFilterRepository() {
    return createGetDepositRefundUseCase();
  }

  // BaseView declares no injected members.
  private BaseView injectBaseView(BaseView instance) {
    return instance;
  }

  // The pages whose inject hook takes a FragmentComponent.
  @Override
  public void inject(CollocationArticleDetailFragment fragment) {
    CollocationArticleDetailFragment_MembersInjector.injectPresenter(fragment, ArticleDetailPresenter_Factory.create(
        ArticleDetailPresenter_MembersInjector.create(this::createGetCollocationArticle, this::getGetReply,
            this::getSendReply, this::getArticleQuery, this::createDeleteItem, this::createEmptyResultInteractor,
            this::getGetCommentEncourageWords, appComponent2::appContext),
        this::createGetCurrentAccount).get());
    CollocationArticleDetailFragment_MembersInjector.injectAdapter(fragment, ArticleDetailAdapter_Factory.create().get());
  }

  // IndexFragment declares no injected members; the index component fills its presenter.
  @Override
  public void inject(IndexFragment fragment) {
  }

  @Override
  public void inject(RecommendTestReportFragment fragment) {
    RecommendTestReportFragment_MembersInjector.injectAccountUseCase(fragment, createGetAccountUseCase());
    RecommendTestReportFragment_MembersInjector.injectUserStyleUseCase(fragment, new UserStyleUseCase(
        appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
  }

  @Override
  public void inject(FittingHistoryCollocationFragment fragment) {
    FittingHistoryCollocationFragment_MembersInjector.injectAddFavoriteCollocation(fragment, provideClearCollocationCache());
    FittingHistoryCollocationFragment_MembersInjector.injectRemoveFavoriteCollocation(fragment, provideSetItemsUseCase());
    FittingHistoryCollocationFragment_MembersInjector.injectPostActionCollect(fragment, provideActionCollectInteractor());
    FittingHistoryCollocationFragment_MembersInjector.injectCollocationIdsUseCase(fragment, createCollocationIdsUseCase());
    FittingHistoryCollocationFragment_MembersInjector.injectGetCollocation(fragment, getGetCollocation());
    FittingHistoryCollocationFragment_MembersInjector.injectSynthesizeBitmap(fragment, createLayeredImageInteractor());
  }

  @Override
  public void inject(PopularPersonFragment fragment) {
    PopularPersonFragment_MembersInjector.injectPostUnFollow(fragment, getFollowUser2());
    PopularPersonFragment_MembersInjector.injectCustomerRepository(fragment, new CustomerRepository(
        appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    PopularPersonFragment_MembersInjector.injectGetCollocation(fragment, getGetCollocation());
    PopularPersonFragment_MembersInjector.injectSynthesizeBitmap(fragment, createLayeredImageInteractor());
    PopularPersonFragment_MembersInjector.injectGetCurrentAccount(fragment, createGetCurrentAccount());
    PopularPersonFragment_MembersInjector.injectAddFavoriteCollocation(fragment, provideClearCollocationCache());
    PopularPersonFragment_MembersInjector.injectRemoveFavoriteCollocation(fragment, provideSetItemsUseCase());
    PopularPersonFragment_MembersInjector.injectPostActionCollect(fragment, provideActionCollectInteractor());
    PopularPersonFragment_MembersInjector.injectCollocationIdsUseCase(fragment, new CollocationIdsUseCase2(
        appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    PopularPersonFragment_MembersInjector.injectGetDarenPage(fragment, FetchDarenPageFactory.newInstance(
        appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    PopularPersonFragment_MembersInjector.injectScrollHelper(fragment, new PullZoomHelper(appComponent2.appContext()));
    PopularPersonFragment_MembersInjector.injectPostFollow(fragment, getFollowUser());
  }

  @Override
  public void inject(WardrobeFavouriteFragment fragment) {
    WardrobeFavouriteFragment_MembersInjector.injectSynthesizeBitmap(fragment, createLayeredImageInteractor());
    WardrobeFavouriteFragment_MembersInjector.injectFavouriteIdsUseCase(fragment, new FavouriteIdsUseCase(
        appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    WardrobeFavouriteFragment_MembersInjector.injectDeleteFavouriteUseCase(fragment, new CollocationOwnerUseCase(
        appComponent2.accountRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    WardrobeFavouriteFragment_MembersInjector.injectCollocationCacheUseCase(fragment, new GetFavoriteDetail(
        appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
  }

  @Override
  public void inject(WardrobeFragment fragment) {
    WardrobeFragment_MembersInjector.injectUserPreferenceUseCase(fragment, new UserPreferenceUseCase(
        appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
  }

  // Its article and collocation repositories and its subscription name types that nothing
  // implements, so they stay unset; the page reads none of them.
  @Override
  public void inject(SkuDetailFragment fragment) {
    SkuDetailFragment_MembersInjector.injectClothImageAdapter(fragment, new ClothImagePagerAdapter(appComponent2.appContext()));
    SkuDetailFragment_MembersInjector.injectSkuPresenter(fragment, new SkuDetailPresenter(
        new com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        new com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        new com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        new com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        new com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        getFollowUser(), getFollowUser2()));
    SkuDetailFragment_MembersInjector.injectCollocationRepository(fragment, createGetAccountUseCase());
  }

  @Override
  public void inject(CollocationDetailFragment fragment) {
    Context context = appComponent2.appContext();
    CollocationDetailFragment_MembersInjector.injectDetailAdapter(fragment, CollocationDetailAdapter_Factory.create(
        this::provideRightHeadImageObservable, this::provideLeftHeadImageObservable, this::provideBackHeadImageObservable, this::createHeadImageUseCase,
        this::provideTopHeadImageObservable, appComponent2::appContext, this::createLayeredImageInteractor,
        () -> new CollocationDetailViewBinders(
            CollocationOwnerViewBinder_Factory.create(appComponent2::appContext, this::getFollowUser, this::getFollowUser2,
                this::createGetCurrentAccount).get(),
            NoRelatedSkuViewBinder_Factory.create(appComponent2::appContext).get(),
            CollocationArticleTopViewBinder_Factory.create(appComponent2::appContext).get(),
            CollocationArticleViewBinder_MembersInjector.injectContext(new CollocationArticleViewBinder(), context),
            CollocationInfoViewBinder_Factory.create(appComponent2::appContext).get(),
            CollocationImageViewBinder_MembersInjector.injectContext(new CollocationImageViewBinder(), context),
            RelatedSkuTopViewBinder_MembersInjector.injectContext(new RelatedSkuTopViewBinder(), context),
            RelatedSkuViewBinder_MembersInjector.injectContext(new RelatedSkuViewBinder(), context),
            SimilarCollocationTopViewBinder_Factory.create(appComponent2::appContext).get(),
            ArticleBottomViewBinder_Factory.create(appComponent2::appContext).get(),
            ArticleTopViewBinder_Factory.create(appComponent2::appContext).get(),
            ArticleViewBinder_Factory.create(appComponent2::appContext).get(),
            CollocationViewBinder_Factory.create(appComponent2::appContext, this::getGetCollocation, this::createLayeredImageInteractor,
                this::provideClearCollocationCache, this::provideSetItemsUseCase, this::provideActionCollectInteractor).get())).get());
    CollocationDetailFragment_MembersInjector.injectCollocationPresenter(fragment, CollocationDetailPresenter_Factory.create(
        this::getGetCollocationSkuDetail,
        () -> new GetCollocationSpu(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        this::getGetCollocationImage,
        () -> new CollocationSkusQuery(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        this::createGetUserBody,
        () -> CollocationShoeInteractorFactory.newInstance(createGetCollocationShoesInfo(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        () -> CollocationShoesUseCaseFactory.newInstance(createGetCollocationShoesInfo(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        () -> new CollocationDecorUseCase(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        this::provideClearCollocationCache, this::provideSetItemsUseCase, this::provideActionCollectInteractor,
        () -> new CollocationQuery(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        () -> new GetArticleList(appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        () -> new GetCollocationIds(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        appComponent2::eventBus, this::createGetCollocationArticlePage,
        () -> new FourIdsUseCase(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper())).get());
  }

  private GetCollocationShoesInfo createGetCollocationShoesInfo() {
    return new GetCollocationShoesInfo(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper());
  }

  // The recommendation and search pages also name an image loader or search use cases that the
  // app lacks; those fields stay unset.
  @Override
  public void inject(RecommendChooseFragment fragment) {
    RecommendChooseFragment_MembersInjector.injectGetAccountUseCase(fragment, createGetAccountUseCase());
    RecommendChooseFragment_MembersInjector.injectSubmitFeedbackUseCase(fragment, new CollocationFeedUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseFragment_MembersInjector.injectMarkSeenUseCase(fragment, new ArticleUseCase(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseFragment_MembersInjector.injectSeenCollocationsUseCase(fragment, new GetSeenCollocationsUseCase(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseFragment_MembersInjector.injectRecommendCollocationsUseCase(fragment, createArticleListUseCase());
  }

  @Override
  public void inject(RecommendChooseReportFragment fragment) {
    RecommendChooseReportFragment_MembersInjector.injectLikeSetUseCase(fragment, new GetLikeSetUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseReportFragment_MembersInjector.injectRecommendUseCase(fragment, createArticleListUseCase());
    RecommendChooseReportFragment_MembersInjector.injectAccountUseCase(fragment, createGetAccountUseCase());
  }

  @Override
  public void inject(RecommendChooseResultFragment fragment) {
    RecommendChooseResultFragment_MembersInjector.injectAccountUseCase(fragment, createGetAccountUseCase());
    RecommendChooseResultFragment_MembersInjector.injectLikeSetUseCase(fragment, new GetLikeSetUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseResultFragment_MembersInjector.injectCollocationUseCase(fragment, createArticleListUseCase());
    RecommendChooseResultFragment_MembersInjector.injectUserStyleSetUseCase(fragment, new UserInfoUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    RecommendChooseResultFragment_MembersInjector.injectSubmitSurveyUseCase(fragment, new SubmitSurveyUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    SearchResultFragment_MembersInjector.injectGetCollocation(fragment, createArticleListUseCase());
    SearchResultFragment_MembersInjector.injectArticleUseCase(fragment, new ArticleUseCase(appComponent2.userRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    SearchResultFragment_MembersInjector.injectCollocationOwnerUseCase(fragment, new CollocationOwnerUseCase(
        appComponent2.accountRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    SearchResultFragment_MembersInjector.injectCollocationFeedUseCase(fragment, new CollocationFeedUseCase(appComponent2.useCase(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()));
    SearchResultFragment_MembersInjector.injectImageLoader(fragment, new com.zennevel.fittingroom.common.ImageLoader());
  }

  private ArticleListUseCase createArticleListUseCase() {
    return new ArticleListUseCase(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread());
  }

  @Override
  public void inject(BodyTodayReportFragment fragment) {
    BodyTodayReportFragment_MembersInjector.create(appComponent2::eventBus,
        () -> GetTodayMustTryFactory.newInstance(appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper()),
        this::createArticleListUseCase,
        SynthesizeBitmap_Factory.create(MembersInjectors.noOp(), appComponent2::interactorExecutor, appComponent2::PostInteractionThread,
            BitmapStore_Factory.create(), appComponent2::provideImageSource),
        () -> new com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()),
        () -> new RemoveFavoriteCollocation(appComponent2.provideCollocationService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread()))
        .injectMembers(fragment);
  }

  private GetCollocationArticle createGetCollocationArticle() {
    return new GetCollocationArticle(appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper());
  }

  private DeleteItem createDeleteItem() {
    return new DeleteItem(appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper());
  }

  private EmptyResultInteractor createEmptyResultInteractor() {
    return new EmptyResultInteractor(appComponent2.fittingRepository(), appComponent2.imageUploader(), appComponent2.imageCache(), provideViewHelper());
  }

  private GetAccountUseCase createGetAccountUseCase() {
    return new GetAccountUseCase(appComponent2.provideAccountService(), appComponent2.interactorExecutor(), appComponent2.PostInteractionThread());
  }
}
