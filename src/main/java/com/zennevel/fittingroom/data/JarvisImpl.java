/*
 * Implements the Jarvis service by delegating to WebService and, for collocation preference, fit
 * parameters and daily recommendations, putting the cache repository from CurrentAccountInfo in
 * front of it. Cached reads concatenate a cache lookup with a network call and keep only the first
 * item, so the server is asked only when the cache yields nothing, and each server result is
 * written back under a fixed key. Update methods post to the server and overwrite that same key,
 * so later reads see the new value. Reply and like operations wrap a blocking request in an
 * Observable that only completes or errors.
 */
package com.zennevel.fittingroom.data;

import com.google.gson.Gson;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.jarvis.DailyRecommendsWrapper;
import com.zennevel.fittingroom.data.internal.model.preference.CollocationPreferenceWrapper;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.jarvis.Feedback;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JarvisImpl implements Jarvis{

    /**
     * Both collaborators are set once by the injected constructor; each method fetches the cache
     * repository through currentAccountInfo on every call instead of keeping it.
     */
    private WebService webService;
    private CurrentAccountInfo currentAccountInfo;

    @Inject
    JarvisImpl(WebService webService, CurrentAccountInfo currentAccountInfo){
        this.webService = webService;
        this.currentAccountInfo = currentAccountInfo;
    }


    @Override
    public Observable<CollocationPreference> getCollocationPreference() {
        // This key is shared with updateCollocationPreference, so both must use the same segments
        // for an update to show up here.
        String[] keySegs = {"getCollocationPreference"};
        // concat subscribes to the web call only after the cache source completes, and
        // elementAt(0) ends the chain at the first item, so a cache hit skips the network. On an
        // empty cache the server value is converted, stored with lifetime 86400 (24*60*60) and
        // emitted; if both sources are empty the result completes with no item, and a cache error
        // is passed on without trying the network.
        return Observable.concat(
                currentAccountInfo.getUserCacheRepo()
                        .getAsObject(keySegs)
                        .map(o -> ((CollocationPreference)o)),
                        webService.getCollocationPreference()
                                .map(o->((CollocationPreferenceWrapper)o).toCollocationPreference())
                                .doOnNext(collocationPreference -> currentAccountInfo.getUserCacheRepo().put(collocationPreference, 24*60*60, keySegs))
        ).elementAt(0).toObservable();
    }

    @Override
    public Observable<CollocationPreference> updateCollocationPreference(CollocationPreferenceRequest preference){
        String[] keySegs = {"getCollocationPreference"};
        // The request is serialized with Gson, but what gets cached and emitted is the server's
        // reply, not the request.
        return webService.postCollocationPreference(new Gson().toJson(preference)+"")
                .map(o->((CollocationPreferenceWrapper)o).toCollocationPreference())
                .doOnNext(collocationPreference -> currentAccountInfo.getUserCacheRepo().put(collocationPreference, 24*60*60, keySegs));
    }

    @Override
    public Observable<UserFitParams> getUserFitParams() {
        // The key spelling differs from the method name, but it must match updateUserFitParams and
        // clearCache.
        String[] keySegs = {"getUsrFitParams"};
        // Same cache-then-network order as getCollocationPreference; the web result is already a
        // UserFitParams, so there is no conversion step.
        return Observable.concat(
                currentAccountInfo.getUserCacheRepo()
                        .getAsObject(keySegs)
                        .map(o -> ((UserFitParams)o)),
                webService.queryUserFitParams()
                        .doOnNext(userFitParams -> currentAccountInfo.getUserCacheRepo().put(userFitParams, 24*60*60, keySegs))
        ).elementAt(0).toObservable();
    }

    @Override
    public Observable<UserFitParams> updateUserFitParams(UserFitParams userFitParams) {
        String[] keySegs = {"getUsrFitParams"};
        return webService.updateUserFitParams(userFitParams)
                .doOnNext(fitParams -> currentAccountInfo.getUserCacheRepo().put(fitParams, 24*60*60, keySegs));
    }

    @Override
    public void clearCache(Class clazz){
        // Only the UserFitParams entry is replaced; any other class leaves the cache untouched.
        if(clazz.equals(UserFitParams.class)){
            String[] keySegs = {"getUsrFitParams"};
            currentAccountInfo.getUserCacheRepo().put("", 0, keySegs);
        }


    }



    @Override
    public Observable<DailyRecommends> getDailyRecommends() {
        String[] keySegs = {"getDailyRecommends"};
        // Stored with lifetime 3600 (60*60), one twenty-fourth of the value used for the
        // preference and fit-parameter entries.
        return Observable.concat(
                currentAccountInfo.getUserCacheRepo()
                        .getAsObject(keySegs)
                        .map(o -> ((DailyRecommends)o)),
                webService.getDailyRecommends()
                        .map(o -> ((DailyRecommendsWrapper)o).toDailyRecommends())
                        .doOnNext(dailyRecommends -> currentAccountInfo.getUserCacheRepo().put(dailyRecommends, 60*60, keySegs))
        ).elementAt(0).toObservable();
    }

    @Override
    public Observable<DailyRecommends> getDailyRecommends(String filter) {
        // The filtered variant neither reads nor writes the cache, so every call goes to the
        // server and never replaces the unfiltered entry.
        return webService.getDailyRecommends(filter)
                .map(o -> ((DailyRecommendsWrapper)o).toDailyRecommends());
    }

    @Override
    public Observable<Void> sendFeedback(Feedback feedback) {
        // TODO: 实现当前方法
        return Observable.create(subscriber -> {
            try {
                subscriber.onComplete();
            }catch(Exception e){
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    @Override
    public Observable<List<Reply>> getReply(int article_id) {
        return webService.getReply(article_id);
    }

    @Override
    public Observable<PageResult<Reply>> getReply(int article_id, int page) {

        return webService.getReply(article_id,page);

    }
    @Override
    public Observable<List<Message>> getMessage(String id) {
        return webService.getMessage(id);
    }

    @Override
    public Observable<List<List<Object>>> getMessageIds() {
        return webService.getMessageIds();
    }

    @Override
    public Observable<Void> sendReply(int article_id, String comment_parent_id, String content) {
        // Emits no items: success completes, while a server-side failure or any thrown exception
        // becomes a bare Exception without the cause.
        return Observable.create(subscriber -> {
            try {
                // blockingFirst holds the subscribing thread until the server answers.
                RequestResult requestResult = webService.sendReply(article_id, comment_parent_id, content).blockingFirst();
                if(requestResult.isSuccess()){
                    subscriber.onComplete();
                }else{
                    subscriber.onError(new Exception());
                }
            }catch (Exception e){
                // The original exception is only printed, not passed to the subscriber.
                subscriber.onError(new Exception());
                e.printStackTrace();
            }

        });
    }

    @Override
    public Observable<List<ArticleBanner>> getJiaoDianArticle() {
        return webService.getJiaoDianArticle();
    }

    @Override
    public Observable<List<ArticleBanner>> getZhuanTiArticle() {
        return webService.getZhuanTiArticle();
    }

    @Override
    public Observable<List<ArticleBanner>> getPinPaiArticle() {
        return webService.getPinPaiArticle();
    }

    @Override
    public Observable<PageResult<ArticleBanner>> getHistoryArticle(int start) {
        // The start argument is passed through unchanged to the history topic endpoint.
        return webService.getHistoryTopicArticle(start);
    }


    @Override
    public Observable<Void> likeArticle(int article_id) {
        // Same pattern as sendReply: completion means the server reported success.
        return Observable.create(subscriber -> {
            try {
                RequestResult requestResult = webService.likeArticle(article_id).blockingFirst();
                if(requestResult.isSuccess()){
                    subscriber.onComplete();
                }else{
                    subscriber.onError(new Exception());
                }
            }catch (Exception e){
                subscriber.onError(new Exception());
                e.printStackTrace();
            }

        });
    }

    @Override
    public Observable<Void> removeLikeArticle(int article_id) {
        // Mirrors likeArticle, so completion means the server accepted the removal.
        return Observable.create(subscriber -> {
            try {
                RequestResult requestResult = webService.removeLikeArticle(article_id).blockingFirst();
                if(requestResult.isSuccess()){
                    subscriber.onComplete();
                }else{
                    subscriber.onError(new Exception());
                }
            }catch (Exception e){
                subscriber.onError(new Exception());
                e.printStackTrace();
            }

        });
    }

    @Override
    public Observable<ArticleBanner> getExpertBannerDetail(int article_id) {
        return webService.getExpertBannerDetail(article_id);

    }

    @Override
    public Observable<List<ArticleBanner>> getExpertHistory(int user_id) {
        return webService.getExpertHistory(user_id);
    }
}
