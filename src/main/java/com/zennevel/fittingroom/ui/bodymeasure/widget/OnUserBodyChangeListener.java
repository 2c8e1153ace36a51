/*
 * Callback contract for body changes: a whole BodyFeaturePrefs with a flag, a string with an int
 * type, or one BodyFeature.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;

public interface OnUserBodyChangeListener {
    void onUserBodyChanged(BodyFeaturePrefs bodyFeaturePrefs, boolean b);

    void onFeatureChanged(String skinColor,int colorType);

    void onFeatureChanged(BodyFeature bodyFeature);
}
