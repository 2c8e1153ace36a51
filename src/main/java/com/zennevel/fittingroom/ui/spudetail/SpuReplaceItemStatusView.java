/*
 * One selectable row that shows a cart item's image, size, colour and at most one status badge.
 * Each constructor inflates the item layout into this view, binds its children and makes the row
 * toggle selection on click. Each toggle reports the new state and the row's index to a
 * SpuReplaceItemListener. setCartInfo fills the row and stores the index. cancelSelect clears the
 * selection visuals without calling the listener, so the owner can deselect one row when another
 * is picked. Bindings are released when the view leaves the window.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.CartInfo;

public class SpuReplaceItemStatusView extends ConstraintLayout {
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.image)
    ImageView imageCloth;
    @BindView(R.id.text_shouqing)
    TextView textshouqing;
    @BindView(R.id.text_quehuo)
    TextView textquehuo;
    @BindView(R.id.text_buhuozhong)
    TextView textbuhuozhong;
    @BindView(R.id.text_VIP)
    TextView textVip;
    @BindView(R.id.text_size)
    TextView textClothSize;
    @BindView(R.id.text_color)
    TextView textClothColor;
    @BindView(R.id.image_selected)
    View imageSelected;
    @BindView(R.id.image_unselected)
    View imageUnSelected;
    @BindColor(R.color.color_999999)
    int color9999999;
    private SpuReplaceItemListener spuReplaceItemListener;
    private boolean isSelected = false;
    /**
     * Image target size in pixels for 65dp by 81dp, computed once in init.
     */
    private int dp65;
    private int dp81;
    /**
     * Position in the owner's list, set by setCartInfo and 0 before that.
     */
    private int index;
    private View rootView;

    public SpuReplaceItemStatusView(Context context) {
        super(context);
        init(context);
    }

    public SpuReplaceItemStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpuReplaceItemStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so the click listener below
        // covers the whole row.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.spu_replace_item_layout, this, true);
        unbinder = ButterKnife.bind(this, rootView);
        rootView.setOnClickListener(v -> onSelect());
        dp65 = AppUtils.dpToPx(context, 65.0F);
        dp81 = AppUtils.dpToPx(context, 81.0F);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bound views once the row is detached from the window.
        unbinder.unbind();
    }

    public SpuReplaceItemStatusView setSpuReplaceItemListener(SpuReplaceItemListener spuReplaceItemListener) {
        this.spuReplaceItemListener = spuReplaceItemListener;
        return this;
    }

    private void onSelect() {
        // Toggles the state. Example: tapping an unselected row shows the selected mark and
        // reports (index, true); tapping it again reports (index, false).
        isSelected = !isSelected;
        imageSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        imageUnSelected.setVisibility(!isSelected ? View.VISIBLE : View.GONE);
        if (spuReplaceItemListener != null) {
            spuReplaceItemListener.onSelected(index, isSelected);
        }
    }

    /**
     * Deliberately makes no listener call, so the owner's switching logic is not triggered again.
     */
    public void cancelSelect() {
        isSelected = false;
        imageSelected.setVisibility(View.GONE);
        imageUnSelected.setVisibility(View.VISIBLE);
    }

    public boolean setCartInfo(int index, CartInfo cartInfo) {
        this.index = index;
        // Loads the detail image resized to 65x81dp, centre-cropped, with a placeholder while
        // loading.
        Glide.with(context).load(cartInfo.getSpu_detail_image().getImage_url())
                .override(dp65, dp81)
                .centerCrop()
                .placeholder(R.drawable.cloth_placeholder).into(imageCloth);
        // Size and colour are shown only when non-empty; otherwise their visibility stays as the
        // layout sets it.
        if (!TextUtils.isEmpty(cartInfo.getSize())) {
            textClothSize.setVisibility(VISIBLE);
            textClothSize.setText(cartInfo.getSize());
        }
        if (!TextUtils.isEmpty(cartInfo.getColor())) {
            textClothColor.setVisibility(VISIBLE);
            textClothColor.setText(cartInfo.getColor());
        }
        // The badges exclude each other and are checked in order: sale_status 2, then 5, then
        // stock at or below 0, then VIP; the first match wins. Example: sale_status 5 with stock 0
        // shows only textbuhuozhong. Status 2 also greys the size and colour text.
        if (cartInfo.getSale_status() == 2) {
            textshouqing.setVisibility(VISIBLE);
            textClothColor.setTextColor(color9999999);
            textClothSize.setTextColor(color9999999);
        } else if (cartInfo.getSale_status() == 5) {
            textbuhuozhong.setVisibility(VISIBLE);
        } else if (cartInfo.getCalculatingStock() <= 0) {
            textquehuo.setVisibility(VISIBLE);
        } else if (cartInfo.isVipGoods()) {
            textVip.setVisibility(VISIBLE);
        }
        // The result comes from isOutOfSale, separately from whichever badge was chosen above.
        return cartInfo.isOutOfSale();
    }

    /**
     * Receives the row's index and its new selection state after each tap.
     */
    interface SpuReplaceItemListener {
        void onSelected(int index, boolean isSelect);
    }
}
