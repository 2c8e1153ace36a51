package com.fittingroom.library.keyboardmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a layout. Add it to the layout's view tree
 * observer: on each layout pass it compares the visible part of the window with the layout's
 * root, and a keyboard is taken to be shown when more than a quarter of the root is covered.
 */
public class KeyboardLayoutManager implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View layout;
    private final Rect visibleFrame = new Rect();
    private boolean showKeyboard;
    private OnKeyboardChangeListener listener;

    public KeyboardLayoutManager(View layout) {
        this.layout = layout;
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    public boolean isShowKeyboard() {
        return showKeyboard;
    }

    @Override
    public void onGlobalLayout() {
        View root = layout.getRootView();
        layout.getWindowVisibleDisplayFrame(visibleFrame);
        int covered = root.getHeight() - visibleFrame.bottom;
        boolean shown = covered > root.getHeight() / 4;
        if (shown != showKeyboard) {
            showKeyboard = shown;
            if (listener != null) {
                if (shown) {
                    listener.onShow();
                } else {
                    listener.onHide();
                }
            }
        }
    }

    public interface OnKeyboardChangeListener {
        void onShow();

        void onHide();
    }
}
