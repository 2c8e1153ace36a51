/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit reads each method's annotations at
 * runtime to build the request line, query string and form or JSON body, and returns an RxJava
 * Observable that sends the request only when subscribed, once per subscription. Many paths carry
 * fixed query parameters such as extras or channel, and Retrofit appends the @Query and @QueryMap
 * arguments after them. Several reads come in pairs: one method returns only ids and another takes
 * an ids string for the same resource to fetch full records, so callers join the ids themselves.
 * Paths beginning with a slash resolve from the host root of the base URL, ignoring any path the
 * base URL carries.
 */
package com.zennevel.fittingroom.data.internal.web;

import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.account.AccessToken;
import com.zennevel.fittingroom.data.internal.model.collocation.AssociatedCollocationSpuIdWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.BrandCategoryWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationShoeWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSpuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.IdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.MainCategoryWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.NewCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RecommendCollocationIdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.FaceRebuildStatusWrapper;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenWrapper;
import com.zennevel.fittingroom.data.internal.model.headimage.HeadImagesWrapper;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.preference.CollocationPreferenceWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.PredictBodyFeatureResponse;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.domain.model.account.NotificationEnable;
import com.zennevel.fittingroom.domain.model.account.UserDetail;
import com.zennevel.fittingroom.domain.model.account.UserDetailInfo;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns a body-typed Observable, so with Retrofit's RxJava call adapter a non-2xx
 * status or a network failure reaches the subscriber through onError rather than as an emitted
 * value.
 */
public interface WebService {

    /**
     * Interface fields are implicitly public static final. The string starts with "?", so it forms
     * a valid query only when appended to a path that has none yet; predictBodyFeature writes the
     * same two parameters inline in its path.
     */
    String EXTRAS_IMAGE = "?channel=ews&extras=all_images";

    @FormUrlEncoded
    @POST("/mobile_devices/send_verify_code/")
    Observable<RequestResult> sendVerifyCode(
            @Field("phone") String phone);

    /**
     * The phone, anonymous and code-based logins all yield an AccessToken and all send device_id
     * and device_type; device_type is a primitive int, so it is always present, while a null
     * test_code is dropped.
     */
    @FormUrlEncoded
    @POST("/mobile_devices/phonelogin/")
    Observable<AccessToken> loginByAccount(@Field("phone") String phone,
                                           @Field("code") String code,
                                           @Field("test_code") String testcode,
                                           @Field("device_id") String deviceId,
                                           @Field("device_type") int deviceType);

    @FormUrlEncoded
    @POST("/mobile_devices/anonymouslogin/")
    Observable<AccessToken> loginAnonymous(@Field("device_id") String deviceId,
                                           @Field("device_type") int deviceType);

    /**
     * Uses the same device fields as the other logins; the code argument fills the code field as
     * in loginByAccount, but with an app_name and no phone.
     */
    @FormUrlEncoded
    @POST("/mobile_devices/wechat_login/")
    Observable<AccessToken> loginByWechat(@Field("code") String code,
                                           @Field("app_name") String appName,
                                           @Field("device_id") String deviceId,
                                           @Field("device_type") int deviceType);

    /**
     * Same path as updateAccountInfo: this GET reads the profile and the form POST writes it, both
     * answering with a Customer.
     */
    @GET("/customer/customer/")
    Observable<Customer> getCustomer();

    /**
     * Only asks the server about the nick name and changes nothing, so saving it still goes
     * through updateAccountInfo.
     */
    @FormUrlEncoded
    @POST("/customer/customer/check_nick_name/")
    Observable<NeckNameCheckBean> checkNickName(@Field("nick_name") String nickName);

    /**
     * Tags travel as one String field, so any list of tags must be flattened by the caller before
     * the call.
     */
    @FormUrlEncoded
    @POST("/customer/customer/")
    Observable<Customer> updateAccountInfo(@Field("nick_name") String nickName,
                                           @Field("avatar") String avatarUrl,
                                           @Field("tags") String tags);

    /**
     * POST with no parameters: Retrofit supplies an empty request body because OkHttp requires one
     * for POST; the same holds for applyFaceRebuildResult, resetFace and startFaceRebuild.
     */
    @POST("/mobile_devices/logout/")
    Observable<RequestResult> logout();

