package com.zennevel.fittingroom.domain.usecase.message;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import javax.inject.Inject;

/**
 * The hint shown in an empty reply box, as JarvisStringQuery picks it.
 */
public class MessageHintUseCase extends JarvisStringQuery {
    @Inject
    public MessageHintUseCase(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }
}
