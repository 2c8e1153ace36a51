/*
 * Draws a size chart from a SizeSuggestion. A header row has one equal-width cell per size, and
 * below it a detail block lists each dimension of the chosen size against a scale of labels, with
 * the matching label highlighted. setSizeSuggestion rebuilds everything and selects the suggested
 * size. Tapping a header cell calls selectSize, which restyles the header and swaps in a new
 * detail block. Height is always measured without a limit, so the whole chart is laid out.
 */
package com.zennevel.fittingroom.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Measure;
import com.zennevel.fittingroom.domain.model.collocation.SizeSuggestion;
import com.zennevel.fittingroom.domain.model.common.Bundle;

public class SizeChartView extends LinearLayout implements View.OnClickListener {
    private LinearLayout contentLayout;
    private View detailView;
    private ViewGroup headerRow;
    private int padding;
    private int detailTextSize;
    private SizeSuggestion sizeSuggestion;
    private Context context;

    public SizeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // This one gap value serves as header cell padding, as the title padding in detail rows,
        // and as the value cell margins.
        padding = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
        setOrientation(VERTICAL);
        detailTextSize = getResources().getDimensionPixelSize(R.dimen.text_size_micro);
    }

    public void setSizeSuggestion(SizeSuggestion sizeSuggestion) {
        this.sizeSuggestion = sizeSuggestion;
        // Each call rebuilds from scratch, so calling it again replaces the chart instead of
        // adding rows.
        removeAllViews();
        contentLayout = new LinearLayout(context);
        LayoutTransition layoutTransition = new LayoutTransition();
        // The layout transition animates the removal and addition of the detail block when the
        // selection changes.
        contentLayout.setLayoutTransition(layoutTransition);
        contentLayout.setOrientation(VERTICAL);
        contentLayout.setBackgroundResource(R.color.medel_secondary_color);
        // A 1 px padding over the secondary-color background leaves a one-pixel frame around the
        // header and the details.
        contentLayout.setPadding(1, 1, 1, 1);
        addView(contentLayout, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        headerRow = new LinearLayout(context);
        for (Measure measure : this.sizeSuggestion.measures.getItems()) {
            TextView textView = new TextView(context);
            textView.setBackgroundResource(R.drawable.bg_size_suggestion_header);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            // This first color compares with suggestion; selectSize below recolors every cell by
            // comparing with suggestionSize instead.
            textView.setTextColor(measure.size.equals(this.sizeSuggestion.suggestion) ? ContextCompat.getColor(getContext(), R.color.medel_text_first) : ContextCompat.getColor(getContext(), R.color.medel_text_second));
            textView.setText(measure.size);
            // Width 0 with weight 1 splits the row evenly: four sizes across 400 px get 100 px
            // each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1f;
            // Every header cell uses this view as its listener; onClick treats the cell's text as
            // the size.
            textView.setOnClickListener(this);
            headerRow.addView(textView, layoutParams);
        }
        contentLayout.addView(headerRow, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Selecting the suggested size builds the first detail block.
        selectSize(this.sizeSuggestion.suggestionSize);
        // Measuring right away with unspecified specs gives the chart a measured size before the
        // next layout pass.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    private void selectSize(String size) {
        for (int index = 0; index < headerRow.getChildCount(); index++) {
            TextView textView = (TextView) headerRow.getChildAt(index);
            // Matching is done on the displayed text, so only cells whose text equals the given
            // size are marked selected.
            textView.setSelected(textView.getText().toString().equals(size));
            textView.setTextColor(textView.getText().toString().equals(sizeSuggestion.suggestionSize) ? ContextCompat.getColor(getContext(), R.color.medel_text_first) : ContextCompat.getColor(getContext(), R.color.medel_text_second));
        }
        // Only one detail block is shown at a time; the old one is removed before the new one is
        // added.
        if (detailView != null) {
            contentLayout.removeView(detailView);
        }
        detailView = buildDetailView(size);
        contentLayout.addView(detailView, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View buildDetailView(String size) {
        LinearLayout result = new LinearLayout(context);
        result.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        result.setOrientation(VERTICAL);
        // The size must name a measure known to the suggestion; its dimensions become the rows.
        Bundle<Measure.Dimension> bundle = sizeSuggestion.getMeasure(size).dimensions;
        LinearLayout.LayoutParams contentLparams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        contentLparams.weight = 1f;
        contentLparams.leftMargin = padding;
        contentLparams.rightMargin = padding;
        LinearLayout.LayoutParams titleLparams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        // Titles have weight 2 and value cells weight 1, so with three labels the title gets 2/5
        // of the free row width and each label gets 1/5.
        titleLparams.weight = 2f;
        JsonObject jsonObject = AppUtils.getSuggestionValueMap(context);
        for (int i = 0; i < bundle.size(); i++) {
            Measure.Dimension dimension = bundle.getItems().get(i);
            LinearLayout row = new LinearLayout(context);
            result.addView(row, new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView titleTextView = new TextView(context);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize);
            titleTextView.setPadding(0, padding, 0, padding);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setText(dimension.name + ' ' + dimension.value);
            titleTextView.setTextColor(ContextCompat.getColor(getContext(),R.color.medel_text_second) );
            row.addView(titleTextView, titleLparams);
            // A dimension uses its own scale when the map has an entry for its name, and the
            // "default" entry otherwise.
            String[] sizeArray = AppUtils.toStringArray(jsonObject.get(jsonObject.has(dimension.name) ? dimension.name : "default").getAsJsonArray());
            for (String value : sizeArray) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailTextSize);
                textView.setGravity(Gravity.CENTER);
                textView.setText(value);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_third));
                // The label equal to the dimension's matchingCondition is drawn black; the others
                // keep the third text color.
                if (dimension.matchingCondition.equals(value))
                    textView.setTextColor(Color.BLACK);
                // The same params object is reused for every value cell, so all of them share the
                // weight and margins.
                row.addView(textView, contentLparams);
            }
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced with UNSPECIFIED, so the parent's height limit does not
        // shrink the chart; the width spec passes through.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onClick(View v) {
        // A header cell's text is the size name, so it is passed straight to selectSize.
        selectSize(((TextView) v).getText().toString());
    }
}
