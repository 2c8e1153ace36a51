/*
 * Builds a vertical list of FeatureDiagnosisPicker rows, one per feature, and presets each row
 * from a list of CollocationFeatureDesire entries. The rows come either from a JSON description or
 * from the desires themselves. Matching is by tag: a picker's tag is its feature name, and a row
 * takes the value of the first desire with that name. Every picker reports picks through one
 * shared listener that writes into the results map, which getResult exposes. The rows are built
 * only on the first bind call, guarded by the initialized flag; later bind or applyFeatureValues
 * calls only change the selected values of the existing rows.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyFeaturesDiagnosisView extends LinearLayout {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_HIGHLIGHT = 1;

    List<CollocationPreference.CollocationFeatureDesire> desires;
    /**
     * Maps feature name to picked value and holds entries only for what the pickers reported
     * through pickListener, so a feature that was never reported has no key.
     */
    Map<String, Integer> results = new HashMap<>();

    private FeatureDiagnosisPicker.OnFeaturePickedListener pickListener = new FeatureDiagnosisPicker.OnFeaturePickedListener() {

        @Override
        public void onFeaturePicked(String name, int value) {
            // A later pick for the same name overwrites the earlier value.
            results.put(name, value);
        }
    };
    private List<FeatureDiagnosisPicker> featureViews = new ArrayList<>();
    /**
     * Set by whichever create method runs first and blocks both create methods afterwards, so rows
     * are added at most once per view.
     */
    private boolean initialized = false;

    public BodyFeaturesDiagnosisView(Context context) {
        // Delegates to the two-argument constructor so that the vertical orientation is applied.
        this(context, null);
    }

    public BodyFeaturesDiagnosisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }

    public BodyFeaturesDiagnosisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live map rather than a copy, so the caller sees later picks and its own changes
     * affect this view.
     */
    public Map<String, Integer> getResult() {
        return results;
    }

    private void initOrientation() {
        setOrientation(VERTICAL);
    }

    /**
     * Builds rows from json on the first call, then for each picker looks for the first desire
     * whose name equals the picker tag (the JSON key) and sets that value; a picker with no
     * matching desire keeps its default. For example, desires [{name "a", value 2}] with JSON keys
     * a and b set row a to 2 and leave row b untouched. Returns this for chaining.
     */
    public BodyFeaturesDiagnosisView bindFeaturesWithJson(List<CollocationPreference.CollocationFeatureDesire> desires, JsonObject json) {
        this.desires = desires;
        // Must run before the matching loop, because featureViews stays empty until the rows
        // exist.
        createFeatureViewsFromJson(json);
        for (FeatureDiagnosisPicker picker : featureViews) {
            int index = -1;
            for (int i = 0; i < desires.size(); i++) {
                if (desires.get(i).name.equals(picker.getTag())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                picker.setCurrentFeature(desires.get(index).value);
            }
        }

        return this;
    }

    /**
     * Same flow as bindFeaturesWithJson, but on a first call the rows come from the desires, so
     * every desire name gets a picker and starts at its own value. With a duplicated name, both
     * rows match the first desire and take its value.
     */
    public BodyFeaturesDiagnosisView bindFeatures(List<CollocationPreference.CollocationFeatureDesire> desires) {
        this.desires = desires;
        createFeatureViewsFromList(desires);
        for (FeatureDiagnosisPicker picker : featureViews) {
            int index = -1;
            for (int i = 0; i < desires.size(); i++) {
                if (desires.get(i).name.equals(picker.getTag())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                picker.setCurrentFeature(desires.get(index).value);
            }
        }

        return this;
    }

    /**
     * Re-applies values to the rows that already exist and builds none; before any bind call
     * featureViews is empty and this does nothing. A desire whose name matches no row is ignored.
     */
    public void applyFeatureValues(List<CollocationPreference.CollocationFeatureDesire> desires) {
        for (FeatureDiagnosisPicker picker : featureViews) {
            int index = -1;
            for (int i = 0; i < desires.size(); i++) {
                if (desires.get(i).name.equals(picker.getTag())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                picker.setCurrentFeature(desires.get(index).value);
            }
        }
    }

    /**
     * Each top-level JSON entry becomes one row, in the JsonObject's entry order. The entry key is
     * the feature name and tag, and its object must contain name, values and value_texts; with a
     * field missing, get returns null and the following getAs call throws.
     */
    private void createFeatureViewsFromJson(JsonObject json) {
        if (!initialized) {
            initialized = true;
            // Both indicator bitmaps are decoded once and shared by every row.
            Bitmap normalDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_normal);
            Bitmap selectedDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_highlight);
            int gap = getResources().getDimensionPixelSize(R.dimen.gap_normal);
            // One LayoutParams instance is passed to every addView, so all rows share full width
            // and the same gap margin on each side.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = gap;
            layoutParams.rightMargin = gap;
            layoutParams.topMargin = gap;
            layoutParams.bottomMargin = gap;

            LayoutInflater.from(getContext());
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonObject o = entry.getValue().getAsJsonObject();
                String desc = o.get("name").getAsString();
                // values holds the numeric value of each option and is set beside the option texts
                // from value_texts.
                int[] values = AppUtils.toIntArray(o.get("values").getAsJsonArray());


                FeatureDiagnosisPicker picker = new FeatureDiagnosisPicker(getContext());
                picker.setFeatureName(entry.getKey());
                picker.setOnFeaturePickedListener(pickListener);
                picker.setFeatureValues(values);
                picker.setFeatures(AppUtils.toStringArray(o.get("value_texts").getAsJsonArray()));
                picker.setDisplayName(desc);
                picker.setNormalIndicator(normalDrawable);
                picker.setHighlightIndicator(selectedDrawable);
                picker.setFeatureImages(null);
                addView(picker, layoutParams);
                // This tag is what the bind methods compare desire names against.
                picker.setTag(entry.getKey());
                featureViews.add(picker);
            }
        }
    }

    /**
     * Builds one row per desire with a fixed four-option scale from 0 to 3 instead of options
     * taken from JSON; the desire's desc becomes the displayed label and its name becomes the tag.
     */
    private void createFeatureViewsFromList(List<CollocationPreference.CollocationFeatureDesire> list) {
        if (!initialized) {
            initialized = true;
            Bitmap normalDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_normal);
            Bitmap selectedDrawable = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_highlight);
            int gap = getResources().getDimensionPixelSize(R.dimen.gap_normal);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = gap;
            layoutParams.rightMargin = gap;
            layoutParams.topMargin = gap;
            layoutParams.bottomMargin = gap;

            LayoutInflater.from(getContext());
            for (CollocationPreference.CollocationFeatureDesire bean : list) {
                String desc = bean.desc;


                FeatureDiagnosisPicker picker = new FeatureDiagnosisPicker(getContext());
                picker.setFeatureName(bean.name);
                picker.setOnFeaturePickedListener(pickListener);
                picker.setFeatureValues(new int[]{0, 1, 2, 3});
                // These four labels line up with the values 0 to 3; the two middle options have
                // empty labels.
                picker.setFeatures(new String[]{"避免", "", "", "绝对避免"});
                picker.setDisplayName(desc);
                picker.setNormalIndicator(normalDrawable);
                picker.setHighlightIndicator(selectedDrawable);
                picker.setFeatureImages(null);
                addView(picker, layoutParams);
                picker.setTag(bean.name);
                featureViews.add(picker);
            }
        }
    }

    /**
     * Maps each value to a drawable id through AppUtils.getDrawableId, using the lower-cased
     * feature name followed by the value. For feature "Waist" and values {0, 1}, it looks up
     * "waist0" and "waist1".
     */
    private int[] resolveValueResources(String featureName, int[] values) {
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            String resName = featureName.toLowerCase() + values[i];
            result[i] = AppUtils.getDrawableId(getContext(), resName);
        }
        return result;
    }

}
