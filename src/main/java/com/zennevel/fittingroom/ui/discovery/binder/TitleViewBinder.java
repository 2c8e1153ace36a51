/*
 * Inflates and binds the section header row of the discovery list. onBindViewHolder maps the int
 * type in args[0] to an icon, a title string and whether the more area is shown. For types 1, 2
 * and 6 it makes the whole row open the matching section through the inherited listener manager.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.TitleHolder;

import javax.inject.Inject;

public class TitleViewBinder extends DiscoveryBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public TitleViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        TitleHolder titleHolder = (TitleHolder) holder;
        // args[0] must be a boxed Integer, or the cast throws. A value outside 1 to 7 matches no
        // case and leaves the holder exactly as it was.
        int titleType = (int) args[0];
        switch (titleType) {
            case 1:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jrbs);
                titleHolder.textIndexTitle.setText(R.string.superstar_sku);
                // Only types 1 and 2 set textMore. Type 6 also shows the more area but leaves
                // textMore holding whatever text it already had.
                titleHolder.textMore.setText(R.string.more2);
                titleHolder.layoutMore.setVisibility(View.VISIBLE);
                titleHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onTop3HistoryClick());
                break;
            case 2:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jxzt);
                titleHolder.textIndexTitle.setText(R.string.index_zhuanti);
                titleHolder.textMore.setText(R.string.more2);
                titleHolder.layoutMore.setVisibility(View.VISIBLE);
                titleHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onArticalMoreClick(true));
                break;
            case 3:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_bjjx);
                titleHolder.textIndexTitle.setText(R.string.index_sku_list);
                titleHolder.layoutMore.setVisibility(View.GONE);
                // Type 3 clears the listener, so a recycled header no longer reacts to clicks.
                titleHolder.itemView.setOnClickListener(null);
                break;
            case 4:
                // Type 4 uses the same icon as type 1. Types 4, 5 and 7 do not touch the row's
                // click listener.
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jrbs);
                titleHolder.textIndexTitle.setText(R.string.personal_recommend);
                titleHolder.layoutMore.setVisibility(View.GONE);
                break;
            case 5:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_ppsx);
                titleHolder.textIndexTitle.setText(R.string.hot_brand);
                titleHolder.layoutMore.setVisibility(View.GONE);
                break;
            case 6:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_rmpl);
                titleHolder.textIndexTitle.setText(R.string.hot_category);
                titleHolder.layoutMore.setVisibility(View.VISIBLE);
                titleHolder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onAllCategoryClick(true));
                break;
            case 7:
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_lxys);
                titleHolder.textIndexTitle.setText(R.string.popular_gene);
                titleHolder.layoutMore.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.index_title_view, parent, false);
        return new TitleHolder(view);
    }
}
