/*
 * Shows a row of evenly spaced labels above a FeatureIndicatorView and reports the value at
 * whatever index the indicator selects. The indicator's index callback goes through
 * notifyFeaturePicked, which looks the index up in the value list and passes it, with the feature
 * name, to the listener. setFeatureValues must run before any selection or setCurrentFeature call,
 * because both read that list.
 */
package com.zennevel.fittingroom.ui.bodyrecommend.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.FeatureIndicatorView;

import java.util.List;

public class CustomBodyPicker extends RelativeLayout {
    private LinearLayout mGrpFeatures;
    private FeatureIndicatorView mIndicator;
    private List<String> mFeatures;
    private List<String> mFeatureValues;
    private String mFeatureName;

    private OnFeaturePickedListener mListener;

    public CustomBodyPicker(Context context) {
        super(context);
        init(context);
    }

    public interface OnFeaturePickedListener {
        void onFeaturePicked(String feature, String value);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_body_picker, this);
        mGrpFeatures = (LinearLayout) findViewById(R.id.grp_features);
        mIndicator = (FeatureIndicatorView) findViewById(R.id.feature_indicator);
        initPickListener();
    }

    public void initPickListener() {
        mIndicator.setOnIndexSelectedListener(index -> {
            notifyFeaturePicked(index);
        });
    }

    /**
     * The index goes straight into mFeatureValues, so it must lie within the list last given to
     * setFeatureValues; with no listener set, the pick is dropped.
     */
    void notifyFeaturePicked(int index) {
        if (mListener != null) {
            mListener.onFeaturePicked(mFeatureName, mFeatureValues.get(index));
        }
    }

    public void setOnFeaturePickedListener(OnFeaturePickedListener listener) {
        this.mListener = listener;
    }

    public void setFeatureName(String featureName) {
        this.mFeatureName = featureName;
    }

    public void setNormalIndicator(Bitmap bitmap) {
        this.mIndicator.setNormalIndicator(bitmap);
    }

    public void setHighlightIndicator(Bitmap bitmap) {
        this.mIndicator.setHighlightIndicator(bitmap);
    }

    public void setFeatureValues(List<String> values) {
        mFeatureValues = values;
        mIndicator.setTotal(mFeatureValues.size());
    }

    @SuppressWarnings("WeakerAccess")
    public void setCurrentFeature(String feature) {
        // The loop never breaks, so the last equal entry wins; with no match or an empty list the
        // indicator goes to 0. Example: values [S, M, M] and M give 2.
        int position = 0;
        for (int i = 0; i < mFeatureValues.size(); i++) {
            if (mFeatureValues.get(i).equals(feature)) {
                position = i;
            }
        }
        mIndicator.setCurrent(position);
    }

    public void setFeatures(List<String> features) {
        mFeatures = features;
        mGrpFeatures.removeAllViews();
        // Old labels are removed before this check, so null or an empty list clears the row.
        if (mFeatures == null || mFeatures.size() == 0) {
            return;
        }
        // Zero width with weight 1 gives every label an equal share of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        for (int i = 0; i < mFeatures.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(mFeatures.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            textView.setTextColor(getResources().getColor(R.color.medel_text_second));
            // A single label counts as first and aligns left. Example: three labels give LEFT,
            // CENTER, RIGHT.
            int gravity = i == 0 ? Gravity.LEFT : i == mFeatures.size() - 1 ? Gravity.RIGHT : Gravity.CENTER;
            textView.setGravity(gravity);
            mGrpFeatures.addView(textView, params);
        }
    }
}
