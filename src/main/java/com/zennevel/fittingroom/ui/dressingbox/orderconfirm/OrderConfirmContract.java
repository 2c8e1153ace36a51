/*
 * Model-view-presenter contract for the order confirmation screen. View declares display callbacks
 * and int status codes, and Presenter declares the inputs it accepts (data, deposit and pay type,
 * view, activity) and the actions it performs (delete, collect, send box, pay).
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartInfoList;

import java.util.List;

public interface OrderConfirmContract {
    interface View {
        /**
         * These are eleven distinct int codes, 1 through 11; because they are plain ints, nothing
         * in the type ties them to showConfirmView's status parameter.
         */
        int USER_NEVER_HAS_BOX = 1;
        int USER_DEPOSIT_ZHIMA = 2;
        int USER_DEPOSIT_MONEY = 3;
        int USER_DEPOSITED_BY_ZHIMA = 4;
        int USER_DEPOSITED_BY_PAYFEE = 5;
        int PRODUCT_LESS_THAN_2 = 6;
        int PRODUCT_OUT_OF_SALE = 7;
        int ADDRESS_EMPTY = 8;
        int ADDRESS_NOT_EMPTY = 9;
        int VIP = 10;
        int PRODUCT_OUT_OF_SALE_VIP = 11;

        void showAddressView(Address address);

        void showDepositView(boolean show);

        void showConfirmView(int status);

        void hideProgressDialog();

        void showProgressDialog();

        void showToast(String s);

        /**
         * The failure callbacks receive the Throwable itself, so extracting a message is left to
         * the View implementation.
         */
        void showNoWXInstall();
        void showVerifySuccess();
        void showVerifyFailure(Throwable e);
        void showPaySuccess();
        void showPayFailure(Throwable e);
        void showBoxStatusView(List<CartInfo> originalCartInfoList);

        void showPostOrderSuccess();

        void showPostOrderFailure(Throwable e);

        void showCoupons(GetVIPTicketsResponse response);
    }

    interface Presenter {
        void setBoxAvailable(int type, boolean state);

        void setDepositType(boolean isNew);

        void setPayType(boolean isWechat);

        void setData(CartInfoList data);

        void setBaseActivity(BaseActivity activity);

        /**
         * The presenter receives its View and BaseActivity through setters, not a constructor, so
         * both are unset until these are called.
         */
        void setView(View view);

        void destroy();

        void deleteCartInfo(int soruce, CartInfo cartInfo);

        void setCollect(int source, CartInfo cartInfo, boolean collect);


        void checkStatusAndSendBox();

        void payVIP(int payType, int vipId);

        void notifyResume();
    }
}
