/*
 * Shows a dialog fragment that presents a body-feature diagnosis from a CollocationPreference and
 * lets the user refine it. The preference either arrives ready in the arguments or is fetched by a
 * query run in onViewCreated. Once it is present, bindMainViews fills the summary views and
 * bindEditViews fills the grouped tag lists. The edit panel starts hidden and is shown by the edit
 * button. Done turns the two diagnosis views' results into a request, sends it through the update
 * task, and stores the returned preference. The Builder packs the preference, query and task into
 * the argument bundle that onViewCreated and onDestroyView read back.
 */
package com.zennevel.fittingroom.widget.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceTask;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceQuery;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest.NegativeBean;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest.PositiveBean;
import com.zennevel.fittingroom.widget.BodyFeaturesDiagnosisView;
import com.zennevel.fittingroom.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BodyFeatureDiagnosisDialog extends BaseDialogFragment {
    /**
     * Argument keys shared by the Builder, onViewCreated and onDestroyView. Each value is stored
     * as Serializable and cast back on read, so the type put under a key must match the cast used
     * when reading it.
     */
    static final String KEY_COLLOCATION_PREF = "collocation_pref";
    static final String KEY_UPDATE = "update";
    static final String KEY_GET_COLLOCATION_PREF = "get_collocation_pref";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    /**
     * Bound fields are filled when onCreateView calls ButterKnife.bind and set back to null by
     * unbind in onDestroyView. They are usable only between those two calls.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_context_1)
    TextView tvContext1;
    @BindView(R.id.body_feature_dia_view_1)
    BodyFeaturesDiagnosisView bodyFeatureDiaView1;
    @BindView(R.id.body_feature_dia_view_2)
    BodyFeaturesDiagnosisView bodyFeatureDiaView2;

    /**
     * Tag containers for positive entries, filled in bindEditViews by entry value: 3 into most, 2
     * into more, 1 into least.
     */
    @BindView(R.id.most_positive)
    FlowLayout mostPositive;
    @BindView(R.id.more_positive)
    FlowLayout morePositive;
    @BindView(R.id.least_positive)
    FlowLayout leastPositive;
    @BindView(R.id.layout_cloth_no)
    RelativeLayout layoutClothNo;
    @BindView(R.id.layout_cloth_no_s)
    RelativeLayout layoutClothNoS;

    @BindView(R.id.btn_to_edit)
    Button btnToEdit;
    @BindView(R.id.btn_all_ok)
    Button btnAllOk;
    @BindView(R.id.btn_cancel_edit)
    Button btnCancelEdit;
    @BindView(R.id.done)
    Button done;
    @BindView(R.id.lin_edit)
    LinearLayout linEdit;
    @BindView(R.id.lin_show_not_cloth)
    LinearLayout linShowNotCloth;
    @BindView(R.id.lin_must_avoid)
    LinearLayout linMustAvoid;
    @BindView(R.id.lin_should_avoid)
    LinearLayout linShouldAvoid;
    /**
     * Tag containers for negative entries, filled in bindEditViews: value 3 into must-avoid and
     * value 2 into should-avoid.
     */
    @BindView(R.id.must_avoid_negative)
    FlowLayout mustAvoidNegative;
    @BindView(R.id.should_avoid_negative)
    FlowLayout shouldAvoidNegative;
    private DialogDismissListener dismissListener;
    /**
     * Update task taken from the arguments in onViewCreated; onClickOk gives it a request and runs
     * it.
     */
    private CollocationPreferenceTask update;
    private Unbinder unbinder;

    /**
     * Current preference. It stays null until the arguments or the query supply one, and it is
     * replaced after each successful update. Both bind methods dereference it, so they must run
     * only after it is set.
     */
    private CollocationPreference collocationPref;

    public void setDialogDismissListener(DialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, so the frameless no-title
        // theme takes effect.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page view each time the dialog comes back to the foreground.
        AnalyticsUtil.trackPageView("needs");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_body_feature_diagnosis, container);
        // The Unbinder kept here is released in onDestroyView, which clears every bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A preference passed in the arguments takes priority; the query is read and run only when
        // none was passed.
        collocationPref = (CollocationPreference) arguments.getSerializable(KEY_COLLOCATION_PREF);
        if (collocationPref == null) {
            CollocationPreferenceQuery setCollocationPref = (CollocationPreferenceQuery) arguments.getSerializable(KEY_GET_COLLOCATION_PREF);
            // Binds only once the query delivers a result. On error the trace is printed and the
            // dialog closes, as there is no preference to show or edit.
            setCollocationPref.execute(collocationPreference -> {
                    collocationPref = collocationPreference;
                    bindMainViews();
                    bindEditViews();
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissAllowingStateLoss();
                });
        }
        update = (CollocationPreferenceTask) arguments.getSerializable(KEY_UPDATE);

        // The edit panel starts hidden each time the view is created. On the query path, binding
        // happens later in the query callback rather than below.
        linEdit.setVisibility(View.GONE);
        if (collocationPref != null) {
            bindEditViews();
            bindMainViews();
        }
    }

    /**
     * Dismisses first and then notifies the listener, which may be null when none was set. In this
     * code, only this button fires the dismiss callback.
     */
    @OnClick(R.id.btn_all_ok)
    void clickComplete() {
        AnalyticsUtil.trackLegacy("needs", "confirm");
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
    }

    /**
     * Refreshes the summary from the current preference before showing the edit panel over it.
     */
    @OnClick(R.id.btn_to_edit)
    void clickToEdit() {
        AnalyticsUtil.trackLegacy("needs", "refine");
        bindMainViews();
        linEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a request from the current selections: positive beans from the first diagnosis view
     * and negative beans from the second. The lists are attached to the request before they are
     * filled, so the request carries the beans added afterwards. The callback replaces the stored
     * preference, rebuilds the tag lists and hides the edit panel again.
     */
    @OnClick(R.id.done)
    void onClickOk() {
        AnalyticsUtil.trackLegacy("needs", "confirmrefine");
        CollocationPreferenceRequest request = new CollocationPreferenceRequest();
        List<PositiveBean> positive = new ArrayList<>();
        List<NegativeBean> negative = new ArrayList<>();
        request.setPositive(positive);
        request.setNegative(negative);

        addPositiveBeans(positive, bodyFeatureDiaView1.getResult());
        addNegativeBeans(negative, bodyFeatureDiaView2.getResult());
        // The request must be set before execute so the task sends these selections.
        update.setRequest(request);
        update.execute(collocationPreference -> {
            collocationPref = collocationPreference;
            bindEditViews();
            linEdit.setVisibility(View.GONE);
        });
    }

    @OnClick(R.id.btn_cancel_edit)
    void clickCancel() {
        AnalyticsUtil.trackLegacy("needs", "cancel");
        linEdit.setVisibility(View.GONE);
    }

    /**
     * Fills the summary view. The body description is written only when it is non-null, and the
     * fixed title is always set. Positives are bound from JSON together with the app's diagnosis
     * config. The avoid section is hidden when isNegativeEmpty reports nothing; otherwise the
     * negatives are bound to the second view.
     */
    private void bindMainViews() {
        if (collocationPref.bodyDesc != null) {
            tvContext.setText(collocationPref.bodyDesc);
        }
        tvTitle.setText(R.string.title_body_diagnosis);
        bodyFeatureDiaView1.bindFeaturesWithJson(collocationPref.positive, AppUtils.getBodyFeatureDiagnosisConfig(getContext()));
        if (collocationPref.isNegativeEmpty()) {
            layoutClothNo.setVisibility(View.GONE);
        } else {
            layoutClothNo.setVisibility(View.VISIBLE);
            bodyFeatureDiaView2.bindFeatures(collocationPref.negative);
        }
    }

    /**
     * Rebuilds the grouped tag lists from the current preference, inflating one tag view per entry
     * and placing it by its value. Groups are cleared before filling, so calling this again after
     * an update does not duplicate tags.
     */
    private void bindEditViews() {
        tvContext1.setText(collocationPref.bodyDesc);
        tvTitle1.setText(R.string.title_body_diagnosis);

        // No negative entries at all hides the whole avoid block.
        if (collocationPref.negative == null || collocationPref.negative.size() == 0) {
            linShowNotCloth.setVisibility(View.GONE);
        } else {
            mustAvoidNegative.removeAllViews();
            shouldAvoidNegative.removeAllViews();
            String tagMust = "";
            String tagShould = "";
            int mustLength = 0;
            int shouldLength = 0;
            // Value 2 goes to should-avoid and value 3 to must-avoid. A view inflated for any
            // other value is never added and is not counted. Example: values [3, 2, 1] give
            // mustLength 1 and shouldLength 1, and the third entry shows nowhere.
            for (int i = 0; i < collocationPref.negative.size(); i++) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                // Inflated with attachToRoot false so the parent supplies layout params only; the
                // view is added below to whichever group matches.
                View view = layoutInflater.inflate(R.layout.txt_positivie_negative, mustAvoidNegative, false);
                TextView tv = (TextView) view.findViewById(R.id.txt);
                tv.setText(collocationPref.negative.get(i).desc);
                switch (collocationPref.negative.get(i).value) {
                    case 2:
                        tagShould += collocationPref.negative.get(i).desc;
                        shouldAvoidNegative.addView(view);
                        shouldLength++;
                        break;
                    case 3:
                        tagMust += collocationPref.negative.get(i).desc;
                        mustAvoidNegative.addView(view);
                        mustLength++;
                        break;
                }
            }
            // If no entry had value 2 or 3, both counts are zero and the block is hidden.
            // Otherwise each subgroup is shown only when it received at least one tag.
            if ((mustLength + shouldLength) == 0) {
                linShowNotCloth.setVisibility(View.GONE);
            } else {
                linShowNotCloth.setVisibility(View.VISIBLE);
                if (mustLength == 0) {
                    linMustAvoid.setVisibility(View.GONE);
                } else {
                    linMustAvoid.setVisibility(View.VISIBLE);
                }
                if (shouldLength == 0) {
                    linShouldAvoid.setVisibility(View.GONE);
                } else {
                    linShouldAvoid.setVisibility(View.VISIBLE);
                }
            }
        }

        // No positive entries leave the positive groups empty; the avoid block is left as set above.
        if (collocationPref.positive == null || collocationPref.positive.size() == 0) {
            mostPositive.removeAllViews();
            morePositive.removeAllViews();
            leastPositive.removeAllViews();
        } else {
            mostPositive.removeAllViews();
            morePositive.removeAllViews();
            leastPositive.removeAllViews();
            String tagMost = "";
            String tagMore = "";
            String tagLeast = "";
            // Value 3 goes to most, 2 to more and 1 to least; other values are not added. Example:
            // values [1, 3, 3] put two tags in mostPositive and one in leastPositive.
            for (int i = 0; i < collocationPref.positive.size(); i++) {
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                View view = layoutInflater.inflate(R.layout.txt_positivie_negative, mostPositive, false);
                TextView tv = (TextView) view.findViewById(R.id.txt);
                tv.setText(collocationPref.positive.get(i).desc);
                switch (collocationPref.positive.get(i).value) {
                    case 1:
                        tagLeast = tagLeast + "<font color=\"#aabb00\">|</font>" + collocationPref.positive.get(i).desc;
                        leastPositive.addView(view);
                        break;
                    case 2:
                        tagMore = tagMore + "<font color=\"#aabb00\">|</font>" + collocationPref.positive.get(i).desc;
                        morePositive.addView(view);
                        break;
                    case 3:
                        tagMost = tagMost + "<font color=\"#aabb00\">|</font>" + collocationPref.positive.get(i).desc;
                        mostPositive.addView(view);
                        break;
                }
            }
        }
    }

    /**
     * Appends one bean per map entry, with the name taken from the key and the value from the
     * Integer. Beans follow the map's iteration order, and an empty map adds nothing.
     */
    private void addPositiveBeans(List<PositiveBean> bodyFeatureList, Map<String, Integer> positiveHashMap) {
        for (Map.Entry<String, Integer> entry : positiveHashMap.entrySet()) {
            PositiveBean bean = new PositiveBean();
            bean.setName(entry.getKey());
            bean.setValue(entry.getValue());
            bodyFeatureList.add(bean);
        }
    }

    /**
     * Same conversion as addPositiveBeans, producing negative beans.
     */
    private void addNegativeBeans(List<NegativeBean> bodyFeatureList, Map<String, Integer> negativeHashMap) {
        for (Map.Entry<String, Integer> entry : negativeHashMap.entrySet()) {
            NegativeBean bean = new NegativeBean();
            bean.setName(entry.getKey());
            bean.setValue(entry.getValue());
            bodyFeatureList.add(bean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A preference query still running would bind into the released views.
        CollocationPreferenceQuery setCollocationPref = (CollocationPreferenceQuery) getArguments().getSerializable(KEY_GET_COLLOCATION_PREF);
        if (setCollocationPref != null) {
            setCollocationPref.cancel();
        }
        // Unbinding nulls every bound field, so no view may be touched after this line.
        unbinder.unbind();
    }

    /**
     * Callback run after the dialog is dismissed through the confirm button.
     */
    public interface DialogDismissListener {
        void onDialogDismiss();
    }

    /**
     * Collects arguments in a Bundle and hands it to a new dialog through setDialogArguments.
     */
    public static class Builder {
        Bundle args;

        public Builder() {
            args = new Bundle();
        }

        void applyArguments(BodyFeatureDiagnosisDialog dialog) {
            dialog.setDialogArguments(args);
        }

        public Builder setTitle(CharSequence title) {
            args.putCharSequence(KEY_TITLE, title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            args.putCharSequence(KEY_MESSAGE, message);
            return this;
        }

        /**
         * Each call creates a new dialog and applies the arguments collected so far.
         */
        public BodyFeatureDiagnosisDialog build() {
            BodyFeatureDiagnosisDialog dialog = new BodyFeatureDiagnosisDialog();
            applyArguments(dialog);
            return dialog;
        }

        /**
         * The preference, update task and query must be Serializable to go into the Bundle.
         * onViewCreated reads them back under the same keys.
         */
        public Builder setCollocationPref(CollocationPreference collocationPreference) {
            args.putSerializable(KEY_COLLOCATION_PREF, collocationPreference);
            return this;
        }

        public Builder setUpdate(CollocationPreferenceTask update) {
            args.putSerializable(KEY_UPDATE, update);
            return this;
        }

        public Builder setGetCollocationPref(CollocationPreferenceQuery collocationPreferenceQuery) {
            args.putSerializable(KEY_GET_COLLOCATION_PREF, collocationPreferenceQuery);
            return this;
        }
    }
}
