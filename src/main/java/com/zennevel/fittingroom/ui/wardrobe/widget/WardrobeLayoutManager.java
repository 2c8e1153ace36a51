/*
 * Lays out RecyclerView items as a horizontal carousel. One center item is drawn on top, with up
 * to two neighbours on each side, and every view is placed from a per-item ItemTranslation record
 * rather than by offsetting children. Horizontal scrolling only moves a virtual offset pp, clamped
 * to 0..scrollLine. From pp the code recomputes the center index and the records' scale, offset
 * and alpha, then fill rebuilds the visible views. onLayoutChildren must run first: it caches the
 * recycler, measures item 0 to fix one child size, and sizes the record list to the item count.
 * When scrolling goes idle, an RxJava timer on the main thread steps pp onto the center item.
 */
package com.zennevel.fittingroom.ui.wardrobe.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WardrobeLayoutManager extends RecyclerView.LayoutManager {

    public List<Integer> oldOrder = new ArrayList<>();
    /**
     * Reused by orderPosition: each call clears and refills this same list and returns it, so a
     * caller holding the result sees it change on the next call.
     */
    public List<Integer> newOrder = new ArrayList<>();
    // status
    /**
     * The RecyclerView is not currently scrolling.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    /**
     * The RecyclerView is currently being dragged by outside input such as user touch input.
     */
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    /**
     * The RecyclerView is currently animating to a final position while not under
     * outside control.
     */
    public static final int SCROLL_STATE_FLING = 2;
    public static final int VERTICAL = OrientationHelper.VERTICAL;
    public static final int HORIZONTAL = OrientationHelper.HORIZONTAL;
    public static final int DEFAULT_SIZE = 3;
    /**
     * Subscription of the running snap animation; a new snap disposes it first so only one timer
     * moves pp at a time.
     */
    Disposable dispos;
    /**
     * Reentrancy guard for fill: while it is set, a nested fill call does nothing.
     */
    Boolean isfill = false;
    private int mOrientation;
    private Integer mDecoratedChildWidth;
    private Integer mDecoratedChildHeight;
    /**
     * One record per adapter item, indexed by adapter position; onLayoutChildren keeps its size
     * equal to the item count, and each view is laid out from its record's rect and alpha.
     */
    private List<ItemTranslation> translations = new ArrayList<>();
    /**
     * Adapter position to the view laid out for it, covering at most the center and two positions
     * each side.
     */
    private SparseArrayCompat<View> itemViews = new SparseArrayCompat<>();
    /**
     * Adapter position of the middle item; onLayoutChildren clamps it to 0..translations.size()-1.
     */
    private int CenterPosition = 0;
    /**
     * Recycler from the latest onLayoutChildren; scrollHorizontallyBy and the snap animation fill
     * with this one.
     */
    private RecyclerView.Recycler mRecycler;
    /**
     * Virtual scroll offset in pixels, one child width per item, clamped to 0..scrollLine; views
     * are never offset by it directly.
     */
    private int pp;
    /**
     * Largest pp, (itemCount - 1) * childrenWidth, for example 6 * 300 = 1800 for seven items of
     * width 300.
     */
    private int scrollLine;
    /**
     * Decorated size of item 0, measured once on the first layout and used for every item; while
     * zero, scrollHorizontallyBy consumes nothing.
     */
    private int childrenHeight = 0;
    private int childrenWidth = 0;
    /**
     * Last value from onScrollStateChanged; onLayoutChildren reads it to skip layout mid-scroll.
     */
    private int mScrollState = SCROLL_STATE_IDLE;
    private OnCenterItemChangeListener cItemChangeListener;
    private OnItemScrollListener onItemScrollListener;

    public WardrobeLayoutManager(Context context, int orientation) {
        super();
        setOrientation(orientation);
    }

    public void setcItemChangeListener(OnCenterItemChangeListener cItemChangeListener) {
        this.cItemChangeListener = cItemChangeListener;
    }

    public void setOnItemScrollListener(OnItemScrollListener onItemScrollListener) {
        this.onItemScrollListener = onItemScrollListener;
    }

    /**
     * Set the layout orientation for this LayoutManager.
     *
     * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        // Throws if called during a layout or scroll pass, as RecyclerView forbids changing layout
        // state then.
        assertNotInLayoutOrScroll(null);
        if (orientation == mOrientation) {
            return;
        }
        mOrientation = orientation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks if RecyclerView will scroll horizontally.
     *
     * @return true if horizontal orientation is used
     */
    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    /**
     * Checks if RecyclerView will scroll vertically.
     *
     * @return true if vertical orientation is used
     */
    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Delegates to the base class, which consumes no vertical distance; only horizontal
        // scrolling moves pp.
        return super.scrollVerticallyBy(dy,recycler,state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing to scroll before items exist or before the first layout measured a child width,
        // which also keeps the division below from dividing by zero.
        if (getItemCount() <= 0) return 0;
        if (childrenWidth == 0) return 0;
        // pp moves by dx while the result stays strictly inside 0..scrollLine; past either end it
        // is clamped to that end.
        if( pp+dx<scrollLine &&pp+dx >0  ){

            pp+=dx;
        }else if(pp+dx> scrollLine ){
            pp = scrollLine;

        }else if(pp+dx <0 ){
            pp = 0;

        }
         // Rounds pp to the nearest item: with childrenWidth 300, pp 460 gives (460 + 150) / 300 =
         // 2, so the center switches once pp passes halfway between two items.
         int centerPosition = (pp + childrenWidth / 2) / childrenWidth;
         if (centerPosition != CenterPosition) {
             CenterPosition = centerPosition;
             if (cItemChangeListener != null) cItemChangeListener.onCenter(CenterPosition);
         }
        // Records must match the new pp before fill lays the views out from them.
        changeTranslation(CenterPosition);
        fill(mRecycler, state, pp - translations.get(CenterPosition).getCoordinate());
        // Reports all of dx as consumed even when pp was clamped at an end.
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Stored before the early return so onLayoutChildren sees the current state even with no
        // items.
        mScrollState = state;
        if (getItemCount() <= 0) return;
        // mRecycler is set only by a layout pass, so no snap starts before the first layout.
        if(mRecycler != null){
            switch (state) {
                case SCROLL_STATE_IDLE:

                    /**
                     * 滚动停止时 滚动到中心项
                     */
                    smoothScrollToPosition(null,null,CenterPosition);

                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case SCROLL_STATE_FLING:
                    break;
            }
        }

        super.onScrollStateChanged(state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Cached so scroll callbacks and the snap timer can fill later with the same recycler.
        mRecycler = recycler;
        Log.d("onLayoutChildren",mScrollState+" "+state.getItemCount() );
        // Layout is skipped while dragging, flinging or snapping, so an animation in progress is
        // not reset to the resting layout, unless the item count changed.
        if(mScrollState != SCROLL_STATE_IDLE && translations.size() == state.getItemCount())return;
        // No items: every view goes back to the recycler and the records are left as they are.
        if (state.getItemCount() <= 0){
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Not null-checked, so setcItemChangeListener must be called before the first layout that
        // has items.
        cItemChangeListener.onCenter(CenterPosition);



        // Only the first layout measures: item 0 is added and measured, and its decorated size
        // stands for every item afterwards; fill scraps this view again below.
        if(childrenWidth == 0 ||childrenHeight ==0){
            detachAndScrapAttachedViews(recycler);
            View scrap = recycler.getViewForPosition(0);
                addView(scrap);
                measureChildWithMargins(scrap, 0, 0);
                childrenHeight = getDecoratedMeasuredHeight(scrap);
                childrenWidth = getDecoratedMeasuredWidth(scrap);
        }



        // Keeps one record per item: extras are dropped from the end and missing ones appended
        // with childrenWidth * i, so existing records keep their state.
        if (translations.size() > getItemCount()) {
            int size = translations.size();
            for (int i = getItemCount(); i < size; i++) {
                translations.remove(translations.size() - 1);
            }
        } else {
            for (int i = translations.size(); i < getItemCount(); i++) {
                translations.add(new ItemTranslation(new Rect(), 1f, childrenWidth * i, childrenWidth, childrenHeight));
            }
        }
        // Clamps a center left over from a larger list, e.g. center 5 with three items steps down
        // to 2; it terminates because the list is non-empty here.
        while (CenterPosition < 0 || CenterPosition >= translations.size()) {
            if (CenterPosition < 0) {
                CenterPosition++;
                continue;
            }
            CenterPosition--;
        }

        // Recomputed each layout since the item count may have changed.
        scrollLine = (state.getItemCount() - 1) * childrenWidth;
        pp = translations.get(CenterPosition).getCoordinate();
        resetTranslation(CenterPosition);
        fill(recycler, state, 0);

    }



    // Lays out the center item and its neighbours, recycling the rest
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dx) {
        // fill is reached from scrolling and the snap timer as well as from layout, and the flag
        // turns a nested call into a no-op.
        if (!isfill) {
            isfill = true;
            // Every attached view goes to scrap first so the window is rebuilt from the records
            // alone.
            detachAndScrapAttachedViews(recycler);
            addViewWithOrder(CenterPosition, recycler, state);
            // Runs after re-adding so itemViews ends with only positions within two of the center.
            removeAndRecyclerViews(CenterPosition, recycler);
            isfill = false;
        }
    }

    /**
     * Lists the center and neighbours, prepending each so the center stays last. For dx < 0 with
     * center 3 of seven items: [3], [2,3], [4,2,3], [1,4,2,3], [5,1,4,2,3].
     */
    public List<Integer> orderPosition(Integer dx) {
        newOrder.clear();
        newOrder.add(CenterPosition);
        if (dx < 0) {
            newOrder.add(0,CenterPosition - 1);
            if (CenterPosition + 1 < translations.size()) newOrder.add(0,CenterPosition + 1);
            if (CenterPosition - 2 >= 0) newOrder.add(0,CenterPosition - 2);
            if (CenterPosition + 2 < translations.size()) newOrder.add(0,CenterPosition + 2);
        } else if (dx >= 0) {
            newOrder.add(0,CenterPosition + 1);
            if (CenterPosition + 1 < translations.size())newOrder.add(0,CenterPosition + 1);
            if (CenterPosition - 1 >= 0)newOrder.add(0,CenterPosition - 1);
            if (CenterPosition + 2 < translations.size())newOrder.add(0,CenterPosition + 2);
            if (CenterPosition - 2 >= 0)newOrder.add(0,CenterPosition - 2);
        }
        return newOrder;
    }

    /**
     * Scans every position, dropping from itemViews and recycling any view more than two positions
     * from the given center.
     */
    public void removeAndRecyclerViews(int CenterPosition, RecyclerView.Recycler recycler) {

        for (int i = 0; i < translations.size(); i++) {
            if (itemViews.get(i, null) != null && (Math.abs(CenterPosition - i)) > 2) {
                removeAndRecycleView(itemViews.get(i, null), recycler);
                itemViews.remove(i);
            }
        }
    }

    /**
     * Walks out recursively from the center: the center call spreads both ways, a left neighbour
     * only further left, a right neighbour only further right, stopping past two positions or the
     * list ends. Each view is inserted at child index 0, so for center c the child order ends as
     * c+2, c+1, c-2, c-1, c, and the center is drawn last, on top.
     */
    public void addViewWithOrder(int position, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (position <0 )return;
        if (Math.abs(position - CenterPosition) > 2) return;
        if (position >= translations.size()) return;
        View scrap = recycler.getViewForPosition(position);
        itemViews.put(position, scrap);
        // A failure placing one view is posted to the Bugly crash reporter and the walk still
        // continues to its neighbours.
        try{
        translateView(scrap, translations.get(position));
        }catch (Exception e){
            CrashReport.postCatchedException(BuglyException.createWithCause("addViewWithOrder",e));
        }
        if (CenterPosition == position) {
            addViewWithOrder(position - 1, recycler, state);
            addViewWithOrder(position + 1, recycler, state);
        } else if (position < CenterPosition) {
            addViewWithOrder(position - 1, recycler, state);
        } else if (position > CenterPosition) {
            addViewWithOrder(position + 1, recycler, state);
        }
    }

    @Override
    public boolean isSmoothScrolling() {
        // Always reports no smooth scroll in progress; the snap in smoothScrollToPosition runs on
        // its own timer, not a RecyclerView SmoothScroller.
        return false;
    }

    /**
     * Resting layout: the center gets scale 1 and offset 0, up to two neighbours each side get 0.8
     * with offset -0.25 on the left and 0.25 on the right, all opaque. Also moves pp onto the
     * center's coordinate and reports a fraction of 0 to the scroll listener.
     */
    private void resetTranslation(int CenterPosition) {
        ItemTranslation itemTranslation = translations.get(CenterPosition);
        pp = itemTranslation.getCoordinate();
        itemTranslation.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 1, 0);
        translations.get(CenterPosition).alpha = 1;
        if (onItemScrollListener != null) {
            onItemScrollListener.onScroll(CenterPosition, 0);
        }

        for (int i = 1; i < 3; i++) {
            if ((CenterPosition - i) >= 0) {
                ItemTranslation itemTranslationL = translations.get(CenterPosition - i);
                itemTranslationL.alpha = 1;
                itemTranslationL.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 0.8f, -0.25f);
            }
        }
        for (int i = 1; i < 3; i++) {
            if ((CenterPosition + i) < translations.size()) {
                ItemTranslation itemTranslationR = translations.get(CenterPosition + i);
                itemTranslationR.alpha = 1;
                itemTranslationR.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 0.8f, 0.25f);
            }
        }
    }

    /**
     * Interpolates between the center and the neighbour pp moves toward. offset is the distance
     * from the center's coordinate in half child widths, 0 to 1 since the center switches at
     * halfway: with width 300 and pp 75 past it, offset is 0.5 and the listener gets 0.25. Outer
     * items stay at the resting 0.8 and ±0.25.
     */
    private void changeTranslation(int CenterPosition) {
        int coordinate = translations.get(CenterPosition).getCoordinate();
        // The unchecked CenterPosition + 1 relies on the center never being the last item while pp
        // is past its coordinate.
        if (pp > coordinate) {
            if (onItemScrollListener != null) {
                onItemScrollListener.onScroll(CenterPosition, (float) (pp - coordinate) / (childrenWidth));
            }
            float offset = (pp - coordinate) / (childrenWidth / 2f);
            float dxp = ItemTranslation.getDxp(offset);
            float scale = ItemTranslation.getScale(offset);

            translations.get(CenterPosition).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                    1 - scale, -dxp);
            translations.get(CenterPosition).alpha = ItemTranslation.getAlpha(offset);

            translations.get(CenterPosition + 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                    0.8f + scale,   0.25f-dxp);
            translations.get(CenterPosition + 1).alpha = ItemTranslation.getAlpha(offset);
            if ((CenterPosition + 2) < translations.size()) {
                translations.get(CenterPosition + 2).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                        0.8f, 0.25f);
            }
            if (CenterPosition - 1 >= 0) {
                translations.get(CenterPosition - 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                                0.8f,-0.25f);
            }

        } else if (pp < coordinate) {
            if (onItemScrollListener != null) {
                onItemScrollListener.onScroll(CenterPosition, (float) (pp - coordinate) / (childrenWidth));
            }
            float offset = (coordinate - pp) / (childrenWidth / 2f);
            float dxp = ItemTranslation.getDxp(offset);
            float scale = ItemTranslation.getScale(offset);
            translations.get(CenterPosition).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                    1 - scale, dxp);
            translations.get(CenterPosition).alpha = ItemTranslation.getAlpha(offset);
            translations.get(CenterPosition - 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                    0.8f + scale,  -0.25f+dxp);
            translations.get(CenterPosition - 1).alpha = ItemTranslation.getAlpha(offset);

            if (CenterPosition - 2 >= 0) {
                translations.get(CenterPosition - 2).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                        0.8f, -0.25f);
            }
            if ((CenterPosition + 1) < translations.size() ) {
                translations.get(CenterPosition + 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2,
                        0.8f, 0.25f);
            }
        }else {
            // pp exactly on the center's coordinate gives the resting layout.
            resetTranslation(CenterPosition);
        }


    }


    /**
     * Sizes the layout params to the record's rect before measuring, so the measured size matches
     * the rect the view is laid out in; the view is inserted at child index 0 and takes the
     * record's alpha.
     */
    private View translateView(View view, ItemTranslation itemTranslation) {
        Rect rect = itemTranslation.getRect();
       ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
       layoutParams.width = rect.right - rect.left;
       layoutParams.height = rect.bottom - rect.top;
       view.setLayoutParams(layoutParams);
        addView(view, 0);
        measureChildWithMargins(view, 0, 0);
        layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom);
        view.setAlpha(itemTranslation.alpha);
        return view;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void offsetChildrenHorizontal(int dx) {
        super.offsetChildrenHorizontal(dx);
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }


    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    /**
     * Animates pp to the item's coordinate on a 12 ms RxJava interval observed on the main thread,
     * stopping once pp equals cp or after more than 20 ticks.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        // position must be a valid index into translations.
        final int cp = translations.get(position).getCoordinate();
        // Step is one twentieth of the distance, rounded away from zero, so 20 steps always reach
        // cp. For example, cp - pp = 250 gives 13 per tick. The last step snaps onto cp instead of
        // overshooting.
        final int one = (cp - pp) / 20 + Integer.signum((cp - pp) % 20);
        if(dispos!= null&&!dispos.isDisposed())dispos.dispose();
       dispos = Observable.interval(0, 12,  TimeUnit.MILLISECONDS).takeUntil((aLong)->
                        pp == cp||aLong >20).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // When the next step would reach or pass cp, the layout is reset at the
                        // current center instead; that sets pp to the center's coordinate, which
                        // is cp when position is the center, as in the idle snap.
                        if (pp > cp && (pp + one) <= cp) {
                            resetTranslation(CenterPosition);
                            fill( mRecycler, null,pp - cp);
                        }else if (pp < cp && (pp + one) >= cp) {
                            resetTranslation(CenterPosition);
                            fill( mRecycler, null,pp - cp);
                        } else if (pp != cp) {
                            // Otherwise one step goes through the normal scroll path, which clamps
                            // pp, updates the center and refills.
                            scrollHorizontallyBy(one, mRecycler, null);
                        }
                    }
                });
    }


}
