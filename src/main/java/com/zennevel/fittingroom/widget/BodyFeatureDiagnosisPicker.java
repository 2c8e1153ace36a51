/*
 * A labelled picker that maps positions on a FeatureIndicatorView to integer values supplied by
 * the caller. The caller sets the feature name, the values, the indicator images and the row of
 * text labels. When the indicator reports a selected index, the value at that index is sent with
 * the feature name to the listener. setFeatureValues must run before setCurrentFeature or any
 * selection, because both index into the values array.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;

public class BodyFeatureDiagnosisPicker extends RelativeLayout {
    private TextView mTxtName;
    private LinearLayout mGrpFeatures;
    private FeatureIndicatorView mIndicator;

    private String mFeatureName;
    private int[] mFeatureImages;
    private String[] mFeatures;
    private int[] mFeatureValues;
    private OnFeaturePickedListener mListener;

    public BodyFeatureDiagnosisPicker(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.feature_diagnosis_picker, this);
        mTxtName = (TextView) findViewById(R.id.txt_name);
        mGrpFeatures = (LinearLayout) findViewById(R.id.grp_features);
        mIndicator = (FeatureIndicatorView) findViewById(R.id.feature_indicator);
        mIndicator.setOnIndexSelectedListener(new FeatureIndicatorView.OnIndexSelectedListener() {
            @Override
            public void onIndexSelected(int index) {
                notifyFeaturePicked(index);
            }
        });
    }

    public void setOnFeaturePickedListener(OnFeaturePickedListener listener) {
        mListener = listener;
    }

    /**
     * idx comes from the indicator, whose total was set from the values length, so it is expected
     * to index mFeatureValues.
     */
    void notifyFeaturePicked(int idx) {
        if (mListener != null) {
            mListener.onFeaturePicked(mFeatureName, mFeatureValues[idx]);
        }
    }

    public void setDisplayName(String name) {
        mTxtName.setText(name);
    }

    public void setFeatureName(String name) {
        mFeatureName = name;
    }

    public void setFeatureImages(int[] resIds) {
        mFeatureImages = resIds;
    }

    public void setNormalIndicator(@DrawableRes int resId) {
        // A resource id of -1 means no image and leaves the current indicator unchanged; any other
        // id is decoded to a new bitmap on each call.
        if (resId != -1) {
            mIndicator.setNormalIndicator(BitmapFactory.decodeResource(getResources(), resId));
        }
    }

    public void setHighlightIndicator(@DrawableRes int resId) {
        if (resId != -1) {
            mIndicator.setHighlightIndicator(BitmapFactory.decodeResource(getResources(), resId));
        }
    }

    public void setNormalIndicator(Bitmap normal) {
        mIndicator.setNormalIndicator(normal);
    }

    public void setHighlightIndicator(Bitmap highlight) {
        mIndicator.setHighlightIndicator(highlight);
    }

    public void setFeatureValues(int[] values) {
        mFeatureValues = values;
        // The indicator gets one position per value, so the label row and the values can differ in
        // length.
        mIndicator.setTotal(mFeatureValues.length);
    }

    public void setCurrentFeature(int value) {
        // The last index whose value matches wins, and no match falls back to 0; for values {1, 2,
        // 2}, asking for 2 selects index 2 and asking for 5 selects index 0.
        int idx = 0;
        for (int i = 0; i < mFeatureValues.length; i++) {
            if (mFeatureValues[i] == value) {
                idx = i;
            }
        }
        mIndicator.setCurrent(idx);
    }

    private String[] filterFeatures(String[] features) {
        // three are kept as they are, of four only the first and last, otherwise every other one
        if (features.length == 3) {
            return features;
        } else if (features.length == 4) {
            final ArrayList<String> strList = new ArrayList<>();
            strList.add(features[0]);
            strList.add(features[3]);
            return strList.toArray(new String[0]);
        } else {
            // Keeps even indices: five labels give 0, 2 and 4, six labels also give 0, 2 and 4 so
            // the last is dropped, and a single label is kept alone.
            final ArrayList<String> strList = new ArrayList<>();
            for (int i = 0; i < features.length; i++) {
                if (i % 2 == 0) {
                    strList.add(features[i]);
                }
            }
            return strList.toArray(new String[0]);
        }
    }

    public void setFeatures(String[] features) {
        mFeatures = filterFeatures(features);

        mGrpFeatures.removeAllViews();

        // An empty filtered result leaves the row cleared with no labels.
        if (mFeatures == null || mFeatures.length == 0) {
            return;
        }

        // One shared parameter object with zero width and weight 1 gives every label an equal
        // share of the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_micro);
        for (int i = 0; i < mFeatures.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(mFeatures[i]);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_foreground_dark_inverse));
            // The dimension is already in pixels, so the size is set in PX to avoid scaling it
            // again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The first label aligns left and the last right so they sit at the row ends; a single
            // label takes the left branch.
            textView.setGravity(i == 0 ? Gravity.LEFT : i == mFeatures.length - 1 ? Gravity.RIGHT : Gravity.CENTER);
            mGrpFeatures.addView(textView, lp);
        }
    }

    public interface OnFeaturePickedListener {
        void onFeaturePicked(String feature, int value);
    }

}
