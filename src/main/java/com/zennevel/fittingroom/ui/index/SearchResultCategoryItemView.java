/*
 * A category cell with an image, a caption and a chosen mark. init inflates the layout into the
 * cell itself and binds it with ButterKnife. setSelected only shows or hides the mark, while
 * setText and setImageUrl fill the caption and the image.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class SearchResultCategoryItemView extends FrameLayout {
    @BindView(R.id.image_category)
    SimpleDraweeView imageCategory;
    @BindView(R.id.text_category)
    TextView textCategory;
    @BindView(R.id.image_chosen)
    ImageView imageChosen;

    public SearchResultCategoryItemView(Context context) {
        super(context);
        init();
    }

    public SearchResultCategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children to this FrameLayout.
        // ButterKnife.bind must come after it so that the ids can be found.
        View.inflate(getContext(), R.layout.list_search_result_category_filter, this);
        ButterKnife.bind(this, this);
    }


    /**
     * super is not called, so the view's own selected state and isSelected() do not follow this
     * call. Only imageChosen shows it, and GONE also removes its space.
     */
    @Override
    public void setSelected(boolean isSelected) {
        imageChosen.setVisibility(isSelected ? VISIBLE : GONE);
    }

    public void setText(String text) {
        textCategory.setText(text);
    }

    public void setImageUrl(String url) {
        ImageLoader.loadFresco(imageCategory, url);
    }
}
