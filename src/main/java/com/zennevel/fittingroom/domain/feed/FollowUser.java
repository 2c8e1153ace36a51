/*
 * Sends a follow request built from a FollowBody. setBody takes a ready-made body, setBodyFields
 * builds one from two strings, and buildObservable passes the current body to follow. copy and
 * clone both return a new FollowUser that shares the same four collaborators.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.FollowBody;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FollowUser extends JarvisInteractor<Void> {

    /**
     * Null until one of the setters runs; the setter called last decides the value.
     */
    FollowBody body;

    /**
     * Delegates to copy, so it never throws CloneNotSupportedException even though the signature
     * declares it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    @Inject
    protected FollowUser(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.follow(body);
    }

    public FollowUser setBody(FollowBody body) {
        this.body = body;
        return this;
    }

    public FollowUser setBodyFields(String followerIds, String idols) {
        this.body = new FollowBody(followerIds, idols);
        return this;
    }

    /**
     * Only the collaborators carry over: the new instance's body starts as null, so set it again
     * before building.
     */
    public FollowUser copy() {
        return new FollowUser(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }
}
