/*
 * A dialog fragment that walks the user through a short fit questionnaire, records the answers in
 * a UserFitParams object, submits it and then shows a size suggestion. The integer field step
 * tracks which panel is visible. nextStep and previousStep swap panel visibility and move step one
 * place at a time, and size picks, the next button and the suggestion callback all advance through
 * nextStep. Eight body-part rows are kept as index-aligned lists of a status box, two mutually
 * exclusive option boxes and a bracket image, and their listeners write each row's answer straight
 * into the shared userFitParams. The setters must run before the view is created, because
 * onViewCreated reads userFitParams.
 */
package com.zennevel.fittingroom.widget.questionnaire;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.widget.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Configured through chained setters after construction, then shown as a dialog; the bound view
 * fields are only valid between onCreateView and onDestroyView.
 */
public class BodyFitParamsDialog extends BaseDialogFragment {


    /**
     * Questionnaire steps in display order; nextStep raises step by one and previousStep lowers
     * it, and the three context steps also supply the number shown in the second title, 1 to 3.
     */
    private static final int STEP_START = 0;
    private static final int STEP_CONTEXT_1 = 1;
    private static final int STEP_CONTEXT_2 = 2;
    private static final int STEP_CONTEXT_3 = 3;
    private static final int STEP_COMPLETED = 4;


    /**
     * Cancel is bound twice, on a button and on its surrounding layout, and both dismiss the
     * dialog.
     */
    @BindView(R.id.btn_click_cancel)
    Button btnClickCancel;
    @BindView(R.id.click_cancel)
    LinearLayout clickCancel;


    /**
     * Return is likewise bound on both a button and its frame, and both step back one page.
     */
    @BindView(R.id.btn_click_return)
    Button btnClickReturn;
    @BindView(R.id.click_return)
    FrameLayout clickReturn;


    /**
     * click_next shares its handler with every upper-size radio button, so a tap on any of them
     * advances one step.
     */
    @BindView(R.id.click_next)
    Button clickNext;
    @BindView(R.id.btn_completed)
    Button btnCompleted;
    @BindView(R.id.tv_best_size)
    TextView tvBestSize;


    /**
     * Start, questionnaire and completed panels; the questionnaire panel holds the sub-panels
     * linContext1 to linContext3 that nextStep and previousStep swap.
     */
    @BindView(R.id.lin_on_questionnaire_start)
    LinearLayout linOnQuestionnaireStart;
    @BindView(R.id.lin_questionnaire_context)
    LinearLayout linQuestionnaireContext;
    @BindView(R.id.lin_on_questionnaire_completed)
    LinearLayout linOnQuestionnaireCompleted;


    @BindView(R.id.tv_best_size_desc)
    TextView tvBestSizeDesc;


    @BindView(R.id.lin_context_1)
    LinearLayout linContext1;
    @BindView(R.id.extra_2_1)
    CheckBox extra21;
    @BindView(R.id.extra_2_2)
    CheckBox extra22;
    /**
     * Upper-size options; showUpperSize checks one of these from the stored upper size, and the
     * group listener turns the checked button's text back into a size string.
     */
    @BindView(R.id.rdobtn_xs)
    RadioButton rdobtnXs;
    @BindView(R.id.rdobtn_l)
    RadioButton rdobtnL;
    @BindView(R.id.rdobtn_xl)
    RadioButton rdobtnXl;
    @BindView(R.id.rdobtn_s)
    RadioButton rdobtnS;
    @BindView(R.id.rdobtn_m)
    RadioButton rdobtnM;
    @BindView(R.id.rdobtn_unknow)
    RadioButton rdobtnUnknow;
    @BindView(R.id.rdo_group)
    FlowRadioGroup rdoGroup;

