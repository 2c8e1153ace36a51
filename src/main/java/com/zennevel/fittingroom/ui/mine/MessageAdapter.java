/*
 * Feeds a RecyclerView with comment messages that follow a single coloured spacer row. Position 0
 * is the spacer and each later position p shows message p-1; with no messages the count is zero,
 * so the spacer disappears too. A message row shows avatar, name, label, time and text, plus one
 * inflated sub-view for each of the user's own replies. A tap on the row top or on a reply goes to
 * the optional OnItemClickListenerManager with the holder's current adapter position.
 * setMessageList replaces the whole list and refreshes everything.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int HEADER = 1;
    public static final int NORMAL = 2;
    /**
     * The adapter's own list: setMessageList copies the entries in, so later changes to the
     * caller's list are not seen until the next call.
     */
    private List<Message> messageList = new ArrayList<>();
    private Context context;
    /**
     * May stay null; both click handlers check it when the tap happens, so it can be set after
     * rows are bound.
     */
    private OnItemClickListenerManager clickListenerManager;

    public MessageAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setClickListenerManager(OnItemClickListenerManager clickListenerManager) {
        this.clickListenerManager = clickListenerManager;
    }

    /**
     * Clears first, then copies. A null argument makes addAll throw after the old entries are
     * already gone.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList.clear();
        this.messageList.addAll(messageList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                // The header is a bare full-width View with height d10, wrapped in
                // EmptyViewHolder, so the instanceof check in onBindViewHolder skips it.
                View view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.d10)));
                view.setBackgroundColor(context.getResources().getColor(R.color.medel_navieblue));
                return new EmptyViewHolder(view);
            // Any type other than HEADER, which getItemViewType only returns as NORMAL, gets an
            // inflated message row.
            default:
                View listItem = LayoutInflater.from(context).inflate(R.layout.list_message, parent, false);
                return new ViewHolder(listItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder) {
            ViewHolder vHolder = (ViewHolder) holder;
            // The minus one skips the header. Position 1 shows messageList[0], and position 3
            // shows index 2.
            Message message = messageList.get(position-1);
            ImageLoader.loadOverride(context.getResources().getDimensionPixelSize(R.dimen.d40), vHolder.textCommentAvatar,
                    message.detail.from_customer.avatar, R.drawable.img_comment_head_default);
            vHolder.textCommentName.setText(message.detail.from_customer.nick_name);
            // TextUtils.isEmpty treats null and "" alike, so a message with no parent id gets the
            // comment label and any other message gets the reply label.
            vHolder.textReply.setText(TextUtils.isEmpty(message.detail.comment_parent_id) ? "评论" : "回复: 我");
            vHolder.textTime.setText(message.detail.humanize_create_time);
            vHolder.textComment.setText(message.detail.content);
            // The marker shows only when the message holds at least one of the user's own replies.
            vHolder.viewHasReply.setVisibility(message.detail.my_comment_children.size() > 0 ? View.VISIBLE : View.GONE);
            setMyReplyLayout(message.detail.my_comment_children, vHolder, message);
            // The listener is set again on every bind, so a recycled holder never keeps the
            // previous message. getAdapterPosition is read at tap time, so it reflects moves since
            // binding.
            vHolder.layoutTop.setOnClickListener(view -> {
                if (clickListenerManager != null) {
                    clickListenerManager.onCommentClick(message, vHolder.getAdapterPosition());
                }
            });
        }
    }

    private void setMyReplyLayout(List<Reply> replies, ViewHolder holder, Message message) {
        // Recycled holders still contain the reply views of the message they showed before;
        // removing them first stops replies from piling up across binds.
        holder.layoutMyReply.removeAllViews();
        for (Reply reply : replies) {
            holder.layoutMyReply.addView(getMyReplyView(holder, reply, message));
        }
    }

    private View getMyReplyView(ViewHolder holder, Reply reply, Message message) {
        // The parent is passed only for layout params (attachToRoot is false); setMyReplyLayout
        // adds the view itself.
        View myReplyView = LayoutInflater.from(context).inflate(R.layout.layout_message_my_reply, holder.layoutMyReply, false);
        TextView textMyReplyComment = (TextView) myReplyView.findViewById(R.id.text_my_reply_comment);
        TextView textMyReplyTime = (TextView) myReplyView.findViewById(R.id.text_my_reply_time);
        textMyReplyComment.setText(reply.content);
        textMyReplyTime.setText(reply.humanize_create_time);
        myReplyView.setOnClickListener(view -> {
            if (clickListenerManager != null) {
                clickListenerManager.onReplyClick(message, reply, holder.getAdapterPosition());
            }
        });
        return myReplyView;
    }


    /**
     * Holds title, time and unread-indicator views bound by id through ButterKnife in its
     * constructor.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sys_msg_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_sys_msg_time)
        TextView tvTime;
        @BindView(R.id.tv_unread_indicator)
        TextView tvUnreadIndicator;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_top)
        View layoutTop;
        @BindView(R.id.text_comment_avatar)
        RoundedImageView textCommentAvatar;
        @BindView(R.id.text_comment_name)
        TextView textCommentName;
        @BindView(R.id.text_reply)
        TextView textReply;
        @BindView(R.id.text_comment)
        TextView textComment;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.layout_my_reply)
        LinearLayout layoutMyReply;
        @BindView(R.id.view_has_reply)
        View viewHasReply;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header only when there are messages: 3 messages give 4 rows, 0 give
        // 0.
        int ms = messageList.size();
        return ms > 0 ? ms + 1 : ms;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : NORMAL;
    }

    /**
     * position is an adapter position including the header, such as the index passed to the click
     * callbacks.
     */
    public void updateMessageAtAdapterPosition(int position) {
        notifyItemChanged(position);
    }

    /**
     * Implementers must also supply AdapterView's onItemClick. In both callbacks index is the
     * row's adapter position, not the index into the message list.
     */
    public interface OnItemClickListenerManager extends AdapterView.OnItemClickListener{
        void onReplyClick(Message message, Reply reply, int index);
        void onCommentClick(Message message, int index);
    }
}
