/*
 * Popup for subscribing to restock notices. It lets the user pick a color and a size among an
 * SPU's SKUs whose stock is zero or below, then hands the matching SKU to a callback. init
 * inflates and binds the layout and builds the size and color lists. It also fills the image,
 * title, prices, size-table button and VIP marker. Each tag click toggles selectedSize or
 * selectedColor and rebuilds both tag groups, because each group's enabled state depends on the
 * other choice. Confirm needs both choices, dismisses the popup, then reports the matching SKU.
 */
package com.zennevel.fittingroom.ui.spudetail;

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
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.ui.dressingbox.widget.SizeTable;
import com.zennevel.fittingroom.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SpuStockSubscribeNotificationPopupwindow extends BasePopupWindow {
    @BindView(R.id.image_cloth)
    ImageView collocationImage;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.text_color)
    TextView textColor;
    @BindView(R.id.tag_group_color)
    TagGroup tagGroupColor;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.text_spu_name)
    TextView textSpuName;
    @BindView(R.id.text_spu_price)
    TextView textPrice;
    @BindView(R.id.text_ori_pirce)
    TextView textOriPirce;
    @BindView(R.id.tag_group_size)
    TagGroup tagGroupSize;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.size_table_icon)
    TextView sizeTableIcon;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.img_sku_box_info)
    ImageView bottomBar;
    @BindView(R.id.vip_triangle)
    GifImageView vipTriangle;
    @BindView(R.id.text_title)
    TextView textTitle;

    /**
     * Created on the first size-table click and reused on later clicks.
     */
    private SizeTable sizeTable;
    /**
     * Null means nothing is chosen in that dimension. onConfirmClick proceeds only when both are
     * non-null.
     */
    private String selectedSize, selectedColor;
    /**
     * Distinct sizes and colors taken from SKUs with stock at most zero, in first-seen order. Both
     * are built in init and read by the update methods.
     */
    private List<String> sizeList, colorList;
    private Context context;
    private NewSpu spu;
    private StockSubscribeNotificationInterface stockSubscribeNotificationInterface;

    /**
     * context must inflate layouts and resolve resources. The size-table click also casts it to
     * Activity.
     */
    public SpuStockSubscribeNotificationPopupwindow(Context context, NewSpu spu) {
        this.context = context;
        init(spu);
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until it reaches an Activity. Returns null
     * for a null context or when the chain ends without one.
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

    public void init(NewSpu spu) {
        this.spu = spu;
        selectedSize = null;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_sku_box_info, null);
        // The @BindView fields stay null until this bind, so it must come before any field use
        // below.
        ButterKnife.bind(this, view);

        setFocusable(true);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_half_alpha_black)));
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        textTitle.setText("到货通知");

        // Both lists must exist before the update calls, which iterate them.
        sizeList = getSizeList();
        colorList = getColorList();

        updateTagGroupSize();
        updateTagGroupColor();
        textConfirm.setText("订阅");

        // Tapping the selected size clears it, and tapping any other size selects it. Example:
        // tapping M sets selectedSize to M, and tapping M again sets it back to null. Both groups
        // are then rebuilt, since the size choice changes which colors are enabled.
        tagGroupSize.setTagClickListener(tag -> {
            selectedSize = tag.name.equals(selectedSize) ? null : tag.name;
            updateTagGroupSize();
            updateTagGroupColor();
        });

        tagGroupColor.setTagClickListener(tag -> {
            selectedColor = tag.name.equals(selectedColor) ? null : tag.name;
            updateTagGroupSize();
            updateTagGroupColor();
        });

        // The image loads only when detail_image exists. It is center-cropped to 86 by 108 dp,
        // with a placeholder shown while loading.
        if (spu.detail_image != null)
            Glide.with(context).load(spu.detail_image.getImage_url()).centerCrop()
                    .override(AppUtils.dpToPx(context, 86.0F), AppUtils.dpToPx(context, 108.0F)).placeholder(R.drawable.cloth_placeholder).into(collocationImage);

        textSpuName.setText(spu.title);
        textPrice.setText(AppUtils.formatPriceSpan(spu.display_price));
        textOriPirce.setText(AppUtils.formatPriceSpan(spu.sale_price));
        // The original price is hidden when AppUtils.isEqualPrice finds it equal to the display
        // price. Otherwise it is shown with a strike-through.
        textOriPirce.setVisibility(AppUtils.isEqualPrice(spu.display_price, spu.sale_price) ? View.GONE : View.VISIBLE);
        AppUtils.setStrikeThrough(textOriPirce);

        // The size-table button appears only when the measurement URL is non-empty.
        if (TextUtils.isEmpty(spu.getMeasurement_url())) {
            sizeTableIcon.setVisibility(View.GONE);
        } else {
            sizeTableIcon.setVisibility(View.VISIBLE);
            sizeTableIcon.setOnClickListener(view1 -> {
                if (sizeTable == null)
                    sizeTable = SizeTable.getInstance(spu);
                AnalyticsUtil.trackLegacy("app", "view_size", "label", spu.id);
                sizeTable.show(((Activity) context).getFragmentManager(), "SIZE_TABLE");
            });
        }

        vipTriangle.setVisibility(spu.isVipGoods() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one tag per entry of sizeList, in list order. The enabled flag comes from
     * getSizeEnable, and only the selected size is highlighted.
     */
    private void updateTagGroupSize() {
        List<CollocationTag> list = new ArrayList<>();

        for (String size : sizeList) {
            boolean enable = getSizeEnable(size);
            boolean highlet = getHighLightSizeStatus(size);
            CollocationTag tag = new CollocationTag(size, 0, highlet, enable, "");
            list.add(tag);
        }

        tagGroupSize.setTagType(2)
                .setTagList(list);
    }

    /**
     * Mirrors updateTagGroupSize for colors, using getColorEnable and the selected color.
     */
    private void updateTagGroupColor() {
        List<CollocationTag> list = new ArrayList<>();

        for (String color : colorList) {
            boolean enable = getColorEnable(color);
            boolean highlet = getHighLightColorStatus(color);
            CollocationTag tag = new CollocationTag(color, 0, highlet, enable, "");
            list.add(tag);
        }
        tagGroupColor.setTagType(2)
                .setTagList(list);
    }

    private boolean getHighLightStatus(String size, String color) {
        if (selectedColor != null && !selectedColor.equals(color))
            return false;
        if (selectedSize != null && !selectedSize.equals(size))
            return false;
        return !(selectedSize == null && selectedColor == null);
    }

    private boolean getHighLightSizeStatus(String size) {
        return selectedSize != null && selectedSize.equals(size);
    }

    private boolean getHighLightColorStatus(String color) {
        return selectedColor != null && selectedColor.equals(color);
    }

    /**
     * A size is enabled when some SKU of that size has stock at most zero and, if a color is
     * chosen, also has that color. Example: SKUs (red, M, 0) and (blue, M, 5). With blue chosen, M
     * is disabled; with red or no color chosen, M is enabled.
     */
    private boolean getSizeEnable(String size) {
        for (SpuSet.Sku sku : spu.skus) {
            if (selectedColor == null && sku.size.equals(size) && sku.stock <= 0)
                return true;

            if (sku.color.equals(selectedColor) && sku.size.equals(size) && sku.stock <= 0)
                return true;
        }
        return false;
    }

    /**
     * Same rule with the roles swapped: a color is enabled when an out-of-stock SKU has it, and
     * also the chosen size if there is one.
     */
    private boolean getColorEnable(String color) {
        for (SpuSet.Sku sku : spu.skus) {
            if (selectedSize == null && sku.color.equals(color) && sku.stock <= 0)
                return true;
            if (sku.size.equals(selectedSize) && sku.color.equals(color) && sku.stock <= 0)
                return true;
        }
        return false;
    }

    /**
     * The contains check keeps each size once, in first-occurrence order. SKUs with positive stock
     * are skipped.
     */
    private List<String> getSizeList() {
        List<String> list = new ArrayList<>();
        for (SpuSet.Sku sku : spu.skus) {
            String size = sku.size;
            if (!list.contains(size) && sku.stock <= 0) {
                list.add(size);
            }
        }
        return list;
    }

    private List<String> getColorList() {
        List<String> list = new ArrayList<>();
        for (SpuSet.Sku sku : spu.skus) {
            String color = sku.color;
            if (!list.contains(color) && sku.stock <= 0) {
                list.add(color);
            }
        }
        return list;
    }

    public void setStockSubscribeNotificationInterface(StockSubscribeNotificationInterface stockSubscribeNotificationInterface) {
        this.stockSubscribeNotificationInterface = stockSubscribeNotificationInterface;
    }

    @OnClick(R.id.img_sku_box_info)
    void onVipBarClicked() {
        // Navigates to VIP payment only for VIP goods. For other goods the tap does nothing.
        if (spu.isVipGoods()) RouteConstants.navigateToBoxVipPay();
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Missing either choice shows a toast and keeps the popup open.
        if (selectedColor == null || selectedSize == null) {
            Toast.makeText(context, "请选择颜色及尺码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The popup is dismissed before the callback runs. The callback is skipped when no
        // listener is set.
        dismiss();
        if (stockSubscribeNotificationInterface != null) {
            stockSubscribeNotificationInterface.onBoxSkuClicked(getSelectedSku());
        }
    }

    /**
     * Returns the first SKU, in spu.skus order, whose color and size both match. It returns null
     * when no SKU has that pair.
     */
    private SpuSet.Sku getSelectedSku() {
        for (SpuSet.Sku sku : spu.skus) {
            if (sku.color.equals(selectedColor) && sku.size.equals(selectedSize))
                return sku;
        }
        return null;
    }

    @OnClick(R.id.image_close)
    void onCloseClick() {
        dismiss();
    }

    public interface StockSubscribeNotificationInterface {
        void onBoxSkuClicked(SpuSet.Sku sku);
    }
}
