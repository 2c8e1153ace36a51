/*
 * Wraps one Address, set at construction and read back only through getAddress.
 */
package com.zennevel.baselibrary.b;

import com.zennevel.fittingroom.domain.model.order.Address;

public class AddressHolder {
    private Address address;

    public AddressHolder(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
