/*
 * Groups the three RecyclerView view holders of the collocation article detail list: a header with
 * title, description and author, a comment row, and a comment-title row with a reply count and an
 * empty-state layout. Each holder binds its annotated fields through ButterKnife in its
 * constructor, so the fields are filled as soon as the holder exists.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AuthorView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CollocationArticleDetailHolderHelper {

    /**
     * The holders and their fields are package-private so the binding classes in this package can
     * write them directly.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_article_desc)
        TextView textArticleDesc;
        @BindView(R.id.text_article_title)
        TextView textArticleTitle;
        @BindView(R.id.view_author)
        AuthorView authorView;

        HeaderHolder(View view) {
            super(view);
            // ButterKnife.bind throws if any annotated id is absent, so each holder must be
            // created with the layout that holds its views.
            ButterKnife.bind(this, view);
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

    static class CommentTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_reply_count)
        TextView textReplyCount;
        @BindView(R.id.layout_empty)
        LinearLayout layoutEmpty;

        public CommentTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
