package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Chooses one of three requests: unfavourite one collocation, delete several collocations, or set a
 * collection state.
 */
public class SetItemsUseCase extends RepositoryBackedInteractor<Void> {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Before any selector is called, itemId is 0, so the build goes to unfavoriteCollocation(0).
     */
    private int itemId;
    private List<Integer> itemIds;
    private int targetId;
    private boolean force;

    @Inject
    public SetItemsUseCase(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Each selector resets the other selections to -1 or null. Passing -1 here routes the build
     * away from unfavoriteCollocation.
     */
    public SetItemsUseCase selectItem(int itemId) {
        itemIds = null;
        targetId = -1;
        this.itemId = itemId;
        this.force = false;
        return this;
    }

    public SetItemsUseCase selectItems(List<Integer> itemIds) {
        itemId = -1;
        targetId = -1;
        this.itemIds = itemIds;
        this.force = false;
        return this;
    }

    public SetItemsUseCase selectTarget(int targetId) {
        itemId = -1;
        itemIds = null;
        this.targetId = targetId;
        this.force = false;
        return this;
    }

    /**
     * This is the only selector that can set force to true. The others reset it to false.
     */
    public SetItemsUseCase selectTargetForced(int targetId, boolean force) {
        itemId = -1;
        itemIds = null;
        this.targetId = targetId;
        this.force = force;
        return this;
    }

    public SetItemsUseCase copy() {
        // itemId, targetId, itemIds and force are all carried over as they are.
        SetItemsUseCase copy = new SetItemsUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
        copy.itemId = itemId;
        copy.itemIds = itemIds;
        copy.targetId = targetId;
        copy.force = force;
        return copy;
    }

    @Override
    protected Observable<Void> buildObservable() {
        // the selector called last decides which request is sent; -1 marks an unused selection
        if (itemId == -1) {
            if (targetId != -1) {
                return repository.setCollectionState(targetId, force);
            } else {
                // Reached when both itemId and targetId are -1, so itemIds is passed as set,
                // including null.
                return repository.deleteCollocations(itemIds);
            }
        }
        return repository.unfavoriteCollocation(itemId);
    }

}
