/*
 * Pairs the presenter and the view of the coupon page. The presenter receives its view through
 * setView, loads coupons with updateCoupons and redeems a code with setSignCode. The view switches
 * between the input area, the list, the empty state and the network error page.
 */
package com.zennevel.fittingroom.ui.coupon;

import com.zennevel.fittingroom.domain.model.coupon.CouponSet;

import java.util.List;

public class MyCouponContract {

    interface Presenter {

        void destroy();

        void setSignCode(String signCode);

        void setView(View view);

        void updateCoupons();

        /**
         * Select mode is true when coupons are being picked for an order, and false when the user
         * only browses.
         */
        boolean getSelectMode();

        void setSelectMode(boolean selectMode);

    }

    interface View {
        void showSignCodeInputArea();

        void hideSignCodeInputArea();

        void showNormalView();

        void hideNormalView();

        void showNetWorkErrorPage();

        void hideNetWorkErrorPage();

        void showEmptyView();

        void hideEmptyView();

        void showToast(String s);

        void showCoupons(List<CouponSet> couponSetList);

        void showProgressDialog();

        void hideProgressDialog();
    }


}
