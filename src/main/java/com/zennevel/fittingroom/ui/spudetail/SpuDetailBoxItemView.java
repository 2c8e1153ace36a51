/*
 * A cart row view that shows one CartInfo (image, title, color and size, prices and availability
 * badges) and turns taps into cart actions. The host fills it with setCartInfo, which also reports
 * whether the row is available, and uses the chained setters for index, source and the callback
 * interface. Tapping the description loads the product through the injected interactor. It then
 * opens a popup where the user can switch sku, or subscribe to or cancel stock notifications. The
 * delete button goes to CartManager and the image opens the product screen. Results go back
 * through SpuDetailBoxItemViewInterface, and subscription changes are also posted on EventBus.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.event.listener.OnBoxSkuInfoClickListener;
import com.zennevel.fittingroom.ui.dressingbox.event.OnSkuStockSubscribeEvent;
import com.zennevel.fittingroom.ui.dressingbox.widget.SpuBoxInfoPopupWindow;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotated view fields are filled by ButterKnife in init, set to null when the view leaves
 * the window, and bound again when it returns.
 */
public class SpuDetailBoxItemView extends ConstraintLayout {
    @BindView(R.id.img_cloth)
    ImageView imgCloth;
    @BindView(R.id.text_quehuo)
    TextView textQuehuo;
    @BindView(R.id.text_buhuozhong)
    TextView textBuhuozhong;
    @BindView(R.id.text_shouqing)
    TextView textShouqing;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.text_final_pirce)
    TextView textFinalPrice;
    @BindView(R.id.text_origin_price)
    TextView textOriginPrice;
    @BindView(R.id.text_vip_goods)
    TextView textVipGoods;
    @BindView(R.id.divider)
    View divider;

    /**
     * Kept from construction and used to build the popups; the popup show calls cast it to
     * Activity, so they need an Activity context.
     */
    private Context context;
    private View rootView;
    private Unbinder unbinder;
    /**
     * -1 means no position was given; onDeleteClick then skips afterDelete.
     */
    private int index = -1;
    private CartInfo cartInfo;
    /**
     * Product popup cached for the current cartInfo; setCartInfo drops it when a different object
     * arrives.
     */
    private SpuBoxInfoPopupWindow spuBoxInfoPopupWindow;
    private SpuDetailBoxItemViewInterface spuDetailBoxItemViewInterface;
    /**
     * Sent as the "source" property in the two subscription analytics events.
     */
    private String source;

    /**
     * Built anew on each subscribe tap, unlike the cancel popup below, which is cached.
     */
    private SpuStockSubscribeNotificationPopupwindow spuStockSubscribeNotificationPopupwindow;
    private CancelConfirmPopupWindow cancelStockSubscribePopupwindow;

    /**
     * Both use cases are set in init through the application component, so they exist once a
     * constructor has returned.
     */
    @Inject
    GetNewSpuInteractor getNewSpu;
    @Inject
    StockSubscribeUseCase postStockSubscribeNotification;

    public SpuDetailBoxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SpuDetailBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpuDetailBoxItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflating with this view as the parent attaches the layout's children to it, and inflate
     * then returns this view, so rootView is the view itself. Injection comes last; the click
     * handlers and onDetachedFromWindow rely on the injected use cases.
     */
    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.spu_detail_box_item_view, this);
        unbinder = ButterKnife.bind(this, rootView);
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // unbind sets the bound view fields to null and removes their click listeners;
        // onAttachedToWindow binds them again.
        unbinder.unbind();
        // The load interactor is stopped in the same step as the unbind.
        getNewSpu.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null textName shows that a detach cleared the bindings. On the first attach they are
        // still set from init, so no second binding is made.
        if (textName == null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.text_description)
    void onDescriptionClick() {
        // Taps before setCartInfo do nothing.
        if (cartInfo == null) return;
        // The popup is built once per item from the first successful load and reused afterwards.
        // A failed load leaves it null, so the next click tries again.
        if (spuBoxInfoPopupWindow == null) {
            // The product is looked up by the row's spu id. On success the popup is built with its
            // listeners and shown; on error a toast asks the user to retry.
            getNewSpu.setSpuId(cartInfo.spu_id).execute(newSpu -> {
                spuBoxInfoPopupWindow = new SpuBoxInfoPopupWindow(context, newSpu);
                spuBoxInfoPopupWindow.setOnBoxSkuInfoClickListener(new OnBoxSkuInfoClickListener() {
                    @Override
                    public void onBoxSkuClicked(SpuSet.Sku sku, ImageView imgSku) {
                        // When CartManager reports that the chosen sku's stock is already fully in
                        // the cart, a toast is shown and the cart is left unchanged.
                        if (CartManager.getInstance(context).isStockFull(sku.id, sku.stock)) {
                            ToastUtils.showShort("此商品库存" + sku.stock + "件，您已添加" + sku.stock + "件");
                            Log.e("SpuDetailBoxItemView", "此商品库存" + sku.stock + "件，您已添加" + sku.stock + "件");
                        } else {
                            // On success the host refreshes through afterModify; on failure it
                            // gets modifyFailure and the error is printed.
                            CartManager.getInstance(context).modifyCartSku(cartInfo, sku).subscribe(result -> {
                                        if (spuDetailBoxItemViewInterface != null) {
                                            spuDetailBoxItemViewInterface.afterModify();
                                        }
                                    },
                                    throwable -> {
                                        if (spuDetailBoxItemViewInterface != null) {
                                            spuDetailBoxItemViewInterface.modifyFailure();
                                        }
                                        ThrowableExtension.printStackTrace(throwable);
                                    });
                        }
                    }

                    @Override
                    public void onStockSubscribe() {
                        // The product's subscribed flag chooses between the subscribe sheet and
                        // the cancel confirmation.
                        if (!newSpu.isSubscribed()) {
                            spuStockSubscribeNotificationPopupwindow = new SpuStockSubscribeNotificationPopupwindow(context, newSpu);
                            spuStockSubscribeNotificationPopupwindow.setStockSubscribeNotificationInterface(new SpuStockSubscribeNotificationPopupwindow.StockSubscribeNotificationInterface() {
                                @Override
                                public void onBoxSkuClicked(SpuSet.Sku sku) {
                                    // Tracked for each sku chosen, before the request and whatever
                                    // its outcome.
                                    AnalyticsUtil.trackLegacy("hd_confirm_arrival", "", new Object[]{"source", source});
                                    // Subscribes only the chosen sku. On success the outer popup,
                                    // the cached product and EventBus listeners are all updated,
                                    // so the next tap takes the cancel branch. Errors are only
                                    // printed, and the state stays unsubscribed.
                                    postStockSubscribeNotification.setProductIds(new Integer[]{sku.id}).setSubscribe(true).execute(result -> {
                                        ToastUtils.showShort("订阅成功");
                                        spuBoxInfoPopupWindow.onStockSubscribe(true);
                                        newSpu.setSubscribe(true, sku.id);
                                        EventBus.getDefault().post(new OnSkuStockSubscribeEvent(sku.id, newSpu.id, true));
                                    }, ThrowableExtension::printStackTrace);
                                }
                            });
                            // The cast needs the view's context to be an Activity.
                            spuStockSubscribeNotificationPopupwindow.showAtBottom((Activity) context);
                        } else {
                            // Built once per item and kept. Its listener captures newSpu, which
                            // stays the same object because the outer popup is dropped with it.
                            if (cancelStockSubscribePopupwindow == null) {
                                cancelStockSubscribePopupwindow = new CancelConfirmPopupWindow(context, 0)
                                        .setTitle("取消订阅后，商品到货了您就\n收不到手机推送消息啦，确定取消么？")
                                        .setCancelText("取消")
                                        .setConfirmText("确定")
                                        .setCancelConfirmListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                AnalyticsUtil.trackLegacy("hd_cancel_arrival", "", new Object[]{"source", source});
                                                // Cancels every sku id the product holds as
                                                // subscribed, not just one. On success those ids are
                                                // cleared, and the event carries -500 where the
                                                // subscribe path passes a sku id.
                                                postStockSubscribeNotification.setProductIds(newSpu.getSubscribeSkuid()).setSubscribe(false).execute(result -> {
                                                    ToastUtils.showShort("已取消订阅");
                                                    spuBoxInfoPopupWindow.onStockSubscribe(false);
                                                    newSpu.setSubscribe(false, null);
                                                    EventBus.getDefault().post(new OnSkuStockSubscribeEvent(-500, newSpu.id, false));
                                                }, ThrowableExtension::printStackTrace);
                                                // The dialog closes at once and does not wait for
                                                // the request to finish.
                                                cancelStockSubscribePopupwindow.dismiss();
                                            }

                                            @Override
                                            public void onCancel() {
                                                cancelStockSubscribePopupwindow.dismiss();
                                            }
                                        });
                            }
                            cancelStockSubscribePopupwindow.show((Activity) context);
                        }
                    }
                });
                // Shown only after the load succeeds, so the first tap waits for the network;
                // later taps show the cached popup straight away.
                spuBoxInfoPopupWindow.show((Activity) getContext());
            }, throwable -> {
                ToastUtils.showShort("网络异常，请重试");
                ThrowableExtension.printStackTrace(throwable);
            });
        } else {
            spuBoxInfoPopupWindow.show((Activity) getContext());
        }
    }

    /**
     * Returns whether the item is available (not sold out, restocking or out of stock).
     */
    public boolean setCartInfo(CartInfo cartInfo, int index) {
        // The comparison is by reference. A different CartInfo object, even one with the same
        // content, drops both cached popups, so a reused row never opens the previous item's
        // product.
        if (this.cartInfo != cartInfo) {
            spuBoxInfoPopupWindow = null;
            cancelStockSubscribePopupwindow = null;
        }
        this.index = index;
        this.cartInfo = cartInfo;
        // The image is requested at 60 by 75 dp, converted to pixels, with a placeholder shown
        // while it loads.
        Glide.with(context)
                .load(cartInfo.getSpu_detail_image().getImage_url())
                .centerCrop()
                .placeholder(R.drawable.cloth_placeholder)
                .override(AppUtils.dip2px(context, 60.0F), AppUtils.dip2px(context, 75.0F))
                .into(imgCloth);
        textName.setText(cartInfo.getTitle());
        String size = cartInfo.getColor() + " " + cartInfo.getSize();
        textDescription.setText(size);
        textFinalPrice.setText(AppUtils.formatPriceSpan(cartInfo.getDisplay_price()));
        // The struck-through original price shows only when the display price is lower. For
        // example, display 199 and sale 299 shows 299 crossed out, while equal prices hide it.
        if (cartInfo.getDisplay_price() < cartInfo.getSale_price()) {
            textOriginPrice.setVisibility(VISIBLE);
            textOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textOriginPrice.setText(AppUtils.formatPriceSpan(cartInfo.getSale_price()));
        } else {
            textOriginPrice.setVisibility(GONE);
        }
        // All four badges are hidden first because the row may be reused for another item.
        textShouqing.setVisibility(GONE);
        textBuhuozhong.setVisibility(GONE);
        textQuehuo.setVisibility(GONE);
        textVipGoods.setVisibility(GONE);
        // The checks run in order and the first match wins: sale status 2, then status 5, then a
        // calculated stock of zero or less. Each shows one badge and returns false. A row with
        // status 5 and stock 0 shows only textBuhuozhong. The VIP badge is checked only for rows
        // that pass all three.
        if (cartInfo.getSale_status() == 2) {
            textShouqing.setVisibility(VISIBLE);
            return false;
        } else if (cartInfo.getSale_status() == 5) {
            textBuhuozhong.setVisibility(VISIBLE);
            return false;
        } else if (cartInfo.getCalculatingStock() <= 0) {
            textQuehuo.setVisibility(VISIBLE);
            return false;
        }
        if (cartInfo.isVipGoods()) {
            textVipGoods.setVisibility(VISIBLE);
        }
        return true;
    }

    /**
     * Returns this so it can be chained with the other setters; setCartInfo also sets the index.
     */
    public SpuDetailBoxItemView setIndex(int index) {
        this.index = index;
        return this;
    }

    public SpuDetailBoxItemView setSpuDetailBoxItemViewInterface(SpuDetailBoxItemViewInterface spuDetailBoxItemViewInterface) {
        this.spuDetailBoxItemViewInterface = spuDetailBoxItemViewInterface;
        return this;
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.btn_delete)
    void onDeleteClick() {
        // afterDelete needs both a host and an index other than -1; deleteFailure needs only a
        // host.
        CartManager.getInstance().deleteCartInfo(cartInfo)
                .subscribe(cartInfos -> {
                    if (spuDetailBoxItemViewInterface != null && index != -1) {
                        spuDetailBoxItemViewInterface.afterDelete(index);
                    }
                }, throwable -> {
                    if (spuDetailBoxItemViewInterface != null) {
                        spuDetailBoxItemViewInterface.deleteFailure();
                    }
                    ThrowableExtension.printStackTrace(throwable);
                });
    }

    @OnClick(R.id.img_cloth)
    void onClothClick() {
        // beforeClothClick fires whenever there is an item, even if navigation is then skipped
        // because the context is not an Activity. afterClothClick fires only after the product
        // screen was started.
        if (spuDetailBoxItemViewInterface != null && cartInfo != null) {
            spuDetailBoxItemViewInterface.beforeClothClick(cartInfo.spu_id);
        }
        if (cartInfo == null || !(context instanceof Activity)) return;
        SpudetailActivity.start((Activity) context, cartInfo.spu_id);
        if (spuDetailBoxItemViewInterface != null) {
            spuDetailBoxItemViewInterface.afterClothClick();
        }
    }

    /**
     * Host callbacks. Every call site skips them when no listener is set, so setting one is
     * optional.
     */
    public interface SpuDetailBoxItemViewInterface {
        void afterDelete(int index);

        void afterModify();

        void deleteFailure();

        void modifyFailure();

        void beforeClothClick(int spuId);

        void afterClothClick();
    }

    /**
     * Only hides the divider; nothing here shows it again.
     */
    public void hideDivider() {
        divider.setVisibility(GONE);
    }

    public SpuDetailBoxItemView setSource(String source) {
        this.source = source;
        return this;
    }
}
