/*
 * Service with mixed responsibilities: user fit parameters, messages, daily recommendations,
 * collocation preferences, article banners with likes and replies, feedback, and expert history.
 * Most calls return Observables, and paged calls wrap their results in PageResult. clearCache is
 * the only synchronous method and takes a model class.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.domain.model.jarvis.Feedback;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;

import io.reactivex.Observable;

import java.util.List;

public interface Jarvis {
    Observable<UserFitParams> getUserFitParams();

    Observable<UserFitParams> updateUserFitParams(UserFitParams userFitParams);

    Observable<List<Message>> getMessage(String type);

    /**
     * Takes a date string. The no-argument overload below asks for recommendations without one.
     */
    Observable<DailyRecommends> getDailyRecommends(String date);

    Observable<DailyRecommends> getDailyRecommends();

    Observable<CollocationPreference> getCollocationPreference();

    Observable<CollocationPreference> updateCollocationPreference(CollocationPreferenceRequest preferenceRequest);

    /**
     * Synchronous and keyed only by class, unlike the collocation cache, which also takes an id.
     */
    void clearCache(Class clazz);

    Observable<List<ArticleBanner>> getZhuanTiArticle();

    Observable<ArticleBanner> getExpertBannerDetail(int topicId);

    Observable<PageResult<ArticleBanner>> getHistoryArticle(int page);

    Observable<List<ArticleBanner>> getPinPaiArticle();

    Observable<List<ArticleBanner>> getJiaoDianArticle();

    Observable<Void> likeArticle(int id);

    Observable<Void> removeLikeArticle(int id);

    /**
     * Returns every reply as a plain list. The overload below fetches one page in a PageResult.
     */
    Observable<List<Reply>> getReply(int articleId);

    Observable<PageResult<Reply>> getReply(int articleId, int page);

    /**
     * Takes the article id plus the String parameters s and id.
     */
    Observable<Void> sendReply(int articleId, String s, String id);

    Observable<Void> sendFeedback(Feedback feedback);

    /**
     * Returns untyped nested lists, so callers must cast each inner element themselves.
     */
    Observable<List<List<Object>>> getMessageIds();

    Observable<List<ArticleBanner>> getExpertHistory(int expertId);
}
