/*
 * Shows product images as a swipeable, zoomable pager with a "page | total" label. The constructor
 * inflates the layout, binds the views, builds the adapter from the image list and keeps the label
 * and selectPage in step with page changes. Callers can jump to a page with setSelectPage and
 * register a SpuPicPopupWindowInterface for progress and tap-to-dismiss callbacks. The inner
 * adapter creates one PhotoView per page and loads it with Glide. A tap dismisses the window, and
 * a long press opens a bottom sheet that saves the image at selectPage to the gallery on an IO
 * thread. The adapter also records the page being shown, so its zoom can be reset when the user
 * pages away or the window closes.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.util.ImageSaver;
import com.zennevel.fittingroom.widget.BottomPopupWindow;
import com.zennevel.fittingroom.widget.photoview.PhotoView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SpuPicPopupwindow extends BasePopupWindow {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.page)
    TextView textPage;
    private BottomPopupWindow bottomPopupWindow;
    private CustomAdapter pagerAdapter;
    private SpuPicPopupWindowInterface spuPicPopupWindowInterface;
    /**
     * Number of images, captured once in the constructor and used as the total in the page label.
     */
    private int size = 0;
    /**
     * Last selected page, -1 until a page change or setSelectPage. Because of this, the first
     * setSelectPage call with any index from 0 up moves the pager.
     */
    int selectPage = -1;
    /**
     * Created once and reused by every updatePage call to colour the current page number.
     */
    private ForegroundColorSpan colorSpan;

    public SpuPicPopupwindow(Context context, List<SpuSet.Images> images) {
        init(context, R.layout.spu_pic_popupwindow);
        // Binds pager and textPage from the content set up by init. Both are used in the lines
        // below, so this must come right after init.
        ButterKnife.bind(this, content);
        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
        pagerAdapter = new CustomAdapter(context, images);
        textPage.setVisibility(View.VISIBLE);
        // size must be set before updatePage(0), or the first label would read "1 | 0".
        size = images.size();
        updatePage(0);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the long-press save action acts on the page now in view.
                selectPage = position;
                updatePage(position);
                // The adapter's current primary view. Resetting it keeps a zoomed image from
                // staying zoomed after a swipe.
                PhotoView view = (PhotoView) pagerAdapter.getCurrentView();
                if (view != null) {
                    view.resetScale();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds "(page+1) | size" and colours only the leading page number. Example: page 0 of 5
     * gives "1 | 5" with characters 0..1 coloured; page 11 of 20 gives "12 | 20" with characters
     * 0..2 coloured.
     */
    private void updatePage(int page) {
        String text = (page + 1) + " | " + size;
        SpannableString spanText = new SpannableString(text);
        // The span length matches the digit count of the one-based page number for one- and
        // two-digit pages.
        if (page + 1 < 10) {
            spanText.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spanText.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textPage.setText(spanText);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Guarded because pagerAdapter is only assigned partway through the constructor. Resetting
        // the zoom means the image is not still scaled when the window is shown again.
        if (pagerAdapter != null) {
            PhotoView view = (PhotoView) pagerAdapter.getCurrentView();
            if (view != null) {
                view.resetScale();
            }
        }
    }

    /**
     * Acts only when the index changes, so a repeat call with the current page does nothing.
     * Example: with selectPage -1, setSelectPage(2) labels "3 | n" and moves the pager to item 2.
     * Returns this for chaining.
     */
    public SpuPicPopupwindow setSelectPage(int select) {
        if (selectPage != select) {
            selectPage = select;
            updatePage(selectPage);
            pager.setCurrentItem(selectPage);
        }
        return this;
    }

    public SpuPicPopupwindow setSpuPicPopupWindowInterface(SpuPicPopupWindowInterface spuPicPopupWindowInterface) {
        this.spuPicPopupWindowInterface = spuPicPopupWindowInterface;
        return this;
    }

    /**
     * Callbacks for the host: progress shown around a gallery save, and the position of a page
     * tapped to dismiss.
     */
    public interface SpuPicPopupWindowInterface {
        void showProgressDialog();

        void hideProgressDialog();

        void onDismissClick(int position);
    }

    private void showProgressDialog() {
        // Does nothing when no interface has been registered.
        if (spuPicPopupWindowInterface != null) {
            spuPicPopupWindowInterface.showProgressDialog();
        }
    }

    private void hideProgressDialog() {
        if (spuPicPopupWindowInterface != null) {
            spuPicPopupWindowInterface.hideProgressDialog();
        }
    }

    /**
     * Pager adapter that creates a PhotoView per position on demand and removes it on destroy. The
     * view itself is the page key.
     */
    private class CustomAdapter extends PagerAdapter {
        /**
         * Last object the pager passed to setPrimaryItem; null until the pager reports one.
         */
        private View currentView;

        public CustomAdapter(Context context, List<SpuSet.Images> images) {
            this.context = context;
            this.images = images;
        }

        Context context;
        List<SpuSet.Images> images;

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so an identity comparison matches keys to
            // views.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            PhotoView view = new PhotoView(context);

            // Adjusts sizing only if the new PhotoView already has layout params: width 375dp in
            // pixels and height wrapping the content.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = AppUtils.dpToPx(context, 375.0F);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Loads this position's image_url, shows a loading drawable meanwhile and a failure
            // drawable on error, scaled to fit.
            Glide.with(view.getContext())
                    .load(images.get(position).image_url)
                    .placeholder(R.drawable.spu_medel_loading)
                    .error(R.drawable.spu_medel_load_fail)
                    .fitCenter()
                    .into(view);
            view.enableZoom();
            view.enableDrag();
            // The reported position is the one captured when this page was created, not
            // selectPage.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (spuPicPopupWindowInterface != null) {
                        spuPicPopupWindowInterface.onDismissClick(position);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The bottom sheet is built on the first long press and reused. Its confirm
                    // handler reads selectPage when it runs, not the position of the view that
                    // created it.
                    if (bottomPopupWindow == null) {
                        bottomPopupWindow = new BottomPopupWindow(context);
                        bottomPopupWindow.setListener(new BottomPopupWindow.ClickListener() {
                            @Override
                            public void onConfirmClick() {
                                showProgressDialog();
                                // The cast requires context to be an RxAppCompatActivity, and
                                // bindToLifecycle ties the save to that activity's lifecycle. The
                                // bitmap is fetched and saved on an IO thread. Both the success
                                // and error paths hide the progress indicator on the main thread
                                // before showing a toast.
                                Observable.just(images.get(selectPage).image_url)
                                        .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .map(s -> {
                                    ImageSaver.saveBitmapToGallery(context,
                                            ImageLoader.fetchBitmap(images.get(selectPage).image_url));
                                    return true;
                                })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                    hideProgressDialog();
                                    ToastUtils.showShort("已保存至相册");
                                }, e -> {
                                    hideProgressDialog();
                                    e.printStackTrace();
                                    ToastUtils.showShort("保存失败");
                                });
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                    }
                    // Needs context to be an Activity. Returning true consumes the long press, so
                    // the tap handler does not also fire.
                    bottomPopupWindow.show((Activity) context);
                    return true;
                }
            });

            // The pager expects the page view added to the container and returned as the key.
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this with the page it is showing; the stored view is what gets its
            // zoom reset.
            currentView = (View) object;
        }

        public View getCurrentView() {
            return currentView;
        }
    }
}
