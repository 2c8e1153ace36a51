/*
 * Shows the user's favorite collocations by reusing RecommendFragment's list, with no title bar
 * and no back-stack entry. The list ids come from the GetBundle use case.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase3.GetBundle;
import com.zennevel.fittingroom.ui.recommend.RecommendFragment;

import javax.inject.Inject;

public class MyFavoriteCollocation extends RecommendFragment {
    @Inject
    GetBundle getFavoriteCollocations;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // The parent's injection runs first, then this class's GetBundle field is filled from the
        // second component.
        appComponent2.inject(this);
    }

    @Override
    protected void doLoadData(boolean showProgress) {
        // showProgress is not read here. On success the bundle's items become the list's
        // collocation ids; the error callback does nothing.
        getFavoriteCollocations.execute(
                bundle -> {
                    setRecommendCollocationIds(bundle.getItems());
                }
                , e->{}
        );
    }
}
