/*
 * Holds a kind (cancel all, cancel one or select one) plus an id and a source (choose-cloth or
 * discount), with chainable setters that return the same instance. Example: new
 * CancelChooseEvent().setFromDiscount().cancelOne(id).
 */
package com.zennevel.fittingroom.ui.chooseclothes;

public class CancelChooseEvent {
    private static final int TYPE_CANCEL_ALL = 1;
    private static final int TYPE_CANCEL_ONE = 2;
    private static final int TYPE_SELECT_ONE = 3;
    private static final int FROM_CHOOSE_CLOTH = 1;
    private static final int FROM_DISCOUNT = 2;

    /**
     * -1 matches no kind constant, so every kind check returns false until cancelAll, cancelOne or
     * selectOne is called.
     */
    private int type = -1;

    /**
     * cancelAll leaves this unchanged, so an id from an earlier cancelOne or selectOne is still
     * returned by getId.
     */
    private int id = 0;

    private int from = FROM_CHOOSE_CLOTH;

    public CancelChooseEvent() {
    }

    public CancelChooseEvent setFromChooseCloth() {
        from = FROM_CHOOSE_CLOTH;
        return this;
    }

    public CancelChooseEvent setFromDiscount() {
        from = FROM_DISCOUNT;
        return this;
    }

    public boolean isFromChooseCloth() {
        return from == FROM_CHOOSE_CLOTH;
    }

    public boolean isFromDiscount() {
        return from == FROM_DISCOUNT;
    }

    public CancelChooseEvent cancelAll() {
        this.type = TYPE_CANCEL_ALL;
        return this;
    }

    public CancelChooseEvent cancelOne(int id) {
        this.id = id;
        this.type = TYPE_CANCEL_ONE;
        return this;
    }

    public CancelChooseEvent selectOne(int id) {
        this.id = id;
        this.type = TYPE_SELECT_ONE;
        return this;
    }

    public int getId() {
        return id;
    }

    public boolean isCancelAll() {
        return type == TYPE_CANCEL_ALL;
    }

    public boolean isCancelOne() {
        return type == TYPE_CANCEL_ONE;
    }

    public boolean isSelectOne() {
        return type == TYPE_SELECT_ONE;
    }
}
