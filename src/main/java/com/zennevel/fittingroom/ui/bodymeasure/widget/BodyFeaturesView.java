/*
 * Builds a vertical list of feature pickers from the body description config and keeps a shared
 * BodyFeature in step with the user's picks. The first setBodyFeature call creates one picker per
 * config entry whose key is not filtered out. Each picker is followed by a separator line and
 * tagged with its key. That call and every later one load each picker's value from the feature by
 * that tag. A pick writes into whichever BodyFeature was stored last and is reported to
 * onUserBodyChangeListener.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.widget.FeaturePickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BodyFeaturesView extends LinearLayout {

    private List<FeaturePickerView> featurePickerList;

    private BodyFeature bodyFeature;
    private OnUserBodyChangeListener onUserBodyChangeListener;

    /**
     * Every picker shares this listener. It calls onUserBodyChangeListener without a null check,
     * so that listener must be set before the first pick. The listener is told twice: first with
     * the single key and value, then with the whole updated feature.
     */
    private FeaturePickerView.OnFeaturePickedListener onFeaturePickedListener = new FeaturePickerView.OnFeaturePickedListener() {
        @Override
        public void onFeaturePicked(String key, int value) {
            bodyFeature.put(key, value);
            onUserBodyChangeListener.onFeatureChanged(key, value);
            onUserBodyChangeListener.onFeatureChanged(bodyFeature);
        }
    };

    /**
     * Guards inflateFeatureViews so that repeated setBodyFeature calls do not add a second set of
     * pickers.
     */
    private boolean isViewInflated;

    public BodyFeaturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        featurePickerList = new ArrayList<>();
        isViewInflated = false;
        init();
    }

    public BodyFeaturesView(Context context) {
        this(context, null);
    }

    public BodyFeaturesView setOnUserBodyChangeListener(OnUserBodyChangeListener onUserBodyChangeListener) {
        this.onUserBodyChangeListener = onUserBodyChangeListener;
        return this;
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public BodyFeaturesView setBodyFeature(BodyFeature bodyFeature) {
        this.bodyFeature = bodyFeature;
        inflateFeatureViews();
        for (FeaturePickerView featurePickerView : featurePickerList) {
            // The tag holds the config key set in inflateFeatureViews, so each picker gets the
            // value the feature stores for its own key.
            featurePickerView.setCurrentFeature(bodyFeature.get((String) featurePickerView.getTag()));
            featurePickerView.bindIndicatorListener();
        }
        return this;
    }

    /**
     * Only swaps the reference that future picks write into; the pickers keep showing the values
     * they were given earlier.
     */
    public void setBodyFeatureOnly(BodyFeature bodyFeature) {
        this.bodyFeature = bodyFeature;
    }

    private void inflateFeatureViews() {
        if (!isViewInflated) {
            isViewInflated = true;
            // Both indicator bitmaps are decoded once, and the same instances go to every picker.
            Bitmap normalIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_normal);
            Bitmap highlightIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_highlight);
            JsonObject jsonObject = AppUtils.getBodyDescConfig(getContext());

            // A single LayoutParams instance, with gap_normal on all four sides, is passed to
            // every addView of a picker.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = getResources().getDimensionPixelSize(R.dimen.gap_normal);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // Entries whose key StringUtils.containsAny matches against Height, Weight,
                // UnderBustGirth, BreastDiff or Age get no picker. Every other entry must be an
                // object with name, values and value_texts members.
                if (!StringUtils.containsAny(entry.getKey(), new String[]{"Height", "Weight", "UnderBustGirth", "BreastDiff", "Age"})) {
                    JsonObject value = entry.getValue().getAsJsonObject();
                    String name = value.get("name").getAsString();
                    int[] intValues = AppUtils.toIntArray(value.get("values").getAsJsonArray());
                    FeaturePickerView featurePickerView = new FeaturePickerView(getContext());
                    featurePickerView.setFeatureName(entry.getKey());
                    featurePickerView.setOnFeaturePickedListener(onFeaturePickedListener);
                    featurePickerView.setFeatureValues(intValues);
                    featurePickerView.setFeatures(AppUtils.toStringArray(value.get("value_texts").getAsJsonArray()));
                    featurePickerView.setDisplayName(name);
                    featurePickerView.setNormalIndicator(normalIndicator);
                    featurePickerView.setHighlightIndicator(highlightIndicator);
                    featurePickerView.setFeatureImages(getFeatureImages(entry.getKey(), intValues));
                    addView(featurePickerView, layoutParams);
                    addView(inflater.inflate(R.layout.view_line_separator, this, false));
                    featurePickerView.setTag(entry.getKey());
                    featurePickerList.add(featurePickerView);
                }
            }
        }
    }

    /**
     * Looks up a drawable named by the lowercased feature key followed by each value, so the
     * result lines up index for index with intValues. For example, a key ShoulderShape with values
     * 1 and 2 gives shouldershape1 and shouldershape2.
     */
    private int[] getFeatureImages(String featureName, int[] intValues) {
        int len = intValues.length;
        int[] ints = new int[len];
        for (int i = 0; i < intValues.length; i++) {
            int featureValue = intValues[i];
            ints[i] = AppUtils.getDrawableId(getContext(), featureName.toLowerCase() + featureValue);
        }
        return ints;
    }
}
