/*
 * Serves article, reply, collocation, follower and account data by forwarding calls to ApiService,
 * mostly returning its Observables unchanged. Four reads (collocation preference, today's
 * recommends, hot search words and trending search words) first ask the AccountManager session
 * cache and fall back to a network fetch that refills it. The save methods write their results
 * back under the same keys. Several calls, mostly writes, are wrapped in Observable.create around
 * blockingFirst, so that a false success flag, a null body or a thrown exception ends as onError.
 * The two injected fields are the only state.
 */
package com.zennevel.fittingroom.data;

import com.google.gson.Gson;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.preference.CollocationPreferenceWrapper;
import com.zennevel.fittingroom.data.internal.util.RequestParamUtils;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.collocation.ArticleReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.domain.model.collocation.SendCollocationArticleReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.SendCollocationReplyBody;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.common.Bundle;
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
import com.zennevel.fittingroom.domain.model.jarvis.SendReplyBody;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.domain.model.jarvis.UserBadgeInfo;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger scope annotation; the repository holds only its two injected references, which are
 * assigned in the constructor and never reassigned afterwards.
 */
@Singleton
public class DataRepository implements CommunityApi {

    /**
     * Remote endpoints; nearly every method forwards to one of its calls and either returns that
     * Observable or wraps it.
     */
    private ApiService api;
    /**
     * Session cache reached through getSession(), keyed by one-element String arrays, with a
     * lifetime passed on each write; it is used by the preference, fit params, daily recommends
     * and search word methods and by register.
     */
    private AccountManager cache;

    /**
     * Package-private constructor called by Dagger and by DataRepositoryFactory; both arguments
     * are stored as given, with no null checks.
     */
    @Inject
    DataRepository(ApiService api
            , AccountManager cache) {
        this.api = api;
        this.cache = cache;
    }

    // Emits the cached value when present, otherwise fetches it and caches the result.
    @Override
    public Observable<CollocationPreference> getCollocationPreference() {
        // saveCollocationPreference writes under this same key, so a saved preference is what a
        // later read finds in the cache.
        String[] keys = {"getCollocationPreference"};
        // The local named cache shadows the field, which is why the lambdas reach AccountManager
        // through this.cache. The cast throws ClassCastException, delivered as onError, if another
        // type is stored under this key.
        Observable<CollocationPreference> cache = this.cache.getSession().getObject(keys)
                .map(cacheData -> (CollocationPreference) cacheData);
        // Network path, subscribed only if the cache emits nothing; it converts the wrapper and
        // stores the result with a lifetime of 24 * 60 * 60 = 86,400 before passing it on.
        Observable<CollocationPreference> fetch = api.getPersonalSuggestion()
                .map(collocationPreferenceWrapper -> collocationPreferenceWrapper.toCollocationPreference())
                .doOnNext(result -> this.cache.getSession().putObject(result, 24 * 60 * 60, keys));

        // concat subscribes to cache first and to fetch only after cache completes. elementAt(0)
        // keeps the first item and disposes the rest, so a cache hit never reaches the network. If
        // both complete empty, the result completes with no item. An error from cache ends the
        // stream without trying fetch.
        return Observable.concat(cache, fetch).elementAt(0).toObservable();
    }

    @Override
    public Observable<CollocationPreference> saveCollocationPreference(CollocationPreferenceRequest collocationPreferenceRequest) {
        // Writing under the read key replaces any cached preference with the server's response, so
        // the next getCollocationPreference returns it without a request.
        String[] keys = {"getCollocationPreference"};
        // The request is serialized to a JSON string with a fresh Gson and sent inside the body.
        // Nothing is cached if the post fails, since doOnNext runs only on emitted items.
        return api.postCollocationPreference(new PostCollocationPreferenceBody("" + new Gson().toJson(collocationPreferenceRequest)))
                .map(wrapper -> wrapper.toCollocationPreference())
                .doOnNext(result -> this.cache.getSession().putObject(result, 24 * 60 * 60, keys));
    }

