/*
 * Recycler adapter for a screen whose rows are typed by the int constants HEADER through COMMENT.
 * onCreateViewHolder builds a holder for each handled view type. HEADER gets a full-width image
 * view with a fixed aspect ratio, while AUTHOR_TOP and DIVIDER get inflated layouts, each wrapped
 * in a holder class from MultiSkuViewHolderHelper. Item pairs a row type with its payload, and
 * dataList, which starts empty, is typed to hold these pairs.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.applib.BaseRecyclerViewAdapter;
import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSkuAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * These values are handed to RecyclerView as view types, so each must stay distinct.
     */
    public static final int HEADER = 1;
    public static final int AUTHOR_TOP = 2;
    public static final int SKU = 3;
    public static final int DIVIDER = 4;
    public static final int COMMENT_TITLE = 5;
    public static final int COMMENT = 6;

    private Context context;
    private List<Item> dataList;

    public MultiSkuAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEADER:
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
                simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Width fills the parent and height follows from the ratio of width to height. For
                // example, a 1080-pixel-wide header is about 677 pixels tall, since 1080 / 1.595 ≈
                // 677.
                float aspectRatio = 1.595f;
                simpleDraweeView.setAspectRatio(aspectRatio);
                holder = new MultiSkuViewHolderHelper.TopViewHolder(simpleDraweeView);
                break;
            case AUTHOR_TOP:
                // Inflated against parent so the parent's layout params apply, with attachToRoot
                // false because RecyclerView attaches the view itself.
                View authorView = LayoutInflater.from(context).inflate(R.layout.layout_author_top, parent, false);
                holder = new MultiSkuViewHolderHelper.AuthorHolder(authorView);
                break;

            case DIVIDER:
                View dividerView = LayoutInflater.from(context).inflate(R.layout.divider_view, parent, false);
                holder = new MultiSkuViewHolderHelper.DividerHolder(dividerView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * One row: type is one of the constants above, and data is an untyped payload whose class
     * depends on that type.
     */
    class Item {
        int type;
        Object data;

        public Item(int type, Object data) {
            this.type = type;
            this.data = data;
        }

    }

}
