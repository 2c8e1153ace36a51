/*
 * Renders one cart item as a row: image, title, price, color and size, plus optional stock,
 * price-drop, purchased, selection and delete indicators. Callers set flags through chained
 * setters and then call setCartInfo, which reads those flags, so the flags have to be set first.
 * User actions (select toggle, delete, stock subscribe) go with the row index to a
 * BoxStatusViewInterface, and tapping the image opens the product detail screen. The view listens
 * on the default EventBus while attached, so subscription changes made elsewhere update its bell
 * icon and the item's subscribed flag.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.ui.dressingbox.event.OnSkuStockSubscribeEvent;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class BoxStatusView extends ConstraintLayout {
    @BindView(R.id.image_cloth)
    SimpleDraweeView image;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_spu_price)
    TextView textPrice;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.layout_select)
    View layoutSelect;
    @BindView(R.id.text_select_button)
    TextView textSelectButton;
    @BindView(R.id.img_cloth_delete)
    ImageView imgClothDelete;
    @BindView(R.id.text_out_of_sale)
    TextView textOutOfSale;
    @BindView(R.id.text_stock_nervous)
    TextView textStockNervous;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.text_stock_boom)
    TextView textStockBoom;
    @BindView(R.id.text_already_buy)
    TextView textAlreadyBuy;
    @BindView(R.id.text_ori_pirce)
    TextView textOriPrice;
    @BindView(R.id.text_lower_price)
    TextView textLowerPrice;
    @BindView(R.id.text_stock_on_prepare)
    TextView textStockOnPrepare;
    @BindView(R.id.iv_vip_one)
    GifImageView iv_vip_one;
    @BindView(R.id.notification_subscribe)
    ImageView notificationSubscribe;
    private View rootView;
    private Context context;
    private Unbinder unbinder;
    /**
     * Click and event handlers read and update this same object, so selection and subscription
     * changes land on the caller's CartInfo.
     */
    private CartInfo cartInfo;
    /**
     * Position passed back in every interface callback; it is whatever setCartInfo last received.
     */
    private int index;
    private BoxStatusViewInterface boxStatusViewInterface;

    /**
     * Flags read by setCartInfo. Stock status and price-drop status are on by default and
     * purchased status is off; purchased status is checked only when stock status is off.
     */
    private boolean showClothStatus = true;
    private boolean showPriceStatus = true;
    private boolean showBuyStatus = false;

    public BoxStatusView(Context context) {
        super(context);
        init(context);
    }

    public BoxStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoxStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.item_dressing_box, this, true);
        unbinder = ButterKnife.bind(this, rootView);
        // Registers at construction and again on attach. The isRegistered checks keep the two
        // paths from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach no subscribe events arrive until the view is attached again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets showClothStatus, which controls the stock badges in setCartInfo and whether
     * onSkuStockSubscribe reacts.
     */
    public BoxStatusView setShowStockStatus(boolean showStockStatus) {
        this.showClothStatus = showStockStatus;
        return this;
    }

    public BoxStatusView setShowPriceStatus(boolean showPriceStatus) {
        this.showPriceStatus = showPriceStatus;
        return this;
    }


    /**
     * Binds the cart item; returns true when stock status is shown and the item cannot be bought.
     */
    @SuppressLint("DefaultLocale")
    public boolean setCartInfo(int index, CartInfo cartInfo) {
        this.cartInfo = cartInfo;
        this.index = index;

        boolean isUnavailable = false;

        if (showClothStatus) {
            // An item is buyable when calculated stock is positive and sale status is 1. Even
            // then, only a low-stock item changes the badges. Any other combination marks the item
            // unavailable.
            if (cartInfo.getCalculatingStock() > 0 && cartInfo.getSale_status() == 1) {
                if (cartInfo.isIs_stock_low()) {
                    textStockNervous.setVisibility(VISIBLE);
                    textOutOfSale.setVisibility(GONE);
                }
            } else {
                // For unavailable items, status 5 shows textOutOfSale and the subscribe bell,
                // status 2 shows textStockOnPrepare, and any other value shows textStockBoom.
                // Example: stock 0 with status 1 lands in the last branch.
                if (cartInfo.getSale_status() == 5) {
                    textOutOfSale.setVisibility(VISIBLE);
                    notificationSubscribe.setVisibility(VISIBLE);
                } else if (cartInfo.getSale_status() == 2) {
                    textStockOnPrepare.setVisibility(VISIBLE);
                } else {
                    textStockBoom.setVisibility(VISIBLE);
                }
                textStockNervous.setVisibility(GONE);
                // The bell drawable is set for every unavailable item, but the bell is made
                // visible only for status 5.
                showNotificationSubscribe(cartInfo.isSubscribed());
                isUnavailable = true;
            }
        } else if (showBuyStatus) {
            if (cartInfo.getStatus() == 1) {
                textAlreadyBuy.setVisibility(VISIBLE);
            }
        }

        // Without a detail image the image view is left as it was, so it keeps whatever it showed
        // before.
        if (cartInfo.getSpu_detail_image() != null) {
            ImageLoader.loadFrescoSized(image, cartInfo.getSpu_detail_image().getImage_url(), 225);
        }
        iv_vip_one.setVisibility(cartInfo.isVipGoods() ? VISIBLE : GONE);
        textName.setText(cartInfo.getTitle());
        textPrice.setText(AppUtils.formatPriceSpan(cartInfo.getDisplay_price()));
        String colorSize = cartInfo.getColor() + " " + cartInfo.getSize();
        textSize.setText(colorSize);

        // The drop label appears only when the display price is below the add price. Example: add
        // price 120 and display price 99 gives a label with the formatted 21. Otherwise the
        // original-price view is bound from the display and sale prices.
        if (showPriceStatus && cartInfo.getDisplay_price() < cartInfo.getAdd_price()) {
            textLowerPrice.setVisibility(VISIBLE);
            String lowerPrice = "降价" + AppUtils.formatPriceSpan(cartInfo.getAdd_price() - cartInfo.getDisplay_price());
            textLowerPrice.setText(lowerPrice);
        } else {
            AppUtils.bindPrice(textOriPrice, cartInfo.getDisplay_price(), cartInfo.getSale_price());
        }

        // Both selection views follow the item's selected flag, which onClothSelect later toggles.
        layoutSelect.setSelected(cartInfo.isSelected());
        textSelectButton.setSelected(cartInfo.isSelected());

        return isUnavailable;
    }

    public BoxStatusView setSelectMode(boolean isSelectMode) {
        if (isSelectMode) {
            layoutSelect.setVisibility(VISIBLE);
            textSelectButton.setVisibility(VISIBLE);
        } else {
            layoutSelect.setVisibility(GONE);
            textSelectButton.setVisibility(GONE);
        }
        return this;
    }

    public BoxStatusView setDeleteMode(boolean isDeleteMode) {
        if (isDeleteMode) {
            imgClothDelete.setVisibility(VISIBLE);
        } else {
            imgClothDelete.setVisibility(GONE);
        }
        return this;
    }

    public BoxStatusView setBoxStatusViewInterface(BoxStatusViewInterface boxStatusViewInterface) {
        this.boxStatusViewInterface = boxStatusViewInterface;
        return this;
    }

    @OnClick({R.id.layout_select, R.id.text_select_button})
    public void onClothSelect() {
        // Toggles from the view's current selected state, not from cartInfo, then writes the new
        // state back to cartInfo so the two agree.
        if (layoutSelect.isSelected()) {
            layoutSelect.setSelected(false);
            textSelectButton.setBackgroundResource(R.drawable.shape_radius_50dp_black_stroke_1px);
            textSelectButton.setTextColor(context.getResources().getColor(R.color.color_111111));
            cartInfo.setSelected(false);
        } else {
            layoutSelect.setSelected(true);
            textSelectButton.setBackgroundResource(R.drawable.shape_radius_50dp_black);
            textSelectButton.setTextColor(context.getResources().getColor(R.color.white));
            cartInfo.setSelected(true);
        }
        if (boxStatusViewInterface != null) {
            boxStatusViewInterface.onSelect(index, cartInfo, layoutSelect.isSelected());
        }
    }

    @OnClick(R.id.img_cloth_delete)
    public void onClothDelete() {
        if (boxStatusViewInterface != null) {
            // The third argument is true when calculated stock is zero or negative, and it tells
            // the listener that a delete tip is needed.
            boxStatusViewInterface.onDelete(index, cartInfo, cartInfo.getCalculatingStock() <= 0);
        }
    }

    public BoxStatusView setShowDivider(boolean isLastOne) {
        // A last row gets the background color; every other row gets white.
        divider.setBackgroundResource(isLastOne ? R.color.color_background : R.color.white);
        return this;
    }


    public BoxStatusView setShowBuyStatus(boolean showBuyStatus) {
        this.showBuyStatus = showBuyStatus;
        return this;
    }


    @OnClick(R.id.image_cloth)
    void onClothClick() {
        // Casts the context to Activity, so this view has to be created with an Activity context.
        SpudetailActivity.start((Activity) context, cartInfo.getSpu_id());
    }

    public interface BoxStatusViewInterface {
        void onSelect(int position, CartInfo cartInfo, boolean isSelect);

        void onDelete(int position, CartInfo cartInfo, boolean needDeleteTip);

        void onStockSubscribe(CartInfo cartInfo);
    }

    @OnClick(R.id.notification_subscribe)
    void onNotificationSubscribeClick() {
        if (boxStatusViewInterface != null) {
            boxStatusViewInterface.onStockSubscribe(cartInfo);
        }
    }

    public void showNotificationSubscribe(boolean subscribed) {
        // Only changes the bell drawable; setCartInfo decides whether the bell is visible.
        notificationSubscribe.setImageResource(subscribed ? R.drawable.spu_detail_stock_notification_susbcribe : R.drawable.spu_detail_stock_notification_not_subscribe);
    }

    /**
     * Events arrive on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuStockSubscribe(OnSkuStockSubscribeEvent skuStockSubscribeEvent) {
        // An event matches this row by SKU id equal to the item id or, when the event's SKU id is
        // -500, by SPU id, which matches every row of that product. Both paths apply only when
        // showClothStatus is set.
        if (showClothStatus && skuStockSubscribeEvent.getSkuid() == cartInfo.getId()) {
            showNotificationSubscribe(skuStockSubscribeEvent.isSubscribe());
            cartInfo.setSubscribed(skuStockSubscribeEvent.isSubscribe());
        }
        if (showClothStatus && skuStockSubscribeEvent.getSkuid() == -500 && skuStockSubscribeEvent.getSpuid() == cartInfo.getSpu_id()) {
            showNotificationSubscribe(skuStockSubscribeEvent.isSubscribe());
            cartInfo.setSubscribed(skuStockSubscribeEvent.isSubscribe());
        }
    }
}
