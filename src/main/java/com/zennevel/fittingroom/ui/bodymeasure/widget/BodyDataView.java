/*
 * Lays out every configured body measurement as a two-column grid of BodyDataItemView cells and
 * keeps a BodyData object in step with the user's edits. The item list is read from the body-data
 * JSON config once, at construction; setBodyData then fills each item's current value, default
 * value and comment image in place and refreshes the grid. Each change from a cell goes through
 * onItemChangeListener, which stores a value only when it differs from its default. setBodyData
 * must run before cells are bound, because binding a cell reports its value through that listener,
 * which reads bodyData.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyData;
import com.zennevel.fittingroom.widget.BaseRecyclerView;
import com.zennevel.fittingroom.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class BodyDataView extends BaseRecyclerView {
    private BodyDataAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    private BodyData bodyData;
    /**
     * Keeps bodyData sparse: with default 70, a new value of 70 removes the key and a value of 72
     * stores 72.
     */
    private BodyDataItemView.OnItemChangeListener onItemChangeListener = (key, value) -> {
        if (bodyData.getDefault(key) != value) {
            bodyData.put(key, value);
        } else {
            bodyData.remove(key);
        }
    };
    private BodyDataItemView.OnCommentClickListener onCommentClickListener;

    public BodyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getItems needs getContext, so the adapter is built here, after super has run.
        adapter = new BodyDataAdapter(getItems());
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(new GridSpacingDecoration(2, 1));
        setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
    }

    public void setOnCommentClickListener(BodyDataItemView.OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public void setBodyData(BodyData bodyData) {
        this.bodyData = bodyData;
        adapter.setData(bodyData);
    }

    /**
     * Each config entry must have key, name, min, max, std and des; std becomes the warning
     * deviation and des the description. Value fields are filled in later by setData.
     */
    private List<BodyDataItemView.Item> getItems() {
        List<BodyDataItemView.Item> items = new ArrayList<>();
        JsonArray array = AppUtils.getBodyDataConfig(getContext());
        for (int i = 0; i < array.size(); i++) {
            JsonObject object = array.get(i).getAsJsonObject();
            BodyDataItemView.Item item = new BodyDataItemView.Item();
            item.key = object.get("key").getAsString();
            item.name = object.get("name").getAsString();
            item.min = object.get("min").getAsInt();
            item.max = object.get("max").getAsInt();
            item.deviation = object.get("std").getAsInt();
            item.desc = object.get("des").getAsString();
            items.add(item);
        }
        return items;
    }

    private class BodyDataAdapter extends RecyclerView.Adapter {
        private List<BodyDataItemView.Item> items;

        BodyDataAdapter(List<BodyDataItemView.Item> items) {
            this.items = items;
        }

        public void setData(BodyData data) {
            for (BodyDataItemView.Item item : items) {
                // The drawable lookup uses the lowercased key: key "Waist" looks up
                // body_data_waist.
                String key = item.key.toLowerCase();
                item.commentImageId = AppUtils.getDrawableId(getContext(), "body_data_" + key);
                item.value = data.get(item.key);
                item.defaultValue = data.getDefault(item.key);
            }
            // Items are changed in place, so a full refresh is needed to rebind the cells with the
            // new values.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BodyDataItemView bodyDataItemView = new BodyDataItemView(getContext());
            // Each cell takes one fifth of the grid's measured height, so 1000 px gives 200 px
            // rows; this depends on the grid being measured before cells are created.
            bodyDataItemView.setHeight(getMeasuredHeight() / 5);
            bodyDataItemView.setOnItemChangeListener(onItemChangeListener);
            bodyDataItemView.setOnCommentClickListener(onCommentClickListener);
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(bodyDataItemView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BodyDataItemView.Item item = items.get(position);
            BodyDataItemView view = (BodyDataItemView) holder.itemView;
            // setItem also fires the change listener, so binding writes the item's value back into
            // bodyData.
            view.setItem(item);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }
}
