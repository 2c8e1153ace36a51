/*
 * Fragment for the multi-SKU collection screen. It supplies its layout and a title resource of 0,
 * binds a MultiSkuRecyclerView, and declares itself the MultiSkuContract view. onViewCreated only
 * defers to the base class.
 */
package com.zennevel.fittingroom.ui.topic;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.AppBaseFragment;

public class MultiSkuCollectionFragment extends AppBaseFragment implements MultiSkuContract.View {
    @BindView(R.id.recycler_view)
    MultiSkuRecyclerView recyclerView;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_multi_sku_collection;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
