/*
 * A compound view that inflates its own layout, binds a "more" button and a collocation grid, and
 * passes setup and data through to the grid. Callers call configure once with the use case, image
 * interactor and click manager, then pass id lists to setDataList; a list with fewer than three
 * ids hides the whole view.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

import java.util.List;

public class ArticleCollocationView extends LinearLayout {
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.recycler_view)
    GridCollocationRecyclerView recyclerView;

    public ArticleCollocationView(Context context) {
        super(context);
        initView();
    }

    public ArticleCollocationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated into this view before binding, because the bound ids exist only
        // in that layout.
        inflate(getContext(), R.layout.view_article_collocation_view, this);
        ButterKnife.bind(this);
    }

    public void configure(GetCollocationDetail getCollocationDetail, LayeredImageInteractor layeredImageInteractor, GridCollocationRecyclerView.OnGridCollocationClickManager onGridCollocationClickManager) {
        recyclerView.config(getCollocationDetail, layeredImageInteractor, onGridCollocationClickManager);
        // The more button reports to the same click manager that the grid gets, so one handler
        // receives both kinds of click.
        btnMore.setOnClickListener(view -> onGridCollocationClickManager.onMoreClick());
    }

    public void setDataList(List<Integer> dataList) {
        // A null list or one with fewer than three ids hides the view. For example, two ids give
        // GONE and the grid keeps whatever list it had before.
        if (dataList == null || dataList.size() < 3)
            setVisibility(GONE);
        else {
            setVisibility(VISIBLE);
            recyclerView.setDataList(dataList);
        }
    }
}
