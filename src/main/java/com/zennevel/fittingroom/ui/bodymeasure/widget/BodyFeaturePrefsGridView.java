/*
 * Shows body feature preferences as a four-column multi-choice grid whose checked cells mirror a
 * shared BodyFeaturePrefs object. setAllPrefs supplies the cell keys and labels as parallel lists,
 * and setSelectedPrefs supplies the object whose selected keys decide which cells getView checks.
 * A tap adds or removes that cell's key, notifies the OnUserBodyChangeListener and redraws the
 * grid. Once BodyFeaturePrefsView.MAX_PREF_NUM keys are selected, each unchecked cell is disabled
 * and greyed out. onMeasure lets the grid take the full height of all its rows.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BodyFeaturePrefsGridView extends GridView {

    /**
     * Parallel to prefsNames: the same index gives a key and its display label.
     */
    private List<String> prefsKeys;
    private List<String> prefsNames;
    private BodyFeaturePrefsAdapter adapter;
    private BodyFeaturePrefs bodyFeaturePrefs;
    private OnUserBodyChangeListener onUserBodyChangeListener;

    public BodyFeaturePrefsGridView(Context context) {
        this(context, null);
    }

    public BodyFeaturePrefsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BodyFeaturePrefsGridView setOnUserBodyChangeListener(
            OnUserBodyChangeListener onUserBodyChangeListener) {
        this.onUserBodyChangeListener = onUserBodyChangeListener;
        return this;
    }

    private void init() {
        setNumColumns(4);
        adapter = new BodyFeaturePrefsAdapter();
        setAdapter(adapter);
        int padding = AppUtils.dpToPx(getContext(), 5.0F);
        setPadding(padding, 0, padding, 0);
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    public void setSelectedPrefs(BodyFeaturePrefs bodyFeaturePrefs) {
        this.bodyFeaturePrefs = bodyFeaturePrefs;
        adapter.notifyDataSetChanged();
    }

    public void setAllPrefs(Map<String, String> prefs) {
        // The lists follow the map's iteration order, so a LinkedHashMap keeps the config order;
        // earlier lists are replaced, not merged.
        prefsKeys = new ArrayList<>();
        prefsNames = new ArrayList<>();
        for (Map.Entry<String, String> entry : prefs.entrySet()) {
            prefsKeys.add(entry.getKey());
            prefsNames.add(entry.getValue());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets the grid measure all its rows instead of
        // scrolling; the value is shifted right by 2 because MeasureSpec keeps the mode in the top
        // two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec
                .makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.layout_main)
        View layoutMain;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    private class BodyFeaturePrefsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return prefsKeys == null ? 0 : prefsKeys.size();
        }

        @Override
        public Object getItem(int position) {
            return prefsKeys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_body_feature_pref, parent, false);
            }
            // A holder is bound on every call, including for recycled views, so its fields point
            // at this convertView.
            final ViewHolder holder = new ViewHolder(convertView);
            holder.layoutMain.setOnClickListener(v -> {
                // The key is read from the tag at click time, which holds the key set below on the
                // latest bind.
                String key = (String) holder.layoutMain.getTag();
                if (bodyFeaturePrefs == null) {
                    // Without a preferences object, the tap is only reported to the crash reporter
                    // and changes nothing.
                    CrashReport.postCatchedException(BuglyException.create("bodyFeaturePrefs = null"));
                } else {
                    // isItemChecked reflects the state set by the last bind, so an unchecked cell
                    // adds its key and a checked one removes it.
                    if (!isItemChecked(position)) {
                        bodyFeaturePrefs.addPref(key);
                    } else {
                        bodyFeaturePrefs.removePref(key);
                    }
                    onUserBodyChangeListener.onUserBodyChanged(bodyFeaturePrefs, false);
                    // The redraw reapplies the checked states and the limit across all cells.
                    notifyDataSetChanged();
                }
            });
            // Reset to the enabled look first, since a recycled view may still carry the disabled
            // state from an earlier bind.
            holder.layoutMain.setEnabled(true);
            holder.text.setText(prefsNames.get(position));
            holder.layoutMain.setTag(prefsKeys.get(position));
            holder.image.setImageResource(R.drawable.button_body_feature_pref);
            holder.text.setTextColor(
                    getContext().getResources().getColor(R.color.selector_body_feature_pref_text));
            if (bodyFeaturePrefs != null) {
                setItemChecked(position, bodyFeaturePrefs.getPrefs().contains(prefsKeys.get(position)));
                // At the limit only unchecked cells are disabled, so selected ones can still be
                // tapped to free a slot; with 3 of 8 selected, 5 cells turn grey.
                if (bodyFeaturePrefs.getPrefs().size() == BodyFeaturePrefsView.MAX_PREF_NUM
                        && !isItemChecked(position)) {
                    holder.layoutMain.setEnabled(false);
                    holder.image.setImageResource(R.drawable.shape_body_feature_pref_diasble);
                    holder.text.setTextColor(Color.parseColor("#339b9b9b"));
                }
            }
            return convertView;
        }
    }

}
