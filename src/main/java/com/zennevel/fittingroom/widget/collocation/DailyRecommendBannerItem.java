/*
 * A single banner page that inflates its own layout into itself and shows a description text next
 * to an image loaded from a URL. setData can be called again to rebind a recycled page to another
 * recommendation.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.util.DisplayImage;

public class DailyRecommendBannerItem extends LinearLayout {
    private ImageView imageView;
    private TextView textView;

    public DailyRecommendBannerItem(Context context) {
        this(context, null);
    }

    public DailyRecommendBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflating with attachToRoot true makes this LinearLayout the parent, so findViewById finds
     * the desc and image views on this view itself.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_daily_recommend_banner, this, true);
        setBackgroundResource(R.color.dim_foreground_dar);
        textView = (TextView) findViewById(R.id.desc);
        imageView = (ImageView) findViewById(R.id.image);
    }

    public void setData(String desc, String imageUrl) {
        textView.setText(desc);
        DisplayImage.loadFit(getContext(), imageView, imageUrl);
    }
}
