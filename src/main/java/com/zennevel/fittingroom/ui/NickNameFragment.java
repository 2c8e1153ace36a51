/*
 * Drives a nickname screen. Each change in the edit text toggles the confirm and clear buttons and
 * starts a remote availability check, whose result recolors the text and fills the info line. On
 * creation the current account is fetched, and its getWechatName value, when non-empty, is
 * pre-filled, which runs the same check. Tapping the field hides the title image and pushes the
 * first text down; a lifecycle-bound timer then polls isKeyboardVisible and undoes that once the
 * keyboard is gone. Confirming saves the nickname and opens BodyBasicActivity, while skipping
 * opens it without saving.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.exception.ApiException;
import com.zennevel.fittingroom.domain.interactor.account.CheckNickName;
import com.zennevel.fittingroom.domain.interactor.account.UpdateAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.NeckNameCheckBean;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicActivity;
import com.zennevel.fittingroom.util.DensityUtil;
import com.zennevel.fittingroom.util.Analytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NickNameFragment extends BaseFragment2 {
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.edt_neck_name)
    EditText edtNeckName;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.first_tv)
    TextView firstTv;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_tryout)
    TextView tvTryout;
    @BindView(R.id.btn_delete_all)
    ImageView btnDeleteAll;

    @Inject
    EventBus mEventBus;
    @Inject
    UpdateAccountInfo updateAccountInfo;
    @Inject
    GetDefaultBodyDesc mGetDefaultBodyDesc;
    @Inject
    GetCurrentAccount mGetCurrentAccount;
    @Inject
    CheckNickName checkNickName;

    /**
     * True from the tap that shifts the layout until the poll that restores it. A second tap while
     * true cannot add another 24dp, so each shift is undone exactly once.
     */
    Boolean editing = false;
    /**
     * Polling subscription started in clickEdt; it disposes itself from inside its own consumer
     * once the keyboard is hidden.
     */
    Disposable blinkTimer;
    /**
     * Reused by every isKeyboardVisible call, which fills it from the decor view rather than
     * allocating a new Rect per poll.
     */
    Rect windowFrame = new Rect();

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_neck_name;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    public void trackPageView() {
        super.trackPageView();
        // Records the page under "nickname", the same category that the confirm and skip events
        // use.
        Analytics.trackPage(new String[]{"nickname"});

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout.LayoutParams imglayoutParams = (FrameLayout.LayoutParams) imgTitle.getLayoutParams();
        // Gives the title image a 750:400 width-to-height ratio of the screen width. With
        // screenWidth 1080 the height is 400 * 1080 / 750 = 576 px; multiplying before the integer
        // division keeps the precision.
        imglayoutParams.height = 400 * BaseApplicationLike.screenWidth / 750;
        imgTitle.setLayoutParams(imglayoutParams);
        // RxTextView.textChanges also emits the current text on subscription, so the button and
        // clear icon start in the right state before any typing.
        RxTextView.textChanges(edtNeckName).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CharSequence>() {
                    @Override
                    public void accept(@NonNull CharSequence charSequence) throws Exception {
                        final String nickName = charSequence.toString();
                        int length = edtNeckName.length();
                        // An empty field disables confirm and hides the clear icon; any text
                        // enables confirm and shows the icon.
                        if (length != 0) {
                            btnConfirm.setEnabled(true);
                            btnDeleteAll.setVisibility(View.VISIBLE);
                        } else {
                            btnConfirm.setEnabled(false);
                            btnDeleteAll.setVisibility(View.GONE);
                        }
                        if (length > 999) {
                            String s = nickName.substring(0, 10);
                            edtNeckName.setText(s);
                            edtNeckName.setSelection(s.length());

                        } else {
                            // Each non-empty change sends its own check request. An empty field
                            // sends none and leaves the previous tvInfo text and color as they
                            // were.
                            if (!"".equals(nickName)) {
                                checkNickName.setNickName(nickName).execute(new io.reactivex.functions.Consumer<NeckNameCheckBean>() {
                                    @Override
                                    public void accept(@NonNull NeckNameCheckBean bean) throws Exception {
                                        // An available name clears the message and restores the
                                        // normal text color. Otherwise the text turns the main
                                        // accent color and the server's detail appears in tvInfo
                                        // in the same color.
                                        if (bean.isResults()) {
                                            tvInfo.setText("");
                                            edtNeckName.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_first));
                                        } else {
                                            edtNeckName.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_main_color));
                                            tvInfo.setVisibility(View.VISIBLE);
                                            tvInfo.setText(bean.getDetail());
                                            tvInfo.setTextColor(NickNameFragment.this.getResources().getColor(R.color.medel_main_color));
                                        }

                                    }
                                });
                            }
                        }
                    }
                });
        // Pre-fills only a non-empty value. Because setText fires the textChanges subscriber
        // above, a pre-filled name is checked at once.
        mGetCurrentAccount.execute(new io.reactivex.functions.Consumer<Account>() {
            @Override
            public void accept(@NonNull Account customer) throws Exception {
                if (!TextUtils.isEmpty(customer.getWechatName())) {
                    edtNeckName.setText(customer.getWechatName());
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            // A failed lookup is ignored, leaving the field as it was.
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {

            }
        });

    }

    @OnClick(R.id.btn_delete_all)
    public void delete() {
        // Clearing goes through the textChanges subscriber, which disables confirm and hides this
        // icon again.
        edtNeckName.setText("");
    }

    @OnClick(R.id.edt_neck_name)
    public void clickEdt() {
        // With an empty field, every tap shows the hint string in tvInfo.
        if ("".equals(edtNeckName.getText().toString())){
            tvInfo.setText(R.string.shiyong_zhongyinwen);
        }
        // Only the first tap of an editing session changes the layout; later taps while editing is
        // true leave it alone.
        if (!editing) {
            editing = true;
            imgTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstTv.getLayoutParams();
            // Moves firstTv down by 24dp into the space of the hidden image. The poll below
            // subtracts the same amount.
            params.topMargin = params.topMargin + DensityUtil.dip2px(getContext(), 24f);
            firstTv.setLayoutParams(params);
            // poll until the soft keyboard is hidden, then restore the title image
            blinkTimer = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .flatMap(new Function<Long, ObservableSource<Long>>() {
                        @Override
                        public ObservableSource<Long> apply(@NonNull Long aLong) throws Exception {
                            return Observable.interval(0, 500, TimeUnit.MILLISECONDS);
                        }
                    })
                    .compose(((BaseActivity) getActivity()).<Long>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            // Ticks are handled on the main thread. The restore happens on the
                            // first tick that finds the keyboard hidden.
                            if (!isKeyboardVisible()) {
                                imgTitle.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstTv.getLayoutParams();
                                params.topMargin = params.topMargin - DensityUtil.dip2px(getContext(), 24f);
                                firstTv.setLayoutParams(params);
                                editing = false;
                                // Disposing stops further ticks, so the restore runs once.
                                // Together with editing = false, it lets the next tap start a
                                // fresh timer.
                                blinkTimer.dispose();
                            }
                        }
                    });
        }
    }

    /**
     * The keyboard counts as visible when the visible frame ends more than a quarter of the decor
     * height above the bottom of the decor view, so a navigation bar alone does not count. For
     * example, a decor height of 1920 with frame.bottom 1100 gives 820 px covered, which returns
     * true. A smaller gap returns false.
     */
    private boolean isKeyboardVisible() {
        int i = getActivity().getWindow().getDecorView().getHeight();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrame);
        return i - windowFrame.bottom > i / 4;
    }

    @OnClick(R.id.btn_confirm)
    public void clickConfirm() {
        showLoading();
        // Concatenating with "" turns the Editable into a String.
        final String nickName = edtNeckName.getText() + "";
        // The "done" event is sent before the empty check, so it is counted even when nothing is
        // saved.
        Analytics.trackEvent("nickname", "done", new Object[0]);
        if ("".equals(nickName)) {
            tvInfo.setText("昵称不能为空");
        } else {
            // On success, the nickname is also passed to Analytics, the loading indicator is
            // closed, BodyBasicActivity is started and this screen is left via goBack.
            updateAccountInfo.setNickName(nickName).execute(new io.reactivex.functions.Consumer<Customer>() {
                @Override
                public void accept(@NonNull Customer customer) throws Exception {
                    Analytics.updateNickName(nickName);
                    dismissLoading();
                    Intent bodyIntent = new Intent(context, BodyBasicActivity.class);
                    startActivity(bodyIntent);
                    goBack();
                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // Only an ApiException shows its message to the user, in the accent color; any
                    // other failure is only printed.
                    dismissLoading();
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        NickNameFragment.this.tvInfo.setText(apiException.getErrorMessage());
                        tvInfo.setTextColor(getResources().getColor(R.color.medel_main_color));
                    }

                }
            });
        }
    }

    @OnClick(R.id.tv_tryout)
    public void clicktryout() {
        // Skipping leads to the same body screen as a successful confirm, but saves no nickname.
        Analytics.trackEvent("nickname", "skip", new Object[0]);
        Intent bodyIntent = new Intent(context, BodyBasicActivity.class);
        startActivity(bodyIntent);
        goBack();
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // Both the app-level and the fragment-level component inject into this fragment.
        appComponent.inject(this);
        fragmentComponent.inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("KeyCode", "KeyCode--->" + event.getKeyCode());
        return super.onKeyDown(keyCode, event);
    }

    private void setNameFilter(EditText editText) {
        // Returning "" drops the whole inserted text and returning null keeps it, so each
        // insertion is accepted or rejected as a whole. Text is accepted only if every character
        // is a CJK ideograph in the given range, an ASCII letter, a digit or an underscore.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                String regex = "[\u4e00-\u9fa5a-zA-Z0-9_]+";
                if (!source.toString().matches(regex)) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{inputFilter});
    }

}
