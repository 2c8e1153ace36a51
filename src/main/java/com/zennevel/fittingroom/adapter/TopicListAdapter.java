/*
 * Binds topic briefs into a caller-chosen layout, showing image, title, description and a collect
 * icon whose taps go to the adapter's child click listener.
 */
package com.zennevel.fittingroom.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsBrief2Response;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<GetSpuSetsBrief2Response.DataBean, BaseViewHolder> {


    public TopicListAdapter(int layoutResId, @Nullable List<GetSpuSetsBrief2Response.DataBean> data) {
        // The caller's layout must contain the topic image, title, description and iv_collect ids
        // that the holder and convertTopic look up.
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createHolder(view);
    }

    /**
     * Subclasses can override this, but convert casts to TopicViewHolder, so any replacement has
     * to extend it.
     */
    protected TopicViewHolder createHolder(View view) {
        return new TopicViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSpuSetsBrief2Response.DataBean item) {
        convertTopic((TopicViewHolder) helper, item);
    }

    protected void convertTopic(TopicViewHolder holder, GetSpuSetsBrief2Response.DataBean topic) {
        ImageLoader.loadFresco(holder.image, topic.getDetail_image_url());
        holder.title.setText(topic.getTitle());
        holder.description.setText(topic.getDescription());
        // is_collected equal to 1 shows the collected button; any other value shows the
        // uncollected one.
        holder.setImageResource(R.id.iv_collect, topic.getIs_collected() == 1 ? R.drawable.btn_sku_collect : R.drawable.btn_sku_uncollect);
        holder.addOnClickListener(R.id.iv_collect);
    }


    /**
     * Looks up the image, title and description views once per holder.
     */
    class TopicViewHolder extends BaseViewHolder {

        SimpleDraweeView image;
        TextView title;
        TextView description;

        public TopicViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.tv_item_topic_image);
            title = view.findViewById(R.id.tv_item_topic_title);
            description = view.findViewById(R.id.tv_item_topic_desc);
        }
    }
}
