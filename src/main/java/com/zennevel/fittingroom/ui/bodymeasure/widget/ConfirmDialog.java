package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.view.View;

/**
 * The delete confirmation popup under the name its callers use: the message, a confirm label
 * ("删除" unless given) that closes the popup and runs the confirm listener, and a backdrop touch
 * that closes it and runs the cancel listener.
 */
public class ConfirmDialog extends DeleteConfirmPopupWindow {

    public ConfirmDialog(Context context, String content) {
        super(context, content);
    }

    public ConfirmDialog(Context context, String content, String textConfirm) {
        super(context, content, textConfirm);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setOnCancelListener(onDismissExtra listener) {
        setOnDismissExtra(listener);
    }
}
