/*
 * Minimal AppBaseFragment that shows the item_image layout with title id 0 and is not added to the
 * back stack.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.R;

public class DummyFragment extends AppBaseFragment {

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_image;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }
}
