/*
 * Vertical list that lays out recommendation sections. It always starts with a tip row, adds an
 * author section (title, horizontal list, divider) when authors exist, and adds a brand section
 * (title, horizontal list) when shops exist. setAuthorList and setShopList copy their input into
 * internal lists and rebuild dataList, a list of AdapterItem rows that InnerAdapter maps to view
 * types. The two list rows are HorizontalConcernRecommendRecyclerView instances that share the
 * click listener. updateConcernStatus changes one entry's follow state and fan count in place and
 * then redraws.
 */
package com.zennevel.fittingroom.ui.concern;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.TitleHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendConcernRecyclerView extends RecyclerView {
    /**
     * View types stored in AdapterItem.type and returned by getItemViewType.
     */
    private static final int TIP = 0;
    private static final int TITLE = 1;
    private static final int PERSON_LIST = 2;
    private static final int DIVIDER = 3;
    private static final int BRAND_LIST = 4;
    /**
     * Title subtypes stored in AdapterItem.data of TITLE rows, and read in onBindViewHolder to
     * pick the icon and text.
     */
    private static final int TITLE_PERSON = 0;
    private static final int TITLE_BRAND = 1;
    InnerAdapter adapter;
    private List<AdapterItem> dataList = new ArrayList<>();
    private List<IndexConcernData> shopList = new ArrayList<>();
    /**
     * Holds the author entries given to setAuthorList.
     */
    private List<IndexConcernData> articleList = new ArrayList<>();
    /**
     * Passed to each horizontal list only when its view holder is created, so holders created
     * before it is set keep the earlier value.
     */
    HorizontalConcernRecommendRecyclerView.OnConcernRecommendItemClick onConcernRecommendItemClick;
    /**
     * Read only when the tip row is created, so changing it later does not update tip text that is
     * already shown.
     */
    private boolean titleViewVisibility;

    public RecommendConcernRecyclerView(Context context) {
        super(context);
        init();
    }


    public RecommendConcernRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Both constructors call this, so the layout manager and adapter exist before any setter
        // runs.
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setOnConcernRecommendItemClick(HorizontalConcernRecommendRecyclerView.OnConcernRecommendItemClick onConcernRecommendItemClick) {
        this.onConcernRecommendItemClick = onConcernRecommendItemClick;
    }

    /**
     * The data must not be null, because addAll on null throws.
     */
    public void setAuthorList(List<IndexConcernData> data) {
        articleList.clear();
        articleList.addAll(data);
        updateData();
    }

    public void setShopList(List<IndexConcernData> data) {
        shopList.clear();
        shopList.addAll(data);
        updateData();
    }

    /**
     * Rebuilds the rows from scratch on each call, so calling both setters (as the fragment does)
     * rebuilds twice. Example: 3 authors and no shops give the rows TIP, TITLE(person),
     * PERSON_LIST, DIVIDER. Both lists empty gives TIP only.
     */
    private void updateData() {
        dataList.clear();
        dataList.add(new AdapterItem(TIP));
        addArticle();
        addBrand();
        adapter.notifyDataSetChanged();
    }

    private void addArticle() {
        if (!articleList.isEmpty()) {
            dataList.add(new AdapterItem(TITLE, TITLE_PERSON));
            dataList.add(new AdapterItem(PERSON_LIST));
            dataList.add(new AdapterItem(DIVIDER));
        }
    }

    private void addBrand() {
        if (!shopList.isEmpty()) {
            dataList.add(new AdapterItem(TITLE, TITLE_BRAND));
            dataList.add(new AdapterItem(BRAND_LIST));
        }
    }

    public void updateConcernStatus(OnFollowChangeEvent event) {
        // A follow type of "2" searches the author list by user id, and any other type searches
        // the shop list by user_id. The search stops at the first match. If nothing matches,
        // nothing changes, but the list is still redrawn.
        if (event.getFollow().getFollowType().equals("2")) {
            for (int i = 0; i < articleList.size(); i++) {
                IndexConcernData data = articleList.get(i);
                if (data.author.getUserId() == event.getFollow().getFollowId()) {
                    data.author.setIsFollowed(event.getFollow().isFollow());
                    if (event.getFollow().isFollow()) {
                        data.fans++;
                    } else {
                        data.fans--;
                    }
                    break;
                }
            }

        } else {
            for (int i = 0; i < shopList.size(); i++) {
                IndexConcernData data = shopList.get(i);
                if (data.shop.getUser_id() == event.getFollow().getFollowId()) {
                    data.shop.is_followed = event.getFollow().isFollow();
                    if (event.getFollow().isFollow()) {
                        data.fans++;
                    } else {
                        data.fans--;
                    }
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setTitleViewVisibility(boolean visibility) {
        titleViewVisibility = visibility;
    }

    private class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TIP:
                    TextView textView = new TextView(getContext());
                    // Sets the tip row to full width and a fixed height of 50dp converted to
                    // pixels.
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 50.0F));
                    textView.setLayoutParams(params);
                    textView.setTextColor(getContext().getResources().getColor(R.color.medel_text_first));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    textView.setText(titleViewVisibility ? R.string.recommend_concern_tips : R.string.recommend_concern_tips_1);
                    textView.setBackgroundColor(getContext().getResources().getColor(R.color.common_background_color));
                    textView.setGravity(Gravity.CENTER);
                    holder = new EmptyViewHolder(textView);
                    break;
                case TITLE:
                    holder = new TitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.index_title_view, parent, false));
                    break;
                case PERSON_LIST:
                case BRAND_LIST:
                    // Both list row types use the same widget. onBindViewHolder tells them apart
                    // by passing 1 with the authors or 2 with the shops.
                    HorizontalConcernRecommendRecyclerView percentRecyclerView = new HorizontalConcernRecommendRecyclerView(getContext());
                    percentRecyclerView.config(onConcernRecommendItemClick);
                    holder = new EmptyViewHolder(percentRecyclerView);
                    break;
                case DIVIDER:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.divider_view, parent, false);
                    holder = new EmptyViewHolder(view);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            switch (getItemViewType(position)) {
                case TITLE:
                    TitleHolder titleHolder = (TitleHolder) holder;
                    // Unboxes the row data, which is always TITLE_PERSON or TITLE_BRAND for TITLE
                    // rows built by addArticle and addBrand.
                    switch ((Integer) (dataList.get(position).data)) {
                        case TITLE_PERSON:
                            titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_daren);
                            titleHolder.textIndexTitle.setText(R.string.recommend_person);
                            titleHolder.layoutMore.setVisibility(GONE);
                            break;
                        case TITLE_BRAND:
                            titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_qbpp);
                            titleHolder.textIndexTitle.setText(R.string.recommend_brand);
                            titleHolder.layoutMore.setVisibility(GONE);
                            break;
                    }
                    break;
                // TIP and DIVIDER rows are fully built in onCreateViewHolder and need no binding.
                case PERSON_LIST:
                    ((HorizontalConcernRecommendRecyclerView) holder.itemView).setDataList(1, articleList);
                    break;
                case BRAND_LIST:
                    ((HorizontalConcernRecommendRecyclerView) holder.itemView).setDataList(2, shopList);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }


        @Override
        public int getItemViewType(int position) {
            // The view type comes directly from the row's AdapterItem, so each row maps to one of
            // the five type constants.
            return dataList.get(position).type;
        }
    }

}