    @Override
    public Observable<UserFitParams> getUserFitParams() {
        // This key is written here, in saveUserFitParams and in register, but never read in this
        // class.
        String[] key = {"getUsrFitParams"};
        // Runs the request synchronously inside create, so the subscribing thread blocks until
        // ApiService answers.
        return Observable.<UserFitParams>create(e -> {
            try {
                // Caching happens inside map, before the null check below, so fit_params is stored
                // as soon as the response arrives.
                UserFitParams entity = api.getUserFitParams().map(wrapper -> {
                    cache.getSession().putObject(wrapper.fit_params, 24 * 60 * 60, key);
                    return wrapper.fit_params;
                }).blockingFirst();
                if (entity == null) {
                    e.onError(new Exception());
                } else {
                    e.onNext(entity);
                    e.onComplete();
                }
            } catch (Exception error) {
                error.printStackTrace();
                e.onError(error);
            }
        });
    }

    @Override
    public Observable<UserFitParams> saveUserFitParams(UserFitParams fitParams) {
        String[] keys = {"getUsrFitParams"};
        // Caches what the server returns after the submit, not the fitParams argument, under the
        // fit params key.
        return api.submitUserFitParams(fitParams).doOnNext(result -> cache.getSession().putObject(result, 24 * 60 * 60, keys));
    }

    @Override
    public void register(Class clazz) {
        if (clazz.equals(UserFitParams.class)) {
            String[] keys = {"getUsrFitParams"};
            cache.getSession().putObject("", 0, keys);
        }
    }

    @Override
    public Observable<DailyRecommends> getTodayRecommends() {
        // Same cache-first pattern as getCollocationPreference, but results live 60 * 60 = 3,600,
        // one twenty-fourth of the preference lifetime.
        String[] keys = {"getDailyRecommends"};
        Observable<DailyRecommends> cache = this.cache.getSession().getObject(keys)
                .map(cacheData -> (DailyRecommends) cacheData);
        Observable<DailyRecommends> fetch = api.getDailySuggestionIdList().map(DailyRecommendsWrapper::toDailyRecommends)
                .doOnNext(result -> this.cache.getSession().putObject(result, 60 * 60, keys));

        return Observable.concat(cache, fetch).elementAt(0).toObservable();
    }

    @Override
    public Observable<DailyRecommends> getDailyRecommends(String date) {
        // Lookups for a given date skip the cache and go straight to the network; only today's
        // list is cached.
        return api.getDailySuggestionIds(date).map(DailyRecommendsWrapper::toDailyRecommends);
    }

    @Override
    public Observable<PageResult<Reply>> getReplies(int articleId, int page) {
        // Like most read methods below, this returns the ApiService Observable unchanged, with no
        // caching, retry or error mapping.
        return api.getArticleComments(articleId, page);
    }

    @Override
    public Observable<List<Message>> getMessages(String articleId) {
        return api.getMessagesByIds(articleId);
    }

    @Override
    public Observable<List<List<Object>>> getFilterTable() {
        return api.getNotificationIds();
    }

