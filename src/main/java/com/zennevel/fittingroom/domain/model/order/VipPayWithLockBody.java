/*
 * Carries a payment request that adds an address id and a list of CartBody items to the pay
 * method, mode and member ticket id. No constructor is declared, so every value except mode is
 * filled in through setters.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.util.List;

public class VipPayWithLockBody {

    /**
     * Same codes as VipPayBody; pay_method is not checked against them.
     */
    public static final int WECHAT_PAY = 1;
    public static final int ALI_PAY = 2;
    /**
     * Stays "member" until setMode is called; setMode returns this so it can be chained.
     */
    String mode = "member";
    /**
     * Int fields that are never set stay 0.
     */
    int member_ticket_id;
    int pay_method;
    private int address_id;
    private List<CartBody> skus;

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public int getMember_ticket_id() {
        return member_ticket_id;
    }

    public void setMember_ticket_id(int member_ticket_id) {
        this.member_ticket_id = member_ticket_id;
    }

    public List<CartBody> getSkus() {
        return skus;
    }

    public void setSkus(List<CartBody> skus) {
        this.skus = skus;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getMode() {
        return mode;
    }

    public VipPayWithLockBody setMode(String mode) {
        this.mode = mode;
        return this;
    }
}
