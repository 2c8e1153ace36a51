/*
 * Serializable wrapper that holds a list of addresses as a single object.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class AddressList implements Serializable {
    private static final long serialVersionUID = -3409207752058477872L;
    public List<Address> addresses;

}
