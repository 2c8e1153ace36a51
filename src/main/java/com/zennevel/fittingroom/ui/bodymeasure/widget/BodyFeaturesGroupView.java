/*
 * Hosts a scrolling stack made of a body-feature picker list and a preference selector, inside a
 * panel that can collapse or expand, and reports a scroll-driven alpha to an outside listener.
 * setBodyFeature and setSelectedPrefs store data first. onCreateView then pushes both stored
 * values into the child views and scrolls back to the top. The setters therefore have to run
 * before onCreateView, and by then the feature must be non-null, because the child reads a value
 * from it for every picker it builds.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.event.listener.OnAlphaChangeListener;
import com.zennevel.fittingroom.util.AnimUtils;
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.zennevel.fittingroom.widget.flow.FlowViewStateListener;
import com.tencent.bugly.crashreport.CrashReport;

public class BodyFeaturesGroupView extends RelativeLayout implements FlowView {

    private NestedScrollView scrollView;

    private BodyFeaturesView bodyFeaturesView;
    private BodyFeaturePrefsView bodyFeaturePrefsView;
    private BodyFeature bodyFeature;
    private BodyFeaturePrefs bodyFeaturePrefs;
    private OnAlphaChangeListener onAlphaChangeListener;
    private ImageView imageUp;
    private View btnBodyData;
    /**
     * Starts false, which matches the expanded layout; onMedelClick flips it and uses it to pick
     * the target height.
     */
    private boolean isCollapse;
    private RelativeLayout relativeLayout;
    private int maxHeight;
    private int minHeight;
    /**
     * alphaChangePosition is the scroll offset where fading begins, seven times 90dp;
     * alphaChangeHeight is the span over which alpha drops from 1 to 0.
     */
    private int alphaChangeHeight;
    private int alphaChangePosition;

    public BodyFeaturesGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_body_features_group, this, true);
        scrollView = findViewById(R.id.scroll_view);
        bodyFeaturesView = findViewById(R.id.body_features_view);
        bodyFeaturePrefsView = findViewById(R.id.body_feature_prefs_view);
        imageUp = findViewById(R.id.image_up);
        btnBodyData = findViewById(R.id.btn_body_data);
        relativeLayout = findViewById(R.id.relativelayout);
        isCollapse = false;
        maxHeight = AppUtils.dpToPx(getContext(), 430);
        minHeight = AppUtils.dpToPx(getContext(), 127);
        alphaChangeHeight = AppUtils.dpToPx(getContext(), 70);
        alphaChangePosition = AppUtils.dpToPx(getContext(), 90) * 7;
        // After any toggle, the up arrow is visible only in the collapsed state, so tapping it
        // then expands the panel.
        imageUp.setOnClickListener(view -> onMedelClick());
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Exceptions raised while computing or delivering the alpha go to the crash
                // service, along with whether the listener was null. They are not rethrown, so
                // scrolling carries on.
                try {
                    if (onAlphaChangeListener != null) {
                        onAlphaChangeListener.onAlphaChange(getAlpha(scrollY));
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(BuglyException.create("onAlphaChange error : " + (onAlphaChangeListener == null)));
                }
            }
        });
    }

    // Fully opaque above alphaChangePosition, fades out linearly over alphaChangeHeight, then transparent.
    private float getAlpha(int scrollY) {
        // Example: with alphaChangePosition 1260 and alphaChangeHeight 140, scrollY 1330 gives 1 -
        // 70/140 = 0.5 and scrollY 1400 gives 0. Anything past 1400 takes the else branch and also
        // returns 0.
        if (scrollY >= alphaChangePosition) {
            if (alphaChangePosition <= scrollY && scrollY <= alphaChangePosition + alphaChangeHeight){
                return 1.0f-(scrollY-alphaChangePosition*1.0f)/alphaChangeHeight;
            }else {
                return 0;
            }

        }
        return 1;
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener listener) {
        onAlphaChangeListener = listener;
    }

    /**
     * Expanding animates relativeLayout to maxHeight, shows the body-data button and hides the up
     * arrow. Collapsing does the reverse with minHeight. Both directions pass the same 400 to
     * AnimUtils.animateHeight.
     */
    public void onMedelClick() {
        if (isCollapse) {
            isCollapse = false;
            AnimUtils.animateHeight(relativeLayout, maxHeight, 400);
            btnBodyData.setVisibility(View.VISIBLE);
            imageUp.setVisibility(View.GONE);
        } else {
            isCollapse = true;
            AnimUtils.animateHeight(relativeLayout, minHeight, 400);
            btnBodyData.setVisibility(View.GONE);
            imageUp.setVisibility(View.VISIBLE);
        }
    }

    private void resetScrollPosition() {
        // Posting with zero delay moves the scroll to a later pass of the UI message queue, so it
        // runs after onCreateView has handed the new content to the children.
        scrollView.postDelayed(() -> scrollView.scrollTo(0, 0), 0);
    }

    @Override
    public void setFlowViewStateListener(FlowViewStateListener flowViewStateListener) {
    }

    @Override
    public void onCreateView() {
        // On first use this builds the pickers, then loads each picker's current value from the
        // stored feature.
        bodyFeaturesView.setBodyFeature(bodyFeature);
        bodyFeaturePrefsView.setSelectedPrefs(bodyFeaturePrefs);
        resetScrollPosition();
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * The child receives the feature through setBodyFeatureOnly, which only keeps the reference;
     * the pickers show its values after the next onCreateView.
     */
    public BodyFeaturesGroupView setBodyFeature(BodyFeature bodyFeature) {
        this.bodyFeature = bodyFeature;
        bodyFeaturesView.setBodyFeatureOnly(bodyFeature);
        return this;
    }

    public BodyFeaturesGroupView setSelectedPrefs(BodyFeaturePrefs bodyFeaturePrefs) {
        this.bodyFeaturePrefs = bodyFeaturePrefs;
        bodyFeaturePrefsView.setSelectedPrefs(bodyFeaturePrefs);
        return this;
    }
}
