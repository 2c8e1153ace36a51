package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuIds;
import com.zennevel.fittingroom.domain.service.CollocationService;

/**
 * A fixed, unsortable list built with the boolean form of FilterStrategy rather than shop or
 * category ids.
 */
public class FittingRecordFragment extends CollocationSkusFragment {

    @Override
    protected int getTitleResId() {
        return R.string.fitting_record;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_try_history;
    }

    @Override
    protected boolean isSortable() {
        return false;
    }

    @Override
    protected void onSetArgs(GetCollocationSkuIds getCollocationSkuIds) {
        getCollocationSkuIds.setFilterStrategy(new CollocationService.FilterStrategy(true));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Always enabled here, unlike FilterCollocationsFragment, which enables it only when no
        // shop is set.
        mCollocationSkusView.enableBrand();
    }
}
