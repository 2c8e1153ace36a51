/*
 * Holds an order number together with the payment parameters a client needs to start a payment,
 * and PayInfo groups those parameters as read-only strings. The outer object is built from a
 * PayInfo, and the order number is filled in afterwards through setOrder_no.
 */
package com.zennevel.fittingroom.domain.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WechatPayInfo implements Serializable {

    private static final long serialVersionUID = -8433311822100117330L;

    String order_no;
    PayInfo pay_info;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public WechatPayInfo(PayInfo pay_info) {
        this.pay_info = pay_info;
    }

    public PayInfo getPay_info() {
        return pay_info;
    }

    /**
     * PayInfo is a non-static inner class, so code that creates one with new needs an enclosing
     * WechatPayInfo instance, as in outer.new PayInfo(...).
     */
    public class PayInfo {
        String appid;
        String noncestr;
        /**
         * Gson maps the JSON key "package" to this field, because package is a reserved word in
         * Java and cannot be used as a field name.
         */
        @SerializedName("package")
        String _package;
        String partnerid;
        String prepayid;
        String sign;
        String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String get_package() {
            return _package;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        /**
         * Arguments are stored in the order they are declared; packageName fills _package.
         */
        public PayInfo(String appid, String noncestr, String packageName, String partnerid, String prepayid, String sign, String timestamp) {
            this.appid = appid;
            this.noncestr = noncestr;
            this._package = packageName;
            this.partnerid = partnerid;
            this.prepayid = prepayid;
            this.sign = sign;
            this.timestamp = timestamp;

        }
    }
}
