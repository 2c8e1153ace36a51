/*
 * Inflates a brand label layout into this LinearLayout on a light gray background and shows one
 * brand image. setImage loads the URL with fit-center scaling through ImageLoader. A null or empty
 * URL is ignored, so any image shown before stays.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class BrandLabelView extends LinearLayout {

    private ImageView imageView;

    public BrandLabelView(Context context) {
        this(context, null);
    }

    public BrandLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.color.text_gray_f8);
        LayoutInflater.from(getContext()).inflate(R.layout.brand_label_view, this, true);
        imageView = (ImageView) findViewById(R.id.brand_image);
    }

    public void setImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadFitCenter(getContext(), imageView, imageUrl);
        }
    }
}
