/*
 * A fixed-width row showing one collocation feature text and its star rating, inflated from a
 * layout. Both setters return the view, so calls can be chained.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.hedgehog.ratingbar.RatingBar;

public class CollocationFeatureView extends LinearLayout {

    private TextView textView;
    private RatingBar ratingBar;

    public CollocationFeatureView(Context context) {
        this(context, null);
    }

    public CollocationFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.bg_collocation_feature);
        LayoutInflater.from(getContext()).inflate(R.layout.view_collocation_feature, this, true);
        textView = (TextView) findViewById(R.id.txt_feature);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getResources().getDimensionPixelOffset(R.dimen.collocation_feature_view_width);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public CollocationFeatureView setFeatureText(String feature) {
        textView.setText(feature);
        return this;
    }

    public CollocationFeatureView setRating(float rating) {
        ratingBar.setStar(rating);
        return this;
    }
}
