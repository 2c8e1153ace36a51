/*
 * Loads hot search words through a single parameterless jarvis.getRegionHotSearchWords call. The
 * result is wrapped in a Data holding a list, and since the task keeps no state, every build makes
 * the same request.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HotSearchWordsTask extends JarvisInteractor<Data<List<HotSearchWord>>> {

    @Inject
    protected HotSearchWordsTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<Data<List<HotSearchWord>>> buildObservable() {
        // The observable is returned straight from jarvis, with no filtering or mapping applied.
        return jarvis.getRegionHotSearchWords();
    }
}
