/*
 * Runs an add-to-box flow when this text view is tapped: it tracks an event, then shows a SKU
 * picker popup for the product, loading the product first when it has no SKU list. A chosen SKU is
 * either rejected as already added up to stock, offered a replacement popup when the cart holds
 * five items, or added to the cart, and each outcome is reported through AddToBoxListener. Use
 * cases are injected from the application's user component in every constructor, so that component
 * must exist first. The view's context must be an RxAppCompatActivity, since the code casts it for
 * lifecycle binding, popups and the tip dialog.
 */
package com.zennevel.fittingroom.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.event.listener.OnBoxSkuInfoClickListener;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.dressingbox.widget.FirstBoxTipDialog;
import com.zennevel.fittingroom.ui.dressingbox.widget.SpuBoxInfoPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuReplaceItemPopupWindow;
import com.zennevel.fittingroom.util.CartManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("AppCompatCustomView")
public class AddToBoxView extends TextView {

    /**
     * Flag checked before showing the first-box tip dialog and set only after it is shown.
     */
    public static final String HAS_POP_FIRST_POPUP_KEY = "hasPopFirstPopupwindow";
    public static final String FIRST_BOX_TIP_KEY = "SHOW_FIRST_BOX_TIP";

    /**
     * Filled by the inject call in init.
     */
    @Inject
    UserStatusInteractor userStatusUseCase;
    @Inject
    AccountUseCase2 accountUseCase;
    @Inject
    GetFirstNewSpuInteractor spuDetailUseCase;
    private Context context;
    private SpuBoxInfoPopupWindow boxInfoPopup;
    private NewSpu spu;
    private SpuReplaceItemPopupWindow replacePopup;
    private BoxView boxView;
    private String confirmEventName, addEventName;
    private KProgressHUD progressHud;
    /**
     * Extra analytics properties placed before the ones the track methods append as name-value
     * pairs; the empty defaults let tracking run without the setters.
     */
    Object[] skuArgs = new Object[0], spuArgs = new Object[0];

    public interface AddToBoxListener {
        void onAddStarted();

        void onSkuAdded(List<CartInfo> cartInfoList, ImageView startPointView);

        void onReplaceSucceeded(List<CartInfo> cartInfoList, ImageView startPointView);

        void onReplaceFailed(int state);

        void onStockSubscribed();

        void onAddFailed();
    }

    private AddToBoxListener listener;


    public AddToBoxView(Context context) {
        super(context);
        init(context);
    }

    public AddToBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddToBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Injection runs before the click handler is installed, so a tap always finds the use cases
     * set.
     */
    private void init(Context context) {
        this.context = context;
        AppApplication.getInstance().getUserComponent().inject(this);
        setOnClickListener(view -> onAddClick());
    }

    public void setNewSpu(NewSpu spu) {
        this.spu = spu;
    }

    /**
     * Varargs setter that returns this, so the setters can be chained.
     */
    public AddToBoxView setSkuArgs(Object... skuArgs) {
        this.skuArgs = skuArgs;
        return this;
    }

    public AddToBoxView setSpuArgs(Object... spuArgs) {
        this.spuArgs = spuArgs;
        return this;
    }

    public AddToBoxView setConfirmEventName(String confirmEventName) {
        this.confirmEventName = confirmEventName;
        return this;
    }

    public AddToBoxView setAddEventName(String addEventName) {
        this.addEventName = addEventName;
        return this;
    }

