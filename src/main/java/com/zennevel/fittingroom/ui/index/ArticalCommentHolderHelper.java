/*
 * Groups the view holders for the rows of the article comment list. There is a top holder with
 * banner, title and article layout, a title holder with reply count and layoutEmpty, a comment
 * holder with avatar, name, text and time, and a divider holder that binds no views. Each binding
 * holder fills its fields in its constructor through ButterKnife.bind, which uses the matching
 * $..._ViewBinding class.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ArticalCommentHolderHelper {
    /**
     * Holds only its item view; nothing inside that view is looked up or changed.
     */
    static class DividerHolder extends RecyclerView.ViewHolder {
        DividerHolder(View itemView) {
            super(itemView);
        }
    }
    static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_banner)
        SimpleDraweeView imageBanner;
        @BindView(R.id.txt_comment_title)
        TextView txtCommentTitle;
        @BindView(R.id.layout_article)
        LinearLayout layoutArticle;

        TopViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so the view passed in must contain all three ids or
            // construction throws.
            ButterKnife.bind(this, view);
        }
    }
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_reply_count)
        TextView textReplyCount;
        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_comment_avatar)
        SimpleDraweeView imageCommentAvatar;
        @BindView(R.id.text_comment_name)
        TextView textCommentName;
        @BindView(R.id.text_comment)
        EmojiconTextView textComment;
        @BindView(R.id.text_time)
        TextView textTime;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
