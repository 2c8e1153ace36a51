/*
 * A picker for one body feature: an image switcher that fades between option images, an indicator
 * strip for choosing an option, a name label and a row of option labels. Choosing an index on the
 * indicator shows featureImages at that index and reports featureName together with featureValues
 * at that index, so both arrays must line up by index with the indicator's total.
 * bindIndicatorListener must be called for indicator choices to take effect.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

public class FeaturePickerView extends RelativeLayout {
    private ImageSwitcher imageSwitcher;
    private TextView nameText;
    private FeatureIndicatorView indicatorView;
    private OnFeaturePickedListener featureListener;
    private String featureName;
    private int[] featureValues;
    private int[] featureImages;
    private LinearLayout featureLayout;
    private String[] featureLabels;

    public FeaturePickerView(Context context) {
        super(context);
        initViews(context);
    }

    public void bindIndicatorListener() {
        indicatorView.setOnIndexSelectedListener(index -> {
            if (this.featureImages != null) {
                // Ignored until setFeatureImages has been called; featureValues must also cover
                // the chosen index whenever a listener is set.
                imageSwitcher.setImageResource(this.featureImages[index]);
                notifyFeaturePicked(index);
            }
        });
    }

    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.feature_picker, this);
        nameText = (TextView) findViewById(R.id.txt_name);
        featureLayout = (LinearLayout) findViewById(R.id.grp_features);

        imageSwitcher = (ImageSwitcher) findViewById(R.id.image_switcher);
        imageSwitcher.setInAnimation(context, R.anim.image_fade_in);
        imageSwitcher.setOutAnimation(context, R.anim.image_fade_out);
        // The factory builds the ImageViews the switcher alternates between, each centred and
        // shrunk only if larger than the view.
        imageSwitcher.setFactory(() -> {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return iv;
        });
        indicatorView = (FeatureIndicatorView) findViewById(R.id.feature_indicator);

    }

    public void setOnFeaturePickedListener(OnFeaturePickedListener listener) {
        this.featureListener = listener;
    }
    void notifyFeaturePicked(int position) {
        if (featureListener != null) {
            featureListener.onFeaturePicked(this.featureName, this.featureValues[position]);
        }
    }

    public void setDisplayName(String displayName) {
        nameText.setText(displayName);
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setFeatureImages(int[] imageResources) {
        this.featureImages = imageResources;
    }

    public void setNormalIndicator(int resourceId) {
        // -1 means no resource, which leaves the indicator's current image in place.
        if (resourceId == -1) {
            return;
        }
        indicatorView.setNormalIndicator(BitmapFactory.decodeResource(getResources(), resourceId));
    }

    public void setHighlightIndicator(int resourceId) {
        if (resourceId == -1) {
            return;
        }
        indicatorView.setHighlightIndicator(BitmapFactory.decodeResource(getResources(), resourceId));
    }

    public void setNormalIndicator(Bitmap bitmap) {
        indicatorView.setNormalIndicator(bitmap);
    }

    public void setHighlightIndicator(Bitmap bitmap) {
        indicatorView.setHighlightIndicator(bitmap);
    }

    public void setFeatureValues(int[] values) {
        this.featureValues = values;
        // The indicator's total comes from the number of values, and the same array is read later
        // by notifyFeaturePicked and setCurrentFeature.
        indicatorView.setTotal(this.featureValues.length);
    }

    public void setCurrentFeature(int featureValue) {
        int positionIndex = 0;
        // Keeps the last index whose value matches and falls back to 0 when none does: with values
        // {10, 20, 30}, 20 selects index 1 and 99 selects index 0.
        for (int i = 0; i < featureValues.length; i++) {
            positionIndex = featureValues[i] == featureValue ? i : positionIndex;
        }
        this.indicatorView.setCurrent(positionIndex);
        this.imageSwitcher.setImageResource(this.featureImages[positionIndex]);
    }

    // Unless there are exactly three labels, keeps only the even-indexed ones.
    private String[] extractFeatureNames(String[] allFeatures) {
        // For example, five labels a, b, c, d, e give a, c, e, and four labels give a, c.
        String[] featureNames = allFeatures;
        if (featureNames.length != 3) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < featureNames.length; i++) {
                if (i % 2 == 0) {
                    names.add(featureNames[i]);
                }
            }
            featureNames = names.toArray(new String[0]);

        }
        return featureNames;
    }

    public void setFeatures(String[] allFeatureNames) {
        this.featureLabels = extractFeatureNames(allFeatureNames);

        // Old labels are removed before the empty check, so an empty list clears the row.
        this.featureLayout.removeAllViews();
        if (this.featureLabels == null || this.featureLabels.length == 0) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width with weight 1 splits the row equally among the labels; all of them share the
        // same params object.
        params.weight = 1.0F;
        for (int i = 0; i < featureLabels.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(featureLabels[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            textView.setTextColor(getResources().getColor(R.color.medel_text_second));
            // The first label is aligned left, the last right and the others centred; a single
            // label counts as first and aligns left.
            textView.setGravity(i == 0 ? Gravity.LEFT : (i == featureLabels.length - 1 ? Gravity.RIGHT : Gravity.CENTER));
            this.featureLayout.addView(textView, params);

        }
    }

    public interface OnFeaturePickedListener {
        void onFeaturePicked(String featureName, int featureValue);
    }

}
