/*
 * Shows a titled screen listing the shops passed in through the fragment arguments, and opens a
 * brand page when one is tapped. After the base class has set up the view, the list is read from
 * the arguments and handed to the custom recycler view. Each click sets an analytics page tag and
 * then navigates.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.ArrayList;

public class SearchMoreShopFragment extends AppBaseFragment {

    @BindView(R.id.recycler_view)
    SearchMoreShopRecyclerView recyclerView;


    @Override
    protected int getTitleResId() {
        return R.string.more_brand;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_search_more_shop;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must hold an ArrayList of ShopInfo under "shopInfoList", because the cast
        // assumes that serializable type.
        ArrayList<ShopInfo> shopInfoList = (ArrayList<ShopInfo>) bundle.getSerializable("shopInfoList");
        recyclerView.setShopInfoList(shopInfoList);
        // The shop row hands back the tapped ShopInfo. It is converted to a shop so that its owner
        // can be used as the brand to open.
        recyclerView.setOnShopClickListener(shopInfo -> {
            AnalyticsUtil.setPageTag("searchresult_brand");
            PageNavigator.openBrand(mBaseActivity, shopInfo.toShop().getShopowner(), false);
        });
    }
}
