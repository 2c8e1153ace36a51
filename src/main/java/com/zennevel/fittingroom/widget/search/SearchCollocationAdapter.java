/*
 * Binds one outfit-set search result per row, using the SpuSet passed as the first bind argument.
 * Each row shows a 50dp thumbnail from the first spu's first image and the set's title. A row
 * click forwards the set to the listener. Rows are inflated from search_collocation_item_view.
 */
package com.zennevel.fittingroom.widget.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

import javax.inject.Inject;

public class SearchCollocationAdapter extends BaseInteractorAdapter {
    private Context context;
    private OnSpuSetClickListener listener;

    @Inject
    public SearchCollocationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // The first extra argument must be a SpuSet; anything else throws ClassCastException.
        SpuSet spuSet = (SpuSet) args[0];

        SearchCollocationItemViewHolder viewHolder = (SearchCollocationItemViewHolder) holder;
        // A set with no spus, or a first spu with no images, makes this lookup throw. The
        // exception is printed and binding continues with the title and click handler.
        try {
            ImageLoader.loadFrescoSized(viewHolder.icon, spuSet.spus.get(0).spu.images.get(0).image_url,
                    AppUtils.dpToPx(context, 50));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        viewHolder.title.setText(spuSet.title);
        // The listener is read at click time, so setListener may be called after rows are bound.
        viewHolder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSpuSetClick(spuSet);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_collocation_item_view, parent, false);
        return new SearchCollocationItemViewHolder(view);
    }

    public SearchCollocationAdapter setListener(OnSpuSetClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSpuSetClickListener {
        void onSpuSetClick(SpuSet spuSet);
    }
}
