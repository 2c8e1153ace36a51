/*
 * Groups the view holder used for comment rows, whose avatar, name, comment text and time fields
 * are filled by annotation binding when the holder is built.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ArticleH5CommentHolderHelper {
    /**
     * Package-private so that the adapter and the generated binding class in this package can
     * reach its fields directly.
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
            // Fills the annotated fields right away, so they can be used as soon as the holder
            // exists.
            ButterKnife.bind(this, itemView);
        }
    }

}
