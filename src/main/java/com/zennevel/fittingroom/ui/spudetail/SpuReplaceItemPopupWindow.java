/*
 * Popup that lets the user pick one of up to five cart items to replace with a given sku.
 * setCartInfo attaches a listener to one status view per cart entry and keeps selectIndex on the
 * single chosen item, deselecting the earlier choice when another is picked. The confirm text and
 * enabled state follow whether an item is selected. On confirm, with a sku set and an item chosen,
 * CartManager replaces that cart entry on an IO thread. The window then closes and reports success
 * or failure, with the index, through SpuReplaceInterface.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.util.CartManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpuReplaceItemPopupWindow extends BasePopupWindow {
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindViews({R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5})
    List<SpuReplaceItemStatusView> statusViews;
    @BindColor(R.color.color_fff03324)
    int ffff4b6d;
    @BindColor(R.color.color_b6b6b6)
    int ffb6b6b6;
    private SpuSet.Sku sku;
    /**
     * -1 means nothing is chosen. Otherwise it is the chosen status view's index, which is also
     * the cart position passed to replaceSku.
     */
    private int selectIndex = -1;
    private SpuReplaceInterface spuReplaceInterface;

    public SpuReplaceItemPopupWindow(Context context) {
        this.context = context;
        init(context, R.layout.spu_replace_popup_layout);
        unbinder = ButterKnife.bind(this, content);
    }


    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    public SpuReplaceItemPopupWindow setSku(SpuSet.Sku sku) {
        this.sku = sku;
        return this;
    }

    public SpuReplaceItemPopupWindow setSpuReplaceInterface(SpuReplaceInterface spuReplaceInterface) {
        this.spuReplaceInterface = spuReplaceInterface;
        return this;
    }

    public SpuReplaceItemPopupWindow setCartInfo(List<CartInfo> infos) {
        // Status view i gets index i and infos.get(i), so indexes reported back match list
        // positions.
        for (int i = 0; i < infos.size(); i++) {
            statusViews.get(i).setSpuReplaceItemListener((index, isSelect) -> {
                if (isSelect) {
                    // First pick: record it and enable confirm.
                    if (selectIndex == -1) {
                        selectIndex = index;
                        setTextConfirmEnable(true);
                    } else if (selectIndex != index) {
                        statusViews.get(selectIndex).cancelSelect();
                        selectIndex = index;
                        setTextConfirmEnable(true);
                    }
                } else {
                    // A false arrives when the chosen row is tapped again, so this returns to the
                    // no-choice state.
                    selectIndex = -1;
                    setTextConfirmEnable(false);
                }
            }).setCartInfo(i, infos.get(i));
        }
        return this;
    }

    private void setTextConfirmEnable(boolean enable) {
        // The label shows the selection count, 1 or 0 out of 1, and the button is enabled only
        // with a pick.
        textConfirm.setText(enable ? "替换这件 (1/1)" : "替换这件 (0/1)");
        textConfirm.setEnabled(enable);
    }

    @OnClick(R.id.btn_close)
    void onCloseClick() {
        dismiss();
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Does nothing without both a sku and a chosen item.
        if (sku != null && selectIndex != -1) {
            CartManager.getInstance()
                    .replaceSku(selectIndex, sku.id)
                    .subscribeOn(Schedulers.io())
                    .compose(((RxAppCompatActivity) context).bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        // Both outcomes close the window first, then report selectIndex to the
                        // listener.
                        dismiss();
                        if (spuReplaceInterface != null) {
                            spuReplaceInterface.onReplaceSuccess(selectIndex);
                        }
                    }, e -> {
                        dismiss();
                        if (spuReplaceInterface != null) {
                            spuReplaceInterface.onReplaceFailure(selectIndex);
                        }
                        e.printStackTrace();
                    });
        }
    }

    public interface SpuReplaceInterface {
        void onReplaceSuccess(int index);

        void onReplaceFailure(int index);
    }
}