    @GET("/collocation_fitting_room/shopowner/shop_category_view/?extras=shop_infos&many=true")
    Observable<List<BrandCategoryWrapper>> getBrandCategories();

    /**
     * Boolean rather than boolean: passing null drops support_diy from the query, which is
     * different from sending false.
     */
    @GET("/collocation_fitting_room/shopowner/shopownerview/?extras=shop_info&many=true")
    Observable<List<ShopWrapper>> getShops(@Query("support_diy") Boolean supportDiy);

    /**
     * The fixed enable=true and channel=ews are sent on every call; the ids argument is one string
     * that Retrofit URL-encodes as a single query value.
     */
    @GET("/fitting_room_material/materialshoe/?many=true&enable=true&channel=ews")
    Observable<List<OutfitShoesBean>> getOutfitShoes(@Query("ids") String ids);

    @GET("/outfit_house/category/")
    Observable<List<OutfitCategoryBean>> getAllOutfitCategorier();

    @GET("/collocation_fitting_room/collocationspu/?extras=size_suggestion")
    Observable<CollocationSpuWrapper> getCollocationSpu(@Query("id") int id);

    /**
     * Returns a list of lists, so the JSON must be a nested array whose inner arrays map to
     * MainCategoryWrapper objects.
     */
    @GET("/collocation_fitting_room/shopownercategorytag/?&extras=category_tag&channel=ews")
    Observable<List<List<MainCategoryWrapper>>> getCollocationSkuCategories(@Query("shop_id") String shopId);

    @GET("/collocation_fitting_room/collocation/?extras=shoe_info&channel=ews")
    Observable<CollocationShoeWrapper> getCollocationShoes(@Query("id") int collocationId);

    /**
     * Every map entry becomes its own query parameter; the reply is ids only, for the same
     * collocationsku resource that getCollocationSkus and getOutfitSkus read in detail.
     */
    @GET("/collocation_fitting_room/collocationsku/ids/")
    Observable<List<Integer>> getCollocationSkuIds(@QueryMap Map<String, String> params);

    /**
     * This and the next two methods query the same collocationsku endpoint by id and differ only
     * in the extras requested, which is why each parses into its own wrapper type.
     */
    @GET("/collocation_fitting_room/collocationsku/?extras=related_collocations,cover_collocation")
    Observable<RelatedCollocationsWrapper> getCollocationSkuRelatedCollocationIds(@Query("id") int collocationSkuId);

    @GET("/collocation_fitting_room/collocationsku/?extras=collocation_spu")
    Observable<AssociatedCollocationSpuIdWrapper> getCollocationSkuAssociatedCollocationSpuId(@Query("id") int id);

    @GET("/collocation_fitting_room/collocationsku/?extras=related_skus,related_skus__detail")
    Observable<RelatedCollocationSkusWrapper> getRelatedCollocationSkus(@Query("id") int id);

    /**
     * Same endpoint and ids as getCollocationsImages; this one expands each collocation's SKUs and
     * their detail, the other asks for shoe_info, and both include image_info and is_liked.
     */
    @GET("/collocation_fitting_room/collocation/?channel=ews&extras=image_info,is_liked,collocation_skus,collocation_skus__detail")
    Observable<List<CollocationWrapper>> getCollocations(@Query("ids") String ids);

    @GET("/collocation_fitting_room/collocation/?channel=ews&extras=image_info,is_liked,shoe_info")
    Observable<List<CollocationWrapper>> getCollocationsImages(@Query("ids") String ids);

    /**
     * Identical URL to getOutfitSkus; the one response is parsed into CollocationSkuWrapper here
     * and into OutfitSKUBean there, so both types must fit the same JSON.
     */
    @GET("/collocation_fitting_room/collocationsku/?channel=ews&extras=cover_collocation__image_info,detail,category_tag,collocation_spu__shopowner__shop_info,is_liked")
    Observable<List<CollocationSkuWrapper>> getCollocationSkus(@Query("ids") String ids);

