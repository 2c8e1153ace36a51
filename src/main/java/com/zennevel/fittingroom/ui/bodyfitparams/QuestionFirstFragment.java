/*
 * Shows a set of radio buttons for an upper size and writes the chosen size into a UserFitParams
 * held by the fragment. A caller must pass that object in through refreshCheckBox before any
 * click, because onButtonClick writes to it. refreshCheckBox and setIsFirst both touch bound
 * views, so they need the view to exist. onButtonClick turns a label into a size code, and
 * setCheckBox turns a stored code back into a checked button. In first-pass mode the fragment
 * shows an intro text, starts with nothing checked and posts IntHolder(1) after each pick.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.IntHolder;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.widget.FlowRadioGroup;

public class QuestionFirstFragment extends AppBaseFragment {

    @BindView(R.id.rdobtn_xs)
  RadioButton rdobtnXs;
    @BindView(R.id.rdobtn_s)
  RadioButton rdobtnS;
    @BindView(R.id.rdobtn_m)
  RadioButton rdobtnM;
    @BindView(R.id.rdobtn_l)
  RadioButton rdobtnL;
    @BindView(R.id.rdobtn_xl)
  RadioButton rdobtnXl;
    @BindView(R.id.rdobtn_unknow)
  RadioButton rdobtnUnknow;
    @BindView(R.id.rdo_group)
    FlowRadioGroup rdoGroup;
    @BindView(R.id.tv_text)
  TextView tvText;
    @BindView(R.id.lin_show_text)
    LinearLayout linShowText;
    UserFitParams userFitParams;
    /**
     * Only setIsFirst(true) changes this, so once it is true a later setIsFirst(false) leaves it
     * true.
     */
    Boolean isFirst = false;

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

  @OnClick({R.id.rdobtn_xs, R.id.rdobtn_s, R.id.rdobtn_m, R.id.rdobtn_l, R.id.rdobtn_xl, R.id.rdobtn_unknow})
  public void onButtonClick(RadioButton radioButton) {
    String text = radioButton.getText().toString();
    // The 不清楚 label is stored as None, which setCheckBox maps back to rdobtnUnknow. Any other
    // label loses its 码 character, so a label of M码 would be stored as M.
    if ("不清楚".equals(text)) {
      text = "None";
    } else {
      text = text.replace("码", "");
    }
    userFitParams.setUpperSize(text);
    if (isFirst) {
      mEventBus.post(new IntHolder(1));
    }
  }

  @Override
  protected boolean isTitleBarEnabled() {
    return false;
  }

  @Override
  public boolean isButtonBackEnabled() {
    return false;
  }

  @Override
  protected int getTitleResId() {
    return 0;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_question_first;
  }

  @Override
  protected boolean isAddToStack() {
    return false;
  }

  public QuestionFirstFragment refreshCheckBox(UserFitParams userFitParams) {
    this.userFitParams = userFitParams;
    // Outside first-pass mode the saved size is shown; in first-pass mode every button is cleared
    // instead.
    if (!isFirst) {
      setCheckBox();
    }else {
      rdoGroup.clearCheck();
    }
    return this;
  }

  private void setCheckBox() {
    // A code matching none of the cases leaves the current check state unchanged.
    switch (userFitParams.getUpperSize()) {
      case "XS":
        rdobtnXs.setChecked(true);
        break;
      case "S":
        rdobtnS.setChecked(true);
        break;
      case "M":
        rdobtnM.setChecked(true);
        break;
      case "L":
        rdobtnL.setChecked(true);
        break;
      case "XL":
        rdobtnXl.setChecked(true);
        break;
      case "None":
        rdobtnUnknow.setChecked(true);
        break;
    }
  }

  public QuestionFirstFragment setIsFirst(Boolean isFirst) {
    if (isFirst) {
      linShowText.setVisibility(View.VISIBLE);
      this.isFirst = isFirst;
      // Wraps each 80% in the resource text in a font color tag and turns newlines into br tags,
      // because Html.fromHtml treats a plain newline as whitespace.
      String string = getString(R.string.qus_context_title).replace("80%", "<font color='#f7b240'>80%</font>").replace("\n", "<br>");
      tvText.setText(Html.fromHtml(string));
    }
    return this;
  }


}
