/*
 * Vertical list of fitting reports. Each setFittingReports call clears the view, adds a title line
 * and then a nested vertical container with one FittingReportItemView per report. If any step
 * throws, for instance on a null bundle, the stack trace is printed and the whole view is hidden.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.FittingReport;
import com.zennevel.fittingroom.domain.model.common.Bundle;

public class FittingReportView extends LinearLayout {

  /**
   * Bottom margin under the title, in pixels taken from gap_normal.
   */
  private int itemSpacing;
  private LinearLayout container;

  public FittingReportView(Context context) {
    this(context, null);
  }

  public FittingReportView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    itemSpacing = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
    setOrientation(VERTICAL);
  }

  public void setFittingReports(Bundle<FittingReport> fittingReports) {
    try {
      // Clearing first means repeated calls replace the content instead of appending to it.
      removeAllViews();
      addTitleView();
      container = new LinearLayout(getContext());
      container.setOrientation(VERTICAL);
      addView(container,new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
      // An empty item list leaves only the title.
      for (FittingReport fittingReport : fittingReports.getItems()) {
        FittingReportItemView fittingReportItemView = new FittingReportItemView(getContext());
        fittingReportItemView.setFittingReport(fittingReport);
        container.addView(fittingReportItemView);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Nothing here sets the view visible again, so it stays hidden after a later successful
      // call.
      setVisibility(View.GONE);
    }
  }

  private void addTitleView() {
    TextView reportTitle = new TextView(getContext());
    reportTitle.setText("和您身材相似用户的试穿报告");
    reportTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_second));
    reportTitle.setGravity(Gravity.CENTER_VERTICAL);
    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.bottomMargin = itemSpacing;
    addView(reportTitle,layoutParams);
  }

}
