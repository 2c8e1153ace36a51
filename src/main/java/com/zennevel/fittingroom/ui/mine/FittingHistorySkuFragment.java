/*
 * Shows the SKU list of the parent collocation fragment as a fitting-history view, using its own
 * layout with no title bar, no sorting and no back-stack entry. Each result list toggles an
 * empty-state layout.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;

import java.util.List;

public class FittingHistorySkuFragment extends CollocationSkusFragment {

    /**
     * Assigned by FittingHistorySkuFragment_ViewBinding from R.id.layout_empty, so it is only
     * usable between view binding and unbind.
     */
    @BindView(R.id.layout_empty)
    View layoutEmpty;

    @Override
    protected boolean filterHistory() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_fitting_history_sku;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    @Override
    protected boolean isSortable() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    /**
     * Shows the empty layout for an empty result and hides it for a non-empty one.
     */
    @Override
    protected void onResult(List<NewSpu> list) {
        layoutEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSetArgs(GetFirstNewSpuInteractor useCase) {

    }

    @Override
    protected void onSetArgs(GetNewSpuV2UseCase useCase) {

    }


    @Override
    public void onBoxViewPageChangeListener(int index, int size) {
        if (list != null) {
        }
    }
}
