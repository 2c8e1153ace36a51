/*
 * A vertical RecyclerView of collocations identified by int ids, with an optional header view at
 * position 0. Each item is a RecommendedCollocationView that gets its own copies of the use cases
 * passed to setSources, so setSources must run before the first item is created. When an item
 * reports a keyword and brand title, the brand recommendation use case runs. The header is then
 * relabelled and the list contents are swapped for the returned ids.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.widget.BaseRecyclerView;

import java.util.List;

public class RecommendCollocationsRecyclerView extends BaseRecyclerView {

    private CollocationAdapter adapter = new CollocationAdapter();
    private GetCollocationDetail detailSource;
    private LayeredImageInteractor imageSource;
    private ClearCollocationCache likeSource;
    private SetItemsUseCase unlikeSource;
    private ActionCollectInteractor actionSource;
    private OnCollocationSkuClickListener skuClickListener;
    private GetBrandRecommends brandRecommendsProvider;

    /**
     * Only the XML-inflation constructor exists; the layout manager, adapter and bottom spacing
     * are set up here.
     */
    public RecommendCollocationsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(new BottomSpaceDecoration(getResources().getDimensionPixelOffset(R.dimen.gap_normal)));
    }

    public void setGetBrandRecommends(GetBrandRecommends brandRecommendsProvider) {
        this.brandRecommendsProvider = brandRecommendsProvider;
    }

    public void setSources(LayeredImageInteractor image,
                           GetCollocationDetail detail,
                           ClearCollocationCache like,
                           SetItemsUseCase unlike, ActionCollectInteractor action) {
        // The interactor is configured with quality 1, and the value returned by setMakeupOptions
        // is the one stored.
        this.imageSource = image.setMakeupOptions(new ImageConfig().setQuality(1));
        this.detailSource = detail;
        this.likeSource = like;
        this.unlikeSource = unlike;
        this.actionSource = action;
    }

    /**
     * The header is read on each lookup, so it should be set before data is bound; changing it
     * later does not notify the adapter.
     */
    public void setHeader(View headerView) {
        adapter.setHeader(headerView);
    }

    public void setData(List<Integer> ids) {
        adapter.setData(ids);
    }

    public void setOnCollocationSkuClickListener(OnCollocationSkuClickListener skuClickListener) {
        this.skuClickListener = skuClickListener;
    }

    private class CollocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int TYPE_HEADER = 1;
        private final int TYPE_ITEM = 2;
        private View header;
        private List<Integer> items;
        /**
         * The largest data index bound so far. It is never reset, so after setData or replaceItems
         * only positions beyond the old maximum are reported.
         */
        int maxPosition = 0;

        CollocationAdapter() {
        }

        void setHeader(View header) {
            this.header = header;
        }

        public void setData(List<Integer> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return header != null && position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            if (type == TYPE_ITEM) {
                RecommendedCollocationView collocationView = new RecommendedCollocationView(getContext());
                if (brandRecommendsProvider != null) {
                    // Registered only if setGetBrandRecommends was called before this view holder
                    // is created.
                    collocationView.setOnClickCollocationSuggestionView((keyword, brandTitle) -> {
                        brandRecommendsProvider.setSortKey(keyword);
                        brandRecommendsProvider.execute(brandRecommends -> {
                            // A RecommendCollocationsHeader shows the brand title. Any other
                            // ViewGroup header must contain views with ids text and image; its
                            // text gets the title followed by a fixed suffix, and its image is
                            // hidden. Errors from the use case are only printed.
                            if (header != null) {
                                if (header instanceof RecommendCollocationsHeader) {
                                    ((RecommendCollocationsHeader) header).setData(brandTitle);
                                } else if (header instanceof ViewGroup) {
                                    TextView text = (TextView) header.findViewById(R.id.text);
                                    ImageView image = (ImageView) header.findViewById(R.id.image);
                                    text.setVisibility(View.VISIBLE);
                                    image.setVisibility(View.GONE);
                                    text.setText(brandTitle + "搭配");
                                }
                            }
                            replaceItems(brandRecommends.ids.getItems());
                        }, Throwable::printStackTrace);
                    });
                }
                collocationView.setOnCollocationSkuClickListener(skuClickListener);
                // Each row gets fresh copies, so no use-case state is shared between rows; every
                // source must already be set, because copy is called on each one.
                collocationView.setUseCases(detailSource.copy(),
                        imageSource.copy(), likeSource.copy(), unlikeSource.copy(), actionSource.copy());
                return new CollocationViewHolder(collocationView);
            }
            return new CollocationViewHolder(header);
        }

        /**
         * Edits the list given to setData in place, so that list must be mutable and setData must
         * have been called. New ids are appended, then the old ones are removed from the front:
         * old [5, 6] with new [9] gives [5, 6, 9], then [9]. An empty result keeps the old list,
         * but the view is still refreshed and scrolled to the top.
         */
        void replaceItems(List<Integer> newItems) {
            int oldSize = items.size();
            if (newItems.size() != 0) {
                items.addAll(newItems);
                for (int i = 0; i < oldSize; i++) {
                    items.remove(0);
                }
            }
            notifyDataSetChanged();
            scrollToPosition(0);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder.itemView instanceof RecommendedCollocationView) {
                // The header maps to -1, but it is not a RecommendedCollocationView, so that id
                // never reaches this branch.
                int collocationId = (int) getItemId(position);
                viewHolder.itemView.setTag(collocationId);
                ((RecommendedCollocationView) viewHolder.itemView).setCollocationId(collocationId);
            }
            // Turns the adapter position into a data index. With a header, adapter position 5
            // becomes data index 4, and the header itself becomes -1.
            if (header != null) {
                --position;
            }
            // Only new maxima are logged, and maxPosition starts at 0, so data index 0 is never
            // reported.
            if (position > maxPosition) {
                maxPosition = position;
                AnalyticsUtil.trackLegacy("recommendation", "listmax", "value", maxPosition);
            }
        }

        @Override
        public long getItemId(int position) {
            if (header == null) {
                return items.get(position);
            } else {
                if (position == 0) {
                    return -1;
                }
                return items.get(position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header; with no data yet the count is 0, or 1 with a header.
            return header == null ? getDataCount() : getDataCount() + 1;
        }

        private int getDataCount() {
            return items == null ? 0 : items.size();
        }

        class CollocationViewHolder extends RecyclerView.ViewHolder {
            CollocationViewHolder(View view) {
                super(view);
            }
        }
    }
}