    @Override
    public Observable<Reply> addReply(int articleId, String category, String content) {
        // Wraps the blocking send so that a null body becomes an error; on success one Reply is
        // emitted.
        return Observable.create(e -> {
            try {
                Reply result = api.sendArticleReply(new SendReplyBody(articleId, category, content))
                        .blockingFirst();

                if (result != null) {
                    e.onNext(result);
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                // Every failure is replaced by a bare Exception with no message or cause; the
                // original is only printed to stderr.
                e.onError(new Exception());
                ex.printStackTrace();
            }
        });
    }


    @Override
    public Observable<List<ArticleBanner>> getBanners() {
        return api.getArticleBannersType1();
    }

    @Override
    public Observable<List<ArticleBanner>> getHomeBanners() {
        return api.getArticleBannersType2();
    }

    @Override
    public Observable<List<ArticleBanner>> getFeedBanners() {
        return api.getArticleBannersType3();
    }

    @Override
    public Observable<PageResult<Article>> getCollectedArticles(int page, int size) {
        return api.getArticles(page, size);
    }

    @Override
    public Observable<Void> deleteArticle(int articleId) {
        // Completing without items signals success, and a false isSuccess() becomes onError. A
        // null result makes isSuccess() throw NullPointerException, which lands in the same catch.
        return Observable.create(e -> {
            try {
                RequestResult result = api.deleteFavoriteArticle(new ArticleIdBody(articleId)).blockingFirst();

                if (result.isSuccess()) {
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(new Exception());
                ex.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> deleteCollocation(int articleId) {
        return Observable.create(e -> {
            try {
                RequestResult result = api.addFavoriteArticle(new ArticleIdBody(articleId)).blockingFirst();

                if (result.isSuccess()) {
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(new Exception());
                ex.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Article> getArticle(int articleId) {
        return api.getArticle(articleId);
    }

    @Override
    public Observable<List<Article>> getRelatedArticles(int articleId) {
        return api.getArticlesByAuthor(articleId);
    }

    @Override
    public Observable<PageResult<Article>> getArticlesByAuthor(int id) {
        return api.getArticlesByCollocation(id);
    }

    @Override
    public Observable<PageResult<Article>> getArticlesByCategory(int id, int page) {
        return api.getRelatedArticles(id, page);
    }

    @Override
    public Observable<PageResult<Article>> getArticles(int categoryId, int page, int pageSize) {
        return api.getAuthorArticles(categoryId, page, pageSize);
    }

    @Override
    public Observable<HotSearchWordModel> getHotSearchWords() {
        // Hot words are cached for 3 * 60 * 60 = 10,800, three times the daily recommends
        // lifetime, and the response is stored without conversion.
        String[] keys = {"getHotSearchWord"};
        Observable<HotSearchWordModel> cache = this.cache.getSession().getObject(keys)
                .map(cacheData -> (HotSearchWordModel) cacheData);
        Observable<HotSearchWordModel> fetch = api.getHotSearchKeywords().doOnNext(result -> this.cache.getSession().putObject(result, 3 * 60 * 60, keys));

        return Observable.concat(cache, fetch).elementAt(0).toObservable();
    }

    @Override
    public Observable<HotSearchWordModel> getTrendingSearchWords() {
        // Uses its own key, so trending and hot words are cached separately even though both are
        // HotSearchWordModel.
        String[] keys = {"fetchContentSearchKeywords"};
        Observable<HotSearchWordModel> cache = this.cache.getSession().getObject(keys)
                .map(cacheData -> (HotSearchWordModel) cacheData);
        Observable<HotSearchWordModel> fetch = api.getContentSearchKeywords().doOnNext(result -> this.cache.getSession().putObject(result, 3 * 60 * 60, keys));

        return Observable.concat(cache, fetch).elementAt(0).toObservable();
    }

    @Override
    public Observable<PageResult<Article>> searchArticles(String keyword, int sorting, int page) {
        return api.searchArticles(keyword, sorting, page);
    }

    @Override
    public Observable<List<SpuSet>> getSpuSetsByFilter(String tableId, String name, String otherName, String tagName, String minPrice, String maxPrice, String itemName) {
        return api.searchSpuSets(tableId, name, otherName, tagName, minPrice, maxPrice, itemName);
    }

    @Override
    public Observable<List<NewSpus>> getNewSpus(String otherName, CollocationApi.SortStrategy orderOption, String minPrice, String maxPrice, String colorNames, String tagNames, String itemName, String sex) {
        // Only the sort option becomes a request parameter here. buildFilterParams gets null as
        // its first argument, and its order_by entry is read back as a String; if there is no such
        // entry, null is sent.
        Map params = RequestParamUtils.buildFilterParams(null, orderOption);
        return Observable.create(e -> {
            // Blocks until the search returns. An error or an empty response makes blockingFirst
            // throw, and with no catch here Observable.create routes that to onError.
            List<NewSpu> result = api.searchNewSpus(otherName, (String) params.get("order_by"), minPrice, maxPrice, colorNames, tagNames, itemName, sex).blockingFirst();
            List<NewSpus> spuses = new ArrayList<>();
            // Each NewSpu is wrapped one-to-one in a NewSpus in server order; an empty result
            // emits an empty list.
            for (NewSpu newspu : result) {
                spuses.add(new NewSpus(newspu));
            }
            e.onNext(spuses);
        });
    }

    @Override
    public Observable<PageResult<Top3History>> getTopHistory(int page, int pageSize) {
        return api.getSuperstarSkuList(page, pageSize);
    }

    @Override
    public Observable<FilterResult> filterCollocations(String id, String name, String brands, String stags, String clabels) {
        return api.getCollocationSkuFilterParams(id, name, brands, stags, clabels);
    }

    @Override
    public Observable<FilterResult> filterCollocations(String id, String name, String sex, String scenes) {
        return api.getCollocationFilterParams(id, name, sex, scenes);
    }


    @Override
    public Observable<Void> removeFavorite(String noteId) {
        return Observable.create(e -> {
            try {
                // Unlike addReply and deleteArticle, this forwards the original exception, keeping
                // its type and message.
                RequestResult result = api.updateArticleComment(new ArticleReplyBody(noteId, false)).blockingFirst();
                if (result.isSuccess()) {
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    @Override
    public Observable<Void> unlikeArticle(String articleId) {
        return Observable.create(e -> {
            try {
                RequestResult result = api.updateCollocationArticleComment(new ArticleReplyBody(articleId, false)).blockingFirst();
                if (result.isSuccess()) {
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    @Override
    public Observable<String> getShareUrl() {
        // Picks one entry at random: for a list of 3, nextInt(3) yields 0, 1 or 2. An empty list
        // makes nextInt(0) throw IllegalArgumentException, which map delivers as onError. A new
        // Random is built on every emission.
        return api.getCommentEncourageWords().map(urls -> {
            int random = new Random().nextInt(urls.size());
            return urls.get(random);
        });
    }

    @Override
    public Observable<PageResult<IndexRecommendData>> getIndexRecommends(int page, int size) {
        return api.getRecommendMix(page, size);
    }

    @Override
    public Observable<List<ShopInfo>> getShopInfos(String ids) {
        return api.searchBrandShops(ids);
    }

    @Override
    public Observable<PageResult<Customer>> getFollowers(int customerId, int page) {
        return api.getFamousCustomers(customerId, page);
    }

    @Override
    public Observable<Meta> getMeta() {
        return api.getRecommendEncourageMeta();
    }

    @Override
    public Observable<Void> follow(FollowBody body) {
        // There is no try/catch here: exceptions from blockingFirst escape the lambda, and
        // Observable.create reports them through onError. A false isSuccess() gives an error with
        // the message request error.
        return Observable.create(e -> {
            RequestResult result = api.followUser(body).blockingFirst();
            if (result.isSuccess()) {
                e.onComplete();
            } else {
                e.onError(new Exception("request error"));
            }
        });
    }

    @Override
    public Observable<Void> unfollow(FollowBody body) {
        return Observable.create(e -> {
            RequestResult result = api.unfollowUser(body).blockingFirst();
            if (result.isSuccess()) {
                e.onComplete();
            } else {
                e.onError(new Exception("request error"));
            }
        });

    }

    @Override
    public Observable<Customer> getCustomer(String id) {
        return api.getFamousCustomer(id);
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return Observable.create(e -> {
            // The count arrives as text in result.result and is parsed, so "7" emits 7. A
            // non-numeric or null value throws NumberFormatException, which create turns into
            // onError.
            RequestResult result = api.getFollowCount().blockingFirst();
            e.onNext(Integer.parseInt(result.result));
        });
    }

    @Override
    public Observable<PageResult<IndexConcernData>> getConcernData(int page, int pageSize) {
        return api.getConcernData(page, pageSize);
    }

    @Override
    public Observable<List<IndexConcernData>> getConcernDataList(int userId, int page) {
        return api.getRecommendedToFollow(userId, page);
    }

    @Override
    public Observable<PageResult<IndexConcernNews>> getConcernNews(int followerId, int startPage, long afterPage) {
        return api.getConcernNews(followerId, startPage, afterPage);
    }

    @Override
    public Observable<List<Category>> getCategories() {
        return api.getHotCategories();
    }

    @Override
    public Observable<Bundle<Category>> getCategoryBundle() {
        return Observable.create(e -> {
            try {
                // blockingFirst waits for the array. Arrays.asList wraps it as a fixed-size list
                // backed by that array, without copying. A null array throws NullPointerException,
                // which is caught and sent as onError.
                Category[] array = api.getCategories().blockingFirst();
                Bundle<Category> bundle = new Bundle<>(Arrays.asList(array));
                e.onNext(bundle);
            } catch (Exception ex) {
                e.onError(ex);
                ex.printStackTrace();
            }
        });
    }

    @Override
    public Observable<GetSpuSetsResponse> getSpuSets() {
        return api.getSpuSets(0, 10, 2);
    }

    @Override
    public Observable<PageResult<DiscoveryRecommendData>> getDiscoveryRecommends(int recommendation_type, int page) {
        return api.getDiscoverPageMix(recommendation_type, page);
    }

    @Override
    public Observable<Void> updateUserBadge(UserBadgeInfo info) {
        return Observable.create(e -> {
            // Same success and error mapping as follow, applied to the badge update.
            RequestResult result = api.updateUserBadgeInfo(info).blockingFirst();
            if (result.isSuccess()) {
                e.onComplete();
            } else {
                e.onError(new Exception("request error"));
            }
        });
    }

    @Override
    public Observable<PageResult<CollocationArticle>> getCollocationsByTag(String tagName, int categoryId, int page) {
        return api.getCollocationArticles(tagName, categoryId, page);
    }

    @Override
    public Observable<PageResult<CollocationArticle>> getCollocationFeed(int categoryId, int page) {
        return api.getCollocationArticlesByRelated(categoryId, page);
    }

    @Override
    public Observable<Data<Advertisement>> getAdvertisements() {
        return api.getTodayAdBanner();
    }

    @Override
    public Observable<Data<Advertisement>> getSplashAdvertisements() {
        return api.getDiscoverAdBanner();
    }

    @Override
    public Observable<List<SpuSet>> getSpuSetsOfCategory(int id) {
        return api.getSpuSetList(id, 5);
    }


    @Override
    public Observable<Data<List<HotSearchWord>>> getHotSearchWordData() {
        return api.getCollocationArticleHotWords();
    }

    @Override
    public Observable<Data<List<HotSearchWord>>> getRegionHotSearchWords() {
        return api.getArticleHotWords();
    }

    @Override
    public Observable<PageResult<CollocationArticle>> searchCollocations(String keyword, int sorting, int page) {
        return api.getCollocationArticlesOrdered(keyword, sorting, page);
    }

    @Override
    public Observable<PageResult<Article>> getArticlesByKeyword(String keyword, int sorting, int page) {
        return api.getArticlesOrdered(keyword, sorting, page);
    }

    @Override
    public Observable<CollocationArticle> getCollocation(int id) {
        return api.getCollocationArticle(id);
    }

    @Override
    public Observable<PageResult<Reply>> getReplyList(int page, int articleId) {
        return api.getCollocationArticleComments(page, articleId);
    }

    @Override
    public Observable<PageResult<Reply>> getMyReplies(int page, int pageSize) {
        return api.getCollocationComments(page, pageSize);
    }

    @Override
    public Observable<Reply> replyToReply(int collocationId, String content, String replyToId) {
        // Same null-to-error mapping and bare-Exception replacement as addReply, using the
        // collocation reply body.
        return Observable.create(e -> {
            try {
                Reply result = api.sendCollocationReply(new SendCollocationReplyBody(collocationId, content, replyToId))
                        .blockingFirst();
                if (result != null) {
                    e.onNext(result);
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(new Exception());
                ex.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Reply> likeReply(int id, String desc, String categories) {

        return Observable.create(e -> {
            try {
                Reply result = api.sendCollocationArticleReply(new SendCollocationArticleReplyBody(id, desc, categories))
                        .blockingFirst();
                if (result != null) {
                    e.onNext(result);
                } else {
                    e.onError(new Exception());
                }
            } catch (Exception ex) {
                e.onError(new Exception());
                ex.printStackTrace();
            }
        });
    }

    @Override
    public Observable<Void> deleteDraft(String draftId) {
        return Observable.create(e -> {
            try {
                // The response is awaited but its content is ignored, so any answer counts as
                // success and only a thrown exception fails.
                api.updateCollocationComment(new ArticleReplyBody(draftId, false)).blockingFirst();
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        });
    }

    @Override
    public Observable<EmptyResult> likeArticle(int articleId) {
        // The article pages take back a like through likeArticle (EmptyResultInteractor) and
        // like through collectArticle (DeleteItem).
        return api.deleteFavoriteCollocationArticle(new CollocationArticleIdBody(articleId));
    }

    @Override
    public Observable<EmptyResult> collectArticle(int articleId) {
        return api.addFavoriteCollocationArticle(new CollocationArticleIdBody(articleId));
    }

    @Override
    public Observable<PageResult<DarenResult>> getDarenList(int type, int limit, int currentPage) {
        return api.getDarenNews(type, limit, currentPage);
    }

    @Override
    public Observable<List<CollocationHadSeen>> getCollocationsSeen() {
        return api.getTodayMustTrySet();
    }

    @Override
    public Observable<RecommendAuthorShop> getRecommendAuthorShop(int id) {
        return api.getRecommendAuthorShops(id);
    }

    @Override
    public Observable<List<HotSearchWord>> getHotWords() {
        return api.getHotElements();
    }

    @Override
    public Observable<SpuSet> getSpuSet(int spuSetId) {
        return api.getSpuSetInfo(spuSetId);
    }

    @Override
    public Observable<List<String>> getSearchHistory() {
        return api.getAllAppCategories();
    }

}
