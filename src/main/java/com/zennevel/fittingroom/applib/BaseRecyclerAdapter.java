package com.zennevel.fittingroom.applib;

import android.support.v7.widget.RecyclerView;

import com.zennevel.applib.BaseRecyclerViewAdapter;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    private final List<BaseUseCase> interactorList = new ArrayList<>();

    /**
     * Records the use case that a row holds, so that it is cancelled when the adapter leaves its
     * list, and returns the same instance.
     */
    public <T extends BaseUseCase> T cloneInteractor(T interactor) {
        interactorList.add(interactor);
        return interactor;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (BaseUseCase useCase : interactorList) {
            if (useCase != null) {
                useCase.cancel();
            }
        }
    }
}
