/*
 * Hosts the app's three-tab home screen. The tab host's selection listener drives changeFragment,
 * which hides the current tab fragment and adds or shows the chosen one in a single container, so
 * every tab fragment created stays alive. onCreate injects dependencies, re-finds tab fragments by
 * tag after a state restore, shows tab 1, forwards an optional uri extra to
 * NavigatorControllerActivity, applies the current account's makeup and selects the tab named by
 * POSITION. It also registers itself with the Flutter router so Flutter-side URLs open the same
 * navigator activity, and the back key needs two presses within two seconds to leave.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.base.ui.HomeTabHostView;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.ui.containerpage.HomeFirstContainerFragment;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;
import com.zennevel.flutter.stack.FlutterRouter;
import com.zennevel.flutter.stack.FlutterUrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

public class HomeActivity extends ActivityBase implements FlutterUrlHandler {

    /**
     * Extra key for the tab index to select; onCreate falls back to 0 when it is absent,
     * onNewIntent falls back to 1.
     */
    public static final String POSITION = "HomeActivity.POSITION";

    /**
     * Extra key for a uri that onCreate hands to NavigatorControllerActivity under the extra name
     * "uri".
     */
    public static final String URI = "HomeActivity.URI";
    /**
     * Static flag set true at the end of onCreate and false in onDestroy, shared by every instance
     * of this class.
     */
    public static boolean IS_INSTANCE = false;

    /**
     * Created on the first onResume and reused afterwards; each resume resets its check count and
     * retries the check.
     */
    VersionUpdateChecker versionChecker;

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;

    @BindView(R.id.tab_host)
    HomeTabHostView homeTabHostView;
    /**
     * True only between onResume and onPause.
     */
    boolean isAfterOnResumeAndBeforeOnPause = false;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    BodyMakeUpSaver initMedel;
    private Unbinder unbinder;
    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastExitTime;

    private FragmentManager fragmentManager;

    //0:首页 1:穿搭 2:我
    private int fragmentIndex = -1;
    /**
     * Each tab fragment stays null until its tab is first selected or it is found by its tag after
     * a restore; from then on changeFragment only hides and shows that same instance.
     */
    private Fragment firstPageFragmentContainerFragment;
    private Fragment myProfileFragmentV2;
    private Fragment fxFragment;

    /**
     * Starts the activity as the root of a fresh task, clearing the old one, with tab 1 requested
     * through POSITION.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(POSITION, 1);
        activity.startActivity(intent);
    }

    /**
     * Clears the task like start(Activity) but sets no POSITION, so onCreate selects tab 0.
     */
    public static void startNewTask(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Starts the activity with the given tab index and no task flags.
     */
    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    /**
     * Sets only URI, so onCreate selects tab 0 and then forwards the uri.
     */
    public static void start(Activity activity, String uri) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(URI, uri);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the injected fields are already set
        // when the base onCreate runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        // Must follow setContentView, because the bound views are looked up in the layout just
        // inflated.
        unbinder = ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager already holds the old tab fragments, so they are
        // found again by tag to keep changeFragment from adding duplicates, and all are hidden
        // because fragmentIndex is back at -1 and changeFragment would hide nothing.
        if (savedInstanceState != null) {
            firstPageFragmentContainerFragment = fragmentManager.findFragmentByTag("tab0");
            fxFragment = fragmentManager.findFragmentByTag("tab1");
            myProfileFragmentV2 = fragmentManager.findFragmentByTag("tab2");
            FragmentTransaction restored = fragmentManager.beginTransaction();
            if (firstPageFragmentContainerFragment != null) {
                restored.hide(firstPageFragmentContainerFragment);
            }
            if (fxFragment != null) {
                restored.hide(fxFragment);
            }
            if (myProfileFragmentV2 != null) {
                restored.hide(myProfileFragmentV2);
            }
            restored.commit();
        }
        // Shows tab 1 before the listener is attached; the selectTab call further down then
        // applies the tab from the intent.
        changeFragment(1);


        homeTabHostView.setOnPageSelectedListener(index -> {

            changeFragment(index);
        });
        //处理uri的意图；
        String uri = getIntent().getStringExtra(URI);
        // Navigation for the uri runs in a separate activity, started on top of this one.
        if (!StringUtils.isEmpty(uri)) {
            Intent intent = new Intent(context, NavigatorControllerActivity.class);
            intent.putExtra("uri", uri);
            startActivity(intent);
        }
        // Passes each account the use case delivers to applyMakeUp, with null as the second
        // argument.
        getCurrentAccount.execute(account -> {
            initMedel.applyMakeUp(account, null);
        });
        // Defaults to 0 when POSITION is missing, as with startNewTask or start(Activity, String).
        int position = getIntent().getIntExtra(POSITION, 0);
        homeTabHostView.selectTab(position);
        IS_INSTANCE = true;
        setSensorDeviceId();
        FlutterRouter.getInstance().setActivity(this);
        FlutterRouter.getInstance().registerUrlHandler(this);
    }

    @Override
    public Class openUrlWithQueryAndParams(String url, HashMap params, HashMap extras) {
        StringBuilder sb = new StringBuilder(url);
        Intent intent = new Intent(this, NavigatorControllerActivity.class);
        intent.putExtra("uri",sb.toString());
        startActivity(intent);
        return null;
    }

    /**
     * Sets the profile property fulluser=1 through the Sensors Data SDK; any exception is printed
     * and swallowed, so onCreate continues.
     */
    private void setSensorDeviceId() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("fulluser", 1);
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        IS_INSTANCE = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAfterOnResumeAndBeforeOnPause = true;
        if (versionChecker == null)
            versionChecker = new VersionUpdateChecker(this, "首页");
        versionChecker.resetCheckCount().retryCheck();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAfterOnResumeAndBeforeOnPause = false;
    }

    /**
     * Switches tabs in one transaction: hides the fragment of the current fragmentIndex, then adds
     * the new one tagged "tabN" on first use or shows the existing one. Example: from -1 to 1, the
     * default branch hides nothing, then an FXFragment is added with tag "tab1". The same index
     * returns early, so a call with -1 before any tab is shown is ignored; other values outside
     * 0..2 throw IllegalArgumentException.
     */
    private void changeFragment(int index) {
        if (index == fragmentIndex) {
            return;
        }
        if (index < 0 || index >= 3) {
            throw new IllegalArgumentException("检查一下传入的index是否正确");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (fragmentIndex) {
            case 0:
                if (firstPageFragmentContainerFragment != null) {
                    transaction.hide(firstPageFragmentContainerFragment);
                }
                break;
            case 1:
                if (fxFragment != null) {
                    transaction.hide(fxFragment);
                }
                break;
            case 2:
                if (myProfileFragmentV2 != null) {
                    transaction.hide(myProfileFragmentV2);
                }
                break;
            default:
                break;

        }


        // Updated before the second switch so that switch picks the fragment to show, and the next
        // call hides it.
        fragmentIndex = index;
        switch (fragmentIndex) {
            case 0:
                StatusBarUtil.setLightMode(this);
                if (firstPageFragmentContainerFragment == null) {
                    firstPageFragmentContainerFragment = new HomeFirstContainerFragment();
                    transaction.add(R.id.fragment_container, firstPageFragmentContainerFragment, "tab0");
                } else {
                    transaction.show(firstPageFragmentContainerFragment);
                }

                break;
            case 1:
                StatusBarUtil.setLightMode(this);
                if (fxFragment == null) {
                    fxFragment = new FXFragment();
                    transaction.add(R.id.fragment_container, fxFragment, "tab1");
                } else {
                    transaction.show(fxFragment);
                }
                break;
            case 2:
                // The profile tab uses a dark status bar; tabs 0 and 1 use light mode.
                StatusBarUtil.setDarkMode(this);
                if (myProfileFragmentV2 == null) {
                    myProfileFragmentV2 = new MyProfileFragmentV2();
                    transaction.add(R.id.fragment_container, myProfileFragmentV2, "tab2");
                } else {
                    transaction.show(myProfileFragmentV2);
                }
                break;

        }

        transaction.commit();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, a missing POSITION here selects tab 1.
        int position = intent.getIntExtra(POSITION, 1);
        homeTabHostView.selectTab(position);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two-second window. Example: a press at 10000 ms shows the toast; one at 11500 ms is
            // 1500 ms later and closes the app; one at 12500 ms instead would be 2500 ms later and
            // show the toast again.
            if (System.currentTimeMillis() - lastExitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                lastExitTime = System.currentTimeMillis();
                return true;
            }
            // Finishes this activity and those below it in the task that share its affinity; the
            // key is consumed in both branches.
            finishAffinity();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