    public AddToBoxView setListener(AddToBoxListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Copies spuArgs and appends "spu" and the id: spuArgs {"page", "home"} with id 42 gives
     * {"page", "home", "spu", "42"}. With no add event name, the event is "app" with action "add".
     */
    private void trackAddSpu(NewSpu spu) {
        Object[] properties = new Object[spuArgs.length + 2];
        System.arraycopy(spuArgs, 0, properties, 0, spuArgs.length);
        properties[spuArgs.length] = "spu";
        properties[spuArgs.length + 1] = String.valueOf(spu.id);
        if (TextUtils.isEmpty(addEventName))
            AnalyticsUtil.trackLegacy("app", "add", properties);
        else
            AnalyticsUtil.trackLegacy(addEventName, "", properties);
    }

    /**
     * Appends four entries after skuArgs; the SKU id is added as a string but the product id as
     * its raw value, and it reads the spu field, so a product must be set.
     */
    private void trackAddSku(SpuSet.Sku sku) {
        Object[] properties = new Object[skuArgs.length + 4];
        System.arraycopy(skuArgs, 0, properties, 0, skuArgs.length);
        properties[skuArgs.length] = "sku";
        properties[skuArgs.length + 1] = String.valueOf(sku.id);
        properties[skuArgs.length + 2] = "spu";
        properties[skuArgs.length + 3] = spu.id;
        if (TextUtils.isEmpty(confirmEventName))
            AnalyticsUtil.trackLegacy("confirm_add", "", properties);
        else
            AnalyticsUtil.trackLegacy(confirmEventName, "", properties);
    }

    @SuppressLint("CheckResult")
    void onAddClick() {
        // A tap does nothing until a product has been set.
        if (spu != null) {
            trackAddSpu(spu);
            if (listener != null)
                listener.onAddStarted();
            // A null SKU list means the product must be loaded before the picker can show.
            if (spu.skus != null) {
                showSkuPopup();
            } else {
                Activity context = (Activity) getContext();
                if (context != null) {
                    progressHud = KProgressHUD.create(context);
                    progressHud.show();
                }
                // The product is loaded by its id on an IO thread, delivered on the main thread,
                // and bound to the activity lifecycle. The HUD is dismissed only on error or
                // completion, not in the success handler.
                spuDetailUseCase.setCategory(spu.id)
                        .observeFirst()
                        .compose(((RxAppCompatActivity) this.context).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(spu -> {
                                    // Replaces the field, so later SKU tracking and cart adds use
                                    // the loaded product.
                                    this.spu = spu;
                                    showSkuPopup();
                                },
                                throwable -> {
                                    ThrowableExtension.printStackTrace(throwable);
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                }, () -> {
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                });
            }
        }
    }

    private void showSkuPopup() {
        // A new popup is built on every call; the field keeps the latest one for
        // setStockSubscribed.
        boxInfoPopup = new SpuBoxInfoPopupWindow(context, spu);
        boxInfoPopup.setOnBoxSkuInfoClickListener(new OnBoxSkuInfoClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onBoxSkuClicked(SpuSet.Sku sku, ImageView startPointView) {
                trackAddSku(sku);
                // When the cart already holds this SKU up to its stock, the user gets a toast and
                // the listener is told the add failed.
                if (CartManager.getInstance(context).isAlreadyAdded(sku.id, sku.stock)) {
                    ToastUtils.showShort("此商品库存"+sku.stock+"件，您已添加"+sku.stock+"件");
                    Log.e("AddToBoxView", "此商品库存"+sku.stock+"件，您已添加"+sku.stock+"件");
                    if (listener != null) listener.onAddFailed();
                } else {
                    List<CartInfo> cartInfoList = CartManager.getInstance().getCartInfoList();
                    // A full box offers to replace an item instead of adding
                    if (cartInfoList.size() == 5) {
                        replacePopup = new SpuReplaceItemPopupWindow(context);
                        replacePopup.setCartInfo(cartInfoList)
                                .setSku(sku)
                                .setSpuReplaceInterface(new SpuReplaceItemPopupWindow.SpuReplaceInterface() {
                                    @Override
                                    public void onReplaceSuccess(int replacedIndex) {
                                        if (listener != null)
                                            listener.onReplaceSucceeded(cartInfoList, startPointView);
                                    }

                                    @Override
                                    public void onReplaceFailure(int replacedIndex) {
                                        if (listener != null)
                                            listener.onReplaceFailed(replacedIndex);
                                    }
                                }).show(((Activity) context));
                    } else
                        CartManager.getInstance(context)
                                .addToCart(spu, sku)
                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(success -> {
                                    // The tip dialog needs the flag to be unset and the user to
                                    // have no box; since the flag is set only when the dialog
                                    // shows, users who have a box are checked again on later adds.
                                    if (!AppUtils.getFlag(context, HAS_POP_FIRST_POPUP_KEY)) {
                                        userStatusUseCase.getObservable()
                                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                                .subscribe(userStatus -> {
                                                    if (!userStatus.isHas_box()) {
                                                        FragmentActivity activity = (FragmentActivity)getContext();
                                                        FirstBoxTipDialog firstBoxTipDialog = FirstBoxTipDialog.newInstance();
                                                        firstBoxTipDialog.show(activity.getSupportFragmentManager(),"");
                                                        AppUtils.setFlag(context, HAS_POP_FIRST_POPUP_KEY);
                                                    }
                                                }, throwable -> ThrowableExtension.printStackTrace(throwable));
                                    }
                                    // Called right after the add succeeds; the user-status check
                                    // above runs on its own and does not delay this.
                                    if (listener != null)
                                        listener.onSkuAdded(cartInfoList, startPointView);
                                }, error -> {
                                    // A failed add reports to the listener before the stack trace
                                    // is printed.
                                    if (listener != null) {
                                        listener.onAddFailed();
                                    }
                                    ThrowableExtension.printStackTrace(error);
                                });
                }
            }

            @Override
            public void onStockSubscribe() {
                if (listener != null)
                    listener.onStockSubscribed();
            }
        });
        boxInfoPopup.show(((Activity) getContext()));
    }

    private void showBox(List<CartInfo> cartInfoList) {
        // The box view is built once and reused, with its list refreshed on each call.
        if (boxView == null) {
            boxView = new BoxView((Activity) getContext(), cartInfoList);
        }
        boxView.setCartInfoList(cartInfoList);
        boxView.showAtLocation(this, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Forwards to the latest SKU popup; does nothing before one has been shown.
     */
    public void setStockSubscribed(boolean subscribed) {
        if (boxInfoPopup != null) {
            boxInfoPopup.onStockSubscribe(subscribed);
        }
    }
}