    @BindView(R.id.lin_context_2)
    LinearLayout linContext2;
    /**
     * Status boxes of the eight body-part rows; the order they are collected in fillOptionLists,
     * not the order declared here, decides which row and parameter each belongs to.
     */
    @BindView(R.id.spcbx_1)
    UnusuallCheckBox spcbx1;
    @BindView(R.id.spcbx_2)
    UnusuallCheckBox spcbx2;
    @BindView(R.id.spcbx_4)
    UnusuallCheckBox spcbx4;
    @BindView(R.id.spcbx_3)
    UnusuallCheckBox spcbx3;
    @BindView(R.id.spcbx_8)
    UnusuallCheckBox spcbx8;
    @BindView(R.id.spcbx_7)
    UnusuallCheckBox spcbx7;
    @BindView(R.id.spcbx_6)
    UnusuallCheckBox spcbx6;
    @BindView(R.id.spcbx_5)
    UnusuallCheckBox spcbx5;


    @BindView(R.id.tv_qus_context_title)
    TextView tvQusContextTitle;
    @BindView(R.id.lin_context_3)
    LinearLayout linContext3;
    /**
     * Each row N has a first and a second option box, extra_N_1 and extra_N_2, collected into
     * extraBoxes1 and extraBoxes2 by row number.
     */
    @BindView(R.id.extra_1_1)
    CheckBox extra11;
    @BindView(R.id.extra_1_2)
    CheckBox extra12;
    @BindView(R.id.extra_3_1)
    CheckBox extra31;
    @BindView(R.id.extra_3_2)
    CheckBox extra32;
    @BindView(R.id.extra_4_1)
    CheckBox extra41;
    @BindView(R.id.extra_4_2)
    CheckBox extra42;
    @BindView(R.id.extra_5_1)
    CheckBox extra51;
    @BindView(R.id.extra_5_2)
    CheckBox extra52;
    @BindView(R.id.extra_7_1)
    CheckBox extra71;
    @BindView(R.id.extra_7_2)
    CheckBox extra72;
    @BindView(R.id.extra_6_1)
    CheckBox extra61;
    @BindView(R.id.extra_6_2)
    CheckBox extra62;
    @BindView(R.id.extra_8_1)
    CheckBox extra81;
    @BindView(R.id.extra_8_2)
    CheckBox extra82;


    /**
     * Bracket images shown beside a row only while its option boxes are open.
     */
    @BindView(R.id.bracket_1)
    ImageView bracket1;
    @BindView(R.id.bracket_2)
    ImageView bracket2;
    @BindView(R.id.bracket_3)
    ImageView bracket3;
    @BindView(R.id.bracket_4)
    ImageView bracket4;
    @BindView(R.id.bracket_5)
    ImageView bracket5;
    @BindView(R.id.bracket_6)
    ImageView bracket6;
    @BindView(R.id.bracket_7)
    ImageView bracket7;
    @BindView(R.id.bracket_8)
    ImageView bracket8;


    /**
     * Current questionnaire step, one of the STEP_ constants; reset to STEP_START in
     * onViewCreated.
     */
    int step;
    /**
     * Index-aligned per-row lists: entry i of each list belongs to row i, 0 to 7, filled by
     * fillOptionLists and wired by bindOptionRows.
     */
    List<CheckBox> extraBoxes1 = new ArrayList<>();
    List<CheckBox> extraBoxes2 = new ArrayList<>();
    List<UnusuallCheckBox> statusBoxes = new ArrayList<>();
    List<ImageView> brackets = new ArrayList<>();
    List<String> extraTexts1 = new ArrayList<>();
    List<String> extraTexts2 = new ArrayList<>();
    List<String> partLabels = new ArrayList<>();
    /**
     * Submits userFitParams on completion; it must be set before btn_completed is tapped.
     */
    private UpdateUserFitParams submitUseCase;
    /**
     * Optional; when null, loadSizeSuggestion dismisses instead of showing a suggestion.
     */
    private GetCollocationSpu sizeSuggestionUseCase;
    // guards against the listeners reacting to their own setChecked calls
    Boolean updatingCheckState = false;
    /**
     * Index of the row whose option boxes are open, or -1 when none is; used to collapse that row
     * when another row opens.
     */
    int activeIndex = -1;

