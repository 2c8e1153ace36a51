/*
 * Shows a full-screen, swipeable gallery of the try-on photos from a list of TryReport objects,
 * with a header describing the person and the report for whichever photo is current. The
 * constructor flattens every report's images into convertClasses, one entry per image, and the
 * ViewPager pages over that flat list. When the selected page moves into a different report,
 * onPageSelected rebuilds the header from that entry. setOffset maps a (report, image) pair to a
 * flat page. A tap on a photo slides the overlays in or out, and a long press offers to save the
 * current image. dismiss reports the current report index back through SpuTryReportInterface.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.TryReport;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.util.ImageSaver;
import com.zennevel.fittingroom.widget.BottomPopupWindow;
import com.zennevel.fittingroom.widget.photoview.PhotoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpuTryReportPopupWindow extends BasePopupWindow {

    @BindView(R.id.top_area)
    View topArea;
    @BindView(R.id.bottom_area)
    View bottomArea;
    @BindView(R.id.avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_desc)
    TextView textDesc;
    @BindView(R.id.dimension_container)
    LinearLayout dimensionContainer;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.page)
    TextView textPage;

    /**
     * Flat position of the current page, or -1 before any page has been selected or set.
     */
    private int index = -1;
    /**
     * Total image count over all reports, and so the page count; reports with null images add
     * nothing.
     */
    private int size = 0;
    /**
     * Report index whose person and evaluation details the header currently shows, so the header
     * is rebuilt only when a swipe crosses into another report.
     */
    private int flag = -1;
    /**
     * Report index and image-within-report of the current page, kept in step with index.
     */
    private int offset1 = -1;
    private int offset2 = -1;
    private List<TryReport> reports;
    private List<TypeConvertClass> convertClasses = new ArrayList<>();
    private ForegroundColorSpan colorSpan;
    private Context context;
    private CustomAdapter customAdapter;
    /**
     * Screen height and dp sizes converted to pixels once, used as overlay positions for the tap
     * animation.
     */
    private int dpHeight;
    private int dp44;
    private int dp59;
    private int dp77;
    private int dp25;
    private int dpBottom;
    /**
     * Whether the top, bottom and page-number overlays are on screen; each photo tap flips it.
     */
    private boolean topShown = true;

    private BottomPopupWindow bottomPopupWindow;

    public SpuTryReportPopupWindow(Context context, List<TryReport> reports) {
        this.context = context;
        this.reports = reports;
        init(context, R.layout.try_report_popupwindow);
        ButterKnife.bind(this, content);
        // Flattens the reports in order. For example, with image counts 3, null and 2, size
        // becomes 5 and the entries are (0,0), (0,1), (0,2), (2,0) and (2,1), so report 1 has no
        // pages.
        for (int i = 0; i < reports.size(); i++) {
            TryReport temp = reports.get(i);
            if (reports.get(i).getImages() == null) {
                continue;
            }
            size += temp.getImages().size();
            for (int j = 0; j < temp.getImages().size(); j++) {
                convertClasses.add(new TypeConvertClass(i, j, temp.getActress(), temp.getEvaluation_detail(), temp.getImages().get(j).getImage_url(), temp.getSize()));
            }
        }
        colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.white));
        customAdapter = new CustomAdapter();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Note that getIndex returns the report index, not the flat position.
                offset1 = convertClasses.get(position).getIndex();
                offset2 = convertClasses.get(position).getOffset2();
                updatePage();
                // Header views change only on a report boundary; swiping between images of the
                // same report keeps them as they are.
                if (flag != convertClasses.get(position).getIndex()) {
                    flag = convertClasses.get(position).getIndex();

                    avatar.setImageURI(convertClasses.get(position).getActress().getAvatar_url());
                    textName.setText(convertClasses.get(position).getActress().getName());
                    textDesc.setText(convertClasses.get(position).getActress().getHeight() + "cm | " +
                                     convertClasses.get(position).getActress().getWeight() + "kg | 尺码" + convertClasses.get(position).getSize());
                    dimensionContainer.removeAllViews();
                    for (TryReport.EvaluationDetail detail : convertClasses.get(position).getEvaluation_detail()) {
                        dimensionContainer.addView(new SpuTryReportDimensionView(context).setEvaluationDetail(detail).textWhite());
                    }
                }
                // Resets zoom and rotation on the view the adapter last marked as primary, so a
                // photo is not left transformed.
                PhotoView photoView = (PhotoView) customAdapter.getCurrentView();
                if (photoView != null) {
                    photoView.reset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached before the adapter is set.
        viewPager.setAdapter(customAdapter);

        // Pixel sizes depend on the device density; dpHeight is the full screen height in pixels.
        dp44 = AppUtils.dpToPx(context, 44.0F);
        dp59 = AppUtils.dpToPx(context, 59.0F);
        dp77 = AppUtils.dpToPx(context, 77.0F);
        dp25 = AppUtils.dpToPx(context, 25.0F);
        dpHeight = AppUtils.getHeightPx(context);

    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    @Override
    public void showBackground() {
        // Uses an opaque black background behind the gallery.
        setBackgroundDrawable(new ColorDrawable(0xFF000000));
    }

    /**
     * One image of one report, together with the report data the header needs for it; offset1 is
     * the report index in reports and offset2 is the image index inside that report.
     */
    private class TypeConvertClass {
        private int offset1;
        private int offset2;
        private TryReport.Actress actress;
        private List<TryReport.EvaluationDetail> evaluation_detail;
        private String url;
        private String size;

        public TypeConvertClass(int offset1, int offset2, TryReport.Actress actress, List<TryReport.EvaluationDetail> evaluation_detail, String url, String size) {
            this.offset1 = offset1;
            this.offset2 = offset2;
            this.actress = actress;
            this.evaluation_detail = evaluation_detail;
            this.url = url;
            this.size = size;
        }

        public int getIndex() {
            return offset1;
        }

        public TypeConvertClass setIndex(int offset1) {
            this.offset1 = offset1;
            return this;
        }

        public int getOffset2() {
            return offset2;
        }

        public TypeConvertClass setOffset2(int offset2) {
            this.offset2 = offset2;
            return this;
        }

        public TryReport.Actress getActress() {
            return actress;
        }

        public TypeConvertClass setActress(TryReport.Actress actress) {
            this.actress = actress;
            return this;
        }

        public List<TryReport.EvaluationDetail> getEvaluation_detail() {
            return evaluation_detail;
        }

        public TypeConvertClass setEvaluation_detail(List<TryReport.EvaluationDetail> evaluation_detail) {
            this.evaluation_detail = evaluation_detail;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public TypeConvertClass setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getSize() {
            return size;
        }

        public TypeConvertClass setSize(String size) {
            this.size = size;
            return this;
        }
    }

    private class CustomAdapter extends PagerAdapter {

        private View currentView;

        public CustomAdapter() {
        }

        @Override
        public int getCount() {
            // The page count is the flattened image total, which equals convertClasses.size().
            return size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new zoomable PhotoView, with its image loaded by Glide from the
            // entry's URL.
            PhotoView photoView = new PhotoView(context);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(photoView.getContext()).load(convertClasses.get(position).getUrl()).into(photoView);
            photoView.enable();
            photoView.enableRotate();
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read here rather than once, because the bottom area's height depends on how
                    // many dimension rows the header currently holds.
                    topShown = !topShown;
                    dpBottom = bottomArea.getHeight();

                    // Shown positions are 0 for the top area, dpHeight - dpBottom - dp25 for the
                    // bottom area and dp59 for the page label. Hidden positions are -dp44, a
                    // position below the screen, and -dp77.
                    if (topShown) {
                        AnimationUtil.moveLikeSpring(topArea, -dp44, 0.0F, true);
                        AnimationUtil.moveLikeSpring(bottomArea, dpHeight, dpHeight - dpBottom - dp25, true);
                        AnimationUtil.moveLikeSpring(textPage, -dp77, dp59, true);
                    } else {
                        AnimationUtil.moveLikeSpring(topArea, 0.0F, -dp44, true);
                        AnimationUtil.moveLikeSpring(bottomArea, dpHeight - dpBottom - dp25, dpHeight * 2, true);
                        AnimationUtil.moveLikeSpring(textPage, dp59, -dp77, true);
                    }
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // One BottomPopupWindow is created on the first long press and reused for
                    // later ones.
                    if(bottomPopupWindow == null) {
                        bottomPopupWindow = new BottomPopupWindow(context);
                        bottomPopupWindow.setListener(new BottomPopupWindow.ClickListener() {
                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick() {
                                // The context is cast to Activity here and to RxAppCompatActivity
                                // below, so the popup only works when opened from such an
                                // activity.
                                new RxPermissions((Activity) context)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                // Bound to the activity lifecycle. The download and
                                                // save run on the io scheduler and the toast runs on
                                                // the main thread. The URL is read from index when
                                                // the stream runs, so the saved image is the page
                                                // that is current then.
                                                Observable.just(convertClasses.get(index).getUrl()).compose(((RxAppCompatActivity) context).bindToLifecycle())
                                                        .map(s -> {
                                                            ImageSaver.saveBitmapToGallery(context, ImageLoader.fetchBitmap(convertClasses.get(index).getUrl()));
                                                            return true;
                                                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(b -> {
                                                            ToastUtils.showShort("已保存至相册");
                                                        }, throwable -> {
                                                            throwable.printStackTrace();
                                                            ToastUtils.showShort("保存失败");
                                                        });
                                            } else {
                                                ToastUtils.showShort("权限不足");
                                            }

                                        });

                            }
                        });
                    }
                    bottomPopupWindow.show((Activity) context);
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // ViewPager calls this with the page it treats as current; getCurrentView returns it
            // for resets.
            currentView = (View) object;
        }

        public View getCurrentView() {
            return currentView;
        }

    }

    private void updatePage() {
        // Shows "current | total", with the current number colored white. The span covers 1
        // character below 10 and 2 otherwise: "7 | 30" colors "7", and "12 | 30" colors "12".
        SpannableString spannableString = new SpannableString((index + 1) + " | " + size);
        if (index + 1 < 10) {
            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textPage.setText(spannableString);
    }

    private SpuTryReportInterface spuTryReportInterface;

    /**
     * Receiver for the report index when the popup is dismissed; returns this for chaining.
     */
    public SpuTryReportPopupWindow setSpuTryReportInterface(SpuTryReportInterface spuTryReportInterface) {
        this.spuTryReportInterface = spuTryReportInterface;
        return this;
    }

    public interface SpuTryReportInterface {
        void onBackClick(int index);
    }

    /**
     * Moves to the page for image offset2 of report offset1. The flat position is the image count
     * of every earlier report plus offset2. With image counts 3, null and 2, setOffset(2, 1) gives
     * 3 + 0 + 1 = 4. Nothing is done if the pair or the resulting position is unchanged.
     */
    public SpuTryReportPopupWindow setOffset(int offset1, int offset2) {

        if (this.offset1 == offset1 && this.offset2 == offset2) {
            return this;
        }
        this.offset1 = offset1;
        this.offset2 = offset2;
        int temp = 0;
        for (int i = 0; i < offset1; i++) {
            temp += reports.get(i).getImages() == null ? 0 : reports.get(i).getImages().size();
        }
        temp += offset2;
        if (temp == index) {
            return this;
        }
        // The header is filled directly for the very first image, because ViewPager does not
        // report selecting the page that is already current, so onPageSelected would not run for
        // page 0.
        if (offset1 == 0 && offset2 == 0) {
            flag = 0;
            avatar.setImageURI(convertClasses.get(0).getActress().getAvatar_url());
            textName.setText(convertClasses.get(0).getActress().getName());
            textDesc.setText(convertClasses.get(0).getActress().getHeight() + "cm | " +
                             convertClasses.get(0).getActress().getWeight() + "kg | 尺码" + convertClasses.get(0).getSize());
            dimensionContainer.removeAllViews();
            for (TryReport.EvaluationDetail detail : convertClasses.get(0).getEvaluation_detail()) {
                dimensionContainer.addView(new SpuTryReportDimensionView(context).setEvaluationDetail(detail).textWhite());
            }
        }
        // updatePage is called here as well, so the label is right even when no page-change
        // callback fires.
        index = temp;
        viewPager.setCurrentItem(index);
        updatePage();
        return this;
    }


    @OnClick(R.id.btn_back_null_background)
    public void onBackClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Reports the report index of the current page, or -1 if no page was ever selected or set,
        // before the window closes.
        if (spuTryReportInterface != null) {
            spuTryReportInterface.onBackClick(offset1);
        }
        super.dismiss();
        // Resets any zoom or rotation left on the current photo.
        if (customAdapter != null) {
            View currentView = customAdapter.getCurrentView();
            if (currentView != null) {
                ((PhotoView)currentView).reset();
            }
        }
    }
}
