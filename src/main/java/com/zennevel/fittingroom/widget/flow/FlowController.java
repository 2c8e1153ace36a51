/*
 * Shows one FlowView of an array at a time and animates between them. showView starts the exit
 * animation on the current view. HideAnimationListener then hides and destroys that view and
 * starts the enter animation on the target. ShowAnimationListener creates the target, makes it
 * visible and reopens the transition guard. Indicators are paired with views by array index.
 * Navigation, position and indicator listeners are updated as soon as showView picks a target, and
 * setViews and setAnimations must run before the first showView.
 */
package com.zennevel.fittingroom.widget.flow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FlowController {

    private Context context;

    /**
     * Indicators are registered as click targets only in setIndicators, so the clicked View is one
     * of them and can be cast back.
     */
    private View.OnClickListener indicatorClickListener = view -> {
        onIndicatorClicked((IndicatorStateListener) view);
    };

    private void onIndicatorClicked(IndicatorStateListener listener) {
        if (navigationEnabled) {
            showView(views[indexOfIndicator(listener)]);
        }
    }

    private FlowView[] views;
    private IndicatorStateListener[] indicators;

    private Animation enterAnimation;
    private Animation exitAnimation;

    private HideAnimationListener hideListener;
    private ShowAnimationListener showListener;

    private FlowViewStateListener stateListener;
    private OnNavigationStateListener navigationStateListener;

    private FlowView currentView;

    /**
     * Gates indicator clicks, and while it is true hasNext and hasPrevious report false.
     */
    private boolean navigationEnabled;
    // False while a view transition is running; a new one may start only when true.
    private boolean transitioning = true;

    private OnPositionChangedListener positionListener;

    public FlowController(Context context) {
        this.context = context;
        this.hideListener = new HideAnimationListener();
        this.showListener = new ShowAnimationListener();
    }

    public void setPositionListener(OnPositionChangedListener listener) {
        positionListener = listener;
        notifyPositionChanged();
    }

    public FlowController setStateListener(FlowViewStateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    public FlowController setNavigationStateListener(OnNavigationStateListener listener) {
        this.navigationStateListener = listener;
        // The listener must be non-null, and it is told the current state at once.
        listener.onNavigationStateChanged(hasPrevious(), hasNext());
        return this;
    }

    public FlowController setViews(FlowView[] flows) {
        views = flows;
        // Each view starts GONE and is made visible only when its enter animation ends.
        for (FlowView v : views)
            ((View) v).setVisibility(View.GONE);
        return this;
    }

    public FlowController setIndicators(IndicatorStateListener[] indicators) {
        this.indicators = indicators;
        for (IndicatorStateListener indicator : this.indicators)
            ((View) indicator).setOnClickListener(indicatorClickListener);
        // -1 matches no index, so every indicator is reported as unselected.
        updateIndicators(-1);
        return this;
    }

    public FlowController setNavigationEnabled(boolean enabled) {
        navigationEnabled = enabled;
        return this;
    }

    public void showView(FlowView to) {
        if (!transitioning || to == currentView)
            return;
        transitioning = false;

        if (currentView != null) {
            // Only the shown view keeps the state listener, and the outgoing view is detached.
            currentView.setFlowViewStateListener(null);
        }
        to.setFlowViewStateListener(stateListener);

        int index = indexOfView(to);
        updateIndicators(index);

        showListener.setView(to);
        if (currentView != null) {
            // The new view is animated in once the current one has been hidden.
            hideListener.setViews(currentView, to);
            ((View) currentView).startAnimation(exitAnimation);
        } else {
            ((View) to).startAnimation(enterAnimation);
        }

        // currentView changes here, so getCurrentIndex already returns the target while the
        // animations run.
        currentView = to;

        if (navigationStateListener != null) {
            navigationStateListener.onNavigationStateChanged(hasPrevious(), hasNext());
        }
        notifyPositionChanged();
    }

    private void updateIndicators(int index) {
        if (this.indicators == null) {
            return;
        }
        for (int i = 0; i < this.indicators.length; i++) {
            IndicatorStateListener indicator = this.indicators[i];
            // Example: with three indicators and index 1, they receive false, true, false, each
            // with the current navigationEnabled.
            boolean selected = i == index;
            indicator.onIndicatorStateChanged(selected, this.navigationEnabled);
        }
    }

    public int getCurrentIndex() {
        return indexOfView(currentView);
    }

    private int indexOfIndicator(IndicatorStateListener indicator) {
        if (this.indicators != null) {
            for (int i = 0; i < this.indicators.length; i++) {
                if (this.indicators[i] == indicator) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int indexOfView(FlowView view) {
        if (views != null) {
            for (int i = 0; i < views.length; i++) {
                if (views[i] == view) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void notifyPositionChanged() {
        if (positionListener != null) {
            // Before any view is shown this reports -1 as the index, for example (-1, 4) for four
            // views.
            int size = views == null ? 0 : views.length;
            int currentPosition = indexOfView(currentView);
            positionListener.onPositionChanged(currentPosition, size);
        }
    }

    public void setAnimations(int enter, int exit) {
        enterAnimation = AnimationUtils.loadAnimation(context, enter);
        // One listener instance serves every show, so its view field holds the latest showView
        // target.
        enterAnimation.setAnimationListener(showListener);
        exitAnimation  = AnimationUtils.loadAnimation(context, exit);
        exitAnimation.setAnimationListener(hideListener);
    }

    public void next() {
        if (hasNext()) {
            // Opens the guard so the step runs even while an earlier transition is still
            // animating.
            transitioning = true;
            int index = getCurrentIndex() + 1;
            selectIndex(index);
        }
    }

    public void selectIndex(int index) {
        // There is no bounds check, so index must lie within the views array.
        FlowView flow = views[index];
        showView(flow);
    }

    public void previous() {
        if (hasPrevious()) {
            transitioning = true;
            int index = getCurrentIndex() - 1;
            selectIndex(index);
        }
    }

    public boolean hasNext() {
        if (navigationEnabled) {
            return false;
        }
        int index = indexOfView(currentView);
        // With no current view, indexOfView returns -1, which short-circuits before views is read.
        // Index 2 of 3 views has no next.
        return index != -1 && index < views.length - 1;
    }

    public boolean hasPrevious() {
        if (navigationEnabled) {
            return false;
        }
        int index = indexOfView(currentView);
        return index > 0;
    }

    private class ShowAnimationListener implements Animation.AnimationListener {

        private FlowView view;

        @Override
        public void onAnimationStart(Animation animation) {
            view.onCreateView();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ((View) view).setVisibility(View.VISIBLE);
            // Reopens the guard only after the target is visible, which ends the transition
            // started in showView.
            transitioning = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        public void setView(FlowView view) {
            this.view = view;
        }
    }

    private class HideAnimationListener implements Animation.AnimationListener {

        private FlowView hiddenView;
        private FlowView shownView;

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ((View) hiddenView).setVisibility(View.GONE);
            // The outgoing view is destroyed before the incoming one starts animating, and
            // onCreateView runs when that enter animation starts.
            hiddenView.onDestroyView();
            ((View) shownView).startAnimation(enterAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        void setViews(FlowView hiddenView, FlowView shownView) {
            this.hiddenView = hiddenView;
            this.shownView = shownView;
        }
    }

    public interface OnPositionChangedListener {

        void onPositionChanged(int index, int count);

    }
}
