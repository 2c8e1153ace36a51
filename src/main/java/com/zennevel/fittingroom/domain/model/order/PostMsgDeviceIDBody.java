/*
 * A request body that pairs a registration id with a supplier app id, with plain accessors and a
 * toString that prints both values.
 */
package com.zennevel.fittingroom.domain.model.order;

public class PostMsgDeviceIDBody {
    private String reg_id;
    private String supplier_app_id;

    public PostMsgDeviceIDBody(String reg_id, String supplier_app_id) {
        this.reg_id = reg_id;
        this.supplier_app_id = supplier_app_id;
    }

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getSupplier_app_id() {
        return supplier_app_id;
    }

    public void setSupplier_app_id(String supplier_app_id) {
        this.supplier_app_id = supplier_app_id;
    }

    /**
     * Produces PostMsgDeviceIDBody{reg_id='x', supplier_app_id='y'}, and a null field prints as
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "PostMsgDeviceIDBody{" +
                "reg_id='" + reg_id + '\'' +
                ", supplier_app_id='" + supplier_app_id + '\'' +
                '}';
    }
}
