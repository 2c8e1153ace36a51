/*
 * Full-screen confirmation popup that shows a message and one action button inflated from a
 * layout. Both constructors go through init. The action button dismisses the popup and then runs
 * the caller's listener. Touching anywhere else on the content view notifies the optional extra
 * callback and then dismisses. setClickListener needs text_delete, which is found in init, so it
 * only works after construction.
 */
package com.zennevel.fittingroom.ui.mine.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class ConfirmPopupWindow extends PopupWindow {
    /**
     * Kept as a field because setClickListener attaches its listener later, after init has found
     * the view.
     */
    private TextView text_delete;

    public ConfirmPopupWindow(Context context, String title) {
        // With no label given, the button shows this fixed default text.
        init(context, title,"删除");
    }
    public ConfirmPopupWindow(Context context, String title,String button) {
        init(context, title,button);
    }

    private void init(Context context, String title,String button) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.popup_delete_confirm, null);
        TextView text_info  = convertView.findViewById(R.id.text_info);
        text_delete  = convertView.findViewById(R.id.text_delete);
        text_info.setText(title);
        text_delete.setText(button);
        // 设置可获取焦点
        setFocusable(true);
        // 设置弹窗内容视图
        setContentView(convertView);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable(0x8D000000));
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        // 设置弹窗的宽高
        setWindowSize();
        // This touch path is the only place that calls onDismissExtra; the button path and any
        // other dismiss do not call it. Returning false leaves the touch unconsumed.
        convertView.setOnTouchListener((v, event) -> {
            if (onDismissExtra != null) {
                onDismissExtra.onDismiss();
            }
            dismiss();
            return false;
        });
    }

    private onDismissExtra onDismissExtra;

    public void setOnDismissExtra(ConfirmPopupWindow.onDismissExtra onDismissExtra) {
        this.onDismissExtra = onDismissExtra;
    }


    public interface onDismissExtra {
        void onDismiss();
    }

    /**
     * 设置按钮点击监听
     */
    public void setClickListener( View.OnClickListener clickListener) {
        // The popup is dismissed before the caller's listener runs. A null listener still gives a
        // button that just closes the popup, and calling this again replaces the earlier listener.
        text_delete.setOnClickListener(v->{
            dismiss();
            if(clickListener != null){
                clickListener.onClick(v);
            }
        });
    }

    /**
     * MATCH_PARENT in both directions makes the popup fill the window, so the background drawable
     * set in init covers the whole area behind the message.
     */
    private void setWindowSize() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
