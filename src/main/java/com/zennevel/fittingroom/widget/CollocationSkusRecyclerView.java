/*
 * Shows a vertical list of product items with an optional header view at the top and a load-more
 * footer at the bottom. The inner adapter keeps the item list and maps adapter positions to data
 * positions. It shifts by one when a header is set, and the last position is always the footer.
 * Creating and binding item rows, as well as all item click listeners, goes through the shared
 * BoxViewBinder. Before each item bind, add-to-box tracking parameters are chosen from
 * DiscoveryFragment's static TYPE and VALUE.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.event.listener.OnBoxViewPageChangeListener;
import com.zennevel.fittingroom.event.listener.OnCollectionClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.event.listener.OnShopSpuItemClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CollocationSkusRecyclerView extends RecyclerView {
    /**
     * Created once in the constructor and owned for the view's whole life. Every public data
     * method forwards to it.
     */
    private CollocationSkusAdapter adapter;

    /**
     * Creates and binds every item row. The listener setters below only forward to it, so they act
     * on rows bound after they are set.
     */
    public BoxViewBinder boxViewBinder;
    private OnCollocationSkuClickListener collocationSkuClickListener;

    public CollocationSkusRecyclerView(Context context) {
        this(context, null);
    }

    public CollocationSkusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks the application's component to inject this view before the adapter and layout are
        // set up.
        AppApplication.getInstance().getAppComponent().inject(this);
        adapter = new CollocationSkusAdapter();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        getResources().getDimensionPixelOffset(R.dimen.d10);
        // The binder is built after setAdapter, but the adapter reads it only when rows are
        // created or bound, which happens later during layout.
        boxViewBinder = new BoxViewBinder(getContext());
    }

    public void setOnCollocationSkuClickListener(OnCollocationSkuClickListener skuClickListener) {
        this.collocationSkuClickListener = skuClickListener;
    }

    public void setNoMore() {
        adapter.setLoadFinished();
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        boxViewBinder.setOnSkuClickListener(onSkuClickListener);
    }

    public void setOnCollocationClickListener(OnCollocationClickListener onCollocationClickListener) {
        boxViewBinder.setOnCollocationClickListener(onCollocationClickListener);
    }

    public void setOnCollectionClickListener(OnCollectionClickListener onCollectionClickListener) {
        boxViewBinder.setOnCollectionClickListener(onCollectionClickListener);
    }

    public void setOnShopSpuItemClickListener(OnShopSpuItemClickListener onShopSpuItemClickListener) {
        boxViewBinder.setOnShopSpuItemClickListener(onShopSpuItemClickListener);
    }

    public void setOnBoxViewPageChangeListener(OnBoxViewPageChangeListener onBoxViewPageChangeListener) {
        boxViewBinder.setOnBoxViewPageChangeListener(onBoxViewPageChangeListener);
    }

    /**
     * Turns a data index into an adapter position. With a header, the item at data index 3 is row
     * 4. A missing id leaves the -1 returned by the lookup unshifted.
     */
    public void notifyItemChangedById(int spuId) {
        int position = adapter.getPositionById(spuId);
        adapter.notifyItemChanged(position >= 0 && adapter.headerView != null ? position + 1 : position);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and refreshes all rows. hasMore decides the footer text.
     */
    public void setSpus(List<NewSpu> spuList, boolean hasMore) {
        adapter.setSpus(spuList, hasMore);
    }

    public void removeSpu(int spuId) {
        adapter.removeSpu(spuId);
    }

    public void setHeaderView(View headerView) {
        adapter.setHeader(headerView);
    }

    public CollocationSkusAdapter getmAdapter() {
        return adapter;
    }

    /**
     * Row layout is [header, only if set] [one row per item] [load-more footer]. The footer row
     * always exists, even when there are no items.
     */
    public class CollocationSkusAdapter extends BaseRecyclerAdapter {

        private final int TYPE_HEADER = 1;
        private final int TYPE_ITEM = 2;
        private final int TYPE_LOAD_MORE = 3;
        private View headerView;
        private List<NewSpus> spusList;
        private boolean loadFinished = false;
        private boolean hasMore = true;

        void setHeader(View headerView) {
            this.headerView = headerView;
        }

        @Override
        public int getItemViewType(int position) {
            if (headerView == null) {
                // Without a header, 3 items give 4 rows: positions 0–2 are items and 3 is the
                // footer.
                return position == getItemCount() - 1 ? TYPE_LOAD_MORE : TYPE_ITEM;
            } else {
                if (position == 0) {
                    return TYPE_HEADER;
                }
                // With a header, 3 items give 5 rows: 0 is the header, 1–3 are items and 4 is the
                // footer.
                return position == getItemCount() - 1 ? TYPE_LOAD_MORE : TYPE_ITEM;
            }
        }

        /**
         * Wraps each NewSpu in a NewSpus with an empty description, so the binder gets the type it
         * expects. The new list replaces the old one instead of being appended.
         */
        public void setSpus(List<NewSpu> spus, boolean hasMore) {
            List<NewSpus> spusList = new ArrayList<>();
            for(NewSpu newSpu: spus){
                NewSpus newSpus = new NewSpus();
                newSpus.description = "";
                newSpus.spu = newSpu;
                spusList.add(newSpus);
            }

            this.spusList = spusList;
            this.hasMore = hasMore;
            notifyDataSetChanged();
        }

        void setLoadFinished(){
            this.loadFinished = true;
        }

        /**
         * Removes only the first item with the given id. The refresh below runs even when nothing
         * matched.
         */
        void removeSpu(int spuId){
            if(spusList == null){
                return;
            }
            for(NewSpus spus : spusList){
                if(spus.spu.id == spuId){
                    spusList.remove(spus);
                    // Leaving the loop right after remove() stops the for-each iterator from
                    // advancing over a changed list, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                case TYPE_HEADER:
                    // The header row wraps the view given through setHeader, so that view is used
                    // directly as the row.
                    viewHolder = new EmptyViewHolder(headerView);
                    break;
                case TYPE_LOAD_MORE:
                    LoadMoreView loadMoreView = new LoadMoreView(CollocationSkusRecyclerView.this.getContext());
                    viewHolder = new LoadMoreViewHolder(loadMoreView);
                    break;
                default:
                    viewHolder = boxViewBinder.onCreateViewHolder(parent);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case TYPE_LOAD_MORE:
                    LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                    // getItemCount counts the header and footer too. Without a header, 8 items
                    // give 9 rows, so the footer is hidden, and 9 items give 10 rows, so it is
                    // shown.
                    loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
                    if(getItemCount() < 10) {
                        loadMoreViewHolder.loadMoreView.setVisibility(GONE);
                    } else {
                        loadMoreViewHolder.loadMoreView.setVisibility(VISIBLE);
                    }
                    break;
                case TYPE_ITEM:
                    int dataPosition = toDataPosition(position);
                    try{
                        // The tracking source is "category" for "fenlei", "popular" for "popular",
                        // and otherwise the item's brand name. Any exception while setting these
                        // parameters is swallowed, so the item below is still bound.
                        if(DiscoveryFragment.TYPE.equals("fenlei")){
                            boxViewBinder.setConfirmAddBoxParams("source", "category","sourceid", DiscoveryFragment.VALUE );
                            boxViewBinder.setAddBoxEventParams("pagetype","thumbnail","source","category","sourceid",DiscoveryFragment.VALUE);

                        }else if(DiscoveryFragment.TYPE.equals("popular")){
                            boxViewBinder.setConfirmAddBoxParams("source", "popular","sourceid", DiscoveryFragment.VALUE);
                            boxViewBinder.setAddBoxEventParams("pagetype","thumbnail","source","popular","sourceid",DiscoveryFragment.VALUE);
                        }else {
                            boxViewBinder.setConfirmAddBoxParams("source", "brand","sourceid", spusList.get(dataPosition).spu.brand.name);
                            boxViewBinder.setAddBoxEventParams("pagetype","thumbnail","source","brand","sourceid",spusList.get(dataPosition).spu.brand.name);
                        }

                    }catch (Exception e){

                    }

                    // The binder gets the wrapped item picked by data position, but the adapter
                    // position.
                    boxViewBinder.onBindViewHolder(holder, spusList.get(dataPosition), position);
                    break;
            }
        }

        @Override
        public long getItemId(int position) {
            // Only valid for item rows: header and footer positions map outside the list or onto
            // the wrong entry.
            return spusList.get(toDataPosition(position)).spu.id;
        }

        private int toDataPosition(int position) {
            return headerView != null ? position - 1 : position;
        }

        /**
         * Returns an index in the data list, not an adapter position, and -1 when the id is
         * absent. It needs setSpus to have run, since the list is null until then.
         */
        public int getPositionById(int id) {
            for (int i = 0; i < spusList.size(); i++) {
                if (spusList.get(i).spu.id == id) return i;
            }
            return -1;
        }

        public int getItemCount() {
            // One extra row for the footer and a second one when a header is set, so an empty list
            // still has one or two rows.
            return headerView == null ? getDataCount() + 1 : getDataCount() + 2;
        }

        private int getDataCount() {
            return spusList == null ? 0 : spusList.size();
        }
    }
}
