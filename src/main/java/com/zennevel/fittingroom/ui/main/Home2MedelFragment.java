/*
 * Shows two tabs, set-model and recommendation, as child fragments placed in fl_fragment through
 * the activity's fragment manager. onCreateView registers for EventBus, shapes the back button
 * from the BACK argument, removes tab fragments left from an earlier view, and then opens tab 0.
 * setCurrentTab hides whichever tabs are added, then adds the chosen tab on first use or shows it
 * again later, and it switches the indicator bars. Clicks on the tab headers and an
 * OnSetMedelTabEvent both route through setCurrentTab. onHiddenChanged is passed down to the tabs.
 */
package com.zennevel.fittingroom.ui.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.b.TextHolder;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.event.OnSetMedelTabEvent;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.MedelFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * model fragment，包含设置模特和推荐两个tab
 */
public class Home2MedelFragment extends BaseFragment {
    /**
     * Records the last tab index passed to setCurrentTab.
     */
    private int position;
    @BindView(R.id.fl_fragment)
    FrameLayout fl_fragment;

    @BindView(R.id.rl_recommend)
    RelativeLayout rl_recommend;

    @BindView(R.id.rl_set_medel)
    RelativeLayout rl_set_medel;

    @BindView(R.id.rl_try_more)
    RelativeLayout rl_try_more;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.v_recommend_selected)
    View v_recommend_selected;

    @BindView(R.id.v_set_medel_selected)
    View v_set_medel_selected;

    FragmentTransaction fragmentTransaction;
    /**
     * Both tab fragments are created lazily on first selection and stay null until then.
     */
    MedelRecommandFragment recommandFragment;
    MedelFragment medelFragment;
    FragmentManager supportFragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run more than once for the same instance, so the check stops a second
        // EventBus registration, which would throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_home2_medel, container, false);
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        if(arguments!=null){
            // BACK true shows the back arrow and its companion view. BACK false makes both
            // INVISIBLE, which keeps their layout space. With no arguments at all, the layout's
            // own visibility stays.
            if(arguments.getBoolean("BACK",false)){
                iv_back.setVisibility(View.VISIBLE);
                this.view.setVisibility(View.VISIBLE);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }else {
                iv_back.setVisibility(View.INVISIBLE);
                this.view.setVisibility(View.INVISIBLE);
            }
        }

        // The tabs go into the activity's manager, not this fragment's child manager, so they must
        // be removed and hidden here by hand.
        supportFragmentManager = getActivity().getSupportFragmentManager();
        // Tabs from an earlier view belong to its old container, so they are removed and
        // created again in the new one.
        FragmentTransaction removeTransaction = supportFragmentManager.beginTransaction();
        if (medelFragment != null) {
            removeTransaction.remove(medelFragment);
            medelFragment = null;
        }
        if (recommandFragment != null) {
            removeTransaction.remove(recommandFragment);
            recommandFragment = null;
        }
        // This commit runs even when both tabs were null, which leaves an empty transaction.
        removeTransaction.commit();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        setCurrentTab(0);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The tabs live in the activity's manager, so they learn of this fragment being hidden or
        // shown only through these forwarded calls.
        super.onHiddenChanged(hidden);

        if (medelFragment != null) {
            medelFragment.onHiddenChanged(hidden);
        }

        if (recommandFragment != null) {
            recommandFragment.onHiddenChanged(hidden);
        }
    }

    @OnClick(R.id.rl_set_medel)
    void setMedelClick(){
        setCurrentTab(0);
    }

    @OnClick(R.id.rl_recommend)
    void recommendClick(){
        AnalyticsUtil.trackLegacy("hd_medel_collocation", "");
        setCurrentTab(1);
    }

    @OnClick(R.id.rl_try_more)
    void tryMoreClick(){
        AnalyticsUtil.trackLegacy("hd_view_more", "");
        AnalyticsUtil.setSourceContext("medel", "");
        // Posts a TextHolder carrying a fixed label before HomeActivity starts, for any subscriber
        // that waits for it.
        EventBus.getDefault().post(new TextHolder("最近上新"));
        HomeActivity.start(getActivity(), 0);
    }


    private void hide(){
        // The hide runs as its own commit before the show transaction in setCurrentTab. isAdded
        // skips a tab that was created but not yet attached.
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        if (medelFragment != null && medelFragment.isAdded()) {
            beginTransaction.hide(medelFragment);
        }
        if (recommandFragment != null && recommandFragment.isAdded()) {
            beginTransaction.hide(recommandFragment);
        }
        beginTransaction.commit();
    }

    /**
     * Only 0 and 1 are handled. Any other value still hides both tabs, but it shows nothing and
     * leaves the indicators unchanged.
     */
    void setCurrentTab(int position){
        this.position = position;
        hide();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        if(position==0){
            v_set_medel_selected.setVisibility(View.VISIBLE);
            v_recommend_selected.setVisibility(View.GONE);
            if (medelFragment == null) {
                medelFragment = new MedelFragment();
                // On first use the tab is added to fl_fragment. After that it is only shown again,
                // so its state survives tab switches.
                beginTransaction.add(R.id.fl_fragment,medelFragment).commit();
            } else {
                beginTransaction.show(medelFragment).commit();
            }
        }else if(position==1){
            v_set_medel_selected.setVisibility(View.GONE);
            v_recommend_selected.setVisibility(View.VISIBLE);
            if (recommandFragment==null){
                recommandFragment = new MedelRecommandFragment();
                beginTransaction.add(R.id.fl_fragment,recommandFragment).commit();
            }else {
                beginTransaction.show(recommandFragment).commit();

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onCreateView but removal only here, so the instance stays
        // subscribed while its view is destroyed and rebuilt.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSetMedelTabEvent(OnSetMedelTabEvent event){
        setCurrentTab(0);
    }
}
