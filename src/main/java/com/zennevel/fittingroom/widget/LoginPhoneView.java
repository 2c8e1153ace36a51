/*
 * A phone login form with phone number, verification code and nickname fields bound by
 * ButterKnife, plus a send-code button backed by the injected BindPhone use case. RxBinding text
 * streams keep the UI in step. The send button is enabled only for a full-length number outside a
 * countdown, the clear buttons and code colour follow the text, and the enable listener learns
 * whether both fields have their exact configured lengths. Detaching cancels the request, stops
 * the countdown and unbinds, after which the bound fields are null.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.BindPhone;
import com.zennevel.fittingroom.event.listener.OnEnableListener;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LoginPhoneView extends LinearLayout {

    @BindView(R.id.btn_get_identifying_code)
    Button mBtnGetIdentifyingCode;
    @BindView(R.id.txt_phone_number)
    EditText mTxtPhoneNumber;
    @BindView(R.id.txt_identifying_code)
    EditText mTxtIdentifyingCode;
    @BindView(R.id.txt_err_verify_code)
    TextView txtErrVerifyCode;
    @BindView(R.id.txt_err_phone)
    TextView txtErrPhone;
    @BindView(R.id.btn_clear_phone)
    AppCompatButton btnClearPhone;
    @BindView(R.id.btn_clear_identifying)
    AppCompatButton btnClearIdentifying;
    @BindView(R.id.nickname)
    EditText mNickname;
    private Unbinder unbinder;
    private Context context;
    /**
     * Seconds left before another code can be requested; 0 or less allows the button to be
     * enabled.
     */
    private int countdownSeconds = 0;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            // The field is null after unbind, so a run left over from a detached view does
            // nothing.
            if (mBtnGetIdentifyingCode != null) {
                mBtnGetIdentifyingCode.setEnabled(isGetCodeEnabled());
                if (countdownSeconds <= 0) {
                    mBtnGetIdentifyingCode.setText(R.string.get_identifying_code);
                } else {
                    mBtnGetIdentifyingCode.setText(context.getString(R.string.fmt_get_identifying_code, countdownSeconds));
                    mBtnGetIdentifyingCode.postDelayed(countdownRunnable, 1000);
                }
            }
        }
    };
    private OnEnableListener enableListener;

    @Inject
    BindPhone verifyCodeUseCase;

    /**
     * Set on both fields, so the code field is selected only while it holds focus, and moving
     * focus to the phone field clears it.
     */
    private View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if (mTxtIdentifyingCode != null) {
            if (v == mTxtIdentifyingCode && hasFocus) {
                mTxtIdentifyingCode.setSelected(true);
            } else {
                mTxtIdentifyingCode.setSelected(false);
            }
        }
    };

    public LoginPhoneView(Context context) {
        super(context);
        initView(context);
    }

    public LoginPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        AppApplication.getInstance().getUserComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.view_login_phone, this, true);
        // Binding must come before the subscriptions below, which read the bound fields.
        unbinder = ButterKnife.bind(this);
        // Each edit to the number re-checks the send button, shows the clear button only when
        // there is text, and restores the normal code colour.
        RxTextView.textChanges(mTxtPhoneNumber).observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {
                    mBtnGetIdentifyingCode.setEnabled(isGetCodeEnabled());
                    if (s == null || s.length() == 0) {
                        btnClearPhone.setVisibility(View.GONE);
                    } else {
                        btnClearPhone.setVisibility(View.VISIBLE);
                    }
                    resetVerifyCodeError();
                });

        RxTextView.textChanges(mTxtIdentifyingCode).observeOn(AndroidSchedulers.mainThread())
                .subscribe(set -> {
                    setVerifyCodeValid(true);
                    resetVerifyCodeError();
                });

        // combineLatest emits once both fields have produced text, and textChanges emits the
        // current text on subscribe, so the listener learns the initial state at once.
        Observable.combineLatest(
                RxTextView.textChanges(mTxtPhoneNumber),
                RxTextView.textChanges(mTxtIdentifyingCode),
                (phone, code) -> isLengthValid(phone, R.integer.phone_number_length)
                        && isLengthValid(code, R.integer.identifying_code_length))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ok) -> {
                    if (enableListener != null) {
                        enableListener.onEnable(ok);
                    }
                });
        // Replaces the button's horizontal padding and sets its vertical padding to zero.
        int padding = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
        mBtnGetIdentifyingCode.setPadding(padding, 0, padding, 0);

        mTxtIdentifyingCode.setOnFocusChangeListener(focusListener);
        mTxtPhoneNumber.setOnFocusChangeListener(focusListener);

        btnClearPhone.setOnClickListener(v -> mTxtPhoneNumber.setText(""));
        btnClearIdentifying.setOnClickListener(v -> mTxtIdentifyingCode.setText(""));
    }

    @OnClick(R.id.btn_get_identifying_code)
    void onButtonGetIdentifyingCodeClicked() {
        // The first run is posted immediately and decrements before displaying, so the extra one
        // makes the label start at the configured value. With 60 it shows 60 and re-enables about
        // 60 seconds later.
        setCountdown(getResources().getInteger(R.integer.identifying_code_send_frequency) + 1);
        // The countdown starts regardless of the request's result. Failures are only printed; the
        // request emits no value, so the toast shows when it completes.
        verifyCodeUseCase.setPhone(mTxtPhoneNumber.getText().toString())
                .execute(v -> {
                }, Throwable::printStackTrace, () -> ToastUtils.makeToast(getContext(), context.getString(R.string.verify_code_sent), Toast.LENGTH_LONG).show());
    }

    private void setCountdown(int sec) {
        // Cancelling any pending tick first stops two chains from counting down at double speed.
        mBtnGetIdentifyingCode.removeCallbacks(countdownRunnable);
        countdownSeconds = sec;
        mBtnGetIdentifyingCode.post(countdownRunnable);
    }

    public void setOnPhoneLoginEnableListener(OnEnableListener l) {
        enableListener = l;
    }

    private boolean isLengthValid(CharSequence s, int stringRes) {
        // Requires an exact match with an integer resource: if it is 11, both a 10- and a
        // 12-character entry fail.
        return s.length() == getResources().getInteger(stringRes);
    }

    private boolean isGetCodeEnabled() {
        // Checked on every tick and every phone edit, so when the countdown ends the button turns
        // on only if the number is still complete.
        return mTxtPhoneNumber != null
                && isLengthValid(mTxtPhoneNumber.getText().toString(), R.integer.phone_number_length)
                && countdownSeconds <= 0;
    }

    public String getPhoneNumber() {
        return mTxtPhoneNumber.getText().toString();
    }

    public String getNickName() {
        return mNickname.getText().toString();
    }

    public void hideNickname() {
        mNickname.setVisibility(GONE);
    }

    public String getVerifyCode() {
        return mTxtIdentifyingCode.getText().toString();
    }

    public void resetVerifyCodeError() {
        setVerifyCodeValid(true);
    }

    public void showLoginFailed() {
        ToastUtils.showShortResource(R.string.login_fail);
        // Shows the code in the error colour until either field is edited again.
        setVerifyCodeValid(false);
    }

    public void showError(String msg) {
        ToastUtils.showShort(msg);
        setVerifyCodeValid(false);
    }

    private void setVerifyCodeValid(boolean valid) {
        if (valid) {
            mTxtIdentifyingCode.setTextColor(getResources().getColor(android.R.color.black));
        } else {
            mTxtIdentifyingCode.setTextColor(Color.parseColor("#ff1531"));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        verifyCodeUseCase.cancel();
        // Must come before unbind, which nulls the button reference.
        mBtnGetIdentifyingCode.removeCallbacks(countdownRunnable);
        unbinder.unbind();
    }
}
