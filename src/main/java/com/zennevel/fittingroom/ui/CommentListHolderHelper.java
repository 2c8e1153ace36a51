/*
 * Groups the three row holders of the reply list: a top row with a banner image and article area,
 * a title row with a reply count and empty-state layout, and a reply row with avatar, name, text
 * and time. Each constructor binds its annotated fields to the row view with ButterKnife, so the
 * fields are usable as soon as the holder exists.
 */
package com.zennevel.fittingroom.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CommentListHolderHelper {

    /**
     * Holder for the top row that shows the article banner.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_banner)
        SimpleDraweeView imageBanner;
        @BindView(R.id.txt_comment_title)
        TextView txtCommentTitle;
        @BindView(R.id.layout_article)
        LinearLayout layoutArticle;

        TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the row that shows the reply count, or the empty layout when there are no
     * replies.
     */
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

    /**
     * Holder for one reply, which can show emoji in its text.
     */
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