    /**
     * No page argument is exposed; page_size=999 asks for the whole list in a single page.
     */
    @GET("/collocation_fitting_room/collocationsku_new/?extras=shop_info&page_size=999&format=json&many=true")
    Observable<NewCollocationSkusWrapper> getNewCollocationSkus();

    @GET("/collocation_fitting_room/collocationsku/?channel=ews&extras=cover_collocation__image_info,detail,category_tag,collocation_spu__shopowner__shop_info,is_liked")
    Observable<List<OutfitSKUBean>> getOutfitSkus(@Query("ids") String ids);

    /**
     * Both favorite lists answer with an IdsWrapper rather than full records.
     */
    @GET("/collocation_fitting_room/user_favorite_collocation/favorite_list/")
    Observable<IdsWrapper> getFavoriteCollocations();

    @GET("/collocation_fitting_room/user_favorite_sku/favorite_list/")
    Observable<IdsWrapper> getFavoriteCollocationSkus();

    /**
     * Collocation and SKU favorites each use separate add and delete POST paths carrying one
     * field, collocation_id or collocation_sku_id; the new* collocation methods near the end reach
     * a different path for the same action.
     */
    @FormUrlEncoded
    @POST("/collocation_fitting_room/user_favorite_collocation/add_favorite/")
    Observable<RequestResult> addFavoriteCollocation(@Field("collocation_id") int collocationId);

    @FormUrlEncoded
    @POST("/collocation_fitting_room/user_favorite_collocation/delete_favorite/")
    Observable<RequestResult> removeFavoriteCollocation(@Field("collocation_id") int collocationId);

    @FormUrlEncoded
    @POST("/collocation_fitting_room/user_favorite_sku/add_favorite/")
    Observable<RequestResult> addFavoriteCollocationSku(@Field("collocation_sku_id") int collocationSkuId);

    @FormUrlEncoded
    @POST("/collocation_fitting_room/user_favorite_sku/delete_favorite/")
    Observable<RequestResult> removeFavoriteCollocationSku(@Field("collocation_sku_id") int collocationSkuId);

    /**
     * The four facetips queries share one endpoint; each sends the three attributes other than the
     * one it names, e.g. querySkinColors sends Haircolor, Hair and Face but not Skin. All values
     * are primitive ints and always sent, and the capitalized parameter names must match exactly.
     */
    @GET("/body_measurement/facetips/")
    Observable<HeadImagesWrapper> querySkinColors(@Query("Haircolor") int haircolorValue, @Query("Hair") int hairValue, @Query("Face") int faceValue);

    @GET("/body_measurement/facetips/")
    Observable<HeadImagesWrapper> queryHairStyles(@Query("Haircolor") int haircolorValue, @Query("Skin") int skinValue, @Query("Face") int faceValue);

    @GET("/body_measurement/facetips/")
    Observable<HeadImagesWrapper> queryHairColors(@Query("Hair") int hairValue, @Query("Skin") int skinValue, @Query("Face") int faceValue);

    @GET("/body_measurement/facetips/")
    Observable<HeadImagesWrapper> queryFaceShapes(@Query("Haircolor") int haircolorValue, @Query("Skin") int skinValue, @Query("Hair") int hairValue);

    /**
     * Reads the preview rebuild status with the user_raw_image_judge extra; getFaceRebuildStatus
     * reads a status through userbodydetail instead.
     */
    @GET("/face_rebuild/usercustomlayer_preview/status/?extras=user_raw_image_judge")
    Observable<FaceRebuildStatusWrapper> queryFaceRebuildStatus();

    /**
     * The map's entries are appended after the fixed channel and extras parameters, which are the
     * same pair as EXTRAS_IMAGE.
     */
    @GET("/body_measurement/predefbodymodel/predefine/?channel=ews&extras=all_images")
    Observable<PredictBodyFeatureResponse> predictBodyFeature(@QueryMap Map<String, String> params);

    @GET("/personal_suggestion/user_personal_suggestion/?extras=body_type")
    Observable<CollocationPreferenceWrapper> getCollocationPreference();

    /**
     * Overloads of one endpoint; the second adds filter_tag, and a null tag drops that parameter,
     * making the call equal to the no-argument form.
     */
    @GET("/personal_suggestion/collocation_suggestion/daily_suggestion_ids/")
    Observable<DailyRecommendsWrapper> getDailyRecommends();

