/*
 * A picker for one named feature, made of a label, a row of scale captions and a
 * FeatureIndicatorView whose positions map to entries of the values array. setFeatureValues sizes
 * the indicator, setFeatures lays out the captions and setCurrentFeature moves the indicator to a
 * value. When the user selects a position, notifyPicked sends the feature name with values[index]
 * to the registered listener. values must be set before setCurrentFeature is called or any pick is
 * reported.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class FeatureDiagnosisPicker extends RelativeLayout {

    private TextView nameView;
    private LinearLayout featuresGroup;
    private FeatureIndicatorView indicatorView;

    /**
     * Holds the captions after filterFeatureNames, not the array passed to setFeatures.
     */
    private String[] names;
    private String featureName;
    private int[] values;
    private int[] images;

    private OnFeaturePickedListener pickedListener;

    public FeatureDiagnosisPicker(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.feature_diagnosis_picker, this);
        nameView = (TextView) findViewById(R.id.txt_name);
        featuresGroup = (LinearLayout) findViewById(R.id.grp_features);
        indicatorView = (FeatureIndicatorView) findViewById(R.id.feature_indicator);
        // Indicator indices are positions in values, and the indicator total set by
        // setFeatureValues keeps them in range.
        indicatorView.setOnIndexSelectedListener(index -> notifyPicked(index));
    }

    public void setOnFeaturePickedListener(OnFeaturePickedListener listener) {
        pickedListener = listener;
    }

    void notifyPicked(int index) {
        if (pickedListener != null) {
            // featureName is whatever setFeatureName last stored, and it is null if that method
            // was never called.
            pickedListener.onFeaturePicked(featureName, values[index]);
        }
    }

    public void setDisplayName(String displayName) {
        nameView.setText(displayName);
    }

    public void setFeatureName(String name) {
        featureName = name;
    }

    public void setFeatureImages(int[] images) {
        this.images = images;
    }

    /**
     * -1 is treated as no resource and leaves the current indicator bitmap in place.
     */
    public void setNormalIndicator(int res) {
        if (res == -1)
            return;
        indicatorView.setNormalIndicator(BitmapFactory.decodeResource(getResources(), res));
    }

    public void setHighlightIndicator(int res) {
        if (res == -1)
            return;
        indicatorView.setHighlightIndicator(BitmapFactory.decodeResource(getResources(), res));
    }

    public void setNormalIndicator(Bitmap bitmap) {
        indicatorView.setNormalIndicator(bitmap);
    }

    public void setHighlightIndicator(Bitmap bitmap) {
        indicatorView.setHighlightIndicator(bitmap);
    }

    public void setFeatureValues(int[] values) {
        // The indicator gets one position per value, so {10, 20, 30} gives three positions, 0 to
        // 2.
        this.values = values;
        indicatorView.setTotal(this.values.length);
    }

    public void setCurrentFeature(int current) {
        // The last matching value wins; falls back to index 0.
        int index = 0;
        // Example: values {1, 2, 2} with current 2 gives index 2, and current 5 matches nothing
        // and gives 0.
        for (int i = 0; i < values.length; i++) {
            index = values[i] == current ? i : index;
        }
        indicatorView.setCurrent(index);
    }

    // Three names are kept as they are, four are reduced to the first and last,
    // any other count keeps every second name.
    private String[] filterFeatureNames(String[] names) {
        if (names.length == 3) {
            return names;
        }
        if (names.length == 4) {
            ArrayList<String> filterNames = new ArrayList<String>();
            filterNames.add(names[0]);
            filterNames.add(names[3]);
            return filterNames.toArray(new String[0]);
        }

        ArrayList<String> filterNames = new ArrayList<String>();
        for (int i = 0; i < names.length; i++) {
            // Example: five names keep indices 0, 2 and 4, and two names keep only the first.
            if (i % 2 == 0) {
                filterNames.add(names[i]);
            }
        }
        return filterNames.toArray(new String[0]);
    }

    public void setFeatures(String[] names) {
        // Caption count comes from filtering and indicator count comes from values, so captions
        // need not line up one to one with indicator positions.
        this.names = filterFeatureNames(names);

        // Old captions are removed first, so an empty result leaves the row empty.
        featuresGroup.removeAllViews();
        if (this.names == null || this.names.length == 0)
            return;

        // One shared params object with width 0 and weight 1 gives each caption an equal share of
        // the row's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_micro);
        for (int i = 0; i < this.names.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(this.names[i]);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_foreground_dark_inverse));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The first caption is left-aligned, the last is right-aligned and the rest are
            // centred. A single caption takes the first branch and is left-aligned.
            if (i == 0) {
                textView.setGravity(Gravity.LEFT);
            } else if (i == this.names.length - 1) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.CENTER);
            }
            this.featuresGroup.addView(textView, layoutParams);
        }
    }

    public interface OnFeaturePickedListener {
        void onFeaturePicked(String featureName, int value);
    }
}
