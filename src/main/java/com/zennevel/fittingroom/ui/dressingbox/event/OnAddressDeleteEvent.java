/*
 * Event that carries the Address being deleted; the field is also public and writable.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

import com.zennevel.fittingroom.domain.model.order.Address;

public class OnAddressDeleteEvent {
    public Address address;

    public OnAddressDeleteEvent(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
