/*
 * Carries one pay_method code. WECHAT and ALIPAY name the values 1 and 2, and the constructor
 * accepts any int.
 */
package com.zennevel.fittingroom.data.internal.model.order;

public class PayMethodBody {

    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;
    int pay_method;

    public PayMethodBody(int pay_method) {
        this.pay_method = pay_method;
    }
}
