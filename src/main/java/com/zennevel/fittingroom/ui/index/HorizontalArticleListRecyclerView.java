/*
 * Shows articles in a horizontal RecyclerView, with a divider between the articles and at both
 * ends and a "more" cell near the end. setArticleList copies the articles and calls updateData,
 * which rebuilds dataList as typed AdapterItems; the adapter then takes view types and article
 * data from that list. Taps on an article or on the more cell go to the OnArticleClickListener,
 * which must be set before the user taps either one.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HorizontalArticleListRecyclerView extends RecyclerView {

    InnerAdapter adapter;
    /**
     * Derived from articleList by updateData and rebuilt on each call, so edits made here directly
     * are lost on the next setArticleList.
     */
    List<AdapterItem> dataList = new ArrayList<>();
    List<Article> articleList = new ArrayList<>();
    OnArticleClickListener onArticleClickListener;

    public static final int DIVIDER = 0;
    public static final int MORE = 1;
    public static final int ARTICLE = 2;


    public HorizontalArticleListRecyclerView(Context context) {
        super(context);
        init();
    }

    public HorizontalArticleListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both click handlers call this listener without checking it, so set it before cells can be
     * tapped.
     */
    public void setOnArticleClickListener(OnArticleClickListener onClickListener) {
        onArticleClickListener = onClickListener;
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setArticleList(List<Article> articleList) {
        this.articleList.clear();
        this.articleList.addAll(articleList);

        updateData();
    }

    // Articles separated by dividers, followed by a "more" item
    private void updateData() {
        // Two articles give DIVIDER, A1, DIVIDER, A2, DIVIDER, MORE, DIVIDER, which is 7 items; an
        // empty list still gives DIVIDER, MORE, DIVIDER.
        dataList.clear();
        dataList.add(new AdapterItem(DIVIDER));
        for (int i = 0; i < articleList.size(); i++) {
            dataList.add(new AdapterItem(ARTICLE, articleList.get(i)));
            dataList.add(new AdapterItem(DIVIDER));
        }

        dataList.add(new AdapterItem(MORE));
        dataList.add(new AdapterItem(DIVIDER));
        adapter.notifyDataSetChanged();
    }

    class InnerAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case ARTICLE:
                // Any unknown view type falls through to the article layout.
                default: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_horizontal_article, parent, false);
                    holder = new ViewHolder(view);
                    break;
                }
                case DIVIDER: {
                    View view = new View(getContext());
                    // Dividers are white spacers 10dp wide, with a height of 0 in their layout
                    // params.
                    view.setLayoutParams(new LayoutParams(AppUtils.dpToPx(getContext(), 10.0F), 0));
                    view.setBackgroundColor(getResources().getColor(android.R.color.white));
                    holder = new EmptyViewHolder(view);
                    break;
                }
                case MORE: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_horizontal_article_more, parent, false);
                    // Height is derived from the inflated layout's width; a width of 350 pixels
                    // gives a height of 200.
                    view.getLayoutParams().height = (int) (view.getLayoutParams().width / 1.75f);
                    holder = new EmptyViewHolder(view);
                    holder.itemView.setOnClickListener(view1 -> onArticleClickListener.onArticleMoreClick());
                    break;
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == ARTICLE) {
                ViewHolder viewHolder = (ViewHolder) holder;
                Article article = (Article) dataList.get(position).data;
                // The image is requested at a size of 210dp converted to pixels.
                ImageLoader.loadFrescoSized(viewHolder.imageArticle, article.getImage(), AppUtils.dpToPx(getContext(), 210.0F));
                viewHolder.textArticle.setText(article.getTitle());
                // The listener is set again on each bind, so a recycled row reports the article it
                // currently shows.
                viewHolder.itemView.setOnClickListener(view -> {
                    onArticleClickListener.onArticleClick(article);
                });
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).type;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_article)
        SimpleDraweeView imageArticle;
        @BindView(R.id.text_article)
        TextView textArticle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnArticleClickListener {
        void onArticleClick(Article article);

        void onArticleMoreClick();
    }
}
