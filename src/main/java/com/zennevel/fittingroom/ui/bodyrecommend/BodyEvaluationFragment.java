/*
 * Shows the user's body evaluation report. On every resume it reloads the BodyEvaluation, writes
 * the four basic lists into text views and rebuilds the suggestion rows below them. The BMI text
 * carries an inline help icon that opens a BMI popup, and a true flag on the evaluation shows a
 * body-changed popup. A current-body popup appears from loadDataDelay until a stored flag records
 * that it has been shown. Buttons lead to editing the body data or to the custom change screen,
 * and saves made there appear here because onResumeView reloads.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodyrecommend.widget.BmiPopupWindow;
import com.zennevel.fittingroom.ui.bodyrecommend.widget.BodyChangedPopupWindow;
import com.zennevel.fittingroom.ui.bodyrecommend.widget.ChangeBodyPopupWindow;
import com.zennevel.fittingroom.ui.bodyrecommend.widget.CurrentBodyPopupWindow;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.List;

import javax.inject.Inject;

/**
 * 身材评价
 */
public class BodyEvaluationFragment extends AppBaseFragment {

    @BindView(R.id.text_bmi)
    TextView textBmi;
    @BindView(R.id.text_body_shape)
    TextView textBodyShape;
    @BindView(R.id.text_body_ratio)
    TextView textBodyRatio;
    @BindView(R.id.text_body_detail)
    TextView textBodyDetail;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.layout_body_adjust)
    ViewGroup layoutBodyAdjust;

    @Inject
    GetBodyEvaluation getBodyEvaluation;
    @Inject
    GetFlaggedUserBody getUserBody;

    /**
     * Each popup is created on first use and reused afterwards; the show helpers reapply their
     * data or listener before every show.
     */
    private ChangeBodyPopupWindow changeBodyPopupWindow;
    private BodyChangedPopupWindow bodyChangedPopupWindow;
    private BmiPopupWindow bmiPopupWindow;
    private CurrentBodyPopupWindow currentBodyPopupWindow;
    @BindView(R.id.text_today_recommend)
    View textTodayRecommend;
    private BodyEvaluation bodyEvaluation;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_evaluation;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_body_evaluation;
    }

    @Override
    public String getSensorEvent() {
        return "shencaituijianreport";
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();

        // The flag is set right after the popup is shown, so it appears only while the flag is
        // unset.
        if (!AppUtils.getFlag(context, "BodyEvaluationShowCurrentBody")) {
            showCurrentBodyPopupWindow();
            AppUtils.setFlag(context, "BodyEvaluationShowCurrentBody");
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Runs on every resume rather than once, so changes saved on other screens appear when the
        // user returns; the changed popup shows on each resume for which the loaded evaluation has
        // flag set.
        getBodyEvaluation.execute(bodyEvaluation -> {
            this.bodyEvaluation = bodyEvaluation;
            updateBodyEvaluation(bodyEvaluation);
            if (bodyEvaluation.flag) {
                showBodyChangedPopup();
            }
        });
    }

    private void updateBodyEvaluation(BodyEvaluation bodyEvaluation) {
        updateBmiBasic(bodyEvaluation.report.basic.BMI);
        updateBodyShapeBasic(bodyEvaluation.report.basic.body_type);
        updateBodyRatio(bodyEvaluation.report.basic.proportion);
        updateBodyDetail(bodyEvaluation.report.basic.detail);

        // showEmptyLayout runs first, and addSuggestion undoes it only for a non-empty list, so
        // the empty state remains exactly when all three suggestion lists are null or empty.
        // removeAllViews keeps repeated resumes from stacking old rows.
        showEmptyLayout();
        layoutBodyAdjust.removeAllViews();
        addSuggestion(bodyEvaluation.report.suggestion.body_type);
        addSuggestion(bodyEvaluation.report.suggestion.proportion);
        addSuggestion(bodyEvaluation.report.suggestion.detail);
    }

    private void addSuggestion(List<BodyEvaluation.ReportBean.BodySuggestion> bodySuggestionList) {
        // A null or empty list adds nothing and leaves the visibility unchanged.
        if (bodySuggestionList == null || bodySuggestionList.size() == 0) {
            return;
        }
        hideEmptyLayout();
        // Only the first suggestion's title becomes the group header; every entry then gets its
        // own content row.
        layoutBodyAdjust.addView(getBodyAdjustTitle(bodySuggestionList.get(0).title));
        for (BodyEvaluation.ReportBean.BodySuggestion bodySuggestion : bodySuggestionList) {
            layoutBodyAdjust.addView(getBodyAdjustContent(bodySuggestion));
        }
    }

    /**
     * Needs at least one entry, and entry 0 must parse as a float for the tap handler. The first
     * line is entry 0, a space and a placeholder "?" that the span replaces with the help icon,
     * and later entries follow one per line, each ending in a newline. Example: ["21.5", "Normal"]
     * gives "21.5 ?", newline, "Normal", newline; bmi is "21.5 " with length 5, so the icon and
     * click spans cover index 5 to 6, exactly the "?".
     */
    private void updateBmiBasic(final List<String> bmiList) {
        String bmi = bmiList.get(0) + " ";
        String content = "";
        for (int i = 0; i < bmiList.size(); i++) {
            if (i == 0) {
                content += bmi + "?" + "\n";
            } else {
                content = content + bmiList.get(i) + "\n";
            }
        }

        SpannableString spannableString = new SpannableString(content);
        ImageSpan imageSpan = getImageSpan(R.drawable.ic_evaluation_help, AppUtils.dpToPx(context, 15.0F), AppUtils.dpToPx(context, 15.0F));
        int spanStart = bmi.length();
        int spanEnd = bmi.length() + "?".length();
        spannableString.setSpan(imageSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The tap works only because LinkMovementMethod is set below; the float is parsed at tap
        // time, so a non-numeric entry 0 throws then and not while the text is built.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showBmiPopup(Float.valueOf(bmiList.get(0)));
            }
        }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The size check uses the raw list, not the built text, so the space and placeholder do
        // not count toward line length.
        updateTextSize(textBmi, bmiList);

        textBmi.setText(spannableString);
        textBmi.setMovementMethod(LinkMovementMethod.getInstance());
        textBmi.setOnLongClickListener(v -> true); //为了消费掉长按事件
    }

    private void updateBodyShapeBasic(List<String> bodyShapeList) {
        textBodyShape.setText(TextUtils.join("\n", bodyShapeList));
        updateTextSize(textBodyShape, bodyShapeList);
    }

    private void updateBodyRatio(List<String> bodyRatioList) {
        textBodyRatio.setText(TextUtils.join("\n", bodyRatioList));
        updateTextSize(textBodyRatio, bodyRatioList);
    }

    private void updateBodyDetail(List<String> bodyDetailList) {
        textBodyDetail.setText(TextUtils.join("\n", bodyDetailList));
        updateTextSize(textBodyDetail, bodyDetailList);
    }

    /**
     * Shrinks the text to 10sp when there are four or more lines, or when there are fewer lines
     * but one has 7 or more characters; otherwise the layout's size is left alone. Example:
     * ["Pear", "Balanced"] has 2 lines, but "Balanced" has 8 characters, so the text becomes 10sp.
     */
    private void updateTextSize(TextView textView, List<String> informationList) {
        if (informationList.size() < 4) {

            for (String information : informationList) {
                if (information.length() >= 7) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    return;
                }
            }

            return;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    }

    /**
     * The drawable gets fixed bounds from width and height, and draw is overridden to place it at
     * a fixed offset from the baseline instead of where ALIGN_BASELINE would put it.
     */
    private ImageSpan getImageSpan(@DrawableRes int drawableId, int width, int height) {
        Drawable drawable = mBaseActivity.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, width, height);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) {
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                Drawable b = getDrawable();
                // save and restore keep the translation from shifting whatever the text layout
                // draws next.
                canvas.save();
                // With the 15dp icon used for BMI, the icon's top sits 11dp above the baseline and
                // its bottom 4dp below it.
                int transY = y - AppUtils.dpToPx(context, 11.0F);// 获得将要绘制的图片的顶部偏移位置，最后的值为图片底部距离baseline的距离
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        };
    }

    private void showEmptyLayout() {
        // The placeholder and the suggestion area with its heading are toggled together in these
        // two methods, so they never show at the same time.
        layoutEmpty.setVisibility(View.VISIBLE);
        layoutBodyAdjust.setVisibility(View.GONE);
        textTodayRecommend.setVisibility(View.GONE);
    }

    private void hideEmptyLayout() {
        layoutEmpty.setVisibility(View.GONE);
        layoutBodyAdjust.setVisibility(View.VISIBLE);
        textTodayRecommend.setVisibility(View.VISIBLE);
    }

    private View getBodyAdjustTitle(String title) {
        // Inflated against layoutBodyAdjust only for its layout params and not attached;
        // addSuggestion adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_body_adjust_title, layoutBodyAdjust, false);
        TextView textView = view.findViewById(R.id.text_title);
        textView.setText(title);
        return view;
    }

    private View getBodyAdjustContent(BodyEvaluation.ReportBean.BodySuggestion bodySuggestion) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_body_adjust_content, layoutBodyAdjust, false);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textInfo = view.findViewById(R.id.text_info);
        SimpleDraweeView imageLeft = view.findViewById(R.id.image_left);
        SimpleDraweeView imageRight = view.findViewById(R.id.image_right);
        textTitle.setText(bodySuggestion.sub_title);
        textInfo.setText(bodySuggestion.desc);
        // The left image shows positive_pic_url and the right negative_pic_url; Fresco loads both
        // asynchronously.
        ImageLoader.loadFresco(imageLeft, bodySuggestion.positive_pic_url);
        ImageLoader.loadFresco(imageRight, bodySuggestion.negative_pic_url);
        return view;
    }

    @OnClick(R.id.btn_change_body)
    void onChangeBodyClick() {
        trackEvent("xiugaishencai");

        if (changeBodyPopupWindow == null) {
            changeBodyPopupWindow = new ChangeBodyPopupWindow(getContext());
        }
        // Confirm opens the body basic screen and, unlike the current-body popup, leaves this
        // screen open, so onResumeView reloads the report on return.
        changeBodyPopupWindow.setOnConfirmClickListener(view -> PageNavigator.openBodyBasic(mBaseActivity, true, true));
        changeBodyPopupWindow.show(mBaseActivity);
    }

    @OnClick(R.id.btn_custom_change_body)
    void onCustomChangeBodyClick() {
        trackEvent("xiugaifangan");
        PageNavigator.openBodyCustomChange(mBaseActivity);
    }

    private void showBmiPopup(float bmi) {
        if (bmiPopupWindow == null) {
            bmiPopupWindow = new BmiPopupWindow(getContext());
        }
        // The reused popup gets the tapped BMI on every open, so it follows each reload.
        bmiPopupWindow.setCurrentBmi(bmi);
        bmiPopupWindow.show(mBaseActivity);
    }

    private void showBodyChangedPopup() {
        if (bodyChangedPopupWindow == null) {
            bodyChangedPopupWindow = new BodyChangedPopupWindow(getContext());
        }
        bodyChangedPopupWindow.show(mBaseActivity);
    }

    private void showCurrentBodyPopupWindow() {
        if (currentBodyPopupWindow == null) {
            currentBodyPopupWindow = new CurrentBodyPopupWindow(getContext());
        }
        // executeSync fetches the user's body on the calling thread before the popup is shown.
        currentBodyPopupWindow.setUserBody(getUserBody.executeSync());
        currentBodyPopupWindow.setOnEditBodyClickListener(view -> {
            // This activity finishes after the body basic screen opens, so going back from there
            // skips this screen.
            PageNavigator.openBodyBasic(mBaseActivity, true, true);
            mBaseActivity.finish();
        });
        currentBodyPopupWindow.show(mBaseActivity);
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.doInject(appComponent, fragmentComponent);
        // This call sets the @Inject use cases, which loadDataDelay and onResumeView dereference,
        // so it must run before either of them.
        fragmentComponent.inject(this);
    }
}
