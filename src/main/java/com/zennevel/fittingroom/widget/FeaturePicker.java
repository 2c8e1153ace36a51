/*
 * Inflates a picker row with a name label, a strip of feature labels, an image switcher and a
 * FeatureIndicatorView. Once initPickListener is called, picking an index on the indicator swaps
 * the image and reports the matching feature value to the listener. The images and values arrays
 * are read with the same index, so both must cover every index the indicator can produce.
 * setFeatureValues also sets the indicator total, and it and setFeatureImages must run before
 * setCurrentFeature.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

import java.util.ArrayList;

public class FeaturePicker extends RelativeLayout {

    private TextView mTxtName;
    private LinearLayout mGrpFeatures;
    private ImageSwitcher mImageSwitcher;
    private String[] mFeatures;
    private int[] mFeatureImages;
    private int[] mFeatureValues;
    private FeatureIndicatorView mIndicator;

    private String mFeatureName;
    private OnFeaturePickedListener mListener;

    public FeaturePicker(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates into this layout itself, then gives the switcher fade animations and a factory for
     * centred, scaled-down ImageViews; every setter relies on the views found here.
     */
    public void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.feature_picker, this);
        mTxtName = (TextView) findViewById(R.id.txt_name);
        mGrpFeatures = (LinearLayout) findViewById(R.id.grp_features);
        mImageSwitcher = (ImageSwitcher) findViewById(R.id.image_switcher);
        mImageSwitcher.setInAnimation(context, R.anim.image_fade_in);
        mImageSwitcher.setOutAnimation(context, R.anim.image_fade_out);
        mImageSwitcher.setFactory(() -> {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return imageView;
        });

        mIndicator = (FeatureIndicatorView) findViewById(R.id.feature_indicator);
    }

    public void initPickListener(){
        // Picks are ignored until images are set; with a listener attached, mFeatureValues must
        // also be set, since the same index is read from it.
        mIndicator.setOnIndexSelectedListener(index -> {
            if (mFeatureImages != null) {
                mImageSwitcher.setImageResource(mFeatureImages[index]);
                notifyFeaturePicked(index);
            }
        });
    }

    public void setOnFeaturePickedListener(OnFeaturePickedListener listener) {
        mListener = listener;
    }

    void notifyFeaturePicked(int idx) {
        if (mListener != null) {
            // Reports the stored feature name with the value at the picked index, not the index
            // itself.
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

    public void setNormalIndicator(int resId) {
        // A resId of -1 means no resource, and the current indicator bitmap is left as it is.
        if (resId != -1)
            mIndicator.setNormalIndicator(
                    BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setHighlightIndicator(int resId) {
        if (resId != -1)
            mIndicator.setHighlightIndicator(
                    BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setNormalIndicator(Bitmap normal) {
        mIndicator.setNormalIndicator(normal);
    }

    public void setHighlightIndicator(Bitmap highlight) {
        mIndicator.setHighlightIndicator(highlight);
    }

    public void setFeatureValues(int[] values) {
        mFeatureValues = values;
        // The indicator total follows the number of values; a null array throws here.
        mIndicator.setTotal(mFeatureValues.length);
    }

    public void setCurrentFeature(int value) {
        // Example: values {10, 20, 20} and value 20 give idx 2, since the last match wins; value
        // 30 matches nothing and falls back to idx 0.
        int idx = 0;
        for (int i = 0; i < mFeatureValues.length; ++i) {
            if (mFeatureValues[i] == value) {
                idx = i;
            }
        }
        mIndicator.setCurrent(idx);
        mImageSwitcher.setImageResource(mFeatureImages[idx]);
    }

    private String[] filterFeatures(String[] features) {
        // A three-label array is kept as given; any other count keeps only the even indices, so
        // five labels keep 0, 2 and 4, and four labels keep 0 and 2. The array must be non-null,
        // since its length is read here.
        if (features.length != 3) {
            ArrayList<String> strList = new ArrayList<>();
            for (int i = 0; i < features.length; ++i) {
                if (i % 2 == 0) {
                    strList.add(features[i]);
                }
            }
            features = strList.toArray(new String[0]);
        }
        return features;
    }

    public void setFeatures(String[] features) {
        mFeatures = filterFeatures(features);
        mGrpFeatures.removeAllViews();
        if (mFeatures == null || mFeatures.length == 0) {
            return;
        }
        // Zero width with weight 1 splits the row equally among the labels; the same params object
        // is shared by every label.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        for (int i = 0; i < mFeatures.length; ++i) {
            TextView textView = new TextView(getContext());
            textView.setText(mFeatures[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            textView.setTextColor(getResources().getColor(R.color.medel_text_second));
            // The first label is aligned left, the last right, and those between are centred; a
            // lone label is aligned left because the i == 0 test comes first.
            textView.setGravity(i == 0 ? Gravity.LEFT : i == mFeatures.length - 1 ? Gravity.RIGHT : Gravity.CENTER);

            mGrpFeatures.addView(textView, lp);
        }
    }

    public interface OnFeaturePickedListener {
        void onFeaturePicked(String featureName, int featureValue);
    }
}
