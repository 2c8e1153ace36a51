/*
 * Splits the order payment screen into two sides. The View only shows, hides and fills display
 * sections: cart rows, counts, prices, coupon, discounts, the VIP choice, the pay result and the
 * network error. The Presenter is handed the hosting activity, the view, the order and the user's
 * choices, and starts payment with pay.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;

import java.util.List;

public interface OrderPayContract {
    interface View {
        void showNetWorkFailure();

        void hideNetWorkFailure();

        void initCartInfo(List<CartInfo> cartInfoList);

        void showRemainCount(int count);

        void showCoupon(String couponContent, String couponDiscount);

        void hideCoupon();

        void showOriginPrice(double totalPrice);

        void showPayContainer(double totalPrice);

        void hidePayContainer();

        void showPaySuccess(boolean isPrePaid, OrderSet orderSet);

        void showPayFailure();

        void showQuickPay();

        void hideQuickPay();

        void show2Discount(double discountPrice);

        void hide2Discount();

        void showVipPayChooser(boolean vipActivated, double discountPrice);

        void hideVipPayChooser();

        void showVipSelect(boolean isVipSelect);

        void showCouponFailureToast(String msg);
    }

    /**
     * The fragment in this document calls setView, setBaseActivity and setOrder in that order when
     * its view is created. It calls destroy both after a successful payment and when it is
     * destroyed.
     */
    interface Presenter {
        void setView(View view);

        void setBaseActivity(BaseActivity baseActivity);

        void setOrder(OrderSet order);

        void setVipPay(boolean vipPay);

        void pay();

        void setPayType(int payType);

        void notifyUpdate();

        void destroy();
    }
}
