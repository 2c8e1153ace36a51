/*
 * Holds what the directional head image use cases share: a HeadImageApi and a BodyDecor that each
 * subclass passes to a single API method inside buildObservable. Callers set the decor with the
 * chainable setBodyDecor before the use case runs. The executor, scheduler and view helper go only
 * to BaseUseCase.
 */
package com.zennevel.fittingroom.domain.headimage;

import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

public abstract class HeadImageObservableBase extends BaseUseCase<Bundle<HeadImage>> {
    protected HeadImageApi headImageApi;
    /**
     * Null until setBodyDecor is called, because the constructor never assigns it; subclasses read
     * it without checking.
     */
    protected BodyDecor bodyDecor;

    protected HeadImageObservableBase(HeadImageApi headImageApi, BackgroundExecutor backgroundExecutor,
                                        ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.headImageApi = headImageApi;
    }

    /**
     * Returns this, so a caller can chain the setter before running the use case; calling it again
     * replaces the stored decor.
     */
    public HeadImageObservableBase setBodyDecor(BodyDecor bodyDecor) {
        this.bodyDecor = bodyDecor;
        return this;
    }
}
