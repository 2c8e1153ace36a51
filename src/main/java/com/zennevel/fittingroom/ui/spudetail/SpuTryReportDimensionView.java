/*
 * Compound layout showing one evaluation dimension of a try report: a name, a description and five
 * star images. For scores below five, the trailing stars switch to an empty-star image. Every
 * constructor inflates the layout into this view and binds it, so setEvaluationDetail and
 * textWhite can be chained straight after construction.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.TryReport;

import java.util.List;

public class SpuTryReportDimensionView extends ConstraintLayout {

  @BindView(R.id.text_dimension)
  TextView textDimension;
  @BindView(R.id.text_desc)
  TextView textDesc;
  @BindViews({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
  List<ImageView> stars;

  private Context context;
  private View rootView;
  private Unbinder unbinder;
  private TryReport.EvaluationDetail evaluationDetail;

  public SpuTryReportDimensionView(Context context) {
    super(context);
    init(context);
  }

  public SpuTryReportDimensionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SpuTryReportDimensionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // With attachToRoot true, the children are added to this layout and inflate returns this
    // layout, so rootView is this view.
    rootView = LayoutInflater.from(context).inflate(R.layout.try_report_dimension_view, this, true);
    this.unbinder = ButterKnife.bind(this, rootView);
  }

  public SpuTryReportDimensionView setEvaluationDetail(TryReport.EvaluationDetail evaluationDetail) {
    this.evaluationDetail = evaluationDetail;

    textDimension.setText(evaluationDetail.getName());
    textDesc.setText(evaluationDetail.getScore_name());

    // Example: score 3 gives restStarCount 2. At i=1 it empties stars[4], and at i=2 it empties
    // stars[3]; stars 0 to 2 keep their layout image. Scores of 5 or more change nothing.
    if (evaluationDetail.getScore() < 5) {
      int restStarCount = 5 - evaluationDetail.getScore();
      for (int i = 1; i <= restStarCount; i++) {
        stars.get(5 - i).setImageResource(R.drawable.try_report_empty_star);
      }
    }

    return this;
  }

  /**
   * Only the dimension label turns white, and the description keeps its color. Returns this for
   * chaining.
   */
  public SpuTryReportDimensionView textWhite() {
    textDimension.setTextColor(Color.WHITE);
    return this;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }
}
