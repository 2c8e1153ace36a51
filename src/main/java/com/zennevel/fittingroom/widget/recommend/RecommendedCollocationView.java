/*
 * Shows one recommended outfit. setCollocationId points the like and unlike use cases at the id
 * and starts a detail load. When the load emits, collocationConsumer paints the background color,
 * fills the suggestion and item panels, and sets the match and favorite flags. It then renders a
 * layered image that replaces the background. setUseCases must be called before setCollocationId.
 * A toggle button swaps between the item panel and the suggestion panel. The favorite flag runs
 * the like or unlike use case and flips its selected state only when that use case completes.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import io.reactivex.functions.Consumer;

public class RecommendedCollocationView extends RelativeLayout {
    private RelativeSkusView skusView;
    private CollocationSuggestionView suggestionView;

    private View matchFlagView;
    private ImageView favoriteFlagView;
    private TextView relativeSkusButton;

    /**
     * These fields are filled only by setUseCases, and setCollocationId uses several of them at
     * once.
     */
    private GetCollocationDetail detailUseCase;
    private LayeredImageInteractor imageUseCase;
    private ClearCollocationCache likeUseCase;
    private SetItemsUseCase unlikeUseCase;

    private OnCollocationSkuClickListener skuClickListener;
    private CollocationFeatureClickListener suggestionClickListener;
    private ActionCollectInteractor actionUseCase;

    public RecommendedCollocationView(Context context) {
        this(context, null);
    }

    public RecommendedCollocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    void setOnClickCollocationSuggestionView(CollocationFeatureClickListener listener) {
        this.suggestionClickListener = listener;
    }

    void setOnCollocationSkuClickListener(OnCollocationSkuClickListener listener) {
        this.skuClickListener = listener;
    }

    /**
     * Keeps the button's selected state equal to isSkuTab and shows exactly one panel; INVISIBLE
     * keeps the hidden panel's layout space.
     */
    private void switchTab(boolean isSkuTab) {
        relativeSkusButton.setSelected(isSkuTab);
        if (isSkuTab) {
            relativeSkusButton.setText(R.string.match_degree);
            skusView.setVisibility(VISIBLE);
            suggestionView.setVisibility(INVISIBLE);
        } else {
            relativeSkusButton.setText(R.string.relative_skus);
            skusView.setVisibility(INVISIBLE);
            suggestionView.setVisibility(VISIBLE);
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_recommend_collocation, this, true);
        relativeSkusButton = findViewById(R.id.btn_relative_skus);
        // Stays disabled until collocationConsumer enables it after a detail load.
        relativeSkusButton.setEnabled(false);
        relativeSkusButton.setOnClickListener(v -> {
            // Selected means the item panel is showing, so a click moves to the opposite tab:
            // selected true goes to suggestions, false goes to items.
            boolean isSkusTab = !relativeSkusButton.isSelected();
            if (isSkusTab) {
                AnalyticsUtil.track("recommendation", "itemicon");
            } else {
                AnalyticsUtil.track("recommendation", "fitnessicon");
            }
            switchTab(isSkusTab);
        });
        matchFlagView = findViewById(R.id.img_recommend_flag);
        favoriteFlagView = findViewById(R.id.img_favorite_flag);
        // Disabled until the detail load reports whether the collocation is a favorite.
        favoriteFlagView.setEnabled(false);
        favoriteFlagView.setOnClickListener(v -> {
            if (!favoriteFlagView.isSelected()) {
                AnalyticsUtil.track("recommendation", "like");
            }
            // Disabling before the request blocks repeated taps; the error and completion
            // callbacks re-enable it.
            favoriteFlagView.setEnabled(false);
            BaseUseCase useCase;
            // Selected means the collocation is already a favorite, so a tap runs unlikeUseCase;
            // otherwise it runs likeUseCase.
            if (favoriteFlagView.isSelected()) {
                useCase = unlikeUseCase;
            } else {
                useCase = likeUseCase;
            }
            // Liking also reports a "collect" action
            if (useCase instanceof ClearCollocationCache) {
                actionUseCase.setAction(likeUseCase.getTargetId(), "collect").execute(result -> {
                }, throwable -> {
                }, () -> {
                });
            }
            // Only completion flips the selected state. On error, the flag is re-enabled and keeps
            // its old state. Emitted values are ignored.
            useCase.execute((Consumer<Void>) v1 -> {
            }, (Consumer<Throwable>) throwable -> {
                favoriteFlagView.setEnabled(true);
                throwable.printStackTrace();
            }, () -> {
                favoriteFlagView.setEnabled(true);
                favoriteFlagView.setSelected(!favoriteFlagView.isSelected());
            });
        });
        suggestionView = findViewById(R.id.view_collocation_suggestion);
        skusView = findViewById(R.id.skus_view);
        skusView.setOnSkuViewClickListener(v -> {
            AnalyticsUtil.track("recommendation", "items");
            // The tag is the sku id set in RelativeSkusView.setData, and it is handed to the
            // listener as an Integer.
            skuClickListener.onCollocationSkuClicked((Integer) v.getTag());
        });
    }

    /**
     * Must run before setCollocationId, which uses the like, unlike and detail use cases; returns
     * this for chaining.
     */
    public RecommendedCollocationView setUseCases(GetCollocationDetail detailUseCase, LayeredImageInteractor imageUseCase, ClearCollocationCache likeUseCase, SetItemsUseCase unlikeUseCase, ActionCollectInteractor actionUseCase) {
        this.detailUseCase = detailUseCase;
        this.imageUseCase = imageUseCase;
        this.likeUseCase = likeUseCase;
        this.unlikeUseCase = unlikeUseCase;
        this.actionUseCase = actionUseCase;
        return this;
    }

    /**
     * Width and height are read from the view at the moment the detail arrives. The config also
     * carries the collocation's background color for the layered image.
     */
    private Consumer<Collocation> collocationConsumer = collocation -> {
        setBackgroundColor(collocation.backgroundColor);
        ImageConfig imageConfig = new ImageConfig()
                .setHeight(getHeight())
                .setWidth(getWidth())
                .setBackground(collocation.backgroundColor)
                .setMedelOffsetX(-0.225f);
        imageUseCase.setMakeupOptions(imageConfig);
        imageUseCase.setLayerImage(collocation.image);

        // Each new collocation resets to the suggestion tab with the button unselected and
        // enabled.
        relativeSkusButton.setEnabled(true);
        relativeSkusButton.setSelected(false);
        switchTab(false);
        // The match flag shows when matchDegree is at least 0.9. For example, 0.95 gives 0.05 and
        // shows it, while 0.85 gives -0.05 and hides it.
        matchFlagView.setVisibility(collocation.suggestion.matchDegree - 0.9f >= 0 ? View.VISIBLE : View.INVISIBLE);
        favoriteFlagView.setSelected(collocation.isFavorite);
        favoriteFlagView.setEnabled(true);
        // The suggestion listener is read only here, so setOnClickCollocationSuggestionView must
        // be called before the detail arrives to take effect.
        if (suggestionClickListener != null) {
            suggestionView.setOnClickCollocationFeatureView((featureName, featureValue) -> {
                suggestionClickListener.onFeatureClick(featureName, featureValue);
            });
        }
        suggestionView.setData(collocation.suggestion);
        skusView.setData(collocation.collocationSkus);
        // The rendered bitmap replaces the background color set above; render errors are ignored,
        // which leaves the color.
        imageUseCase.execute(this.backgroundConsumer, throwable -> {
        });
    };

    private Consumer<Bitmap> backgroundConsumer = bitmap -> setBackground(new BitmapDrawable(getResources(), bitmap));

    /**
     * Disables the favorite flag until the detail's isFavorite arrives; load errors are ignored.
     */
    void setCollocationId(int collocationId) {
        likeUseCase.setTargetId(collocationId);
        unlikeUseCase.selectItem(collocationId);
        favoriteFlagView.setEnabled(false);
        detailUseCase.setCollocationId(collocationId).execute(collocationConsumer, throwable -> {
        });
        matchFlagView.setVisibility(INVISIBLE);
    }

    /**
     * Width follows the parent's spec size, while height is always the
     * recommend_collocation_view_height dimension. Children are measured against an EXACTLY spec
     * of that height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int height = getResources().getDimensionPixelOffset(R.dimen.recommend_collocation_view_height);
        setMeasuredDimension(widthSize, height);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Callback for taps on a suggestion feature, receiving the feature's name and value.
     */
    interface CollocationFeatureClickListener {
        void onFeatureClick(String featureName, String featureValue);
    }
}
