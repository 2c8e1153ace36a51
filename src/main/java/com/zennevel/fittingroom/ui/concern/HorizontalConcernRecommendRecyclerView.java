/*
 * A horizontal list of follow recommendations that shows either people or shops, whichever type
 * was set last. setDataList stores the items in the list for that type and refreshes the adapter.
 * The inner adapter then reads the current type to pick the list, count the rows and choose how
 * each row is filled. Every row uses the same layout and holder. Follow and avatar clicks are
 * passed to the callback given to config.
 */
package com.zennevel.fittingroom.ui.concern;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HorizontalConcernRecommendRecyclerView extends HorizontalRecyclerView {
    /**
     * Values for the type argument of setDataList. Any value other than PERSON is treated as SHOP.
     */
    public static final int PERSON = 1;
    public static final int SHOP = 2;
    InnerAdapter adapter;
    /**
     * Starts at 0, which is not PERSON, so an unset view counts and binds from shopList.
     */
    int type;
    OnConcernRecommendItemClick onConcernRecommendItemClick;
    /**
     * The two lists are kept separately. Switching type shows the other list's last content, not
     * an empty list.
     */
    private List<IndexConcernData> authorList = new ArrayList<>();
    private List<IndexConcernData> shopList = new ArrayList<>();

    public HorizontalConcernRecommendRecyclerView(Context context) {
        super(context);
        init();
    }

    public HorizontalConcernRecommendRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Fills the parent's width and wraps its height. The adapter is installed once here and
        // reused for every data set.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * The callback is called without a null check from row clicks. It must be set before rows can
     * be clicked.
     */
    public void config(OnConcernRecommendItemClick onConcernRecommendItemClick) {
        this.onConcernRecommendItemClick = onConcernRecommendItemClick;
    }

    /**
     * The items are cast unchecked to IndexConcernData, so elements of another type are only
     * detected when a row is bound. The list is copied into the internal list, so later changes to
     * the caller's list have no effect until the next call.
     */
    public <T> void setDataList(int type, List<T> dataList) {
        this.type = type;
        if (type == PERSON) {
            authorList.clear();
            authorList.addAll((Collection<? extends IndexConcernData>) dataList);
        } else {
            shopList.clear();
            shopList.addAll((Collection<? extends IndexConcernData>) dataList);
        }
        // Notifies a full reload, since the type and therefore the row count may both have
        // changed.
        adapter.notifyDataSetChanged();
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so that RecyclerView can add the row itself.
            View view = LayoutInflater.from(HorizontalConcernRecommendRecyclerView.this.getContext()).inflate(R.layout.layout_recommend_concern, parent, false);
            PersonHolder personHolder = new PersonHolder(view);
            // Sets the follow button's text size to 14 scaled pixels on every holder at creation,
            // not on each bind.
            personHolder.btnConcern.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return personHolder;
        }

        /**
         * The listeners are set again on every bind, and their lambdas capture this position's
         * item. A recycled holder therefore reports the item it currently shows.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PersonHolder personHolder = (PersonHolder) holder;
            Context context = HorizontalConcernRecommendRecyclerView.this.getContext();
            if (type == PERSON) {
                IndexConcernData indexConcernData = authorList.get(position);
                // The avatar is loaded at 45 dp converted to pixels for the current display.
                ImageLoader.loadFrescoSized(personHolder.imageAvatar,
                        indexConcernData.getAuthor().getAvatar(), AppUtils.dpToPx(context, 45));
                personHolder.textName.setText(indexConcernData.getAuthor().getNickName());
                personHolder.textDesc.setText(indexConcernData.getAuthor().getVipDesc());
                // The image_rz icon is shown only for authors whose isIsVip is true, and it is
                // always hidden for shops.
                personHolder.imageRz.setVisibility(indexConcernData.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);

                personHolder.textFansCount.setText(String.format(context.getString(R.string.fan_count), indexConcernData.fans));

                // Authors pass "2" and their user_id to the follow button, and shops pass "1" with
                // the shop's user id. The current followed state comes from the item.
                personHolder.btnConcern.setFollowInfo("2", indexConcernData.getAuthor().user_id, indexConcernData.getAuthor().isIsFollowed());
                personHolder.btnConcern.setOnFollowClickListener(aBoolean ->
                        onConcernRecommendItemClick.onAuthorFollowClick(aBoolean, indexConcernData.getAuthor()));
                personHolder.imageAvatar.setOnClickListener(view ->
                        onConcernRecommendItemClick.onAuthorClick(indexConcernData.getAuthor()));

            } else {
                IndexConcernData indexConcernData = shopList.get(position);
                personHolder.imageRz.setVisibility(View.GONE);
                // Shop rows use a fixed brand string as the description and the shop's brand name
                // and large picture in place of a nickname and avatar.
                personHolder.textDesc.setText(R.string.brand);
                personHolder.textName.setText(indexConcernData.shop.getShop_info().getBrand_name());
                ImageLoader.loadFrescoSized(personHolder.imageAvatar,
                        indexConcernData.shop.getShop_info().getBig_pic_url(), AppUtils.dpToPx(context, 45));
                personHolder.textFansCount.setText(String.format(context.getString(R.string.fan_count), indexConcernData.fans));


                personHolder.btnConcern.setFollowInfo("1", indexConcernData.shop.getUser_id(), indexConcernData.shop.is_followed);
                personHolder.btnConcern.setOnFollowClickListener(aBoolean ->
                        onConcernRecommendItemClick.onShopFollowClick(aBoolean, indexConcernData.shop.getShop_info()));
                personHolder.imageAvatar.setOnClickListener(view ->
                        onConcernRecommendItemClick.onShopClick(indexConcernData.shop.getShop_info()));
            }
        }

        @Override
        public int getItemCount() {
            // Must use the same type test as onBindViewHolder, or a position could index past the
            // end of the other list.
            return type == PERSON ? authorList.size() : shopList.size();
        }
    }

    /**
     * Serves both person and shop rows. Its fields are filled by the generated view binding on
     * construction.
     */
    class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.image_rz)
        ImageView imageRz;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.btn_concern)
        FollowButton btnConcern;

        PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Follow callbacks receive the boolean the FollowButton reports, along with the author or shop
     * info of the clicked row.
     */
    public interface OnConcernRecommendItemClick {
        void onAuthorClick(Customer customer);

        void onShopClick(ShopInfo shop_info);

        void onAuthorFollowClick(boolean followed, Customer customer);

        void onShopFollowClick(boolean followed, ShopInfo brandPavilion);
    }

}
