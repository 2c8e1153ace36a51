/*
 * Connects six MessageFragment view fields to views found by id under a source view, and routes
 * clicks on button_send to onSendReply. unbind clears those fields, detaches the click listener,
 * and throws if it is called a second time. The required lookups throw if an id is missing or the
 * view has the wrong type.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View buttonSendView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.messageRecycleView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageRecycleView'", MessageRecycleView.class);
        target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
        // One lookup is used both for the buttonSend field and for the click binding.
        view = Utils.findRequiredView(source, R.id.button_send, "field 'buttonSend' and method 'onSendReply'");
        target.buttonSend = Utils.castView(view, R.id.button_send, "field 'buttonSend'", Button.class);
        buttonSendView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after an earlier one, so
        // a double tap sends only one reply.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendReply();
            }
        });
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmpty = null;
        target.messageRecycleView = null;
        target.layoutInput = null;
        target.buttonSend = null;
        target.edittext = null;
        target.layoutMain = null;

        // The listener is removed as well as the field being cleared, so the button no longer
        // holds on to the fragment.
        buttonSendView.setOnClickListener(null);
        buttonSendView = null;
    }
}
