/*
 * Shows a list of Address objects through one shared AddressViewBinder and offers lookups and
 * edits on that list. The list is kept by reference, not copied, so setDefaultAddressId changes
 * the caller's Address objects. Every method except getItemCount needs setAddressList to have been
 * called with a non-null list.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class MyAddressAdapter extends BaseRecyclerAdapter {

    private List<Address> addressList;

    @Inject
    AddressViewBinder addressViewBinder;

    @Inject
    MyAddressAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return addressViewBinder.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into addressList, which must match getItemCount.
        addressViewBinder.onBindViewHolder(holder, addressList.get(position));
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener) {
        addressViewBinder.setOnAddressItemClickListener(onAddressItemClickListener);
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    /**
     * True if any address has this id.
     */
    public boolean isDefaultAddressExists(int id) {
        for (Address address : addressList) {
            if (address.getId() == id) {
                return true;
            }
        }
        return false;
    }

    public Address getFirstAddress() {
        // Throws on an empty list.
        return addressList.get(0);
    }

    public void setDefaultAddressId(int defaultAddressId) {
        for (Address address : addressList) {
            // Every address is set to 1 or 0, so at most the matching ids stay default. If no id
            // matches, no address is default.
            int is_default = (address.getId() == defaultAddressId) ? 1 : 0;
            address.setIs_default(is_default);
        }
        notifyDataSetChanged();
    }

    public void deleteAddressId(int id) {
        for (Address address : addressList) {
            if (address.getId() == id) {
                addressList.remove(address);
                // The break is needed: continuing a for-each after remove would throw a
                // ConcurrentModificationException. Only the first match is removed.
                break;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type. onCreateViewHolder ignores the type, so every
        // row gets the same layout.
        return position;
    }
}
