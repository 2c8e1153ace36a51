/*
 * Configures CollocationSkusFragment for the fitting record list. It supplies the title string and
 * layout, turns sorting off and makes filterHistory return true. Both onSetArgs hooks are left
 * empty, so no shop, category, sort or limit argument is set on either use case.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;

/**
 * A fixed, unsortable list: the spus of the fitting record rather than of a shop or category.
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
    protected boolean filterHistory() {
        return true;
    }

    @Override
    protected void onSetArgs(GetFirstNewSpuInteractor getNewSpuList) {
    }

    @Override
    protected void onSetArgs(GetNewSpuV2UseCase getSpuListV2) {
    }

    /**
     * Page changes of the box view are ignored here.
     */
    @Override
    public void onBoxViewPageChangeListener(int position, int lastPostion) {
    }
}
