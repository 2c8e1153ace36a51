/*
 * A header for the recommendation list, inflated into this LinearLayout, that shows a title and a
 * summary. setSummary shows the title with a summary built from positive and negative counts.
 * setData hides the title and shows a summary built from a keyword.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class RecommendCollocationsHeader extends LinearLayout {

    private TextView summaryView;
    private TextView titleView;

    public RecommendCollocationsHeader(Context context) {
        this(context, null);
    }

    public RecommendCollocationsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void setVisibility(int visibility) {
        this.titleView.setVisibility(visibility);
        this.summaryView.setVisibility(visibility);
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.bright_foreground_light);
        LayoutInflater.from(getContext()).inflate(R.layout.recommend_collocations_header, this, true);

        summaryView = (TextView) findViewById(R.id.txt_recommend_summary);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    public void setSummary(int positiveCount, int negativeCount) {
        this.titleView.setVisibility(View.VISIBLE);
        summaryView.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_personal_recommend_summary, positiveCount, negativeCount));
    }

    public void setData(String keyWord) {
        // Makes both views visible first, then hides only the title.
        setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.GONE);
        summaryView.setText(AppUtils.getFormattedHtml(getContext(), R.string.fmt_personal_recommend_summary_2, keyWord));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
