/*
 * Shows one Address per RecyclerView row in the item_address layout and passes taps on to an
 * OnAddressItemClickListener. onCreateViewHolder inflates the row, and the holder binds its views
 * with Butter Knife. onBindViewHolder takes the address from args[0], fills in the receiver,
 * mobile and region text, marks the selected image from isDefault, and installs four click
 * handlers. Each handler reads the listener field when the click happens, so a listener set after
 * binding still takes effect; while the field is null, clicks do nothing.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressItemClickListener;

import javax.inject.Inject;

public class AddressViewBinder extends BaseInteractorAdapter {

    Context context;
    private OnAddressItemClickListener onAddressItemClickListener;

    @Inject
    public AddressViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View root = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Address address = (Address) args[0];
        viewHolder.textInfo.setText(address.getReceiver() + " " + address.getMobile());
        // The four parts are joined by single spaces in a fixed order: province, city, district,
        // then the street address.
        viewHolder.textAddress.setText(String.format("%s %s %s %s", address.getProvince_name(), address.getCity_name(), address.getDistrict_name(), address.getAddress()));
        viewHolder.imageSelected.setSelected(address.isDefault());

        viewHolder.select.setOnClickListener(v -> {
            // A tap on an address that already shows as selected is ignored. Otherwise the same
            // Address object is changed in place with setIs_default(1) before it is reported to
            // the listener.
            if(null != onAddressItemClickListener && !viewHolder.imageSelected.isSelected())
            {
                address.setIs_default(1);
                onAddressItemClickListener.onSelectedClick(address);
            }
        });

        viewHolder.edit.setOnClickListener(v -> {
            if(null != onAddressItemClickListener)
                onAddressItemClickListener.onEditClick(address);
        });

        // This handler on the whole row gets taps outside the three click areas, since those areas
        // have listeners of their own.
        viewHolder.itemView.setOnClickListener(v -> {
            if(null != onAddressItemClickListener)
                onAddressItemClickListener.onAddressClick(address);
        });

        viewHolder.delete.setOnClickListener(v -> {
            if(null != onAddressItemClickListener)
                onAddressItemClickListener.onDeleteClick(address);
        });
    }

    /**
     * Holds the row's child views; the constructor binds them so the fields are set before
     * onBindViewHolder reads them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.text_user_info)
        TextView textInfo;
        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.click_area_delete)
        View delete;
        @BindView(R.id.click_area_edit)
        View edit;
        @BindView(R.id.image_selected)
        ImageView imageSelected;
        @BindView(R.id.click_area_select)
        View select;
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener) {
        this.onAddressItemClickListener = onAddressItemClickListener;
    }
}
