/*
 * Lists the user's coupons and, when opened with a prepay request body, lets the user pick coupons
 * and sends the picked ids back through the event bus. onViewCreated injects the presenter,
 * configures it from the arguments and calls updateCoupons; the presenter then drives the screen
 * through the MyCouponContract.View methods. showCoupons builds one CouponStatusView row per
 * coupon set. viewList holds every row by position, and selectViewList holds the picked rows,
 * which onSelect keeps within the stacking rules. In browse mode a redeem-code input is shown; in
 * select mode a confirm button is shown instead.
 */
package com.zennevel.fittingroom.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.event.OnCouponSelectEvent;
import com.zennevel.fittingroom.ui.dressingbox.view.CouponStatusView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的优惠券
 */
public class MyCouponFragment extends AppBaseFragment implements MyCouponContract.View {
    @Inject
    MyCouponPresenter presenter;
    @BindView(R.id.edittext_coupon)
    EditText editTextCoupon;
    @BindView(R.id.text_exchange)
    TextView textExchange;
    @BindView(R.id.container_coupon)
    LinearLayout containerCoupon;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.group_no_coupon)
    Group groupNoCoupon;
    @BindView(R.id.view_network_err)
    View networkErrPage;
    @BindView(R.id.top_background)
    View topBackground;
    @BindView(R.id.btn_clear_input)
    View btnClear;
    @BindView(R.id.text_confirm)
    TextView textConfirm;

    /**
     * Subscription to the code input's text changes. It is disposed before each new subscribe and
     * on destroy, so at most one is live.
     */
    private Disposable editTextDisposable;

    /**
     * Index equals the position given to setCouponData, which onSelect uses to look a row up.
     */
    private List<CouponStatusView> viewList = new ArrayList<CouponStatusView>();
    /**
     * Picked rows in the order they were picked. showCoupons clears it, and only onSelect adds to
     * it.
     */
    private List<CouponStatusView> selectViewList = new ArrayList<CouponStatusView>();

    public static void start(BaseActivity currentActivity) {
        start(currentActivity, null, null);
    }


    public static void start(BaseActivity currentActivity,
                             PostPrePayRequestBody requestBody,
                             ArrayList<Integer> selectCoupons
    ) {


        // The extras use the same keys that onViewCreated reads back with getArguments();
        // selectCoupons may be null.
        Intent intent = new Intent(currentActivity, MyCouponFragment.class);
        intent.putExtra(MyCouponActivity.POST_PREPAY_REQUEST_BODY, requestBody);
        intent.putIntegerArrayListExtra(MyCouponActivity.SELECT_COUPONS, selectCoupons);
        currentActivity.startFragment(intent);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both components inject before presenter is used below; without this presenter is still
        // null.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);

        PostPrePayRequestBody requestBody = (PostPrePayRequestBody)
                getArguments().getSerializable(MyCouponActivity.POST_PREPAY_REQUEST_BODY);

        // Null when the caller gave no selection.
        ArrayList<Integer> selectCoupons = (ArrayList<Integer>) getArguments().get(MyCouponActivity.SELECT_COUPONS);

        presenter.setView(this);


        // The presence of the request body alone decides select mode; preselected ids are passed
        // on only in select mode and ignored otherwise.
        if (requestBody != null) {
            presenter.setSelectMode(true);
            presenter.setPostBoxForEffectedCoupon(requestBody);

            if (selectCoupons != null) {
                presenter.setSelectCoupon(selectCoupons);
            }
        } else {
            presenter.setSelectMode(false);
        }

        // Called last, so the mode and selection are already set when the presenter's results
        // reach showCoupons and showNormalView.
        presenter.updateCoupons();

    }

    @Override
    public void onDestroy() {
        // The presenter is stopped and the input subscription disposed before the base class tears
        // down.
        presenter.destroy();
        if (editTextDisposable != null) {
            editTextDisposable.dispose();
        }

        super.onDestroy();

    }


    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView(new String[]{"coupon"});
    }

    @Override
    protected int getTitleResId() {
        return R.string.my_coupon;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    @Override
    protected void onRightButtonClick() {
        HumanServiceFragment.start(mBaseActivity);
    }

    @Override
    protected int getTitleRightSecondButtonResId() {
        return R.drawable.home_tab_host_idea_selected;
    }

    @Override
    protected void onRightSecondButtonClick() {
        HomeActivity.start(this.mBaseActivity);
    }

    @Override
    public void showSignCodeInputArea() {
        topBackground.setVisibility(View.VISIBLE);
        editTextCoupon.setVisibility(View.VISIBLE);
        textExchange.setVisibility(View.VISIBLE);
        //设置清除按钮状态
        if (editTextCoupon != null && editTextCoupon.getText() != null && editTextCoupon.getText().length() > 0) {
            btnClear.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.GONE);
        }

        // showNormalView and showEmptyView can both call this more than once, so the old
        // subscription is disposed first to avoid stacking listeners.
        if (editTextDisposable != null) {
            editTextDisposable.dispose();
        }
        editTextDisposable = RxTextView
                .textChanges(editTextCoupon).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Non-empty text gives the exchange button its first background and makes it
                    // clickable, and shows the clear button. Empty text gives it the other
                    // background, makes it unclickable and hides the clear button.
                    if (s != null && s.length() > 0) {
                        textExchange.setBackgroundResource(R.drawable.shape_radius_3dp_soild_ff4b6d);
                        btnClear.setVisibility(View.VISIBLE);
                        textExchange.setClickable(true);
                    } else {
                        textExchange.setBackgroundResource(R.drawable.shape_radius_3dp_soild_b6b6b6);
                        textExchange.setClickable(false);
                        btnClear.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void hideSignCodeInputArea() {
        topBackground.setVisibility(View.GONE);
        editTextCoupon.setVisibility(View.GONE );
        textExchange.setVisibility(View.GONE);

        btnClear.setVisibility(View.GONE);
        if (editTextDisposable != null) {
            editTextDisposable.dispose();
        }
    }

    @Override
    public void showNormalView() {
        scrollView.setVisibility(View.VISIBLE);
        // Browse mode shows the redeem input and hides confirm; select mode does the reverse.
        if (!presenter.getSelectMode()) {
            showSignCodeInputArea();
            textConfirm.setVisibility(View.GONE);
        } else {
           hideSignCodeInputArea();
            textConfirm.setVisibility(View.VISIBLE);
        }

        // Leaves exactly one state visible: the list, not the empty view or the error page.
        hideEmptyView();
        hideNetWorkErrorPage();
    }

    @Override
    public void hideNormalView() {
        scrollView.setVisibility(View.GONE);
        hideSignCodeInputArea();
    }

    @Override
    public void showNetWorkErrorPage() {
        networkErrPage.setVisibility(View.VISIBLE);
        // Hiding the normal view also hides the redeem input area.
        hideNormalView();
        hideEmptyView();
    }

    @Override
    public void hideNetWorkErrorPage() {
        networkErrPage.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        hideNetWorkErrorPage();
        // Same mode rules as showNormalView, so in select mode confirm stays visible even with no
        // coupons, and an empty selection can still be confirmed.
        if (presenter.getSelectMode()) {
            hideSignCodeInputArea();
            textConfirm.setVisibility(View.VISIBLE);
        } else {
            showSignCodeInputArea();
            textConfirm.setVisibility(View.GONE);
        }
        groupNoCoupon.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

    }

    @Override
    public void hideEmptyView() {
        groupNoCoupon.setVisibility(View.GONE);
    }

    @Override
    public void showCoupons(List<CouponSet> couponSetList) {
        // A rebuild drops every row and the whole selection. Preselected ids go to each row
        // through setSelectCoupon, while selectViewList grows only through onSelect callbacks.
        viewList.clear();
        containerCoupon.removeAllViews();
        selectViewList.clear();
        for (int i = 0; i < couponSetList.size(); i++) {
            CouponStatusView v = new CouponStatusView(mBaseActivity);
            // Rows can be selected only in select mode; otherwise they are shown without
            // selection.
            v.setType(presenter.getSelectMode() ? CouponStatusView.TYPE.USEFUL_SELEABLE :
                    CouponStatusView.TYPE.USEFUL_UNSELEABLE).setSelectCoupon(presenter.getSelectCoupon())
                    .setCouponStatusClickListener(new CouponStatusView.CouponStatusClickListener() {
                        @Override
                        public void onSelect(int position, boolean isSelected) {
                            MyCouponFragment.this.onSelect(position, isSelected);
                        }

                        @Override
                        public void onToUseClick(int position) {
                            MyCouponFragment.this.onToUseClick(position);
                        }
                    });
            // The same index i is used in the container and in viewList, so a row's position maps
            // straight to its view.
            containerCoupon.addView(v, i);
            viewList.add(i, v);
            v.setCouponData(i, couponSetList.get(i));
        }
    }

    private void onSelect(int position, boolean isSelected) {
        // On deselect, the first row in selectViewList that now reports itself unselected is
        // removed, then the loop stops; this depends on the row's isSelected already being false.
        if (!isSelected) {//如果现在未选中
            for (CouponStatusView couponStatusView : selectViewList) {
                if (!couponStatusView.isSelected()) {
                    selectViewList.remove(couponStatusView);
                    break;
                }
            }
            return;
        }


        //选中的是可叠加的
        if (viewList.get(position).getCouponSet().getCoupon().isSuperposition()) {
            //选中之前已有1个
            if (selectViewList.size() == 1) {
                //如果是可叠加优惠券
                if (selectViewList.get(0).getCouponSet().getCoupon().isSuperposition()) {
                    // A new stackable coupon joins a single stackable one. For example, one
                    // stackable coupon picked plus another gives two.
                    selectViewList.add(viewList.get(position));
                } else {//如果本次跟之前的不能叠加
                    // The single earlier pick cannot stack, so it is unselected and replaced by
                    // the new one.
                    selectViewList.get(0).setUnSelect();
                    selectViewList.clear();
                    selectViewList.add(viewList.get(position));
                }
            } else {//选中之前有0个或者超过1个 都是可叠加的
                // With 0 picks the new one simply joins. With 2 or more, all picks are stackable,
                // since only stackable picks ever grow the list past one, so appending keeps the
                // rule.
                selectViewList.add(viewList.get(position));
            }
        } else {//选中的是不可叠加的
            // A coupon that cannot stack replaces every earlier pick: three stackable picks plus
            // this one leave only this one selected.
            for (CouponStatusView v : selectViewList) {
                v.setUnSelect();
            }
            selectViewList.clear();
            selectViewList.add(viewList.get(position));
        }


    }

    private void onToUseClick(int position) {
        // Position is ignored; any "use" tap goes to the home screen.
        HomeActivity.start(mBaseActivity);
    }

    @OnClick(R.id.text_exchange)
    void onTextExchangeClick() {
        // Tracked before validation, so taps with an empty code are counted too.
        AnalyticsUtil.trackLegacy("hd_coupon_exchange", "", new Object[0]);
        if (editTextCoupon != null && editTextCoupon.getText() != null) {
            // An empty code only shows a toast; a non-empty one is sent to the presenter for
            // redemption.
            if (editTextCoupon.getText().toString().length() <= 0) {
                showToast("请输入兑换码");
            } else {
                presenter.setSignCode(editTextCoupon.getText().toString());
            }
        }
    }

    @OnClick(R.id.btn_clear_input)
    void onClearInputClick() {
        if (editTextCoupon != null && editTextCoupon.getText() != null) {
            editTextCoupon.getText().clear();
        }
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Ids are collected in pick order; with no picks an empty list is still posted.
        List<Integer> couponSetIds = new ArrayList<>();
        //输出已选择优惠券
        for (CouponStatusView couponStatusView : selectViewList) {
            couponSetIds.add(couponStatusView.getCouponSet().getId());
        }

        mEventBus.post(new OnCouponSelectEvent(couponSetIds));
        // After posting, a back event closes the page.
        sendKeyBackEvent();
    }
}
