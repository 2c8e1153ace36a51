/*
 * Runs a card deck for liking or dismissing recommended collocations. onViewCreated fetches the
 * seen-collocation list, keeps every id in seenIds and the unread ones in unseenIds, and hands
 * unseenIds to the card view, whose callbacks call submitFeedback and markCollocationSeen. The
 * static RecommendCardState.currentIndex is the shared cursor: submitFeedback advances it only
 * after the server accepts a verdict, and opens the result screen once it reaches totalCount. An
 * intro plays first: the box tilts, then slides left while the deck fades in, then a one-time
 * guide shows and fades out after two seconds.
 */
package com.zennevel.fittingroom.ui.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.ToastUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase.content.GetSeenCollocationsUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.ui.RecommendGuideEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.index.widget.RecommendCardState;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.DateUtil;
import com.zennevel.fittingroom.util.Navigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

public class RecommendChooseFragment extends BaseFragment2 {

    /**
     * Final tilt of the box in degrees; the rotate animation ends here, and the view's own
     * rotation is then set to the same value so the tilt holds during the slide.
     */
    private static final float BOX_ROTATION_DEGREES = -7.0f;
    @Inject
    GetAccountUseCase getAccountUseCase;
    @Inject
    CollocationFeedUseCase submitFeedbackUseCase;
    /**
     * Used only for likes, to flag the liked collocation as seen.
     */
    @Inject
    ArticleUseCase markSeenUseCase;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.recycler_view)
    RecommendChooseRecyclerView recyclerView;
    @BindView(R.id.image_dislike)
    ImageView imageDislike;
    @BindView(R.id.btn_gif_like)
    GifImageButton btnGifLike;
    @BindView(R.id.btn_like)
    View btnLike;
    @BindView(R.id.btn_dislike)
    View btnDislike;
    @BindView(R.id.image_box)
    View imageBox;
    @BindView(R.id.gif_boom)
    GifImageView gifBoom;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.layout_top)
    View layoutTop;
    @BindView(R.id.image_card_bg)
    View imageCardBg;
    @BindView(R.id.layout_guide)
    View layoutGuide;
    /**
     * Loaded synchronously in onViewCreated; its id picks the avatar and keys the one-time guide
     * preference, so it must be set before showGuideOnce runs.
     */
    Account account;
    /**
     * Ids shown as cards, in the order the seen-collocations call returns them;
     * RecommendCardState.currentIndex indexes into this list.
     */
    List<Integer> unseenIds = new ArrayList<>();
    /**
     * Every id from the seen-collocations call, seen or not; onSeenAgainEvent copies it into
     * unseenIds to replay all cards.
     */
    List<Integer> seenIds = new ArrayList<>();
    /**
     * The animations and the guide timer are held in fields so onDestroyView can cancel them.
     */
    RotateAnimation rotateAnimation;
    TranslateAnimation translateAnimation;
    ValueAnimator boomAnimator;
    AlphaAnimation guideAnimation;
    Disposable guideDisposable;

    @Inject
    GetSeenCollocationsUseCase seenCollocationsUseCase;
    @Inject
    ArticleListUseCase recommendCollocationsUseCase;
    @Inject
    GetCollocationDetail getCollocationDetail;
    @Inject
    LayeredImageInteractor imageLoader;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend_choose;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @Override
    protected int getTitleRightResId() {
        return R.string.view_report;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    /**
     * Restarts the deck with every collocation, not only the unseen ones, and moves the shared
     * index back to the front before the list reaches the view, so the background check uses the
     * new position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeenAgainEvent(RecommendGuideEvent event) {
        unseenIds.clear();
        unseenIds.addAll(seenIds);
        RecommendCardState.currentIndex = 0;
        updateCardBackground();
        recyclerView.setDataList(unseenIds);
    }

    @Override
    public void onDestroyView() {
        // currentIndex is static state shared outside this instance, so it is reset here or the
        // next screen would start mid-deck.
        RecommendCardState.currentIndex = 0;
        if (boomAnimator != null) {
            boomAnimator.cancel();
        }
        if (translateAnimation != null) {
            // Listeners are removed before cancel because cancelling a view Animation fires
            // onAnimationEnd, which would start the next intro step or touch views after they are
            // unbound.
            translateAnimation.setAnimationListener(null);
            translateAnimation.cancel();
        }
        if (rotateAnimation != null) {
            rotateAnimation.setAnimationListener(null);
            rotateAnimation.cancel();
        }
        if (guideAnimation != null) {
            guideAnimation.setAnimationListener(null);
            guideAnimation.cancel();
        }
        if (guideDisposable != null) {
            // Stops the pending two-second wait before the guide fades.
            guideDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void trackPageView() {
        super.trackPageView();
        Analytics.trackPage("recommendationclothes");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // executeSync blocks until the account is returned, so the avatar and the guide key below
        // can use it at once.
        account = getAccountUseCase.executeSync();

        textTitle.setText(String.format(getString(R.string.personal_recommend_format), DateUtil.formatToday()));
        imageAvatar.setImageResource(DisplayUtils.getAvatarResId(account.getId()));

        // post defers the call until the view is attached and this setup has run.
        recyclerView.post(() -> recyclerView.setAllParentsClip(false));
        recyclerView.init(getCollocationDetail, imageLoader, new RecommendChooseRecyclerView.OnCardActionListener() {
            @Override
            public void onCardClick(int position) {
                Analytics.trackClick("recommendationclothes_collocation");
                Navigator.openCollocationDetail(context, position);
            }

            @Override
            public void onLike(int collocationId) {
                // Swaps the static like button for the animated one, as onLikeClick does, then
                // records the verdict; a like also marks the card seen.
                btnLike.setVisibility(View.GONE);
                btnGifLike.setVisibility(View.VISIBLE);
                btnGifLike.setImageResource(R.drawable.collect);

                submitFeedback(collocationId, true);
                markCollocationSeen(collocationId);
            }

            @Override
            public void onDislike(int collocationId) {
                // Puts back the normal icon that onDislikeHighlight may have set; a dislike is
                // sent as "ignore" and does not mark the card seen.
                imageDislike.setImageResource(R.drawable.btn_recommend_dislike_normal);

                submitFeedback(collocationId, false);
            }

            @Override
            public void onDislikeHighlight() {
                imageDislike.setImageResource(R.drawable.btn_recommend_dislike_selected);
            }

            @Override
            public void onDislikeReset() {
                imageDislike.setImageResource(R.drawable.btn_recommend_dislike_normal);
            }

            @Override
            public void onSwiped(boolean isLike) {
                // The swiped card is looked up by the shared index, which submitFeedback advances
                // only after the request completes.
                submitFeedback(unseenIds.get(RecommendCardState.currentIndex), isLike);
                if (isLike) {
                    markCollocationSeen(unseenIds.get(RecommendCardState.currentIndex));
                }
            }
        });

        // Every returned id goes into seenIds; only those with had_seen false become cards. For
        // example ids 4, 7, 9 with 7 already seen give seenIds [4, 7, 9] and unseenIds [4, 9].
        seenCollocationsUseCase.execute(seenCollocationHadSeens -> {
            for (int i = 0; i < seenCollocationHadSeens.size(); i++) {
                CollocationHadSeen hadSeen = seenCollocationHadSeens.get(i);
                seenIds.add(hadSeen.collocation_id);

                if (!hadSeen.had_seen) {
                    unseenIds.add(hadSeen.collocation_id);
                }
            }

            // The intro starts only after the data arrives, because playBoomAnimation does nothing
            // while unseenIds is empty.
            playBoomAnimation();

            recyclerView.setDataList(unseenIds);
        });

        // Content starts fully transparent and the boom animator fades it in; while layoutBottom's
        // alpha is 0 the like and dislike buttons ignore taps.
        recyclerView.setAlpha(0F);
        layoutBottom.setAlpha(0F);
        layoutTop.setAlpha(0F);
        imageCardBg.setAlpha(0F);
        imageBox.setVisibility(View.VISIBLE);
        gifBoom.setVisibility(View.VISIBLE);

        txtTitleRight.setOnClickListener(__ -> {
            Analytics.trackEvent("recommendationclothes", "report");
            Navigator.openReport(context, false, false);
        });
    }


    @OnClick(R.id.btn_like)
    void onLikeClick() {
        // Taps are ignored until the intro fade has begun, and also when there are no cards.
        if (layoutBottom.getAlpha() == 0) {
            return;
        }

        if (unseenIds.isEmpty()) {
            return;
        }

        // Switches to the animated button, then takes the same path as tapping it.
        btnLike.setVisibility(View.GONE);
        btnGifLike.setVisibility(View.VISIBLE);
        onGifLikeClick();
    }

    @OnClick(R.id.btn_dislike)
    void onDislikeClick() {
        if (layoutBottom.getAlpha() == 0) {
            return;
        }

        if (unseenIds.isEmpty()) {
            return;
        }

        recyclerView.dislikeCurrent();
    }

    @OnClick(R.id.btn_gif_like)
    void onGifLikeClick() {
        if (unseenIds.isEmpty()) {
            return;
        }

        // Reloads the like gif so it plays again before the card view performs the like.
        btnGifLike.setImageResource(R.drawable.collect);

        recyclerView.likeCurrent();
    }

    /**
     * Having a click listener makes this layout clickable, so it consumes taps that land on it and
     * does nothing with them.
     */
    @OnClick(R.id.layout_choose_parent)
    void onRootClick() {
    }

    void playBoomAnimation() {
        // With no cards the intro never runs, so the box stays visible and the content stays at
        // alpha 0.
        if (unseenIds.isEmpty()) {
            return;
        }

        // Tilts the box about a point 20% across and 80% down its own bounds, over 500 ms.
        rotateAnimation = new RotateAnimation(0.0f, BOX_ROTATION_DEGREES,
                Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.8f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //用tanslation使box移动到屏幕左侧外
                translateAnimation = new TranslateAnimation(imageBox.getX(), imageBox.getX() - imageBox.getWidth(), 0.0f, 0.0f);
                translateAnimation.setDuration(500);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        gifBoom.setVisibility(View.GONE);
                        imageBox.setVisibility(View.GONE);
                        // Runs once the slide ends; the explosion gif and the box are hidden
                        // before the guide check.
                        showGuideOnce();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // A view Animation only changes how the view is drawn, so the same pivot and final
                // angle are applied to the view itself to keep the tilt while it slides.
                imageBox.setPivotX(0.2f * imageBox.getWidth());
                imageBox.setPivotY(0.8f * imageBox.getHeight());
                imageBox.setRotation(BOX_ROTATION_DEGREES);
                imageBox.startAnimation(translateAnimation);

                gifBoom.setImageResource(R.drawable.boom);
                // Counts from 0 to 1 over 1000 ms and applies the value as alpha to the card list,
                // the top and bottom bars and the card background, so the fade starts with the 500
                // ms slide and ends after it.
                boomAnimator = ObjectAnimator.ofFloat(0.0f, 1.0f);
                boomAnimator.setDuration(1000);
                boomAnimator.addUpdateListener(valueAnimator -> {
                    recyclerView.setAlpha((Float) valueAnimator.getAnimatedValue());
                    layoutBottom.setAlpha((Float) valueAnimator.getAnimatedValue());
                    layoutTop.setAlpha((Float) valueAnimator.getAnimatedValue());
                    imageCardBg.setAlpha((Float) valueAnimator.getAnimatedValue());
                });
                boomAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageBox.startAnimation(rotateAnimation);
    }

    /**
     * Fire and forget: success, error and completion callbacks are all empty.
     */
    private void markCollocationSeen(int collocationId) {
        markSeenUseCase.setCollocationId(collocationId).execute(result -> {
        }, error -> {
        }, () -> {
        });
    }

    /**
     * Sends "like" or "ignore". On error the card view rolls back, the card at currentIndex +
     * visibleCount - 1 is redrawn and a network toast shows, and the index does not move. On
     * completion the index advances by one.
     */
    private void submitFeedback(int collocationId, boolean isLike) {
        submitFeedbackUseCase.setFeedback(collocationId, isLike ? "like" : "ignore").execute(result -> {

        }, error -> {
            recyclerView.rollback();
            recyclerView.getAdapter().notifyItemChanged(RecommendCardState.currentIndex + (RecommendCardState.visibleCount - 1));
            ToastUtils.makeText(getContext(), R.string.aliusersdk_network_error, Toast.LENGTH_SHORT).show();
        }, () -> {
            try {
                // unseenIds.get throws when the index is out of range; the catch keeps a failed
                // analytics call from stopping the index advance below.
                Analytics.trackEvent("recommendationclothes", isLike ? "like" : "dislike", "label", "" + unseenIds.get(RecommendCardState.currentIndex));
            } catch (Exception ignore) {
            }
            // Runs before the increment, so it tests the index of the card just answered.
            updateCardBackground();

            // Example: with totalCount 5 and visibleCount 3, going from 1 to 2 redraws position 4,
            // while going from 4 to 5 opens the result screen instead.
            RecommendCardState.currentIndex = RecommendCardState.currentIndex + 1;
            if (RecommendCardState.currentIndex < RecommendCardState.totalCount) {
                recyclerView.getAdapter().notifyItemChanged(RecommendCardState.currentIndex + (RecommendCardState.visibleCount - 1));
            } else {
                startFragment(new Intent(getActivity(), RecommendChooseResultFragment.class));
            }
        });
    }

    private void updateCardBackground() {
        // Hidden when two or fewer cards remain from currentIndex: with totalCount 6 it is gone at
        // index 4 and 5, and shown below that.
        imageCardBg.setVisibility(RecommendCardState.currentIndex >= RecommendCardState.totalCount - 2 ? View.GONE : View.VISIBLE);
    }

    private void showGuideOnce() {

        // A non-empty preference stored under the account id plus "recommend_guide" means this
        // account has already seen the guide.
        if (!TextUtils.isEmpty(DisplayUtils.getPreference(getContext(), account.getId() + "recommend_guide")))
            return;

        layoutGuide.setVisibility(View.VISIBLE);
        // Stored before the fade starts, so the guide appears once per account even if the screen
        // closes early.
        DisplayUtils.setPreference(getContext(), account.getId() + "recommend_guide", "true");
        // Waits two seconds off the main thread, then fades the guide out over 300 ms on the main
        // thread; guideDisposable lets onDestroyView cancel the wait.
        guideDisposable = Observable.just("").delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    guideAnimation = new AlphaAnimation(1.0f, 0.0f);
                    guideAnimation.setDuration(300);
                    guideAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The field is null once the views have been unbound before the fade
                            // ends.
                            if (layoutGuide != null)
                                layoutGuide.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    layoutGuide.startAnimation(guideAnimation);
                });
    }
}
