/*
 * Drives a questionnaire screen of eight rows and stores each row's answer in a cloth-fit bean.
 * Each row has a three-state main box, two mutually exclusive option checkboxes and a bracket
 * image shown under it. After the view is created, initList gathers the view fields and labels
 * into parallel lists indexed 0 to 7. initCheckBox then gives each row listeners that expand one
 * row at a time, keep its two options exclusive and write the row's status into the bean.
 * refreshData must be called with a bean after that setup, because it walks those lists and the
 * listeners write into the bean it supplies; the completed button posts an event on the bus.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.IntHolder;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.widget.questionnaire.UnusuallCheckBox;

import java.util.ArrayList;
import java.util.List;

public class QuestionThirdFragment extends AppBaseFragment {

    /**
     * The eight groups below are numbered 1 to 8 by id and go to indices 0 to 7 of the lists built
     * in initList; that index also chooses the bean field in refreshData and in the status
     * listener.
     */
    @BindView(R.id.spcbx_1)
    UnusuallCheckBox spcbx1;
    @BindView(R.id.bracket_1)
    ImageView bracket1;
    @BindView(R.id.extra_1_1)
    CheckBox extra11;
    @BindView(R.id.extra_1_2)
    CheckBox extra12;
    @BindView(R.id.spcbx_2)
    UnusuallCheckBox spcbx2;
    @BindView(R.id.bracket_2)
    ImageView bracket2;
    @BindView(R.id.extra_2_1)
    CheckBox extra21;
    @BindView(R.id.extra_2_2)
    CheckBox extra22;
    @BindView(R.id.spcbx_3)
    UnusuallCheckBox spcbx3;
    @BindView(R.id.bracket_3)
    ImageView bracket3;
    @BindView(R.id.extra_3_1)
    CheckBox extra31;
    @BindView(R.id.extra_3_2)
    CheckBox extra32;
    @BindView(R.id.spcbx_4)
    UnusuallCheckBox spcbx4;
    @BindView(R.id.bracket_4)
    ImageView bracket4;
    @BindView(R.id.extra_4_1)
    CheckBox extra41;
    @BindView(R.id.extra_4_2)
    CheckBox extra42;
    @BindView(R.id.spcbx_5)
    UnusuallCheckBox spcbx5;
    @BindView(R.id.bracket_5)
    ImageView bracket5;
    @BindView(R.id.extra_5_1)
    CheckBox extra51;
    @BindView(R.id.extra_5_2)
    CheckBox extra52;
    @BindView(R.id.spcbx_6)
    UnusuallCheckBox spcbx6;
    @BindView(R.id.bracket_6)
    ImageView bracket6;
    @BindView(R.id.extra_6_1)
    CheckBox extra61;
    @BindView(R.id.extra_6_2)
    CheckBox extra62;
    @BindView(R.id.spcbx_7)
    UnusuallCheckBox spcbx7;
    @BindView(R.id.bracket_7)
    ImageView bracket7;
    @BindView(R.id.extra_7_1)
    CheckBox extra71;
    @BindView(R.id.extra_7_2)
    CheckBox extra72;
    @BindView(R.id.spcbx_8)
    UnusuallCheckBox spcbx8;
    @BindView(R.id.bracket_8)
    ImageView bracket8;
    @BindView(R.id.extra_8_1)
    CheckBox extra81;
    @BindView(R.id.extra_8_2)
    CheckBox extra82;
    /**
     * Hidden until setIsFirst(true) makes it visible; clicking it posts the completion event
     * through onCompleted.
     */
    @BindView(R.id.btn_completed)
    Button btnCompleted;
    /**
     * Read by refreshData and written by every main box's status listener; it stays null until
     * refreshData runs, so no main box status should change before a bean is supplied.
     */
    UserFitParams.ClothFitParamsBean clothFitParamsBean;

    /**
     * Parallel lists filled in the same row order by initList, so index i in any of them means the
     * same row; loops take their bound from bracketList's size, so all of them must hold eight
     * entries.
     */
    List<CheckBox> extra1List = new ArrayList<>();
    List<CheckBox> extra2List = new ArrayList<>();
    List<UnusuallCheckBox> mainCheckBoxList = new ArrayList<>();
    List<ImageView> bracketList = new ArrayList<>();
    /**
     * Option labels per row: rows 0 to 5 share one pair and rows 6 and 7 share another pair; each
     * label is shown on its option checkbox and also passed to the main box.
     */
    List<String> extra1StringList = new ArrayList<>();
    List<String> extra2StringList = new ArrayList<>();
    /**
     * Row titles, in the same order as the bean fields handled by cases 0 to 7 of refreshData.
     */
    List<String> bodyList = new ArrayList<>();

    /**
     * 当前展开附加选项的位置，取-1时表示没有展开任何一项
     */
    int onSelectedCheckBox = -1;
    /**
     * 防止两个附加选项互相触发选中变化
     */
    Boolean isOnExCheckBoxChange = false;


    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        // Layout that holds every view id bound to the fields above.
        return R.layout.fragment_question_third;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }


    /**
     * Order matters: initCheckBox reads the lists and labels by index, so initList must fill them
     * first, and initList reads the view fields, so this must run only once they hold views.
     */
    public void initContextThird() {
        initList();
        initCheckBox();
    }

    /**
     * Pushes each stored answer into its row and returns this for chaining. The main box gets the
     * raw Integer through setStatus. A non-null value then picks an option: 0 checks the first one
     * and any other value checks the second. A null value leaves both options as they were. If
     * this is called before initList, the lists are empty and only the bean is stored.
     */
    public QuestionThirdFragment refreshData(UserFitParams.ClothFitParamsBean clothFitParamsBean) {
        this.clothFitParamsBean = clothFitParamsBean;
        // setChecked notifies only on an actual change, so checking an option here can run that
        // option's listener, which unchecks its sibling, updates the main box and collapses the
        // row. Example: shoulderWidth 0 checks extra11 and unchecks extra12; shoulderWidth 1 (or
        // 5) checks extra12.
        for (int i = 0; i < bracketList.size(); i++) {
            switch (i) {
                case 0:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getShoulderWidth());
                    if (clothFitParamsBean.getShoulderWidth() != null) {
                        if (clothFitParamsBean.getShoulderWidth() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                // Cases 1 to 7 repeat case 0's pattern for breast, waist, hips, thigh, calf, arm
                // length and leg length, in that order.
                case 1:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getBreastGirth());
                    if (clothFitParamsBean.getBreastGirth() != null) {
                        if (clothFitParamsBean.getBreastGirth() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 2:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getWaistGirth());
                    if (clothFitParamsBean.getWaistGirth() != null) {
                        if (clothFitParamsBean.getWaistGirth() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 3:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getHipsGirth());
                    if (clothFitParamsBean.getHipsGirth() != null) {
                        if (clothFitParamsBean.getHipsGirth() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 4:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getThighCircumference());
                    if (clothFitParamsBean.getThighCircumference() != null) {
                        if (clothFitParamsBean.getThighCircumference() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 5:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getCalfCircumference());
                    if (clothFitParamsBean.getCalfCircumference() != null) {
                        if (clothFitParamsBean.getCalfCircumference() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 6:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getArmLength());
                    if (clothFitParamsBean.getArmLength() != null) {
                        if (clothFitParamsBean.getArmLength() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;
                case 7:
                    mainCheckBoxList.get(i).setStatus(clothFitParamsBean.getLegLengthHip());
                    if (clothFitParamsBean.getLegLengthHip() != null) {
                        if (clothFitParamsBean.getLegLengthHip() == 0) {
                            extra1List.get(i).setChecked(true);
                            extra2List.get(i).setChecked(false);
                        } else {
                            extra1List.get(i).setChecked(false);
                            extra2List.get(i).setChecked(true);
                        }
                    }
                    break;

            }
        }
        return this;
    }


    /**
     * Only reveals the button; passing false leaves its visibility unchanged. btnCompleted must
     * already be bound.
     */
    public QuestionThirdFragment setIsFirst(Boolean isFirst) {
        if (isFirst) {
            btnCompleted.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Clearing first keeps every list at eight entries when the view is created again instead of
     * appending a second set; the expanded-row index is reset because it pointed into the previous
     * views.
     */
    private void initList() {
        extra1List.clear();
        extra2List.clear();
        mainCheckBoxList.clear();
        bracketList.clear();
        extra1StringList.clear();
        extra2StringList.clear();
        bodyList.clear();
        onSelectedCheckBox = -1;
        extra1List.add(extra11);
        extra1List.add(extra21);
        extra1List.add(extra31);
        extra1List.add(extra41);
        extra1List.add(extra51);
        extra1List.add(extra61);
        extra1List.add(extra71);
        extra1List.add(extra81);

        extra2List.add(extra12);
        extra2List.add(extra22);
        extra2List.add(extra32);
        extra2List.add(extra42);
        extra2List.add(extra52);
        extra2List.add(extra62);
        extra2List.add(extra72);
        extra2List.add(extra82);


        mainCheckBoxList.add(spcbx1);
        mainCheckBoxList.add(spcbx2);
        mainCheckBoxList.add(spcbx3);
        mainCheckBoxList.add(spcbx4);
        mainCheckBoxList.add(spcbx5);
        mainCheckBoxList.add(spcbx6);
        mainCheckBoxList.add(spcbx7);
        mainCheckBoxList.add(spcbx8);


        bracketList.add(bracket1);
        bracketList.add(bracket2);
        bracketList.add(bracket3);
        bracketList.add(bracket4);
        bracketList.add(bracket5);
        bracketList.add(bracket6);
        bracketList.add(bracket7);
        bracketList.add(bracket8);

        bodyList.add("肩部");
        bodyList.add("胸部");
        bodyList.add("腰部");
        bodyList.add("臀部");
        bodyList.add("大腿");
        bodyList.add("小腿");
        bodyList.add("袖长");
        bodyList.add("裤长");


        // The last two rows get a different pair of labels from the first six, both for the first
        // option here and the second option below.
        extra1StringList.add("偏松");
        extra1StringList.add("偏松");
        extra1StringList.add("偏松");
        extra1StringList.add("偏松");
        extra1StringList.add("偏松");
        extra1StringList.add("偏松");
        extra1StringList.add("偏长");
        extra1StringList.add("偏长");

        extra2StringList.add("偏紧");
        extra2StringList.add("偏紧");
        extra2StringList.add("偏紧");
        extra2StringList.add("偏紧");
        extra2StringList.add("偏紧");
        extra2StringList.add("偏紧");
        extra2StringList.add("偏短");
        extra2StringList.add("偏短");

    }

    /**
     * For each row, copies the position and views into final locals so the anonymous listeners act
     * on their own row. It sets the labels and looks, then attaches four listeners: expand,
     * status-to-bean and the two options.
     */
    private void initCheckBox() {

        for (int i = 0; i < bracketList.size(); i++) {
            final int position = i;
            final ImageView bracket = bracketList.get(position);
            final CheckBox extra1 = extra1List.get(position);
            final CheckBox extra2 = extra2List.get(position);
            extra1.setText(extra1StringList.get(position));
            extra2.setText(extra2StringList.get(position));
            final UnusuallCheckBox unusuallCheckBox = mainCheckBoxList.get(position);
            unusuallCheckBox.setLabel(bodyList.get(position), extra1StringList.get(position), extra2StringList.get(position));
            // Three colours and three backgrounds handed to the main box; how they map to its
            // states is decided inside UnusuallCheckBox.
            unusuallCheckBox.setTextColors(Color.parseColor("#797979"), Color.parseColor("#ff2741"), Color.parseColor("#FFFFFF"));
            unusuallCheckBox.setBackgroundResources(R.drawable.bg_round_corner_button_unchecked, R.drawable.bg_round_corner_button_unchecked, R.drawable.shape_round_button_normal);

            // Rows start collapsed; at most the row named by onSelectedCheckBox shows its bracket
            // and options.
            bracket.setVisibility(View.INVISIBLE);
            extra1.setVisibility(View.INVISIBLE);
            extra2.setVisibility(View.INVISIBLE);

            unusuallCheckBox.setOnStatusTurnSecondListener(new UnusuallCheckBox.OnTurnSecondListener() {
                @Override
                public void onTurnSecond(int status) {
                    // Collapses the previously expanded row unless it is this one. That row's main
                    // box goes back to 2 if one of its options is checked, or to 0 if none is, so
                    // leaving a row without choosing restores its earlier state. Example: row 3 is
                    // open with nothing checked and the user opens row 5, so row 3 is hidden and
                    // set to 0, row 5 is shown and onSelectedCheckBox becomes 5.
                    if (onSelectedCheckBox >= 0 && onSelectedCheckBox != position) {
                        bracketList.get(onSelectedCheckBox).setVisibility(View.INVISIBLE);
                        extra1List.get(onSelectedCheckBox).setVisibility(View.INVISIBLE);
                        extra2List.get(onSelectedCheckBox).setVisibility(View.INVISIBLE);
                        if (extra1List.get(onSelectedCheckBox).isChecked() || extra2List.get(onSelectedCheckBox).isChecked()) {
                            mainCheckBoxList.get(onSelectedCheckBox).setCheckStatus(2);
                        } else {
                            mainCheckBoxList.get(onSelectedCheckBox).setCheckStatus(0);
                        }
                    }
                    onSelectedCheckBox = position;
                    bracket.setVisibility(View.VISIBLE);
                    extra1.setVisibility(View.VISIBLE);
                    extra2.setVisibility(View.VISIBLE);
                }
            });

            unusuallCheckBox.setOnStatusChangeListener(new UnusuallCheckBox.OnStatusChangeListener() {
                @Override
                public void onChange(int status) {
                    // Maps box status to the stored value: 1 gives 0, 2 gives 1, and any other
                    // status (such as 0) gives null and clears the answer. This matches
                    // refreshData, where 0 checks the first option and a nonzero value checks the
                    // second.
                    Integer integer = null;
                    if (status == 1) {
                        integer = 0;
                    } else if (status == 2) {
                        integer = 1;
                    }

                    // The row's position chooses which bean field receives the value;
                    // clothFitParamsBean must already be set by refreshData.
                    switch (position) {
                        case 0:
                            clothFitParamsBean.setShoulderWidth(integer);
                            break;
                        case 1:
                            clothFitParamsBean.setBreastGirth(integer);
                            break;
                        case 2:
                            clothFitParamsBean.setWaistGirth(integer);
                            break;
                        case 3:
                            clothFitParamsBean.setHipsGirth(integer);
                            break;
                        case 4:
                            clothFitParamsBean.setThighCircumference(integer);
                            break;
                        case 5:
                            clothFitParamsBean.setCalfCircumference(integer);
                            break;
                        case 6:
                            clothFitParamsBean.setArmLength(integer);
                            break;
                        case 7:
                            clothFitParamsBean.setLegLengthHip(integer);
                            break;
                    }
                }
            });
            extra1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The flag makes the sibling's listener do nothing while
                    // extra2.setChecked(false) below fires it; without it, that listener would
                    // reset the main box to 0 and collapse the row in the middle of this handler.
                    // The flag is set back to false at the end, so the next user tap is handled.
                    if (!isOnExCheckBoxChange) {
                        isOnExCheckBoxChange = true;
                        // Checking gives the main box option marker 1 and status 2; unchecking the
                        // only checked option clears both to 0. In both cases the row collapses.
                        if (isChecked) {
                            extra2.setChecked(false);
                            setUnCheckBoxCheckAllEx1(unusuallCheckBox);
                        } else {
                            setUnCheckBoxUnChecked(unusuallCheckBox);
                        }
                        bracket.setVisibility(View.INVISIBLE);
                        extra1.setVisibility(View.INVISIBLE);
                        extra2.setVisibility(View.INVISIBLE);
                        isOnExCheckBoxChange = false;
                    }
                }
            });

            // Mirror of the first option's listener with the roles swapped; option marker 2
            // records the second choice.
            extra2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isOnExCheckBoxChange) {
                        isOnExCheckBoxChange = true;
                        if (isChecked) {
                            extra1.setChecked(false);
                            setUnCheckBoxCheckAllEx2(unusuallCheckBox);
                        } else {
                            setUnCheckBoxUnChecked(unusuallCheckBox);
                        }

                        bracket.setVisibility(View.INVISIBLE);
                        extra1.setVisibility(View.INVISIBLE);
                        extra2.setVisibility(View.INVISIBLE);
                        isOnExCheckBoxChange = false;
                    }
                }
            });
        }

    }

    /**
     * These three helpers set the main box's option marker (1 first, 2 second, 0 none) and its
     * check status, then mark no row as expanded because their callers hide this row.
     */
    private void setUnCheckBoxCheckAllEx1(UnusuallCheckBox unusuallCheckBox) {
        unusuallCheckBox.setExtraStatus(1);
        unusuallCheckBox.setCheckStatus(2);
        onSelectedCheckBox = -1;
    }

    private void setUnCheckBoxCheckAllEx2(UnusuallCheckBox unusuallCheckBox) {
        unusuallCheckBox.setExtraStatus(2);
        unusuallCheckBox.setCheckStatus(2);
        onSelectedCheckBox = -1;
    }

    private void setUnCheckBoxUnChecked(UnusuallCheckBox unusuallCheckBox) {
        unusuallCheckBox.setExtraStatus(0);
        unusuallCheckBox.setCheckStatus(0);
        onSelectedCheckBox = -1;
    }

    /**
     * Rebuilds the lists and listeners each time the view is created; refreshData relies on this
     * having run to reach the rows.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContextThird();
    }

    /**
     * Posts IntHolder(3) on the base class's event bus; what a receiver does with 3 is decided
     * outside this class.
     */
    @OnClick(R.id.btn_completed)
    public void onCompleted() {
        mEventBus.post(new IntHolder(3));
    }
}
