/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each abstract method pairs an HTTP
 * verb and a path with parameter annotations, and Retrofit builds the implementation that turns a
 * call into a request and parses the reply into the declared return type. Paths that start with a
 * slash resolve against the host of the Retrofit base URL, while a full URL in an annotation
 * replaces the base URL entirely. Most methods return an RxJava Observable, so the Retrofit
 * instance needs an RxJava call adapter; with that adapter nothing is sent until subscription,
 * each subscription sends its own request, and a non-2xx status arrives as an error unless the
 * type is wrapped in Response. Several paths are declared more than once, differing only in the
 * parameters sent or in the type the reply is parsed into. The interface holds no state: every
 * request's data comes from the arguments, and boxed query, header or field arguments that are
 * null are left out of the request.
 */
package com.zennevel.fittingroom.data.internal.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.account.AccessToken;
import com.zennevel.fittingroom.data.internal.model.account.UpdateAccountBody;
import com.zennevel.fittingroom.data.internal.model.collocation.AssociatedCollocationSpuIdWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.BrandCategoryWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationShoeWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSpuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.FavoriteDetailResponse;
import com.zennevel.fittingroom.data.internal.model.collocation.IdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.MainCategoryWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.NewCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RecommendCollocationIdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationsWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.FaceRebuildStatusWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenBody;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenWrapper;
import com.zennevel.fittingroom.data.internal.model.headimage.HeadImagesWrapper;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.order.ItemIdsBody;
import com.zennevel.fittingroom.data.internal.model.order.OrderBody;
import com.zennevel.fittingroom.data.internal.model.preference.CollocationPreferenceWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.PredictBodyFeatureResponse;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.UserCollocationWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.UserProfileWrapper;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.PayResult;
import com.zennevel.fittingroom.domain.model.ReplaceMedel;
import com.zennevel.fittingroom.domain.model.UserLikeSet;
import com.zennevel.fittingroom.domain.model.account.ActionCollect;
import com.zennevel.fittingroom.domain.model.account.BindByWechatBody;
import com.zennevel.fittingroom.domain.model.account.CheckInfo;
import com.zennevel.fittingroom.domain.model.account.Content;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.DeviceBody;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.account.GetGuideStylesResponse;
import com.zennevel.fittingroom.domain.model.account.GetWantuTokenBody;
import com.zennevel.fittingroom.domain.model.account.LoginAnonymousBody;
import com.zennevel.fittingroom.domain.model.account.LoginByAccountBody;
import com.zennevel.fittingroom.domain.model.account.LoginByWechatBody;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NickName;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.PhoneBody;
import com.zennevel.fittingroom.domain.model.account.PreferenceCollect;
import com.zennevel.fittingroom.domain.model.account.StyleTag;
import com.zennevel.fittingroom.domain.model.account.UpdateInfo;
import com.zennevel.fittingroom.domain.model.account.UserDetail;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.model.account.UserStyle;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluationOption;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParamsWrapper;
import com.zennevel.fittingroom.domain.model.brandItems.LabelSetResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.ArticleReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationBodyDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSkuIdBody;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTest;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteCollocationBatchBody;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteCollocationBody;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteEnableBody;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionSpuResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionTopicResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsCategoryResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetLastSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetMyInvitedUsersResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetNewSpuV2Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetForHomeCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsBrief2Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetSpusV2;
import com.zennevel.fittingroom.domain.model.collocation.HasNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.HotAuthor;
import com.zennevel.fittingroom.domain.model.collocation.IndexNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.PickCollocationDecorBody;
import com.zennevel.fittingroom.domain.model.collocation.SendCollocationArticleReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.SendCollocationReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.SetNotificationEnableBody;
import com.zennevel.fittingroom.domain.model.collocation.SetWishList;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.domain.model.collocation.Shops;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.domain.model.collocation.TopicSet;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.model.coupon.CouponList;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.coupon.CouponSignCode;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.model.facerebuild.BuildFaceBody;
import com.zennevel.fittingroom.domain.model.facerebuild.UploadFaceImageBody;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSpuIdBody;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.model.fitout.PkBody;
import com.zennevel.fittingroom.domain.model.fitout.PostBitmapBody;
import com.zennevel.fittingroom.domain.model.fitout.PostCoverOutfitBody;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;
import com.zennevel.fittingroom.domain.model.home.GetHomePageCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotAndNewSpusResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.home.GetMedelCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.GetSpuSetByIdResponse;
import com.zennevel.fittingroom.domain.model.home.VipResp;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.ArticleIdBody;
import com.zennevel.fittingroom.domain.model.jarvis.CollocationArticleIdBody;
import com.zennevel.fittingroom.domain.model.jarvis.DarenResult;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.model.jarvis.DiscoveryRecommendData;
import com.zennevel.fittingroom.domain.model.jarvis.FollowBody;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWordModel;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernNews;
import com.zennevel.fittingroom.domain.model.jarvis.IndexRecommendData;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.Meta;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.PostCollocationPreferenceBody;
import com.zennevel.fittingroom.domain.model.jarvis.RecommendAuthorShop;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.model.jarvis.Result;
import com.zennevel.fittingroom.domain.model.jarvis.SendReplyBody;
import com.zennevel.fittingroom.domain.model.jarvis.TodayMustTryHadSeen;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.domain.model.jarvis.UserBadgeInfo;
import com.zennevel.fittingroom.domain.model.jarvis.UserSeenReport;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.domain.model.notification.BaseSubscribeNotification;
import com.zennevel.fittingroom.domain.model.notification.NotificationEntity;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.AliPayInfo;
import com.zennevel.fittingroom.domain.model.order.AuthByPhoneBody;
import com.zennevel.fittingroom.domain.model.order.BulkUpdateCollectBody;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.DepositRefundResponseBody;
import com.zennevel.fittingroom.domain.model.order.EmptyBody;
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.OrderRefundReservation;
import com.zennevel.fittingroom.domain.model.order.OrderRefundSet;
import com.zennevel.fittingroom.domain.model.order.OrderReturnReasons;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.model.order.PostCollectionBody;
import com.zennevel.fittingroom.domain.model.order.PostMsgDeviceIDBody;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.domain.model.order.PreGetOrderPayEntity;
import com.zennevel.fittingroom.domain.model.order.SkuIdsBody;
import com.zennevel.fittingroom.domain.model.order.SkusBody;
import com.zennevel.fittingroom.domain.model.order.VipPayBody;
import com.zennevel.fittingroom.domain.model.order.VipPayWithLockBody;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.domain.model.order.ZMAuthResult;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.domain.model.set.SetBrief;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;
import com.zennevel.fittingroom.domain.model.welcome.WelcomeBanners;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    // query suffix requesting OSS-channel images with all image extras
    String IMAGE_QUERY = "?channel=oss&extras=all_images";
    @GET("/proxy/customer/user_profile/?extras=body_detail,body_detail__predef_body_model,body_detail__predict_body_model,body_detail__face_rebuild_status,body_detail__user_make_up_info,customer")
    Observable<UserProfileWrapper> getUserProfileDetail();

    /**
     * The userbodydetail path is shared with getFaceRebuildStatus (GET, fewer extras),
     * updateUserBodyDetail (PUT) and saveUserBodyDetail (POST); only the verb, extras and reply
     * type tell them apart.
     */
    @GET("/proxy/body_measurement/userbodydetail/?extras=predict_body_model,user_make_up_info,face_rebuild_status,predef_body_model")
    Observable<UserBodyWrapper> getUserBodyDetail();

    /**
     * The same /api/user path is written by updateAccount with PUT, and the reply of both is
     * parsed into Customer.
     */
    @GET("/api/user")
    Observable<Customer> getCurrentUser();

    /**
     * Same path as logout, but returned as a plain Call: execute() blocks the calling thread until
     * the reply arrives, enqueue() runs it asynchronously, and a Call object can run only once, so
     * a second logout needs clone().
     */
    @POST("/api/logout")
    Call<String> logoutSync();

    /**
     * The id is a primitive int, so it is always sent; there is no way to leave user_id out of
     * this request.
     */
    @GET("/api/user_status")
    Observable<UserStatus> getUserStatus(@Query("user_id") int userId);

    /**
     * The hot list is parsed into a List while getCategories parses its reply into an array of the
     * same element type.
     */
    @GET("/api/hot_categories")
    Observable<List<Category>> getHotCategories();

    @GET("/api/categories")
    Observable<Category[]> getCategories();

    /**
     * The two ints are always sent, while a null promotionId drops promotion_id from the URL.
     */
    @GET("/api/user/my_invited_users")
    Observable<GetMyInvitedUsersResponse> getMyInvitedUsers(@Query("limit") int limit, @Query("offset") int offset, @Query("promotion_id") String promotionId);

    /**
     * Boxed arguments are dropped when null and Retrofit appends the rest in parameter order; for
     * example getSpus(0, 20, null, null, null, 1, null) requests
     * /api/spus?offset=0&limit=20&sort_type=1. sort_type is a primitive, so it is always present,
     * and spu_ids must arrive already joined into one string.
     */
    @GET("/api/spus")
    Observable<List<NewSpu>> getSpus(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("category_id") Integer category_id,
            @Query("brand_id") Integer brand_id,
            @Query("spu_ids") String spu_ids,
            @Query("sort_type") int sort_type,
            @Query("name") String name);

    /**
     * Get the info of specific spu
     *
     * @param spuId specific spu id
     * @return the spu info
     */
    @GET("/api/v3/spu/{spu_id}")
    Observable<NewSpu> getSpuV3(
            @Path("spu_id") int spuId
    );

    /**
     * Same path and filters as getSpus plus viewed_ids and three headers; a null header argument
     * leaves that header off. Wrapping the list in Response gives the caller the status code and
     * reply headers, and with the RxJava adapter a non-2xx reply is emitted as a Response instead
     * of an error, so the caller must check isSuccessful() itself.
     */
    @GET("/api/spus")
    Observable<Response<List<NewSpu>>> getSpusWithHeaders(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("category_id") Integer category_id,
            @Query("brand_id") Integer brand_id,
            @Query("spu_ids") String spu_ids,
            @Query("sort_type") int sort_type,
            @Query("name") String name,
            @Query("viewed_ids") String viewed_ids,
            @Header("x-hd-session-id") String sessionId,
            @Header("x-hd-user-ctx") String userContext,
            @Header("x-hd-op") String operation);


    /**
     * The v1 guide styles arrive inside a Data wrapper; getGuideStyles calls the v2 path and
     * parses into its own response type.
     */
    @GET("/api/guide/styles")
    Observable<Data<List<StyleTag>>> getStyleTags();

    /**
     * The reply body is parsed straight into an Integer with no wrapping object around the count.
     */
    @GET("/proxy/meida_api/notification_message/not_read_msg_count/")
    Observable<Integer> getUnreadMessageCount();

    /**
     * The reply is a list of lists parsed into plain Objects, so the caller has to cast or convert
     * each inner element itself.
     */
    @GET("/proxy/meida_api/notification_message/ids/")
    Observable<List<List<Object>>> getNotificationIds();

    /**
     * The ids go out as a single ids query string; this interface does no joining, so the caller
     * builds that string in whatever form the endpoint accepts.
     */
    @GET("/proxy/meida_api/notification_message/")
    Observable<List<Message>> getMessagesByIds(@Query("ids") String ids);

    /**
     * getFilterSizeData requests this same path and parses the same reply into FilterSizeData
     * instead.
     */
    @GET("/api/search_meta")
    Observable<SearchMetaResponse> getSearchMeta();

    @GET("/api/v2/daily_rec")
    Observable<List<GetDailyRecResponse>> getDailyRec();

    /**
     * A null nickName drops nick_name from the URL, leaving a request with no query at all.
     */
    @GET("/api/daily_rec/title")
    Observable<JsonObject> getDailyRecTitle(@Query("nick_name") String nickName);

    /**
     * Both filters are strings sent as given and both paging values are always sent;
     * getLabelSetItems and getLabelSetItemsOrdered parse their replies into the same response
     * type.
     */
    @GET("/api/v2/select_spus")
    Observable<GetSelectSPUsResponse> getSelectSpus(
            @Query("label_ids") String label_ids,
            @Query("sort_type") String sort_type,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /**
     * Note the parameter order limit before offset, the reverse of getSelectSpus; swapping them at
     * a call site still compiles, since both are ints.
     */
    @GET("/api/hottest_spus")
    Observable<List<SpuV2>> getHottestSpus(
            @Query("size_list") String sizeList,
            @Query("sort_type") String sortType,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * Same parameter shape and order as getHottestSpus, so the two can be switched by changing
     * only the method called.
     */
    @GET("/api/newest_spus")
    Observable<List<SpuV2>> getNewestSpus(
            @Query("size_list") String sizeList,
            @Query("sort_type") String sortType,
            @Query("limit") int limit,
            @Query("offset") int offset
    );


    /**
     * The fixed query carries a bare many key with no value plus the ordering and staff_checked
     * filters; page and page_size are appended after it.
     */
    @GET("/proxy/meida_api/article/?many&order_by=-online_time&extras=author__author,favorite&staff_checked=True")
    Observable<PageResult<Article>> getArticles(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The ordering string is sent under the short key o, unlike getArticles, which fixes its
     * ordering under order_by in the annotation.
     */
    @GET("/proxy/meida_api/article/?many=True&extras=author,author__author,favorite,author__is_followed_count,author__is_followed")
    Observable<PageResult<Article>> getArticlesOrdered(@Query("o") String ordered,
                                                       @Query("page") int page,
                                                       @Query("page_size") int pageSize);

    /**
     * page_size is fixed at five in the annotation, so the caller supplies only the page; the
     * collocation id is sent as related_collocations__in.
     */
    @GET("/proxy/meida_api/article/?many=True&page_size=5&extras=author,author__author,author__is_followed,favorite,author__is_followed_count")
    Observable<PageResult<Article>> getRelatedArticles(@Query("related_collocations__in") int collocationId,
                                                       @Query("page") int page);

    /**
     * No page argument exists here, so the request always asks for whichever page the server
     * returns by default, with page_size fixed at ten.
     */
    @GET("/proxy/meida_api/article/?many=True&page_size=10")
    Observable<PageResult<Article>> getArticlesByCollocation(@Query("related_collocations__in") int collocationId);

    /**
     * Paged counterpart of getArticlesByAuthor: this one returns a PageResult driven by page and
     * page_size, the other a plain list with no paging arguments.
     */
    @GET("/proxy/meida_api/article/?many=true&extras=author,favorite&orderby=-online_time")
    Observable<PageResult<Article>> getAuthorArticles(@Query("author_id") int authorId,
                                                      @Query("page") int page,
                                                      @Query("page_size") int pageSize);

    @GET("/proxy/meida_api/article/?many=true&extras=author,favorite")
    Observable<List<Article>> getArticlesByAuthor(@Query("author_id") int authorId);

    /**
     * Looks up one article by the pk query rather than by a path segment, so a missing article
     * depends on how the server answers a filter with no match.
     */
    @GET("/proxy/meida_api/article/?extras=author__author,favorite,author__is_followed")
    Observable<Article> getArticle(@Query("pk") int pk);

    /**
     * Parameter order is page_size before page, the reverse of most paged methods here; both are
     * ints, so a swapped call still compiles.
     */
    @GET("/proxy/meida_api/article/search/?format=json&many=True&extras=author__author,author__is_followed,author__is_followed_count")
    Observable<PageResult<Article>> searchArticles(@Query("q") String query,
                                                   @Query("page_size") int pageSize,
                                                   @Query("page") int page);

    @GET("/proxy/meida_api/meida_homepage_mix/?many=True")
    Observable<PageResult<IndexRecommendData>> getRecommendMix(@Query("page") int page,
                                                               @Query("page_size") int pageSize);

    /**
     * The first argument is sent as daren_id; the long extras list in the annotation is identical
     * on every call.
     */
    @GET("/proxy/meida_api/following/news_of_daren/?many=True&extras=col_art__author__is_followed_count,article__author__author,article__author__is_followed,author__article_count,article__author__is_followed_count")
    Observable<PageResult<DarenResult>> getDarenNews(@Query("daren_id") int daren_id,
                                                     @Query("page") int page,
                                                     @Query("page_size") int pageSize);

    /**
     * Even though it takes page and page_size, the reply is parsed as a plain list, not a
     * PageResult, so no total or next-page data reaches the caller.
     */
    @GET("/proxy/meida_api/unfollow/rec_to_follow/?many&extras=author__author,author__is_followed,author__article_count,shop__is_followed,shop__shop_info,author__is_followed_count")
    Observable<List<IndexConcernData>> getRecommendedToFollow(@Query("page") int page,
                                                              @Query("page_size") int pageSize);

    /**
     * num is a primitive and always sent; the reply is a single RecommendAuthorShop object.
     */
    @GET("/proxy/meida_api/unfollow/rec_author_shop/?extras=author__author,author__is_followed,author__article_count,shop__is_followed,shop__shop_info")
    Observable<RecommendAuthorShop> getRecommendAuthorShops(@Query("num") int num);

    @GET("/proxy/meida_api/unfollow/all/?many&extras=author__author,author__is_followed,author__article_count,shop__is_followed,shop__shop_info")
    Observable<PageResult<IndexConcernData>> getConcernData(
            @Query("page") int page,
            @Query("page_size") int pageSize);

    /**
     * timeStamp is a primitive long, so it is always sent, including 0; page and page_size come
     * before it in the query.
     */
    @GET("/proxy/meida_api/following/news_with_collocation_article/?many&extras=col_art__author__author,col_art__author__is_followed,col_art__author__article_count,shop__is_followed,shop__shop_info,col_art__author__is_followed_count,article__author__author,article__author__is_followed,author__article_count,article__author__is_followed_count")
    Observable<PageResult<IndexConcernNews>> getConcernNews(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("time_stamp") long timeStamp);

    @GET("/proxy/meida_api/meida_homepage_mix/discover_page_mix/")
    Observable<PageResult<DiscoveryRecommendData>> getDiscoverPageMix(@Query("page") int page,
                                                                      @Query("page_size") int pageSize);

    /**
     * getArticleBannersType1, Type2 and Type3 hit the same publication path and differ only in the
     * publication_type value and the extras list fixed in each annotation.
     */
    @GET("/proxy/meida_api/article_publication/?many&publication_type=1&order_by=-priority,-create_time&extras=article__author__author,article__favorite")
    Observable<List<ArticleBanner>> getArticleBannersType1();

    @GET("/proxy/meida_api/article_publication/?many&publication_type=2&order_by=-priority,-create_time&extras=article__author__author,article__favorite,article__author__is_followed,article__author__is_followed_count")
    Observable<List<ArticleBanner>> getArticleBannersType2();

    @GET("/proxy/collocation_fitting_room/shopowner/shop_category_view/?extras=shop_infos&many=true")
    Observable<List<BrandCategoryWrapper>> getShopCategoryViews();

    /**
     * The reply is a list of lists of MainCategoryWrapper; the outer list's grouping is whatever
     * the server sends.
     */
    @GET("/proxy/collocation_fitting_room/shopownercategorytag/?extras=category_tag")
    Observable<List<List<MainCategoryWrapper>>> getShopownerCategoryTags(@Query("shopowner_id") int shopownerId);

    @GET("/proxy/collocation_fitting_room/category_tag/total_tags/?channel=oss")
    Observable<List<List<MainCategoryWrapper>>> getTotalCategoryTags();

    /**
     * The page size of 999 is fixed in the annotation, so the whole result is asked for in a
     * single request with no paging argument.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku_new/?extras=shop_info&page_size=999&format=json&many=true")
    Observable<NewCollocationSkusWrapper> getNewCollocationSkus();

    /**
     * The arguments are renamed on the wire: osType goes out as platform and channelName as
     * channel; a null version or channelName drops that key.
     */
    @GET("/api/version/check")
    Observable<VersionModel> checkVersion(@Query("client_version") String version, @Query("platform") int osType, @Query("channel") String channelName);

    @GET("/proxy/customer/user_profile/?extras=user_preference_satisfied,today_recommend_had_seen&format=json")
    Observable<UserPreference> getUserPreference();

    /**
     * count=200 is fixed in the query, so the size of the requested list cannot be changed by the
     * caller.
     */
    @GET("/proxy/recommendation/user-preference-init-collocation-ids/?format=json&count=200")
    Observable<List<CollocationTest>> getPreferenceInitCollocationIds();

    @GET("/proxy/recommendation/user-preference-info/?format=json&today=True")
    Observable<UserLikeSet> getUserPreferenceInfo();

    /**
     * getContentSearchKeywords calls a different path but parses into the same HotSearchWordModel,
     * so both can feed the same consumer.
     */
    @GET("/api/hot_search_keywords")
    Observable<HotSearchWordModel> getHotSearchKeywords();

    @GET("/api/content/search/keywords")
    Observable<HotSearchWordModel> getContentSearchKeywords();

    @GET("/proxy/recommendation/recommend-collocation/?format=json")
    Observable<List<CollocationHadSeen>> getRecommendedCollocations();

    @GET("/proxy/recommendation/user-style-attr-report/?format=json")
    Observable<List<UserStyle>> getUserStyleReport();

    @GET("/proxy/meida_api/comment-encourage-words/")
    Observable<List<String>> getCommentEncourageWords();

    @GET("/proxy/collocation_fitting_room/homepageshop/?new=True&many=True")
    Observable<Shops> getHomepageShops();

    /**
     * getThisWeekCollocationIds, getTodayCollocationIds and the id methods after them all read
     * collocation/ids and differ only in the filters fixed in the annotation and in their query
     * arguments.
     */
    @GET("/proxy/collocation_fitting_room/collocation/ids/?many=True&this_week=True")
    Observable<List<Integer>> getThisWeekCollocationIds();

    @GET("/proxy/collocation_fitting_room/collocation/ids/?many=True&today=True")
    Observable<List<Integer>> getTodayCollocationIds();

    /**
     * Fixed page_size of five and no page argument, so only the first page of similar ids is ever
     * requested.
     */
    @GET("/proxy/collocation_fitting_room/collocation/ids/?many=True&page_size=5")
    Observable<List<Integer>> getSimilarCollocationIds(@Query("similar_collocation_id") int collocationId);

    @GET("/proxy/collocation_fitting_room/collocation/ids/?many=True&page_size=5")
    Observable<List<Integer>> getCollocationIdsByTag(@Query("customer_tag_profile__in") int tagId,
                                                     @Query("page") int page);

    /**
     * Same as getCollocationIdsByTag except for the fixed o=-create_time ordering, so the two
     * return the same filter sorted differently.
     */
    @GET("/proxy/collocation_fitting_room/collocation/ids/?many=True&page_size=5&o=-create_time")
    Observable<List<Integer>> getLatestCollocationIdsByTag(@Query("customer_tag_profile__in") int tagId,
                                                           @Query("page") int page);

    /**
     * Same path as logoutSync; this form runs only when subscribed and parses the reply into
     * RequestResult instead of a String.
     */
    @POST("/api/logout")
    Observable<RequestResult> logout();

    /**
     * page_size is fixed at five and no page argument exists, so each call asks for the same first
     * page of collocations linked to the sku.
     */
    @GET("/proxy/collocation_fitting_room/collocation/?many=True&page_size=5&extras=image_info,is_liked_count,is_liked,owner_info")
    Observable<PageResult<RelatedCollocationWrapper>> getRelatedCollocations(
            @Query("search_with_related_sku_id") int skuId
    );

    /**
     * The collocationsku methods that follow all look up one sku by id and differ only in the
     * extras they ask for, each parsing into a wrapper type that matches those extras.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=sku_style_pic")
    Observable<CollocationSkuWrapper> getCollocationSkuStyle(
            @Query("id") int id
    );

    /**
     * Reads collocationspu rather than collocationsku, so the id here is an spu id, not a sku id.
     */
    @GET("/proxy/collocation_fitting_room/collocationspu/?extras=size_suggestion")
    Observable<CollocationSpuWrapper> getCollocationSpu(
            @Query("id") int id
    );

    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=related_collocations,default_collocation")
    Observable<RelatedCollocationsWrapper> getCollocationSkuRelated(
            @Query("id") int id
    );

    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=related_skus,related_skus__detail")
    Observable<RelatedCollocationSkusWrapper> getRelatedSkus(
            @Query("id") int id
    );

    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=collocation_spu")
    Observable<AssociatedCollocationSpuIdWrapper> getAssociatedCollocationSpu(
            @Query("id") int id
    );

    /**
     * A null title drops title__icontains, leaving an unfiltered paged list; page and page_size
     * are always sent.
     */
    @GET("/proxy/meida_api/collocation_article/?many=True&extras=author__author,author__is_followed,author__is_followed_count,favorite")
    Observable<PageResult<CollocationArticle>> getCollocationArticles(
            @Query("title__icontains") String title,
            @Query("page") int page,
            @Query("page_size") int page_size);

    @GET("/proxy/meida_api/collocation_article/?extras=author__author,author__is_followed,author__is_followed_count,favorite")
    Observable<CollocationArticle> getCollocationArticle(@Query("pk") int pk);

    /**
     * Page size ten and the ordering are fixed; the int sent as related_collocations__in is a
     * single id, despite the plural name of the argument.
     */
    @GET("/proxy/meida_api/collocation_article/?o=-online_time&extras=author__author,author__is_followed,author__is_followed_count,favorite&many=True&page_size=10")
    Observable<PageResult<CollocationArticle>> getCollocationArticlesByRelated(
            @Query("related_collocations__in") int ids,
            @Query("page") int page);

    @GET("/proxy/meida_api/collocation_article/?many=True&extras=author__author,author__is_followed,favorite,author__is_followed_count")
    Observable<PageResult<CollocationArticle>> getCollocationArticlesOrdered(
            @Query("o") String ordered,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * The ids must be preformatted into one string; this variant asks for shoe_info while
     * getCollocationsWithSkus asks for the sku lists.
     */
    @GET("/proxy/collocation_fitting_room/collocation/?extras=image_info,is_liked,shoe_info")
    Observable<List<CollocationWrapper>> getCollocationsWithShoes(
            @Query("ids") String ids
    );

    @GET("/proxy/collocation_fitting_room/collocation/?extras=image_info,collocation_skus,collocation_skus__detail")
    Observable<List<CollocationWrapper>> getCollocationsWithSkus(
            @Query("ids") String ids
    );

    @GET("/proxy/collocation_fitting_room/collocation/?many=True&extras=image_info,is_liked")
    Observable<List<CollocationWrapper>> searchCollocations(@Query("search") String search);

    /**
     * The second argument is sent as the brief query whatever its Java name, and as a primitive
     * int it is always present.
     */
    @GET("/api/v2/spu_set/{spu_set_id}")
    Observable<GetSpuSetByIdResponse> getSpuSetById(
            @Path("spu_set_id") int spuSetId,
            @Query("brief") int hidePusher
    );

    /**
     * getSpuSetInfo, getSpuSetBrief, getSpuSetForHomeCollection and getTopicMore all request
     * /api/spu_set/ with one id and differ only in the extra queries and in the reply type.
     */
    @GET("/api/spu_set/{id}")
    Observable<SpuSet> getSpuSetInfo(@Path("id") int spuSetId);

    /**
     * limit comes before offset in this signature; both are ints, so a swapped call compiles and
     * silently requests the wrong page.
     */
    @GET("/api/spu_set/{spu_set_id}/spus")
    Observable<List<SpuV2>> getSpuSetSpus(@Path("spu_set_id") int spuSetId,
                                          @Query("size_list") String sizeList,
                                          @Query("sort_type") String sortType,
                                          @Query("limit") int limit,
                                          @Query("offset") int offset);

    /**
     * getSpusV2 and getNewSpusV2 share this path; this one sends only the filters and parses into
     * GetSpusV2.
     */
    @GET("/api/v2/spus")
    Observable<GetSpusV2> getSpusV2(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("category_id") Integer category_id,
            @Query("brand_id") Integer brand_id,
            @Query("spu_ids") String spu_ids,
            @Query("sort_type") int sort_type,
            @Query("name") String name);

    /**
     * Adds viewed_ids and the three x-hd headers to the getSpusV2 filters and parses into a
     * different type; the keyword argument is sent under the name key, and null headers are left
     * off.
     */
    @GET("/api/v2/spus")
    Observable<GetNewSpuV2Response> getNewSpusV2(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("category_id") Integer category_id,
            @Query("brand_id") Integer brand_id,
            @Query("spu_ids") String spu_ids,
            @Query("sort_type") int sort_type,
            @Query("name") String keyword,
            @Query("viewed_ids") String viewed_ids,
            @Header("x-hd-session-id") String sessionId,
            @Header("x-hd-user-ctx") String userContext,
            @Header("x-hd-op") String operation);

    /**
     * The reply is left as a raw JsonObject, so the caller must pick fields out by name; the v3
     * path parses the same kind of lookup into typed objects.
     */
    @GET("/api/spus/by_collocation_ids")
    Observable<JsonObject> getSpusByCollocationIds(@Query("collocation_ids") String collocationIds);

    @GET("/api/v3/spus/by_collocation_ids")
    Observable<List<NewSpu.Collocation>> getNewSpusByCollocationIds(@Query("collocation_ids") String collocationIds);

    @GET("/api/spu_set/{spu_set_id}")
    Observable<SetBrief> getSpuSetBrief(@Path("spu_set_id") int spuSetId,
                                        @Query("brief") int hidePusher);

    @GET("/api/spu_set/{spu_set_id}")
    Observable<GetSpuSetForHomeCollectionResponse> getSpuSetForHomeCollection(@Path("spu_set_id") int spuSetId);

    /**
     * Both brief and relatedShowType are primitives, so both are always sent alongside the path
     * id.
     */
    @GET("/api/spu_set/{spu_set_id}")
    Observable<TopicMoreData> getTopicMore(@Path("spu_set_id") int id,
                                           @Query("brief") int brief,
                                           @Query("related_show_type") int relatedShowType);

    /**
     * The v2 cards endpoint parses into TopicDetailList while getSpuSetCards calls v3 and parses
     * into its own response type; both page by offset and limit.
     */
    @GET("/api/v2/spu_set/{spu_set_id}/cards")
    Observable<TopicDetailList> getTopicDetailCards(@Path("spu_set_id") int setId,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit);

    @GET("/api/v3/spu_set/{id}/cards")
    Observable<GetSpuSetCardsV3Response> getSpuSetCards(@Path("id") int setId,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit);

    @GET("/api/spu_set/{spu_set_id}/card/{card_id}")
    Observable<TopicDetailSet> getTopicDetailSet(@Path("spu_set_id") int setId,
                                                 @Path("card_id") int cardId);

    /**
     * setType is boxed, so a null omits set_type and only offset and limit go out; getSpuSetList
     * calls the same path without set_type at all.
     */
    @GET("/api/spu_sets")
    Observable<List<TopicSet>> getTopicSets(@Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Query("set_type") Integer setType);

    @GET("/api/spu_sets")
    Observable<List<SpuSet>> getSpuSetList(@Query("offset") int offset,
                                           @Query("limit") int limit);

    /**
     * exclude_ids is a preformatted string and is dropped when null; platform is a primitive int
     * and always sent.
     */
    @GET("/api/homepage/hot_spu_sets")
    Observable<GetHotSpuSetsResponse> getHotSpuSets(@Query("offset") int offset,
                                                    @Query("limit") int limit,
                                                    @Query("exclude_ids") String exclude_ids,
                                                    @Query("platform") int platform);

    /**
     * Both read lists are single strings the caller builds; a null drops that key while limit and
     * offset are always sent.
     */
    @GET("/api/collocations")
    Observable<GetMedelCollocationsResponse> getMedelCollocations(@Query("limit") int limit,
                                                                  @Query("offset") int offset,
                                                                  @Query("read_spu_ids") String readSpuIds,
                                                                  @Query("read_collocation_ids") String readCollocationIds);

    @GET("/api/v2/homepage_collocations")
    Observable<List<GetHomePageCollocationsResponse>> getReplacedHomepageCollocations(@Query("read_spu_ids") String readSpuIds,
                                                                                      @Query("read_collocation_ids") String readCollocationIds);
    /**
     * getVipTickets and getUserVipTickets are declared identically, so either sends the same
     * request and yields the same type.
     */
    @GET("/api/user/vip_tickets")
    Observable<GetVIPTicketsResponse> getVipTickets();

    @GET("/api/user/vip_tickets")
    Observable<GetVIPTicketsResponse> getUserVipTickets();

    @GET("/api/user/coupons")
    Observable<CouponList> getCoupons(@Query("limit") int limit);

    // region 分享相关API
    @GET("/api/share/spu")
    @Headers("Content-Type: application/json")
    Observable<ShareResponse> getSpuShareInfo(@Query("spu_id") int spuId,
                                              @Query("page") String page);

    /**
     * Multipart PUT: the MultipartBody.Part carries its own form name and headers, while page and
     * spu_id travel in the URL query, not in the multipart body.
     */
    @Multipart
    @PUT("/api/share/discover")
    Observable<ShareResponse> shareDiscover(@Part MultipartBody.Part image,
                                            @Query("page") String page,
                                            @Query("spu_id") int spuId);

    /**
     * Same request shape as shareDiscover on the collocation share path; the image part must be
     * built by the caller before the call.
     */
    @Multipart
    @PUT("/api/share/collocation")
    Observable<ShareResponse> shareCollocation(@Part MultipartBody.Part image,
                                               @Query("page") String page,
                                               @Query("spu_id") int spuId);
    // endregion


    @GET("/proxy/body_measurement/facetips/")
    Observable<HeadImagesWrapper> getFaceTipsHairColorSkinFace(
            @Query("Haircolor") int haircolor,
            @Query("Skin") int skin,
            @Query("Face") int face
    );

    /**
     * The facetips methods send three of the four keys Haircolor, Hair, Skin and Face, and this
     * one leaves Haircolor out; the keys are capitalised exactly as the server receives them, and
     * all three ints are always sent.
     */
    @GET("/proxy/body_measurement/facetips/")
    Observable<HeadImagesWrapper> getFaceTipsHairSkinFace(@Query("Hair") int hair,
                                                          @Query("Skin") int skin,
                                                          @Query("Face") int face);

    /**
     * This facetips variant leaves out Skin, sending Haircolor, Hair and Face.
     */
    @GET("/proxy/body_measurement/facetips/")
    Observable<HeadImagesWrapper> getFaceTipsHairColorHairFace(@Query("Haircolor") int haircolor,
                                                               @Query("Hair") int hair,
                                                               @Query("Face") int face);

    /**
     * This facetips variant leaves out Face, sending Haircolor, Skin and Hair.
     */
    @GET("/proxy/body_measurement/facetips/")
    Observable<HeadImagesWrapper> getFaceTipsHairColorSkinHair(@Query("Haircolor") int haircolor,
                                                               @Query("Skin") int skin,
                                                               @Query("Hair") int hair);

    /**
     * The return_type fixed in the query selects makeup tips; getGlassFaceTips is identical except
     * for that one value.
     */
    @GET("/proxy/body_measurement/facetips/?many=True&return_type=MakeUp")
    Observable<HeadImagesWrapper> getMakeUpFaceTips();

    @GET("/proxy/body_measurement/facetips/?many=True&return_type=Glass")
    Observable<HeadImagesWrapper> getGlassFaceTips();

    /**
     * Status of the face rebuild preview; uploadFaceImage, startFaceRebuild, resetCustomLayers and
     * applyFaceRebuildResult post to the same face_rebuild area.
     */
    @GET("/proxy/face_rebuild/usercustomlayer_preview/status/?extras=user_raw_image_judge")
    Observable<FaceRebuildStatusWrapper> getCustomLayerRebuildStatus();

    /**
     * A POST with no body argument: Retrofit still sends an empty request body, as POST requires
     * one.
     */
    @POST("/proxy/face_rebuild/usercustomlayer/reset_custom_layers/")
    Observable<RequestResult> resetCustomLayers();

    @POST("/proxy/face_rebuild/usercustomlayer_preview/apply_result/")
    Observable<RequestResult> applyFaceRebuildResult();

    /**
     * Same userbodydetail path as getUserBodyDetail but asks only for face_rebuild_status and
     * parses into FaceRebuildStatusInfo.
     */
    @GET("/proxy/body_measurement/userbodydetail/?extras=face_rebuild_status")
    Observable<FaceRebuildStatusInfo> getFaceRebuildStatus();


    @GET("/api/content/rf_essays")
    Observable<GetNoteListResponse> getNoteList(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * The map's entries are appended after the fixed channel and extras; Retrofit adds rather than
     * replaces, so a map key of channel or extras produces a second value for that key, and a null
     * key or value in the map is rejected when the request is built.
     */
    @GET("/proxy/body_measurement/predefbodymodel/predefine/?channel=oss&extras=all_images")
    Observable<PredictBodyFeatureResponse> getPredefinedBodyModel(@QueryMap Map<String, String> options);

    /**
     * skuCatoryIn is sent as sku_category_in; null strings and a null tag id are dropped, so
     * calling with all nulls asks for ids with no filter.
     */
    @GET("/proxy/collocation_fitting_room/collocation/ids/?format=json")
    Observable<List<Integer>> getShopownerCollocationIds(
            @Query("shopowner") String shopowner,
            @Query("sku_category_in") String skuCatoryIn,
            @Query("sku_brand_in") String skuBrand_in,
            @Query("customer_tag_profile__in") Integer customerTagProfileIn,
            @Query("o") String ordered
    );

    /**
     * The collocation ids that a search finds, under the keys of the collocation filter
     * parameters; a null argument is left out.
     */
    @GET("/proxy/collocation_fitting_room/collocation/ids/?format=json")
    Observable<List<Integer>> searchCollocationIds(
            @Query("search") String search,
            @Query("category_attr_id") String categoryAttrIds,
            @Query("customer_tag_profile__in") String tagIds,
            @Query("sku_brand_in") String skuBrandIn,
            @Query("o") String ordered
    );

    /**
     * The first argument is sent as the search query whatever its Java name says; the other three
     * filters use the same keys as searchCollocationIds, so one set of filter strings can feed
     * both.
     */
    @GET("/proxy/collocation_fitting_room/collocation-filter-params/?format=json")
    Observable<FilterResult> getCollocationFilterParams(
            @Query("search") String shopownerId,
            @Query("category_attr_id") String categoryAttrIds,
            @Query("customer_tag_profile__in") String tagIds,
            @Query("sku_brand_in") String skuBrandIn
    );

    /**
     * The map entries and the two price bounds all become query parameters; a null price bound is
     * dropped, while a null key or value in the map is rejected by Retrofit.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku/ids/")
    Observable<List<Integer>> getCollocationSkuIds(
            @QueryMap Map<String, String> options,
            @Query("min_price") String minPrice,
            @Query("max_price") String maxPrice
    );

    // region 购物车相关请求
    @GET("/api/cart_box_items?limit=300")
    Observable<List<CartInfo>> getCartItems();

    /**
     * Adds one cart item and returns it; addCartItemsBatch posts several at once to the batch
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/cart_box_items")
    Observable<CartInfo> addCartBoxItem(@retrofit2.http.Body CartBody cartBody);

    /**
     * POST on the batch path adds items, while removeCartBoxItems sends a PUT with a body to the
     * same path to take them out.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/batch/cart_box_item")
    Observable<List<CartInfo>> addCartItemsBatch(@retrofit2.http.Body SkusBody body);

    @HTTP(path = "/api/batch/cart_box_item", method = "PUT", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> removeCartBoxItems(@retrofit2.http.Body ItemIdsBody body);

    /**
     * updateSelectedSkus writes the same per-user resource with PUT and returns the updated list
     * in the same type.
     */
    @GET("/api/user/{user_id}/selected_skus")
    Observable<List<CartInfo>> getSelectedSkus(@Path("user_id") int userId);

    @HTTP(path = "/api/user/{user_id}/selected_skus", method = "PUT", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<List<CartInfo>> updateSelectedSkus(@Path("user_id") int userId, @retrofit2.http.Body SkuIdsBody body);
    // endregion

    @Headers("Content-Type: application/json")
    @POST("/api/pay/fitting_box")
    Observable<AliPayInfo> payFittingBox(@retrofit2.http.Body OrderPayBody body);

    /**
     * Same path and body as payFittingBox; the two differ only in whether the reply is parsed as
     * AliPayInfo or WechatPayInfo, so the method called must match the reply the server gives for
     * that body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/pay/fitting_box")
    Observable<WechatPayInfo> payFittingBoxWechat(@retrofit2.http.Body OrderPayBody body);

    /**
     * Again an Alipay and a WeChat declaration share one path and body, the pair differing only in
     * reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/pay/fitting_box_and_member")
    Observable<AliPayInfo> payFittingBoxAndMember(@retrofit2.http.Body OrderPayBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/pay/fitting_box_and_member")
    Observable<WechatPayInfo> payFittingBoxAndMemberWechat(@retrofit2.http.Body OrderPayBody body);

    /**
     * The reply is left as an untyped JsonObject, unlike the other pay calls that parse into
     * AliPayInfo or WechatPayInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/pay/member_and_lock")
    Observable<JsonObject> payVipWithLock(@retrofit2.http.Body VipPayWithLockBody body);

    /**
     * payVipDeposit and payVipDepositAlipay post the same VipPayBody to the same path and differ
     * only in reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/pay/deposit_and_member")
    Observable<WechatPayInfo> payVipDeposit(@retrofit2.http.Body VipPayBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/pay/deposit_and_member")
    Observable<AliPayInfo> payVipDepositAlipay(@retrofit2.http.Body VipPayBody body);

    /**
     * prepayFittingBox, this method and getEffectedCoupons all take a PostPrePayRequestBody, so
     * one built body can be sent to all three.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/prepay/fitting_box_and_member")
    Observable<PreGetOrderPayEntity> prepayFittingBoxAndMember(@retrofit2.http.Body PostPrePayRequestBody body);

    /**
     * The order number goes into the path as a string and Retrofit URL-encodes it, so a slash in
     * it becomes an escaped character, not a new path segment; the EmptyBody is still sent, as the
     * PUT declares a body.
     */
    @HTTP(path = "/api/pay/{order_no}/success", method = "PUT", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<PayResult> markPaymentSuccess(@Path("order_no") String orderNo, @retrofit2.http.Body EmptyBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/prepay/fitting_box")
    Observable<PreGetOrderPayEntity> prepayFittingBox(@retrofit2.http.Body PostPrePayRequestBody body);

    @GET("/api/current_fitting_box")
    Observable<OrderSet> getCurrentFittingBox();

    /**
     * A null limit drops the limit query; the user id in the path is always required.
     */
    @GET("/api/user/{user_id}/history_fitting_boxes")
    Observable<List<OrderSet>> getHistoryFittingBoxes(@Path("user_id") int userId, @Query("limit") Integer limit);

    /**
     * cancelFittingBox and cancelFittingBoxByJson are declared identically and send the same
     * request.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/fitting_box/{box_id}/cancel")
    Observable<EmptyResult> cancelFittingBox(@Path("box_id") int boxId, @retrofit2.http.Body JsonObject body);

    @Headers("Content-Type: application/json")
    @POST("/api/fitting_box/{box_id}/cancel")
    Observable<EmptyResult> cancelFittingBoxByJson(@Path("box_id") int boxId,
                                                   @retrofit2.http.Body JsonObject body);

    /**
     * POSTs an EmptyBody to the box's recieved path, spelled as the server path, and returns the
     * updated OrderSet.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/fitting_box/{box_id}/recieved")
    Observable<OrderSet> confirmFittingBoxReceived(@Path("box_id") int boxId, @retrofit2.http.Body EmptyBody body);

    /**
     * return and return_reasons_v2 both answer with the updated OrderSet for the same box id.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/fitting_box/{box_id}/return")
    Observable<OrderSet> returnFittingBox(@Path("box_id") int boxId, @retrofit2.http.Body OrderRefundSet body);

    @Headers("Content-Type: application/json")
    @POST("/api/fitting_box/{box_id}/return_reasons_v2")
    Observable<OrderSet> submitReturnReasons(@Path("box_id") int boxId, @retrofit2.http.Body OrderReturnReasons body);

    /**
     * Creates a box under the user id in the path; the reply is parsed into EmptyResult, so no
     * created box comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/{user_id}/fitting_boxes")
    Observable<EmptyResult> createFittingBox(@Path("user_id") int userId, @retrofit2.http.Body OrderBody body);

    /**
     * A POST with no body argument, so Retrofit sends an empty request body.
     */
    @POST("/api/pay/refund_deposit")
    Observable<DepositRefundResponseBody> refundDeposit();

    /**
     * GET and submitZhimaAuth's POST share the zmxy path; this GET parses the reply as a plain
     * String.
     */
    @GET("/api/ali/zmxy")
    Observable<String> getZhimaAuthInfo();

    @Headers("Content-Type: application/json")
    @POST("/api/ali/zmxy")
    Observable<ZMAuthResult> submitZhimaAuth(@retrofit2.http.Body ZMAuthBody body);

    @GET("/api/ali/before_login")
    Observable<String> getAliBeforeLogin();

    @GET("/api/ali_pre_pay/params")
    Observable<GetAliPrePayResponse> getAliPrePayParams();

    /**
     * A POST with no body argument: the order number rides in the path and the request body is
     * empty but still marked as JSON by the fixed header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/ali_pre_pay/{order_no}/success")
    Observable<JsonObject> markAliPrePaySuccess(@Path("order_no") String orderNo);

    /**
     * submitBodyReport writes to this same user_body_report path with POST.
     */
    @GET("/proxy/fit_recommender/user_body_report/")
    Observable<BodyEvaluation> getBodyEvaluation();

    @GET("/proxy/fit_recommender/context/")
    Observable<Content> getFitContext();

    /**
     * The fixed query adds support_diy and orders by descending pk; only the search text varies,
     * and a null drops it.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku/ids/no_check_collocation/?support_diy=true&o=-pk")
    Observable<List<Integer>> searchCollocationSkuIds(@Query("search") String search);

    /**
     * searchNewSpus calls the same path with other filter keys, string paging and NewSpu results;
     * the two cannot be swapped without changing the call site.
     */
    @GET("/api/v3/app_search_spu")
    Observable<List<SpuV2>> searchSpus(
            @Query("keyword") String keyword,
            @Query("tags") String tags,
            @Query("sort_type") String sort_type,
            @Query("size_list") String size_list,
            @Query("offset") int offset,
            @Query("limit") int limit
    );

    /**
     * All filters are strings, each dropped when null, so a call with only keyword set asks for
     * the params of a plain text search.
     */
    @GET("/proxy/collocation_fitting_room/collocation-sku-filter-params/?format=json")
    Observable<FilterResult> getCollocationSkuFilterParams(
            @Query("search") String keyword,
            @Query("brand_ids") String brand_ids,
            @Query("category_attr_id") String category_attr_id,
            @Query("min_price") String min_price,
            @Query("max_price") String max_price
    );

    /**
     * limit and offset are strings here, not ints, so the caller formats them; nulls are dropped
     * like the filters.
     */
    @GET("/api/app_search_spuset")
    Observable<List<SpuSet>> searchSpuSets(
            @Query("keyword") String keyword,
            @Query("order_by") String order_by,
            @Query("category_attr_id") String category_attr_id,
            @Query("sku_brand_in") String sku_brand_in,
            @Query("customer_tag_profile__in") String customer_tag_profile_in,
            @Query("limit") String limit,
            @Query("offset") String offset
    );

    /**
     * Every argument is a String and any null is dropped, so paging can be left out entirely by
     * passing null for limit and offset.
     */
    @GET("/api/v3/app_search_spu")
    Observable<List<NewSpu>> searchNewSpus(
            @Query("keyword") String keyword, // 搜索关键词
            @Query("order_by") String order_by, // 排序方式
            @Query("brand_ids") String brand_ids, // 品牌ID列表
            @Query("category_attr_id") String category_attr_id,
            @Query("min_price") String min_price,
            @Query("max_price") String max_price,
            @Query("limit") String limit,
            @Query("offset") String offset
    );

    /**
     * Each of these four detail lookups fixes a long extras list in the annotation; the single-id
     * forms use the id key and getCollocationSkus takes a preformatted ids string.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=detail,collocation_spu__size_suggestion,collocation_spu__shopowner__shop_info")
    Observable<CollocationSkuWrapper> getCollocationSkuDetail(@Query("id") int pk);

    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=default_collocation__image_info,detail,category_tag,collocation_spu__shopowner__shop_info,is_liked")
    Observable<List<CollocationSkuWrapper>> getCollocationSkus(@Query("ids") String ids);

    @GET("/proxy/collocation_fitting_room/collocation/?extras=owner_info,user_related_info,detail,image_info,modified_customer_tag_profile,is_liked_count,is_liked,collocation_skus__detail,collocation_skus__shopowner__shop_info,collocation_skus__category_tag,collocation_skus__wear_category")
    Observable<CollocationWrapper> getCollocationDetail(@Query("id") int pk);

    @GET("/proxy/collocation_fitting_room/collocation/?extras=shoe_info&channel=oss")
    Observable<CollocationShoeWrapper> getCollocationShoe(@Query("id") int id);

    // 今日必搭内容
    @GET("/proxy/recommendation/today-must-try/")
    Observable<List<CollocationHadSeen>> getTodayMustTrySet();

    /**
     * page and page_size both come from the caller, while getSuperstarCollocations fixes no page
     * and takes only a page size.
     */
    @GET("/proxy/meida_api/meida_homepage/superstar_sku_list/?format=json&many=True")
    Observable<PageResult<Top3History>> getSuperstarSkuList(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/proxy/customer/user_profile/?extras=today_must_try_had_seen")
    Observable<TodayMustTryHadSeen> getTodayMustTryHadSeen();

    @GET("/proxy/meida_api/superstar_collocation/?many=True")
    Observable<PageResult<Top3History>> getSuperstarCollocations(@Query("page_size") int pageSize);

    /**
     * Two hot-word endpoints, for articles and for collocation articles, share the Data wrapper
     * and element type.
     */
    @GET("/proxy/meida_api/article/hot_search_word/")
    Observable<Data<List<HotSearchWord>>> getArticleHotWords();

    @GET("/proxy/meida_api/collocation_article/hot_search_word/")
    Observable<Data<List<HotSearchWord>>> getCollocationArticleHotWords();

    /**
     * The reply is a Result wrapping a list of CheckInfo; updateUserBadgeInfo posts changes to a
     * sibling path.
     */
    @GET("/proxy/customer/user_badge_info/check/")
    Observable<Result<List<CheckInfo>>> checkUserBadges();

    @GET("/proxy/fit_recommender/user_seen_report/")
    Observable<UserSeenReport> getUserSeenReport();

    /**
     * getOutfitCategoryBeans calls the same path and parses the reply into OutfitCategoryBean
     * instead.
     */
    @GET("/proxy/outfit_house/category/")
    Observable<List<OutfitCategory>> getOutfitCategories();

    /**
     * Same path as getOutfitCategories, with the reply mapped to the categories' list entries.
     */
    @GET("/proxy/outfit_house/category/")
    Observable<List<OutfitCategoryBean>> getOutfitCategoryBeans();

    /**
     * Three comment lists follow, each with page size ten fixed; this one orders with o=-pk,
     * getArticleComments uses order_by and getCollocationComments orders by create_time.
     */
    @GET("/proxy/meida_api/collocation_article_comment/?many=True&o=-pk&page_size=10&extras=from_customer,to_customer")
    Observable<PageResult<Reply>> getCollocationArticleComments(@Query("collocation_article_id") int articleId, @Query("page") int page);

    @GET("/proxy/meida_api/article_comment/?extras=to_customer,from_customer&many=True&order_by=-create_time&page_size=10")
    Observable<PageResult<Reply>> getArticleComments(@Query("article_id") int article_id, @Query("page") int page);

    @GET("/proxy/collocation_fitting_room/collocation_comment/?many=True&o=-create_time&page_size=10&extras=from_customer,to_customer")
    Observable<PageResult<Reply>> getCollocationComments(@Query("collocation_id") int collocationId, @Query("page") int page);

    /**
     * sendCollocationReply and sendCollocationArticleReply post different body types to different
     * paths, but both answer with the created Reply.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/collocation_comment/")
    Observable<Reply> sendCollocationReply(@retrofit2.http.Body SendCollocationReplyBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/meida_api/collocation_article_comment/")
    Observable<Reply> sendCollocationArticleReply(@retrofit2.http.Body SendCollocationArticleReplyBody body);

    @GET("/api/hot_elements")
    Observable<List<HotSearchWord>> getHotElements();

    /**
     * The ids string is preformatted by the caller and the detail extra is fixed.
     */
    @GET("/proxy/collocation_fitting_room/collocationsku/?extras=detail")
    Observable<List<OutfitSKUBean>> getOutfitSKUs(@Query("ids") String skuIds);

    /**
     * A null category drops outfit_spu__category from the query, so the request carries only the
     * fixed extras.
     */
    @GET("/proxy/outfit_house/user_favorite_spu/?extras=outfit_spu__collocation_spu__skus__sku_style_pic")
    Observable<List<OutfitAddedCloth>> getFavoriteOutfitSpus(@Query("outfit_spu__category") Integer category);

    /**
     * Adding and removing favourites both POST an OutfitSpuIdBody; removal uses the
     * delete_outfit_spu subpath rather than a DELETE verb.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_favorite_spu/")
    Observable<OutfitResult> addFavoriteOutfitSpu(@retrofit2.http.Body OutfitSpuIdBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_favorite_spu/delete_outfit_spu/")
    Observable<OutfitResult> deleteOutfitSpu(@retrofit2.http.Body OutfitSpuIdBody body);

    /**
     * Unlike most methods here the extras are not fixed but passed in; getOutfitSpuBeans sends the
     * same two queries and parses into OutfitSPUBean.
     */
    @GET("/proxy/outfit_house/outfit_spu/")
    Observable<List<OutfitSku>> getOutfitSkus(
            @Query("ids") String ids,
            @Query("extras") String extras);

    /**
     * Same path as getOutfitSkus, with the reply mapped to OutfitSPUBean.
     */
    @GET("/proxy/outfit_house/outfit_spu/")
    Observable<List<OutfitSPUBean>> getOutfitSpuBeans(@Query("ids") String ids, @Query("extras") String extras);

    /**
     * All four filters are boxed or strings and dropped when null, so any mix of them can be sent.
     */
    @GET("/proxy/outfit_house/outfit_spu/ids/")
    Observable<List<Integer>> getOutfitSpuIds(
            @Query("category") Integer category,
            @Query("sub_category") Integer subCategory,
            @Query("shop_ids") String shopIds,
            @Query("order_by") String orderBy);

    /**
     * Boxed id, so a null omits collocation_id; getCollocationOutfitImage hits the same path with
     * a primitive id and without the shoe extra.
     */
    @GET("/proxy/outfit_house/outfit/from_collocation/?extras=image_info,shoe")
    Observable<OutfitImage> getOutfitFromCollocation(
            @Query("collocation_id") Integer collocationId
    );

    @GET("/proxy/outfit_house/outfit/from_collocation/?extras=image_info")
    Observable<OutfitImage> getCollocationOutfitImage(@Query("collocation_id") int collocationId);

    /**
     * Builds the outfit from a user collocation rather than a catalogue one, with a nullable id.
     */
    @GET("/proxy/outfit_house/outfit/from_user_collocation/?extras=image_info,user_collocation")
    Observable<OutfitImage> getOutfitFromUserCollocation(@Query("user_collocation_id") Integer userCollocationId);

    @GET("/proxy/outfit_house/user_collocation/collocation_related_sku_ids/?extras=pic")
    Observable<WardrobeSkuListWrapper> getWardrobeSkuIds();

    @GET("/proxy/outfit_house/user_collocation/?extras=image_info")
    Observable<UserCollocationWrapper> getUserCollocationsBySkus(@Query("sku_ids") String skuIds);

    /**
     * Saves the outfit as a user collocation; deleteUserCollocations later removes ids through a
     * form POST.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_collocation/")
    Observable<OutfitSaveResult> saveOutfitCollocation(@retrofit2.http.Body OutfitDetail body);

    /**
     * getOutfitByOutfitId, addOutfitImage and getDefaultOutfitImage share this add path and its
     * extras; here only outfit_id is added.
     */
    @GET("/proxy/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getOutfitByOutfitId(@Query("outfit_id") int outfitId);

    @FormUrlEncoded
    @POST("/proxy/outfit_house/user_collocation/delete_user_collocation/")
    Observable<Result<String>> deleteUserCollocations(@Field("ids") String ids);

    /**
     * The third argument, named for a sku id, is sent as target_sku_style_id; action is always
     * sent and a null shoe_id is dropped.
     */
    @GET("/proxy/outfit_house/outfit/change/?extras=image_info,shoe")
    Observable<OutfitImage> changeOutfitImage(
            @Query("sku_style_ids") String sku_style_ids,
            @Query("target_sku_style_id") int target_sku_id,
            @Query("shoe_id") Integer shoe_id,
            @Query("action") int action
    );

    /**
     * Every filter is boxed and dropped when null; for example passing only a style ids string and
     * nulls elsewhere sends just extras=image_info plus sku_style_ids.
     */
    @GET("/proxy/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> addOutfitImage(
            @Query("sku_style_ids") String sku_style_ids,
            @Query("target_sku_id") Integer target_sku_id,
            @Query("shoe_id") Integer shoe_id,
            @Query("support_diy") Boolean support_diy,
            @Query("collocation_id") Integer collocation_id,
            @Query("hair_value") Integer hair_value,
            @Query("haircolor_value") Integer haircolor_value,
            @Query("glass_value") Integer glass_value
    );

    /**
     * Same path as addOutfitImage with no arguments, so only the fixed extras query is sent.
     */
    @GET("/proxy/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getDefaultOutfitImage();

    /**
     * 获取目前搭配的图片信息
     * Get the outfit image information after changing the wear method.
     *
     * @param sku_style_ids   sku style ids
     * @param shoe_id         shoe id
     * @param hair_value      hair value
     * @param haircolor_value hair color value
     * @param glass_value     glass value
     * @return an instance of model OutfitImage
     */
    @GET("/proxy/outfit_house/outfit/change_wear_method/?extras=image_info,shoe")
    Observable<OutfitImage> changeWearMethod(
            @Query("sku_style_ids") String sku_style_ids,
            @Query("shoe_id") Integer shoe_id,
            @Query("hair_value") Integer hair_value,
            @Query("haircolor_value") Integer haircolor_value,
            @Query("glass_value") Integer glass_value
    );

    /**
     * Both the style ids string and the target id are required; the target is a primitive int and
     * always sent.
     */
    @GET("/proxy/outfit_house/sku_style/action_list/?extras=sku__sku_style_pic")
    Observable<List<OutfitClothStyle>> getOutfitClothStyleActions(
            @Query("sku_style_ids") String sku_style_ids,
            @Query("target_sku_style_id") int target_sku_style_id);

    /**
     * postOutfitBitmap, removeUserOutfit and getUserOutfits work on the user_outfit resource: a
     * JSON create, a POST to a remove subpath, and a list.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_outfit/")
    Observable<RequestResult> postOutfitBitmap(@retrofit2.http.Body PostBitmapBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_outfit/remove_user_outfit/")
    Observable<RequestResult> removeUserOutfit(@retrofit2.http.Body PkBody body);

    @GET("/proxy/outfit_house/user_outfit/?many=true&extras=outfit__sku_styles__sku__sku_style_pic")
    Observable<List<OutfitStylesCollocations>> getUserOutfits();

    @GET("/proxy/face_materials/")
    Observable<List<String>> getFaceMaterials();

    /**
     * PUT replaces fields with a string map sent as a JSON object, while saveUserBodyDetail POSTs
     * the same map type to the same path; both answer with UserBodyWrapper.
     */
    @Headers("Content-Type: application/json")
    @PUT("/proxy/body_measurement/userbodydetail/")
    Observable<UserBodyWrapper> updateUserBodyDetail(@retrofit2.http.Body Map<String, String> body);
    // region 优惠券接口

    @GET("/api/user/coupons/touch")
    Observable<List<Coupon>> getCouponsTouch(@Query("rule_type") String ruleType,
                                             @Query("check_my_condition") String candidateSpuIds);

    /**
     * Exchanging a code posts a CouponSignCode and returns a single CouponSet.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/coupons/exchange_by_code")
    Observable<CouponSet> exchangeCouponByCode(@retrofit2.http.Body CouponSignCode body);

    @Headers("Content-Type: application/json")
    @POST("/api/user/coupons/effected_for_box")
    Observable<List<CouponSet>> getEffectedCoupons(@retrofit2.http.Body PostPrePayRequestBody body);

    /**
     * The coupon id rides in the path and is URL-encoded; no body argument exists, so an empty
     * JSON-typed body is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/coupon/{coupon_id}/receive")
    Observable<CouponSet> receiveCoupon(@Path("coupon_id") String couponId);
    // endregion

    @PUT("/api/beauty_image")
    @Multipart
    Observable<ResponseBody> updateBeautyImage(
            @Query("enlargeeye") int enlargeeye,
            @Query("shrinkface") int squeezeface,
            @Query("shrinkjaw") int shrinkjaw,
            @Query("smooth") int smooth,
            @Query("redden") int redden,
            @Query("whiten") int whiten,
            @Part MultipartBody.Part file);

    /**
     * The limit of 50 is fixed; a null is_support_diy drops support_diy, so only limit is sent.
     */
    @GET("/api/brands/?limit=50")
    Observable<List<ShopWrapper>> getBrands(@Query("support_diy") Boolean is_support_diy);

    /**
     * Overloads getBrands; Retrofit keeps each overload as its own method, and this one parses a
     * list while getBrandsByName parses the same request into Shops.
     */
    @GET("/api/brands")
    Observable<List<ShopWrapper>> getBrands(@Query("name") String name, @Query("offset") int offset, @Query("limit") int limit);

    @GET("/api/brands")
    Observable<Shops> getBrandsByName(@Query("name") String name, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The brand id is the path's only variable and the reply is one ShopWrapper.
     */
    @GET("/api/brand/{brand_id}")
    Observable<ShopWrapper> getBrandById(@Path("brand_id") int brandId);

    @GET("/proxy/meida_api/hotauthor/?many=True")
    Observable<HotAuthor> getHotAuthor();

    /**
     * The pk is a String here although other lookups take ints; a null pk drops the query and
     * returns whatever the path gives without a filter.
     */
    @GET("/proxy/meida_api/famous_customer/?extras=author,favorite_count,body_detail,is_followed,article_count,is_followed_count")
    Observable<Customer> getFamousCustomer(@Query("pk") String pk);

    /**
     * Paged by page and page_size into a PageResult of Customer.
     */
    @GET("/proxy/meida_api/famous_customer/?many=True&extras=article_count,favorite_count")
    Observable<PageResult<Customer>> getFamousCustomers(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/proxy/meida_api/meta/?many=True&meta_key=recommend_encourage")
    Observable<Meta> getRecommendEncourageMeta();

    @GET("/proxy/meida_api/customer_follow/follow_count/")
    Observable<RequestResult> getFollowCount();

    @GET("/proxy/meida_api/meida_homepage/home_page_sku_ids/")
    Observable<List<Integer>> getHomePageSkuIds();

    @GET("/proxy/meida_api/meida_homepage/superstar_sku/")
    Observable<List<CollocationSku>> getSuperstarSkus();

    /**
     * POST counterpart of updateUserBodyDetail on the same path with the same map body and reply
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/body_measurement/userbodydetail/")
    Observable<UserBodyWrapper> saveUserBodyDetail(@retrofit2.http.Body Map<String, String> body);


    @GET("/proxy/collocation_fitting_room/collocation_new/?many=True&extras=shop_info,valid_collocation_ids")
    Observable<PageResult<HasNewCollocationShop>> getNewCollocationShops(
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * Page 1 with page size 10 is fixed in the query, so this always returns only that first page.
     */
    @GET("/proxy/shopowner/shopownerview/?enable_in_app=True&many=True&extras=shop_info&o=-shop_info__new_collocation_time&page=1&page_size=10")
    Observable<PageResult<IndexNewCollocationShop>> getIndexNewCollocationShops();

    /**
     * The two ad banner calls differ only in the meta_key fixed in the query.
     */
    @GET("/proxy/meida_api/meta/?meta_key=ad_banner_today")
    Observable<Data<Advertisement>> getTodayAdBanner();

    @GET("/proxy/meida_api/meta/?meta_key=ad_banner_discover")
    Observable<Data<Advertisement>> getDiscoverAdBanner();

    @Headers("Content-Type: application/json")
    @POST("/proxy/customer/user_badge_info/update/")
    Observable<RequestResult> updateUserBadgeInfo(@retrofit2.http.Body UserBadgeInfo userBadgeInfo);

    /**
     * Passing a null filterTag drops filter_tag, which makes the request identical to
     * getDailySuggestionIdList.
     */
    @GET("/proxy/personal_suggestion/collocation_suggestion/daily_suggestion_ids/")
    Observable<DailyRecommendsWrapper> getDailySuggestionIds(@Query("filter_tag") String filterTag);

    @GET("/proxy/personal_suggestion/collocation_suggestion/daily_suggestion_ids/")
    Observable<DailyRecommendsWrapper> getDailySuggestionIdList();

    /**
     * All query parameters come from the map; Retrofit rejects a null key or value in it when
     * building the request.
     */
    @GET("/proxy/personal_suggestion/collocation_suggestion/ids/")
    Observable<RecommendCollocationIdsWrapper> getCollocationSuggestionIds(
            @QueryMap Map<String, String> options
    );

    /**
     * Overload of getArticleComments with no page arguments and no page_size, parsed as a plain
     * list instead of a PageResult.
     */
    @GET("/proxy/meida_api/article_comment/?extras=to_customer,from_customer&many=True&order_by=-create_time")
    Observable<List<Reply>> getArticleComments(@Query("article_id") int articleId);

    /**
     * page_size 3 and page 1 are fixed, so at most the first three comments in the fixed ordering
     * come back.
     */
    @GET("/proxy/collocation_fitting_room/collocation_comment/?many=True&page_size=3&page=1&o=-comment_children_count&extras=from_customer,to_customer")
    Observable<PageResult<Reply>> getTopCollocationComments(
            @Query("collocation_id") int collocationId
    );

    /**
     * The annotation holds a full URL, so this request goes to that host instead of the base URL;
     * the reply is returned as a raw ResponseBody, not parsed, and the subscriber must read or
     * close it to release the connection.
     */
    @GET("http://cdn.example/public_configs/mingxing_face_configs.json")
    Observable<ResponseBody> getStarFaceConfigs();

    /**
     * The fixed Content-Type header is sent even though a GET has no body.
     */
    @GET("/api/guide/meta32")
    @Headers("Content-Type: application/json")
    Observable<WelcomeBanners> getWelcomeBanners();

    @GET("/api/v2/guide/styles")
    Observable<GetGuideStylesResponse> getGuideStyles();

    @GET("/api/user/invitation_xcx_background")
    Observable<JsonObject> getInvitationBackground();

    /**
     * getInvitationQr and getInvitationCode take the same promotion id and both return untyped
     * JsonObject replies; a null id drops promotion_id.
     */
    @GET("/api/user/invitation_xcx_qr")
    Observable<JsonObject> getInvitationQr(@Query("promotion_id") String promotionId);

    @GET("/api/user/invitation_code")
    Observable<JsonObject> getInvitationCode(@Query("promotion_id") String promotionId);

    @GET("/api/all_app_categories")
    Observable<List<String>> getAllAppCategories();

    /**
     * getLabelSet returns the set itself, while the items calls return its pages.
     */
    @GET("/api/label_set/{id}")
    @Headers("Content-Type: application/json")
    Observable<LabelSetResponse> getLabelSet(@Path("id") int id);

    @GET("/api/label_set/{id}/items")
    @Headers("Content-Type: application/json")
    Observable<GetSelectSPUsResponse> getLabelSetItems(@Path("id") int id,
                                                       @Query("sizes") String sizes,
                                                       @Query("offset") int offset,
                                                       @Query("limit") int limit);

    /**
     * Same as getLabelSetItems with an order_by string added between sizes and offset.
     */
    @GET("/api/label_set/{id}/items")
    @Headers("Content-Type: application/json")
    Observable<GetSelectSPUsResponse> getLabelSetItemsOrdered(@Path("id") int id,
                                                              @Query("sizes") String sizes,
                                                              @Query("order_by") String orderBy,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit);


    @GET("/api/address/{address_id}")
    Observable<Address> getAddress(@Path("address_id") int addressId);

    /**
     * DELETE with no body; the id is the only variable and the reply is parsed into EmptyResult.
     */
    @DELETE("/api/address/{address_id}")
    Observable<EmptyResult> deleteAddress(@Path("address_id") int addressId);

    @GET("/api/user/{user_id}/addresses")
    Observable<List<Address>> getUserAddresses(@Path("user_id") int userId);

    /**
     * The Address object is posted as JSON under the user id, and the created Address is returned.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/{user_id}/addresses")
    Observable<Address> addAddress(@Path("user_id") int userId, @retrofit2.http.Body Address address);

    @GET("/api/user/{user_id}/default_address")
    Observable<Address> getDefaultAddress(@Path("user_id") int userId);

    /**
     * JSON PUT of a whole Address; setDefaultAddress uses the same path and verb but sends one
     * form-encoded is_default field instead.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/address/{address_id}")
    Observable<EmptyResult> updateAddress(@Path("address_id") int addressId, @retrofit2.http.Body Address address);

    // 设置默认地址的请求
    @FormUrlEncoded
    @PUT("/api/address/{address_id}")
    Observable<EmptyResult> setDefaultAddress(@Path("address_id") int addressId, @Field("is_default") int is_default);

    /**
     * position is a primitive int and always sent.
     */
    @GET("/api/notice")
    Observable<NotificationEntity> getNotices(@Query("position") int position);

    @GET("/api/collection/spu_sets")
    Observable<GetCollectionTopicResponse> getCollectionTopics(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Collections are paged by offset and limit; collocations parse into SetWishList.
     */
    @GET("/api/collection/collocations")
    Observable<SetWishList> getCollectionCollocations(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * on_sale is always sent as an int and size and sort strings are dropped when null; limit
     * comes before offset here.
     */
    @GET("/api/collection/spus")
    Observable<GetCollectionSpuResponse> getCollectionSpus(@Query("on_sale") int onSale, @Query("size_list") String sizeList, @Query("sort_type") String sortType, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * bulkUpdateCollectJson, updateCollectionItems and bulkUpdateCollectItems post to this same
     * path with three body types; the first parses the reply into EmptyResult and the other two
     * into a list of AddCollectionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/collection/bulk_update_collect")
    Observable<EmptyResult> bulkUpdateCollectJson(@retrofit2.http.Body JsonObject request);

    @Headers("Content-Type: application/json")
    @POST("/api/collection/bulk_update_collect")
    Observable<List<AddCollectionResponse>> updateCollectionItems(@retrofit2.http.Body PostCollectionBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/collection/bulk_update_collect")
    Observable<List<AddCollectionResponse>> bulkUpdateCollectItems(@retrofit2.http.Body BulkUpdateCollectBody body);

    /**
     * The reply is left as an untyped JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/msg_device_ids")
    Observable<JsonObject> registerMsgDeviceId(@retrofit2.http.Body PostMsgDeviceIDBody body);

    @PUT("/api/user")
    @Headers("Content-Type: application/json")
    Observable<Customer> updateAccount(@retrofit2.http.Body UpdateAccountBody body);

    /**
     * Posts the ReplaceMedel body and returns an untyped JsonObject.
     */
    @POST("/api/user/replace_medel")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> replaceMedel(@retrofit2.http.Body ReplaceMedel replaceMedel);

    /**
     * Reads fit params through user_profile; submitUserFitParams writes them to a separate
     * spu_size_suggestion path.
     */
    @GET("/proxy/customer/user_profile/?extras=fit_params")
    Observable<UserFitParamsWrapper> getUserFitParams();

    @Headers("Content-Type: application/json")
    @POST("/proxy/fit_recommender/user_body_report/")
    Observable<EmptyResult> submitBodyReport(@retrofit2.http.Body BodyEvaluationOption body);


    /**
     * The favourite collocation calls below pair add_favorite and delete_favorite subpaths with a
     * shared FavoriteCollocationBody; batch deletion takes its own batch body.
     */
    @POST("/proxy/collocation_fitting_room/user_favorite_collocation/batch_delete_favourite/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> batchDeleteFavoriteCollocations(@retrofit2.http.Body FavoriteCollocationBatchBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/user_favorite_collocation/add_favorite/")
    Observable<RequestResult> addFavoriteCollocation(@retrofit2.http.Body FavoriteCollocationBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/user_favorite_collocation/delete_favorite/")
    Observable<RequestResult> deleteFavoriteCollocation(@retrofit2.http.Body FavoriteCollocationBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/user_favorite_collocation/")
    Observable<RequestResult> setFavoriteCollocationEnable(@retrofit2.http.Body FavoriteEnableBody body);

    @GET("/proxy/collocation_fitting_room/user_favorite_collocation/?many=true")
    Observable<List<FavorIds>> getFavoriteCollocations();

    @GET("/proxy/collocation_fitting_room/user_favorite_collocation/favorite_list/")
    Observable<IdsWrapper> getFavoriteCollocationIds();

    /**
     * page_size is fixed at one, so each page holds a single favourite; page 3 asks for the third
     * one-item page.
     */
    @GET("/proxy/collocation_fitting_room/user_favorite_collocation/?&extras=image_info,skus,background_color&many=true&page_size=1")
    Observable<FavoriteDetailResponse> getFavoriteCollocationDetail(@Query("page") int page);

    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/user_favorite_sku/add_favorite/")
    Observable<RequestResult> addFavoriteSku(@retrofit2.http.Body CollocationSkuIdBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/collocation_fitting_room/user_favorite_sku/delete_favorite/")
    Observable<RequestResult> deleteFavoriteSku(@retrofit2.http.Body CollocationSkuIdBody body);

    @GET("/proxy/collocation_fitting_room/user_favorite_sku/favorite_list/")
    Observable<IdsWrapper> getFavoriteSkuIds();

    /**
     * linkCollocationShoe and pickCollocationDecor post to the same path with different bodies and
     * reply types.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/fitting_room_material/user_collocation_shoe_link/")
    Observable<EmptyResult> linkCollocationShoe(@retrofit2.http.Body CollocationBodyDecor body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/fitting_room_material/user_collocation_shoe_link/")
    Observable<RequestResult> pickCollocationDecor(@retrofit2.http.Body PickCollocationDecorBody body);

    /**
     * Note offset before limit here, while searchContent takes limit before offset; both return
     * Topic.TopicResp.
     */
    @GET("/api/user/favored/contents")
    Observable<Topic.TopicResp> getFavoredContents(@Query("offset") int offset,
                                                   @Query("limit") int limit);

    @GET("/api/content/search")
    Observable<Topic.TopicResp> searchContent(@Query("keywords") String keywords,
                                              @Query("limit") int limit,
                                              @Query("offset") int offset);

    /**
     * platform is a String here, while getLastSpuSets and getVipSpuSets take it as an int.
     */
    @GET("/api/homepage/items")
    Observable<GetHomePageItemsResponse> getHomepageItems(@Query("platform") String platform,
                                                          @Query("category") String category,
                                                          @Query("item_reference_types") String itemReferenceTypes);

    @GET("/api/homepage/last_spu_sets")
    Observable<GetLastSpuSetsResponse> getLastSpuSets(@Query("platform") int platform);

    @GET("/api/homepage/hot_and_new_spus")
    Observable<GetHotAndNewSpusResponse> getHotAndNewSpus();

    @GET("/api/homepage/vip_spu_sets")
    Observable<VipResp> getVipSpuSets(@Query("offset") int offset,
                                      @Query("limit") int limit,
                                      @Query("platform") int platform);

    @GET("/api/cheap_lib/homepage")
    Observable<GetDiscountsCategoryResponse> getDiscountHomepage();

    /**
     * All three filters are nullable and dropped when null.
     */
    @GET("/api/cheap_lib/items/navigator")
    Observable<GetDiscountNavigatorResponse> getDiscountNavigator(@Query("category_id") Integer category_id,
                                                                  @Query("price_range") String price_range,
                                                                  @Query("label_ids") String label_ids);

    /**
     * category_id is a primitive here and always sent, unlike getDiscountNavigator, where it can
     * be left out.
     */
    @GET("/api/cheap_lib/items")
    Observable<GetDiscountsItemResponse> getDiscountItems(@Query("offset") int offset,
                                                          @Query("category_id") int category_id,
                                                          @Query("order_by") String order_by,
                                                          @Query("price_range") String price_range,
                                                          @Query("label_ids") String label_ids,
                                                          @Query("limit") int limit);


    @GET("/api/spu_sets/brief2")
    Observable<GetSpuSetsResponse> getSpuSets(@Query("offset") int offset, @Query("limit") int limit, @Query("set_type") int set_type);

    /**
     * Every argument is nullable, so a call with all nulls sends the bare path.
     */
    @GET("/api/v2/spu_sets/brief2")
    Observable<GetSpuSetsBrief2Response> getSpuSetsBrief2(
            @Query("offset") Integer offset,
            @Query("limit") Integer limit,
            @Query("set_type") Integer set_type,
            @Query("show_type") String show_type);

    /**
     * The body is an untyped JsonObject the caller fills in, and the reply is an AccessToken.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/bind_phone")
    Observable<AccessToken> bindPhone(@retrofit2.http.Body JsonObject body);

    @GET("/proxy/personal_suggestion/user_personal_suggestion/?extras=body_type")
    Observable<CollocationPreferenceWrapper> getPersonalSuggestion();

    /**
     * The POST keeps the extras=body_type query in its URL, like the GET above it.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/personal_suggestion/user_personal_suggestion/?extras=body_type")
    Observable<CollocationPreferenceWrapper> postCollocationPreference(@retrofit2.http.Body PostCollocationPreferenceBody body);

    @GET("/api/v2/category_spus")
    Observable<List<SpuV2>> getCategorySpus(@Query("offset") Integer offset,
                                            @Query("category_name") String category_name);

    /**
     * submitCollocationAction sends form fields and submitUserAction sends JSON to the same path,
     * so the body format is decided by the method called.
     */
    @FormUrlEncoded
    @POST("/proxy/recommendation/user-action-collect/")
    Observable<RequestResult> submitCollocationAction(@Field("collocation_id") int collocationId,
                                                      @Field("action") String action);

    @Headers("Content-Type: application/json")
    @POST("/proxy/recommendation/user-action-collect/")
    Observable<RequestResult> submitUserAction(@retrofit2.http.Body ActionCollect body);

    @Headers("Content-Type: application/json")
    @POST("/api/user/bind_wechat_app")
    Observable<WxLoginResponse> bindWechat(@retrofit2.http.Body BindByWechatBody body);

    /**
     * A POST with no body argument; Retrofit sends an empty body under the fixed JSON content
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/unbind_wechat_app")
    Observable<JsonObject> unbindWechat();

    /**
     * Completable ignores the reply body and only signals completion or error.
     */
    @Headers("Content-Type: application/json")
    @PUT("/proxy/mobile_devices/device_info/")
    Completable updateDeviceInfo(@retrofit2.http.Body DeviceBody body);

    @GET("/proxy/meida_api/user_notification/?msg_type=article_comment")
    Observable<NotificationEnable> getArticleCommentNotificationSetting();

    @Headers("Content-Type: application/json")
    @POST("/proxy/meida_api/user_notification/")
    Observable<RequestResult> setNotificationEnable(@retrofit2.http.Body SetNotificationEnableBody body);

    /**
     * requestWantuToken and requestOssToken post different body types to the same path and parse
     * the reply into different wrappers.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/mobile_devices/want_token/")
    Observable<WantuTokenWrapper> requestWantuToken(@Body GetWantuTokenBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/mobile_devices/want_token/")
    Observable<OSSTokenWrapper> requestOssToken(@Body OSSTokenBody body);

    /**
     * The login calls each post their own body type; phone and anonymous logins return
     * AccessToken, WeChat login a WxLoginResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/login/anonymous")
    Observable<AccessToken> loginAnonymous(@retrofit2.http.Body LoginAnonymousBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/login/by_phone")
    Observable<AccessToken> loginByPhone(@retrofit2.http.Body LoginByAccountBody body);

    @Headers("Content-Type: application/json")
    @POST("/api/login/by_wechat_app")
    Observable<WxLoginResponse> loginByWechat(@retrofit2.http.Body LoginByWechatBody body);

    /**
     * Posts a NickName body and parses the check result into NeckNameCheckBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/customer/customer/check_nick_name/")
    Observable<NeckNameCheckBean> checkNickName(@retrofit2.http.Body NickName nickName);

    /**
     * Asks for a verification code for the phone in the body; the reply is a generic
     * RequestResult.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/mobile_devices/send_verify_code/")
    Observable<RequestResult> sendVerifyCode(@retrofit2.http.Body PhoneBody phone);

    @Headers("Content-Type: application/json")
    @POST("/proxy/recommendation/user-preference-init-test/")
    Observable<RequestResult> submitPreferenceInit(@retrofit2.http.Body PreferenceCollect preferenceCollect);

    @Headers("Content-Type: application/json")
    @POST("/proxy/customer/user_detail_info/")
    Observable<RequestResult> saveUserDetail(@retrofit2.http.Body UserDetail body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/spu_size_suggestion/userfitparams/")
    Observable<UserFitParams> submitUserFitParams(@retrofit2.http.Body UserFitParams userFitParams);

    @GET("/proxy/meida_api/article_publication/?many&publication_type=3&order_by=-priority,-create_time&extras=article__author__author,article__favorite")
    Observable<List<ArticleBanner>> getArticleBannersType3();

    @GET("/proxy/customer/user_update_info/")
    Observable<UpdateInfo> getUserUpdateInfo();

    /**
     * The keys list fixed in the query decides which fields are requested; a new field needs a
     * change to this annotation.
     */
    @GET("/proxy/customer/user_detail_info/?keys=is_body_init,is_body_feature_init,finished_survey_recommandation_version,seen_survey_body_recommendation_version,default_address_id")
    Observable<UserDetailInfo> getUserDetailInfo();

    /**
     * A POST with no body argument, sending an empty JSON-typed body to the path that
     * getUserUpdateInfo reads.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/customer/user_update_info/")
    Observable<RequestResult> postUserUpdateInfo();

    /**
     * Form-encoded POST to the same today-must-try path that getTodayMustTrySet reads with GET.
     */
    @FormUrlEncoded
    @POST("/proxy/recommendation/today-must-try/")
    Observable<RequestResult> submitTodayMustTryAction(@Field("collocation_id") int collocationId,
                                                       @Field("action") String action);

    /**
     * The three comment updates share ArticleReplyBody and differ only in their path.
     */
    @PUT("/proxy/collocation_fitting_room/collocation_comment/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> updateCollocationComment(@retrofit2.http.Body ArticleReplyBody articleReplyBody);

    @PUT("/proxy/meida_api/collocation_article_comment/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> updateCollocationArticleComment(@retrofit2.http.Body ArticleReplyBody articleReplyBody);

    @PUT("/proxy/meida_api/article_comment/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> updateArticleComment(@retrofit2.http.Body ArticleReplyBody articleReplyBody);

    @POST("/proxy/meida_api/article_comment/")
    @Headers("Content-Type: application/json")
    Observable<Reply> sendArticleReply(@retrofit2.http.Body SendReplyBody sendReplyBody);

    /**
     * followUser and unfollowUser post the same FollowBody to sibling subpaths.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/meida_api/customer_follow/follow/")
    Observable<RequestResult> followUser(@retrofit2.http.Body FollowBody followBody);

    @Headers("Content-Type: application/json")
    @POST("/proxy/meida_api/customer_follow/unfollow/")
    Observable<RequestResult> unfollowUser(@retrofit2.http.Body FollowBody followBody);

    @POST("/proxy/meida_api/user_favorite_article/delete_favorite/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> deleteFavoriteArticle(@retrofit2.http.Body ArticleIdBody articleIdBody);

    /**
     * payHdOrderWechat and payHdOrderWechatRetry are declared identically and send the same
     * request.
     */
    @POST("/hd_order/wxpay/")
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> payHdOrderWechat(@retrofit2.http.Body OrderPayBody body);

    @POST("/hd_order/wxpay/")
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> payHdOrderWechatRetry(@retrofit2.http.Body OrderPayBody body);

    @POST("/hd_order/reservation/")
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> reserveOrderRefund(@retrofit2.http.Body OrderRefundReservation body);

    /**
     * Collocation-article favourites parse into EmptyResult, while article favourites parse into
     * RequestResult.
     */
    @POST("/proxy/meida_api/user_favorite_collocation_article/add_favorite/")
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> addFavoriteCollocationArticle(@retrofit2.http.Body CollocationArticleIdBody body);

    @POST("/proxy/meida_api/user_favorite_article/add_favorite/")
    @Headers("Content-Type: application/json")
    Observable<RequestResult> addFavoriteArticle(@retrofit2.http.Body ArticleIdBody body);

    @POST("/proxy/meida_api/user_favorite_collocation_article/delete_favorite/")
    @Headers("Content-Type: application/json")
    Observable<EmptyResult> deleteFavoriteCollocationArticle(@retrofit2.http.Body CollocationArticleIdBody body);

    /**
     * The reply is an untyped JsonArray.
     */
    @POST("/api/msg_subscribes")
    @Headers("Content-Type: application/json")
    Observable<JsonArray> subscribeNotifications(@retrofit2.http.Body BaseSubscribeNotification body);

    @GET("/proxy/collocation_fitting_room/category_attr/?env=diy_page")
    Observable<List<String>> getCategoryAttrNames(@Query("major_name") String category);

    /**
     * Passing a null name drops it, making this the same request as getCategoryAttrNames.
     */
    @GET("/proxy/collocation_fitting_room/category_attr/?env=diy_page")
    Observable<List<String>> getCategoryAttrNamesByMajor(@Query("major_name") String majorName,
                                                         @Query("name") String name);

    /**
     * Posts the phone body and parses the reply as a String.
     */
    @POST("/api/zmxy/phone_authorize")
    @Headers("Content-Type: application/json")
    Observable<String> authByPhone(@retrofit2.http.Body AuthByPhoneBody body);

    @GET("/proxy/shopowner/brand-search/")
    Observable<List<ShopInfo>> searchBrandShops(@Query("search") String searchKey);

    @GET("/api/search_meta")
    Observable<FilterSizeData> getFilterSizeData();

    /**
     * Paged by page and page_size; the fixed extras ask for pic.
     */
    @GET("/proxy/outfit_house/user_collocation/?many=True&extras=pic")
    Observable<PageResult<UserCollocationWrapper>> getUserCollocations(
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    /**
     * page_size 20 is fixed; a null follow_type drops that filter.
     */
    @GET("/proxy/meida_api/customer_follow/?page_size=20&many=true&extras=detail")
    Observable<PageResult<Follow>> getFollowing(@Query("follow_type") String follow_type, @Query("page") int page);

    /**
     * uploadFaceImage and startFaceRebuild post their own body types to the
     * usercustomlayer_preview path that getCustomLayerRebuildStatus reads.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/face_rebuild/usercustomlayer_preview/update_user_raw_image/")
    Observable<RequestResult> uploadFaceImage(@Body UploadFaceImageBody body);

    @Headers("Content-Type: application/json")
    @POST("/proxy/face_rebuild/usercustomlayer_preview/start_rebuild/")
    Observable<RequestResult> startFaceRebuild(@Body BuildFaceBody body);

    /**
     * The ids string is preformatted; enable and channel are fixed in the query.
     */
    @GET("/proxy/fitting_room_material/materialshoe/?many=true&enable=true&channel=oss")
    Observable<List<OutfitShoesBean>> getMaterialShoes(@Query("ids") String ids);

    /**
     * postCoverOutfit writes a cover outfit and getCoverImageInfo reads its image info from a
     * subpath.
     */
    @Headers("Content-Type: application/json")
    @POST("/proxy/outfit_house/user_cover_outfit/")
    Observable<RequestResult> postCoverOutfit(@retrofit2.http.Body PostCoverOutfitBody body);

    @GET("/proxy/outfit_house/user_cover_outfit/get_image_info/")
    Observable<CoverImageBean> getCoverImageInfo();


}
