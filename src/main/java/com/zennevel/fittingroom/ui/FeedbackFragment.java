/*
 * Collects feedback text and an optional phone number, then records them as an analytics event.
 * onViewCreated starts loading the current account into mAccount and attaches two text watchers:
 * one enables the submit button only while the feedback is non-blank, and the other passes each
 * phone edit through stringFilter and rewrites the field when the result differs. commit checks
 * the phone number against mobile and landline patterns. When it matches, it tracks the event and
 * pops back; otherwise it shows an error toast and stays. onDestroyView detaches both watchers and
 * hides the keyboard.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FeedbackFragment extends AppBaseFragment {

    @Inject
    AccountUseCase2 getCurrentAccount;

    @BindView(R.id.content)
    EditText txtContent;

    @BindView(R.id.phone)
    EditText txtPhone;

    @BindView(R.id.push)
    Button commit;
    private Account mAccount;

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_feedback;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mAccount is assigned only when the use case invokes this callback, so it stays null
        // until then.
        getCurrentAccount.execute(account -> this.mAccount = account);
        txtContent.addTextChangedListener(contentListener);
        txtPhone.addTextChangedListener(phoneListener);

    }


    @OnClick(R.id.push)
    void commit() {

        AppUtils.hideKeyboard(context, txtContent);
        AppUtils.hideKeyboard(context, txtPhone);
        String txt = txtPhone.getText() + "";
        // Accepts an empty string, an 11-digit mobile number of 1, then 3, 5 or 8, then nine
        // digits (13812345678 matches), or a landline such as 010-82345678 with an optional
        // extension such as -12. matches() tests the whole string, so trailing text makes it fail.
        if (txt.matches("^$|[1][358][0-9]{9}$") || txt.matches("^$|(0[0-9]{2,3}-)?([2-9][0-9]{6,7})+(-[0-9]{1,4})?$") || "".equals(txt)) {
            Map<String, String> params = new HashMap<>();
            params.put("answers", txtContent.getText().toString());
            params.put("phone", txt);
            // The event carries the account id and account phone along with the entered number and
            // the trimmed feedback, so mAccount has to be loaded before the user submits.
            trackEvent("hd_click_feedback",
                    "userID", mAccount.id,
                    "userphone1",mAccount.getPhonenumber(),
                    "label", txt,
                    "feedback",txtContent.getText().toString().trim());
            ToastUtils.makeToast(mBaseActivity, "谢谢亲的宝贵意见", Toast.LENGTH_LONG).show();
            popBack();
        } else {
            ToastUtils.makeToast(mBaseActivity, "请输入正确号码", Toast.LENGTH_LONG).show();
        }

    }

    private TextWatcher contentListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit, so the button follows the trimmed length, and whitespace-only
            // feedback keeps it disabled.
            commit.setEnabled(txtContent.getText().toString().trim().length() != 0);
        }
    };

    private TextWatcher phoneListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = stringFilter(s.toString());
            // The field is rewritten only when the filtered text differs, because setText fires
            // this watcher again and an unconditional rewrite would loop. The cursor is then moved
            // to the end.
            if (!s.toString().equals(content)) {
                txtPhone.setText(content);
                txtPhone.setSelection(content.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public String stringFilter(String str) {
            str.matches("[^1]\num{2,10}");
            return str;
        }
    };

    @Override
    public void onDestroyView() {
        // The watchers are removed while the views still exist, before the base class tears down
        // the view.
        txtContent.removeTextChangedListener(contentListener);
        txtPhone.removeTextChangedListener(phoneListener);
        AppUtils.hideKeyboard(context, txtContent);
        AppUtils.hideKeyboard(context, txtPhone);
        super.onDestroyView();
    }
}
