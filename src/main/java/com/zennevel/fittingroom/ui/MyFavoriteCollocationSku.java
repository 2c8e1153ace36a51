/*
 * Collocation SKU list restricted to the user's favorites, because filterFavorite returns true.
 * The onSetArgs hooks and the page-change hook are empty, so none of them adds query arguments or
 * reacts to paging. The list scrolls horizontally, with no title bar and no sorting.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSkuIds;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.util.Sensors;

public class MyFavoriteCollocationSku extends CollocationSkusFragment {

    protected void onSetArgs(GetCollocationSkuIds getCollocationSkuIds) {

    }

    @Override
    protected void onSetArgs(GetFirstNewSpuInteractor getNewSpuList) {
    }

    @Override
    protected void onSetArgs(GetNewSpuV2UseCase getSpuListV2) {
    }

    @Override
    public void onBoxViewPageChangeListener(int position, int lastPostion) {
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    protected boolean filterFavorite() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        // -1 stands for no title resource. isTitleBarEnabled returns false anyway.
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
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The event is tracked before super.setUserVisibleHint runs, and only when the fragment
        // turns visible.
        if (isVisibleToUser) {
            Sensors.trackEvent("likelist", "items");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
