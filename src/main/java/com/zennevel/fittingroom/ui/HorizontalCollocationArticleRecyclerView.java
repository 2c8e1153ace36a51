/*
 * Horizontal list of collocation article cards. Each article becomes a 300dp-wide
 * CollocationArticleView, and one 10dp spacer is added after the last card. initConfig supplies
 * the detail use case, the image interactor and the click listener, which are handed to every card
 * when it is bound. Calling it before data arrives gives the cards real values instead of nulls.
 * setDataList replaces the list contents and refreshes the whole adapter.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnCollocationArticleClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.CollocationArticleView;
import com.zennevel.fittingroom.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalCollocationArticleRecyclerView extends HorizontalRecyclerView {


    /**
     * Null until initConfig is called; passed to each card in onBindViewHolder.
     */
    private GetCollocationDetail getCollocation;

    private LayeredImageInteractor synthesizeBitmap;

    private OnCollocationArticleClickListener onCollocationArticleClickListener;
    InnerAdapter adapter;

    public HorizontalCollocationArticleRecyclerView(Context context) {
        super(context);
        init();
    }

    public HorizontalCollocationArticleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void initConfig(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap
            , OnCollocationArticleClickListener onCollocationArticleClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onCollocationArticleClickListener = onCollocationArticleClickListener;
    }

    /**
     * Called from both constructors, so the layout manager and adapter exist before any
     * setDataList call.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);

    }

    /**
     * List owned by this view; setDataList copies elements into it, so later changes to the
     * caller's list do not show until the next call, and a null argument throws.
     */
    private List<CollocationArticle> collocationArticleList = new ArrayList<>();

    public void setDataList(List<CollocationArticle> collocationArticleList) {
        this.collocationArticleList.clear();
        this.collocationArticleList.addAll(collocationArticleList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports one more item than there are articles, and the extra last position is the spacer.
     * Example: 3 articles give positions 0 to 2 as cards and 3 as the spacer; an empty list shows
     * only the spacer.
     */
    class InnerAdapter extends BaseRecyclerAdapter {
        private static final int NORMAL = 0;
        private static final int DIVIDER = 1;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder=null;
            if (viewType==NORMAL) {
                CollocationArticleView view = new CollocationArticleView(HorizontalCollocationArticleRecyclerView.this.getContext());
                // The card width is 300dp converted to pixels; its height wraps its content.
                view.setLayoutParams(new RecyclerView.LayoutParams(AppUtils.dpToPx(HorizontalCollocationArticleRecyclerView.this.getContext(), 300F), RecyclerView.LayoutParams.WRAP_CONTENT));
                holder=new EmptyViewHolder(view);
            }else if (viewType==DIVIDER){
                View view = new View(HorizontalCollocationArticleRecyclerView.this.getContext());
                // The spacer is 10dp wide and fills the list's height.
                view.setLayoutParams(new RecyclerView.LayoutParams(AppUtils.dpToPx(HorizontalCollocationArticleRecyclerView.this.getContext(), 10F), RecyclerView.LayoutParams.MATCH_PARENT));
                holder=new EmptyViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only cards are bound; the spacer is a plain View with nothing to set.
            if (getItemViewType(position) == NORMAL) {
                CollocationArticleView view = (CollocationArticleView) holder.itemView;
                CollocationArticle collocationArticle = collocationArticleList.get(position);
                // Services and listener are set again on each bind, because recycled card views
                // may be reused at any position.
                view.bindServices(synthesizeBitmap, getCollocation);
                view.setOnCollocationArticleClickListener(onCollocationArticleClickListener);
            }

        }

        // The last item is a trailing spacer
        @Override
        public int getItemViewType(int position) {
            if (position==getItemCount()-1){
                return DIVIDER;
            }
            return NORMAL;
        }

        @Override
        public int getItemCount() {
            return collocationArticleList.size()+1;
        }
    }

}
