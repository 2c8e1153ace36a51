/*
 * A vertical list showing a bold match percentage followed by one CollocationFeatureView for each
 * feature of a CollocationSuggestion. setData clears and rebuilds all rows on each call. The click
 * listener must be set before setData, because row click handlers are attached only while the rows
 * are built.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationFeature;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSuggestion;

public class CollocationSuggestionView extends LinearLayout {

    private OnFeatureClickListener featureClickListener;

    public CollocationSuggestionView(Context context) {
        this(context, null);
    }

    public CollocationSuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    void setOnClickCollocationFeatureView(OnFeatureClickListener onClickCollocationFeatureView) {
        this.featureClickListener = onClickCollocationFeatureView;
    }

    private void initView() {
        setOrientation(VERTICAL);
    }

    public void setData(CollocationSuggestion suggestion) {
        removeAllViews();

        LinearLayout.LayoutParams layoutParams;

        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.collocation_feature_item_gap_large);

        TextView matchDegree = new TextView(getContext());
        matchDegree.setTypeface(Typeface.DEFAULT_BOLD);
        matchDegree.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_foreground_dark));
        // Truncates toward zero: a match degree of 0.876 shows as 87.
        int percentage = (int) (suggestion.matchDegree * 100);
        matchDegree.setText(getResources().getString(R.string.fmt_collocation_match_degree, percentage));
        addView(matchDegree, layoutParams);

        // The copy keeps the header's large bottom margin apart from the feature rows' normal
        // margin. The LinearLayout.LayoutParams copy constructor exists only from KitKat, so on
        // older versions the same object is reused and the change below also applies to the
        // header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams = new LayoutParams(layoutParams);
        }

        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.collocation_feature_item_gap_normal);
        for (final CollocationFeature feature : suggestion.features.getItems()) {
            CollocationFeatureView featureView = new CollocationFeatureView(getContext());
            featureView.setFeatureText(feature.desc)
                    .setRating((int) feature.value);

            if (featureClickListener != null) {
                // Logs an analytics event, then passes the feature's name and description to the
                // listener.
                featureView.setOnClickListener(v -> {
                    AnalyticsUtil.trackLegacy("recommendation", "fitness");
                    featureClickListener.onFeatureClick(feature.name, feature.desc);
                });
            }

            addView(featureView, layoutParams);
        }
    }

    interface OnFeatureClickListener {
        void onFeatureClick(String featureName, String featureDescription);
    }

}
