/*
 * Lets the user pick height, weight, age, and an under-bust girth with a cup letter from bottom
 * popup pickers, and records the choices in one shared BodyBasic. The constructor reads min/max
 * ranges and value lists from the body-description JSON config into text and value arrays. The
 * first click on each button builds that button's picker and seeds the BodyBasic. It also turns
 * the picker's value-change listener into an Observable, debounced by 800 ms, that calls
 * OnBodyBasicChangedListener. Each handler writes the BodyBasic, restyles its label and sets an
 * init flag; once all four flags are set, OnDataReadyListener fires. A BodyBasic and both
 * listeners must be in place before any picker is used, because the handlers call them directly.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.zennevel.fittingroom.widget.flow.FlowViewStateListener;
import com.zennevel.fittingroom.widget.SingleItemPickerWindow;
import com.zennevel.fittingroom.widget.MultiItemPickerWindow;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BodyBasicView extends LinearLayout implements FlowView {
    private static final int DEFAULT_VALUE = -999;
    /**
     * ButterKnife fills these fields in onAttachedToWindow and sets them back to null in
     * onDetachedFromWindow, so they can be used only while the view is attached.
     */
    @BindView(R.id.txt_height)
    TextView mTxtHeight;
    @BindView(R.id.txt_weight)
    TextView mTxtWeight;
    @BindView(R.id.txt_age)
    TextView mTxtAge;
    @BindView(R.id.txt_under_bust_girth)
    TextView mTxtUnderBustGirth;
    @BindView(R.id.btn_height)
    View mBtnHeight;
    @BindView(R.id.btn_weight)
    View mBtnWeight;
    @BindView(R.id.btn_age)
    View mBtnAge;
    @BindView(R.id.tgl_standard)
    ToggleButton tglBraSize;
    public static final String UNIT_KG = "kg";
    public static final String UNIT_CM = "cm";
    /**
     * Keys passed to getValueChangeObservable to choose both the handler to run and the picker
     * window to listen to.
     */
    private static final int HEIGHT = 0;
    private static final int WEIGHT = 1;
    private static final int BUST_GIRTH = 2;
    private static final int BREAST_DIFF = 3;
    private static final int AGE = 4;
    /**
     * The single object every handler writes into; the same instance is handed to the change
     * listener.
     */
    private BodyBasic mBodyBasic;
    private UserBody mUserBody;
    /**
     * Picker labels: height and weight texts carry a unit suffix, for example "172cm", and the
     * number is recovered by stripping it again.
     */
    private String[] heightTexts;
    private String[] weightTexts;
    /**
     * Parallel arrays from config: index i of underBustGirthValues matches index i of both text
     * lists, so a picker index maps straight to a girth value in either standard.
     */
    private String[] underBustGirthTexts;
    private String[] underBustGirthTextsEu;
    private int[] underBustGirthValues;
    private String[] breastDiffTexts;
    /**
     * Stored cup values are strings and are matched with equals against BodyBasic.getBreastDiff;
     * breastDiffTexts holds the matching picker labels.
     */
    private String[] breastDiffValues;
    private String[] ageTexts;
    private Unbinder unbinder;
    private MultiItemPickerWindow mWinPickUnderBustGirth;
    private SingleItemPickerWindow mWinPickHeight;
    private SingleItemPickerWindow mWinPickWeight;
    private SingleItemPickerWindow mWinPickAge;
    /**
     * updateInitStatus needs all four flags set; each one stays true once a handler has run.
     */
    private boolean isWeightInit;
    private boolean isHeightInit;
    private boolean isAgeInit;
    private boolean isBustGirthInit;
    private OnDataReadyListener mDataReadyListener;
    private OnBodyBasicChangedListener mListener;
    /**
     * These counters are used only in the crash report sent when setUserBody finds the views
     * unbound.
     */
    private int attachedToWindowCount = 0;
    private int detachedFromWindowCount = 0;

    /**
     * Read once in the constructor; every init* method reads its own section from it.
     */
    private JsonObject mBodyDescConfig;

    public BodyBasicView(Context context) {
        this(context, null);
    }

    public BodyBasicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyBasicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mBodyDescConfig = AppUtils.getBodyDescConfig(context);
        LayoutInflater.from(context).inflate(R.layout.view_body_basic, this, true);
        setBackgroundResource(R.color.bright_foreground_light);
        initHeightValues();
        initWeightValues();
        initAgeValues();
        initUnderBustGirthInfo();
        initBreastDiffInfo();
    }

    public void setOnBodyBasicChangedListener(OnBodyBasicChangedListener listener) {
        mListener = listener;
    }

    public void setOnDataReadyListener(OnDataReadyListener listener) {
        mDataReadyListener = listener;
    }

    /**
     * Runs from the debounced subscriptions on the main thread; mListener must already be set.
     */
    private void notifyBodyBasicChanged() {
        mListener.onBodyBasicChanged(mBodyBasic);
    }

    /**
     * A null userBody is stored and nothing else happens. If the views are not bound (before
     * attach or after detach), it reports the attach/detach counts to Bugly and skips the rest,
     * including adopting the user body's BodyBasic.
     */
    public void setUserBody(UserBody userBody) {
        mUserBody = userBody;
        if (mUserBody != null) {
            if (mTxtHeight == null) {
                CrashReport.postCatchedException(BuglyException.create("mTxtHeight = null, attachedToWindowCount = " + attachedToWindowCount + " detachedFromWindowCount = " + detachedFromWindowCount));
            } else {
                // The user body's BodyBasic becomes the shared object before the labels below read
                // from it.
                setBodyBasic(mUserBody.getBodyBasic());
                mTxtHeight.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_cm, mBodyBasic.getHeight()));
                mTxtHeight.setTextColor(getResources().getColor(R.color.medel_text_first));
                mTxtWeight.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_kg, mBodyBasic.getWeight()));
                mTxtWeight.setTextColor(getResources().getColor(R.color.medel_text_first));
                mTxtAge.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_age, mBodyBasic.getAge()));
                mTxtAge.setTextColor(getResources().getColor(R.color.medel_text_first));
                // Also sets isBustGirthInit, so loading a user body counts the bust info as set
                // and may fire onDataReady.
                updateBreastInfo();
            }
        }
    }

    public BodyBasic getBodyBasic() {
        return mBodyBasic;
    }

    public void setBodyBasic(BodyBasic bodyBasic) {
        mBodyBasic = bodyBasic;
    }

    /**
     * Builds one label per whole centimetre, both ends included; for example, min 150 and max 152
     * gives "150cm", "151cm", "152cm".
     */
    private void initHeightValues() {
        JsonObject heightObj = mBodyDescConfig.get("Height").getAsJsonObject();
        int HEIGHT_MIN = heightObj.get("min").getAsInt();
        int HEIGHT_MAX = heightObj.get("max").getAsInt();
        heightTexts = getNumbers(HEIGHT_MIN, HEIGHT_MAX);
        for (int i = 0; i < heightTexts.length; i++) {
            heightTexts[i] = heightTexts[i] + UNIT_CM;
        }
    }

    private void initWeightValues() {
        JsonObject weightObj = mBodyDescConfig.get("Weight").getAsJsonObject();
        int WEIGHT_MIN = weightObj.get("min").getAsInt();
        int WEIGHT_MAX = weightObj.get("max").getAsInt();
        weightTexts = getNumbers(WEIGHT_MIN, WEIGHT_MAX);
        for (int i = 0; i < weightTexts.length; i++) {
            weightTexts[i] = weightTexts[i] + UNIT_KG;
        }
    }

    /**
     * Age labels have no unit, so onAgeValueChange parses them directly and getAgeIndex compares
     * without a suffix.
     */
    private void initAgeValues() {
        JsonObject ageObj = mBodyDescConfig.get("Age").getAsJsonObject();
        int AGE_MIN = ageObj.get("min").getAsInt();
        int AGE_MAX = ageObj.get("max").getAsInt();
        ageTexts = getNumbers(AGE_MIN, AGE_MAX);
    }

    /**
     * All three arrays must have the same length, because the index lookups and the display code
     * index them with one shared position.
     */
    private void initUnderBustGirthInfo() {
        JsonObject bustGirthObj = mBodyDescConfig.get("UnderBustGirth").getAsJsonObject();
        underBustGirthValues = AppUtils.toIntArray(bustGirthObj.get("values").getAsJsonArray());
        underBustGirthTexts = AppUtils.toStringArray(bustGirthObj.get("value_texts").getAsJsonArray());
        underBustGirthTextsEu = AppUtils.toStringArray(bustGirthObj.get("value_texts_eu").getAsJsonArray());
    }

    /**
     * The picker shows breastDiffTexts, while BodyBasic stores the entry at the same index of
     * breastDiffValues.
     */
    private void initBreastDiffInfo() {
        JsonObject breastObj = mBodyDescConfig.get("BreastDiff").getAsJsonObject();
        breastDiffValues = AppUtils.toStringArray(breastObj.get("values").getAsJsonArray());
        breastDiffTexts = AppUtils.toStringArray(breastObj.get("value_texts").getAsJsonArray());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Unbinder is created on every attach, and each one is released in
        // onDetachedFromWindow.
        unbinder = ButterKnife.bind(this);
        attachedToWindowCount++;
        // The toggle mirrors the "bust_size_type_euro" flag. A change writes the flag, swaps the
        // left-column labels of an existing girth picker, and re-renders the girth label.
        tglBraSize.setChecked(AppUtils.getFlag(getContext(), "bust_size_type_euro"));
        tglBraSize.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        AppUtils.setFlag(getContext(), "bust_size_type_euro");
                    } else {
                        AppUtils.clearFlag(getContext(), "bust_size_type_euro");
                    }
                    if (mWinPickUnderBustGirth != null) {
                        mWinPickUnderBustGirth.setLeftDisplayedValues(getCorrectedUnderBustGirthList());
                    }
                    // Before a BodyBasic is set there is nothing to render, so only the flag and
                    // the picker labels change.
                    if (mBodyBasic != null) {
                        updateBreastInfo();
                    }
                }
        );
    }

    @Override
    protected void onDetachedFromWindow() {
        // Sets the bound fields back to null; anything that touches them after this, such as
        // setUserBody, must check for null first.
        unbinder.unbind();
        detachedFromWindowCount++;
        super.onDetachedFromWindow();
    }

    /**
     * Read on each call, so the toggle's latest state is used.
     */
    private String[] getCorrectedUnderBustGirthList() {
        return AppUtils.getFlag(getContext(), "bust_size_type_euro") ? underBustGirthTextsEu : underBustGirthTexts;
    }

    /**
     * The first click starts both columns at the current BodyBasic's indices (0 by default) and
     * applies them through the handlers so the label matches. It then fills both columns and
     * subscribes one debounced stream per column; later clicks only show the same window again.
     */
    @OnClick(R.id.grp_under_bust_girth)
    public void onButtonUnderBustGirthClicked() {
        if (mWinPickUnderBustGirth == null) {
            int defIndex1 = 0, defIndex2 = 0;
            mWinPickUnderBustGirth = new MultiItemPickerWindow(getContext());
            if (mBodyBasic != null) {
                defIndex1 = getBustGirthIndex(mBodyBasic.getBustGirth());
                defIndex2 = getBreastDiffIndex(mBodyBasic.getBreastDiff());
            }

            onBustGirthChange(defIndex1);
            onBreastDiffChange(defIndex2);

            mWinPickUnderBustGirth.setLeftValues(getCorrectedUnderBustGirthList(), defIndex1);

            mWinPickUnderBustGirth.setRightValues(breastDiffTexts, defIndex2);

            // debounce emits on RxJava's computation scheduler, so observeOn moves the callback
            // back to the main thread. Scrolling quickly through values yields a single
            // notification 800 ms after the last change.
            getValueChangeObservable(BREAST_DIFF).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        notifyBodyBasicChanged();
                    });
            getValueChangeObservable(BUST_GIRTH).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        notifyBodyBasicChanged();
                    });
        }
        showFloatingWindow(mWinPickUnderBustGirth, mBtnHeight);
    }

    /**
     * Nothing is registered until subscription. The create block then installs a listener on the
     * picker chosen by pickerType, so that window must already exist. Each change first runs the
     * matching handler, then emits the new index. An exception from a handler is printed and sent
     * as onError, which ends that stream.
     */
    private Observable<Integer> getValueChangeObservable(int pickerType) {
        return Observable.create(subscriber -> {
            try {
                NumberPicker.OnValueChangeListener vcListener = (picker, oldVal, newVal) -> {
                    try {
                        switch (pickerType) {
                            case HEIGHT:
                                onHeightValueChange(newVal);
                                break;
                            case WEIGHT:
                                onWeightValueChange(newVal);
                                break;
                            case AGE:
                                onAgeValueChange(newVal);
                                break;
                            case BUST_GIRTH:
                                onBustGirthChange(newVal);
                                break;
                            case BREAST_DIFF:
                                onBreastDiffChange(newVal);
                                break;
                        }
                        subscriber.onNext(newVal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                };
                switch (pickerType) {
                    case HEIGHT:
                        mWinPickHeight.setOnValueChangeListener(vcListener);
                        break;
                    case WEIGHT:
                        mWinPickWeight.setOnValueChangeListener(vcListener);
                        break;
                    case AGE:
                        mWinPickAge.setOnValueChangeListener(vcListener);
                        break;
                    case BUST_GIRTH:
                        mWinPickUnderBustGirth.setLeftValueChangeListener(vcListener);
                        break;
                    case BREAST_DIFF:
                        mWinPickUnderBustGirth.setRightValueChangeListener(vcListener);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    /**
     * index is a position in heightTexts; for example, "172cm" is stripped to "172" and parsed to
     * 172, which is shown, stored and marks height as set.
     */
    private void onHeightValueChange(int index) {
        int height = Integer.parseInt(subStringValue(heightTexts[index]));
        mTxtHeight.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_cm, height));
        mTxtHeight.setTextColor(getResources().getColor(R.color.medel_text_first));
        mBodyBasic.setHeight(height);
        isHeightInit = true;
        updateInitStatus();
    }

    private void onWeightValueChange(int index) {
        int weight = Integer.parseInt(subStringValue(weightTexts[index]));
        mTxtWeight.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_kg, weight));
        mTxtWeight.setTextColor(getResources().getColor(R.color.medel_text_first));
        mBodyBasic.setWeight(weight);
        isWeightInit = true;
        updateInitStatus();
    }

    // Strips the two-letter unit suffix ("cm" / "kg").
    private String subStringValue(String value) {
        int len = value.length();
        return value.substring(0, len - 2);
    }

    /**
     * Stores the girth value at the picker's index rather than its text, so the stored value is
     * the same in either standard.
     */
    private void onBustGirthChange(int index) {
        mBodyBasic.setBustGirth(underBustGirthValues[index]);
        mTxtUnderBustGirth.setTextColor(getResources().getColor(R.color.medel_text_first));
        updateBreastInfo();
    }

    /**
     * Stores the cup value string for the index, not the label shown in the picker.
     */
    private void onBreastDiffChange(int index) {
        mBodyBasic.setBreastDiff(breastDiffValues[index]);
        mTxtUnderBustGirth.setTextColor(getResources().getColor(R.color.medel_text_first));
        updateBreastInfo();
    }

    /**
     * Parses the label itself, since age labels carry no unit.
     */
    private void onAgeValueChange(int index) {
        int age = Integer.parseInt(ageTexts[index]);
        mTxtAge.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_age, age));
        mTxtAge.setTextColor(getResources().getColor(R.color.medel_text_first));
        mBodyBasic.setAge(age);
        isAgeInit = true;
        updateInitStatus();
    }

    /**
     * Joins the girth text in the current standard with the cup letter, showing "E" as "E+". For
     * example, a girth text "75" with "E" gives "75E+", 4 characters, at 14sp; anything over 5
     * characters drops to 10sp. BodyBasic must hold a non-null breast diff.
     */
    private void updateBreastInfo() {
        String bustGirthText = getBustGirthDisplayValue();
        String breastDiff = mBodyBasic.getBreastDiff();
        breastDiff = breastDiff.equals("E") ? "E+" : breastDiff;
        String result = String.format("%s%s", bustGirthText, breastDiff);
        mTxtUnderBustGirth.setText(result);
        if (result.length() > 5) {
            mTxtUnderBustGirth.setTextSize(10);
        } else {
            mTxtUnderBustGirth.setTextSize(14);
        }
        isBustGirthInit = true;
        updateInitStatus();
        mTxtUnderBustGirth.setTextColor(getResources().getColor(R.color.medel_text_first));
    }

    /**
     * Maps the stored girth value back to its index and then picks that index's text from the list
     * for the active standard.
     */
    private String getBustGirthDisplayValue() {
        int bustGirth = mBodyBasic.getBustGirth();
        boolean euroSize = AppUtils.getFlag(getContext(), "bust_size_type_euro");
        int idx1 = getBustGirthIndex(bustGirth);
        return euroSize ? underBustGirthTextsEu[idx1] : underBustGirthTexts[idx1];
    }

    // The index lookups below return the array length when no entry matches.
    private int getBustGirthIndex(int value) {
        // The loop bound is the text array's length while the test reads the values array, so the
        // two arrays must line up.
        int index1 = underBustGirthTexts.length;
        for (int i = 0; i < underBustGirthTexts.length; i++) {
            if (underBustGirthValues[i] == value) {
                index1 = i;
                break;
            }
        }
        return index1;
    }

    private int getBreastDiffIndex(String value) {
        int index2 = breastDiffTexts.length;
        for (int i = 0; i < breastDiffTexts.length; i++) {
            if (breastDiffValues[i].equals(value)) {
                index2 = i;
                break;
            }
        }
        return index2;
    }

    /**
     * This fires on every handler call once all four flags are true, not only the first time, and
     * mDataReadyListener must be set.
     */
    private void updateInitStatus() {
        if (isAgeInit && isWeightInit && isHeightInit && isBustGirthInit) {
            mDataReadyListener.onDataReady();
        }
    }

    /**
     * With a user body, the picker starts at the stored height. Without one, it starts at 160 cm
     * and applies that at once, so the BodyBasic and the label get 160 and height counts as set
     * even if the user never scrolls.
     */
    @OnClick(R.id.btn_height)
    public void onButtonHeightClicked() {
        if (mWinPickHeight == null) {
            int defIndex = 0;
            mWinPickHeight = new SingleItemPickerWindow(getContext());
            if (mUserBody != null) {
                defIndex = getHeightIndex(mBodyBasic.getHeight());
            } else {
                defIndex = getHeightIndex(160);
                onHeightValueChange(defIndex);
            }
            mWinPickHeight.showValues(heightTexts, defIndex);

            getValueChangeObservable(HEIGHT).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        notifyBodyBasicChanged();
                    });
        }

        // All pickers are shown at the bottom of the activity content, whatever view is passed.
        showFloatingWindow(mWinPickHeight, mBtnHeight);
    }

    /**
     * Matches the label with its unit; for example, 172 is compared against "172cm".
     */
    private int getHeightIndex(int value) {
        int defIndex = heightTexts.length;
        for (int i = 0; i < heightTexts.length; i++) {
            if (heightTexts[i].equals(String.valueOf(value + UNIT_CM))) {
                defIndex = i;
                break;
            }
        }
        return defIndex;
    }

    /**
     * Matches the label with its unit; for example, 48 is compared against "48kg".
     */
    private int getWeightIndex(int weight) {
        int defIndex = weightTexts.length;
        for (int i = 0; i < weightTexts.length; i++) {
            if (weightTexts[i].equals(String.valueOf(weight + UNIT_KG))) {
                defIndex = i;
                break;
            }
        }
        return defIndex;
    }

    /**
     * Compares the bare number, because age labels have no suffix.
     */
    private int getAgeIndex(int age) {
        int defIndex = ageTexts.length;
        for (int i = 0; i < ageTexts.length; i++) {
            if (ageTexts[i].equals(String.valueOf(age))) {
                defIndex = i;
                break;
            }
        }
        return defIndex;
    }

    /**
     * The range includes both ends: min 18, max 20 gives "18", "19", "20". max equal to min - 1
     * gives an empty array, and a smaller max throws NegativeArraySizeException.
     */
    private String[] getNumbers(int min, int max) {
        String[] result = new String[max - min + 1];
        for (int i = 0; i < result.length; i++) {
            result[i] = String.valueOf(min + i);
        }
        return result;
    }

    /**
     * Mirrors the height flow; without a user body, the picker starts at 48 kg and applies it at
     * once.
     */
    @OnClick(R.id.btn_weight)
    public void onButtonWeightClicked() {
        if (mWinPickWeight == null) {
            int defIndex = 0;
            mWinPickWeight = new SingleItemPickerWindow(getContext());
            if (mUserBody != null) {
                defIndex = getWeightIndex(mBodyBasic.getWeight());
            } else {
                defIndex = getWeightIndex(48);
                onWeightValueChange(defIndex);
            }
            mWinPickWeight.showValues(weightTexts, defIndex);

            getValueChangeObservable(WEIGHT).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        notifyBodyBasicChanged();
                    });
        }

        showFloatingWindow(mWinPickWeight, mBtnHeight);
    }

    /**
     * Mirrors the height flow; without a user body, the picker starts at age 20 and applies it at
     * once.
     */
    @OnClick(R.id.btn_age)
    public void onButtonAgeClicked() {
        if (mWinPickAge == null) {
            int defIndex = 0;
            mWinPickAge = new SingleItemPickerWindow(getContext());
            if (mUserBody != null) {
                defIndex = getAgeIndex(mBodyBasic.getAge());
            } else {
                defIndex = getAgeIndex(20);
                onAgeValueChange(defIndex);
            }
            mWinPickAge.showValues(ageTexts, defIndex);

            getValueChangeObservable(AGE).debounce(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((value) -> {
                        notifyBodyBasicChanged();
                    });
        }

        showFloatingWindow(mWinPickAge, mBtnHeight);
    }

    /**
     * The context must be an Activity; the popup sits at the bottom of the content view with no
     * offset.
     */
    private void showFloatingWindow(PopupWindow dropWindow, View view) {
        View parent = ((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
        dropWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the shared BodyBasic after a picker has been still for 800 ms.
     */
    public interface OnBodyBasicChangedListener {
        void onBodyBasicChanged(BodyBasic bodyBasic);
    }

    /**
     * Called by updateInitStatus each time a value changes once all four measurements have been
     * set.
     */
    public interface OnDataReadyListener {
        void onDataReady();
    }

    /**
     * A step of the body measure flow: the flow shows and hides it, with nothing to prepare.
     */
    @Override
    public void setFlowViewStateListener(FlowViewStateListener flowViewStateListener) {
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onDestroyView() {
    }
}
