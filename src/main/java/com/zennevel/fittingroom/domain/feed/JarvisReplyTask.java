/*
 * Picks one of three jarvis calls at build time based on mode. mode is set as a side effect of
 * whichever of setLimit, setStatus or setCategory ran last. Each call also receives deviceId and
 * userToken, which have their own setters and leave mode untouched. Because mode starts at 0 and
 * the default branch repeats case 0, a task where none of the three mode setters was called issues
 * addReply with limit 0.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class JarvisReplyTask extends JarvisInteractor<Reply> {

    /**
     * Mapping: 0 uses addReply with limit, 1 uses replyToReply with status, and 2 uses likeReply
     * with category; only the most recent mode setter counts.
     */
    private int mode;
    private String deviceId;
    private String userToken;
    private int limit;
    private int category;
    private int status;

    @Inject
    public JarvisReplyTask(CommunityApi communityApi, BackgroundExecutor subscribeScheduler, ThreadScheduler observeScheduler, ViewHelper viewHelper) {
        super(communityApi, subscribeScheduler, observeScheduler, viewHelper);
    }

    @Override
    protected Observable<Reply> buildObservable() {
        Observable<Reply> replyObservable;
        // Example: setStatus(3) followed by setCategory(7) leaves mode at 2, so likeReply(7,
        // deviceId, userToken) runs and the stored status of 3 is ignored.
        switch (mode) {
            case 0:
                replyObservable = jarvis.addReply(limit, deviceId, userToken);
                break;
            case 1:
                replyObservable = jarvis.replyToReply(status, deviceId, userToken);
                break;
            case 2:
                replyObservable = jarvis.likeReply(category, deviceId, userToken);
                break;
            // The setters only ever store 0, 1 or 2 in mode, and this branch mirrors case 0.
            default:
                replyObservable = jarvis.addReply(limit, deviceId, userToken);
                break;
        }
        return replyObservable;
    }

    /**
     * These two setters can run in any order relative to the mode setters, since the fields are
     * read only when the observable is built.
     */
    public JarvisReplyTask setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public JarvisReplyTask setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    /**
     * Sets mode as well as the value, so calling it after setStatus or setCategory switches the
     * request back to addReply.
     */
    public JarvisReplyTask setLimit(int limit) {
        this.mode = 0;
        this.limit = limit;
        return this;
    }

    public JarvisReplyTask setCategory(int category) {
        this.mode = 2;
        this.category = category;
        return this;
    }

    public JarvisReplyTask setStatus(int status) {
        this.mode = 1;
        this.status = status;
        return this;
    }
}
