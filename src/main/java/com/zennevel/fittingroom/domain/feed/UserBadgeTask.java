/*
 * Sends a badge update through jarvis.updateUserBadge. The badge kind is chosen by calling
 * useFollowBadge or useNotificationBadge before the build. Each of these replaces badgeInfo with a
 * new UserBadgeInfo built from a fixed type string, so the last one called decides the request.
 * badgeInfo is null until one of them has run.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.UserBadgeInfo;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserBadgeTask extends JarvisInteractor<Void> {

    private static final String FOLLOW_TYPE = "follow";
    private static final String NOTIFICATION_TYPE = "notification";
    /**
     * Package-private, so code in the same package can also assign it directly.
     */
    UserBadgeInfo badgeInfo;

    @Inject
    protected UserBadgeTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler,
                            ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        // Reads badgeInfo at build time, so the selection made just before building is the one
        // sent.
        return jarvis.updateUserBadge(badgeInfo);
    }

    public UserBadgeTask useFollowBadge() {
        badgeInfo = new UserBadgeInfo(FOLLOW_TYPE);
        return this;
    }

    public UserBadgeTask useNotificationBadge() {
        badgeInfo = new UserBadgeInfo(NOTIFICATION_TYPE);
        return this;
    }
}
