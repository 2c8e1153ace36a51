/*
 * Shows collocations as a stack of swipeable cards, one card per collocation id, and each card
 * loads its collocation and then a layered picture of it. A caller first hands over the two
 * loaders and a listener through config or init(...), then supplies ids through setDataList. The
 * adapter gives each card holder its own copy of the loaders, and ItemCallback, attached through
 * ItemTouchHelper, reports drags and swipes to the OnChooseListenerManager. The button path,
 * likeCurrent and dislikeCurrent, instead plays a rotate-and-slide animation on the top child and
 * reports to OnCardActionListener. isAnimPlaying and currentAnimView are shared by startNextAnim,
 * its end listener and clearItemAnimation.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.ui.index.widget.CardConfig;
import com.zennevel.fittingroom.ui.index.widget.ItemCallback;
import com.zennevel.fittingroom.ui.index.widget.OverLayCardLayoutManager;
import com.zennevel.fittingroom.widget.CollocationItemView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RecommendChooseRecyclerView extends RecyclerView {

    /**
     * The child last animated off screen, kept so clearItemAnimation can undo the animation that
     * fillAfter leaves in place.
     */
    private View currentAnimView;
    /**
     * True from the start of a card animation until its end callback. While it is set,
     * likeCurrent, dislikeCurrent and startNextAnim do nothing, so only one card flies off at a
     * time.
     */
    private boolean isAnimPlaying;
    /**
     * Collocation ids in card order; the adapter position indexes this list.
     */
    List<Integer> dataList = new ArrayList<>();
    ItemCallback callback;
    InnerAdapter adapter;
    OnChooseListenerManager onChooseListenerManager;

    /**
     * Prototypes for the per-card loaders. onCreateViewHolder calls copy() on both, so config or
     * init(...) must run before any card is created, or these fields are still null.
     */
    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    private OnCardActionListener onCardActionListener;

    public RecommendChooseRecyclerView(Context context) {
        super(context);
        init();
    }

    public RecommendChooseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setAllParentsClip(boolean allParentsClip) {

    }

    /**
     * The list is copied into dataList, so later changes to the caller's list do not reach the
     * adapter. CardConfig.MAX_SIZE is static, so its value is shared by every instance and
     * reflects whichever instance was filled last.
     */
    public void setDataList(List<Integer> dataList) {
        CardConfig.MAX_SIZE = dataList.size();
        this.dataList.clear();
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the stack to an outside OnChooseListenerManager, while init(...) builds one that
     * forwards to an OnCardActionListener. Whichever of the two is called last decides which
     * manager ItemCallback reports to.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, OnChooseListenerManager onChooseListenerManager) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onChooseListenerManager = onChooseListenerManager;
        callback.setOnChooseListenerManager(onChooseListenerManager);
    }

    /**
     * Runs from both constructors, so callback exists before config or init(...) hand it a
     * listener manager. ItemCallback gets this view and the adapter, and attaching the helper
     * routes swipes and drags on children through it.
     */
    private void init() {
        adapter = new InnerAdapter();
        OverLayCardLayoutManager layoutManager = new OverLayCardLayoutManager();
        callback = new ItemCallback(this, adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(this);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each card is 240 by 375 dp, a height-to-width ratio of 1.5625, the same value
            // onBindViewHolder gives the image as its aspect ratio.
            CollocationItemView skuItemView = new CollocationItemView(getContext());
            ItemHolder itemHolder = new ItemHolder(skuItemView);
            skuItemView.setLayoutParams(new RecyclerView.LayoutParams(AppUtils.dpToPx(getContext(), 240.0F), AppUtils.dpToPx(getContext(), 375.0F)));
            itemHolder.skuItemView = skuItemView;
            itemHolder.getCollocation = getCollocation.copy();
            itemHolder.synthesizeBitmap = synthesizeBitmap.copy();
            itemHolder.initCollocationView();
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            int collocationId = dataList.get(position);
            // The id is captured per bind, so a recycled view reports the id it now shows. The tag
            // set on the item view is what likeCurrent and dislikeCurrent read to find the top
            // card's id.
            holder.itemView.setOnClickListener(v -> onChooseListenerManager.onCollocationClick(collocationId));
            holder.itemView.setTag(collocationId);

            CollocationItemView skuItemView = itemHolder.skuItemView;
            skuItemView.getImgCollocation().setAspectRatio(1.5625F);
            skuItemView.getImgCollocation().setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The holder's own loaders are cancelled and pointed at the new id before the view is
            // cleared. A recycled card therefore shows an empty image, with tags and favourite
            // hidden, until the new collocation arrives through onNext.
            itemHolder.synthesizeBitmap.cancel();
            itemHolder.getCollocation.setCollocationId(collocationId);
            itemHolder.synthesizeBitmap.setMakeupOptions(itemHolder.synthesizeBitmap.getMakeupOptions());
            skuItemView.setTag(collocationId);
            skuItemView.clearImageBackground();
            skuItemView.resetImage();
            skuItemView.hideTags();
            skuItemView.hideFavourite();
            // Starts the collocation load; its result goes to itemHolder.onNext, which in turn
            // starts the picture load.
            itemHolder.getCollocation.execute(itemHolder.onNext, itemHolder.onError);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

    }

    /**
     * Sets the stack up for the recommendation screen, with the collocation and picture loaders
     * that each card copies: a swipe reports the card's choice through
     * onSwiped, leaning a card left highlights the dislike button, and a tap reports the card.
     */
    public void init(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, OnCardActionListener onCardActionListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.onCardActionListener = onCardActionListener;
        // Maps drag and swipe callbacks onto the card listener. A drag toward like resets the
        // dislike highlight, and a drag toward dislike sets it. A swipe reports onSwiped, with
        // true for like and false for dislike. Swipes never call onLike or onDislike, which come
        // only from likeCurrent and dislikeCurrent.
        onChooseListenerManager = new OnChooseListenerManager() {
            @Override
            public void onLikeDrag() {
                onCardActionListener.onDislikeReset();
            }

            @Override
            public void onDislikeDrag() {
                onCardActionListener.onDislikeHighlight();
            }

            @Override
            public void onLike(int collocationId) {
                onCardActionListener.onSwiped(true);
            }

            @Override
            public void onDislike(int collocationId) {
                onCardActionListener.onSwiped(false);
            }

            @Override
            public void onAnimEnd(boolean isLike) {
            }

            @Override
            public void onCollocationClick(int collocationId) {
                onCardActionListener.onCardClick(collocationId);
            }
        };
        callback.setOnChooseListenerManager(onChooseListenerManager);
    }

    /**
     * Sends the top card off to the right and reports it as liked.
     */
    public void likeCurrent() {
        // The last child is treated as the top card. With no children, or with a tag that is not
        // an Integer, nothing happens.
        Object collocationId = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getTag() : null;
        if (collocationId instanceof Integer && !isAnimPlaying) {
            // The isAnimPlaying check above means a second press during the 500 ms animation
            // neither animates nor reports again.
            scrollToNextWithLike();
            onCardActionListener.onLike((Integer) collocationId);
        }
    }

    /**
     * Sends the top card off to the left and reports it as disliked.
     */
    public void dislikeCurrent() {
        Object collocationId = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getTag() : null;
        if (collocationId instanceof Integer && !isAnimPlaying) {
            scrollToNextWithDislike();
            onCardActionListener.onDislike((Integer) collocationId);
        }
    }

    /**
     * Puts the card that was sent off back on top, as when its choice could not be sent.
     */
    public void rollback() {
        // Clearing the animation drops the end position that fillAfter holds. notifyDataSetChanged
        // then rebinds every card from dataList, which still holds the id because nothing in this
        // class removes it.
        clearItemAnimation();
        adapter.notifyDataSetChanged();
    }

    public void scrollToNextWithDislike() {
        startNextAnim(false);
    }

    public void scrollToNextWithLike() {
        startNextAnim(true);
    }

    private void startNextAnim(boolean isLike) {
        // Does nothing while another card is animating or when the stack is empty.
        if (getChildCount() > 0 && !isAnimPlaying) {
            currentAnimView = getChildAt(getChildCount() - 1);
            AnimationSet animationSet = new AnimationSet(true);
            // For like, the card turns 15 degrees clockwise; for dislike, 15 degrees
            // counter-clockwise. It turns about a pivot 20% across and 80% down the card while
            // sliding by the full width of this view, so with a width of 1080 px a like moves it
            // 1080 px right. AnimationSet(true) gives both parts one interpolator.
            RotateAnimation rotateAnimation = new RotateAnimation(0, isLike ? 15 : -15,
                    Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.8f);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, isLike ? getWidth() : -getWidth(), 0, 0);
            animationSet.addAnimation(rotateAnimation);
            animationSet.addAnimation(translateAnimation);
            animationSet.setDuration(500);
            // A view animation does not move the view itself, so fillAfter keeps the card drawn at
            // its end position after the 500 ms. clearItemAnimation undoes this.
            animationSet.setFillAfter(true);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the flag re-enables likeCurrent and dislikeCurrent. onAnimEnd goes
                    // to whichever manager config or init(...) set last.
                    isAnimPlaying = false;
                    onChooseListenerManager.onAnimEnd(isLike);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            currentAnimView.startAnimation(animationSet);
            isAnimPlaying = true;
        }
    }

    public void clearItemAnimation() {
        if (currentAnimView != null) {
            currentAnimView.clearAnimation();
            currentAnimView = null;
        }
    }

    /**
     * Callbacks for a screen that uses init(...). onLike and onDislike come from the button
     * methods, onSwiped from a finished swipe, the highlight pair from drags, and onCardClick from
     * a tap, which passes the card's collocation id.
     */
    public interface OnCardActionListener {
        void onCardClick(int position);

        void onLike(int collocationId);

        void onDislike(int collocationId);

        void onDislikeHighlight();

        void onDislikeReset();

        void onSwiped(boolean isLike);
    }

    /**
     * Events sent to whichever manager config or init(...) sets, both from this view and from
     * ItemCallback.
     */
    public interface OnChooseListenerManager {
        void onLikeDrag();

        void onDislikeDrag();

        void onLike(int collocationId);

        void onDislike(int collocationId);

        void onAnimEnd(boolean isLike);

        void onCollocationClick(int collocationId);
    }

    /**
     * Holds one card's view and its own copies of the two loaders, and chains them: onNext
     * receives the collocation and starts the picture load, whose bitmap lands in onNextBitmap.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        public GetCollocationDetail getCollocation;
        public LayeredImageInteractor synthesizeBitmap;
        public CollocationItemView skuItemView;
        private Consumer<Bitmap> onNextBitmap;
        private Consumer<Throwable> onErrorBitmap;
        public Consumer<? super Collocation> onNext;
        Consumer<Throwable> onError;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Must run after skuItemView and synthesizeBitmap are set, as onCreateViewHolder does,
         * because the lambdas read those fields when they fire.
         */
        void initCollocationView() {
            skuItemView.clearImageBackground();
            onNextBitmap = bitmap -> skuItemView.setCollocationImage(bitmap);
            onNext = collocation -> {
                ImageConfig imageConfig = synthesizeBitmap.getMakeupOptions()
                        .setHideBodyShadow(false)
                        .setBackground(collocation.backgroundColor);
                // When the image view has been measured, its size is used. Otherwise the width is
                // half the display width and the height follows the aspect ratio: a 1080 px
                // display gives 540 by (int)(540 × 1.5625) = 843 px.
                if (skuItemView.getImageWidth() > 0 && skuItemView.getImageHeight() > 0) {
                    imageConfig.setWidth(skuItemView.getImageWidth());
                    imageConfig.setHeight(skuItemView.getImageHeight());
                } else {
                    final int displayWidth = AppUtils.getDisplayWidth(skuItemView.getContext());
                    int wf = displayWidth / 2;
                    int hf = (int) (wf * (skuItemView.getImgCollocation().getAspectRatio()));
                    imageConfig.setWidth(wf);
                    imageConfig.setHeight(hf);
                }
                // setFlipped(true) is applied to every picture. The background colour is set on
                // the view right after the load starts, without waiting for the bitmap.
                synthesizeBitmap
                        .setMakeupOptions(imageConfig)
                        .loadLayerImage(collocation.image)
                        .setFlipped(true)
                        .self().execute(onNextBitmap, onErrorBitmap);
                skuItemView.setImageBackgroundColor(collocation.backgroundColor);
            };
            onErrorBitmap = throwable -> {
            };
        }
    }
}
