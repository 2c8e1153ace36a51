/*
 * Shows an outfit's purchasable items as a list grouped by shop. The SKU ids from the arguments
 * are fetched through the injected interactor and grouped by shop id into ShopGroup headers, each
 * holding GoodsItem rows. These are flattened into displayItems, the single list the adapter reads
 * for counts, view types and binding. Row buttons pass a goods item's taobaoId to AppInitializer
 * to open its details or add it to a cart.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSkuDetailBean;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.util.AppInitializer;
import com.zennevel.fittingroom.util.DensityUtil;
import com.zennevel.base.image.ImageLoader;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OutfitBuyFragment extends BaseFragment2 {

    @BindView(R.id.items)
    RecyclerView items;

    /**
     * Arguments key for the SKU ids. loadOutfitItems casts the value to Integer[], so callers must
     * store exactly that array type.
     */
    public static final String ARG_SKU_IDS = "skuids";

    @Inject
    EventBus mEventBus;
    @Inject
    OutfitGetSKUInteractor outfitGetSKUInteractor;
    /**
     * Null until the first load completes; getItemCount treats null as an empty list.
     */
    List<BuyListItem> displayItems;
    private ItemAdapter adapter;

    @Override
    protected int getTitleResId() {
        return R.string.buy;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_outfit_buy;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loading, so the list shows zero rows until displayItems
        // is filled.
        adapter = new ItemAdapter();
        items.setAdapter(adapter);
        items.setLayoutManager(new LinearLayoutManager(getContext()));
        loadOutfitItems();

    }

    private void loadOutfitItems() {
        Integer[] skuIds = (Integer[]) getArguments().get(ARG_SKU_IDS);
        outfitGetSKUInteractor.setSKUIds(skuIds).execute(outfitSkuBeans -> {
            // Keyed by shop_id, so all SKUs of one shop share a single ShopGroup. Its header uses
            // the brand name of the first SKU seen for that shop.
            Map<String, ShopGroup> shopGroupMap = new HashMap<>();
            for (OutfitSKUBean outfitSkuBean : outfitSkuBeans) {
                ShopInfo shopInfo = outfitSkuBean.getCollocation_spu().getShopowner().getShop_info();
                String shop_id = shopInfo.getShop_id();
                ShopGroup shopGroup = shopGroupMap.get(shop_id);
                if (shopGroup == null) {
                    shopGroup = new ShopGroup(shopInfo.getBrand_name());
                    shopGroupMap.put(shop_id, shopGroup);
                }
                OutfitSkuDetailBean detail = outfitSkuBean.getDetail();
                shopGroup.addGoods(new GoodsItem(detail.getTitle(), detail.getPic_url(),
                        String.valueOf(detail.getPrice()), String.valueOf(detail.getPromotion_price()),
                        outfitSkuBean.getCollocation_spu().getSpu_taobao_id()));
            }

            // Flattens each group into its header row followed by its goods. For SKUs A and C of
            // shop 1 and B of shop 2, the list is [shop 1, A, C, shop 2, B] or [shop 2, B, shop 1,
            // A, C]. Shop order follows HashMap iteration, while goods keep response order.
            displayItems = new ArrayList<>();
            for (ShopGroup shopGroup : shopGroupMap.values()) {
                displayItems.add(shopGroup);
                for (GoodsItem goodsItem : shopGroup.goods) {
                    displayItems.add(goodsItem);
                }
            }
            // displayItems is replaced wholesale, so every row is redrawn.
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // Only the fragment component injects here.
        fragmentComponent.inject(this);
    }

    /**
     * Reads the fragment's displayItems directly, so each position maps to one entry, and that
     * entry's itemType doubles as the RecyclerView view type.
     */
    class ItemAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((VH) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public int getItemViewType(int position) {
            return displayItems.get(position).itemType;
        }

        /**
         * TYPE_SHOP inflates the shop header layout; any other type inflates the goods layout.
         */
        public VH createItemViewHolder(ViewGroup parent, int viewType) {
            VH vh;
            if (viewType == BuyListItem.TYPE_SHOP) {
                View view;
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_buy_shop, parent, false);
                vh = new VH(view, viewType);
            } else {
                View view;
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_buy_goods, parent, false);
                vh = new VH(view, viewType);
            }
            return vh;
        }

        public void bindItem(VH holder, int position) {
            BuyListItem buyListItem = displayItems.get(position);
            // Every row shows its name: the brand name for a header, the item title for goods.
            holder.name.setText(buyListItem.name);
            // Prices and image are set only for goods rows; header holders may have those fields
            // null.
            if (buyListItem.itemType == BuyListItem.TYPE_GOODS) {
                GoodsItem goodsItem = (GoodsItem) buyListItem;
                // Each price string is formatted through the money_symbol string resource.
                holder.price.setText(getString(R.string.money_symbol, goodsItem.price));
                holder.promotionPrice.setText(getString(R.string.money_symbol, goodsItem.promotionPrice));
                ImageLoader.load(getContext(), holder.goodsImage, goodsItem.imageUrl);
            }
            // Only the final row gets the extra 23dp bottom margin.
            if (position == displayItems.size() - 1) {
                //last one, modify item margin
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 23f));
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows before the first load.
            return displayItems == null ? 0 : displayItems.size();
        }

        class VH extends RecyclerView.ViewHolder {

            @BindView(R.id.item_name)
            TextView name;

            @BindView(R.id.goods_price)
            @Nullable
            TextView price;

            @BindView(R.id.goods_promotion_price)
            @Nullable
            TextView promotionPrice;

            @BindView(R.id.goods_image)
            @Nullable
            ImageView goodsImage;


            @BindView(R.id.show_detail)
            @Nullable
            Button showDetail;

            @BindView(R.id.add_shop_cart)
            @Nullable
            Button addShopCart;

            private final int viewType;

            VH(View itemView, int viewType) {
                super(itemView);
                this.viewType = viewType;
                ButterKnife.bind(this, itemView);
                // Goods rows draw the original price with a strike-through, next to the promotion
                // price.
                if (viewType == BuyListItem.TYPE_GOODS) {
                    price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            @Optional
            @OnClick(R.id.show_detail)
            void showDetail() {
                // Looks up the entry at the holder's current adapter position, casts it to
                // GoodsItem and passes its taobaoId along with the fragment's activity.
                GoodsItem goodsItem = (GoodsItem) displayItems.get(getAdapterPosition());
                AppInitializer.openGoodsDetail(activity, goodsItem.taobaoId);
            }

            @Optional
            @OnClick(R.id.add_shop_cart)
            void addShopCart() {
                GoodsItem goodsItem = (GoodsItem) displayItems.get(getAdapterPosition());
                AppInitializer.addToCart(activity, goodsItem.taobaoId);
            }


        }

    }

    /**
     * Common base for list rows. itemType defaults to 0, which equals TYPE_SHOP, until a subclass
     * constructor sets it.
     */
    static class BuyListItem {

        static final int TYPE_SHOP = 0;
        static final int TYPE_GOODS = 1;

        //TYPE_SHOP or TYPE_GOODS
        protected int itemType;
        String name;

        BuyListItem(String name) {
            this.name = name;
        }
    }

    /**
     * Header row for one shop. goods keeps that shop's items in insertion order, so
     * loadOutfitItems can emit them right after the header.
     */
    static class ShopGroup extends BuyListItem {


        //for brand, name is the brand name
        //for goods, name is goods name

        List<GoodsItem> goods = new ArrayList<>();

        public ShopGroup(String name) {
            super(name);
            itemType = TYPE_SHOP;
        }

        void addGoods(GoodsItem goodsItem) {
            goods.add(goodsItem);
        }

    }

    /**
     * Goods row; both prices are held as strings already converted with String.valueOf.
     */
    private static class GoodsItem extends BuyListItem {
        String imageUrl;
        String price;
        String promotionPrice;
        String taobaoId;

        GoodsItem(String name, String imageUrl, String price, String promotionPrice, String taobaoId) {
            super(name);
            itemType = TYPE_GOODS;
            this.imageUrl = imageUrl;
            this.price = price;
            this.promotionPrice = promotionPrice;
            this.taobaoId = taobaoId;
        }

        @Override
        public String toString() {
            // Lists every field except the inherited name.
            return "Goods{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", price='" + price + '\'' +
                    ", promotionPrice='" + promotionPrice + '\'' +
                    ", taobaoId='" + taobaoId + '\'' +
                    '}';
        }
    }

}
