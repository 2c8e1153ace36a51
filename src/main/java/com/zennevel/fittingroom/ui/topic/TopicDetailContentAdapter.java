/*
 * Turns a topic's sets into a typed list of rows and renders each row through a view binder chosen
 * by its type: two card styles, a bottom more-topics block and a plain divider. setData appends
 * one row per set with card type 1 or 2, and insertData appends the more-topics row and two
 * dividers. The type stored in each row is what getItemViewType returns. The binders are injected
 * in the constructor and must be in place before setSource_id, setInterface and setShowMedelTip
 * pass values to them.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicDetailContentAdapter extends BaseRecyclerAdapter {
    /**
     * Row type codes. 1 and 2 match the card_type values read in setData.
     */
    private static final int CARD_TYPE_1 = 1;//卡片样式一
    private static final int CARD_TYPE_2 = 2;//卡片样式二
    private static final int DIVIDER_LINE = 3;//分割线
    private static final int BOTTOM_MORE_TOPICS = 4;//底部更多专题
    private int source_id;
    /**
     * Each item pairs a row type with its data. Divider items carry no data.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    private Context context;
    @Inject
    TopicItem2ViewBinder topicItem2ViewBinder;
    @Inject
    TopicItem1ViewBinder topicItem1ViewBinder;
    @Inject
    TopicItemBottomViewBinder topicItemBottomViewBinder;

    TopicDetailContentAdapter(Context context) {
        this.context = context;
        // Injection happens here, so the binder fields are ready as soon as the constructor
        // returns.
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Each type gets its holder from its binder. The divider is the exception: its layout is
        // inflated here into a holder with nothing to bind.
        switch (viewType) {
            case CARD_TYPE_1:
                holder = topicItem1ViewBinder.onCreateViewHolder(parent);
                break;
            case CARD_TYPE_2:
                holder = topicItem2ViewBinder.onCreateViewHolder(parent);
                break;
            case DIVIDER_LINE:
                view = LayoutInflater.from(context).inflate(R.layout.topic_detail_divider, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            case BOTTOM_MORE_TOPICS:
                holder = topicItemBottomViewBinder.onCreateViewHolder(parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's data goes to the binder that matches its stored type. Dividers bind nothing.
        AdapterItem adapterItem = dataList.get(position);

        switch (getItemViewType(position)) {
            case CARD_TYPE_1:
                topicItem1ViewBinder.onBindViewHolder(holder, adapterItem.data, position);
                break;
            case CARD_TYPE_2:
                topicItem2ViewBinder.onBindViewHolder(holder, adapterItem.data, position);
                break;
            case BOTTOM_MORE_TOPICS:
                topicItemBottomViewBinder.onBindViewHolder(holder, adapterItem.data, position);
                break;
            case DIVIDER_LINE:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    public void setData(TopicDetailList result) {
        // Appends rather than clears, so a second call adds rows after those already present. A
        // set whose card type is not 1 or 2 gets no row.
        for (TopicDetailSet topicListItem : result.getData()) {
            int type = topicListItem.getCard_type();
            switch (type) {
                case 1:
                    dataList.add(new AdapterItem(CARD_TYPE_1, topicListItem));
                    break;
                case 2:
                    dataList.add(new AdapterItem(CARD_TYPE_2, topicListItem));
                    break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the two card binders receive the id. The method returns this so calls can be chained.
     */
    public TopicDetailContentAdapter setSource_id(int source_id) {
        this.source_id = source_id;
        topicItem1ViewBinder.setSource_id(source_id);
        topicItem2ViewBinder.setSource_id(source_id);
        return this;
    }

    public void insertData(Object data) {
        // Objects of any other type are ignored.
        if (data instanceof TopicMoreData) {
            dataList.add(new AdapterItem(BOTTOM_MORE_TOPICS, data));
            dataList.add(new AdapterItem(DIVIDER_LINE));
            dataList.add(new AdapterItem(DIVIDER_LINE));
            // The three new rows sit at the end. For example, 10 rows before gives 13 after, and
            // the inserted range starts at 10 with length 3.
            notifyItemRangeInserted(dataList.size() - 3, 3);
        }
    }

    /**
     * 把回调接口传递给内部binder
     */
    public void setInterface(TopicDetailInterface topicDetailInterface) {
        // The bottom binder also gets the callback. Dividers have no binder.
        topicItem1ViewBinder.setTopicDetailInterface(topicDetailInterface);
        topicItem2ViewBinder.setTopicDetailInterface(topicDetailInterface);
        topicItemBottomViewBinder.setTopicDetailInterface(topicDetailInterface);
    }

    public void setShowMedelTip(boolean isShowModelTip) {
        // Only the second card style takes the flag. The full refresh makes visible cards rebind
        // with it.
        topicItem2ViewBinder.setShowMedelTip(isShowModelTip);
        notifyDataSetChanged();
    }
}
