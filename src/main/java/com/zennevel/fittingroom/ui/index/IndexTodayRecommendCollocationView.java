/*
 * Card that shows one recommended collocation: a composed outfit image, the owner's avatar and
 * name, a follow button, like and dislike buttons, and an index and size label. setInteractor must
 * run first; it keeps copies of the two interactors, configured with this view's own image
 * options. setCollocationId then clears the click listeners and loads the collocation. updateView
 * fills the views, starts image composition at the image view's current size and attaches
 * listeners bound to that collocation. While attached, the view listens on the default EventBus
 * for like changes to its id; detaching unregisters it and cancels both interactors.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.CollocationWrapper2;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.view.MyImageView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexTodayRecommendCollocationView extends FrameLayout {

    MyImageView image;
    ImageView btnDislike;
    ImageView btnLike;
    TextView textArticleName;
    FollowButton btnConcern;
    SimpleDraweeView imageAuthorAvatar;
    TextView textIndex;
    TextView textSize;
    View layoutOwner;

    /**
     * Image options held alongside synthesizeBitmap; updateView writes the image size into this
     * same object before each composition.
     */
    private ImageConfig config;

    LayeredImageInteractor synthesizeBitmap;
    GetCollocationDetail getCollocation;
    OnRecommendCollocationClickListener onRecommendCollocationClickListener;

    /**
     * Set before the load returns, so like events match on this id even while collocation is still
     * null or the previous one.
     */
    int collocationId;
    Collocation collocation;

    public IndexTodayRecommendCollocationView(@NonNull Context context) {
        super(context);
        init();
    }

    public IndexTodayRecommendCollocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexTodayRecommendCollocationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnCollocationOwnerClickListener(OnRecommendCollocationClickListener listener) {
        this.onRecommendCollocationClickListener = listener;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_index_today_collocation, this, true);
        image = (MyImageView) findViewById(R.id.image);
        btnDislike = (ImageView) findViewById(R.id.btn_dislike);
        btnLike = (ImageView) findViewById(R.id.btn_like);
        textArticleName = (TextView) findViewById(R.id.text_article_name);
        btnConcern = (FollowButton) findViewById(R.id.btn_concern);
        imageAuthorAvatar = (SimpleDraweeView) findViewById(R.id.image_author_avatar);
        layoutOwner = findViewById(R.id.layout_owner);
        btnConcern.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        textIndex = (TextView) findViewById(R.id.text_index);
        textSize = (TextView) findViewById(R.id.text_size);
    }

    public void setInteractor(LayeredImageInteractor synthesizeBitmap, GetCollocationDetail getCollocation) {
        // Builds options from the source interactor's makeup options with body shadow not hidden
        // and quality 1, and keeps them in config for later size updates.
        config = synthesizeBitmap.getMakeupOptions().setHideBodyShadow(false).setQuality(1);
        this.synthesizeBitmap = synthesizeBitmap.copy().setMakeupOptions(config);
        // This view's collocation loads exclude hidden items.
        this.getCollocation = getCollocation.copy().setIncludeHidden(false);
    }

    public void setCollocationId(int collocationId) {
        this.collocationId = collocationId;
        // Listeners from the previous collocation are cleared first, so taps during the new load
        // do nothing rather than act on old data; updateView sets them again.
        layoutOwner.setOnClickListener(null);
        btnConcern.setOnFollowClickListener(null);
        btnLike.setOnClickListener(null);
        btnDislike.setOnClickListener(null);
        // Requires setInteractor to have run, since getCollocation is only assigned there.
        getCollocation.setCollocationId(collocationId).execute(collocation -> {
            this.collocation = collocation;
            updateView(collocation);
        });
    }

    private ShapeDrawable getImageBackgroundDrawable(int color) {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view can be attached more than once, so registration is checked first; EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering and cancelling both loads keeps callbacks from reaching a view that is no
        // longer attached.
        EventBus.getDefault().unregister(this);
        synthesizeBitmap.cancel();
        getCollocation.cancel();
        super.onDetachedFromWindow();
    }

    private void updateView(Collocation collocation) {
        btnLike.setSelected(collocation.isFavorite);
        image.setBackground(getImageBackgroundDrawable(collocation.backgroundColor));
        imageAuthorAvatar.setImageURI(ImageUrlResolver.toDpWidthUrl(getContext(), collocation.owner_info.getAvatar(), 18));
        textArticleName.setText(collocation.owner_info.getName());
        // Passes "1" when the owner is a shop and "2" otherwise, together with the owner id and
        // current follow state.
        btnConcern.setFollowInfo(collocation.owner_info.isShop() ? "1" : "2", collocation.owner_info.getId(), collocation.owner_info.isFollowed());

        // Uses the image view's size at the moment the detail arrives, so composition targets the
        // view as laid out then.
        config.setWidth(image.getWidth());
        config.setHeight(image.getHeight());
        synthesizeBitmap.setMakeupOptions(config).setMakeupBitmap(collocation.image).execute((image1) -> {
            // Rounds the composed bitmap with a 10 dp radius on the corners chosen by the four
            // flags; a composition error is only printed.
            Bitmap bitmap = ImageUtils.applyRoundCorners(image1, AppUtils.dpToPx(getContext(), 10.0F)
                    , false, false, true, false);
            image.setImageBitmap(bitmap);
        }, (e) -> {
            ThrowableExtension.printStackTrace(e);
        });

        // These lambdas capture this collocation, which is why setCollocationId clears them before
        // a new load.
        layoutOwner.setOnClickListener(v -> {
            if (onRecommendCollocationClickListener != null) {
                if (collocation.owner_info.isShop()) {
                    onRecommendCollocationClickListener.onShopClick(collocation.owner_info.getId());
                } else {
                    onRecommendCollocationClickListener.onAuthorClick(collocation.owner_info.getId());
                }
            }
        });
        btnConcern.setOnFollowClickListener((b) -> {
            if (onRecommendCollocationClickListener != null) {
                onRecommendCollocationClickListener.onOwnerFollowClick(b, collocation.owner_info.getId(), collocation.owner_info.getName());
            }
        });
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // double tap reports one dislike. It reads the collocationId field when it fires.
        RxView.clicks(btnDislike)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((v) -> {
                    if (onRecommendCollocationClickListener != null) {
                        onRecommendCollocationClickListener.onDislikeClick(collocationId);
                    }
                });
        btnLike.setOnClickListener(v -> {
            if (onRecommendCollocationClickListener != null) {
                // Asks for the opposite of the current favorite state. onCollocationLikeChange
                // keeps isFavorite in step, so the next tap toggles back.
                onRecommendCollocationClickListener.onLikeClick(v, collocation, !collocation.isFavorite);
            }
        });
        btnLike.setSelected(collocation.isFavorite);
    }

    public void showCollocationImagePlaceholder() {
        // Clears the bitmap and switches to CENTER_INSIDE scaling; nothing in this class sets the
        // scale type back.
        image.setImageBitmap(null);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void cancel() {
        // Cancels the composition, then reapplies the interactor's current options to it.
        synthesizeBitmap.cancel();
        synthesizeBitmap.setMakeupOptions(synthesizeBitmap.getMakeupOptions());
    }

    public boolean isLoadBitmapSuccess() {
        // True only when an interactor exists and isCancel reports false; it does not inspect the
        // bitmap itself.
        return synthesizeBitmap != null && !synthesizeBitmap.isCancel();
    }

    /**
     * Shows the new like state for a matching id. The collocation may still be null if its load
     * has not returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollocationLikeChange(CollocationWrapper2 wrapper) {
        if (wrapper.getCollocationId() == collocationId) {
            btnLike.setSelected(wrapper.isFavorite());
            if (collocation != null) {
                // Keeping isFavorite in step makes the like button's next tap request the right
                // toggle.
                collocation.isFavorite = wrapper.isFavorite();
            }
        }
    }

    /**
     * onShopClick and onAuthorClick come from OnCollocationOwnerClickListener; this interface adds
     * the like, dislike and follow callbacks.
     */
    interface OnRecommendCollocationClickListener extends OnCollocationOwnerClickListener{
        void onLikeClick(View view, Collocation topicSpot, boolean isFavorite);
        void onDislikeClick(int collocationId);
        void onOwnerFollowClick(boolean followed, int targetId, String targetName);
    }

    public void setIndexAndSize(int index, int size) {
        textIndex.setText(index + "");
        // index is shown as plain text; size is formatted through the size_format string resource.
        textSize.setText(String.format(getResources().getString(R.string.size_format), size));
    }

}
