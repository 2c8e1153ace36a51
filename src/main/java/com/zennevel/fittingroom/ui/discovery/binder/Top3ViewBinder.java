/*
 * Inflates and binds the discovery row that shows a grid of collocations. onCreateViewHolder
 * configures the grid once per holder with the results of cloneInteractor on the two injected
 * interactors, plus a click manager that forwards collocation ids to the inherited listener
 * manager. onBindViewHolder only passes the List in args[0] to the grid.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class Top3ViewBinder extends DiscoveryBaseViewBinder {


    @Inject
    Context context;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @Inject
    public Top3ViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        Top3RecHolder top3RecHolder = (Top3RecHolder) holder;
        // Raw List cast: the element type is not checked here and is left to the grid's
        // setDataList.
        top3RecHolder.gridCollocationRecyclerView.setDataList((List) args[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.index_recom_top3_view, parent, false);
        Top3RecHolder top3RecHolder = new Top3RecHolder(view);
        // Configuration happens at creation, not at bind, so a recycled holder keeps the
        // interactors and click manager it was given here.
        top3RecHolder.gridCollocationRecyclerView.config(cloneInteractor(getCollocation), cloneInteractor(synthesizeBitmap),
                new GridCollocationRecyclerView.OnGridCollocationClickManager() {

                    @Override
                    public void onMoreClick() {

                    }

                    @Override
                    public void onCollocationClicked(int collocationId) {
                        discoveryItemClickListenerManager.onTop3CollocationSpuClick(collocationId);
                    }
                });

        return top3RecHolder;
    }


    /**
     * As a non-static inner class, each holder keeps a reference to the binder that created it.
     */
    class Top3RecHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_sku_collocation_view)
        GridCollocationRecyclerView gridCollocationRecyclerView;


        public Top3RecHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
