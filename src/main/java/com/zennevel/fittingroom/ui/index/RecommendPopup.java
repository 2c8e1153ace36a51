package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.view.View;

/**
 * Offers the style advice after a recommendation round: the questionnaire dialog, whose advice
 * button runs the given listener.
 */
public class RecommendPopup extends RecommendQuestionnaireDialog {

    public RecommendPopup(Context context, View.OnClickListener listener) {
        super(context, listener);
    }
}
