/*
 * Lays out a horizontal carousel: the item nearest the scroll coordinate is drawn at full size,
 * placed at half the padded width and height, and up to two items on each side are drawn smaller,
 * offset, and beneath it. Each adapter position has an ItemTranslation whose coordinate is the
 * position times the measured width of item 0. pp is the scroll coordinate, kept between 0 and the
 * last item's coordinate. scrollHorizontallyBy moves pp, rounds it to a centre item, interpolates
 * rects in changeTranslation and rebuilds the views with fill. When scrolling goes idle, a 12 ms
 * RxJava timer steps pp onto the centre's coordinate.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WardrobeLayoutManager extends RecyclerView.LayoutManager {
    /**
     * One record per adapter position, indexed by position. onLayoutChildren trims or extends the
     * list to match the item count.
     */
    private List<ItemTranslation> translations = new ArrayList<>();
    /**
     * Views placed by the latest fill, keyed by adapter position. removeAndRecyclerViews drops
     * keys more than two positions from the centre.
     */
    private SparseArrayCompat<View> itemViews = new SparseArrayCompat<>();
    /**
     * 默认显示三个
     */
    public static final int DEFAULT_SIZE = 3;

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    /**
     * SCROLL_STATE_IDLE equals RecyclerView.SCROLL_STATE_IDLE (both 0). onLayoutChildren depends
     * on this when it compares mScrollState, which holds RecyclerView's own values.
     */
    public static final int SCROLL_STATE_IDLE = 0;

    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

    public static final int SCROLL_STATE_FLING = 2;


    private OnCenterItemChangeListener cItemChangeListener;

    public void setcItemChangeListener(OnCenterItemChangeListener cItemChangeListener) {
        this.cItemChangeListener = cItemChangeListener;
    }

    private OnItemScrollListener onItemScrollListener;

    public void setOnItemScrollListener(OnItemScrollListener onItemScrollListener) {
        this.onItemScrollListener = onItemScrollListener;
    }

    /**
     * 用来记录当前中间现实view的position
     */
    private int CenterPosition = 0;

    /**
     * 记录子View的高度
     */
    private int childrenHeight = 0;
    /**
     * 记录子View的宽度
     */
    private int childrenWidth = 0;
    /**
     * Starts at 0, which equals HORIZONTAL, so constructing with HORIZONTAL skips the
     * requestLayout in setOrientation.
     */
    private int mOrientation;

    private Integer mDecoratedChildWidth;
    private Integer mDecoratedChildHeight;

    /**
     * 标记是否够回收及滚动
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * 最大坐标
     */
    private int scrollLine;
    /**
     * 当前坐标
     */
    private int pp;

    /**
     * Recycler saved by the last onLayoutChildren. It is null until the first layout, so
     * onScrollStateChanged does nothing before then; the scroll and timer paths fill with it.
     */
    private RecyclerView.Recycler mRecycler;

    /**
     * Scratch lists. orderPosition clears and refills newOrder on each call and returns it, so
     * every caller shares one instance.
     */
    public List<Integer> oldOrder = new ArrayList<>();
    public List<Integer> newOrder = new ArrayList<>();

    public WardrobeLayoutManager(Context context, int orientation) {
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        // Throws if called during a layout or scroll pass, because changing the axis mid-pass
        // would break that pass.
        assertNotInLayoutOrScroll(null);
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These sizes are replaced by translateView before each view is measured.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items there are no translations to read, so no distance is consumed.
        if (getItemCount() <= 0) return 0;

        //边界值判断
        if (pp + dx <= scrollLine && pp + dx >= 0) {
            // pp stays in [0, scrollLine]. A dx that would pass either end pins pp to that end.
            pp += dx;
        } else if (pp + dx > scrollLine) {
            pp = scrollLine;
        } else if (pp + dx < 0) {
            pp = 0;
        }

        // Rounds pp to the nearest item. With childrenWidth 200 and pp 350, (350 + 100) / 200
        // gives 2, so the centre changes once pp is half an item past a coordinate. childrenWidth
        // must already be measured and non-zero.
        int mCenterPosition = (pp + childrenWidth / 2) / childrenWidth;
        // The listener fires only when the rounded centre changes, not on every scroll step.
        if (mCenterPosition != CenterPosition) {
            CenterPosition = mCenterPosition;
            if (cItemChangeListener != null) {
                cItemChangeListener.onCenter(CenterPosition);
            }
        }

        //改变动画参数
        changeTranslation(CenterPosition);
        //刷新动画
        fill(mRecycler, state, pp - (translations.get(CenterPosition).getCoordinate()));


        return dx;

    }

    @Override
    public void onScrollStateChanged(int state) {
        // Stored so that onLayoutChildren knows whether a scroll is running.
        mScrollState = state;

        if (getItemCount() <= 0) return;

        if (mRecycler != null) {

            switch (state) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // When dragging or flinging stops, this snaps pp onto the rounded centre
                    // item's coordinate; the stepping below uses only the position argument.
                    smoothScrollToPosition(null, null, CenterPosition);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    break;

                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }

        }
        super.onScrollStateChanged(state);


    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        //如果没有子View，则当成移除所有view
        mRecycler = recycler;
        // Layout is rebuilt while idle or when the item count changed; otherwise during a scroll,
        // views are placed by fill from the scroll path.
        if (mScrollState == SCROLL_STATE_IDLE || translations.size() != state.getItemCount()) {
            // With an item count of 0, all views go back to the recycler and the translation list
            // keeps its old size.
            if (state.getItemCount() <= 0) {
                removeAndRecycleAllViews(recycler);
            } else {
                // The listener hears the current centre on every rebuild, even when the centre did
                // not change.
                if (cItemChangeListener != null) {
                    cItemChangeListener.onCenter(CenterPosition);
                }
                //初始化子View的宽和高
                if (childrenWidth == 0 || childrenHeight == 0) {
                    // Item 0 is measured once, and every item is treated as that size for both
                    // coordinate spacing and rect size. The probe view stays attached only until
                    // fill scraps it again.
                    detachAndScrapAttachedViews(recycler);
                    View view = recycler.getViewForPosition(0);
                    addView(view);
                    measureChildWithMargins(view, 0, 0);

                    childrenHeight = getDecoratedMeasuredHeight(view);
                    childrenWidth = getDecoratedMeasuredWidth(view);
                }
                //初始化position所有位置
                if (translations.size() > state.getItemCount()) {
                    // Trims from the end so list indices stay equal to adapter positions.
                    for (int i = translations.size() - 1; i >= state.getItemCount(); i--) {
                        translations.remove(i);
                    }
                } else {
                    // New records sit at childrenWidth * i, so with width 200 item 3 gets
                    // coordinate 600. Existing records keep their earlier coordinate and size.
                    for (int i = translations.size(); i < state.getItemCount(); i++) {
                        translations.add(new ItemTranslation(new Rect(),
                                ItemTranslation.DEFAULT_ALPHA, childrenWidth * i,
                                childrenWidth, childrenHeight));
                    }
                }
                // Pulls CenterPosition back into range after the list shrank. For example, centre
                // 7 with 5 items steps down to 4.
                while (CenterPosition < 0 || CenterPosition >= translations.size()) {
                    if (CenterPosition < 0)
                        CenterPosition++;
                    else
                        CenterPosition--;
                }

                //计算最大坐标
                scrollLine = (state.getItemCount() - 1) * childrenWidth;
                //定位到中间项的坐标
                pp = translations.get(CenterPosition).getCoordinate();
                //处理动画
                resetTranslation(CenterPosition);
                //刷新
                fill(recycler, state, 0);
            }
        }
    }

    /**
     * Subscription of the running snap timer. smoothScrollToPosition disposes it before starting a
     * new one, so at most one timer steps pp.
     */
    Disposable dispos;
    Boolean isfill = false;

    /**
     * Rebuilds the children from scratch. All attached views are scrapped, up to five views around
     * CenterPosition are re-added with their current rects, and stored views more than two
     * positions away are then recycled.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dxp) {
        if (isfill)
            return;

        // Set around the rebuild so a call that arrives while it runs returns at once and does not
        // scrap views partway through the fill.
        isfill = true;
        detachAndScrapAttachedViews(recycler);
        addViewWithOrder(CenterPosition,recycler);
        removeAndRecyclerViews(CenterPosition,recycler);
        isfill = false;
    }

    /**
     * Builds an index order in the shared newOrder list. Every index other than CenterPosition is
     * inserted at the front, so CenterPosition is always last; the sign of dxp decides which
     * side's indices are inserted first.
     */
    public List<Integer> orderPosition(Integer dxp) {
        newOrder.clear();
        newOrder.add(CenterPosition);
        if (dxp < 0) {
            newOrder.add(0, CenterPosition - 1);
            if (CenterPosition + 1 < translations.size()) {
                newOrder.add(0, CenterPosition + 1);
            }
            if (CenterPosition - 2 >= 0) {
                newOrder.add(0, CenterPosition - 2);
            }
            if (CenterPosition + 2 < translations.size()) {
                newOrder.add(0, CenterPosition + 2);
            }
        } else if (dxp >= 0) {
            newOrder.add(0, CenterPosition + 1);
            if (CenterPosition + 1 < translations.size()) {
                newOrder.add(0, CenterPosition + 1);
            }
            if (CenterPosition - 1 >= 0) {
                newOrder.add(0, CenterPosition - 1);
            }
            if (CenterPosition + 2 < translations.size()) {
                newOrder.add(0, CenterPosition + 2);
            }
            if (CenterPosition - 2 >= 0) {
                newOrder.add(0, CenterPosition - 2);
            }
        }
        return newOrder;
    }

    /**
     * Checks each index up to the translation count. An index is removed and recycled only if it
     * has a stored view and lies more than two positions from center, which keeps the map to the
     * visible window.
     */
    public void removeAndRecyclerViews(int center,RecyclerView.Recycler recycler){
        for (int i = 0; i < translations.size(); i++) {
            if (itemViews.get(i,null) != null && Math.abs(center - i) > 2) {
                removeAndRecycleView(itemViews.get(i),recycler);
                itemViews.remove(i);
            }
        }
    }
    /**
     * Places the given index, then recurses outward one step at a time: from CenterPosition it
     * spreads both ways, from a lower index only further down, and from a higher index only
     * further up. The guard stops at the list ends and at two positions from CenterPosition, so at
     * most five views are placed; centre 0 places 0, 1 and 2.
     */
    public void addViewWithOrder(int centre,RecyclerView.Recycler recycler){
        if (centre < 0 || Math.abs(centre- CenterPosition) > 2 || centre >= translations.size()) return;
        View view = recycler.getViewForPosition(centre);
        itemViews.put(centre,view);
        // translateView adds each view at child index 0, so every later view is drawn beneath
        // earlier ones. The centre ends on top, and each ±1 item sits above its ±2 item.
        translateView(view, translations.get(centre));
        if (CenterPosition == centre){
            addViewWithOrder(centre-1,recycler);
            addViewWithOrder(centre+1,recycler);
        }else if (centre < CenterPosition){
            addViewWithOrder(centre-1,recycler);
        }else if (centre > CenterPosition ){
            addViewWithOrder(centre+1,recycler);
        }
    }

    public void addViewWithOrder2(List<Integer> newOrder, RecyclerView.Recycler recycler) {

    }

    @Override
    public boolean isSmoothScrolling() {
        return false;
    }

    /**
     * 初始化不动的时候的位置
     */
    private void resetTranslation(int centerPosition) {
        ItemTranslation itemTranslation = translations.get(centerPosition);
        // Puts pp on the centre's coordinate so later scrolls interpolate from rest. The snap
        // timer depends on this to reach its target.
        pp = itemTranslation.getCoordinate();
        // The centre is drawn at scale 1 with no offset.
        itemTranslation.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 1, 0);
        translations.get(centerPosition).alpha = ItemTranslation.DEFAULT_ALPHA;
        if (onItemScrollListener != null)
            onItemScrollListener.onScroll(centerPosition, 0);
        // Up to two neighbours on each side get scale 0.8 and a quarter-width offset. Both rings
        // share one rect, so with width 200 the ±1 and ±2 items all sit 50 px from the centre,
        // stacked, in 160 px wide rects.
        int i = 1;
        while (i < 3 && centerPosition - i >= 0) {
            ItemTranslation itemTranslation2 = translations.get(centerPosition - i);
            itemTranslation2.alpha = ItemTranslation.DEFAULT_ALPHA;
            itemTranslation2.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, -ItemTranslation.DEFAULT_TRANS);
            i++;
        }
        i = 1;
        while (i < 3 && centerPosition + i < translations.size()) {
            ItemTranslation itemTranslation2 = translations.get(centerPosition + i);
            itemTranslation2.alpha = ItemTranslation.DEFAULT_ALPHA;
            itemTranslation2.setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, ItemTranslation.DEFAULT_TRANS);
            i++;
        }

    }

    /**
     * 改变比例
     *
     * @param centrePosition
     */
    private void changeTranslation(int centrePosition) {
        ItemTranslation centerTranslation = translations.get(centrePosition);//position
        int cp = centerTranslation.getCoordinate();

        // pp above the centre's coordinate means moving toward the next item. pp never exceeds the
        // last coordinate, so the centre cannot be the last item here and centrePosition + 1
        // exists.
        if (pp > cp) {
            // The offset is given in item widths and stays below 0.5 in size, because the centre
            // is rounded; 50 px with width 200 gives 0.25.
            if (onItemScrollListener != null)
                onItemScrollListener.onScroll(centrePosition, (float) (pp - cp) / childrenWidth);


            // x runs from 0 at the centre's coordinate to just under 1 at the rounding point. With
            // width 200 and pp 50 past cp: x = 0.5, dxp = 0.0625, scaleP = 0.05. The centre then
            // draws at 0.95 shifted 12.5 px left, and the next item at 0.85 shifted 37.5 px right.
            // At x = 1 both reach 0.9 and ±25 px, so the two meet when the centre switches.
            float x = (pp - cp) / (childrenWidth / 2.0f);

            float dxp = ItemTranslation.getDxp(x);
            float scaleP = ItemTranslation.getScale(x);

            //position
            translations.get(centrePosition).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, (1 - scaleP), -dxp);
            translations.get(centrePosition).alpha = ItemTranslation.getAlpha(x);

            //position + 1
            translations.get(centrePosition + 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 0.8f + scaleP, ItemTranslation.DEFAULT_TRANS - dxp);
            translations.get(centrePosition + 1).alpha = ItemTranslation.getAlpha(x);

            //position + 2
            if (centrePosition + 2 < translations.size()) {
                // The outer neighbours get the resting rect, so rects left over from an earlier
                // centre are overwritten.
                translations.get(centrePosition + 2).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, ItemTranslation.DEFAULT_TRANS);
            }

            //position - 1
            if (centrePosition - 1 >= 0) {
                translations.get(centrePosition - 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, -ItemTranslation.DEFAULT_TRANS);
            }


        } else if (pp < cp) {

            if (onItemScrollListener != null)
                onItemScrollListener.onScroll(centrePosition, (float) (pp - cp) / childrenWidth);

            // This mirrors the branch above. pp below the centre's coordinate means moving toward
            // the previous item, and since pp is at least 0 the centre is not item 0, so
            // centrePosition - 1 exists. x uses cp - pp, while the listener above receives a
            // negative fraction.
            float x = (cp - pp) / (childrenWidth / 2.0f);
            float dxp = ItemTranslation.getDxp(x);
            float scaleP = ItemTranslation.getScale(x);

            //position
            translations.get(centrePosition).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 1 - scaleP, dxp);
            translations.get(centrePosition).alpha = ItemTranslation.getAlpha(x);

            //position-1
            translations.get(centrePosition - 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, 0.8f + scaleP, -0.25f + dxp);
            translations.get(centrePosition - 1).alpha = ItemTranslation.getAlpha(x);

            //position-2
            if (centrePosition - 2 >= 0) {
                translations.get(centrePosition - 2).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, -ItemTranslation.DEFAULT_TRANS);
            }

            //position +1
            if (centrePosition + 1 < translations.size()) {
                translations.get(centrePosition + 1).setRect(getHorizontalSpace() / 2, getVerticalSpace() / 2, ItemTranslation.DEFAULT_SCALE, ItemTranslation.DEFAULT_TRANS);
            }


        } else {

            // pp exactly on the centre's coordinate: the resting layout is applied.
            resetTranslation(centrePosition);

        }

    }

    /**
     * Sizes the view to the rect through its layout params before measuring, so
     * measureChildWithMargins yields the scaled size. It then lays the view out at the rect and
     * applies the alpha.
     */
    private View translateView(View itemView, ItemTranslation translation) {
        Rect rect = translation.getRect();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = rect.right - rect.left;
        layoutParams.height = rect.bottom - rect.top;
        itemView.setLayoutParams(layoutParams);

        // Index 0 puts the view first in draw order, beneath the children added before it.
        addView(itemView, 0);
        measureChildWithMargins(itemView, 0, 0);
        layoutDecorated(itemView, rect.left, rect.top, rect.right, rect.bottom);
        itemView.setAlpha(translation.alpha);
        return itemView;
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
    public void onMeasure(RecyclerView.Recycler recycler, final RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        super.smoothScrollToPosition(recyclerView, state, position);
        // position must index translations; the idle handler passes CenterPosition.
        int cp = translations.get(position).getCoordinate();
        int offset = cp - pp;
        //原理是取差，分步滚动到目标坐标
        int one = offset / 20 + Integer.signum(offset % 20);
        if (dispos != null && !dispos.isDisposed())
            dispos.dispose();
        // Ticks every 12 ms, starting at once. takeUntil also passes on the tick that meets its
        // condition and then completes, so at most 22 ticks run (0 through 21).
        dispos = Observable.interval(0, 12, TimeUnit.MILLISECONDS)

                .takeUntil(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {

                        return (pp == cp || aLong > 20);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // If the next step would reach or pass the target, the layout is reset to
                        // CenterPosition's rest state instead of stepping. That sets pp to its
                        // coordinate, which ends the timer when position is the centre.
                        if (pp > cp && pp + one <= cp) {
                            resetTranslation(CenterPosition);
                            fill(mRecycler, null, pp - cp);
                        } else if (pp < cp && pp + one >= cp) {
                            resetTranslation(CenterPosition);
                            fill(mRecycler, null, pp - cp);
                        } else if (pp != cp) {
                            // Otherwise steps through the normal scroll path, which clamps pp, may
                            // change the centre, and rebuilds the views.
                            scrollHorizontallyBy(one, mRecycler, null);
                        }
                    }
                });

    }

}
