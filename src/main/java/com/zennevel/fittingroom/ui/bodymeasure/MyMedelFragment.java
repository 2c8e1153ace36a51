/*
 * Shows the user's model view and lets the user go on to the main fitting room or open the
 * body-feature page. The model view reloads whenever a BooleanHolder or OnUserBodyChangeEvent
 * arrives on the event bus, and switching it to index 1 records an analytics event. The title
 * bar's right-side skip text does the same as the enter button. Both injected jobs are cancelled
 * when the view is destroyed.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.event.OnUserBodyChangeEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.MainActivity;
import com.zennevel.fittingroom.ui.bodymeasure.widget.MedelView;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的模特页面
 */
public class MyMedelFragment extends AppBaseFragment {
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @BindView(R.id.medel_view)
    MedelView medelView;
    @BindView(R.id.text_change_data)
    TextView textChangeData;

    @Override
    protected int getTitleResId() {
        return R.string.title_my_model;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_model;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a switch to index 1 is tracked; other indices do nothing.
        medelView.setOnViewSwitchListener(index -> {
            if (index == 1) {
                trackEvent("side");
            }
        });
        // The span runs from index 3, the length of the three-character prefix, to 9, which is 3
        // plus the six-character remainder. That is the end of the nine-character string, so
        // everything after the prefix is colored, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the color.
        SpannableString spannableString = new SpannableString("去修改身材局部特征");
        int startIndex = "去修改".length();
        int middleIndex = "身材局部特征".length();
        int endIndex = startIndex + middleIndex;
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.medel_main_color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textChangeData.setText(spannableString);
    }

    @Override
    protected int getTitleRightResId() {
        return R.string.skip;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on event bus use; the two @Subscribe methods below receive events only while this
        // fragment is registered.
        return true;
    }

    @Override
    public void onDestroyView() {
        // Cancels the user body and image jobs before the base class destroys the view.
        getUserBody.cancel();
        synthesizeBitmap.cancel();
        super.onDestroyView();
    }

    @Override
    protected void onRightTextClick() {
        // The skip text takes the same path as the enter button, including its "start" tracking
        // event.
        onButtonEnterFittingRoomClicked();
    }

    @OnClick(R.id.btn_enter_fitting_room)
    void onButtonEnterFittingRoomClicked() {
        trackEvent("start");

        Intent intent = new Intent(mBaseActivity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
        // MainActivity starts, so back from there does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mBaseActivity.startActivity(intent);
    }

    @OnClick(R.id.view_bg)
    void changeData() {
        trackEvent("feature");
        PageNavigator.openBodyFeature(mBaseActivity, false);
    }


    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Runs the base injection first, then injects this fragment's own fields from
        // appComponent2.
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    /**
     * Delivered on the main thread, so medelView can be touched directly. The holder's value is
     * never read, so any BooleanHolder event triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder booleanHolder) {
        medelView.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBodyChange(OnUserBodyChangeEvent event) {
        // Same reload as above, triggered by any change to the user's body.
        medelView.loadData();
    }

    @Override
    public String getSensorEvent() {
        return "setupdone";
    }
}
