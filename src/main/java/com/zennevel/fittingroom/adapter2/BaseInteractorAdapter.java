/*
 * Base for delegates that create and bind RecyclerView holders, recording the use cases they start
 * so one detach call can cancel them all.
 */
package com.zennevel.fittingroom.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.usecase.BaseUseCase;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseInteractorAdapter {
    private List<BaseUseCase> interactorList = new ArrayList<>();

    /**
     * Records the use case and returns the same instance; the list only grows, so registering one
     * twice means it is cancelled twice.
     */
    public <T extends BaseUseCase> T cloneInteractor(T interactor) {
        interactorList.add(interactor);
        return interactor;
    }

    public void onDetachedFromRecyclerView() {
        for (BaseUseCase useCase : interactorList) {
            if (useCase != null) {
                useCase.cancel();
            }
        }
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args);
}
