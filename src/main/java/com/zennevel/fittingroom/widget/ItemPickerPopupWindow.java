/*
 * Popup that hosts an ItemPicker under a title, with an optional extra area. Its height is the
 * measured height of its content and its width is the picker's getSpecifiedWidth. Swapping the
 * picker or adding an extra view runs adjustSize again. Showing it as a drop-down first scrolls
 * the picker to its selected item.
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

public class ItemPickerPopupWindow extends PopupWindow {
    private TextView title;
    private ViewGroup contentGroup;
    private LinearLayout extraGroup;
    private ItemPicker itemPicker;

    public ItemPickerPopupWindow(Context context, ItemPicker itemPicker) {
        this.itemPicker = itemPicker;
        View view = LayoutInflater.from(context).inflate(R.layout.item_picker_window, null);
        title = view.findViewById(R.id.txt_title);
        contentGroup = view.findViewById(R.id.grp_content);
        extraGroup = view.findViewById(R.id.grp_extra);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);
        // Added here, then removed and added again by setItemPicker. setContentView must come
        // before that call, because adjustSize reads getContentView.
        contentGroup.addView(itemPicker);
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setItemPicker(itemPicker);
    }

    public void setItemPicker(ItemPicker itemPicker) {
        this.itemPicker = itemPicker;
        // Clearing first keeps exactly one picker in the content group.
        contentGroup.removeAllViews();
        contentGroup.addView(itemPicker);
        adjustSize();
    }

    private void adjustSize() {
        View view = getContentView();
        // A spec of 0 means UNSPECIFIED with size 0 on both axes, so the content takes its natural
        // height.
        view.measure(0, 0);
        this.setHeight(view.getMeasuredHeight());
        this.setWidth(itemPicker.getSpecifiedWidth());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Scrolls before showing so the window opens with the selection in view.
        itemPicker.scrollToSelectedItem();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setTitle(int id) {
        title.setText(id);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void addExtraView(View view) {
        extraGroup.setVisibility(View.VISIBLE);
        extraGroup.addView(view);
        adjustSize();
    }
}
