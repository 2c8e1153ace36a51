/*
 * Caches the child views of each row type of the expert detail list, so that binding a row never
 * searches its view tree again. Each holder finds all of its views once, in its constructor, from
 * the row view passed in. The adapter then reads and fills the package-private fields directly. No
 * holder keeps other state or binds any data itself.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.HorizontalArticleListRecyclerView;
import com.zennevel.fittingroom.view.FollowButton;

/**
 * The row holders of the expert detail list. Each looks its views up in the row layout that the
 * adapter inflates for it, so that layout must hold all of the holder's ids.
 */
public class ExpertDetailHolderHelper {

    /** The article header (header_expert_detail_view): author, background and description. */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private, so the adapter in this package can set text, images and listeners on
         * these views without getters.
         */
        SimpleDraweeView imageAvatar;
        ImageView imageBg;
        FollowButton btnConcern;
        TextView textName;
        TextView textAuthorDesc;
        View imageRz;
        TextView textArticleDesc;
        View layoutAuthor;

        /**
         * findViewById returns null for an id the inflated row lacks, so a wrong layout shows up
         * only when the adapter touches that field. A view of another class fails here at once,
         * with a ClassCastException from the inferred cast.
         */
        public HeaderHolder(View itemView) {
            super(itemView);
            imageAvatar = itemView.findViewById(R.id.image_avatar);
            imageBg = itemView.findViewById(R.id.image_bg);
            btnConcern = itemView.findViewById(R.id.btn_concern);
            textName = itemView.findViewById(R.id.text_name);
            textAuthorDesc = itemView.findViewById(R.id.text_author_desc);
            // imageRz and layoutAuthor are held as plain View, so only what View offers, such as
            // visibility and click listeners, can be used on them without a cast.
            imageRz = itemView.findViewById(R.id.image_rz);
            textArticleDesc = itemView.findViewById(R.id.text_article_desc);
            layoutAuthor = itemView.findViewById(R.id.layout_author);
        }
    }

    /** The author row with the author's other articles (list_article_item). */
    static class ArticleItemHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageAvatar;
        TextView textName;
        TextView textAuthorDesc;
        View imageRz;
        FollowButton btnConcern;
        /**
         * Typed as HorizontalArticleListRecyclerView, so the row's recycler_view must be that
         * class or the constructor throws.
         */
        HorizontalArticleListRecyclerView recyclerView;

        public ArticleItemHolder(View itemView) {
            super(itemView);
            imageAvatar = itemView.findViewById(R.id.image_avatar);
            textName = itemView.findViewById(R.id.text_name);
            textAuthorDesc = itemView.findViewById(R.id.text_author_desc);
            imageRz = itemView.findViewById(R.id.image_rz);
            btnConcern = itemView.findViewById(R.id.btn_concern);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    /** One earlier article of the author (list_expert_history). */
    static class HistoryHolder extends RecyclerView.ViewHolder {
        /**
         * In this row the background is the SimpleDraweeView and the avatar a plain ImageView, the
         * reverse of HeaderHolder. A layout that swaps the view classes of these two ids makes the
         * constructor throw.
         */
        SimpleDraweeView imageBg;
        TextView textName;
        ImageView imageAvatar;
        TextView textLikeCount;
        ImageView imageLike;
        View layoutLike;

        public HistoryHolder(View itemView) {
            super(itemView);
            imageBg = itemView.findViewById(R.id.image_bg);
            textName = itemView.findViewById(R.id.text_name);
            imageAvatar = itemView.findViewById(R.id.image_avatar);
            textLikeCount = itemView.findViewById(R.id.text_like_count);
            imageLike = itemView.findViewById(R.id.image_like);
            layoutLike = itemView.findViewById(R.id.layout_like);
        }
    }

    /** The comment count heading (layout_artical_comment_title). */
    static class CommentTitleViewHolder extends RecyclerView.ViewHolder {
        TextView textReplyCount;
        /**
         * The empty-state view is part of the heading row itself and is held as a plain View.
         */
        View layoutEmpty;

        public CommentTitleViewHolder(View itemView) {
            super(itemView);
            textReplyCount = itemView.findViewById(R.id.text_reply_count);
            layoutEmpty = itemView.findViewById(R.id.layout_empty);
        }
    }

    /** One comment (list_comment). */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The avatar is a Fresco view while the name, text and time are plain TextViews; the ids
         * carry a comment prefix that sets them apart from the header's image_avatar and
         * text_name.
         */
        SimpleDraweeView imageCommentAvatar;
        TextView textCommentName;
        TextView textComment;
        TextView textTime;

        public CommentViewHolder(View itemView) {
            super(itemView);
            imageCommentAvatar = itemView.findViewById(R.id.image_comment_avatar);
            textCommentName = itemView.findViewById(R.id.text_comment_name);
            textComment = itemView.findViewById(R.id.text_comment);
            textTime = itemView.findViewById(R.id.text_time);
        }
    }
}
