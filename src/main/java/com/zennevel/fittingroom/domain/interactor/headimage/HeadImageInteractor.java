/*
 * Shared base for the head-image lookups, each of which returns a bundle of head images. It holds
 * the repository and a BodyDecor parameter that callers set through the chaining setter before
 * running the lookup, and each subclass only chooses which repository query to issue.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

public abstract class HeadImageInteractor extends Interactor<Bundle<HeadImage>> {

    protected HeadImageRepo repo;
    /**
     * Left unset by the constructor; it stays null until setBodyDecor runs and is then passed
     * unchanged to the repository.
     */
    protected BodyDecor bodyDecor;

    protected HeadImageInteractor(HeadImageRepo repo, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.repo = repo;
    }

    /**
     * Returns this so a caller can chain further calls straight after setting the decor.
     */
    public HeadImageInteractor setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        return this;
    }
}
