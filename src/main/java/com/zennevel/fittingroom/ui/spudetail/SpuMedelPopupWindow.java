/*
 * Shows a full-screen pager of collocation images: each page fetches the collocation detail,
 * builds its layered image off the main thread and keeps the bitmap in a memory-bounded cache
 * keyed by collocation id. Selecting a page rebuilds the bottom strip of product cards and the
 * favourite button for that collocation, and updates the page counter. Tapping an image slides the
 * top bar, bottom strip and counter in or out, and retries a failed load. Sharing writes the
 * current image to a PNG, uploads it and opens a share chooser, reusing the cached bitmap when
 * there is one. show() registers with EventBus and dismiss() unregisters, so dismiss events reach
 * the window only between those calls.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.UploadFileUseCase;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.vip.CollocationStateEvent;
import com.zennevel.fittingroom.ui.vip.SetWishListEvent;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;
import com.zennevel.fittingroom.widget.photoview.PhotoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpuMedelPopupWindow extends BasePopupWindow {

    @BindView(R.id.top_area)
    View topArea;
    @BindView(R.id.page)
    TextView textPage;
    @BindView(R.id.bottom_area)
    LinearLayout bottomArea;
    @BindView(R.id.btn_favourite)
    ImageView btnFavourite;
    @BindView(R.id.pager)
    ViewPager pager;
    private Context context;
    private List<NewSpu.Collocation> collocations;
    // synthesized collocation images, keyed by collocation id
    LruCache<Integer, Bitmap> medelMap;
    /**
     * Sent as "fromID" in tracked events and stored as "refid" when a product card is clicked.
     */
    private int fromId;
    private PagerCustomerAdapter pagerAdapter;
    /**
     * Sent as "from" in tracked events and stored as "reftype" when a product card is clicked.
     */
    private String from = "";
    /**
     * True while the top bar, bottom strip and counter are on screen; each image tap flips it and
     * picks the animation direction.
     */
    private boolean topShown = true;
    private String source;
    private SensorInterface sensorInterface;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    UploadFileUseCase postShareCollection;
    /**
     * The dp sizes are converted to pixels once in the constructor and used as start and end
     * offsets for the spring animations in setClick.
     */
    private float dp10;
    private float dp40;
    private float dp85;
    private float dp123;
    private float dp115;
    private float dp132;
    private float dp73;
    private float dp55;
    private SpuMedelPopupWindowInterface spuMedelPopupWindowInterface;
    private CancelConfirmPopupWindow savePicturePopupwindow;
    private ShareChoosePopupWindow spuShareChoosePopupWindow;
    private int spuid;
    /**
     * -1 means no page has been chosen through the page listener or setSelectPage yet; dismiss
     * then skips the callback, and sharing falls back to pager.getCurrentItem().
     */
    private int selectPage = -1;
    /**
     * Screen height in pixels, used as the bottom strip's off-screen position.
     */
    private int bottom;
    /**
     * A single white span reused for every counter update.
     */
    private ForegroundColorSpan colorSpan;
    private String refid = "";

    public SpuMedelPopupWindow(Context context, List<NewSpu.Collocation> collocations, String from, int fromId, SensorInterface sensorInterface) {
        init(context, R.layout.spu_medel_popupwindow);
        ButterKnife.bind(this, this.content);
        this.context = context;
        this.from = from;
        this.fromId = fromId;
        this.sensorInterface = sensorInterface;
        // Injection has to come before the next lines, which configure the injected
        // synthesizeBitmap.
        AppApplication.getInstance().getAppComponent().inject(this);
        this.collocations = collocations;
        ImageConfig imageConfig = new ImageConfig();
        imageConfig.setQuality(1).setHideBodyShadow(true).setCropEnabled(true);
        synthesizeBitmap.setMakeupOptions(imageConfig);
        // The cache budget is one eighth of the VM's maximum heap, counted in bytes through
        // sizeOf; for a 256 MB heap that is 32 MB of bitmaps before the least recently used ones
        // are dropped.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        medelMap = new LruCache<Integer, Bitmap>(maxMemory) {
            @Override
            protected int sizeOf(Integer key, Bitmap value) {
                // Null bitmaps count as zero bytes, so they never push other entries out.
                return value == null ? 0 : value.getByteCount();
            }
        };
        bottom = AppUtils.getHeightPx(context);
        pagerAdapter = new PagerCustomerAdapter();
        pagerAdapter.setCollocations(this.collocations);
        pager.setAdapter(pagerAdapter);
        // ViewPager raises a limit below 1 to 1, so the neighbouring pages are still built and
        // start loading.
        pager.setOffscreenPageLimit(0);
        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The strip is cleared before the check, so a collocation with no spu list leaves
                // it empty.
                bottomArea.removeAllViews();
                if (SpuMedelPopupWindow.this.collocations.get(position) != null && SpuMedelPopupWindow.this.collocations.get(position).getSpus() != null) {
                    initOutsideArea(context, SpuMedelPopupWindow.this.collocations.get(position));
                }
                // Resets the zoom on the view the adapter last reported as primary.
                PhotoView view = (PhotoView) pagerAdapter.getCurrentView();
                if (view != null) {
                    view.resetZoom();
                }
                selectPage = position;
                updatePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the counter is set here; the bottom strip is first built by setCollocations,
        // setSelectPage or a page change.
        updatePage(0);
        dp10 = AppUtils.dpToPx(context, 10);
        dp40 = AppUtils.dpToPx(context, 40);
        dp85 = AppUtils.dpToPx(context, 85);
        dp123 = AppUtils.dpToPx(context, 123);
        dp115 = AppUtils.dpToPx(context, 115);
        dp132 = AppUtils.dpToPx(context, 132);
        dp73 = AppUtils.dpToPx(context, 73);
        dp55 = AppUtils.dpToPx(context, 55);
    }

    /**
     * Replaces the adapter instead of updating it, so every page is rebuilt. An empty list leaves
     * the counter and bottom strip as they were.
     */
    public void setCollocations(List<NewSpu.Collocation> collocations) {
        this.collocations = collocations;
        pagerAdapter = new PagerCustomerAdapter();
        pagerAdapter.setCollocations(collocations);
        pager.setAdapter(pagerAdapter);
        if (collocations.size() > 0) {
            initOutsideArea(context, collocations.get(0));
            updatePage(0);
        }
    }

    private void updatePage(int position) {
        // The text is "current | total"; for position 9 of 12 it reads "10 | 12" and the span
        // covers characters 0 to 2, so the white colour falls on the one or two leading digits.
        SpannableString spannableString = new SpannableString((position + 1) + "" + " | " + collocations.size());
        // highlight the current page number
        if ((position + 1) < 10) {
            spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textPage.setText(spannableString);
    }

    /**
     * Moves every spu whose id matches to the front of its collocation's list, so initOutsideArea
     * gives it the larger card. The loop breaks right after changing the list, so the iterator is
     * not advanced over the modified list.
     */
    public void setBiggerImageCollocationId(int collocationId) {
        for (NewSpu.Collocation collocation : collocations) {
            for (NewSpu.CollocationSpu collocationSpu : collocation.getSpus()) {
                if (collocationSpu.getId() == collocationId) {
                    collocation.getSpus().remove(collocationSpu);
                    collocation.getSpus().add(0, collocationSpu);
                    break;
                }
            }
        }
    }

    public SpuMedelPopupWindow setSource(String source) {
        this.source = source;
        return this;
    }

    public SpuMedelPopupWindow setRefid(String refid) {
        this.refid = refid;
        return this;
    }

    /**
     * Does nothing when the page is already selected. The strip is built only when the index is
     * inside the list and the collocation has spus, before the pager is moved to that page.
     */
    public SpuMedelPopupWindow setSelectPage(int selectPage) {
        if (this.selectPage != selectPage) {
            this.selectPage = selectPage;
            if (collocations.size() > selectPage) {
                if (collocations.get(selectPage) != null && collocations.get(selectPage).getSpus() != null) {
                    initOutsideArea(context, collocations.get(selectPage));
                }
            }
            pager.setCurrentItem(selectPage);
        }
        return this;
    }

    /**
     * Shows or hides the page counter.
     */
    public SpuMedelPopupWindow showPage(boolean b) {
        textPage.setVisibility(b ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void show(Activity attachActivity) {
        // The isRegistered check keeps a second show() from registering twice, which EventBus
        // rejects.
        super.show(attachActivity);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Also bound to taps on the top area. Reports the last selected page to the host, clears the
     * bitmap cache and resets zoom before leaving EventBus.
     */
    @Override
    @OnClick(R.id.top_area)
    public void dismiss() {
        super.dismiss();
        if (spuMedelPopupWindowInterface != null && selectPage >= 0) {
            spuMedelPopupWindowInterface.onDismissClick(selectPage);
        }
        if (medelMap != null) {
            medelMap.evictAll();
        }
        if (pagerAdapter != null) {
            PhotoView view = (PhotoView) pagerAdapter.getCurrentView();
            if (view != null) {
                view.resetZoom();
            }
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the bottom strip with one card per spu, in list order. The first card uses the
     * larger layout with its animation started; the rest use the normal layout. Each card tracks a
     * click event and opens that spu's detail screen. The favourite button is pointed at this
     * collocation, replacing the listener set for the page shown before.
     */
    private void initOutsideArea(Context context, NewSpu.Collocation collocation) {
        bottomArea.removeAllViews();
        boolean big = false;
        for (NewSpu.CollocationSpu collocationSpu : collocation.getSpus()) {
            ConstraintLayout view = null;
            // the first item is shown with the larger layout
            if (!big) {
                // After the first card this stays true, so only one card per collocation is large.
                big = !big;
                view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.spu_medel_item_bigger_view, null);
                ImageView huxideng = view.findViewById(R.id.huxideng);
                // Depends on the larger layout giving this ImageView an AnimationDrawable; the
                // cast fails otherwise.
                AnimationDrawable animationDrawable = (AnimationDrawable) huxideng.getDrawable();
                animationDrawable.start();
            } else {
                view = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.spu_medel_item_view, null);
            }
            SimpleDraweeView imgCloth = view.findViewById(R.id.img_cloth);
            imgCloth.setImageURI(collocationSpu.getDetail_image_url());
            TextView price = view.findViewById(R.id.price);
            price.setText(AppUtils.formatPriceSpan(collocationSpu.getHaoda_price()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sensorInterface.trackEvent("hd_click_commodity",
                            "commodityID", collocationSpu.getId(),
                            "commodityName", collocationSpu.getTitle(),
                            "collocationID", collocation.getCollocation_id(),
                            "source", "previewCollocation",
                            "from", from,
                            "fromID", fromId);
                    // The reference type and id are stored before the detail screen starts.
                    sensorInterface.getSensors().put("reftype", from, "refid", fromId);
                    SpudetailActivity.start((Activity) context, collocationSpu.getId());
                }
            });
            bottomArea.addView(view);
        }
        btnFavourite.setImageResource(collocation.isCollected() ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
        // The tracking event is sent only when the tap adds a favourite, not when it removes one.
        btnFavourite.setOnClickListener(v -> {
            if (!collocation.isCollected()) {
                sensorInterface.trackEvent("hd_click_favoriteColl",
                        "source", "previewCollocation",
                        "from", from,
                        "collocationID", String.valueOf(collocation.getCollocation_id()),
                        "fromID", fromId);
            }
            // Requests the opposite of the current state; the icon and the collocation's flag
            // change only when the response arrives, from the server's value, so a failed request
            // leaves both as they were.
            postCollection.setFavourite(!collocation.isCollected()).setCollectionId(collocation.getCollocation_id()).setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION).execute(addCollectionResponse -> {
                btnFavourite.setImageResource(addCollectionResponse.isFavourite() ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
                collocation.setIsCollected(addCollectionResponse.isFavourite());
                ToastUtils.showShort(collocation.isCollected() ? "我也喜欢你" : "这就变心啦");
                EventBus.getDefault().post(new SetWishListEvent(collocation.getCollocation_id()));
                EventBus.getDefault().post(new CollocationStateEvent(collocation.getCollocation_id(), addCollectionResponse
                        .getIs_valid()));
            }, Throwable::printStackTrace);
        });
    }

    public SpuMedelPopupWindow setSpuMedelPopupWindowInterface(SpuMedelPopupWindowInterface spuMedelPopupWindowInterface) {
        this.spuMedelPopupWindowInterface = spuMedelPopupWindowInterface;
        return this;
    }

    /**
     * Shows the loading drawable, fetches the collocation detail, then builds the layered image on
     * an io thread and delivers it on the main thread. Success shows the bitmap, caches it and
     * installs the plain toggle listener; either failure shows the failure drawable and installs a
     * listener that retries the load.
     */
    private void initPicture(final PhotoView view, final int collocationId) {
        view.setImageResource(R.drawable.spu_medel_loading);
        getCollocation.copy().setCollocationId(collocationId).execute(collocationDetail -> synthesizeBitmap.loadLayerImage(collocationDetail.image).getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view.setImageBitmap(bitmap);
                            view.onLoadSuccess();
                            // The cache lets a rebuilt page and the share action use this bitmap
                            // without loading it again.
                            medelMap.put(collocationId, bitmap);
                            setClick(view);
                        }, error -> {
                            error.printStackTrace();
                            view.setImageResource(R.drawable.spu_medel_load_fail);
                            view.setScaleType(ImageView.ScaleType.CENTER);
                            view.onLoadFailed();
                            setClick(view, false, collocationId);
                        })
                , error -> {
                    error.printStackTrace();
                    view.setImageResource(R.drawable.spu_medel_load_fail);
                    view.setScaleType(ImageView.ScaleType.CENTER);
                    view.onLoadFailed();
                    setClick(view, false, collocationId);
                });
    }

    private void setClick(final PhotoView view) {
        setClick(view, true, 0);
    }

    /**
     * Each tap toggles the bars with spring animations between their shown and hidden offsets;
     * when isSuccess is false, the tap also starts initPicture again for collocationId. The
     * one-argument form passes true and 0, so the id is unused there.
     */
    private void setClick(final PhotoView view, final boolean isSuccess, final int collocationId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topShown = !topShown;
                if (topShown) {
                    AnimationUtil.moveLikeSpring(topArea, -dp40, dp10, true);
                    AnimationUtil.moveLikeSpring(bottomArea, bottom, bottom - dp123, true);
                    AnimationUtil.moveLikeSpring(textPage, -dp73, dp55, true);
                } else {
                    AnimationUtil.moveLikeSpring(topArea, dp10, -dp40, true);
                    AnimationUtil.moveLikeSpring(bottomArea, bottom - dp85, bottom, true);
                    AnimationUtil.moveLikeSpring(textPage, dp55, -dp73, true);
                }
                // a failed image is reloaded on tap
                if (!isSuccess)
                    initPicture(view, collocationId);
            }
        });
    }

    /**
     * Builds one zoomable PhotoView per collocation and remembers the primary page's view so the
     * window can reset its zoom.
     */
    private class PagerCustomerAdapter extends PagerAdapter {

        private List<NewSpu.Collocation> collocations = new ArrayList<>();

        private View currentView;

        /**
         * Copies the list into the adapter's own list; the collocation objects are still shared
         * with the window.
         */
        public PagerCustomerAdapter setCollocations(List<NewSpu.Collocation> collocations) {
            this.collocations.clear();
            this.collocations.addAll(collocations);
            notifyDataSetChanged();
            return this;
        }

        @Override
        public int getCount() {
            return collocations.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's object is its view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is made for every page instantiation; a cached bitmap shows at once,
            // otherwise initPicture starts loading.
            final PhotoView view = new PhotoView(context);

            view.setScaleType(ImageView.ScaleType.CENTER);
            int collocationId = collocations.get(position).getCollocation_id();
            if (medelMap.get(collocationId) != null) {
                view.setImageBitmap(medelMap.get(collocationId));
                view.onLoadSuccess();
            } else {
                initPicture(view, collocations.get(position).getCollocation_id());
            }
            view.enableZoom();
            // Installs the plain toggle listener now; a later load failure replaces it with the
            // retry listener.
            setClick(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Called by ViewPager for the page it treats as current; getCurrentView returns null
            // until the first call.
            currentView = (View) object;
        }

        public View getCurrentView() {
            return currentView;
        }
    }

    /**
     * Tracks the share tap, then saves the current collocation's image as a PNG in the app's files
     * directory and uploads it. The share chooser is created once and reused with each new
     * response. Without a cached bitmap, the detail is fetched and the image built first. Every
     * exit path after showProgressDialog hides the dialog again.
     */
    @OnClick(R.id.btn_share)
    public void onBtnShareClick() {
        if (selectPage < 0)
            selectPage = pager.getCurrentItem();
        sensorInterface.trackEvent("hd_click_share",
                "source", source,
                "collocationID", String.valueOf(collocations.get(selectPage).getCollocation_id()),
                "from", from,
                "fromID", fromId
        );
        if (collocations == null || collocations.get(selectPage) == null)
            return;
        showProgressDialog();
        Bitmap bitmap = medelMap.get(collocations.get(selectPage).getCollocation_id());
        if (bitmap != null) {
            // The same file name is used for every share, so each save overwrites the previous
            // image.
            boolean success = FileUtils.saveBitmapAsPng(bitmap, new File(context.getFilesDir(), "picture_for_medel.png").getPath());
            if (success) {
                // The share type sent is the id of the collocation's first spu.
                postShareCollection.setFile(new File(context.getFilesDir(), "picture_for_medel.png")).
                        setShareType(collocations.get(selectPage).getSpus().get(0).getId())
                        .execute(shareResponse -> {
                            if (spuShareChoosePopupWindow == null) {
                                spuShareChoosePopupWindow = new ShareChoosePopupWindow(context, shareResponse, sensorInterface);
                            } else {
                                spuShareChoosePopupWindow.setShareResponse(shareResponse);
                            }
                            spuShareChoosePopupWindow.setMedelPopupSensorParams(
                                    String.valueOf(collocations.get(selectPage).getCollocation_id()),
                                    from,
                                    String.valueOf(fromId),
                                    source);
                            hideProgressDialog();
                            spuShareChoosePopupWindow.show((Activity) context);
                        }, error -> {
                            ToastUtils.showShort("分享失败");
                            hideProgressDialog();
                            error.printStackTrace();
                        });
            } else {
                hideProgressDialog();
                ToastUtils.showShort("保存图片到本地失败");
            }
        } else {
            // This path configures the injected getCollocation directly, not a copy as initPicture
            // does.
            getCollocation.setCollocationId(collocations.get(selectPage).getCollocation_id()).execute(collocationDetail ->
                    synthesizeBitmap.loadLayerImage(collocationDetail.image).execute(loadedBitmap -> {
                        boolean success = FileUtils.saveBitmapAsPng(loadedBitmap, new File(context.getFilesDir(), "picture_for_medel.png").getPath());
                        if (success) {
                            postShareCollection.setFile(new File(context.getFilesDir(), "picture_for_medel.png")).
                                    setShareType(collocations.get(selectPage).getSpus().get(0).getId())
                                    .execute(shareResponse -> {
                                        if (spuShareChoosePopupWindow == null) {
                                            spuShareChoosePopupWindow = new ShareChoosePopupWindow(context, shareResponse, sensorInterface);
                                        } else {
                                            spuShareChoosePopupWindow.setShareResponse(shareResponse);
                                        }
                                        spuShareChoosePopupWindow.setMedelPopupSensorParams(
                                                String.valueOf(collocations.get(selectPage).getCollocation_id()),
                                                from,
                                                String.valueOf(fromId),
                                                source);
                                        hideProgressDialog();
                                        spuShareChoosePopupWindow.show((Activity) context);
                                    }, error -> {
                                        hideProgressDialog();
                                        ToastUtils.showShort("分享失败");
                                        error.printStackTrace();
                                    });
                        } else {
                            hideProgressDialog();
                            ToastUtils.showShort("保存文件到本地失败");
                        }
                        // The built bitmap is cached whether or not saving the file succeeded.
                        medelMap.put(collocations.get(selectPage).getCollocation_id(), loadedBitmap);
                    }, error -> {
                        ToastUtils.showShort("分享失败");
                        hideProgressDialog();
                        error.printStackTrace();
                    }), error -> {
                ToastUtils.showShort("分享失败");
                hideProgressDialog();
                error.printStackTrace();
            });
        }
    }

    /**
     * The progress dialog is shown only if the host set an interface.
     */
    private void showProgressDialog() {
        if (spuMedelPopupWindowInterface != null)
            spuMedelPopupWindowInterface.showProgressDialog();
    }

    private void hideProgressDialog() {
        if (spuMedelPopupWindowInterface != null)
            spuMedelPopupWindowInterface.hideProgressDialog();
    }


    /**
     * Any posted dismiss event closes the window if it is showing; exceptions thrown while
     * dismissing are swallowed.
     */
    @Subscribe
    public void onDismissEvent(SpuMedelPopupWindowDismissEvent event) {
        try {
            if (isShowing())
                dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Implemented by the host to show and hide a progress dialog and to receive the selected page
     * when the window is dismissed.
     */
    public interface SpuMedelPopupWindowInterface extends SensorInterface {
        void showProgressDialog();

        void hideProgressDialog();

        void onDismissClick(int selectPage);
    }

    /**
     * An empty marker event; posting it closes every registered window that is showing.
     */
    public static class SpuMedelPopupWindowDismissEvent {

    }
}
