/*
 * Serializable pair of an Alipay payment info string and its order number.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class AliPayInfo implements Serializable{
    private static final long serialVersionUID = 5162315236130799241L;
    public String pay_info;
    public String order_no;
}
