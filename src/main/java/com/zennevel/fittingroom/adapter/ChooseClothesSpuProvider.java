/*
 * Binds one product row (view type 1) in a multi-type recycler adapter and opens a collocation
 * popup when the row is clicked. On bind, the model image is reset to a background colour and
 * placeholder, then tagged with the item's collocation id. A collocation-detail request follows,
 * and when it answers, a copied layered-image loader fetches the picture on an IO thread. The
 * picture is shown on the main thread only if the view's tag still matches. A click logs an
 * analytics event, shows a progress HUD, loads the item's collocations and shows them in a single
 * popup window that is kept in a field and reused on later clicks.
 */
package com.zennevel.fittingroom.adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.DensityUtil;
import com.zennevel.base.view.ViewBackgroundHelper;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class ChooseClothesSpuProvider extends BaseItemProvider {
    /**
     * Chooses between the "tagCollection" and "findByTag" analytics sources, and decides whether
     * the popup gets a ref id; only setTagCollection changes it.
     */
    private boolean isTagCollection = false;
    private Activity activity;
    /**
     * Sized in bytes with a 20 MiB limit; an entry whose soft reference has been cleared counts as
     * zero bytes.
     */
    private LruCache<Integer, SoftReference<Bitmap>> bitmapCache;
    private GetCollocations spuUseCase;
    /**
     * Configured once in the constructor; bindItem loads through copies of it, not through this
     * instance.
     */
    private LayeredImageInteractor imageLoader;
    private SensorInterface sensorHost;
    private Drawable discountBadge;
    private Drawable cashBadge;
    private GetCollocationDetail collocationUseCase;
    /**
     * Created on the first successful click, then kept and fed new collocations on every later
     * click.
     */
    private SpuMedelPopupWindow popupWindow;
    private String refId;
    private String source;
    /**
     * String form of the collection id; stays null until setTagCollection is called, and is sent
     * as-is in click events.
     */
    String tagCollectionId;

    public ChooseClothesSpuProvider(Activity activity, LayeredImageInteractor imageLoader, GetCollocationDetail collocationDetail, SensorInterface sensorHost, GetCollocations spuUseCase) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.collocationUseCase = collocationDetail;
        this.sensorHost = sensorHost;
        // Sets the loader's options to rounded corners and a 220 x 70 dp size, converted to pixels
        // for this activity's density, before any row is bound.
        this.imageLoader.getMakeupOptions().setRoundedCorners(true).setWidth(DensityUtil.dpToPx(activity, 220.0F)).setHeight(DensityUtil.dpToPx(activity, 70.0F));
        this.imageLoader.setContext(activity);
        this.spuUseCase = spuUseCase;

        // Both coupon badges are loaded once and shared by every row: one for discount coupons and
        // one for cash coupons.
        discountBadge = activity.getResources().getDrawable(R.drawable.coupon_zhe);
        cashBadge = activity.getResources().getDrawable(R.drawable.coupon_quan);
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // 1024 * 1024 * 20 = 20,971,520, which matches the unit returned by sizeOf (bytes).
        int cacheSize = 1024 * 1024 * 20;

        bitmapCache = new LruCache<Integer, SoftReference<Bitmap>>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, SoftReference<Bitmap> bitmap) {
                return sizeOfBitmap(key, bitmap);
            }

            @Override
            protected void entryRemoved(boolean evicted, Integer key, SoftReference<Bitmap> oldValue, SoftReference<Bitmap> newValue) {
            }

            protected int sizeOfBitmap(Integer key, SoftReference<Bitmap> bitmap) {
                // Example: a 500 x 400 ARGB_8888 bitmap counts 500 * 400 * 4 = 800,000 bytes
                // against the limit.
                return bitmap.get() == null ? 0 : bitmap.get().getByteCount();
            }
        };
    }

    /**
     * Fluent setter that returns the provider so it can be chained with setSource and
     * setTagCollection.
     */
    public ChooseClothesSpuProvider setRefId(String refId) {
        this.refId = refId;
        return this;
    }

    public ChooseClothesSpuProvider setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public int viewType() {
        // Must differ from the other providers registered on the same adapter; SpuSetProvider uses
        // 2.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.list_item_choose_clothes_spu;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // Assumes the adapter routes only DataBeanX items of view type 1 here; any other object
        // throws ClassCastException.
        GetSelectSPUsResponse.DataBeanX spu = (GetSelectSPUsResponse.DataBeanX) data;
        bindItem(helper, spu, position);
    }

    /**
     * Example: setTagCollection(true, 42) switches to tag-collection mode and stores "42" as the
     * id.
     */
    public ChooseClothesSpuProvider setTagCollection(boolean b, int collectionId) {
        isTagCollection = b;
        tagCollectionId = String.valueOf(collectionId);
        return this;
    }

    public void bindItem(BaseViewHolder helper, final GetSelectSPUsResponse.DataBeanX spu, final int position) {
        // Per-bind holder that receives this row's loader copy once the collocation detail
        // arrives.
        final SpuItemState itemState = new SpuItemState(spu);
        // The root tag lets click code read back the item bound to this row.
        helper.setTag(R.id.cl_root, spu);
        ((ImageView) (helper.itemView.findViewById(R.id.iv_medel))).setImageDrawable(null);

        // position % 10 picks one of the first ten colours; for example, position 23 uses index 3.
        // If that entry is missing, color_FDF7EC is used.
        TypedArray bgColors = activity.getResources().obtainTypedArray(R.array.medel_bg);
        helper.setBackgroundColor(R.id.iv_medel, activity.getResources().getColor(bgColors
                .getResourceId(position % 10, R.color.color_FDF7EC)));
        ((ImageView) (helper.itemView.findViewById(R.id.iv_medel))).setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_image_width_170dp));
        // The tag must be set before the async request starts, so the image callback can tell
        // whether this view still shows the same item.
        helper.itemView.findViewById(R.id.iv_medel).setTag(spu.getData().getCollocation_id());

        // Each bind runs its own copy of the use case, with this row's collocation id.
        collocationUseCase.copy().setCollocationId(spu.getData().getCollocation_id()).execute(collocationDetail -> {
            // Detail for any other collocation id is ignored, so no image is loaded in that case.
            if (collocationDetail.id == spu.getData().getCollocation_id()) {
                itemState.loader = imageLoader.copy();
                // setLoaderMode writes the collocation id into the loader's filterLevel.
                itemState.setLoaderMode(collocationDetail.id);
                // The image loads on an IO thread and is delivered on the main thread, where the
                // view can be touched.
                itemState.loader.loadLayerImage(collocationDetail.image).getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            SimpleDraweeView view = (SimpleDraweeView) helper.itemView.findViewById(R.id.iv_medel);
                            // the view may have been recycled for another item while the image was loading
                            if (spu.getData().getCollocation_id() == (int) view.getTag()) {
                                Log.d("dev", "display id = " + spu.getData().getCollocation_id());
                                view.setImageBitmap(bitmap);
                            } else {
                                // Frees the pixels of a bitmap that no view will display.
                                bitmap.recycle();
                            }
                        }, throwable -> Log.w("dev", "layered image load failed", throwable));
            }
        });

        helper.setText(R.id.tv_brand, spu.getData().getBrand_name());
        // A radius of 999 gives the brand label fully rounded ends on a white fill with a
        // translucent dark border.
        ViewBackgroundHelper.setRoundedBackground(helper.itemView.findViewById(R.id.tv_brand), Color.parseColor("#ffffff"), 999, Color.parseColor("#44000000"), 1, 1, 1);

        helper.setText(R.id.tv_title, spu.getData().getTitle());

        // An is_collected of 0 shows the empty icon; any other value shows the collected icon.
        helper.setImageResource(R.id.iv_collected, spu.getData().getIs_collected() == 0 ? R.mipmap.choose_clothes_uncollected : R.mipmap.choose_clothes_collected);

        helper.setText(R.id.tv_display_price, AppUtils.formatPriceSpan(spu.getData().getDisplay_price()));
        helper.setText(R.id.tv_sale_price, AppUtils.formatPriceSpan(spu.getData().getSale_price()));
        // The second price appears only when the display and sale prices differ.
        helper.setVisible(R.id.tv_sale_price, !AppUtils.isEqualPrice(spu.getData().getDisplay_price(), spu.getData().getSale_price()));
        ((TextView) (helper.itemView.findViewById(R.id.tv_sale_price))).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The badge appears only when coupon info exists and has a non-empty value; otherwise it
        // is set to GONE, so a recycled row drops a previous badge.
        if (spu.getData().getCoupon_info() != null && !TextUtils.isEmpty(spu.getData().getCoupon_info().getCoupon_value())) {
            TextView tvCoupon = (TextView) (helper.itemView.findViewById(R.id.tv_coupon));
            tvCoupon.setVisibility(View.VISIBLE);
            if (spu.getData().getCoupon_info().isDiscount()) {
                tvCoupon.setText(spu.getData().getCoupon_info().getCoupon_value());
                tvCoupon.setBackground(discountBadge);
            } else {
                // Cash coupons get a currency suffix; for example, "10" becomes "10元".
                tvCoupon.setText(spu.getData().getCoupon_info().getCoupon_value() + "元");
                tvCoupon.setBackground(cashBadge);
            }
        } else {
            ((TextView) (helper.itemView.findViewById(R.id.tv_coupon))).setVisibility(View.GONE);
        }

        // Routes taps on the collect icon to the adapter's child-click listener instead of
        // onClick.
        helper.addOnClickListener(R.id.iv_collected);

    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        final GetSelectSPUsResponse.DataBeanX spu = (GetSelectSPUsResponse.DataBeanX) data;
        showCollocationPopup(helper, spu, position);
    }

    /**
     * Tracks the click, sets the ref type for the chosen mode, shows the HUD, then fills and shows
     * the popup once the collocations arrive.
     */
    public void showCollocationPopup(BaseViewHolder helper, GetSelectSPUsResponse.DataBeanX spu, int position) {
        // tagCollectionID is null here unless setTagCollection was called first.
        sensorHost.trackEvent("hd_click_commodity",
                "commodityID", spu.getData().getId(),
                "commodityName", spu.getData().getTitle(),
                "collocationID", spu.getData().getCollocation_id(),
                "position", position,
                "source", isTagCollection ? "tagCollection" : "findByTag",
                "tagCollectionID", this.tagCollectionId,
                "strategy", spu.getData().getItem_ctx());

        if (!isTagCollection) {
            AnalyticsTracker.getInstance().setRefType("findByTag");
        } else {
            sensorHost.getSensors().putParams(new Object[]{"reftype", "tagcollection", "refid", tagCollectionId});
        }
        // The same HUD is later driven by the popup through show/hideProgressDialog, so it must
        // stay in scope for the callback.
        final KProgressHUD hud = KProgressHUD.create(activity).setSize(115, 97).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDetailsLabel("请稍后...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
        hud.show();

        // Queries with the item's collocation id as a string; only a success consumer is passed,
        // and the HUD is dismissed inside it.
        spuUseCase.setSpuId(String.valueOf(spu.getData().getCollocation_id())).execute(new Consumer<List<NewSpu.Collocation>>() {
            @Override
            public void accept(List<NewSpu.Collocation> collocations) throws Exception {
                hud.dismiss();
                sensorHost.getSensors().setRefType("findByTag");

                // The popup is built with the first click's source and spu id; later clicks only
                // swap the collocations, and the lines below update the rest.
                if (popupWindow == null)
                    popupWindow = new SpuMedelPopupWindow(activity, collocations, isTagCollection ? "tagCollection" : "findByTag", spu.getId(), sensorHost);
                else
                    popupWindow.setCollocations(collocations);
                popupWindow.setBiggerImageCollocationId(spu.getId());
                // Outside tag-collection mode the ref id is not touched, so a reused popup keeps
                // whatever value it had.
                if (isTagCollection)
                    popupWindow.setRefid(String.valueOf(spu.getData().getCollocation_id()));
                popupWindow.showPage(false);
                popupWindow.setSource("previewCollocation");
                popupWindow.setSelectPage(0).setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                    @Override
                    public void onDismissClick(int page) {

                    }

                    @Override
                    public void showProgressDialog() {
                        // The state checks keep the HUD from being shown or dismissed twice.
                        if (!hud.isShowing()) {
                            hud.show();
                        }
                    }

                    @Override
                    public void hideProgressDialog() {
                        if (hud.isShowing()) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void trackEvent(String eventCode, Object... param) {
                        sensorHost.trackEvent(eventCode, param);
                    }

                    @Override
                    public AnalyticsTracker getSensors() {
                        return sensorHost.getSensors();
                    }
                }).show(activity);
            }
        });
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        final GetSelectSPUsResponse.DataBeanX holder = (GetSelectSPUsResponse.DataBeanX) data;
        // handleLongClick always returns true, so long clicks are consumed.
        return handleLongClick(helper, holder, position);
    }

    public boolean handleLongClick(BaseViewHolder helper, GetSelectSPUsResponse.DataBeanX holder, int position) {

        return true;
    }

    /**
     * Shared by all provider instances and bounded to 8 entries.
     */
    public static final Queue<SpuItemState> itemStatePool = new ArrayBlockingQueue<>(8);

    /**
     * Holds one row's item, its loader copy and a ready flag; it is an inner class, so each
     * instance is tied to its provider.
     */
    class SpuItemState {
        GetSelectSPUsResponse.DataBeanX spu;
        private boolean ready;
        LayeredImageInteractor loader;

        SpuItemState(GetSelectSPUsResponse.DataBeanX spu) {
            this.spu = spu;
        }

        public void setLoaderMode(int filterLevel) {
            this.loader.filterLevel = filterLevel;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
            // Mirroring is applied only when ready is true and a loader exists; setReady(false)
            // leaves the mirror setting unchanged.
            if (ready && loader != null) this.loader.setMirrored(ready);
        }

        public boolean isReady() {
            return this.ready;
        }
    }
}
