/*
 * Drives a step-by-step flow of views with matching indicators, showing one view at a time and
 * animating between them. Callers hand in the views, the indicators and the in/out animation
 * resources. They then move with setCurrentFlow, goNext or goBack, or, when jumping is enabled, by
 * tapping an indicator. A move plays the out animation on the old view; its end listener hides and
 * destroys that view and starts the in animation on the new one, and the in listener creates the
 * view and clears the busy flag that blocks further moves. The view and indicator arrays are
 * matched by position, and listeners learn the new index, count and back/next state as soon as a
 * move starts.
 */
package com.zennevel.fittingroom.widget.flow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FlowManager {
    /**
     * Step views in flow order; index i pairs with flowIndicators[i] for indicator clicks and
     * selection.
     */
    private FlowView[] flowViews;
    private FlowIndicator[] flowIndicators;

    /**
     * View being shown or moved to; null until the first move, which makes getIndex() return -1.
     */
    private FlowView currentFlow;
    /**
     * When true, indicators can be tapped to jump to any step, and canGoBack/canGoNext always
     * report false.
     */
    private boolean isJumpable;
    /**
     * Cleared when a move starts and set again only at the end of the in animation (or forced by
     * goNext/goBack), so setCurrentFlow ignores calls while a transition runs.
     */
    private boolean isAnimationFinish = true;

    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Single listener instances reused for every transition; their target views are overwritten at
     * each move.
     */
    private InAnimationListener inAnimationListener;
    private OutAnimationListener outAnimationListener;
    private Context context;
    private FlowStateListener flowStateListener;
    private FlowViewStateListener flowViewStateListener;
    private OnFlowMovedListener onFlowMovedListener;

    public FlowManager(Context context) {
        this.context = context;

        outAnimationListener = new OutAnimationListener();
        inAnimationListener = new InAnimationListener();
    }

    public void setOnFlowMovedListener(FlowManager.OnFlowMovedListener onFlowMovedListener) {
        this.onFlowMovedListener = onFlowMovedListener;
        // Reports the current position immediately, e.g. (-1, 3) if three views are set but none
        // is shown yet.
        notifyFlowMoved();
    }

    public FlowManager setFlowViewStateListener(FlowViewStateListener flowViewStateListener) {
        this.flowViewStateListener = flowViewStateListener;
        return this;
    }

    public FlowManager setFlowStateListener(FlowStateListener flowStateListener) {
        this.flowStateListener = flowStateListener;
        // Pushes the current back/next state at once so the caller's controls start in sync.
        flowStateListener.onFlowStateChanged(canGoBack(), canGoNext());
        return this;
    }

    public FlowManager setFlowViews(FlowView[] flowViews) {
        this.flowViews = flowViews;
        // Every step starts hidden; a view becomes visible only when its in animation ends.
        for(FlowView flowView: flowViews){
            ((View)flowView).setVisibility(View.GONE);
        }
        return this;
    }

    public FlowManager setFlowIndicators(FlowIndicator[] flowIndicators) {
        this.flowIndicators = flowIndicators;
        // The click listener casts the clicked View back to FlowIndicator, which relies on each
        // indicator being a View.
        for(FlowIndicator flowIndicator:flowIndicators){
            ((View)flowIndicator).setOnClickListener(v -> onIndicatorClicked((FlowIndicator) v));
        }
        // Index -1 matches no slot, so every indicator starts unselected; this also passes the
        // current jumpable flag, so setJumpable must come first for indicators to see it before
        // the first move.
        selectIndicator(-1);
        return this;
    }

    private void onIndicatorClicked(FlowIndicator flowIndicator) {
        // Taps are ignored unless jumping is on; the indicator's position selects the view at the
        // same position.
        if(isJumpable){
            setCurrentFlow(flowViews[getIndex(flowIndicator)]);
        }
    }

    public FlowManager setJumpable(boolean jumpable) {
        isJumpable = jumpable;
        return this;
    }

    public void setCurrentFlow(FlowView nextFlow) {
        // Does nothing while a transition is running or when the target is already current.
        if (isAnimationFinish && nextFlow != currentFlow) {
            isAnimationFinish = false;

            if (currentFlow != null){
                // Only the shown view carries the view-state listener, so it is moved from the old
                // view to the new one.
                currentFlow.setFlowViewStateListener(null);
            }
            nextFlow.setFlowViewStateListener(flowViewStateListener);

            int index = getIndex(nextFlow);
            selectIndicator(index);
            inAnimationListener.setView(nextFlow);

            // With a current view, the out animation runs first and its end handler starts the in
            // animation; on the first move nothing needs removing, so the in animation starts
            // directly. Both animations come from setFlowViewAnimations, which must be called
            // before any move.
            if (currentFlow != null) {
                outAnimationListener.setViews(currentFlow, nextFlow);
                ((View) currentFlow).startAnimation(outAnimation);
            } else{
                ((View) nextFlow).startAnimation(inAnimation);
            }

            // currentFlow switches now, before the animations end, so the index and back/next
            // state reported below already describe the new step.
            currentFlow = nextFlow;
            if(flowStateListener != null){
                flowStateListener.onFlowStateChanged(canGoBack(), canGoNext());
            }
            notifyFlowMoved();
        }
    }

    private void selectIndicator(int index){
        // Each indicator is told whether it sits at the given index, along with the jumpable flag.
        for (int i=0; i<flowIndicators.length; i++){
            flowIndicators[i].onIndicatorStateChanged(i == index, isJumpable);
        }
    }

    public int getIndex(){
        return getIndex(currentFlow);
    }

    /**
     * Lookups compare references, not equals, and return -1 when the array is unset or the object
     * is absent.
     */
    private int getIndex(FlowIndicator flowIndicator){
        if(flowIndicators != null){
            for (int i = 0; i<flowIndicators.length; i++){
                if (flowIndicators[i] == flowIndicator){
                    return i;
                }
            }
        }

        return -1;
    }

    private int getIndex(FlowView flowView){
        if(flowViews != null){
            for (int i = 0; i<flowViews.length; i++){
                if (flowViews[i] == flowView){
                    return i;
                }
            }
        }

        return -1;
    }

    private void notifyFlowMoved(){
        if(onFlowMovedListener != null){
            // count is 0 before setFlowViews; current is -1 before the first move.
            int count = flowViews == null ? 0 : flowViews.length;
            int current = getIndex(currentFlow);
            onFlowMovedListener.onFlowMoved(current, count);
        }
    }

    public void setFlowViewAnimations(int inResId, int outResId) {
        // Attaching the listeners here is what makes these animations drive the hide, show and
        // busy-flag steps.
        inAnimation = AnimationUtils.loadAnimation(context, inResId);
        inAnimation.setAnimationListener(inAnimationListener);

        outAnimation = AnimationUtils.loadAnimation(context, outResId);
        outAnimation.setAnimationListener(outAnimationListener);
    }

    public void goNext() {
        if(canGoNext()){
            // Forces the busy flag open so Next/Back move even while an earlier transition is
            // still animating.
            isAnimationFinish = true;
            setCurrentFlow(getIndex() + 1);
        }
    }

    public void setCurrentFlow(int index){
        // index must lie in 0..flowViews.length-1.
        setCurrentFlow(flowViews[index]);
    }

    public void goBack() {
        if(canGoBack()){
            isAnimationFinish = true;
            setCurrentFlow(getIndex() - 1);
        }
    }

    public boolean canGoNext(){
        boolean result = false;

            // Step navigation applies only when not jumpable. For 3 views: index 1 gives true,
            // index 2 (last) false, and -1 (nothing shown) false.
            if(!isJumpable){
                int idx = getIndex();
                result = idx != -1 && idx < flowViews.length - 1;
            }

        return result;
    }

    public boolean canGoBack(){
        boolean result = false;

            // True for any shown step after the first, e.g. index 1 or 2; false for index 0 or -1.
            if(!isJumpable){
                int idx = getIndex();
                result = idx > 0;
            }

        return result;
    }

    public interface OnFlowMovedListener{
        void onFlowMoved(int currentIndex, int count);
    }

    private class OutAnimationListener implements Animation.AnimationListener {
        private FlowView target;
        private FlowView next;

        void setViews(FlowView target, FlowView next) {
            this.target = target;
            this.next = next;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        /**
         * When the old view's animation ends it is hidden and told to release its content, then
         * the in animation starts on the next view, continuing the transition.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            ((View) target).setVisibility(View.GONE);
            target.onDestroyView();
            ((View) next).startAnimation(inAnimation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private class InAnimationListener implements Animation.AnimationListener {
        private FlowView view;

        void setView(FlowView view){
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // The incoming view is built as its animation starts, while it is still hidden.
            view.onCreateView();
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            ((View)view).setVisibility(View.VISIBLE);
            // The view was made visible just above; this is the normal point where setCurrentFlow
            // is allowed to run again.
            isAnimationFinish = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
