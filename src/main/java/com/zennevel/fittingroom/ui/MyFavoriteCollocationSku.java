package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuIds;
import com.zennevel.fittingroom.util.Sensors;

/**
 * Favourites-only list of collocation SKUs, shown without its own title bar and without sorting.
 */
public class MyFavoriteCollocationSku extends CollocationSkusFragment {

    @Override
    protected void onSetArgs(GetCollocationSkuIds getCollocationSkuIds) {

    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean filterFavorite() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        // No title resource; the title bar is disabled here anyway.
        return -1;
    }

    @Override
    protected boolean isSortable() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_collocation_skus;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCollocationSkusView.enableBrand();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Tracked before the parent handles visibility, each time the page becomes visible.
        if (isVisibleToUser) {
            Sensors.trackEvent("likelist", "items");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