    @GET("/personal_suggestion/collocation_suggestion/daily_suggestion_ids/")
    Observable<DailyRecommendsWrapper> getDailyRecommends(@Query("filter_tag") String tag);

    @GET("/personal_suggestion/collocation_suggestion/ids/")
    Observable<RecommendCollocationIdsWrapper> getRecommendCollocationIds(@QueryMap Map<String, String> params);

    /**
     * Same path and extras as getCollocationPreference, but a POST with the changes in a single
     * modified_data field, answered with the same wrapper type as the GET.
     */
    @FormUrlEncoded
    @POST("/personal_suggestion/user_personal_suggestion/?extras=body_type")
    Observable<CollocationPreferenceWrapper> postCollocationPreference(@Field("modified_data") String modifiedData);

    /**
     * Reads userbodydetail with three extras; getFaceRebuildStatus reads the same resource with
     * only face_rebuild_status and parses it into a different type.
     */
    @GET("/body_measurement/userbodydetail/?channel=ews&extras=predict_body_model,predef_body_model,face_rebuild_status")
    Observable<UserBodyWrapper> requestUserBody();

    @GET("/body_measurement/userbodydetail/?channel=ews&extras=face_rebuild_status")
    Observable<FaceRebuildStatusInfo> getFaceRebuildStatus();

    /**
     * The response body must be a JSON array of strings.
     */
    @GET("/face_materials/")
    Observable<List<String>> getFaceMaterials();

    @POST("/face_rebuild/usercustomlayer_preview/apply_result/")
    Observable<RequestResult> applyFaceRebuildResult();

    @POST("/face_rebuild/usercustomlayer/reset_custom_layers/")
    Observable<RequestResult> resetFace();

    @POST("/face_rebuild/usercustomlayer_preview/start_rebuild/")
    Observable<RequestResult> startFaceRebuild();

