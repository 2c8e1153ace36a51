/*
 * Binds LoginPhoneView with ButterKnife: the constructor looks up each view by id, casts it to the
 * field's type and stores it on the target. It also attaches a debounced click listener that calls
 * onButtonGetIdentifyingCodeClicked. unbind reverses this by clearing every field and the
 * listener, and it may run only once, because a second call throws.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class LoginPhoneView_ViewBinding implements Unbinder {
    private LoginPhoneView target;

    private View getIdentifyingCodeView;

    @UiThread
    public LoginPhoneView_ViewBinding(LoginPhoneView target) {
        // The view inflates its layout into itself, so it is both the target and the root searched
        // for ids.
        this(target, target);
    }

    @UiThread
    public LoginPhoneView_ViewBinding(final LoginPhoneView target, View source) {
        this.target = target;

        View view;
        // Throws with the given description, which names the field and the method, if the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.btn_get_identifying_code, "field 'mBtnGetIdentifyingCode' and method 'onButtonGetIdentifyingCodeClicked'");
        target.mBtnGetIdentifyingCode = Utils.castView(view, R.id.btn_get_identifying_code, "field 'mBtnGetIdentifyingCode'", Button.class);
        // Kept separately so unbind can still remove the listener after the target's field has
        // been nulled.
        getIdentifyingCodeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonGetIdentifyingCodeClicked();
            }
        });
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", EditText.class);
        target.mTxtIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.txt_identifying_code, "field 'mTxtIdentifyingCode'", EditText.class);
        target.txtErrVerifyCode = Utils.findRequiredViewAsType(source, R.id.txt_err_verify_code, "field 'txtErrVerifyCode'", TextView.class);
        target.txtErrPhone = Utils.findRequiredViewAsType(source, R.id.txt_err_phone, "field 'txtErrPhone'", TextView.class);
        target.btnClearPhone = Utils.findRequiredViewAsType(source, R.id.btn_clear_phone, "field 'btnClearPhone'", AppCompatButton.class);
        target.btnClearIdentifying = Utils.findRequiredViewAsType(source, R.id.btn_clear_identifying, "field 'btnClearIdentifying'", AppCompatButton.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginPhoneView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing means any later unbind call throws instead of clearing
        // twice.
        this.target = null;

        target.mBtnGetIdentifyingCode = null;
        target.mTxtPhoneNumber = null;
        target.mTxtIdentifyingCode = null;
        target.txtErrVerifyCode = null;
        target.txtErrPhone = null;
        target.btnClearPhone = null;
        target.btnClearIdentifying = null;
        target.mNickname = null;

        getIdentifyingCodeView.setOnClickListener(null);
        getIdentifyingCodeView = null;
    }
}
