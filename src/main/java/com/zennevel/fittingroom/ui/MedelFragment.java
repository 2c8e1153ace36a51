/*
 * Shows the user's model view with buttons that open body, photo and decoration editors. Creating
 * the view binds widgets and asks the flagged-user-body use case for fresh data. It also registers
 * on the default event bus and places an optional back button. Bus events reload the model when
 * the user body changes and recheck the face-shape button after a face build succeeds.
 * onDestroyView cancels the use case and unregisters from the bus, pairing with the setup in
 * onCreateView.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.ui.StartBaseFragmentActivity;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.ui.bodymeasure.BodyFeatureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.MedelButtonView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedelFragment extends BaseFragment {

    @BindView(R.id.medel_view)
    MedelView medelView;
    @BindView(R.id.btn_face_shape)
    MedelButtonView btn_face_shape;
    @BindView(R.id.iv_home_medel_back)
    ImageView iv_home_medel_back;
    /**
     * Injected in both onCreate and onCreateView, and cancelled in onDestroyView.
     */
    @Inject
    GetFlaggedUserBody getUserBody;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the model each time the fragment resumes.
        medelView.update();
        AnalyticsUtil.trackPageView(new String[]{"medel"});
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transitions do not call onResume, so the page view is recorded here when the
        // fragment becomes visible again.
        if (!hidden) {
            AnalyticsUtil.trackPageView(new String[]{"medel"});
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medel, container, false);
        ButterKnife.bind(this, view);
        medelView.setOnViewSwitchListener(currentItem -> {
            // Only a switch to item 1 is tracked, as the "side" event.
            if (currentItem == 1) {
                trackEvent("side");
            }
        });

        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        getUserBody.setRefresh(true).execute(
                result ->{
                    // An empty algorithm version, or "v1", shows the face-shape button. Any other
                    // value, such as "v2", leaves the visibility set by the layout.
                    if(StringUtils.isEmpty(result.getFaceBuildStatus().getAlgorithm_version()) || "v1".equals(result.getFaceBuildStatus().getAlgorithm_version())){
                        btn_face_shape.setVisibility(View.VISIBLE);
                    }
                });
        // Guarded because registering the same subscriber twice makes EventBus throw, for example
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The back button is configured only when arguments exist; HOME_MEDEL_BACK defaults to
        // false, which hides it.
        if(getArguments()!=null){
            boolean isShowBack = getArguments().getBoolean("HOME_MEDEL_BACK",false);
            int barHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_home_medel_back.getLayoutParams();
            // Top margin is the status-bar height plus the pixel size of 139 dp, so the button
            // sits below the bar.
            layoutParams.setMargins(0,barHeight+ DensityUtil2.dpToPx(getActivity(),139.0F),0,0);
            int visibility = isShowBack?View.VISIBLE:View.GONE;
            iv_home_medel_back.setVisibility(visibility);
            iv_home_medel_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }

        return view;
    }

    @OnClick(R.id.btn_body_basic)
    void onBtnBodyBasicClick() {
        trackEvent("hd_click_height");
        // Marks the medel index as the reference type on the sensors tracker before navigating.
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openBodyBasicFromActivity(getActivity(), true, false);
    }

    @OnClick(R.id.btn_body_feature)
    void onBtnBodyFeatureClick() {
        trackEvent("hd_click_section");
        getSensors().addProperties("reftype", "medelIndex");
        // Opens BodyFeatureFragment in the generic fragment host with body recommendation turned
        // off.
        Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
        intent.putExtra("FragmentActivity.FRAGMENT_NAME", BodyFeatureFragment.class.getName());
        intent.putExtra("Extra.BODY_RECOMMEND", false);
        startActivity(intent);

    }

    @OnClick(R.id.btn_take_photo)
    void onTakePhotoClick() {
        trackEvent("hd_click_photo");
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openFaceBuildFromRoute(false, false, true, true);
    }

    @OnClick(R.id.btn_face_shape)
    void onFaceShapeClick() {
        trackEvent("face");
        // The first argument picks the decoration tab: 0 here, then hair 1, makeup 3, skin 4 and
        // glasses 5 in the handlers below. Unlike those, no reftype property is added here.
        PageNavigator.openBodyDecorFromRoute(0, true, false);
    }

    @OnClick(R.id.btn_hair_style)
    void onHairStyleClick() {
        trackEvent("hd_click_hair");
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openBodyDecorFromRoute(1, true, false);
    }

    @OnClick(R.id.btn_skin_color)
    void onSkinColorClick() {
        trackEvent("hd_click_skin");
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openBodyDecorFromRoute(4, true, false);
    }

    @OnClick(R.id.btn_makeup)
    void onMakeupClick() {
        trackEvent("hd_click_makeup");
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openBodyDecorFromRoute(3, true, false);
    }

    @OnClick(R.id.btn_glasses)
    void onGlassesClick() {
        trackEvent("hd_click_glasses");
        getSensors().addProperties("reftype", "medelIndex");
        PageNavigator.openBodyDecorFromRoute(5, true, false);
    }

    @Override
    public void onDestroyView() {
        // Stops the body request before the view is released.
        getUserBody.cancel();
        AnalyticsUtil.clearSourceContext();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBodyChanged(BooleanHolder booleanHolder) {
        // medelView is null once the view binding is cleared, so a late event is ignored.
        if (medelView != null) {
            medelView.loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceBuildSuccess(OnFaceBuildSuccessEvent event) {
        getUserBody.setRefresh(true).execute(
                result ->{
                    if(btn_face_shape != null){
                        // Unlike the first load, any version other than empty or "v1" sets GONE,
                        // so a rebuild can hide a button that was shown.
                        int visibility = (StringUtils.isEmpty(result.getFaceBuildStatus().getAlgorithm_version()) || "v1".equals(result.getFaceBuildStatus().getAlgorithm_version())) ? View.VISIBLE: View.GONE;
                        btn_face_shape.setVisibility(visibility);
                    }
                });
    }

    @Override
    public String getSensorPv() {
        // Page-view name reported to the sensors tracker.
        return "hd_pv_medelIndex";
    }

    @Override
    public boolean isSensorOnHidden() {
        return true;
    }
}
