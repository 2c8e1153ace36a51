/*
 * Lets the user change their nickname. On view creation it loads the current customer and watches
 * the text field. Every change toggles the clear button, and non-empty text goes to the nickname
 * check, whose answer enables or disables the confirm button in the title bar and sets the info
 * line. Pressing confirm sends the typed name together with the loaded avatar and tags. On success
 * it finishes the activity with RESULT_OK.
 */
package com.zennevel.fittingroom.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.DetailException;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.NeckNameCheckUseCase;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EditUserNameFragment extends AppBaseFragment {

    @Inject
    CustomerUseCase2 getAccountInfo;
    @Inject
    CustomerUseCase updateAccountInfo;
    @Inject
    AccountUseCase2 mGetCurrentAccount;
    @Inject
    NeckNameCheckUseCase checkNickName;
    Unbinder unbinder;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.btn_delete_all)
    ImageView btnDeleteAll;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private Customer mCustomer;
    Boolean firstEnter = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mCustomer stays null until this load succeeds. onRightTextClick reads its avatar and
        // tags, so saving does nothing before then. The current nickname appears only
        // as a hint, so the field starts empty.
        getAccountInfo.execute(customer -> {
            mCustomer = customer;
            edittext.setHint(customer.nick_name);
        }, throwable -> {
            firstEnter = false;
        });
        // textChanges also emits the field's current text on subscribe, so this handler runs once
        // at the start with empty text.
        RxTextView.textChanges(edittext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String newMsg = charSequence.toString();
                    int length = edittext.length();
                    if (length == 0) {
                        btnDeleteAll.setVisibility(View.GONE);
                    } else {
                        btnDeleteAll.setVisibility(View.VISIBLE);
                    }
                    // Text over 999 characters is cut to its first 10. For example, a
                    // 1000-character paste becomes 10 characters, and setText emits again, so the
                    // shorter text comes back through this handler and takes the check branch.
                    if (length > 999) {
                        String truncated = newMsg.substring(0, 10);
                        edittext.setText(truncated);
                        edittext.setSelection(truncated.length());
                    } else {
                        String s = "";
                        // Only non-empty text is checked. After the field is cleared, the confirm
                        // button keeps whatever state the last check left.
                        if (!s.equals(newMsg)) {
                            checkNickName.setName(newMsg).execute(neckNameCheckBean -> {
                                // A passing name enables confirm and restores the normal colours
                                // and default info text. A failing name disables confirm and shows
                                // the server's detail in the main colour.
                                if (neckNameCheckBean.isResults()) {
                                    txtTitleRight.setEnabled(true);
                                    edittext.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_first));
                                    tvInfo.setText(R.string.shiyong_zhongyinwen);
                                    tvInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_second));
                                } else {
                                    txtTitleRight.setEnabled(false);
                                    edittext.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_main_color));
                                    tvInfo.setVisibility(View.VISIBLE);
                                    tvInfo.setText(neckNameCheckBean.getDetail());
                                    tvInfo.setTextColor(getResources().getColor(R.color.medel_main_color));
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected int getTitleRightResId() {
        return R.string.confirm2;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.nickname;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_edit_text;
    }

    @Override
    protected void onRightTextClick() {
        if (mCustomer == null) {
            return;
        }
        // The name comes from the field's text, never from the hint.
        Editable editableText = edittext.getEditableText();
        String nickName = editableText.toString();
        showProgressDialog();
        // The builder takes the nickname through setToken, the avatar through setUsername and the
        // tags through setPassword, so the loaded avatar and tags are sent back along with the new
        // name.
        updateAccountInfo.setToken(nickName)
                .setUsername(mCustomer.avatar)
                .setPassword(mCustomer.tags)
                .execute(customer -> {
                    AnalyticsUtil.setNickProfile(nickName);
                    hideProgressDialog();
                    setResult(Activity.RESULT_OK);
                    mBaseActivity.finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    hideProgressDialog();
                    // Only a DetailException shows its detail in a toast; any other error just
                    // hides the dialog.
                    if (throwable instanceof DetailException) {
                        ToastUtils.makeToast(context, ((DetailException) throwable).getDetail(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected int getTitleRightColorId() {
        return R.color.medel_main_color;
    }

    /**
     * Builds a filter that keeps an inserted chunk only when every character is a CJK ideograph in
     * U+4E00–U+9FA5, an ASCII letter, a digit or an underscore. Returning an empty string drops
     * the whole chunk, so pasting "ab!" inserts nothing while "ab" is kept. setFilters replaces
     * any filters the field already had.
     */
    private void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String regexStr = "[\u4e00-\u9fa5a-zA-Z0-9_]+";
            String speChat = source.toString();
            if (!speChat.matches(regexStr)) {
                return "";
            }
            return null;
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    @OnClick(R.id.btn_delete_all)
    public void delete() {
        // Fires a text change, which hides the clear button and skips the nickname check.
        edittext.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the content view; onDestroyView
        // releases it through this unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
