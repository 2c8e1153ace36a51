package com.zennevel.fittingroom.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennevel.baselibrary.event.BoxUpdatedEvent;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartSku;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The dressing box: the items chosen to try at home, kept on the device until the box is sent.
 * Each change is saved at once and posted as a BoxUpdatedEvent. The lists handed out are copies.
 */
public class CartManager {

    private static final String PREFERENCES = "dressing_box";
    private static final String KEY_ITEMS = "items";
    private static final int SALE_STATUS_ON_SALE = 1;

    private static CartManager instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final List<CartInfo> items = new ArrayList<>();
    private final List<CartInfo> syncedItems = new ArrayList<>();
    private int nextId;

    private CartManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        load();
    }

    public static CartManager getInstance() {
        return getInstance(AppApplication.getContext());
    }

    public static synchronized CartManager getInstance(Context context) {
        if (instance == null) {
            instance = new CartManager(context.getApplicationContext());
        }
        return instance;
    }

    private void load() {
        items.clear();
        List<CartInfo> saved = gson.fromJson(preferences.getString(KEY_ITEMS, "[]"), new TypeToken<List<CartInfo>>() {
        }.getType());
        if (saved != null) {
            items.addAll(saved);
        }
        for (CartInfo item : items) {
            nextId = Math.max(nextId, item.getId());
        }
    }

    private void save() {
        preferences.edit().putString(KEY_ITEMS, gson.toJson(items)).apply();
        EventBus.getDefault().post(new BoxUpdatedEvent());
    }

    public synchronized List<CartInfo> getCartInfoList() {
        return new ArrayList<>(items);
    }

    public List<CartInfo> getCartInfoItems() {
        return getCartInfoList();
    }

    public List<CartInfo> getBoxItems() {
        return getCartInfoList();
    }

    /**
     * The items that can be sent: on sale and in stock.
     */
    public synchronized List<CartInfo> getAvailableItems() {
        List<CartInfo> available = new ArrayList<>();
        for (CartInfo item : items) {
            if (item.isAvailable && !item.isOutOfSale() && item.getStock() > 0) {
                available.add(item);
            }
        }
        return available;
    }

    /**
     * The items as the last syncCart found them.
     */
    public synchronized List<CartInfo> getSyncedCartList() {
        return new ArrayList<>(syncedItems);
    }

    /**
     * True when the box already holds as many of this SKU as are in stock.
     */
    public synchronized boolean isStockLimitReached(int skuId, int stock) {
        int count = 0;
        for (CartInfo item : items) {
            if (item.getSku_id() == skuId) {
                count++;
            }
        }
        return count >= stock;
    }

    public boolean isAlreadyAdded(int skuId, int stock) {
        return isStockLimitReached(skuId, stock);
    }

    public boolean isStockFull(int skuId, int stock) {
        return isStockLimitReached(skuId, stock);
    }

    public Observable<Boolean> addToCart(NewSpu spu, SpuSet.Sku sku) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                CartInfo item = new CartInfo();
                item.setId(++nextId);
                item.setSku(toCartSku(spu, sku));
                item.setSku_id(sku.id);
                item.setSku_count(1);
                item.setSpu_id(spu.id);
                item.setStock(sku.stock);
                item.setSale_status(SALE_STATUS_ON_SALE);
                item.setSpu_detail_image(spu.detail_image);
                items.add(item);
                save();
            }
            return true;
        });
    }

    private static CartSku toCartSku(NewSpu spu, SpuSet.Sku sku) {
        CartSku cartSku = new CartSku();
        cartSku.setId(sku.id);
        cartSku.setSpu_id(spu.id);
        cartSku.setTitle(spu.title);
        cartSku.setColor(sku.color);
        cartSku.setSize(sku.size);
        cartSku.setStock(sku.stock);
        cartSku.setSale_status(SALE_STATUS_ON_SALE);
        cartSku.setSale_price(spu.sale_price);
        cartSku.setDisplay_price(spu.display_price);
        cartSku.setSpu_detail_image(spu.detail_image);
        if (spu.detail_image != null) {
            cartSku.setImage_url(spu.detail_image.getImage_url());
        }
        return cartSku;
    }

    /**
     * Puts another size or colour of the same product in the item's place.
     */
    public Observable<Boolean> changeSku(CartInfo cartInfo, SpuSet.Sku sku) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                for (CartInfo item : items) {
                    if (item.getId() == cartInfo.getId()) {
                        setSku(item, sku.id, sku.color, sku.size, sku.stock);
                    }
                }
                save();
            }
            return true;
        });
    }

    public Observable<Boolean> modifyCartSku(CartInfo cartInfo, SpuSet.Sku sku) {
        return changeSku(cartInfo, sku);
    }

    /**
     * Puts the SKU in place of the item at the given position of the box.
     */
    public Observable<Boolean> replaceSku(int index, int skuId) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                CartInfo item = items.get(index);
                setSku(item, skuId, item.getColor(), item.getSize(), item.getStock());
                save();
            }
            return true;
        });
    }

    private static void setSku(CartInfo item, int skuId, String color, String size, int stock) {
        item.setSku_id(skuId);
        if (item.getSku() != null) {
            item.getSku().setId(skuId);
            item.getSku().setColor(color);
        }
        item.setSize(size);
        item.setStock(stock);
    }

    public Observable<List<CartInfo>> remove(CartInfo cartInfo) {
        return Observable.fromCallable(() -> {
            removeCart(cartInfo);
            return getCartInfoList();
        });
    }

    public Observable<List<CartInfo>> deleteCartInfo(CartInfo cartInfo) {
        return remove(cartInfo);
    }

    public Observable<List<CartInfo>> removeCartInfo(CartInfo cartInfo) {
        return remove(cartInfo);
    }

    public synchronized void removeCart(CartInfo cartInfo) {
        Iterator<CartInfo> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == cartInfo.getId()) {
                iterator.remove();
            }
        }
        save();
    }

    /**
     * Reads the box again as it was last saved.
     */
    public Observable<Boolean> refreshCart() {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                load();
            }
            return true;
        });
    }

    /**
     * Marks the items that can be sent; those are the synced list.
     */
    public Observable<Boolean> syncCart() {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                for (CartInfo item : items) {
                    item.isAvailable = !item.isOutOfSale() && item.getStock() > 0;
                }
                syncedItems.clear();
                syncedItems.addAll(getAvailableItems());
            }
            return true;
        });
    }

    public synchronized void clear() {
        items.clear();
        syncedItems.clear();
        save();
    }
}
