/*
 * Loads the image data of one collocation, returned as a Collocation, from CollocationService by
 * id. The id is set with a chained setter and carried over by clone.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCollocationImage extends CollocationInteractor<Collocation>{

    private int collocationId;

    /**
     * Package-private, so code outside this package cannot call it directly and gets instances
     * through injection or clone.
     */
    @Inject
    GetCollocationImage(CollocationService collocationService,
                        InteractorExecutor interactorExecutor,
                        PostInteractionThread postInteractionThread){
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public GetCollocationImage setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    @Override
    public GetCollocationImage clone() {
        // Constructs the copy first and sets the id in a second step; the result matches the
        // one-line chained form in GetCollocation.
        GetCollocationImage getCollocationImage = new GetCollocationImage(collocationService, interactorExecutor, postInteractionThread);
        getCollocationImage.setCollocationId(collocationId);
        return getCollocationImage;
    }

    @Override
    protected Observable<Collocation> buildObservable() {
        return collocationService.getCollocationImage(collocationId);
    }
}
