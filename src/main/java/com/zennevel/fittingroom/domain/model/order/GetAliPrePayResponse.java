/*
 * Alipay prepay response holding a data string and an order number, with setters that return this
 * for chaining.
 */
package com.zennevel.fittingroom.domain.model.order;

public class GetAliPrePayResponse {

    private String data;
    private String order_no;

    public String getData() {
        return data;
    }

    /**
     * Returns this, e.g. new GetAliPrePayResponse().setData(d).setOrder_no(n).
     */
    public GetAliPrePayResponse setData(String data) {
        this.data = data;
        return this;
    }

    public String getOrder_no() {
        return order_no;
    }

    public GetAliPrePayResponse setOrder_no(String order_no) {
        this.order_no = order_no;
        return this;
    }
}
