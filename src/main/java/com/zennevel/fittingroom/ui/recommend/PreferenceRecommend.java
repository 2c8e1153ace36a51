/*
 * Shows collocations from a PreferenceRecommends argument, with a header that shows its
 * description text and image. initRecommendCollocationsRecyclerView builds the header and keeps
 * its text and image views. doLoadData then fills those views and passes the argument's ids to the
 * list.
 */
package com.zennevel.fittingroom.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.recommend.PreferenceRecommends;

public class PreferenceRecommend extends RecommendFragment {
  /**
   * Argument key for the serialized PreferenceRecommends object.
   */
  static final String EXTRA_PREFERENCE_RECOMMENDS = "Extra.preference_recommends";
  private PreferenceRecommends preferenceRecommends;
  private TextView textView;
  private ImageView imageView;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // doLoadData reads this field without a null check, so the argument must be present.
    preferenceRecommends = (PreferenceRecommends) getArguments()
        .getSerializable(EXTRA_PREFERENCE_RECOMMENDS);
  }

  @Override
  protected int getTitleResId() {
    return R.string.title_preference_recommend;
  }


  @Override
  protected int getContentViewId() {
    return R.layout.view_pull_to_refresh_layout;
  }

  @Override
  protected void doLoadData(boolean isForced) {
    // Uses the header views kept by initRecommendCollocationsRecyclerView and the argument read in
    // onViewCreated, so both must have run first.
    textView.setText(preferenceRecommends.desc);
    ImageLoader.loadFitCenter(getContext(), imageView, preferenceRecommends.descImage);
    setRecommendCollocationIds(preferenceRecommends.ids);
  }

  @Override
  protected void initRecommendCollocationsRecyclerView() {
    super.initRecommendCollocationsRecyclerView();
    super.getRV().setGetBrandRecommends(getBrandRecommends);
    RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_preference_recommend, null, true);
    // The header views are kept in fields so that doLoadData can fill them later.
    textView = (TextView) headerView.findViewById(R.id.text);
    imageView = (ImageView) headerView.findViewById(R.id.image);
    recommendCollocationsRecyclerView.setHeader(headerView);
  }
}
