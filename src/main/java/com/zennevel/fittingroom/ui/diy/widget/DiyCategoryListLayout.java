/*
 * Shows one inflated item per OutfitCategory and tracks which item is selected.
 * setOutfitCategoryList builds the children. A click on a child moves the selection through
 * setCurrentPosition and then notifies the listener, but only when the layout is enabled and a
 * listener is set. currentPosition is shared by clicks, clearSelect and the getters, and -1 means
 * nothing is selected. setEnable dims the unselected children and blocks clicks.
 */
package com.zennevel.fittingroom.ui.diy.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.view.MyImageView;

import java.util.List;

public class DiyCategoryListLayout extends LinearLayout {
    /**
     * Each child's click listener reads this when the click happens, so setEnable affects existing
     * children without rebuilding them.
     */
    private boolean isEnable = true;
    private List<OutfitCategory> outfitCategoryList;
    private OnOutfitCategoryBeanClickListener onOutfitCategoryBeanClickListener;
    /**
     * Index of the selected child, and also the index into outfitCategoryList. It starts at 0, so
     * the first child added is marked selected; clearSelect sets it to -1.
     */
    private int currentPosition;

    public DiyCategoryListLayout(Context context) {
        super(context);
    }

    public DiyCategoryListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyCategoryListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOutfitCategoryList(List<OutfitCategory> outfitCategoryList) {
        this.outfitCategoryList = outfitCategoryList;
        // Each child's index equals its list position, and setCurrentPosition and
        // getCurrentOutfitCategory rely on that. Views are appended after any children already
        // present.
        for (int i = 0; i < outfitCategoryList.size(); i++) {
            addView(getCategoryView(outfitCategoryList.get(i), i));
        }
    }

    private View getCategoryView(OutfitCategory outfitCategory, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_diy_category, this, false);
        MyImageView imageView = view.findViewById(R.id.image);
        setCategoryImage(imageView, outfitCategory);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(outfitCategory.name);
        // The selected state is taken from currentPosition when the item is built.
        view.setSelected(position == currentPosition);
        view.setOnClickListener(v -> {
            if (isEnable) {
                if (onOutfitCategoryBeanClickListener != null) {
                    // The selection moves only when a listener is registered; without one, clicks
                    // change nothing. The selection is updated before the callback, so the
                    // listener already sees the new current category.
                    setCurrentPosition(position);
                    onOutfitCategoryBeanClickListener.onOutfitCategoryBeanClick(outfitCategory);
                }
            }
        });
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each item is a fixed fraction of the screen width. On a 1080-pixel-wide display, 1080 /
        // 6.5 = 166.15, and the int cast truncates it to 166.
        layoutParams.width = (int) (AppUtils.getDisplayWidth(getContext()) / 6.5);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void setCurrentPosition(int currentPosition) {
        // Skips deselecting when clearSelect has left nothing selected.
        if (this.currentPosition != -1) {
            getChildAt(this.currentPosition).setSelected(false);
        }
        this.currentPosition = currentPosition;
        getChildAt(this.currentPosition).setSelected(true);
    }

    public OutfitCategory getCurrentOutfitCategory() {
        return outfitCategoryList.get(currentPosition);
    }

    public void clearSelect() {
        // A second call finds -1 and does nothing.
        if (currentPosition != -1) {
            getChildAt(this.currentPosition).setSelected(false);
            currentPosition = -1;
        }
    }

    public String getCurrentOutfitCategoryName() {
        // With no selection, returns the fixed label instead of looking up a category.
        if (currentPosition == -1) {
            return "历史";
        } else {
            return getCurrentOutfitCategory().name;
        }
    }

    private void setCategoryImage(MyImageView imageView, OutfitCategory outfitCategory) {
        imageView.setImageResources(outfitCategory.image_normal_id, outfitCategory.image_selected_id);
    }

    public void setOnOutfitCategoryBeanClickListener(OnOutfitCategoryBeanClickListener onOutfitCategoryBeanClickListener) {
        this.onOutfitCategoryBeanClickListener = onOutfitCategoryBeanClickListener;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // Only unselected children change alpha. With enable false they drop to 0.2, while the
            // selected child keeps whatever alpha it had.
            if (!childAt.isSelected()) {
                if (enable) {
                    childAt.setAlpha((float) 1.0);
                } else {
                    childAt.setAlpha((float) 0.2);
                }
            }
        }
    }

    public interface OnOutfitCategoryBeanClickListener {
        void onOutfitCategoryBeanClick(OutfitCategory outfitCategory);
    }
}
