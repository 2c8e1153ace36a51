/*
 * Holds the options for a payment request: a pay method code, a mode string and a member ticket
 * id.
 */
package com.zennevel.fittingroom.domain.model.order;

public class VipPayBody {

    /**
     * Codes meant for pay_method; the constructor and setter accept any int, so other values are
     * not rejected here.
     */
    public static final int WECHAT_PAY = 1;
    public static final int ALI_PAY = 2;
    /**
     * The initializer "all" never survives construction, because the only constructor always
     * assigns mode, even when the argument is null.
     */
    String mode = "all";
    private int member_ticket_id;
    int pay_method;

    public VipPayBody(int pay_method, String mode) {
        this.pay_method = pay_method;
        this.mode = mode;
    }

    public int getMember_ticket_id() {
        return member_ticket_id;
    }

    public void setMember_ticket_id(int member_ticket_id) {
        this.member_ticket_id = member_ticket_id;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getMode() {
        return mode;
    }

    public VipPayBody setMode(String mode) {
        this.mode = mode;
        return this;
    }
}
