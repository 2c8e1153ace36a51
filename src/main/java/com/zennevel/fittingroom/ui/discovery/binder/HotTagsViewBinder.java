/*
 * Supplies the hot-tag card in a staggered grid. onCreateViewHolder inflates the card layout and
 * binds its inner tag list through Butterknife. onBindViewHolder sizes the card from a given width
 * and fills the inner list with tags whose taps go to the inherited click manager's
 * onSearchTagClick.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.discovery.DiscoveryHotTagRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HotTagsViewBinder extends DiscoveryBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public HotTagsViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
        // data[0] is unboxed to int, so it must be a non-null Integer or the cast throws. data[1]
        // must be an ArrayList.
        int width = (int) data[0];
        ArrayList hotTags = (ArrayList) data[1];
        // width-to-height ratio of the hot tag card
        int height = (int) (width / 0.48591548F);
        // The params are set on every bind because a recycled holder may have been sized for a
        // different width.
        holder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(width, height));
        HotTagHolder hotTagHolder = (HotTagHolder) holder;
        hotTagHolder.recyclerView.setDataList(hotTags);
        // Replaces the listener on each bind; the lambda reads the manager field at tap time.
        hotTagHolder.recyclerView.setOnTagClickListener(tag ->
                discoveryItemClickListenerManager.onSearchTagClick(tag));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_index_recommend_hot_tag,
                parent, false);
        // The holder's constructor runs the Butterknife binding, so recyclerView is set before any
        // bind.
        return new HotTagHolder(view);
    }

    /**
     * Holds the inner tag list that Butterknife fills in from the inflated layout.
     */
    class HotTagHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        DiscoveryHotTagRecyclerView recyclerView;

        public HotTagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
