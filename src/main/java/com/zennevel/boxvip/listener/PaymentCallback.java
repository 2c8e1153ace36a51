/*
 * Callback interface that receives the newly chosen payment code.
 */
package com.zennevel.boxvip.listener;

public interface PaymentCallback {

    void onPaymentChanged(int newPayment); //0是支付宝 1是微信支付
}
