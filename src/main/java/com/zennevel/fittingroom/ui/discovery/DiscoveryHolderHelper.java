/*
 * Wraps a DiscoveryHeaderView in a RecyclerView holder and keeps a typed reference, so callers can
 * reach the header's methods without casting itemView.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.support.v7.widget.RecyclerView;

public class DiscoveryHolderHelper {

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        DiscoveryHeaderView headerView;

        HeadViewHolder(DiscoveryHeaderView headerView) {
            super(headerView);
            this.headerView = headerView;
        }
    }

}
