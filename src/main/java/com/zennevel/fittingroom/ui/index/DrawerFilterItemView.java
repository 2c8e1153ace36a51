/*
 * Builds a titled, collapsible filter section: a header row with a title and an arrow above a
 * DrawerFilterItemRecyclerView. The title and collapse count come from XML attributes. Tapping the
 * header toggles the grid open or closed when it has more tags than the collapse count, and swaps
 * the arrow icon to match. The remaining public methods pass selection reads, selection writes and
 * the tag listener through to the grid.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.jarvis.FilterTag;

import java.util.List;

public class DrawerFilterItemView extends FrameLayout {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_sj)
    ImageView imageSj;
    @BindView(R.id.layout_brand_filter)
    LinearLayout layoutBrandFilter;
    @BindView(R.id.recycler_view)
    DrawerFilterItemRecyclerView recyclerView;

    private String text;
    private int collapseCount;

    /**
     * Without attributes, text stays null and collapseCount stays 0.
     */
    public DrawerFilterItemView(Context context) {
        super(context);
        init();
    }

    public DrawerFilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, which applies them to the title and the grid.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DrawerFilterItemView);
        try {
            text = ta.getString(R.styleable.DrawerFilterItemView_text);
            collapseCount = ta.getInt(R.styleable.DrawerFilterItemView_collapse_count, 0);
        } finally {
            ta.recycle();
        }

        init();
    }

    private void init() {
        // The layout must be inflated into this view before binding, so the bound ids can be
        // found.
        inflate(getContext(), R.layout.layout_drawer_filter_item, this);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setNestedScrollingEnabled(false);
        }

        textTitle.setText(text);
        recyclerView.setCollapseCount(collapseCount);
        // Does nothing when all tags already fit in the collapsed grid.
        layoutBrandFilter.setOnClickListener(v -> {
            if (recyclerView.canOpen()) {
                if (recyclerView.isOpen()) {
                    recyclerView.close();
                    imageSj.setImageResource(R.drawable.ic_select_more);
                } else {
                    recyclerView.open();
                    imageSj.setImageResource(R.drawable.ic_select_more_retracting);
                }
            }
        });
    }

    public String getSelectedIdsStr() {
        return recyclerView.getSelectedIdsStr();
    }

    public String getSelectedNamesStr() {
        return recyclerView.getSelectedNamesStr();
    }

    public void setSelectedStr(String selected) {
        recyclerView.setSelectedIdsStr(selected);
    }

    public void setItems(List<FilterTag> newData) {
        // Null or empty input hides the whole section and leaves the grid's previous tags in
        // place.
        if (newData == null || newData.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            imageSj.setImageResource(recyclerView.isOpen ? R.drawable.ic_select_more_retracting : R.drawable.ic_select_more);
            // The arrow shows under the same rule as canOpen, e.g. 5 tags with a collapse count of
            // 3 show it and 3 tags hide it.
            imageSj.setVisibility(newData.size() > collapseCount ? VISIBLE : GONE);
            recyclerView.updateData(newData);
        }
    }

    public void clearSelection() {
        recyclerView.reset();
    }

    public void setOnTagClickListener(OnClickListener onTagClickListener) {
        recyclerView.setOnTagClickListener(onTagClickListener);
    }
}
