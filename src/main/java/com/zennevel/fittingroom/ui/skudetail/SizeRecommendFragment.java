/*
 * Page that shows a single size-measurement image, loaded from a fixed remote URL into the view
 * bound to R.id.image. The base fragment receives the size_recommendation title and the
 * fragment_size_recommend layout from the overrides here, with the back button enabled and
 * isAddToStack returning false.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.AppBaseFragment;

public class SizeRecommendFragment extends AppBaseFragment {


    @BindView(R.id.image)
    ImageView image;

    @Override
    protected int getTitleResId() {
        return R.string.size_recommendation;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_size_recommend;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and reloads the image each time the view is created,
        // using the fragment's context.
        ImageLoader.load2(getContext(), image, "http://images.example/shop/static/img/bg_detailpage_mesuremethod.cd63f7d.jpg");
        // consume clicks on the image without doing anything
        image.setOnClickListener(v -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
