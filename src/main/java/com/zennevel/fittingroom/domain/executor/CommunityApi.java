/*
 * Declares community, article, collocation, search and advertisement operations as one interface
 * whose methods, apart from register, each return an RxJava 2 Observable. Paged reads come back
 * wrapped in PageResult, while some near-identical reads return a bare List instead, so callers
 * must pick the variant whose shape they consume. Nothing in the interface keeps state or fixes an
 * order of calls.
 */
package com.zennevel.fittingroom.domain.executor;

import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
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
import com.zennevel.fittingroom.domain.model.jarvis.RecommendAuthorShop;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.domain.model.jarvis.UserBadgeInfo;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityApi {
    /**
     * The only method here that returns nothing; it takes a raw Class, so it yields no Observable
     * and there is no type-checked link between the class passed and any later result.
     */
    void register(final Class clazz);

    Observable<CollocationPreference> getCollocationPreference();

    /**
     * In RxJava 2 an Observable may not emit null, so an Observable<Void> can only complete or
     * fail; callers should act in onComplete rather than onNext. The same holds for every
     * Void-typed method below.
     */
    Observable<Void> deleteArticle(int articleId);

    Observable<PageResult<Reply>> getReplies(int id, int page);

    Observable<PageResult<Article>> getArticles(int collectionId, int page, int pageSize);

    /**
     * before is a long while the paging arguments are int, so it can carry values beyond int range
     * alongside page.
     */
    Observable<PageResult<IndexConcernNews>> getConcernNews(int followerId, int page, long before);

    Observable<Reply> addReply(int answerId, String content, String replyTo);

    Observable<UserFitParams> saveUserFitParams(UserFitParams userFitParams);

    Observable<Void> follow(FollowBody followBody);

    Observable<Void> updateUserBadge(UserBadgeInfo userBadgeInfo);

    Observable<CollocationPreference> saveCollocationPreference(CollocationPreferenceRequest collocationPreference);

    Observable<DailyRecommends> getDailyRecommends(String profile);

    Observable<PageResult<Article>> searchArticles(String userId, int page, int size);

    /**
     * Eight parameters, seven of them String, make argument order easy to get wrong without a
     * compile error; orderBy is the only typed one and is a SortStrategy nested in CollocationApi.
     */
    Observable<List<NewSpus>> getNewSpus(String brandId, CollocationApi.SortStrategy orderBy, String colorId, String size, String customerPrice, String styleId, String minPrice, String maxPrice);

    /**
     * Overloaded with the next declaration, which adds a fifth String, styleData; since both take
     * only Strings, the argument count alone selects the overload.
     */
    Observable<FilterResult> filterCollocations(String brandId, String colorId, String size, String customerPrice);

    Observable<FilterResult> filterCollocations(String brandId, String colorId, String size, String priceRange, String styleData);

    /**
     * Takes the same filter strings as getNewSpus minus orderBy and maxPrice, with userId added
     * first.
     */
    Observable<List<SpuSet>> getSpuSetsByFilter(String userId, String brandId, String colorId, String size, String customerPrice, String styleId, String minPrice);

    Observable<UserFitParams> getUserFitParams();

    Observable<Void> deleteCollocation(int collocationId);

    Observable<PageResult<Article>> getCollectedArticles(int page, int size);

    Observable<PageResult<DarenResult>> getDarenList(int rule, int page, int count);

    /**
     * Has the same parameter list and return type as addReply, so nothing in the types tells the
     * two apart; pick by name.
     */
    Observable<Reply> replyToReply(int answerId, String content, String replyTo);

    Observable<Void> unfollow(FollowBody followBody);

    Observable<List<Message>> getMessages(String userId);

    Observable<PageResult<CollocationArticle>> getCollocationsByTag(String tagName, int page, int size);

    Observable<DailyRecommends> getTodayRecommends();

    Observable<Article> getArticle(int id);

    Observable<PageResult<Article>> getArticlesByCategory(int articleCategoryType, int page);

    /**
     * liked is passed as a String, not a boolean, so the type does not limit it to two values.
     */
    Observable<Reply> likeReply(int replyId, String userId, String liked);

    Observable<Void> removeFavorite(String tagId);

    Observable<PageResult<CollocationArticle>> searchCollocations(String keyWord, int page, int size);

    /**
     * The result is a list of untyped rows, List<List<Object>>, so each cell must be cast by the
     * caller, which fails at run time if the cast type is wrong.
     */
    Observable<List<List<Object>>> getFilterTable();

    Observable<List<Article>> getRelatedArticles(int articleId);

    Observable<PageResult<Top3History>> getTopHistory(int page, int size);

    Observable<Void> unlikeArticle(String collectionId);

    Observable<PageResult<Article>> getArticlesByKeyword(String userId, int page, int size);

    Observable<List<ArticleBanner>> getBanners();

    Observable<PageResult<Article>> getArticlesByAuthor(int authorId);

    Observable<PageResult<IndexRecommendData>> getIndexRecommends(int page, int size);

    Observable<List<ShopInfo>> getShopInfos(String styleId);

    Observable<List<ArticleBanner>> getHomeBanners();

    Observable<Customer> getCustomer(String likeId);

    Observable<List<SpuSet>> getSpuSetsOfCategory(int categoryId);

    Observable<PageResult<Customer>> getFollowers(int myId, int page);

    Observable<List<ArticleBanner>> getFeedBanners();

    Observable<Void> deleteDraft(String answerId);

    Observable<CollocationArticle> getCollocation(int collectionId);

    Observable<PageResult<IndexConcernData>> getConcernData(int page, int size);

    Observable<HotSearchWordModel> getHotSearchWords();

    Observable<EmptyResult> likeArticle(int articleId);

    /**
     * Same page and size inputs as getConcernData, but the items arrive as a bare List without the
     * PageResult wrapper.
     */
    Observable<List<IndexConcernData>> getConcernDataList(int page, int size);

    Observable<HotSearchWordModel> getTrendingSearchWords();

    Observable<EmptyResult> collectArticle(int articleId);

    Observable<PageResult<DiscoveryRecommendData>> getDiscoveryRecommends(int pageNum, int size);

    Observable<String> getShareUrl();

    Observable<RecommendAuthorShop> getRecommendAuthorShop(int profile);

    Observable<PageResult<CollocationArticle>> getCollocationFeed(int page, int size);

    Observable<Meta> getMeta();

    Observable<SpuSet> getSpuSet(int collectionName);

    Observable<PageResult<Reply>> getReplyList(int id, int page);

    /**
     * Emits a boxed Integer; because RxJava 2 forbids null emissions, any count that is delivered
     * is non-null.
     */
    Observable<Integer> getUnreadCount();

    Observable<PageResult<Reply>> getMyReplies(int userId, int page);

    Observable<List<Category>> getCategories();

    Observable<Bundle<Category>> getCategoryBundle();

    Observable<GetSpuSetsResponse> getSpuSets();

    Observable<Data<Advertisement>> getAdvertisements();

    Observable<Data<Advertisement>> getSplashAdvertisements();

    /**
     * Data wraps a List here, while getHotWords returns the List directly; both carry
     * HotSearchWord items.
     */
    Observable<Data<List<HotSearchWord>>> getHotSearchWordData();

    Observable<Data<List<HotSearchWord>>> getRegionHotSearchWords();

    Observable<List<CollocationHadSeen>> getCollocationsSeen();

    Observable<List<HotSearchWord>> getHotWords();

    Observable<List<String>> getSearchHistory();
}
