/*
 * Builds a style-test report. The account is read synchronously and two argument flags are read,
 * then an asynchronous user-style list fills the screen. Styles with a percent above zero are kept
 * and sorted by UserStyle's own ordering. The first becomes the main result, with its image,
 * percent, report text and tag chips, and the others become label views in a row, with spacers
 * between them. The flags decide whether the retest action shows, which report text is used and
 * whether the done button shows. The done button, the rec-for-me button and the back key all lead
 * to main tab 3.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.user.UserStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.UserStyle;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecommendTestReportFragment extends BaseFragment2 {

    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.text_report)
    TextView textReport;
    @BindView(R.id.text_percent)
    TextView textPercent;
    @BindView(R.id.text_result_tip)
    TextView textResultTip;
    @BindView(R.id.layout_tag)
    FlexboxLayout layoutTagContainer;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.image_big_result)
    ImageView imageBigResult;

    @BindView(R.id.layout_bottom)
    View layoutBottom;

    @BindView(R.id.btn_done)
    View btnDone;

    @Inject
    GetAccountUseCase accountUseCase;

    @Inject
    UserStyleUseCase userStyleUseCase;

    /**
     * Read synchronously in onViewCreated, before the avatar is set from its id.
     */
    Account account;

    /**
     * Filled by the user-style callback and sorted in place there.
     */
    List<UserStyle> userStyles = new ArrayList<>();

    /**
     * Taken from the fromRecommendTest argument. It shows the retest action and picks the report
     * text variant.
     */
    boolean fromRecommendTest;
    /**
     * Taken from the fromWardrobe argument. When set, the done button is hidden.
     */
    boolean fromWardrobe;

    public RecommendTestReportFragment() {
    }

    @Override
    protected int getTitleResId() {
        return R.string.style_report;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recommend_test_report;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    public void trackPageView() {
        super.trackPageView();
        Analytics.trackPage("fenggeceshireport");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        account = accountUseCase.executeSync();
        // Without arguments both flags stay false: retest is hidden, done is shown and the
        // not-from-test text is used.
        if (getArguments() != null) {
            fromRecommendTest = getArguments().getBoolean("fromRecommendTest", false);
            fromWardrobe = getArguments().getBoolean("fromWardrobe", false);
        }
        imageAvatar.setImageResource(DisplayUtils.getAvatarResId(account.getId()));


        userStyleUseCase.execute(list -> {
            for (UserStyle style : list) {
                // Styles at zero percent or below are dropped before sorting.
                if (style.percent > 0) {
                    userStyles.add(style);
                }
            }

            // Uses UserStyle's compareTo, and the element that ends up first is treated as the
            // main result.
            Collections.sort(userStyles);

            Log.i("userStyleList", userStyles.toString()+"");


            // With three styles the loop fills the main views from index 0, then adds other 1, a
            // spacer and other 2. Spacers go only between the other styles, and an empty list
            // fills nothing.
            for (int i = 0; i < userStyles.size(); i++) {
                UserStyle style = userStyles.get(i);
                if (i == 0) {
                    imageBigResult.setImageResource(getStyleImageRes(style.type));
                    // The format gets the style type and its tags joined by joinTags.
                    textReport.setText(String.format(getString(fromRecommendTest ? R.string.recommend_test_report_from_test : R.string.recommend_test_report_not_from_test), style.type, joinTags(style.tags)));
                    textResult.setText(style.type);
                    textResultTip.setText(style.type);
                    textPercent.setText(style.percent + "%");
                    for (String tag : style.tags) {
                        layoutTagContainer.addView(createTagView(tag));
                    }
                } else {
                    layoutOther.addView(createOtherStyleView(style));
                    if (i != userStyles.size() - 1) {
                        layoutOther.addView(createSpacerView());
                    }
                }
            }
        });

        // The retest action shows only when the screen was opened from the test.
        txtTitleRight.setVisibility(fromRecommendTest ? View.VISIBLE : View.GONE);
        txtTitleRight.setText(R.string.retest);
        txtTitleRight.setOnClickListener(v -> {
            Analytics.trackEvent("fenggeceshireport", "restart");
            Navigator.toRecommendTest(activity, true);
        });
        btnDone.setVisibility(fromWardrobe ? View.GONE : View.VISIBLE);
        btnDone.setOnClickListener(v -> {
            Analytics.trackEvent("fenggeceshireport", "done");
            Navigator.toMainTab(activity, 3);
        });
    }

    @OnClick(R.id.btn_rec_for_me)
    void onRecClick() {
        Analytics.trackEvent("recommendationreport","result");
        Navigator.toMainTab(activity, 3);
        // The recommend-choose screen is started after the switch to main tab 3.
        startFragment(new Intent(getActivity(), RecommendChooseFragment.class));
    }

    View createOtherStyleView(UserStyle style) {
        // Inflated against layoutOther with attachToRoot false, so the parent supplies the layout
        // params and the caller adds the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_test_report_label_view, layoutOther, false);
        ImageView imageView = view.findViewById(R.id.image_avatar);
        TextView percentView = view.findViewById(R.id.text_percent);
        TextView resultView = view.findViewById(R.id.text_result);
        TextView textTag = view.findViewById(R.id.text_tag);
        imageView.setImageResource(getStyleImageRes(style.type));
        resultView.setText(style.type);
        percentView.setText(style.percent + "%");
        // Only the first tag is shown. A style with no tags hides the tag text instead.
        if (style.tags.isEmpty()) {
            textTag.setVisibility(View.GONE);
        } else {
            textTag.setText(style.tags.get(0));
        }
        return view;
    }

    View createSpacerView() {
        View view = new View(getContext());
        // The spacer is 45 dp wide with zero height.
        view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 45f), 0));
        return view;
    }

    TextView createTagView(String tag) {
        // The cast needs the root of text_report_tag to be a TextView.
        TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.text_report_tag, layoutTagContainer, false);
        tagView.setText(tag);
        return tagView;
    }

    @Override
    public boolean onBackPressed() {
        // The back key is always consumed and leads to main tab 3.
        Navigator.toMainTab(activity, 3);
        return true;
    }

    private String joinTags(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between items: ["a","b","c"] becomes "a、b、c", one tag stays as
        // it is and an empty list gives "".
        for (int i = 0; i < tags.size(); i++) {
            sb.append(tags.get(i));
            if (i != tags.size() - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    int getStyleImageRes(String type) {
        // Types are compared with localized strings, so they must match the current resources.
        // Anything that does not match falls back to img_qizhi.
        if (type.equals(getString(R.string.art))) {
            return R.drawable.img_wenyiniu;
        } else if (type.equals(getString(R.string.cool))) {
            return R.drawable.img_kugiry;
        } else if (type.equals(getString(R.string.cute))) {
            return R.drawable.img_mengmeizhi;
        }
        return R.drawable.img_qizhi;
    }
}
