package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.view.View;

/**
 * Asks to confirm deleting a reply: the comment delete window, whose confirm button runs the
 * given listener and then closes it.
 */
public class DeleteConfirmPopup extends CommentDeleteWindow {

    public DeleteConfirmPopup(Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        setOnDeleteClickListener(onConfirmClickListener);
    }
}
