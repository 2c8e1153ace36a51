/*
 * Shows a popup that holds an ItemPicker view under a title, with an optional extra area below it.
 * The window width comes from the picker's getSpecifiedWidth and the height from the measured
 * content. Both are recomputed whenever the picker is swapped or an extra view is added. The
 * picker's adjustViews runs before the window shows as a drop-down.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class OldItemPickerWindow extends PopupWindow {

    private ViewGroup mGrpContent;
    private TextView mTxtTitle;
    private LinearLayout mGrpExtra;
    private ItemPicker mItemPicker;

    public OldItemPickerWindow(Context context, ItemPicker itemPicker) {
        mItemPicker = itemPicker;
        View content = LayoutInflater.from(context).inflate(R.layout.item_picker_window, null);
        mTxtTitle = (TextView) content.findViewById(R.id.txt_title);
        mGrpContent = (ViewGroup) content.findViewById(R.id.grp_content);
        mGrpExtra = (LinearLayout) content.findViewById(R.id.grp_extra);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);

        // setItemPicker below clears the group and adds the picker again, so it ends up as the
        // only child.
        mGrpContent.addView(itemPicker);
        setContentView(content);
        setAnimationStyle(R.style.PopupWindowAnimStyle);

        setItemPicker(itemPicker);
    }

    public void setItemPicker(ItemPicker itemPicker) {
        mItemPicker = itemPicker;
        // Clearing first keeps a single picker in the content area.
        mGrpContent.removeAllViews();
        mGrpContent.addView(itemPicker);
        setWindowSize();
    }

    private void setWindowSize() {
        View content = getContentView();
        // UNSPECIFIED measurement sets the height to the content's natural height, including any
        // extras.
        content.measure(0, 0);
        // 设置宽度和高度
        setHeight(content.getMeasuredHeight());
        setWidth(mItemPicker.getSpecifiedWidth());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Lets the picker adjust before the window appears; only this showAsDropDown overload does
        // so.
        mItemPicker.adjustViews();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setTitle(int resId) {
        mTxtTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    public void addExtra(View view) {
        // The extra area becomes visible on the first add and views pile up across calls; the
        // window is resized each time to fit them.
        mGrpExtra.setVisibility(View.VISIBLE);
        mGrpExtra.addView(view);
        setWindowSize();
    }
}
