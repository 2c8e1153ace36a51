/*
 * Shows a user's liked and ignored collocations in two lists filled by one like-set fetch, under a
 * title with today's date and an avatar chosen by account id. The ignored list sits in a section
 * that a button reveals, and which parts show depends on which sets are empty. A tap on a card in
 * either list logs a click and opens that collocation's detail; the title's right-hand button
 * opens the report screen.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.user.GetLikeSetUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DateUtil;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;

import javax.inject.Inject;

public class RecommendChooseReportFragment extends BaseFragment2 {

    @Inject
    GetLikeSetUseCase likeSetUseCase;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.like_recycler_view)
    RecommendCollocationRecyclerView likeRecyclerView;
    @BindView(R.id.btn_watch_other)
    LinearLayout btnWatchOther;
    @BindView(R.id.other_recycler_view)
    RecommendCollocationRecyclerView otherRecyclerView;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.text_tips)
    TextView textTips;
    @BindView(R.id.text_title_other)
    View textTitleOther;
    @Inject
    ArticleListUseCase recommendUseCase;
    @Inject
    GetCollocationDetail getCollocationDetail;
    @Inject
    LayeredImageInteractor imageLoader;
    @Inject
    GetAccountUseCase accountUseCase;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend_choose_report;
    }

    @Override
    protected int getTitleRightResId() {
        return R.string.view_report;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    public void trackPageView() {
        super.trackPageView();

        Analytics.trackPage("recommendationresult");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textTitle.setText(String.format(getString(R.string.personal_recommend_format), DateUtil.formatToday()));

        // Loaded asynchronously here, so the avatar stays unset until the callback runs.
        accountUseCase.execute(account -> {
            imageAvatar.setImageResource(DisplayUtils.getAvatarResId(account.getId()));
        });

        // One listener serves both lists.
        OnCollocationClickListener listener = id -> {
            Analytics.trackClick("recommendationresult_collocation");
            Navigator.openCollocationDetail(context, id);
        };
        likeRecyclerView.config(getCollocationDetail, imageLoader, true, listener);
        otherRecyclerView.config(getCollocationDetail, imageLoader, false, listener);

        // Both lists are kept out of nested scrolling with their parent.
        likeRecyclerView.setNestedScrollingEnabled(false);
        otherRecyclerView.setNestedScrollingEnabled(false);

        likeSetUseCase.execute(likeSet -> {
            // No ignored items: the reveal button is hidden and the like list shows alone. Liked
            // set empty: the like list is hidden and the other section shows at once, without its
            // title, under the tip text. If both sets are empty only the first branch runs.
            if (likeSet.ignore_set.isEmpty()) {
                btnWatchOther.setVisibility(View.GONE);
            } else if (likeSet.like_set.isEmpty()) {
                btnWatchOther.setVisibility(View.GONE);
                likeRecyclerView.setVisibility(View.GONE);
                layoutOther.setVisibility(View.VISIBLE);
                textTitleOther.setVisibility(View.GONE);
                textTips.setText(R.string.recommend_report_tip1);
            }

            // Both lists always receive their data, whatever was hidden above.
            likeRecyclerView.setDataList(likeSet.like_set);
            otherRecyclerView.setDataList(likeSet.ignore_set);
        });

        txtTitleRight.setOnClickListener(v -> {
            Analytics.trackEvent("recommendationresult", "report");
            Navigator.openReport(context, false, false);
        });
    }

    @OnClick(R.id.btn_watch_other)
    void onBtnWatchOtherClick() {
        Analytics.trackEvent("recommendationresult", "others");
        // The reveal is one-way: the button hides itself once the section is shown.
        btnWatchOther.setVisibility(View.GONE);
        layoutOther.setVisibility(View.VISIBLE);
    }
}