    /**
     * The setters return this so they can be chained while building the dialog.
     */
    public BodyFitParamsDialog setSubmitUseCase(UpdateUserFitParams submitUseCase) {
        this.submitUseCase = submitUseCase;
        return this;
    }

    public BodyFitParamsDialog setSizeSuggestionUseCase(GetCollocationSpu sizeSuggestionUseCase) {
        this.sizeSuggestionUseCase = sizeSuggestionUseCase;
        return this;
    }

    /**
     * When left null, onViewCreated creates a blank profile with both sizes set to "None".
     */
    public BodyFitParamsDialog setUserFitParams(UserFitParams userFitParams) {
        this.userFitParams = userFitParams;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it goes in onCreate rather than
        // later in the lifecycle.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_body_fit_params, container);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Adapter for the lower-size pager, created in initLowerSizePager.
     */
    QusPagerAdapter lowerAdapter;
    private UserFitParams userFitParams;
    private Unbinder unbinder;

    @BindView(R.id.textview_to_add_span)
    TextView textviewToAddSpan;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the first '$' in the text with the size_recommend image by spanning exactly
        // that one character, so the text resource has to contain a '$'.
        SpannableString spannableString = new SpannableString(textviewToAddSpan.getText());
        String numberStr = textviewToAddSpan.getText().toString();
        spannableString.setSpan(new ImageSpan(getActivity(), R.drawable.size_recommend), numberStr.indexOf("$"), numberStr.indexOf("$") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textviewToAddSpan.setText(spannableString);
        // Every view creation restarts at STEP_START with the start panel shown.
        linOnQuestionnaireStart.setVisibility(View.VISIBLE);
        step = STEP_START;
        // A missing profile becomes an empty one whose sizes are "None", so showUpperSize checks
        // the unknown option and the pager starts from "None".
        if (userFitParams == null) {
            userFitParams = new UserFitParams();
            userFitParams.setClothFitParams(new UserFitParams.ClothFitParamsBean());
            userFitParams.setLowerSize("None");
            userFitParams.setUpperSize("None");
        }
        // Records the upper size from the checked button's text: one specific label maps to
        // "None", and any other label loses its size-suffix character, so a label such as "M码"
        // would be stored as "M".
        rdoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                String size = null;
                RadioButton button = (RadioButton) group.findViewById(checkedId);
                size = button.getText().toString();
                if ("不清楚".equals(size)) {
                    size = "None";
                } else {
                    size = size.replace("码", "");
                }
                userFitParams.setUpperSize(size);
            }
        });
        setupOptions();
        initLowerSizePager();
        // The group listener is attached before this call, so the programmatic check in
        // showUpperSize also runs it and writes the mapped size back into userFitParams;
        // setChecked does not fire the click handler, so the step does not advance.
        showUpperSize();
    }

    /**
     * Highlights the 80% in the title by wrapping it in a font tag and turns newlines into <br>,
     * since Html.fromHtml collapses plain newlines. It then checks the radio button that matches
     * the stored upper size, and a size outside the six listed strings leaves every button
     * unchecked.
     */
    private void showUpperSize() {
        String tvTitle = getString(R.string.qus_context_title)
                .replace("80%", "<font color='#A863FF'>80%</font>")
                .replace("\n", "<br>");
        tvQusContextTitle.setText(Html.fromHtml(tvTitle));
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

    /**
     * Builds the two-tab lower-size pager; choosing a size in the adapter stores it in
     * userFitParams and advances one step.
     */
    private void initLowerSizePager() {
        lowerAdapter = new QusPagerAdapter(getActivity());
        lowerAdapter.setOnClickItemListener(size -> {
            userFitParams.setLowerSize(size);
            nextStep();
        });
        lowerAdapter.setOnStartSelectedRdo(userFitParams.getLowerSize());
        viewPager.setAdapter(lowerAdapter);
        // One label per tab, so the loop below relies on the adapter having at most two pages.
        String[] tabText = {"标准", "数字"};
        tabLayout.setupWithViewPager(viewPager);
        // The first tab gets the tab_ques_nomal layout and any later tab gets tab_ques_num, each
        // holding the tab_text view labelled from tabText.
        for (int i = 0; i < lowerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (i == 0) {
                tab.setCustomView(R.layout.tab_ques_nomal);
            } else {
                tab.setCustomView(R.layout.tab_ques_num);
            }
            // The first tab's text is marked selected by hand, because the selection listener
            // below is attached only after the tabs exist and will not fire for it.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(tabText[i]);
        }
        // Keeps the selected state of the custom tab texts in step with the tabs and moves the
        // pager to the chosen tab.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Rows must be collected before they are wired, because bindOptionRows reads every list by
     * index.
     */
    public void setupOptions() {
        fillOptionLists();
        bindOptionRows();
    }

    /**
     * Fills the eight per-row lists in row order. Row i maps to the parameter handled in case i of
     * bindOptionRows: shoulder width, breast girth, waist, hips, thigh, calf, arm length and leg
     * length.
     */
    private void fillOptionLists() {
        extraBoxes1.add(extra11);
        extraBoxes1.add(extra21);
        extraBoxes1.add(extra31);
        extraBoxes1.add(extra41);
        extraBoxes1.add(extra51);
        extraBoxes1.add(extra61);
        extraBoxes1.add(extra71);
        extraBoxes1.add(extra81);

        extraBoxes2.add(extra12);
        extraBoxes2.add(extra22);
        extraBoxes2.add(extra32);
        extraBoxes2.add(extra42);
        extraBoxes2.add(extra52);
        extraBoxes2.add(extra62);
        extraBoxes2.add(extra72);
        extraBoxes2.add(extra82);

        statusBoxes.add(spcbx1);
        statusBoxes.add(spcbx2);
        statusBoxes.add(spcbx3);
        statusBoxes.add(spcbx4);
        statusBoxes.add(spcbx5);
        statusBoxes.add(spcbx6);
        statusBoxes.add(spcbx7);
        statusBoxes.add(spcbx8);

        brackets.add(bracket1);
        brackets.add(bracket2);
        brackets.add(bracket3);
        brackets.add(bracket4);
        brackets.add(bracket5);
        brackets.add(bracket6);
        brackets.add(bracket7);
        brackets.add(bracket8);

        // Row labels passed to each status box, in the same row order.
        partLabels.add("肩部");
        partLabels.add("胸部");
        partLabels.add("腰部");
        partLabels.add("臀部");
        partLabels.add("大腿");
        partLabels.add("小腿");
        partLabels.add("袖长");
        partLabels.add("裤长");

        // First-option texts: rows 0 to 5 share one text, and rows 6 and 7, the arm and leg length
        // rows, share another; extraTexts2 follows the same split.
        extraTexts1.add("偏松");
        extraTexts1.add("偏松");
        extraTexts1.add("偏松");
        extraTexts1.add("偏松");
        extraTexts1.add("偏松");
        extraTexts1.add("偏松");
        extraTexts1.add("偏长");
        extraTexts1.add("偏长");

        extraTexts2.add("偏紧");
        extraTexts2.add("偏紧");
        extraTexts2.add("偏紧");
        extraTexts2.add("偏紧");
        extraTexts2.add("偏紧");
        extraTexts2.add("偏紧");
        extraTexts2.add("偏短");
        extraTexts2.add("偏短");
    }

    /**
     * For each of the eight rows, labels and styles the status box, hides the row's options, loads
     * the stored answer and attaches four listeners that keep the row, activeIndex and
     * userFitParams in step. The loop index is copied to the effectively final position so each
     * listener captures the row it was made for.
     */
    private void bindOptionRows() {
        for (int i = 0; i < brackets.size(); i++) {
            int position = i;
            UnusuallCheckBox statusBox = statusBoxes.get(position);
            CheckBox extraBox1 = extraBoxes1.get(position);
            CheckBox extraBox2 = extraBoxes2.get(position);
            ImageView bracket = brackets.get(position);

            extraBox1.setText(extraTexts1.get(position));
            extraBox2.setText(extraTexts2.get(position));

            statusBox.setLabel(partLabels.get(position),
                    extraTexts1.get(position),
                    extraTexts2.get(position));

            // Text colours and background drawables for the box's display states.
            statusBox.setTextColors(Color.parseColor("#000000"),
                    Color.parseColor("#A863FF"),
                    Color.parseColor("#FFFFFF"));
            statusBox.setBackgroundResources(R.drawable.unusuallcbx_un,
                    R.drawable.unusuallcbx_half,
                    R.drawable.shape_radius_2dp_color_highlight);

            // Options start hidden; a row shows them only after its status box reports
            // turn-second.
            bracket.setVisibility(View.INVISIBLE);
            extraBox1.setVisibility(View.INVISIBLE);
            extraBox2.setVisibility(View.INVISIBLE);
            // Loads the stored answer for this row's parameter into its status box; case i here
            // and in the status listener below must name the same parameter.
            switch (position) {
                case 0:
                    statusBox.setStatus(userFitParams.getClothFitParams().getShoulderWidth());
                    break;
                case 1:
                    statusBox.setStatus(userFitParams.getClothFitParams().getBreastGirth());
                    break;
                case 2:
                    statusBox.setStatus(userFitParams.getClothFitParams().getWaistGirth());
                    break;
                case 3:
                    statusBox.setStatus(userFitParams.getClothFitParams().getHipsGirth());
                    break;
                case 4:
                    statusBox.setStatus(userFitParams.getClothFitParams().getThighCircumference());
                    break;
                case 5:
                    statusBox.setStatus(userFitParams.getClothFitParams().getCalfCircumference());
                    break;
                case 6:
                    statusBox.setStatus(userFitParams.getClothFitParams().getArmLength());
                    break;
                case 7:
                    statusBox.setStatus(userFitParams.getClothFitParams().getLegLengthHip());
                    break;
            }

            // Opening a row closes the one opened before: its bracket and options are hidden, and
            // its check status becomes 2 if one of its options is checked, otherwise 0. This row
            // then becomes activeIndex and shows its options. For example, opening row 3 while row
            // 1 is open with nothing checked resets row 1 to status 0.
            statusBox.setOnStatusTurnSecondListener(new UnusuallCheckBox.OnTurnSecondListener() {
                @Override
                public void onTurnSecond(int status) {
                    if (activeIndex >= 0 && activeIndex != position) {
                        brackets.get(activeIndex).setVisibility(View.INVISIBLE);
                        extraBoxes1.get(activeIndex).setVisibility(View.INVISIBLE);
                        extraBoxes2.get(activeIndex).setVisibility(View.INVISIBLE);
                        if (!extraBoxes1.get(activeIndex).isChecked() &&
                                !extraBoxes2.get(activeIndex).isChecked()) {
                            statusBoxes.get(activeIndex).setCheckStatus(0);
                        } else {
                            statusBoxes.get(activeIndex).setCheckStatus(2);
                        }
                    }
                    activeIndex = position;
                    bracket.setVisibility(View.VISIBLE);
                    extraBox1.setVisibility(View.VISIBLE);
                    extraBox2.setVisibility(View.VISIBLE);
                }
            });

            // Converts the box state into the stored value: state 1 stores 0, state 2 stores 1,
            // and any other state stores null, so state 0 clears the parameter.
            statusBox.setOnStatusChangeListener(state -> {
                Integer sizeValue = 0;
                if (state == 1) {
                    sizeValue = 0;
                } else if (state == 2) {
                    sizeValue = 1;
                } else {
                    sizeValue = null;
                }
                // Same position-to-parameter mapping as the loading switch above.
                switch (position) {
                    case 0:
                        userFitParams.getClothFitParams().setShoulderWidth(sizeValue);
                        break;
                    case 1:
                        userFitParams.getClothFitParams().setBreastGirth(sizeValue);
                        break;
                    case 2:
                        userFitParams.getClothFitParams().setWaistGirth(sizeValue);
                        break;
                    case 3:
                        userFitParams.getClothFitParams().setHipsGirth(sizeValue);
                        break;
                    case 4:
                        userFitParams.getClothFitParams().setThighCircumference(sizeValue);
                        break;
                    case 5:
                        userFitParams.getClothFitParams().setCalfCircumference(sizeValue);
                        break;
                    case 6:
                        userFitParams.getClothFitParams().setArmLength(sizeValue);
                        break;
                    case 7:
                        userFitParams.getClothFitParams().setLegLengthHip(sizeValue);
                        break;
                }
            });

            // Checking one option unchecks its partner. updatingCheckState stays true meanwhile,
            // so the partner's listener ignores that change instead of calling clearExtra and
            // undoing the selection. Whatever the outcome, the row's options are hidden again.
            extraBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!updatingCheckState) {
                    updatingCheckState = true;
                    if (isChecked) {
                        extraBox2.setChecked(false);
                        selectFirstExtra(statusBox);
                    } else {
                        clearExtra(statusBox);
                    }
                    bracket.setVisibility(View.INVISIBLE);
                    extraBox1.setVisibility(View.INVISIBLE);
                    extraBox2.setVisibility(View.INVISIBLE);
                    updatingCheckState = false;
                }
            });

            // Mirror of the first-option listener with the roles of the two boxes swapped.
            extraBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!updatingCheckState) {
                        updatingCheckState = true;
                        if (isChecked) {
                            extraBox1.setChecked(false);
                            selectSecondExtra(statusBox);
                        } else {
                            clearExtra(statusBox);
                        }
                        bracket.setVisibility(View.INVISIBLE);
                        extraBox1.setVisibility(View.INVISIBLE);
                        extraBox2.setVisibility(View.INVISIBLE);
                        updatingCheckState = false;
                    }
                }
            });
        }
    }

    /**
     * Marks the first option as chosen with extra status 1 and check status 2, then clears
     * activeIndex so that opening another row skips the collapse step for this one.
     */
    private void selectFirstExtra(UnusuallCheckBox statusBox) {
        statusBox.setExtraStatus(1);
        statusBox.setCheckStatus(2);
        activeIndex = -1;
    }

    /**
     * Same as selectFirstExtra, but with extra status 2.
     */
    private void selectSecondExtra(UnusuallCheckBox statusBox) {
        statusBox.setExtraStatus(2);
        statusBox.setCheckStatus(2);
        activeIndex = -1;
    }

    /**
     * Unchecking an option returns the row to extra status 0 and check status 0 and clears
     * activeIndex.
     */
    private void clearExtra(UnusuallCheckBox statusBox) {
        statusBox.setExtraStatus(0);
        statusBox.setCheckStatus(0);
        activeIndex = -1;
    }

    /**
     * Releases the ButterKnife bindings; the bound fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_click_cancel, R.id.click_cancel})
    public void clickCancel() {
        dismiss();
    }


    @OnClick({R.id.btn_click_return, R.id.click_return})
    public void clickReturn() {
        previousStep();
    }

    /**
     * Steps back one page. At STEP_START or STEP_CONTEXT_1 no case matches and nothing changes, so
     * the first question never returns to the start panel. The title is formatted after step is
     * updated, so it shows the new step number.
     */
    public void previousStep() {
        switch (step) {
            case STEP_CONTEXT_2:
                linQuestionnaireContext.setVisibility(View.VISIBLE);
                linContext1.setVisibility(View.VISIBLE);
                linContext2.setVisibility(View.GONE);
                step = STEP_CONTEXT_1;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
            case STEP_CONTEXT_3:
                linQuestionnaireContext.setVisibility(View.VISIBLE);
                linContext2.setVisibility(View.VISIBLE);
                linContext3.setVisibility(View.GONE);
                step = STEP_CONTEXT_2;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
            case STEP_COMPLETED:
                linOnQuestionnaireCompleted.setVisibility(View.GONE);
                linQuestionnaireContext.setVisibility(View.VISIBLE);
                linContext3.setVisibility(View.VISIBLE);
                step = STEP_CONTEXT_3;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
        }
    }

    /**
     * The upper-size buttons share this handler with click_next, so tapping a size advances right
     * away.
     */
    @OnClick({R.id.click_next, R.id.rdobtn_xs, R.id.rdobtn_s, R.id.rdobtn_m,
            R.id.rdobtn_l, R.id.rdobtn_xl, R.id.rdobtn_unknow})
    public void clickNextStartPage() {
        nextStep();
    }

    /**
     * Submits the answers first and asks for a size suggestion only in the success callback;
     * submitUseCase must have been set.
     */
    @OnClick(R.id.btn_completed)
    public void clickCompleted() {
        submitUseCase.setUserFitParams(userFitParams)
                .execute(aVoid -> {
                    loadSizeSuggestion();
                });
    }

    /**
     * Dismisses the dialog, as the cancel handlers do.
     */
    @OnClick(2131820928)
    public void djsnkadjkakd() {
        dismiss();
    }

    /**
     * Fills the best-size texts from the suggestion and then calls nextStep: from STEP_CONTEXT_3
     * that reveals the completed panel showing them, and from STEP_COMPLETED it dismisses. On
     * error the stack trace is printed and the dialog stays on its current step. Without a
     * suggestion use case the dialog simply closes.
     */
    public void loadSizeSuggestion() {
        if (sizeSuggestionUseCase != null) {
            sizeSuggestionUseCase.cacheSpu()
                    .execute(tempCollocationSpu -> {
                        tvBestSizeDesc.setText(Html.fromHtml(tempCollocationSpu.sizeSuggestion.suggestion));
                        tvBestSize.setText(tempCollocationSpu.sizeSuggestion.suggestionSize);
                        nextStep();
                    }, ThrowableExtension::printStackTrace);
        } else {
            dismiss();
        }
    }

    /**
     * Advances one page by hiding the current panel and showing the next. The title is set only
     * for steps 1 to 3. Moving to STEP_COMPLETED hides the questionnaire panel that holds the
     * title, and a call made at STEP_COMPLETED dismisses the dialog.
     */
    public void nextStep() {
        switch (step) {
            case STEP_START:
                linOnQuestionnaireStart.setVisibility(View.GONE);
                linQuestionnaireContext.setVisibility(View.VISIBLE);
                linContext1.setVisibility(View.VISIBLE);
                step = STEP_CONTEXT_1;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
            case STEP_CONTEXT_1:
                linContext1.setVisibility(View.GONE);
                linContext2.setVisibility(View.VISIBLE);
                step = STEP_CONTEXT_2;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
            case STEP_CONTEXT_2:
                linContext2.setVisibility(View.GONE);
                linContext3.setVisibility(View.VISIBLE);
                step = STEP_CONTEXT_3;
                tvSecondTitle.setText(getString(R.string.diao_cha_xiao_wen_juan_d_3, step));
                break;
            case STEP_CONTEXT_3:
                linQuestionnaireContext.setVisibility(View.GONE);
                linContext3.setVisibility(View.GONE);
                linOnQuestionnaireCompleted.setVisibility(View.VISIBLE);
                step = STEP_COMPLETED;
                break;
            case STEP_COMPLETED:
                dismiss();
                break;
        }
    }

    /**
     * Adds nothing beyond the base class's dismissal handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
