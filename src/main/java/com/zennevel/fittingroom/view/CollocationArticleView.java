/*
 * A card that shows either a collocation set (title, item count, a main composite image and up to
 * four item thumbnails with randomly placed add icons) or, for a null set, a "more" placeholder
 * sized to match the info area. bindServices must run before setCollocationArticle receives a set
 * and before detach, because both use the loaders and the request it stores. The main image loads
 * in two asynchronous steps: the collocation detail by id, then its layered image, which is
 * rounded before display. A click goes to one of two listeners, depending on which state was bound
 * last.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.event.listener.OnCollocationArticleClickListener;
import com.zennevel.fittingroom.event.listener.OnMoreCollocationArticleClickListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class CollocationArticleView extends FrameLayout {

    private Context context;
    /**
     * This loader and collocationLoader are the copies made in bindServices; onDetachedFromWindow
     * cancels them.
     */
    private LayeredImageInteractor imageLoader;
    private GetCollocationDetail collocationLoader;
    private ImageConfig imageRequest;
    TextView nameText;
    TextView collocationCountText;
    ImageView mainImage;
    View infoLayout;
    View moreLayout;
    List<SimpleDraweeView> skuImages;
    View addButton1;
    View addButton2;
    View addButton3;
    View addButton4;
    /**
     * Add icons get left and top margins drawn uniformly from 0 up to this value.
     */
    private int randomMarginRange;

    private OnCollocationArticleClickListener clickListener;
    private OnMoreCollocationArticleClickListener moreClickListener;

    public CollocationArticleView(Context context) {
        super(context);
        init();
    }

    public CollocationArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollocationArticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        context = getContext();

        LayoutInflater.from(context).inflate(R.layout.layout_collocation_article, this, true);
        // -1 is MATCH_PARENT, so the card fills its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        int horizontalPadding = AppUtils.dpToPx(context, 10f);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // For example, at density 2 this is 170 - 32 = 138 px, so the margins fall between 0 and
        // 137.
        randomMarginRange = AppUtils.dpToPx(context, 85f) - AppUtils.dpToPx(context, 16f);

        nameText = (TextView) findViewById(R.id.text_name);
        collocationCountText = (TextView) findViewById(R.id.text_collocation_count);
        mainImage = (ImageView) findViewById(R.id.image_1);
        infoLayout = findViewById(R.id.layout_collocation_article_info);
        moreLayout = findViewById(R.id.layout_collocation_article_more);

        skuImages = new ArrayList<>();
        SimpleDraweeView image1 = (SimpleDraweeView) findViewById(R.id.image_sku_1);
        SimpleDraweeView image2 = (SimpleDraweeView) findViewById(R.id.image_sku_2);
        SimpleDraweeView image3 = (SimpleDraweeView) findViewById(R.id.image_sku_3);
        SimpleDraweeView image4 = (SimpleDraweeView) findViewById(R.id.image_sku_4);
        skuImages.add(image1);
        skuImages.add(image2);
        skuImages.add(image3);
        skuImages.add(image4);

        addButton1 = findViewById(R.id.image_add_1);
        addButton2 = findViewById(R.id.image_add_2);
        addButton3 = findViewById(R.id.image_add_3);
        addButton4 = findViewById(R.id.image_add_4);
    }

    public void bindServices(LayeredImageInteractor imageLoader, GetCollocationDetail collocationLoader) {
        // The options are taken from the passed interactor, set to hide the body shadow and use
        // quality 1, and then put on this view's copy. imageRequest keeps them so that
        // setCollocationArticle can set their size later.
        imageRequest = imageLoader.getMakeupOptions().setHideBodyShadow(true).setQuality(1);
        this.imageLoader = imageLoader.copy().setMakeupOptions(imageRequest);
        this.collocationLoader = collocationLoader.copy();
    }

    /**
     * configure, setInteractors, setUseCases and setup all do nothing but call bindServices.
     */
    public void configure(LayeredImageInteractor imageLoader, GetCollocationDetail collocationLoader) {
        bindServices(imageLoader, collocationLoader);
    }

    public void setInteractors(LayeredImageInteractor imageLoader, GetCollocationDetail collocationLoader) {
        bindServices(imageLoader, collocationLoader);
    }

    public void setUseCases(LayeredImageInteractor imageLoader, GetCollocationDetail collocationLoader) {
        bindServices(imageLoader, collocationLoader);
    }

    public void setup(LayeredImageInteractor imageLoader, GetCollocationDetail collocationLoader) {
        bindServices(imageLoader, collocationLoader);
    }

    public void setCollocationArticle(SpuSet spuSet) {
        if (spuSet == null) {
            infoLayout.setVisibility(View.INVISIBLE);
            moreLayout.setVisibility(View.VISIBLE);
            setOnClickListener((v) -> {
                if (moreClickListener != null) {
                    moreClickListener.onClick();
                }
            });

            // Posting waits for a layout pass so that infoLayout has a measured size. INVISIBLE
            // rather than GONE keeps it measured, so the placeholder can copy its exact size. A
            // zero width is reported to Bugly as a caught exception, but the params are applied
            // anyway.
            infoLayout.post(() -> {
                ViewGroup.LayoutParams layoyparams = moreLayout.getLayoutParams();
                layoyparams.width = infoLayout.getMeasuredWidth();
                layoyparams.height = infoLayout.getMeasuredHeight();
                if (infoLayout.getMeasuredWidth() == 0) {
                    CrashReport.postCatchedException(BuglyException.create("layoutCollocationArticleInfo.getMeasuredWidth() = 0"));
                }
                moreLayout.setLayoutParams(layoyparams);
            });
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            nameText.setText(spuSet.title);
            // The count is the size of the whole spus list, including the first entry that
            // supplies the main image.
            collocationCountText.setText(context.getString(R.string.include_collocation_count, spuSet.spus.size()));
            setOnClickListener((v) -> {
                if (clickListener != null) {
                    clickListener.onCollocationArticleClick(spuSet);
                }
            });

            // The layered image is requested at one third of the screen width by 300dp tall.
            int width = AppUtils.getScreenWidth(context) / 3;
            int height = AppUtils.dpToPx(context, 300f);
            imageRequest.setWidth(width);
            imageRequest.setHeight(height);
            imageLoader.setMakeupOptions(imageRequest);

            // Entry 0 supplies the main image through its first collocation id, and entries 1 to 4
            // fill the four thumbnail slots. For example, with 3 entries the loop runs for i = 1
            // and 2, loading slots 0 and 1, and slots 2 and 3 are left untouched.
            if (spuSet.spus.size() >= 1) {
                randomizeMargin(addButton1);
                randomizeMargin(addButton2);
                randomizeMargin(addButton3);
                randomizeMargin(addButton4);

                for (int i = 1; i < Math.min(5, spuSet.spus.size()); i++) {
                    ImageLoader.loadFresco(skuImages.get(i - 1), spuSet.spus.get(i).spu.images.get(0).image_url);
                }

                if (spuSet.spus.get(0).spu.collocation_ids.size() > 0) {
                    // Clears the previous bitmap before the asynchronous load, so a reused card
                    // does not show the old set's image while the new one loads.
                    mainImage.setImageBitmap(null);
                    loadCollocationImage(spuSet.spus.get(0).spu.collocation_ids.get(0));
                }
            }
        }
    }

    private void randomizeMargin(View view) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = (int) (Math.random() * randomMarginRange);
        lp.topMargin = (int) (Math.random() * randomMarginRange);
        view.setLayoutParams(lp);
    }

    private void loadCollocationImage(int collocationId) {
        // The detail callback starts the layered image load. The resulting bitmap gets a 10dp
        // radius on the single corner selected by the boolean flags before it is shown.
        collocationLoader.setCollocationId(collocationId)
                .execute(collocation -> {
                    imageLoader.loadLayerImage(collocation.image)
                            .execute(bitmap -> {
                                        Bitmap roundImage = ImageUtils.applyRoundCorners(bitmap, AppUtils.dpToPx(getContext(), 10f), false, false, true, false);
                                        mainImage.setImageBitmap(roundImage);
                                    },
                                    throwable -> {
                                        throwable.printStackTrace();
                                    });
                });
    }

    private ShapeDrawable createRoundedBackground(int color, boolean bottomLeftRounded, boolean bottomRightRounded) {
        int radius = AppUtils.dpToPx(getContext(), 10f);
        int bottomLeftRadius = bottomLeftRounded ? radius : 0;
        int bottomRightRadius = bottomRightRounded ? radius : 0;
        // RoundRectShape reads the radii as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the bottom corners can be rounded here.
        float outerRadii[] = new float[]{
                0, 0,
                0, 0,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }

    public void setOnMoreCollocationArticleClickListener(OnMoreCollocationArticleClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setOnCollocationArticleClickListener(OnCollocationArticleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending loads so their callbacks stop; both loaders are set only by
        // bindServices.
        imageLoader.cancel();
        collocationLoader.cancel();
    }
}
