/*
 * Runs a bottom popup for picking labels across several label groups and keeps its own working
 * list of selected labels. Each group gets a ChooseClothExpandableView, whose clicks arrive in
 * resolveClick, which updates the list, the keep-choice count and whether reset is enabled. Reset
 * posts a cancel-all event and empties the list. Saving records the chosen ids and names through
 * SensorInterface, passes the list to the callback only if something was clicked since show, and
 * dismisses. Tapping the root view takes the same save path.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.ui.SensorInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseClothSelectPopupWindow extends BasePopupWindow {
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.text_reset)
    View textReset;
    @BindView(R.id.text_keep_choice)
    TextView textKeepChoice;
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectList = new ArrayList<>();
    private CallBack callBack;
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> ids = new ArrayList<>();
    /**
     * Set by any label click or reset and cleared by show, so the callback fires only after the
     * user changed something during this showing.
     */
    private boolean flag_action = false;
    private SensorInterface sensorInterface;

    public ChooseClothSelectPopupWindow(Context context, List<SearchMetaResponse.LabelGroupsBean> labelGroups, List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectList, CallBack callBack, SensorInterface sensorInterface) {
        init(context, R.layout.choose_cloth_select_popup_window);
        this.callBack = callBack;
        // The popup edits only this copy, while the expandable views below receive the caller's
        // original list to decide their initial selection.
        this.selectList = new ArrayList<>(selectList);
        // Binding looks views up in content, so it has to come after init.
        ButterKnife.bind(this, content);
        for (SearchMetaResponse.LabelGroupsBean labelGroup : labelGroups) {
            ChooseClothExpandableView chooseClothExpandableView = new ChooseClothExpandableView(context, (id, name, isSelect) -> resolveClick(id, name, isSelect), selectList);
            chooseClothExpandableView.fillData(labelGroup);
            container.addView(chooseClothExpandableView);
        }
        this.sensorInterface = sensorInterface;
    }

    public void show(Activity activity, int size) {
        // A size of zero or less keeps the layout's own button text.
        if (size > 0) {
            textKeepChoice.setText("保存筛选(" + size + ")");
        }
        showAtBottom(activity);
        // Cleared after showing, so state from an earlier showing cannot trigger the callback.
        flag_action = false;
    }

    private void resolveClick(Integer id, String name, boolean isSelect) {
        flag_action = true;
        Log.d("ypc", "resolveClick: id = " + id + "// name = " + name + "// isSelect = " + isSelect);
        if (isSelect) {
            selectList.add(new SearchMetaResponse.LabelGroupsBean.LabelsBean(id, name));
        } else {
            // Removal builds a fresh LabelsBean, so it relies on LabelsBean equality by id and
            // name.
            selectList.remove(new SearchMetaResponse.LabelGroupsBean.LabelsBean(id, name));
        }
        // With two labels selected, the button text gets the suffix "(2)", and with none it has no
        // count.
        textKeepChoice.setText(selectList.size() > 0 ? "保存筛选(" + selectList.size() + ")" : "保存筛选");
        // Reset is enabled only while at least one label is selected.
        textReset.setEnabled(selectList.size() > 0);
    }

    @OnClick(R.id.text_reset)
    public void onResetClick() {
        flag_action = true;
        // The event clears the item views' visual selection, and the working list is emptied here
        // directly.
        EventBus.getDefault().post(new CancelChooseEvent().cancelAll());
        selectList.clear();
        textKeepChoice.setText("保存筛选");
    }

    @OnClick(R.id.text_keep_choice)
    public void onKeepChoiceClick() {
        if (selectList != null && selectList.size() > 0) {
            StringBuilder idStr = new StringBuilder();
            StringBuilder nameStr = new StringBuilder();
            // Selected ids 3 and 7 with names a and b give the strings "3,7" and "a,b", with no
            // trailing comma.
            for (int i = 0; i < selectList.size(); i++) {
                idStr.append(selectList.get(i).getId());
                nameStr.append(selectList.get(i).getName());
                if (i != selectList.size() - 1) {
                    idStr.append(",");
                    nameStr.append(",");
                }
            }
            sensorInterface.trackEvent("hd_click_saveMoreTag", "tagID", idStr.toString(), "tagWord", nameStr.toString());
        } else {
            sensorInterface.trackEvent("hd_click_saveMoreTag", "tagID", "", "tagWord", "默认推荐");
        }
        // Opening the popup and saving without any tap skips the callback, but the tracking event
        // above is still recorded.
        if (callBack != null && flag_action) {
            callBack.onConfirmClick(selectList);
        }
        dismiss();
    }

    @OnClick(R.id.rootview)
    public void onDismissClick() {
        // A tap on the root view saves exactly as the keep-choice button does.
        onKeepChoiceClick();
        dismiss();
    }

    public interface CallBack {
        void onConfirmClick(List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labels);
    }
}
