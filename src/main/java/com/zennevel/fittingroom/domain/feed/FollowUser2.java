/*
 * Unfollows using a FollowBody: setBody either takes a ready body or builds one from two strings,
 * and buildObservable hands that body to the community API's unfollow call.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.FollowBody;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FollowUser2 extends JarvisInteractor<Void> {

    FollowBody body;

    /**
     * Returns copy(), not super.clone(), so the result shares the injected dependencies but its
     * body is null and must be set again.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Inject
    protected FollowUser2(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.unfollow(body);
    }

    public FollowUser2 setBody(FollowBody body) {
        this.body = body;
        return this;
    }

    public FollowUser2 setBody(String brandId, String matchApply) {
        // Arguments go to the FollowBody constructor in the same order, brandId then matchApply.
        this.body = new FollowBody(brandId, matchApply);
        return this;
    }


    public FollowUser2 copy() {
        return new FollowUser2(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }
}
