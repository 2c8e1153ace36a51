/*
 * Shows recommended collocations for one shop, which is passed as a serialized argument. A header
 * above the list summarizes the counts, and a preference view sits at the top. Each load first
 * refreshes the user's collocation preference, then queries brand recommendations for the shop id
 * and passes the returned ids to the base list. Tapping the preference view opens a diagnosis
 * dialog that can update the preference, and closing the dialog fetches the preference again.
 */
package com.zennevel.fittingroom.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceQuery;
import com.zennevel.fittingroom.domain.feed.CollocationPreferenceTask;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.widget.market.BodyFeatureDiagnosisDialog;
import com.zennevel.fittingroom.widget.recommend.CollocationPreferenceInfoView;
import com.zennevel.fittingroom.widget.recommend.RecommendCollocationsHeader;

import javax.inject.Inject;

public class BrandRecommendationFragment extends RecommendFragment {

  /**
   * Update task handed to the diagnosis dialog so the dialog can save preference changes.
   */
  @Inject
  CollocationPreferenceTask updateCollocationPreference;
  @BindView(R.id.collocation_preference_info) CollocationPreferenceInfoView collocationPreferenceInfoView;
  /**
   * Fetches the preference shown in collocationPreferenceInfoView.
   */
  @Inject
  CollocationPreferenceQuery getCollocationPreference;

  private Shop shop;
  private RecommendCollocationsHeader recommendCollocationsHeader;

  @Override
  protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
    super.doInject(appComponent, appComponent2);
    appComponent2.inject(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_brand_recommend;
  }

  @Override
  protected boolean isAddToStack() {
    return false;
  }

  @Override
  protected boolean isTitleBarEnabled() {
    return false;
  }

  @Override
  public boolean isButtonBackEnabled() {
    return false;
  }

  @Override
  protected boolean shouldLoadOnViewCreated() {
    return true;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The argument must exist under "EXTRA.shop", because doLoadData reads shop.getId() without a
    // null check.
    shop = (Shop) getArguments().getSerializable("EXTRA.shop");
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The dialog receives the preference currently shown and the update task, and it is shown with
    // request code 1.
    collocationPreferenceInfoView.setOnClickListener(v -> {
      AnalyticsUtil.onEvent("recommendation", "needs");
      BodyFeatureDiagnosisDialog dialog = new BodyFeatureDiagnosisDialog.Builder()
          .setCollocationPref(collocationPreferenceInfoView.getCollocationPreference())
          .setUpdate(updateCollocationPreference)
          .build();
      // Fetching again on dismiss makes the view show any change saved in the dialog.
      dialog.setDialogDismissListener(this::doRefreshPreference);
      showDialog(dialog, 1);
    });
  }

  @Override
  protected void initRecommendCollocationsRecyclerView() {
    super.initRecommendCollocationsRecyclerView();
    // The list view gets the same brand-recommends instance that doLoadData configures and runs.
    super.getRV().setGetBrandRecommends(getBrandRecommends);
    // The header must exist before doLoadData's callback calls setSummary on it.
    recommendCollocationsHeader = new RecommendCollocationsHeader(getContext());
    recommendCollocationsRecyclerView.setHeader(recommendCollocationsHeader);
  }

  @Override
  protected int getTitleResId() {
    // -1 means no title resource; the title bar is also disabled by isTitleBarEnabled.
    return -1;
  }

  @Override
  protected int getPullToRefreshContentViewId() {
    return super.getPullToRefreshContentViewId();
  }

  @Override
  protected void doLoadData(boolean isForced) {
    doRefreshPreference();
    getBrandRecommends.setBrandId(String.valueOf(shop.getId()));
    // When ids is null, the summary shows the total with a count of 0 and the list ids are left
    // unchanged.
    getBrandRecommends.execute(recommendCollocations -> {
      com.zennevel.fittingroom.domain.model.common.Bundle<Integer> ids = recommendCollocations.ids;
      if (ids == null) {
        recommendCollocationsHeader.setSummary(recommendCollocations.total, 0);
      } else {
        recommendCollocationsHeader.setSummary(recommendCollocations.total,
            ids.size());
        setRecommendCollocationIds(ids.getItems());
      }
    }, ThrowableExtension::printStackTrace);
  }

  private void doRefreshPreference() {
    // The view cannot be clicked while the fetch is running, so the dialog never opens before a
    // preference arrives. On error, only the stack trace is printed and the view stays
    // unclickable.
    collocationPreferenceInfoView.setClickable(false);
    getCollocationPreference.execute(collocationPreference1 -> {
      collocationPreferenceInfoView.setCollocationPreference(collocationPreference1);
      collocationPreferenceInfoView.setClickable(true);
    }, ThrowableExtension::printStackTrace);
  }
}
