/*
 * Builds a one-line, horizontally centred summary of a CollocationPreference.
 * setCollocationPreference splits the preference with four filter calls and clears the old
 * children. For the needed group it adds a label, up to two feature chips and an ellipsis; for the
 * avoid group it adds a label and an ellipsis. Each call rebuilds the whole row, so the view keeps
 * no state besides the last preference.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;

import java.util.ArrayList;
import java.util.List;

public class CollocationPreferenceInfoView extends RelativeLayout {

    CollocationPreference collocationPreference;

    public CollocationPreferenceInfoView(Context context) {
        this(context, null);
    }

    public CollocationPreferenceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These params apply only until a parent replaces them in addView.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    public CollocationPreference getCollocationPreference() {
        return collocationPreference;
    }

    /**
     * The preference must be non-null, because it is dereferenced at once.
     */
    public void setCollocationPreference(CollocationPreference preference) {
        this.collocationPreference = preference;

        List<CollocationPreference.CollocationFeatureDesire> veryNeeded = collocationPreference.filter(3, true);
        List<CollocationPreference.CollocationFeatureDesire> comparedNeeded = collocationPreference.filter(2, true);
        List<CollocationPreference.CollocationFeatureDesire> slightNeeded = collocationPreference.filter(1, true);
        List<CollocationPreference.CollocationFeatureDesire> avoidFeatures = collocationPreference.filter(4, false);

        removeAllViews();

        int padding = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
        int margin = getResources().getDimensionPixelOffset(R.dimen.gap_small);

        // Counts all three needed groups even though only one group is shown. With one very-needed
        // and two compared-needed features the total is 3, so the ellipsis appears while just one
        // chip is drawn.
        boolean hasMoreLogicFeatures = veryNeeded.size() + comparedNeeded.size() + slightNeeded.size() > 2;
        boolean hasMoreAvoidFeatures = avoidFeatures.size() > 1;

        LinearLayout containerLL = new LinearLayout(getContext());
        containerLL.setPaddingRelative(0, padding, 0, padding);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In RelativeLayout any non-zero value turns the rule on.
        containerParams.addRule(CENTER_HORIZONTAL, 1);
        addView(containerLL, containerParams);

        // One params object with a left margin is shared by every item added below. The
        // needed-group label is added without it and so has no margin.
        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = margin;

        if (veryNeeded.size() != 0 || comparedNeeded.size() != 0 || slightNeeded.size() != 0) {
            TextView neededTxtWord;
            neededTxtWord = new TextView(getContext());
            List<CollocationPreference.CollocationFeatureDesire> rightFeatures = veryNeeded;
            // Only the highest non-empty group is shown, checked in the order very, compared,
            // slight. Its label text and its list are chosen together.
            if (veryNeeded.size() != 0) {
                neededTxtWord.setText("非常需要: ");
            } else {
                if (comparedNeeded.size() != 0) {
                    neededTxtWord.setText("比较需要: ");
                    rightFeatures = comparedNeeded;
                } else {
                    neededTxtWord.setText("稍微需要: ");
                    rightFeatures = slightNeeded;
                }
            }
            containerLL.addView(neededTxtWord);

            List<TextView> features = createFeatureViews(rightFeatures);
            for (TextView feature : features) {
                containerLL.addView(feature, itemLayoutParams);
            }
            if (hasMoreLogicFeatures) {
                TextView ellipsis = createEllipsisView();
                containerLL.addView(ellipsis, itemLayoutParams);
            }
        }

        if (avoidFeatures.size() != 0) {
            TextView avoidText;
            avoidText = new TextView(getContext());
            avoidText.setText("绝对避免: ");
            containerLL.addView(avoidText, itemLayoutParams);
            if (hasMoreAvoidFeatures) {
                containerLL.addView(createEllipsisView(), itemLayoutParams);
            }
        }
    }

    /**
     * Makes chips for at most the first two entries of whichever list is passed. Fewer entries
     * give fewer chips, and an empty list gives none.
     */
    private List<TextView> createFeatureViews(List<CollocationPreference.CollocationFeatureDesire> veryNeeded) {
        List<TextView> featureViews = new ArrayList<>();
        for (int i = 0; i < veryNeeded.size() && i < 2; i++) {
            featureViews.add(createFeatureView(veryNeeded.get(i).desc));
        }
        return featureViews;
    }

    private TextView createFeatureView(String desc) {
        TextView feature = new TextView(getContext());
        feature.setText(desc);
        feature.setBackgroundResource(R.drawable.bg_collocation_preference_item);
        return feature;
    }

    private TextView createEllipsisView() {
        TextView ellipsis = new TextView(getContext());
        ellipsis.setText("...");
        return ellipsis;
    }

}
