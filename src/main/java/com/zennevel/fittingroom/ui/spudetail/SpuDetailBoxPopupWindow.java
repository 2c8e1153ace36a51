/*
 * Shows the cart as a popup list of item rows, counts how many rows report themselves sendable,
 * and lets the user go on to order confirmation. setCartInfos rebuilds every row from a list. Each
 * successful delete or modify re-runs it with the cart manager's list, so the counters, title and
 * confirm button follow the last list shown. Row callbacks that touch views are moved onto the
 * main thread through a one-item Observable. A confirm click shows a confirm dialog first when
 * there are fewer than five items; otherwise it goes straight to login and then
 * OrderConfirmActivity.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartInfoList;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.ui.dressingbox.widget.SendBoxConfirmDialog;
import com.zennevel.fittingroom.util.CartManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Popup over the item detail screen; its content view comes from init in the constructor and is
 * bound with ButterKnife.
 */
public class SpuDetailBoxPopupWindow extends BasePopupWindow {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.container)
    LinearLayout container;

    private Context context;
    private Activity activity;
    private Unbinder unbinder;
    /**
     * One black span object, reused on each new SpannableString built in setCartInfos.
     */
    private ForegroundColorSpan foregroundColorSpan;
    /**
     * Starts empty so a confirm click before setCartInfos sees zero items.
     */
    private List<CartInfo> cartInfos;
    /**
     * Rows whose setCartInfo returned true; reset on each rebuild and read by the confirm text and
     * getSensorLabel.
     */
    private int productStatusOkNumber;
    /**
     * Rows whose setCartInfo returned false; zero here is what selects sensor label 0.
     */
    private int productStatusFailNumber;
    private SpuDetailBoxPopupWindowInterface listener;
    private String source;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * The activity must be an RxAppCompatActivity, because onConfirmClick casts context to that
     * type for login.
     */
    public SpuDetailBoxPopupWindow(Activity activity, String source) {
        this.cartInfos = new ArrayList<>();
        this.productStatusOkNumber = 0;
        this.productStatusFailNumber = 0;
        this.context = activity;
        this.activity = activity;
        this.source = source;
        // init must run first, because it sets content, which the ButterKnife bind on the next
        // line reads.
        init(activity, R.layout.popupwindow_spudetail_box);
        unbinder = ButterKnife.bind(this, content);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
        // Injection runs last and fills getCurrentAccount from the user component.
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    @OnClick(R.id.btn_close)
    void onCloseClick() {
        super.dismiss();
    }

    /**
     * Replaces the list and rebuilds all rows from scratch, clearing old views and counters first
     * so repeated calls don't stack rows or counts. An empty list gives a title with 0, no rows,
     * the under-two text and a disabled confirm button.
     */
    public SpuDetailBoxPopupWindow setCartInfos(List<CartInfo> cartInfos) {
        this.cartInfos = cartInfos;
        this.productStatusOkNumber = 0;
        this.productStatusFailNumber = 0;
        textTitle.setText("盒内共" + cartInfos.size() + "件商品");
        container.removeAllViews();
        int i = 0;
        for (CartInfo cartInfo : cartInfos) {
            SpuDetailBoxItemView spuDetailBoxItemView = new SpuDetailBoxItemView(context);
            // 做数据来源统计
            spuDetailBoxItemView.setSource(source);
            // i is bumped before use, so the row gets the zero-based index i - 1, while i == size
            // marks the last row, whose divider is hidden.
            i++;
            if (spuDetailBoxItemView.setCartInfo(cartInfo, i - 1))
                productStatusOkNumber++;
            else
                productStatusFailNumber++;
            if (i == cartInfos.size()) spuDetailBoxItemView.hideDivider();
            spuDetailBoxItemView.setSpuDetailBoxItemViewInterface(new SpuDetailBoxItemView.SpuDetailBoxItemViewInterface() {
                @SuppressLint("CheckResult")
                @Override
                public void afterDelete(final int position) {
                    // Removes the row at the index it was built with and tells the listener. It
                    // then dismisses if no rows remain, or else rebuilds from the cart manager's
                    // list so indexes and counters match the cart again.
                    Observable.just(position)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(i -> {
                                container.removeViewAt(position);
                                if (listener != null) listener.afterDelete();
                                if (container.getChildCount() <= 0)
                                    SpuDetailBoxPopupWindow.this.dismiss();
                                else
                                    setCartInfos(CartManager.getInstance().getCartInfoList());
                            });

                }

                @Override
                public void deleteFailure() {
                    // Failure callbacks only show a short toast on the main thread; rows and
                    // counters stay as they were.
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                ToastUtils.showShort("删除失败");
                            });
                }

                @Override
                public void afterModify() {
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                setCartInfos(CartManager.getInstance().getCartInfoList());
                            });
                }

                @Override
                public void modifyFailure() {
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                ToastUtils.showShort("更改失败");
                            });
                }

                @Override
                public void beforeClothClick(int position) {
                    // Runs at once, without the main-thread hop, so the analytics source context
                    // is set before the click is handled.
                    AnalyticsUtil.setSourceContext(source, String.valueOf(position));
                }

                @Override
                public void afterClothClick() {
                    Observable.just("")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                // Closes this popup after a row's item click, posted to the main
                                // thread.
                                dismiss();
                            });

                }
            });
            container.addView(spuDetailBoxItemView);
        }
        SpannableString spannableString;
        // At least two sendable rows are needed. With 3 the text begins "可寄出3", and the span over
        // index 3 to 4 colours the '3' black. Otherwise the span over index 2 to 3 colours the '2'
        // in the fixed text.
        if (productStatusOkNumber >= 2) {
            spannableString = new SpannableString("可寄出" + productStatusOkNumber + "件商品，一次最多寄5件");
            spannableString.setSpan(foregroundColorSpan, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textConfirm.setEnabled(true);
        } else {
            spannableString = new SpannableString("未满2件商品不可寄出");
            spannableString.setSpan(foregroundColorSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textConfirm.setEnabled(false);
        }
        textDescription.setText(spannableString);
        return this;
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        AnalyticsUtil.trackLegacy("hd_want_box", "", new Object[]{"source", source});
        // Fewer than five items go through SendBoxConfirmDialog, which gets the source and the
        // label from getSensorLabel. Five or more skip the dialog and log in straight away.
        if (cartInfos.size() < 5) {
            SendBoxConfirmDialog sendBoxConfirmDialog = new SendBoxConfirmDialog(source, getSensorLabel());
            sendBoxConfirmDialog.onConfirmClick = v -> {
                // The order list is built from cartInfos when the dialog's confirm is pressed, not
                // when this popup's button was clicked.
                final CartInfoList cartInfoList = new CartInfoList(cartInfos);
                LoginManager.getInstance().loginAndProceed((RxAppCompatActivity) context, (RxAppCompatActivity) context, new LoginManager.LoginProceedCallback() {
                    @Override
                    public void onProceed() {
                        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    OrderConfirmActivity.start((Activity) context, cartInfoList);
                                    onCloseClick();
                                });
                    }

                    @Override
                    public void onLoginAndProceed(int userNewOrOld, Activity activity) {
                        // When login was needed, the login activity passed in is finished before
                        // order confirmation opens on the popup's own activity.
                        activity.finish();
                        Observable.just("").observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {
                                    OrderConfirmActivity.start((Activity) context, cartInfoList);
                                    onCloseClick();
                                });
                    }
                });

            };
            // Uses the platform fragment manager of the activity given to the constructor.
            sendBoxConfirmDialog.show(activity.getFragmentManager(), "tag");
        } else {
            // Unlike the dialog path, these subscriptions have no observeOn, so they run on
            // whatever thread calls the login callback.
            LoginManager.getInstance().loginAndProceed((RxAppCompatActivity) context, (RxAppCompatActivity) context, new LoginManager.LoginProceedCallback() {
                @Override
                public void onProceed() {
                    Observable.just("").subscribe(s -> {
                        final CartInfoList cartInfoList = new CartInfoList(cartInfos);
                        OrderConfirmActivity.start((Activity) context, cartInfoList);
                        onCloseClick();
                    });
                }

                @Override
                public void onLoginAndProceed(int userNewOrOld, Activity activity) {
                    Observable.just("").subscribe(s -> {
                        activity.finish();
                        final CartInfoList cartInfoList = new CartInfoList(cartInfos);
                        OrderConfirmActivity.start((Activity) context, cartInfoList);
                        onCloseClick();
                    });
                }
            });
        }
    }

    public SpuDetailBoxPopupWindow setListener(SpuDetailBoxPopupWindowInterface listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns 0 when no row failed. It returns 1 when some rows failed but at least two are
     * sendable, and 2 when some failed and fewer than two are sendable. For example, 3 ok and 1
     * failed give 1; 1 ok and 1 failed give 2.
     */
    private int getSensorLabel() {
        int sensorLabel;
        if (productStatusFailNumber == 0)
            sensorLabel = 0;
        else if (productStatusOkNumber >= 2)
            sensorLabel = 1;
        else
            sensorLabel = 2;
        return sensorLabel;
    }

    /**
     * Told after each successful row delete, before the popup rebuilds or dismisses.
     */
    public interface SpuDetailBoxPopupWindowInterface {
        void afterDelete();
    }
}
