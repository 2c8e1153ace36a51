/*
 * Lists daily recommended collocations whose ids arrive as a serialized List in the arguments, so
 * no network request is made. The shared preference header layout is reused with its text and
 * image hidden.
 */
package com.zennevel.fittingroom.ui.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;

import java.io.Serializable;
import java.util.List;

public class DailyRecommendationFragment extends RecommendFragment {

  /**
   * Argument key under which the caller must put the List of collocation ids.
   */
  static final String EXTRA_DAILY_RECOMMEND = "EXTRA.daily_recommend";

  @Override
  protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
    super.doInject(appComponent, appComponent2);
    appComponent2.inject(this);
  }

  @Override
  protected int getTitleResId() {
    return R.string.title_daily_recommend;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.view_pull_to_refresh_layout;
  }

  @Override
  protected void initRecommendCollocationsRecyclerView() {
    super.initRecommendCollocationsRecyclerView();
    super.getRV().setGetBrandRecommends(getBrandRecommends);
    // With a null parent, inflate returns the inflated root itself, which is cast to
    // RelativeLayout.
    RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_preference_recommend, null, true);
    headerView.findViewById(R.id.text).setVisibility(View.GONE);
    headerView.findViewById(R.id.image).setVisibility(View.GONE);
    recommendCollocationsRecyclerView.setHeader(headerView);
  }

  @Override
  protected void doLoadData(boolean isForced) {
    Serializable extra = getArguments().getSerializable(EXTRA_DAILY_RECOMMEND);
    // A missing or non-List argument throws. The check cannot see element types, so the list must
    // already contain Integer ids.
    if (!(extra instanceof List)) {
      throw new RuntimeException("error in DailyRecommendationFragment::DoLoadData");
    }

    setRecommendCollocationIds((List<Integer>) extra);
  }
}
