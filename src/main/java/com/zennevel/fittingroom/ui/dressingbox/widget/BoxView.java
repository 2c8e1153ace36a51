/*
 * A bottom popup shows up to five cart items as image slots and lets the user open a slot's detail
 * card, change its size, delete it, open the wish list, or send the box to order confirmation.
 * setCartInfoList is the redraw path: setImage fills the slots and counts available items, and
 * that count plus the mode decides which add and send controls show. Showing and hiding are tied
 * to EventBus. showAtLocation registers the popup and refreshes it, each BoxUpdatedEvent redraws
 * it, and dismiss unregisters it and cancels the detail-card timer. bindToFragment drives showing
 * and dismissing from a fragment's resume and pause events.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.event.BoxUpdatedEvent;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.baselibrary.dialog.LoadingDialog;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartInfoList;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.event.listener.OnBoxSkuInfoClickListener;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderconfirm.OrderConfirmActivity;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.widget.AddToBoxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("CheckResult")
public class BoxView extends BasePopupWindow {
    /**
     * Fewest available items needed before the send button is enabled or a box can be sent.
     */
    public static final int BOX_MIN = 2;
    private static final int BOX_CAPACITY = 5;

    /**
     * Filled by the user component's inject call in the constructor. onWishListClick reads it to
     * tell anonymous users from signed-in ones.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    AddressQuery getDefaultAddress;
    /**
     * Used by modSize to fetch the selected item's product data for the size picker.
     */
    @Inject
    GetNewSpuInteractor getNewSpu;

    @BindView(R.id.add_to_box)
    AddToBoxView addToBox;
    @BindView(R.id.blank)
    View blank;
    @BindView(R.id.detail)
    ConstraintLayout itemDetail;
    @BindView(R.id.wish_list)
    LinearLayout wishList;
    @BindView(R.id.image_send_box)
    TextView imageSendBox;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.big_image)
    SimpleDraweeView bigImage;
    /**
     * Selection markers, one per slot, in slot order. showDetail shows only the tapped slot's
     * marker.
     */
    @BindViews({R.id.indicator_1, R.id.indicator_2, R.id.indicator_3, R.id.indicator_4, R.id.indicator_5})
    List<ImageView> indicators;
    /**
     * Slot images in slot order. showDetail maps a click to a cart index through indexOf on this
     * list.
     */
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    List<SimpleDraweeView> imageList;
    @BindView(R.id.mod_size)
    ImageView modSize;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.root)
    View root;
    /**
     * Out-of-stock badges per slot, set together with vipTags by setBoxTag.
     */
    @BindViews({R.id.short_1, R.id.short_2, R.id.short_3, R.id.short_4, R.id.short_5})
    List<TextView> shortTags;
    @BindViews({R.id.vip_1, R.id.vip_2, R.id.vip_3, R.id.vip_4, R.id.vip_5})
    List<TextView> vipTags;
    @BindView(R.id.popup_add_to_box_container)
    View boxBorder;
    @BindView(R.id.selected_vip)
    TextView selectedVip;
    @BindView(R.id.selected_short)
    TextView selectedShort;

    /**
     * Source id for analytics. onSendBoxClick sends it only when it is greater than zero, so the
     * default -1 sends none.
     */
    public int sourceid = -1;


    private LoginManager loginChecker;
    /**
     * Timer that hides the detail card. It is kept so that a new tap or dismiss can cancel it.
     */
    private Disposable dismissCountdown;

    /**
     * Read by setCartInfoList. ADD shows a gray backdrop and the add control until the box is
     * full, while NORMAL shows the blank area and the send button.
     */
    private BoxMode mode = BoxMode.NORMAL;

    enum BoxMode {
        NORMAL,
        ADD,
    }

    /**
     * Analytics source tag. When it is empty, onSendBoxClick sets no source context.
     */
    private String source = "";

    /**
     * Item whose detail card was last opened. route2SpuDetail, modSize and deleteItem act on it,
     * so they rely on showDetail having set it.
     */
    private CartInfo selectedItem;
    /**
     * Items currently drawn. The list may be null or shorter than five, and setImage then shows
     * empty slots.
     */
    private List<CartInfo> cartInfoList;
    private Activity activity;

    /**
     * Sizes the popup to the full display height, or 48 px less on KITKAT and older; for example,
     * 1920 becomes 1872. The content view's layout params always get the full height. The popup
     * is as wide as the screen.
     */
    public BoxView(Activity activity, List<CartInfo> boxInfoList) {
        super(activity);
        setFinish(false);
        loginChecker = LoginManager.getInstance();
        this.activity = activity;
        cartInfoList = boxInfoList;

        // Inflating against a throwaway FrameLayout without attaching gives the root view the
        // XML's layout params, so getLayoutParams below returns a value whose height can be set.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_box, new FrameLayout(activity), false);
        ButterKnife.bind(this, view);
        // Fills the @Inject fields through BoxView_MembersInjector.
        AppApplication.getInstance().getUserComponent().inject(this);
        setContentView(view);
        ViewGroup.LayoutParams clp = getContentView().getLayoutParams();
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            this.setHeight(h - 48);
        } else {
            this.setHeight(h);
        }
        clp.height = h;
    }

    /**
     * Same binding, injection and sizing as the two-argument constructor.
     */
    public BoxView(Activity activity, List<CartInfo> boxInfoList, NewSpu newSpu) {
        super(activity);
        setFinish(false);
        loginChecker = LoginManager.getInstance();
        this.activity = activity;
        cartInfoList = boxInfoList;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_box, new FrameLayout(activity), false);
        ButterKnife.bind(this, view);
        AppApplication.getInstance().getUserComponent().inject(this);
        setContentView(view);
        ViewGroup.LayoutParams clp = getContentView().getLayoutParams();
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            this.setHeight(h - 48);
        } else {
            this.setHeight(h);
        }
        clp.height = h;
    }

    /**
     * Creates a popup from the current box items and ties it to the fragment's lifecycle until
     * STOP. On RESUME it registers with EventBus, waits 300 ms, reloads the items and shows at the
     * bottom. On PAUSE it unregisters and dismisses. The popup is returned so the caller can set
     * sourceid or the ref type.
     */
    public static BoxView bindToFragment(RxFragment frag, Activity act, String source) {
        BoxView boxView = new BoxView(act, CartManager.getInstance().getBoxItems());
        boxView.source = source;
        frag.lifecycle().compose(frag.bindUntilEvent(FragmentEvent.STOP)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FragmentEvent>() {
                    @Override
                    public void accept(FragmentEvent ev) throws Exception {
                        Logger.info(frag + " receive ev=" + ev);

                        switch (ev) {
                            case RESUME: {
                                // The guard matters because showAtLocation also registers, and
                                // EventBus throws when the same subscriber is registered twice.
                                if (!EventBus.getDefault().isRegistered(boxView)) {
                                    EventBus.getDefault().register(boxView);
                                }

                                Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        boxView.setCartInfoList(CartManager.getInstance().getBoxItems());
                                        boxView.showAtBottom(act);
                                    }
                                });
                            }
                            break;

                            case PAUSE: {
                                EventBus.getDefault().unregister(boxView);
                                boxView.dismiss();
                            }
                            break;
                        }
                    }
                });
        return boxView;
    }

    /**
     * Always makes the send button visible. It is enabled with the active color only when at least
     * BOX_MIN items are available, so 2 available enables it and 1 leaves it disabled with the
     * inactive color.
     */
    private void setSendingView(int availableCnt) {
        imageSendBox.setVisibility(View.VISIBLE);
        if (availableCnt >= BOX_MIN) {
            imageSendBox.setEnabled(true);
            imageSendBox.setBackgroundColor(Color.parseColor("#ff4b6d"));
        } else {
            imageSendBox.setEnabled(false);
            imageSendBox.setBackgroundColor(Color.parseColor("#b6b6b6"));
        }
    }

    /**
     * Replaces the list and redraws, returning this for chaining. In ADD mode, exactly five items
     * hide the add control and show send with its enabled state, and fewer items show add and hide
     * send; for example, 3 items keep the add control visible. In NORMAL mode the send button
     * always shows, enabled only with enough available items.
     */
    public BoxView setCartInfoList(List<CartInfo> cartInfoList) {
        this.cartInfoList = cartInfoList;
        int availableCnt = setImage();
        Resources res = activity.getResources();
        if (mode == BoxMode.ADD) {
            root.setBackgroundColor(res.getColor(R.color.gray_box));
            blank.setVisibility(View.GONE);
            if (cartInfoList.size() == BOX_CAPACITY) {
                addToBox.setVisibility(View.GONE);
                setSendingView(availableCnt);
            } else {
                addToBox.setVisibility(View.VISIBLE);
                imageSendBox.setVisibility(View.GONE);
            }
        } else {
            root.setBackgroundColor(res.getColor(android.R.color.transparent));
            blank.setVisibility(View.VISIBLE);
            addToBox.setVisibility(View.GONE);
            imageSendBox.setVisibility(View.VISIBLE);
            setSendingView(availableCnt);
        }
        return this;
    }

    /**
     * Fills the box slots and returns how many of the items are available.
     */
    private int setImage() {
        // Every slot is reset first: its marker is hidden, then it gets either the placeholder or
        // the item's image.
        int availableCnt = 0;
        for (int i = 0; i < BOX_CAPACITY; i++) {
            indicators.get(i).setVisibility(View.GONE);
            SimpleDraweeView imageView = imageList.get(i);
            // A slot is empty when the list is null, too short, or the item or its image URL is
            // null. For example, with three items, slots 3 and 4 get the placeholder and no
            // badges.
            if (cartInfoList == null || !(i < cartInfoList.size()) ||
                    cartInfoList.get(i) == null
                    || cartInfoList.get(i).spu_detail_image == null
                    || cartInfoList.get(i).spu_detail_image.getImage_url() == null) {
                setBoxTag(null, shortTags.get(i), vipTags.get(i));
                imageView.setActualImageResource(R.mipmap.img_box_slot);
                continue;
            }
            imageView.setPadding(0, 0, 0, 0);
            ImageLoader.loadFresco(imageView, cartInfoList.get(i).spu_detail_image.getImage_url());
            // Only available items count toward the send threshold, though unavailable ones still
            // show their image and an out-of-stock badge.
            if (cartInfoList.get(i).isAvailable) {
                availableCnt++;
            }

            setBoxTag(cartInfoList.get(i), shortTags.get(i), vipTags.get(i));
        }
        return availableCnt;
    }

    /**
     * Out-of-stock wins over VIP, so an unavailable VIP item shows only the short badge. A null
     * item hides both badges.
     */
    private void setBoxTag(CartInfo cartInfo, TextView shortTag, TextView vipTag) {
        if (cartInfo != null && !cartInfo.isAvailable) {
            shortTag.setVisibility(View.VISIBLE);
            vipTag.setVisibility(View.GONE);

        } else if (cartInfo != null && cartInfo.isVipGoods()) {
            shortTag.setVisibility(View.GONE);
            vipTag.setVisibility(View.VISIBLE);
        } else {
            shortTag.setVisibility(View.GONE);
            vipTag.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the product page for the detail card's item, so it depends on showDetail having set
     * selectedItem.
     */
    @OnClick(R.id.big_image)
    void route2SpuDetail() {
        AnalyticsUtil.trackLegacy("app", "view_item", "label", selectedItem.spu_id);
        AnalyticsUtil.setSourceContext("box_layer", "");
        SpudetailActivity.start(activity, selectedItem.spu_id);
    }

    /**
     * The wish list needs a signed-in user. Anonymous accounts go to login, others go to the
     * collection screen, and an error shows a toast.
     */
    @SuppressLint("CheckResult")
    @OnClick(R.id.wish_list)
    void onWishListClick() {
        AnalyticsUtil.trackLegacy("app", "view_favorite");
        AnalyticsUtil.setSourceContext("box_layer", "");
        getCurrentAccount.getObservable().subscribe(new Consumer<Account>() {
            @Override
            public void accept(Account account) {
                if (account instanceof AnonymousAccount) {
                    LoginActivity.start(activity);
                } else {
                    Intent intent = new Intent(activity, CollectionActivity.class);
                    activity.startActivity(intent);
                }
            }
        }, e -> ToastUtils.showShort("获取用户状态失败，请检查网络重试"));


    }

    public void setRefType(String source) {
        this.source = source;
    }

    /**
     * Records analytics, then sends through the login gate. With the vipalbum source, refid
     * repeats sourceid. The two callbacks differ: a user already signed in is asked to confirm
     * when the box is not full, while a user who just logged in goes straight to order
     * confirmation and that activity is finished.
     */
    @OnClick(R.id.image_send_box)
    void onSendBoxClick() {
        if (!TextUtils.isEmpty(source)) {
            AnalyticsUtil.setSourceContext(source, sourceid > 0 ? String.valueOf(sourceid) : null);
        }
        if ("vipalbum".equals(source)) {
            AnalyticsUtil.trackLegacy("hd_want_box", "", "source", source, "sourceid", sourceid, "reftype", "vipalbum", "refid", sourceid);
        } else if (sourceid > 0) {
            AnalyticsUtil.trackLegacy("hd_want_box", "", "source", source, "sourceid", sourceid);
        } else {
            AnalyticsUtil.trackLegacy("hd_want_box", "", "source", source);
        }

        loginChecker.loginAndProceed(activity, null, new LoginManager.LoginProceedCallback() {
            @Override
            public void onProceed() {
                // The order uses CartManager's available items, not cartInfoList, while the
                // fullness check counts every item. For example, five items with one out of stock
                // skip the dialog and send four.
                final List<CartInfo> cart = CartManager.getInstance().getAvailableItems();
                if (cart.size() < BOX_MIN) {
                    Toast.makeText(activity, "盒子中有商品缺货, 无法寄盒子", Toast.LENGTH_SHORT).show();
                } else if (cartInfoList.size() < 5) {
                    // The box is not full yet, so ask before sending it
                    SendBoxConfirmDialog dialog = new SendBoxConfirmDialog(source, sourceid);
                    dialog.onConfirmClick = view -> sendBox(cart);
                    dialog.show(activity.getFragmentManager(), "tag");
                } else {
                    sendBox(cart);
                }
            }

            @Override
            public void onLoginAndProceed(int loginResult, Activity activity) {
                final List<CartInfo> cart = CartManager.getInstance().getAvailableItems();
                if (cart.size() < BOX_MIN) {
                    Toast.makeText(activity, "盒子中有商品缺货, 无法寄盒子", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsUtil.trackLegacy("app", "box");
                    OrderConfirmActivity.start(activity, new CartInfoList(cart));
                    activity.finish();
                }
            }
        });
    }

    /**
     * Opens order confirmation with the given items. The popup and its activity stay in place.
     */
    private void sendBox(List<CartInfo> carts) {
        OrderConfirmActivity.start(activity, new CartInfoList(carts));
    }

    /**
     * Both show overloads do nothing, so showing goes through showAtBottom or showAtLocation.
     */
    @Override
    public void show(Activity activity) {
    }

    public void show(View view) {
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        // While it shows, the box redraws on each BoxUpdatedEvent (onBoxUpdated); a load that
        // ended before it registered is read here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            setCartInfoList(CartManager.getInstance().getBoxItems());
        }
        // On these phones the offset comes from the root view's bounds: x is root width minus
        // popup width and y is root height minus popup height. For example, a 1920-high root and a
        // 1920-high popup give a y of 0. Only FrameLayout, LinearLayout and RelativeLayout params
        // set the rect.
        if (AppUtils.isHuaWeiHonorPhones()) {
            View rootView = view.getRootView();
            Rect rect = null;
            if (rootView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                rect = new Rect(0, 0, rootView.getWidth(), rootView.getHeight());
            } else if (rootView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                rect = new Rect(0, 0, rootView.getWidth(), rootView.getHeight());
            } else if (rootView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                rect = new Rect(0, 0, rootView.getWidth(), rootView.getHeight());
            }
            super.showAtLocation(view, Gravity.BOTTOM, rect.right - this.getWidth(), rect.bottom - this.getHeight());
        } else {
            super.showAtLocation(view, gravity, x, y);
        }
    }

    @Override
    public void showAtBottom(Activity activity) {
        // Returns early without an activity or bound views. Otherwise it anchors to the decor view
        // so the popup sits at the bottom of the window.
        if (activity == null || imageSendBox == null) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        // After the window closes, it unregisters from EventBus, hides the detail card so the next
        // show starts without it, and cancels any pending hide timer.
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        itemDetail.setVisibility(View.GONE);
        if (dismissCountdown != null) {
            dismissCountdown.dispose();
        }
    }

    /**
     * Runs on the main thread because it touches views. It reads CartManager rather than anything
     * carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoxUpdated(BoxUpdatedEvent e) {
        setCartInfoList(CartManager.getInstance().getBoxItems());
    }

    @OnClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4, R.id.image_5})
    void showDetail(View view) {
        // position is the tapped slot's index. Only that slot's marker shows. If the slot has no
        // item, the method returns with the card and selectedItem unchanged.
        int position = imageList.indexOf(view);
        for (int i = 0; i < BOX_CAPACITY; i++) {
            if (i == position) {
                indicators.get(i).setVisibility(View.VISIBLE);
            } else {
                indicators.get(i).setVisibility(View.GONE);
            }
        }

        if (cartInfoList == null || !(cartInfoList.size() >= position + 1)) return;
        itemDetail.setVisibility(View.VISIBLE);
        // The card hides itself three seconds after each tap unless another tap restarts the
        // countdown.
        dismissAfter(3);
        selectedItem = cartInfoList.get(position);
        title.setText(selectedItem.getTitle());
        price.setText(AppUtils.formatPriceSpan(selectedItem.getDisplay_price()));
        size.setText(selectedItem.getColor() + " " + selectedItem.getSize());
        if (selectedItem.getSpu_detail_image() != null) {
            ImageLoader.loadFresco(bigImage, selectedItem.getSpu_detail_image().getImage_url());
        }

        if (selectedItem.isAvailable) {
            selectedShort.setVisibility(View.GONE);
        } else {
            selectedShort.setVisibility(View.VISIBLE);
        }

        // Uses the same badge priority as the slots, so an unavailable item shows the short badge
        // and never the VIP one.
        setBoxTag(selectedItem, selectedShort, selectedVip);

        // is_valid 0 hides the size text and the size button, which are the two click targets of
        // modSize.
        if (selectedItem.is_valid == 0) {
            size.setVisibility(View.GONE);
            modSize.setVisibility(View.GONE);
        } else {
            size.setVisibility(View.VISIBLE);
            modSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the card, shows a loading dialog and fetches the product. Success and error both
     * close the dialog first, and success opens the size picker.
     */
    @OnClick({R.id.mod_size, R.id.size})
    void modSize() {
        itemDetail.setVisibility(View.GONE);
        LoadingDialog.getInstance().show(activity);
        getNewSpu.setSpuId(selectedItem.getSpu_id()).execute(newSpu -> {
            LoadingDialog.getInstance().dismiss(activity);
            showModSizePopupWindow(newSpu);
        }, e -> {
            e.printStackTrace();
            LoadingDialog.getInstance().dismiss(activity);
            ToastUtils.showShort("获取商品信息失败，请检查网络重试");
        });
    }

    private void showModSizePopupWindow(NewSpu spu) {
        SpuBoxInfoPopupWindow spuBoxInfoPopupWindow = new SpuBoxInfoPopupWindow(activity, spu);
        spuBoxInfoPopupWindow.setOnBoxSkuInfoClickListener(new OnBoxSkuInfoClickListener() {
            @Override
            public void onBoxSkuClicked(SpuSet.Sku sku, ImageView shopbag) {
                // Refuses a sku whose stock limit is already reached in the cart. Otherwise it
                // asks CartManager to switch selectedItem to that sku, and failures are only
                // printed.
                if (CartManager.getInstance().isStockLimitReached(sku.id, sku.stock)) {
                    ToastUtils.showShort("此商品库存" + sku.stock + "件，您已添加" + sku.stock + "件");
                    Log.e("BoxView", "此商品库存" + sku.stock + "件，您已添加" + sku.stock + "件");
                } else {
                    CartManager.getInstance().changeSku(selectedItem, sku).subscribe(r -> {
                    }, Throwable::printStackTrace);
                }
            }

            @Override
            public void onStockSubscribe() {

            }
        });
        spuBoxInfoPopupWindow.show(activity);
    }

    @OnClick(R.id.delete)
    void deleteItem() {
        // Removes the detail card's item through CartManager. The returned list is not used here,
        // and a failure is logged and shown as a toast.
        AnalyticsUtil.trackLegacy("app", "del_item", "label", selectedItem.getId());
        itemDetail.setVisibility(View.GONE);
        CartManager.getInstance().remove(selectedItem).subscribe(new Consumer<List<CartInfo>>() {
            @Override
            public void accept(List<CartInfo> cartInfos) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("BoxView", "delete from box failed, " + throwable);
                Toast.makeText(activity, "无网络连接, 删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Restarts the countdown. A pending timer is disposed so that each tap gives the card the full
     * time. When the timer fires, the card and every marker are hidden.
     */
    private void dismissAfter(int second) {
        if (dismissCountdown != null) {
            dismissCountdown.dispose();
        }

        dismissCountdown = Observable.timer(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                itemDetail.setVisibility(View.GONE);
                for (ImageView indicator : indicators) {
                    indicator.setVisibility(View.GONE);
                }
            }
        });
    }
}
