/*
 * Binds SearchInputView's root, edit text and clear button by id, and unbind nulls them again. The
 * one-argument constructor uses the view as both the target and the tree searched.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class SearchInputView_ViewBinding implements Unbinder {
    private SearchInputView target;

    @UiThread
    public SearchInputView_ViewBinding(SearchInputView view) {
        this(view, view);
    }

    @UiThread
    public SearchInputView_ViewBinding(SearchInputView target, View source) {
        this.target = target;

        // Each lookup checks the view's type as well as its presence, and a failure names the
        // field in its message.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EmojiconEditText.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchInputView target = this.target;
        // Unbinding twice throws, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.edittext = null;
        target.btnClear = null;
    }
}
