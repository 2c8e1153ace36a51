/*
 * Binds product search results to grid cells, each showing a composited model image, prices,
 * brand, a coupon badge and a favourite toggle. Model images are fetched by collocation id and
 * composited through a copy of the LayeredImageInteractor. They are kept in an LruCache of soft
 * references keyed by that id, and the ImageView's tag is used to drop results that arrive for a
 * recycled cell. Tapping a cell loads the collocation list and opens SpuMedelPopupWindow, while
 * tapping the favourite icon posts a collection change and redraws that row. The instance
 * registers with EventBus when constructed so favourite changes made elsewhere update matching
 * rows; set must be called before rows are bound, and clear when the adapter is dropped.
 */
package com.zennevel.fittingroom.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.view.ViewBackgroundHelper;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.event.CollectionChangedEvent;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpuAdapter extends BaseQuickAdapter<SpuV2, BaseViewHolder> {
    /**
     * Source label passed into every tracking event and into the popup window.
     */
    private String source;
    @Inject AccountUseCase2 getCurrentAccount;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    GetCollocations getByCollocationIdsV3;
    /**
     * Must be assigned through set before the first convert, which calls copy() on it for each
     * row.
     */
    public LayeredImageInteractor synthesizeBitmap;
    public GetCollocationDetail getCollocation;
    /**
     * Badge backgrounds loaded once in the constructor and shared by every coupon view: this one
     * for discount coupons, drawable_quan for amount coupons.
     */
    private Drawable drawable_zhe;
    private Drawable drawable_quan;
    /**
     * Last position handed to getItem; convert reads it to pick the row's background colour.
     */
    int position = -1;
    /**
     * Composited model bitmaps keyed by collocation id, filled only by updateImage.
     */
    LruCache<Integer, SoftReference<Bitmap>> map;
    private SensorInterface sensorInterface;
    private Activity activity;

    public SpuAdapter(String source, Activity activity, final SensorInterface sensorInterface) {
        super(R.layout.item_spu_search_result);
        this.activity = activity;
        EventBus.getDefault().register(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        this.source = source;
        this.sensorInterface = sensorInterface;
        // The budget is counted in bytes because sizeOf returns each bitmap's byte count; with a
        // 256 MB heap limit it is 32 MB.
        int medCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        map = new LruCache<Integer, SoftReference<Bitmap>>(medCacheSize) {
            // Byte count recorded when each reference is first measured, so later calls agree.
            private final Map<SoftReference<Bitmap>, Integer> sizes = new WeakHashMap<>();

            // 必须重写此方法，来测量Bitmap的大小
            @Override
            protected int sizeOf(Integer key, SoftReference<Bitmap> value) {
                Integer size = sizes.get(value);
                if (size == null) {
                    size = value.get().getByteCount();
                    sizes.put(value, size);
                }
                return size;
            }
        };

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a collocation id shows a toast instead of opening the popup.
                SpuV2 spuV2 = mData.get(position);
                if(spuV2.getCollocationIdFromArray() == null){
                    ToastUtils.showShort("没有找到这套搭配");
                }else {
                    // Logs the click with the row's position and source, then records the search
                    // result as referrer before loading the outfit.
                    sensorInterface.trackEvent("hd_click_commodity", "commodityID", spuV2.getId(), "commodityName", spuV2.getTitle(), "collocationID", spuV2.getCollocationIdFromArray(), "position", position, "source", source);
                    sensorInterface.getSensors().trackEvent("reftype","searchResult","refid",String.valueOf(spuV2.getCollocationIdFromArray()));
                    showBigMedel(spuV2.getId(), spuV2.getCollocationIdFromArray());
                }
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpuV2 spu = mData.get(position);
                spu.convert2NewSpu();
                if (view.getId() == R.id.collect) {
                    sensorInterface.trackEvent("hd_click_favorite", "commodityID", spu.getId(),
                            "commodityName", spu.getTitle(),
                            "collocationID", spu.getCollocationIdFromArray(),
                            "source", source, "strategy", spu.getItem_ctx());
                    // The request toggles the current state: is_collected 0 asks to favourite, any
                    // other value asks to remove; the row then takes its state from the response's
                    // is_valid and is redrawn.
                    postCollection.setCollectionId(spu.getCollocationIdFromArray()).setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION).setFavourite(spu.getIs_collected() == 0)
                            .getObservable().compose(RxTransformers.transformer())
                            .subscribe(next -> {
                                spu.setIs_collected(next.getIs_valid());
                                notifyItemChanged(position);
                            });
                }

            }
        });
        drawable_zhe = activity.getResources().getDrawable(R.drawable.coupon_zhe);
        drawable_quan = activity.getResources().getDrawable(R.drawable.coupon_quan);

    }

    private void showBigMedel(int mainSpuId, int collocationId) {
        // Cancellable spinner shown while the collocations load; both the success and the failure
        // path dismiss it.
        KProgressHUD progressHUD = KProgressHUD.create(mContext).setSize(115, 97)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel("请稍后...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        progressHUD.show();
        // The collocation id is passed as the query id; on success the popup opens on page 0 with
        // the tapped product as its main item.
        getByCollocationIdsV3.setSpuId(String.valueOf(collocationId)).execute((Consumer<List<NewSpu.Collocation>>) list -> {
            progressHUD.dismiss();
            SpuMedelPopupWindow spuMedelPopupWindow = new SpuMedelPopupWindow(mContext, list, source, mainSpuId, sensorInterface);
            spuMedelPopupWindow.showPage(true);
            spuMedelPopupWindow.setBiggerImageCollocationId(mainSpuId);
            spuMedelPopupWindow.setSource(source);
            spuMedelPopupWindow.setRefid(String.valueOf(collocationId));
            spuMedelPopupWindow.setSelectPage(0)
                    .setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                        @Override
                        public void onDismissClick(int source) {

                        }

                        @Override
                        public void showProgressDialog() {

                        }

                        @Override
                        public void hideProgressDialog() {

                        }

                        @Override
                        public void trackEvent(String event, Object... keyValues) {
                            sensorInterface.trackEvent(event, keyValues);
                        }

                        @Override
                        public AnalyticsTracker getSensors() {
                            return sensorInterface.getSensors();
                        }

                    }).show(activity);
        }, throwable -> {
            // On failure the stack trace is printed, a short toast is shown and the spinner
            // closed.
            ThrowableExtension.printStackTrace(throwable);
            ToastUtils.showShort("加载失败");
            progressHUD.dismiss();
        });
    }

    /**
     * Unregisters from EventBus; until this runs the bus keeps delivering CollectionChangedEvent
     * to this adapter.
     */
    public void clear() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each CollectionChangedEvent; only the first row whose
     * collocation id matches is updated, with isCollected mapped to 1 or 0, and nothing changes
     * when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLike(CollectionChangedEvent collectionChangedEvent) {
        for (int i = 0; i < mData.size(); i++) {
            SpuV2 spuV2 = mData.get(i);
            if (spuV2.getCollocationIdFromArray() != null
                    && spuV2.getCollocationIdFromArray() == collectionChangedEvent.getCollocationId()) {
                spuV2.setIs_collected(collectionChangedEvent.isCollected() ? 1 : 0);
                notifyItemChanged(mData.indexOf(spuV2));
                break;
            }
        }
    }

    /**
     * Supplies the compositor and collocation-detail use case that convert and updateImage depend
     * on; the fragment calls this before attaching the list.
     */
    public void set(LayeredImageInteractor synthesizeBitmap, GetCollocationDetail getCollocation) {
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCollocation = getCollocation;
    }

    @Nullable
    @Override
    public SpuV2 getItem(int position) {
        // Records the position as a side effect, so any caller of getItem, not only the list,
        // moves the colour index used by convert.
        this.position = position;
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpuV2 item) {
        TypedArray ta = mContext.getResources().obtainTypedArray(R.array.medel_bg);
        // The colour comes from entry position % 10 of the medel_bg array, falling back to
        // color_FDF7EC when that entry is not a resource; position 13 uses entry 3.
        helper.setBackgroundColor(R.id.medel, mContext.getResources().getColor(ta.getResourceId(position % 10, R.color.color_FDF7EC)));
        // A fresh copy per bind is handed to updateImage, which configures it with this row's
        // image.
        LayeredImageInteractor copy = synthesizeBitmap.copy();
        if (item.getCollocation_ids() != null && !item.getCollocation_ids().isEmpty()) {
            ImageView medel = helper.getView(R.id.medel);
            // The first collocation id is stored as the view's tag so updateImage can check the
            // cell still shows this id when its bitmap arrives.
            medel.setTag(item.getCollocation_ids().get(0));
            updateImage(item.getCollocation_ids().get(0), medel, copy);
        } else {
            // A recycled view drops the last item's id and model image.
            helper.setImageResource(R.id.medel, R.drawable.place_holder_image_width_170dp).setTag(R.id.medel, -1);
        }
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.price, AppUtils.formatPriceSpan(item.getDisplay_price()));
        // The struck-through old price is shown only when the sale price is non-zero and higher than
        // the displayed price; otherwise a recycled view's old price is cleared.
        if (item.getSale_price() != 0 && item.getSale_price() > item.getDisplay_price()) {
            helper.setText(R.id.old_price, AppUtils.formatPriceSpan(item.getSale_price()));
            TextView oldPrice = helper.getView(R.id.old_price);
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.old_price, "");
        }
        // Only an is_collected value of 1 shows the filled icon.
        helper.setImageResource(R.id.collect, item.getIs_collected() == 1 ? R.mipmap.choose_clothes_collected : R.mipmap.choose_clothes_uncollected);
        // Routes clicks on the favourite icon to the item-child listener set in the constructor.
        helper.addOnClickListener(R.id.collect);

        helper.setText(R.id.brand_name, item.getBrand_name());
        ViewBackgroundHelper.setShadowBackground((TextView) helper.getView(R.id.brand_name), Color.parseColor("#ffffff"), 999, Color.parseColor("#44000000"), 1, 1, 1);

        // A missing coupon or an empty coupon value hides the badge.
        if (item.getCoupon_info() == null || TextUtils.isEmpty(item.getCoupon_info().getCoupon_value())) {
            helper.setVisible(R.id.coupon, false);
        } else {
            TextView coupon = helper.getView(R.id.coupon);
            coupon.setVisibility(View.VISIBLE);
            // Discount coupons show the value as is; others get 元 appended, so a value of 10
            // becomes 10元.
            if (item.getCoupon_info().isDiscount()) {
                coupon.setText(item.getCoupon_info().getCoupon_value());
                coupon.setBackground(drawable_zhe);
            } else {
                coupon.setText(item.getCoupon_info().getCoupon_value() + "元");
                coupon.setBackground(drawable_quan);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void updateImage(final int id, final ImageView medel, final LayeredImageInteractor copy) {
        // A cached bitmap is used only while its soft reference is still set; otherwise the
        // placeholder shows until a new composite arrives.
        if (map.get(id) != null && map.get(id).get() != null) {
            medel.setImageBitmap(map.get(id).get());
            medel.setVisibility(View.VISIBLE);
        } else {
            medel.setImageResource(R.drawable.place_holder_image_width_170dp);
            // The detail request is tied to the activity's lifecycle, so the activity given to the
            // constructor must be an RxAppCompatActivity or this cast throws.
            getCollocation.copy().setCollocationId(id)
                    .getObservable()
                    .compose(((RxAppCompatActivity) activity).bindToLifecycle())
                    .compose(RxTransformers.transformerWithErrorHandling())
                    .subscribe(collocation -> {
                        // Composites with the body shadow hidden and quality 0; compositing errors
                        // are only printed.
                        copy.setImage(collocation.image).setMakeupOptions(new ImageConfig().setHideBodyShadow(true).setQuality(0)).execute(bitmap -> {
                            // the view may have been recycled for another collocation meanwhile
                            if (id == (int) medel.getTag()) {
                                medel.setImageBitmap(bitmap);
                                medel.setVisibility(View.VISIBLE);
                                // Only bitmaps that reach a still-matching view are cached.
                                map.put(id, new SoftReference<>(bitmap));
                            }
                        }, ThrowableExtension::printStackTrace);
                    });
        }
    }
}
