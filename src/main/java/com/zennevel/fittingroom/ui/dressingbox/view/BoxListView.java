/*
 * Shows up to five cart items as thumbnail slots, each with a delete badge, and reports taps on
 * filled slots. init inflates the layout, binds the slot views into two parallel five-element
 * lists and starts with an empty cart. setCartInfoList stores a list and redraws through
 * notifyCartChange. A tap on a slot's image or badge selects the item at that index, removes it
 * through CartManager and passes it to the delete listener. Bindings are dropped on detach and
 * redone on attach.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.ui.dressingbox.event.OnCartDeleteListener;
import com.zennevel.fittingroom.util.CartManager;

import java.util.ArrayList;
import java.util.List;

public class BoxListView extends ConstraintLayout {
    /**
     * Delete badges in slot order: index i here matches index i of imageList and of the cart list.
     */
    @BindViews({R.id.image_delete_1, R.id.image_delete_2, R.id.image_delete_3, R.id.image_delete_4, R.id.image_delete_5})
    List<View> imageDeleteList;
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<SimpleDraweeView> imageList;
    private Context context;
    /**
     * Backing list for the slots. Only its first five items are drawn or reachable by tap, and the
     * caller's list is held by reference.
     */
    private List<CartInfo> cartInfoList;
    private Unbinder unbinder;
    private OnCartDeleteListener onCartDeleteListener;

    public BoxListView(Context context) {
        super(context);
        init(context);
    }

    public BoxListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoxListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_box_list, this, true);
        unbinder = ButterKnife.bind(this);
        // Starting with an empty list keeps getCartSize and the click handler off a null list
        // until a caller supplies one, and every slot shows the add placeholder.
        setCartInfoList(new ArrayList());
    }

    public void setCartInfoList(List<CartInfo> cartInfoList) {
        this.cartInfoList = cartInfoList;
        notifyCartChange();
    }

    public void notifyCartChange() {
        // While detached the views are unbound; onAttachedToWindow redraws after rebinding.
        if (imageList == null || imageDeleteList == null) {
            return;
        }
        // The count of five matches the bound view lists. Example: with two items, slots 0 and 1
        // load images and show badges, and slots 2 to 4 show the add icon with the badge hidden.
        for (int i = 0; i < 5; i++) {
            if (i < cartInfoList.size()) {
                // Prefers the detail image URL and falls back to the SKU image when the detail
                // image or its URL is null. Both requests use size 180.
                if (cartInfoList.get(i).getSpu_detail_image() != null && cartInfoList.get(i).getSpu_detail_image().getImage_url() != null) {
                    ImageLoader.loadFrescoSized(imageList.get(i), cartInfoList.get(i).getSpu_detail_image().getImage_url(),
                        180);
                } else {
                    ImageLoader.loadFrescoSized(imageList.get(i), cartInfoList.get(i).getSku().getImage_url(),
                        180);
                }
                imageDeleteList.get(i).setVisibility(VISIBLE);
            } else {
                // Empty slots reset to the add drawable, so a thumbnail loaded earlier does not
                // stay after the list shrinks.
                imageList.get(i).setActualImageResource(R.drawable.ic_box_add);
                imageDeleteList.get(i).setVisibility(GONE);
            }
        }
    }

    public int getCartSize() {
        return cartInfoList.size();
    }

    /**
     * A slot's image and its badge share one handler, so tapping either one acts on the same item.
     */
    @OnClick({R.id.image_delete_1, R.id.image_delete_2, R.id.image_delete_3, R.id.image_delete_4, R.id.image_delete_5, R.id
        .image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    void onDeleteClick(View v) {
        CartInfo cartInfo = null;
        switch (v.getId()) {
            case R.id.image_delete_1:
            case R.id.image_1:
                // The size checks leave cartInfo null for empty slots. Example: with three items,
                // tapping image_4 finds size 3 < 4 and nothing happens.
                if (cartInfoList.size() >= 1) {
                    cartInfo = cartInfoList.get(0);
                }
                break;
            case R.id.image_delete_2:
            case R.id.image_2:
                if (cartInfoList.size() >= 2) {
                    cartInfo = cartInfoList.get(1);
                }
                break;
            case R.id.image_delete_3:
            case R.id.image_3:
                if (cartInfoList.size() >= 3) {
                    cartInfo = cartInfoList.get(2);
                }
                break;
            case R.id.image_delete_4:
            case R.id.image_4:
                if (cartInfoList.size() >= 4) {
                    cartInfo = cartInfoList.get(3);
                }
                break;
            case R.id.image_delete_5:
            case R.id.image_5:
                if (cartInfoList.size() >= 5) {
                    cartInfo = cartInfoList.get(4);
                }
                break;
        }
        // Without a listener nothing is removed, not even from CartManager.
        if (cartInfo == null || onCartDeleteListener == null) {
            return;
        }
        // The item leaves CartManager before the listener runs. The local list is not changed
        // here, so the slots redraw only when an updated list is passed to setCartInfoList.
        CartManager.getInstance(context).removeCart(cartInfo);
        onCartDeleteListener.onDelete(cartInfo);
    }

    public void setOnCartDeleteListener(OnCartDeleteListener onCartDeleteListener) {
        this.onCartDeleteListener = onCartDeleteListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds because onDetachedFromWindow unbound the views; the new Unbinder replaces the
        // one used at detach.
        unbinder = ButterKnife.bind(this);
        notifyCartChange();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding sets imageList and imageDeleteList to null, which is why notifyCartChange
        // checks them for null.
        unbinder.unbind();
    }
}
