/*
 * Shows the "more" row of search results and reports a click with the text bound last.
 * onBindViewHolder only stores the text. The click handler, set once per holder in
 * onCreateViewHolder, reads that stored field at click time.
 */
package com.zennevel.fittingroom.widget.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;

import javax.inject.Inject;

public class SearchMoreAdapter extends BaseInteractorAdapter {
    private Context context;
    /**
     * Shared by every holder this adapter creates; it stays "" until the first bind.
     */
    private String moreText = "";
    private OnMoreClickListener listener;

    @Inject
    public SearchMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // The first argument must be a String; it overwrites the text for all holders of this
        // adapter.
        moreText = (String) args[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_collocation_more_view, parent, false);
        SearchCollocationMoreViewHolder holder = new SearchCollocationMoreViewHolder(view);
        // The listener is read at click time, so setListener may come after holders exist.
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(moreText);
            }
        });
        return holder;
    }

    public SearchMoreAdapter setListener(OnMoreClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnMoreClickListener {
        void onMoreClick(String moreText);
    }
}
