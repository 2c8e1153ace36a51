/*
 * Lays out a list of tags as child views in rows inside a FrameLayout, starting a new row when the
 * next tag's natural width would not fit, and growing its own layout height one row at a time.
 * setTagType must be called first, because it picks the spacing and tag height and addTag throws
 * for an unset type. Each rebuild is posted to the UI thread and does nothing until onSizeChanged
 * has recorded a nonzero width. An optional row limit drops every tag that would fall past it.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;

import java.util.List;

public class TagGroup extends FrameLayout {

    /**
     * Each style selects both the dimensions in setTagType and the layout inflated in addTag.
     */
    public static final int STYLE_DETAIL = 0;
    public static final int STYLE_LIST = 1;
    public static final int STYLE_SKU = 2;

    /**
     * -1 means no style; addTag throws for it.
     */
    private int tagType = -1;

    private int verticalSpacing;
    private int horizontalSpacing;
    private List<CollocationTag> tags;
    private int layoutWidth;
    private int layoutHeight;
    private int lineWidth;
    private int tagHeight;
    private boolean sizeChanged;
    private int lineCount;
    private OnCollocationTagClickListener tagClickListener;
    /**
     * -1 means no row limit.
     */
    private int maxLineNumber;

    public TagGroup(Context context) {
        super(context);
        init();
    }

    public TagGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxLineNumber = -1;
    }

    /**
     * Returns this for chaining; any other value leaves spacing and height as they were, which is
     * zero before the first valid call.
     */
    public TagGroup setTagType(int tagType) {
        this.tagType = tagType;
        if (tagType == STYLE_DETAIL) {
            verticalSpacing = AppUtils.dpToPx(getContext(), 10.0F);
            horizontalSpacing = AppUtils.dpToPx(getContext(), 10.0F);
            tagHeight = AppUtils.dpToPx(getContext(), 25.0F);
        } else if (tagType == STYLE_LIST) {
            verticalSpacing = AppUtils.dpToPx(getContext(), 5.0F);
            horizontalSpacing = AppUtils.dpToPx(getContext(), 5.0F);
            tagHeight = AppUtils.dpToPx(getContext(), 18.0F);
        } else if (tagType == STYLE_SKU) {
            verticalSpacing = AppUtils.dpToPx(getContext(), 10.0F);
            horizontalSpacing = AppUtils.dpToPx(getContext(), 12.0F);
            tagHeight = AppUtils.dpToPx(getContext(), 30.0F);
        }
        return this;
    }

    /**
     * Keeps the list reference; the rebuild itself is deferred by layoutTags.
     */
    public void setTagList(List<CollocationTag> tags) {
        this.tags = tags;
        layoutTags();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips zero widths and repeats of the current width, so a rebuild only follows a real
        // width change; sizeChanged records that a width is now known.
        if (w == 0 || layoutWidth == w) return;
        layoutWidth = w;
        sizeChanged = true;
        layoutTags();
    }

    private void layoutTags() {
        // If no width is known yet, the posted rebuild returns early, and onSizeChanged starts a
        // new one once a width arrives.
        post(() -> {
            if (layoutWidth == 0) return;
            System.currentTimeMillis();
            lineWidth = 0;
            lineCount = 1;
            // Starts at one row plus vertical padding; each wrap in addTag adds tagHeight plus
            // verticalSpacing. For STYLE_LIST (18dp, 5dp) with three rows and no padding: 18 + 23
            // + 23 = 64dp.
            layoutHeight = getPaddingTop() + getPaddingBottom() + tagHeight;
            // Each rebuild starts from no children, so tags from the previous list never linger.
            removeAllViews();
            if (tags != null && tags.size() > 0) {
                for (CollocationTag tag : tags) {
                    addTag(tag);
                }
            }
            // A previous rebuild may have grown the height for more rows than are needed now.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null && layoutParams.height > layoutHeight) {
                layoutParams.height = layoutHeight;
                setLayoutParams(layoutParams);
            }
            System.currentTimeMillis();
        });
    }

    private void addTag(CollocationTag tag) {
        View tagView;

        if (tagType == STYLE_DETAIL) {
            tagView = LayoutInflater.from(getContext()).inflate(R.layout.layout_collocation_detail_tag_view, TagGroup.this, false);
        } else if (tagType == STYLE_LIST) {
            tagView = LayoutInflater.from(getContext()).inflate(R.layout.layout_collocation_list_tag_view, TagGroup.this, false);
        } else if (tagType == STYLE_SKU) {
            tagView = LayoutInflater.from(getContext()).inflate(R.layout.view_sku_info_tag, TagGroup.this, false);
        } else {
            throw new RuntimeException("wrong tagType");
        }

        // Each tag layout must contain a TextView with id text; findViewById returns null
        // otherwise.
        TextView textView = (TextView) tagView.findViewById(R.id.text);
        textView.setText(tag.name);

        if (tagType == STYLE_LIST) {
            textView.setTextColor(getResources().getColor(tag.highlight ? R.color.medel_text_first : R.color.medel_text_second));
        } else if (tagType == 2) {
            tagView.setEnabled(tag.enable);
            textView.setEnabled(tag.enable);
            tagView.setSelected(tag.highlight);
        }
        // In SKU style a click first makes this tag the only selected child, then notifies the
        // listener.
        tagView.setOnClickListener(v -> {
            if (tagType == STYLE_SKU) {
                setViewHighlight(tagView);
            }
            if (tagClickListener != null) {
                tagClickListener.onTagClick(tag);
            }
        });
        // Unspecified specs give the tag its natural width.
        tagView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int tagWidth = tagView.getMeasuredWidth();
        // lineWidth already includes the spacing after each placed tag. With a 300px inner width,
        // 100px tags and 10px spacing: after two tags lineWidth is 220, and 220 + 100 > 300, so
        // the third tag wraps.
        if ((lineWidth + tagWidth) > (layoutWidth - getPaddingLeft() - getPaddingRight())) {
            lineWidth = 0;
            lineCount++;
            // Height only grows for rows inside the limit, so hidden rows take no space.
            if (maxLineNumber == -1 || lineCount <= maxLineNumber) {
                layoutHeight = layoutHeight + tagHeight + verticalSpacing;
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = layoutHeight;
                }
                setLayoutParams(layoutParams);
            }
        }
        // lineCount never decreases within a rebuild, so once the limit is passed every later tag
        // is also skipped.
        if (maxLineNumber != -1 && lineCount > maxLineNumber) {
            return;
        }
        LayoutParams tagViewLayoutParams = new LayoutParams(tagWidth, tagHeight);
        tagViewLayoutParams.width = tagWidth;
        tagViewLayoutParams.height = tagHeight;

        // Row r (counting from 1) sits at (r - 1) * (tagHeight + verticalSpacing); the third
        // STYLE_LIST row is at 2 * 18 + 2 * 5 = 46dp.
        int tagViewYOffset = (lineCount - 1) * tagHeight;
        if (lineCount >= 2) {
            tagViewYOffset += (verticalSpacing * (lineCount - 1));
        }

        // Position comes from translation, since FrameLayout would otherwise stack every child at
        // the top-left.
        tagView.setX(lineWidth);
        tagView.setY(tagViewYOffset);
        tagView.setLayoutParams(tagViewLayoutParams);

        // Spacing is added after every tag, including the last one on a row.
        lineWidth = lineWidth + tagWidth + horizontalSpacing;

        addView(tagView);
    }

    private void setViewHighlight(View view) {
        // Clears all children before selecting one, so at most one tag is selected after a click.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        view.setSelected(true);
    }

    public void setTagClickListener(OnCollocationTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Rebuilds right away only once a width is known; before that, the first layout picks up the
     * new limit.
     */
    public void setMaxLineNumber(int maxLineNumber) {
        this.maxLineNumber = maxLineNumber;
        if (sizeChanged){
            layoutTags();
        }
    }
}
