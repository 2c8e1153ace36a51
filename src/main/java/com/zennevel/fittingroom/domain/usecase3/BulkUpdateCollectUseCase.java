package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.model.order.BulkUpdateCollectBody;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends one bulk collect update that covers every id in the array, all with the same collection
 * type and state.
 */
public class BulkUpdateCollectUseCase extends RepositoryBackedInteractor<List<AddCollectionResponse>> {
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never throws CloneNotSupportedException, because it returns copy() instead of calling
        // Object.clone().
        return copy();
    }

    private int collectionType;
    private int state;
    /**
     * Stored by reference, so any changes to the array before building show up in the request
     * body.
     */
    private Integer[] ids;

    public BulkUpdateCollectUseCase setCollectionType(int collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    public BulkUpdateCollectUseCase setState(int state) {
        this.state = state;
        return this;
    }

    public BulkUpdateCollectUseCase setIds(Integer[] ids) {
        this.ids = ids;
        return this;
    }

    @Inject
    BulkUpdateCollectUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<AddCollectionResponse>> buildObservable() {
        // The body is assembled at build time from the current field values.
        return repository.bulkUpdateCollects(new BulkUpdateCollectBody(collectionType, state, ids));
    }

    /**
     * The new instance shares the four dependencies but not collectionType, state or ids. It starts
     * with 0, 0 and null.
     */
    public BulkUpdateCollectUseCase copy() {
        return new BulkUpdateCollectUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

}
