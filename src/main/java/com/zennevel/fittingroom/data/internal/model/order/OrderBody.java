/*
 * Serializable order body pairing CartBody entries with an address id, which the constructor
 * stores as its decimal string, so 42 becomes "42".
 */
package com.zennevel.fittingroom.data.internal.model.order;

import com.zennevel.fittingroom.domain.model.order.CartBody;

import java.io.Serializable;
import java.util.List;

public class OrderBody implements Serializable {

    private static final long serialVersionUID = -4832089202331219231L;
    public String address_id;
    public List<CartBody> skus;

    public OrderBody(List<CartBody> skus, int addressId) {
        this.skus = skus;
        this.address_id = String.valueOf(addressId);
    }
}
