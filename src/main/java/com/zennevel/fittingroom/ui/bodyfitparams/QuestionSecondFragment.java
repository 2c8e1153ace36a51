package com.zennevel.fittingroom.ui.bodyfitparams;

import android.widget.RadioButton;

import com.zennevel.fittingroom.data.event.IntHolder;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;

/**
 * Question page for lower size: the upper-size page's buttons, answering into the lower size.
 * The buttons are bound through QuestionFirstFragment's binding, whose click reaches the
 * onButtonClick below.
 */
public class QuestionSecondFragment extends QuestionFirstFragment {

    @Override
    public void onButtonClick(RadioButton radioButton) {
        String text = radioButton.getText().toString();
        if ("不清楚".equals(text)) {
            text = "None";
        } else {
            text = text.replace("码", "");
        }
        userFitParams.setLowerSize(text);
        // On the first run, each pick also posts IntHolder(2).
        if (isFirst) {
            mEventBus.post(new IntHolder(2));
        }
    }

    @Override
    public QuestionFirstFragment refreshCheckBox(UserFitParams userFitParams) {
        this.userFitParams = userFitParams;
        if (isFirst) {
            rdoGroup.clearCheck();
            return this;
        }
        // A value outside the listed codes leaves every button unchecked.
        String size = userFitParams.getLowerSize();
        if ("XS".equals(size)) {
            rdobtnXs.setChecked(true);
        } else if ("S".equals(size)) {
            rdobtnS.setChecked(true);
        } else if ("M".equals(size)) {
            rdobtnM.setChecked(true);
        } else if ("L".equals(size)) {
            rdobtnL.setChecked(true);
        } else if ("XL".equals(size)) {
            rdobtnXl.setChecked(true);
        } else if ("None".equals(size)) {
            rdobtnUnknow.setChecked(true);
        }
        return this;
    }
}
