/*
 * Creates and fills RecyclerView rows for replies. onCreateViewHolder inflates list_comment with
 * the injected Context and wraps it in a ReplyHolder, whose constructor binds its views.
 * onBindViewHolder then writes a Reply's avatar, nickname, time and text into that holder. The
 * context field is set only by injection after construction, so rows can be created only after
 * injection.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import javax.inject.Inject;

public class ReplyViewBinder extends CollocationBaseViewBinder {

    @Inject
    Context context;

    @Inject
    public ReplyViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object... objects) {
        ReplyHolder replyHolder = (ReplyHolder) viewHolder;
        // The first vararg must be a Reply, or the cast throws; an empty array throws on the
        // index. from_customer is dereferenced without a check.
        Reply reply = (Reply) objects[0];
        ImageLoader.loadFrescoSized(replyHolder.imageCommentAvatar, reply.from_customer.avatar, 120);
        replyHolder.textCommentName.setText(reply.from_customer.nick_name);
        replyHolder.textTime.setText(reply.humanize_create_time);
        // With no target customer, or one with an empty nickname, the bare content is shown
        // without the prefix or bold span.
        if (reply.to_customer == null || TextUtils.isEmpty(reply.to_customer.nick_name)) {
            replyHolder.textComment.setText(reply.content);
        } else {
            SpannableString spannableString = new SpannableString(
                    "回复 @" + reply.to_customer.nick_name + " : " + reply.content);
            // Bold the "@nickname :" part that follows the reply prefix
            int start = 3;
            // Example for nickname "Amy": the text is "回复 @Amy : hi", start 3 is the "@", and end
            // is 3 + 6 = 9. The bold span therefore covers "@Amy :".
            int end = start + ("@" + reply.to_customer.nick_name + ": ").length();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            replyHolder.textComment.setText(spannableString);
        }
        replyHolder.itemView.setOnClickListener(view -> {
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The parent is passed so the layout params resolve, but the row is not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_comment, viewGroup, false);
        return new ReplyHolder(view);
    }

    /**
     * Fields stay non-private because the generated binding class assigns them directly.
     */
    public class ReplyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_comment_avatar)
        SimpleDraweeView imageCommentAvatar;
        @BindView(R.id.text_comment_name)
        TextView textCommentName;
        @BindView(R.id.text_comment)
        TextView textComment;
        @BindView(R.id.text_time)
        TextView textTime;

        public ReplyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
