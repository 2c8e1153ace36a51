/*
 * Lets the user adjust a body plan. It loads a BodyEvaluation, fills four section layouts with one
 * picker row per option, and saves the edited evaluation on confirm. Each CustomBodyPicker writes
 * the chosen value back into its option's default_option, so the loaded BodyEvaluation object is
 * itself the edit buffer that onConfirmClick passes to SaveBodyEvaluation. The section layouts
 * come from view binding and the use cases from injection in doInject. loadDataDelay dereferences
 * both, so both must be set before it runs.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.SaveBodyEvaluation;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.widget.CustomBodyPicker;

import java.util.List;

import javax.inject.Inject;

public class BodyCustomChangeFragment extends AppBaseFragment {

    @BindView(R.id.layout_bmi)
    ViewGroup layoutBmi;
    @BindView(R.id.layout_body_shape)
    ViewGroup layoutBodyShape;
    @BindView(R.id.layout_body_ratio)
    ViewGroup layoutBodyRatio;
    @BindView(R.id.layout_body_adjust)
    ViewGroup layoutBodyAdjust;

    @Inject
    SaveBodyEvaluation saveBodyEvaluation;
    @Inject
    GetBodyEvaluation getBodyEvaluation;

    /**
     * Set in the load callback and kept so that onConfirmClick can save the same instance the
     * pickers have changed; it stays null until the load delivers.
     */
    private BodyEvaluation bodyEvaluation;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_custom_change;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_body_custom_change;
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();

        // The callback replaces the stored evaluation and appends rows to each section without
        // clearing what is already there.
        getBodyEvaluation.execute(bodyEvaluation -> {
            this.bodyEvaluation = bodyEvaluation;
            BodyEvaluation.ReportBean.OptionsBean optionsBean = bodyEvaluation.report.options;
            addOption(layoutBmi, optionsBean.BMI);
            addOption(layoutBodyShape, optionsBean.body_type);
            addOption(layoutBodyAdjust, optionsBean.detail);
            addOption(layoutBodyRatio, optionsBean.proportion);
        });
        ((TextView) layoutBmi.findViewById(R.id.text_title)).setText("BMI");
        ((TextView) layoutBodyShape.findViewById(R.id.text_title)).setText("塑造身型");
        ((TextView) layoutBodyRatio.findViewById(R.id.text_title)).setText("调整比例");
        ((TextView) layoutBodyAdjust.findViewById(R.id.text_title)).setText("部位修饰");
    }

    private void addOption(ViewGroup parentLayout, List<BodyEvaluation.ReportBean.BodyOption> bodyOptionList) {
        // A null or empty list hides the whole section with GONE; otherwise one content row per
        // option is appended in list order.
        if(bodyOptionList == null || bodyOptionList.size() == 0) {
            parentLayout.setVisibility(View.GONE);
            return;
        }

        for (BodyEvaluation.ReportBean.BodyOption option : bodyOptionList) {
            parentLayout.addView(getBodyCustomContentView(option));
        }
    }

    /**
     * Builds the picker for one option. The option's options list supplies both the values and the
     * features, and default_option selects the starting position. The two indicator bitmaps are
     * decoded from resources again on every call.
     */
    private View getFeaturePicker(BodyEvaluation.ReportBean.BodyOption option) {
        Bitmap normalIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_normal);
        Bitmap highlightIndicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_feature_indicator_highlight);
        CustomBodyPicker customBodyPicker = new CustomBodyPicker(getContext());
        customBodyPicker.setFeatureName(option.title);
        // A pick writes straight into the option object, which belongs to bodyEvaluation, so no
        // other step is needed to carry the choice into the save.
        customBodyPicker.setOnFeaturePickedListener((bodyFeature, selectedFeature) -> option.default_option = selectedFeature);
        customBodyPicker.setFeatureValues(option.options);
        customBodyPicker.setFeatures(option.options);
        customBodyPicker.setCurrentFeature(option.default_option);
        customBodyPicker.setNormalIndicator(normalIndicatorBitmap);
        customBodyPicker.setHighlightIndicator(highlightIndicatorBitmap);
        return customBodyPicker;
    }

    private View getBodyCustomContentView(BodyEvaluation.ReportBean.BodyOption option) {
        // Inflated with layoutBmi only as the layout-params parent and attachToRoot false, so
        // addOption decides which section receives the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_body_custom_change_content, layoutBmi, false);
        ((TextView) view.findViewById(R.id.text_title)).setText(option.title);
        ViewGroup viewGroup = view.findViewById(R.id.layout_feature_picker);
        View featurePicker = getFeaturePicker(option);
        viewGroup.addView(featurePicker);
        return view;
    }

    @OnClick(R.id.btn_to_shop)
    void onCancelClick() {
        // Closes the hosting activity without calling SaveBodyEvaluation.
        mBaseActivity.finish();
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        showProgressDialog();
        // The progress dialog is hidden on both outcomes, but only success closes the screen;
        // after an error the user stays here with the edits still held in bodyEvaluation and can
        // confirm again.
        saveBodyEvaluation.setBodyEvaluation(bodyEvaluation).execute(result -> {
            hideProgressDialog();
            finish();
        }, e -> hideProgressDialog());
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.doInject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }
}