    /**
     * saveUserBody POSTs and updateUserBody PUTs the same form map to the same path, each entry
     * becoming one form field, and both parse the reply as a UserBodyWrapper.
     */
    @FormUrlEncoded
    @POST("/body_measurement/userbodydetail/")
    Observable<UserBodyWrapper> saveUserBody(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("/body_measurement/userbodydetail/")
    Observable<UserBodyWrapper> updateUserBody(@FieldMap Map<String, String> params);

    @GET("/spu_size_suggestion/userfitparams/")
    Observable<UserFitParams> queryUserFitParams();

    @Headers("Content-Type: application/json")
    @POST("/spu_size_suggestion/userfitparams/")
    Observable<UserFitParams> updateUserFitParams(@Body UserFitParams userFitParams);

    /**
     * No leading slash, so this path resolves relative to the base URL's path rather than its host
     * root, as do the two user_detail_info POSTs below; the keys query names the two init flags to
     * return.
     */
    @GET("customer/user_detail_info/?keys=is_body_init,is_body_feature_init")
    Observable<UserDetailInfo> getUserDetailInfo();

    /**
     * Same path and body type as setBodyFeatureInitStatus; the two differ only by name, so which
     * flag is set depends on what the caller puts in the UserDetail.
     */
    @Headers("Content-Type: application/json")
    @POST("customer/user_detail_info/")
    Observable<RequestResult> setBodyInitStatus(@Body UserDetail userDetail);

    @Headers("Content-Type: application/json")
    @POST("customer/user_detail_info/")
    Observable<RequestResult> setBodyFeatureInitStatus(@Body UserDetail userDetail);

    /**
     * The appId argument is sent as device_id and customerId as user_id; device_type is a String
     * here, unlike the int sent at login.
     */
    @FormUrlEncoded
    @PUT("/mobile_devices/device_info/")
    Observable<Void> registerDeviceForPush(@Field("device_id") String appId, @Field("device_type") String deviceType, @Field("user_id") String customerId);

    /**
     * Every argument is boxed or a String, so any null one is dropped from the query; the reply is
     * ids only, which getOutfitSPUs accepts as its ids string.
     */
    @GET("/outfit_house/outfit_spu/ids/")
    Observable<List<Integer>> getOutfitSPUIds(@Query("category") Integer category,
                                              @Query("sub_category") Integer subcategory,
                                              @Query("shop_ids") String shopIds,
                                              @Query("order_by") String order_by);

    /**
     * extras is passed per call here, not fixed in the path as in most other methods.
     */
    @GET("/outfit_house/outfit_spu/")
    Observable<List<OutfitSPUBean>> getOutfitSPUs(@Query("ids") String ids,
                                                  @Query("extras") String extras);

    /**
     * target_sku_style_id is a primitive int and always sent, while the style-picture extra is
     * fixed in the path.
     */
    @GET("/outfit_house/sku_style/action_list/?extras=sku__sku_style_pic")
    Observable<List<OutfitClothStyle>> getOutfitClothStyles(@Query("sku_style_ids") String sku_style_ids,
                                                            @Query("target_sku_style_id") int target_sku_style_id);

    /**
     * action and target_sku_style_id are primitive and always sent; a null shoe_id leaves the shoe
     * out of the query.
     */
    @GET("/outfit_house/outfit/change/?extras=image_info,shoe")
    Observable<OutfitImage> getChangeStyle(@Query("sku_style_ids") String sku_style_ids,
                                           @Query("target_sku_style_id") int target_sku_style_id,
                                           @Query("shoe_id") Integer shoe_id,
                                           @Query("action") int action);

    @GET("/outfit_house/outfit/change_wear_method/?extras=image_info,shoe")
    Observable<OutfitImage> getChangeWearMethod(@Query("sku_style_ids") String sku_style_ids,
                                                @Query("shoe_id") Integer shoeId);

    /**
     * Four methods hit this outfit/add endpoint with different query sets: by outfit_id, by
     * collocation_id, with no arguments in getOutfitBodyImage, or with the full style and
     * appearance set in getOutfitImageWhenChangeCloth.
     */
    @GET("/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getOutfitImageById(@Query("outfit_id") int outfit_id);

    @GET("/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getOutfitImageByCollocationId(@Query("collocation_id") int collocation_id);

    /**
     * addSPU posts to the collection path itself while deleteSPU uses a delete_outfit_spu action
     * path; both return OutfitResult rather than RequestResult.
     */
    @FormUrlEncoded
    @POST("/outfit_house/user_favorite_spu/")
    Observable<OutfitResult> addSPU(@Field("outfit_spu_id") int outfit_spu_id);

    @FormUrlEncoded
    @POST("/outfit_house/user_favorite_spu/delete_outfit_spu/")
    Observable<OutfitResult> deleteSPU(@Field("outfit_spu_id") int outfit_spu_id);

    /**
     * The image is referenced by its url field, not sent as bytes; the other fields describe the
     * outfit, and null boxed values are left out of the form.
     */
    @FormUrlEncoded
    @POST("/outfit_house/user_outfit/")
    Observable<RequestResult> postBitmap(@Field("url") String url,
                                         @Field("sku_style_ids") String sku_style_ids,
                                         @Field("shoe_id") Integer shoeId,
                                         @Field("support_diy") Boolean support_diy,
                                         @Field("collocation_id") Integer collocation_id,
                                         @Field("hair_value") Integer hair_value,
                                         @Field("haircolor_value") Integer haircolor_value,
                                         @Field("glass_value") Integer glass_value);

    /**
     * A null category_id drops the filter parameter from the query.
     */
    @GET("/outfit_house/user_favorite_spu/?extras=outfit_spu__collocation_spu__skus__sku_style_pic")
    Observable<List<OutfitAddedCloth>> getOutFitClothByCategoryId(@Query("outfit_spu__category") Integer category_id);

    @GET("/meida_api/article/?many=true&extras=author,favorite")
    Observable<List<ArticleBanner>> getExpertHistory(@Query("author_id") int authorId);

    /**
     * The three top-article queries differ only in their flag, is_jiao_dian, is_pin_pai or
     * is_zhuan_ti, and in the matching priority field, which order_by lists before create_time,
     * each prefixed with a minus sign.
     */
    @GET("/meida_api/article/?many&is_top=True&is_jiao_dian=True&order_by=-jiao_dian_priority,-create_time&extras=author,favorite")
    Observable<List<ArticleBanner>> getJiaoDianArticle();

    @GET("/meida_api/article/?many&is_top=True&is_pin_pai=True&order_by=-pin_pai_priority,-create_time&extras=author,favorite")
    Observable<List<ArticleBanner>> getPinPaiArticle();

    @GET("/meida_api/article/?many&is_top=True&is_zhuan_ti=True&order_by=-zhuan_ti_priority,-create_time&extras=author,favorite")
    Observable<List<ArticleBanner>> getZhuanTiArticle();

    /**
     * page_size is fixed at 10, so only the page number varies between calls.
     */
    @GET("/meida_api/article/?many&order_by=-create_time&extras=author,favorite&page_size=10")
    Observable<PageResult<ArticleBanner>> getHistoryTopicArticle(@Query("page") int page);

    /**
     * Overloads of the comment query: this one sends no page_size or page, while the next fixes
     * page_size=10, takes a page number and returns a PageResult instead of a list.
     */
    @GET("/meida_api/article_comment/?extras=to_customer,from_customer&many=True&order_by=-create_time")
    Observable<List<Reply>> getReply(@Query("article_id") int articleId);

    @GET("/meida_api/article_comment/?extras=to_customer,from_customer&many=True&order_by=-create_time&page_size=10")
    Observable<PageResult<Reply>> getReply(@Query("article_id") int articleId, @Query("page") int page);

    /**
     * msg_type is fixed to article_comment here, whereas setNotificationEnable takes it as an
     * argument and sends the primitive enable as the text true or false.
     */
    @GET("/meida_api/user_notification/?msg_type=article_comment")
    Observable<NotificationEnable> getNotificationEnable();

    @FormUrlEncoded
    @POST("/meida_api/user_notification/")
    Observable<RequestResult> setNotificationEnable(@Field("msg_type") String msgType, @Field("enable") boolean enable);

    @GET("/meida_api/meida_homepage/superstar_sku/")
    Observable<List<CollocationSku>> getSuprestarSku();

    /**
     * Fetches one article by pk and parses the body as a single object, unlike the list queries
     * above.
     */
    @GET("/meida_api/article/?extras=author,favorite")
    Observable<ArticleBanner> getExpertBannerDetail(@Query("pk") int pk);

    /**
     * Follows the same add and delete favorite pattern as the collocation favorites, keyed by
     * article_id.
     */
    @FormUrlEncoded
    @POST("/meida_api/user_favorite_article/add_favorite/")
    Observable<RequestResult> likeArticle(@Field("article_id") int articleId);

    @FormUrlEncoded
    @POST("/meida_api/user_favorite_article/delete_favorite/")
    Observable<RequestResult> removeLikeArticle(@Field("article_id") int articleId);

    @GET("/meida_api/meida_homepage/home_page_sku_ids/")
    Observable<List<Integer>> getIndexSkuIds();

    /**
     * Takes the ids as one string; getMessageIds below supplies ids in nested lists.
     */
    @GET("/meida_api/notification_message/")
    Observable<List<Message>> getMessage(@Query("ids") String ids);

    /**
     * Element types are not fixed, so the inner values arrive as whatever the converter makes of
     * untyped JSON and callers must cast them.
     */
    @GET("/meida_api/notification_message/ids/")
    Observable<List<List<Object>>> getMessageIds();

    /**
     * The body must be a bare JSON number, parsed directly into an Integer.
     */
    @GET("/meida_api/notification_message/not_read_msg_count/")
    Observable<Integer> getUnreadCount();

    /**
     * article_id is primitive and always sent; a null comment_parent_id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/meida_api/article_comment/")
    Observable<RequestResult> sendReply(@Field("article_id") int articleId,
                                        @Field("comment_parent_id") String comment_parent_id,
                                        @Field("content") String content);

    @GET("/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getOutfitBodyImage();

    /**
     * Every parameter is boxed or a String, so a caller may send any subset; note target_sku_id
     * here, not the target_sku_style_id used by getChangeStyle. The same appearance fields appear
     * as form fields in postBitmap and postCoverOutfit.
     */
    @GET("/outfit_house/outfit/add/?extras=image_info")
    Observable<OutfitImage> getOutfitImageWhenChangeCloth(@Query("sku_style_ids") String sku_style_ids,
                                                          @Query("target_sku_id") Integer target_sku_id,
                                                          @Query("shoe_id") Integer shoeId,
                                                          @Query("support_diy") Boolean support_diy,
                                                          @Query("collocation_id") Integer collocation_id,
                                                          @Query("hair_value") Integer hair_value,
                                                          @Query("haircolor_value") Integer haircolor_value,
                                                          @Query("glass_value") Integer glass_value);

    /**
     * The from_outfit and from_collocation endpoints take boxed ids, so a null id drops the
     * parameter entirely.
     */
    @GET("/outfit_house/outfit/from_outfit/?extras=image_info,shoe")
    Observable<OutfitImage> getOutfitImageFromOutfit(@Query("outfit_id") Integer outfit_id);

    @GET("/outfit_house/outfit/from_collocation/?extras=image_info,shoe")
    Observable<OutfitImage> getOutfitImageFromCollocation(@Query("collocation_id") Integer collocation_id);

    @HTTP(method = "DELETE", path = "/collocation_fitting_room/collocation/collocationlikedusers/", hasBody = true)
    @FormUrlEncoded
    Observable<Void> newRemoveFavoriteCollocation(@Field("collocation_id") int collocationId);

    /**
     * Same path and field as newRemoveFavoriteCollocation; only the HTTP method differs.
     */
    @PUT("/collocation_fitting_room/collocation/collocationlikedusers/")
    @FormUrlEncoded
    Observable<Void> newAddFavoriteCollocation(@Field("collocation_id") int collocationId);

    /**
     * The path is an absolute URL, so Retrofit sends this request to that host instead of the base
     * URL; ResponseBody skips the converter, leaving the caller to read the raw JSON and close the
     * body, as OkHttp requires.
     */
    @GET("http://config-cdn.example/public_configs/mingxing_face_configs.json")
    Observable<ResponseBody> downloadFaceConfig();

    @FormUrlEncoded
    @POST("/face_rebuild/usercustomlayer_preview/update_user_raw_image/")
    Observable<RequestResult> uploadFaceImage(@Field("url") String url);

    /**
     * Posts a policy string and parses the reply into a WantuTokenWrapper.
     */
    @FormUrlEncoded
    @POST("/mobile_devices/want_token/")
    Observable<WantuTokenWrapper> getWantuToken(@Field("policy") String policy);

    /**
     * The outfit pk is sent as a String form field, not an int.
     */
    @FormUrlEncoded
    @POST("/outfit_house/user_outfit/remove_user_outfit/")
    Observable<RequestResult> deleteUserOutfit(@Field("pk") String outfitPk);

    @GET("/outfit_house/user_outfit/?many=true&extras=outfit__sku_styles__sku__sku_style_pic")
    Observable<List<OutfitStylesCollocations>> getUserOutfit();

    @GET("/outfit_house/user_cover_outfit/get_image_info/")
    Observable<CoverImageBean> getCoverImageInfo();

    /**
     * Carries the same appearance fields as postBitmap but without a url.
     */
    @FormUrlEncoded
    @POST("/outfit_house/user_cover_outfit/")
    Observable<RequestResult> postCoverOutfit(@Field("shoe_id") Integer shoeId,
                                              @Field("support_diy") Boolean supportDiy,
                                              @Field("sku_style_ids") String skuStyleIds,
                                              @Field("collocation_id") Integer collocationId,
                                              @Field("hair_value") Integer hairValue,
                                              @Field("haircolor_value") Integer haircolorValue,
                                              @Field("glass_value") Integer glassValue);

    /**
     * Both ids are primitive ints, so every call sends both fields.
     */
    @FormUrlEncoded
    @POST("/collocation_fitting_room/user_collocation_shoe_link/")
    Observable<RequestResult> pickCollocationShoe(@Field("collocation_id") int collocationId,
                                                  @Field("shoe_id") int shoeId);

}
