package com.zennevel.fittingroom.ui.topic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The row holders of the multi-SKU collection list: the cover image, the author row and a
 * divider. The adapter binds nothing into them, so they only hold their item views.
 */
public class MultiSkuViewHolderHelper {

    static class TopViewHolder extends RecyclerView.ViewHolder {
        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class AuthorHolder extends RecyclerView.ViewHolder {
        public AuthorHolder(View itemView) {
            super(itemView);
        }
    }

    static class DividerHolder extends RecyclerView.ViewHolder {
        public DividerHolder(View itemView) {
            super(itemView);
        }
    }
}
