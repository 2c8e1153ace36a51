/*
 * Shows the body recommendation page: it binds four views, loads the user's body-setup flags,
 * plays a staged entrance animation and routes one button to the right next body page. doInject
 * supplies the query that loadDataDelay uses. The two flags stay false until the query's callback
 * sets them, so a click before then opens the basic body page.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class BodyRecommendFragment extends AppBaseFragment {

	@BindView(R.id.image_avatar_top)
	View imageAvatarTop;
	@BindView(R.id.image_avatar_bottom)
	View imageAvatarBottom;
	@BindView(R.id.layout_bottom)
	View layoutBottom;
	@BindView(R.id.text_top)
	View textTop;

	@Inject
	UserDetailInfoQuery mGetUserDetailInfo;
	/**
	 * One animation per view, all loaded from the same resource.
	 */
	private Animation upAnimation1;
	private Animation upAnimation2;
	private Animation upAnimation3;
	private Animation upAnimation4;
	/**
	 * Defaults to false, so until the query result arrives the click handler treats the body as
	 * not set up.
	 */
	private boolean isBodyFeatureinit;
	private boolean isBodyinit;

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_body_recommend;
	}

	@Override
	public String getSensorEvent() {
		return "shencaituijian";
	}

	@Override
	public boolean isButtonBackEnabled() {
		return true;
	}

	@Override
	protected int getTitleResId() {
		return R.string.title_body_recommend;
	}

	@Override
	protected void loadDataDelay() {
		super.loadDataDelay();
		mGetUserDetailInfo.execute(userDetailInfo -> {
			isBodyFeatureinit = userDetailInfo.isBodyFeatureInit();
			isBodyinit = userDetailInfo.isBodyInit();
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		upAnimation1 = AnimationUtils.loadAnimation(context, R.anim.body_recommend_up);
		upAnimation2 = AnimationUtils.loadAnimation(context, R.anim.body_recommend_up);
		upAnimation3 = AnimationUtils.loadAnimation(context, R.anim.body_recommend_up);
		upAnimation4 = AnimationUtils.loadAnimation(context, R.anim.body_recommend_up);
		showTopLayout();
	}

	private void showTopLayout() {
		// Timeline: the top avatar and text appear 300 ms after the view is created, and the
		// bottom block 1000 ms after that, about 1300 ms in all.
		imageAvatarTop.postDelayed(() -> {
			imageAvatarTop.setVisibility(View.VISIBLE);
			textTop.setVisibility(View.VISIBLE);
			imageAvatarTop.startAnimation(upAnimation1);
			textTop.startAnimation(upAnimation2);
			showBottomLayout();
		}, 300);
	}

	private void showBottomLayout() {
		layoutBottom.postDelayed(() -> {
			layoutBottom.setVisibility(View.VISIBLE);
			imageAvatarBottom.setVisibility(View.VISIBLE);
			layoutBottom.startAnimation(upAnimation3);
			imageAvatarBottom.startAnimation(upAnimation4);
		}, 1000);
	}

	@OnClick(R.id.text_change_body_feature)
	void onChangeBodyFeatureClick() {
		trackEvent("buquan");
		// Checks run in order: basic body data first, then body features; the evaluation page
		// opens only when both are set. For example, isBodyinit true and isBodyFeatureinit false
		// opens the feature page.
		if (!isBodyinit) {
			PageNavigator.openBodyBasic(mBaseActivity, true, true);
		} else if (!isBodyFeatureinit) {
			PageNavigator.openBodyFeature(mBaseActivity, true);
		} else {
			PageNavigator.openBodyEvaluation(mBaseActivity);
		}
	}

	@Override
	protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
		super.doInject(appComponent, appComponent2);
		// Injection through the second component fills mGetUserDetailInfo, which loadDataDelay
		// needs.
		appComponent2.inject(this);
	}
}
