/*
 * Shows a popup where the user picks one color and one size of a product and then confirms the
 * matching SKU. init inflates the layout and binds its views. It fills the header with the image,
 * title, prices, size-table link and the VIP and stock-notice marks, then builds the two tag
 * groups from the product's SKUs. A tap in either group toggles selectedColor or selectedSize and
 * rebuilds both groups, because the tags enabled in each group depend on the other selection.
 * Confirm hands the matched SKU and the product image view to the registered listener, while the
 * subscribe icon only reports taps and gets its image through onStockSubscribe.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.event.listener.OnBoxSkuInfoClickListener;
import com.zennevel.fittingroom.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SpuBoxInfoPopupWindow extends BasePopupWindow {

    @BindView(R.id.image_cloth)
    ImageView collocationImage;
    @BindView(R.id.text_spu_price)
    TextView textPrice;
    @BindView(R.id.text_ori_pirce)
    TextView textOriPirce;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.text_color)
    TextView textColor;
    @BindView(R.id.tag_group_color)
    TagGroup tagGroupColor;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.tag_group_size)
    TagGroup tagGroupSize;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.size_table_icon)
    TextView sizeTableIcon;
    @BindView(R.id.text_spu_name)
    TextView textSpuName;

    /**
     * Created on the first size-table tap and reused for every later tap.
     */
    private SizeTable sizeTable;
    private Context context;

    /**
     * Receives the confirmed SKU and subscribe taps; when it is null, confirm only dismisses and
     * the subscribe tap is only tracked.
     */
    private OnBoxSkuInfoClickListener onBoxSkuInfoClickListener;
    private NewSpu spu;
    /**
     * Distinct sizes and colors of spu.skus in first-seen order, filled once in init and not
     * changed afterwards.
     */
    private List<String> sizeList;
    private List<String> colorList;
    /**
     * Current selections, where null means nothing is picked in that group; a tag tap sets or
     * clears them, and the enable and highlight checks read them.
     */
    private String selectedColor;
    private String selectedSize;

    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.img_sku_box_info)
    ImageView bottomBar;
    @BindView(R.id.vip_triangle)
    GifImageView vipTriangle;
    @BindView(R.id.notification_subscribe)
    ImageView notificationSubscribe;

    /**
     * The context is stored before init runs, because init inflates the layout and loads resources
     * through it.
     */
    public SpuBoxInfoPopupWindow(Context context, NewSpu spu) {
        this.context = context;
        init(spu);
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity, and returns null if the
     * chain ends without one.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }

    /**
     * Views must be bound before anything touches them, and sizeList and colorList must be filled
     * before the first updateTagGroup calls iterate over them.
     */
    public void init(NewSpu spu) {
        this.spu = spu;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_sku_box_info, null);
        ButterKnife.bind(this, contentView);
        // VIP products swap the bottom bar image, and the same flag gates the bar's click in
        // onVipBarClicked.
        if(spu.isVipGoods()){
            bottomBar.setImageResource(R.mipmap.sku_tips_vip);
        }
        setFocusable(true);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_half_alpha_black)));
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        sizeList = getSizeList();
        colorList = getColorList();
        updateTagGroupSize();
        updateTagGroupColor();
        // Tapping the selected size clears it and tapping another size replaces it; both groups
        // are rebuilt because color availability depends on the chosen size.
        tagGroupSize.setTagClickListener(tag -> {
            if (tag.name.equals(selectedSize)) {
                selectedSize = null;
            } else {
                selectedSize = tag.name;
            }
            updateTagGroupSize();
            updateTagGroupColor();
        });
        tagGroupColor.setTagClickListener(tag -> {
            if (tag.name.equals(selectedColor)) {
                selectedColor = null;
            } else {
                selectedColor = tag.name;
            }
            updateTagGroupSize();
            updateTagGroupColor();
        });

        // The image is loaded into a fixed 86 x 108 dp box, converted to pixels, with a
        // placeholder shown until it arrives.
        if (spu.detail_image != null)
            Glide.with(context)
                    .load(spu.detail_image.getImage_url())
                    .centerCrop()
                    .override(AppUtils.dpToPx(context, 86), AppUtils.dpToPx(context, 108))
                    .placeholder(R.drawable.cloth_placeholder)
                    .into(collocationImage);
        textSpuName.setText(spu.title);

        textPrice.setText(AppUtils.formatPriceSpan(spu.display_price));
        textOriPirce.setText(AppUtils.formatPriceSpan(spu.sale_price));
        // The original price is hidden when it equals the display price, so the strike-through
        // only shows when the two differ.
        textOriPirce.setVisibility(AppUtils.isEqualPrice(spu.display_price, spu.sale_price) ? View.GONE : View.VISIBLE);
        AppUtils.setStrikeThrough(textOriPirce);
        // The size-table icon is shown only when the product has a non-empty measurement URL.
        if (!TextUtils.isEmpty(spu.getMeasurement_url())) {
            sizeTableIcon.setVisibility(View.VISIBLE);
            sizeTableIcon.setOnClickListener(view -> {
                if (sizeTable == null) {
                    sizeTable = SizeTable.getInstance(spu);
                }
                AnalyticsUtil.trackLegacy("app", "view_size", "label", spu.id);
                // The context passed to the constructor must be an Activity or wrap one; the
                // Activity is found by unwrapping it.
                sizeTable.show(scanForActivity(context).getFragmentManager(), "SIZE_TABLE");
            });
        } else {
            sizeTableIcon.setVisibility(View.GONE);
        }

        vipTriangle.setVisibility(spu.isVipGoods()?View.VISIBLE:View.GONE);
        // The subscribe icon is visible only when isThereSomeSkuStockBoom is true, and its first
        // image follows the product's current subscription state.
        notificationSubscribe.setVisibility(spu.isThereSomeSkuStockBoom()?View.VISIBLE:View.GONE);
        onStockSubscribe(spu.isSubscribed());
    }

    /**
     * Rebuilds every size tag: a tag is highlighted if it is the selected size, and enabled if
     * some in-stock SKU has that size and fits the selected color.
     */
    private void updateTagGroupSize() {
        List<CollocationTag> sizeTagList = new ArrayList<>();
        for (String size : sizeList) {
            sizeTagList.add(new CollocationTag(size, 0, getHighLightSizeStatus(size), getSizeEnable(size), ""));
        }
        tagGroupSize.setTagType(2)
                .setTagList(sizeTagList);
    }

    private void updateTagGroupColor() {
        List<CollocationTag> colorTagList = new ArrayList<>();
        for (String color : colorList) {
            colorTagList.add(new CollocationTag(color, 0, getHighLightColorStatus(color), getColorEnable(color), ""));
        }
        tagGroupColor.setTagType(2)
                .setTagList(colorTagList);
    }

    private boolean getHighLightStatus(String size, String color) {
        if ((selectedColor != null && selectedColor.equals(color)) ||
                (selectedSize != null && selectedSize.equals(size))) {
            return true;
        }
        return false;
    }

    private boolean getHighLightSizeStatus(String size) {
        if (selectedSize != null && selectedSize.equals(size)) {
            return true;
        }
        return false;
    }

    private boolean getHighLightColorStatus(String color) {
        if (selectedColor != null && selectedColor.equals(color)) {
            return true;
        }
        return false;
    }

    /**
     * A size is enabled if any SKU with that size has stock above zero and either no color is
     * chosen or the SKU's color is the chosen one. Example: SKUs Red/S stock 2, Red/M stock 0 and
     * Blue/M stock 5; with Red chosen S is enabled and M is not, and with no color chosen both are
     * enabled.
     */
    private boolean getSizeEnable(String size) {
        for (SpuSet.Sku sku : spu.skus) {
            if (selectedColor == null && sku.size.equals(size) && sku.stock > 0) {
                return true;
            }
            if (sku.color.equals(selectedColor) && sku.size.equals(size) && sku.stock > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as getSizeEnable, with the roles of color and size swapped.
     */
    private boolean getColorEnable(String color) {
        for (SpuSet.Sku sku : spu.skus) {
            if (selectedSize == null && sku.color.equals(color) && sku.stock > 0) {
                return true;
            }
            if (sku.size.equals(selectedSize) && sku.color.equals(color) && sku.stock > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects sizes without duplicates and keeps the order in which they first appear in
     * spu.skus.
     */
    private List<String> getSizeList() {
        List<String> sizeList = new ArrayList<>();
        String size;
        for (SpuSet.Sku sku : spu.skus) {
            size = sku.size;
            if (!sizeList.contains(size)) {
                sizeList.add(size);
            }
        }
        return sizeList;
    }

    private List<String> getColorList() {
        List<String> colorList = new ArrayList<>();
        String color;
        for (SpuSet.Sku sku : spu.skus) {
            color = sku.color;
            if (!colorList.contains(color)) {
                colorList.add(color);
            }
        }
        return colorList;
    }

    public void setOnBoxSkuInfoClickListener(OnBoxSkuInfoClickListener onBoxSkuInfoClickListener) {
        this.onBoxSkuInfoClickListener = onBoxSkuInfoClickListener;
    }

    /**
     * Opens the VIP payment route only for VIP products; for other products the tap does nothing.
     */
    @OnClick(R.id.img_sku_box_info)
    void onVipBarClicked(){
        if(spu.isVipGoods())
            RouteConstants.navigateToBoxVipPay();
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Both a color and a size must be chosen; otherwise a short toast asks for them and the
        // popup stays open.
        if (selectedColor == null || selectedSize == null) {
            Toast.makeText(context, "请选择颜色及尺码", Toast.LENGTH_SHORT).show();
        } else {
            dismiss();
            // Detaches the product image from this layout before handing it to the listener,
            // because an Android view that still has a parent cannot be added to another one.
            container.removeView(collocationImage);
            if (onBoxSkuInfoClickListener != null)
                onBoxSkuInfoClickListener.onBoxSkuClicked(getSelectedSku(), collocationImage);
        }
    }

    /**
     * Returns the first SKU whose color and size both match the selections, or null when none
     * does.
     */
    private SpuSet.Sku getSelectedSku() {
        for (SpuSet.Sku sku : spu.skus) {
            if (sku.color.equals(selectedColor) && sku.size.equals(selectedSize)) {
                return sku;
            }
        }
        return null;
    }

    @OnClick(R.id.image_close)
    void onCloseClick() {
        dismiss();
    }

    /**
     * A tap only reports to the listener. The icon changes only when onStockSubscribe is called.
     */
    @OnClick(R.id.notification_subscribe)
    void onNotificationSubscribeClick(){
        AnalyticsUtil.trackLegacy("hd_click_arrival", "", new Object[]{"source", "sku"});
        if(onBoxSkuInfoClickListener!=null){
            onBoxSkuInfoClickListener.onStockSubscribe();
        }
    }

    /**
     * Shows the subscribed or unsubscribed icon; init calls it with the product's state, and it is
     * public so callers can change the icon later.
     */
    public void onStockSubscribe(boolean subscribe){
        notificationSubscribe.setImageResource(subscribe?R.drawable.spu_detail_stock_notification_susbcribe:R.drawable.spu_detail_stock_notification_not_subscribe);
    }
}
