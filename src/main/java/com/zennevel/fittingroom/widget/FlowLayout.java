/*
 * Measures and places children in wrapping rows for any ViewGroup through two static helpers,
 * which this class and FlowRadioGroup call from onMeasure and onLayout. measureRows measures each
 * visible child and adds up the row heights. layoutRows then breaks rows by the measured sizes
 * against the laid-out width and positions each child. The helpers cast every child's params to
 * MarginLayoutParams, and the layout-params overrides here make sure that children of FlowLayout
 * have that type.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row where the next child does not
 * fit. Children may have margins.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measureRows(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the width matters here: rows start at the left padding and stack down from the top
        // padding.
        layoutRows(this, r - l);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Params inflated from XML are MarginLayoutParams so that layout_margin attributes are
        // read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type fail this check and are converted through
        // generateLayoutParams(p), so the casts in the helpers hold.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Measures the children of a group that flows them in rows; returns the group's width and
     * height.
     */
    static int[] measureRows(ViewGroup group, int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - group.getPaddingLeft() - group.getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The child's width is limited by the parent's spec minus the padding and the child's
            // own margins. Its height is measured with no limit, because each row grows to fit its
            // tallest child.
            child.measure(getChildMeasureSpec(widthMeasureSpec, group.getPaddingLeft() + group.getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 test lets a child wider than the row take a row of its own. Example: with
            // maxWidth 100 and children 60 and 50 wide, the second child gives 110 > 100, so it
            // starts row two and height gains row one's height.
            if (bounded && x > 0 && x + childWidth > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += childWidth;
            // The widest row so far becomes the wanted width.
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Adds the height of the last row, which no break has closed.
        height += rowHeight;
        // resolveSize fits the wanted size to the spec: an EXACTLY spec replaces it, and an
        // AT_MOST spec caps it.
        return new int[]{resolveSize(width + group.getPaddingLeft() + group.getPaddingRight(), widthMeasureSpec),
                resolveSize(height + group.getPaddingTop() + group.getPaddingBottom(), heightMeasureSpec)};
    }

    /**
     * Places the children of a group of the given width in rows.
     */
    static void layoutRows(ViewGroup group, int groupWidth) {
        int maxWidth = groupWidth - group.getPaddingLeft() - group.getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same break rule as in measureRows, except that it always applies, because a laid-out
            // group has a real width.
            if (x > 0 && x + childWidth > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            // The slot includes the margins, and the child sits inside them.
            int left = group.getPaddingLeft() + x + lp.leftMargin;
            int top = group.getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
