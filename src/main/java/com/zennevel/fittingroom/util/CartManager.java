package com.zennevel.fittingroom.util;

import android.content.Context;

import com.zennevel.baselibrary.event.BoxUpdatedEvent;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.model.order.CartInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dressing box: the pieces chosen to try at home, as the server's cart lists them (one entry a
 * piece, from OrderApi.getCheckedCartItems; the pieces of one cart entry share its id). The box is
 * loaded when first asked for and changed through the server; each change reloads it, and each
 * reload posts a BoxUpdatedEvent. The lists handed out are copies. The Observables work on the io
 * scheduler and deliver on the main thread.
 */
public class CartManager {

    private static CartManager instance;

    private final OrderApi orderApi;
    private final List<CartInfo> items = new ArrayList<>();
    private final List<CartInfo> syncedItems = new ArrayList<>();
    private boolean loaded;
    private Disposable loading;

    private CartManager(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager(AppApplication.getInstance().getAppComponent().wardrobeRepository());
        }
        return instance;
    }

    /**
     * The box is the account's, on the server, so the context is not needed.
     */
    public static CartManager getInstance(Context context) {
        return getInstance();
    }

    private static <T> Observable<T> inBackground(Observable<T> work) {
        return work.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts loading the box in the background while it is not loaded and no load is running; the
     * load's BoxUpdatedEvent tells the views to read it again.
     */
    private synchronized void loadOnce() {
        if (!loaded && (loading == null || loading.isDisposed())) {
            loading = reload().subscribeOn(Schedulers.io()).subscribe(reloaded -> {
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Reads the box from the server. A piece can be sent when it is on sale and within its sku's
     * stock (the server's list counts the stock down over the pieces of one entry).
     */
    private Observable<Boolean> reload() {
        return orderApi.getCheckedCartItems().map(pieces -> {
            synchronized (this) {
                items.clear();
                for (CartInfo piece : pieces) {
                    piece.isAvailable = !piece.isOutOfSale() && piece.getSku().getStock() > 0;
                    items.add(piece);
                }
                loaded = true;
            }
            EventBus.getDefault().post(new BoxUpdatedEvent());
            return true;
        });
    }

    public synchronized List<CartInfo> getCartInfoList() {
        loadOnce();
        return new ArrayList<>(items);
    }

    public List<CartInfo> getCartInfoItems() {
        return getCartInfoList();
    }

    public List<CartInfo> getBoxItems() {
        return getCartInfoList();
    }

    /**
     * The pieces that can be sent: on sale and in stock.
     */
    public synchronized List<CartInfo> getAvailableItems() {
        loadOnce();
        List<CartInfo> available = new ArrayList<>();
        for (CartInfo item : items) {
            if (item.isAvailable) {
                available.add(item);
            }
        }
        return available;
    }

    /**
     * The pieces that could be sent when syncCart last reloaded the box.
     */
    public synchronized List<CartInfo> getSyncedCartList() {
        return new ArrayList<>(syncedItems);
    }

    /**
     * True when the box already holds as many of this SKU as are in stock.
     */
    public synchronized boolean isStockLimitReached(int skuId, int stock) {
        loadOnce();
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
        return inBackground(add(sku.id));
    }

    private Observable<Boolean> add(int skuId) {
        return orderApi.addToCart(Collections.singletonList(new CartBody(skuId, 1))).flatMap(added -> reload());
    }

    /**
     * Sends the box back with the counts that stay, the piece's entry one less (a count of 0 when
     * none is left), and reloads it.
     */
    private Observable<Boolean> take(CartInfo piece) {
        return Observable.defer(() -> orderApi.updateCart(countsWithout(piece))).flatMap(updated -> reload());
    }

    private synchronized List<CartInfo> countsWithout(CartInfo piece) {
        Map<Integer, CartInfo> entries = new LinkedHashMap<>();
        for (CartInfo item : items) {
            CartInfo entry = entries.get(item.getId());
            if (entry == null) {
                entry = new CartInfo();
                entry.setId(item.getId());
                entries.put(item.getId(), entry);
            }
            entry.setSku_count(entry.getSku_count() + 1);
        }
        CartInfo entry = entries.get(piece.getId());
        if (entry != null) {
            entry.setSku_count(entry.getSku_count() - 1);
        }
        return new ArrayList<>(entries.values());
    }

    /**
     * Puts another size or colour in the piece's place: the new sku is added first and the piece
     * taken from the reloaded box after, so a failed add loses nothing.
     */
    private Observable<Boolean> swap(CartInfo piece, int skuId) {
        return add(skuId).flatMap(added -> take(piece));
    }

    public Observable<Boolean> changeSku(CartInfo cartInfo, SpuSet.Sku sku) {
        return inBackground(swap(cartInfo, sku.id));
    }

    public Observable<Boolean> modifyCartSku(CartInfo cartInfo, SpuSet.Sku sku) {
        return changeSku(cartInfo, sku);
    }

    /**
     * Puts the SKU in place of the piece at the given position of the box.
     */
    public Observable<Boolean> replaceSku(int index, int skuId) {
        return inBackground(Observable.defer(() -> swap(pieceAt(index), skuId)));
    }

    private synchronized CartInfo pieceAt(int index) {
        return items.get(index);
    }

    /**
     * Takes the piece out of the box and gives the box as reloaded.
     */
    public Observable<List<CartInfo>> remove(CartInfo cartInfo) {
        return inBackground(take(cartInfo).map(removed -> getCartInfoList()));
    }

    public Observable<List<CartInfo>> deleteCartInfo(CartInfo cartInfo) {
        return remove(cartInfo);
    }

    public Observable<List<CartInfo>> removeCartInfo(CartInfo cartInfo) {
        return remove(cartInfo);
    }

    public void removeCart(CartInfo cartInfo) {
        remove(cartInfo).subscribe(cartInfos -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Reads the box again from the server.
     */
    public Observable<Boolean> refreshCart() {
        return inBackground(reload());
    }

    /**
     * Reads the box again; the pieces that can be sent are the synced list.
     */
    public Observable<Boolean> syncCart() {
        return inBackground(reload().map(reloaded -> {
            synchronized (this) {
                syncedItems.clear();
                syncedItems.addAll(getAvailableItems());
            }
            return true;
        }));
    }

    /**
     * Forgets the box of the account that signs out; the next account's box is loaded when first
     * asked for.
     */
    public synchronized void clear() {
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
        items.clear();
        syncedItems.clear();
        loaded = false;
    }
}
