/*
 * Serializable wrapper around a list of cart lines; the constructor stores the list as passed,
 * without copying it.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class CartInfoList implements Serializable{
    private static final long serialVersionUID = -1308125694567272664L;
    public List<CartInfo> infoList;

    public CartInfoList(List<CartInfo> infoList) {
        this.infoList = infoList;
    }
}
