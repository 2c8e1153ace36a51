/*
 * Shows a list of filter labels in a RecyclerView and tracks which one is chosen. Tapping a row
 * toggles currentFilter, reports the new value to the OnTextClickListener and redraws every row so
 * only the chosen label looks selected. An empty or null currentFilter marks the "全部" label as
 * selected instead. The list and the chosen filter can also be replaced from outside through the
 * setters.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.event.listener.OnTextClickListener;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DiyFilterAdapter extends BaseRecyclerAdapter {
    @Inject
    Context context;
    @Inject
    EventBus mEventBus;
    List<String> filterList;
    private OnTextClickListener onTextClickListener;
    private String currentFilter;

    @Inject
    DiyFilterAdapter() {
        filterList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diy_filter, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root of item_diy_filter must be a TextView, or this cast throws ClassCastException.
        TextView itemView = (TextView) holder.itemView;
        String filter = filterList.get(position);
        itemView.setText(filter);
        if (TextUtils.isEmpty(currentFilter) && filter.equals("全部")) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(filter.equals(currentFilter));
        }
        // With no listener set, a tap does nothing and currentFilter stays as it was. Example:
        // with currentFilter "" a tap on "A" sends "A" and stores it. A second tap on "A" sends ""
        // and clears it, so "全部" shows as selected again.
        itemView.setOnClickListener(v -> {
            if (onTextClickListener != null) {
                if (filter.equals(currentFilter)) {
                    //再次点击取消标签
                    onTextClickListener.onClick("");
                    currentFilter = "";
                } else {
                    onTextClickListener.onClick(filter);
                    currentFilter = filter;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    void setFilterList(List<String> filterList) {
        this.filterList = filterList;
        notifyDataSetChanged();
    }

    public void setCurrentFilter(String filter) {
        currentFilter = filter;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, so a list passed to setFilterList is emptied as well.
     */
    void clearAll() {
        filterList.clear();
        notifyDataSetChanged();
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }
}
