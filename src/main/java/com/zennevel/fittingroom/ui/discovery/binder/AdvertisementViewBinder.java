/*
 * Supplies the advertisement row of the discovery list. onCreateViewHolder inflates one fixed
 * layout into a plain EmptyViewHolder, and onBindViewHolder does nothing, so every advertisement
 * row looks the same whatever data is passed. The injected context must be set before any holder
 * is created.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

public class AdvertisementViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public AdvertisementViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... datas) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.list_advertisement, parent, false);
        return new EmptyViewHolder(view);
    }
}
