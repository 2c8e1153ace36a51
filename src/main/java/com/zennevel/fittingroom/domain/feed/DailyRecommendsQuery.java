/*
 * Fetches DailyRecommends through the CommunityApi, either as a keyword search or as today's
 * recommendations, depending on whether a keyword is set.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DailyRecommendsQuery extends JarvisInteractor<DailyRecommends> {
    String keyword;

    public DailyRecommendsQuery setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Inject
    public DailyRecommendsQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<DailyRecommends> buildObservable() {
        // A null or empty keyword selects getTodayRecommends. For example, setKeyword("summer")
        // leads to getDailyRecommends("summer"), while setKeyword("") falls back to today's list.
        // The keyword persists on the instance, so setting it to null restores the default branch.
        if (keyword != null && !"".equals(keyword)) {
            return jarvis.getDailyRecommends(keyword);
        }
        return jarvis.getTodayRecommends();
    }
}
