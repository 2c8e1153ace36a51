/*
 * Stacks a title showing the maximum selection count above a BodyFeaturePrefsGridView, and fills
 * the grid with every preference from the body-feature config at construction. The public setters
 * only forward the change listener and the selected preferences to the grid.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;

import java.util.LinkedHashMap;
import java.util.Map;

public class BodyFeaturePrefsView extends LinearLayout {

    /**
     * Selection limit, shown in the title and enforced by the grid's cells.
     */
    public static final int MAX_PREF_NUM = 3;
    private TextView txtTitle;
    private BodyFeaturePrefsGridView bodyFeaturePrefsGridView;

    public BodyFeaturePrefsView(Context context) {
        this(context, null);
    }

    public BodyFeaturePrefsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns this so calls can be chained.
     */
    public BodyFeaturePrefsView setOnUserBodyChangeListener(
            OnUserBodyChangeListener onUserBodyChangeListener) {
        bodyFeaturePrefsGridView.setOnUserBodyChangeListener(onUserBodyChangeListener);
        return this;
    }

    /**
     * Each config value must be a JSON string, and a LinkedHashMap keeps the config's key order as
     * the grid order. When isInEditMode is true, as in the layout editor preview, two fixed
     * entries are used instead of reading the config.
     */
    private Map<String, String> getAllPrefs() {
        Map<String, String> map;
        if (!isInEditMode()) {
            JsonObject config = AppUtils.getBodyFeaturePrefsConfig(getContext());
            map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        } else {
            map = new LinkedHashMap<>();
            map.put("BreastDiff", "胸型");
            map.put("WaistProj", "腰型");
        }
        return map;
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Gap between the title and the grid.
        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
        txtTitle = new TextView(getContext());
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtTitle.setTextColor(getResources().getColor(R.color.medel_text_first));
        txtTitle.setText(getResources().getString(R.string.fmt_body_feature_prefs, MAX_PREF_NUM));
        addView(txtTitle, params);
        bodyFeaturePrefsGridView = new BodyFeaturePrefsGridView(getContext());
        addView(bodyFeaturePrefsGridView);
        // Runs after the grid is added; the selected preferences arrive later through
        // setSelectedPrefs.
        bodyFeaturePrefsGridView.setAllPrefs(getAllPrefs());
    }

    public void setSelectedPrefs(BodyFeaturePrefs prefs) {
        bodyFeaturePrefsGridView.setSelectedPrefs(prefs);
    }
}
