/*
 * A vertical list of history entries, each with a title and a nested grid of collocations,
 * followed by one footer row. The owner calls config to supply the collocation lookup, image
 * interactor and click handler, then setDataList to append entries. InnerAdapter reads these
 * shared fields to build rows and passes the config values to each nested grid when the row holder
 * is created, not when it is bound. For that reason, config must come before any entry rows are
 * made.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Top3HistoryRecyclerView extends RecyclerView {
    /**
     * View types: FOOT marks the trailing footer, and any other value, including NORMAL, creates
     * an entry row.
     */
    static private final int NORMAL = 2;
    static private final int FOOT = 1;

    /**
     * Only grows, since nothing here removes entries. Adapter positions 0 to size-1 map straight
     * onto it.
     */
    List<Top3History> dataList = new ArrayList<>();
    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    GridCollocationRecyclerView.OnGridCollocationClickManager onGridCollocationClickManager;
    InnerAdapter adapter;

    public Top3HistoryRecyclerView(Context context) {
        super(context);
        init();
    }

    public Top3HistoryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
        // Turns off nested scrolling, so this list does not pass scroll deltas to a
        // nested-scrolling parent.
        setNestedScrollingEnabled(false);
    }

    /**
     * Only stores references. Rows that already exist keep the values they were given, so a later
     * call affects new rows only.
     */
    public void config(GetCollocationDetail getCollocation,
                       LayeredImageInteractor synthesizeBitmap,
                       GridCollocationRecyclerView.OnGridCollocationClickManager onGridCollocationClickManager) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onGridCollocationClickManager = onGridCollocationClickManager;
    }

    /**
     * Appends rather than replaces and redraws every row. An empty argument still leaves the
     * footer row in place.
     */
    public void setDataList(List<Top3History> dataList) {
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder h = null;
            switch (viewType) {
                case FOOT:
                    h = new LoadMoreViewHolder(new LoadMoreView(getContext()));
                    break;
                default:
                    // The nested grid is configured once here, so onBindViewHolder only has to
                    // supply each entry's data when a holder is reused.
                    HistoryHolder vh = new HistoryHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_top3_history, parent, false));
                    vh.top3RecyclerView.config(getCollocation, synthesizeBitmap, onGridCollocationClickManager);
                    h = vh;
            }
            return h;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder instanceof LoadMoreViewHolder) {
                LoadMoreViewHolder vh = (LoadMoreViewHolder) holder;
                vh.loadMoreView.setText(R.string.no_more);
                // The no-more footer is hidden below 5 entries. For example, 3 entries give 4 rows
                // with the footer GONE, while 5 or more entries show it.
                int visibility = dataList.size() < 5 ? GONE : VISIBLE;
                vh.loadMoreView.setVisibility(visibility);
            } else if (holder instanceof HistoryHolder) {
                HistoryHolder vh = (HistoryHolder) holder;
                Top3History top3History = dataList.get(position);
                // Row 0 always gets the fixed icon and title. Every later row shows the entry's
                // online_time with TOP3 appended.
                if (position == 0) {
                    vh.imageIndexTitle.setImageResource(R.drawable.ic_title_jrbs);
                    vh.textIndexTitle.setText(R.string.superstar_sku);
                } else {
                    vh.imageIndexTitle.setImageResource(R.drawable.ic_title_date);
                    vh.textIndexTitle.setText(top3History.online_time + "TOP3");
                }
                // Hands this entry's collocation ids to the nested grid, so a recycled holder
                // shows the new entry's grid.
                vh.top3RecyclerView.setDataList(top3History.collocation_ids);
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the footer, so an empty dataList still yields a single row.
            return dataList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer. With 4 entries, getItemCount is 5, position
            // 4 is FOOT and positions 0 to 3 are NORMAL.
            if (position == getItemCount() - 1)
                return FOOT;
            else
                return NORMAL;
        }
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_index_title)
        ImageView imageIndexTitle;
        @BindView(R.id.text_index_title)
        TextView textIndexTitle;
        @BindView(R.id.top3_recycler_view)
        GridCollocationRecyclerView top3RecyclerView;

        public HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
