/*
 * Holds RecommendHolder, a list row holder whose constructor binds recyclerView from the row's
 * view through Butter Knife.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;

public class IndexTodayHolderHelper {

    static class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        IndexTodayRecommendRecyclerView recyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
