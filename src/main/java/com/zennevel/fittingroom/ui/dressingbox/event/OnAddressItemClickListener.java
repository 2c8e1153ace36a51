/*
 * Callbacks for an address row's tap, edit, delete and select actions, each given that row's
 * Address.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

import com.zennevel.fittingroom.domain.model.order.Address;

public interface OnAddressItemClickListener {
    void onAddressClick(Address address);

    void onEditClick(Address address);

    void onDeleteClick(Address address);

    void onSelectedClick(Address address);
}
