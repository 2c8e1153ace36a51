/*
 * Main screen: a FragmentTabHost with four bottom tabs, where tab i uses tabFragments[i],
 * tabIcons[i] and the i-th entry of bottom_menu_names as both tag and label. The POSITION extra
 * chooses the starting tab in onCreate and again in onNewIntent. Tabs 0 to 2 get custom click
 * handlers, and a tab-change listener keeps currentTab, which getCurrentTab exposes, in step with
 * the shown tab and switches the status bar mode. Dependencies are injected before super.onCreate.
 * The back key exits only when pressed twice within two seconds.
 */
package com.zennevel.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import android.support.v4.app.FragmentTabHost;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.chooseclothes.ChooseClothesFragment;
import com.zennevel.fittingroom.ui.index.SearchFragment;
import com.zennevel.fittingroom.ui.main.FXFragment;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

import javax.inject.Inject;

/**
 * 主页
 */

public class Home2Activity extends ActivityBase implements CurrentTabProvider {

    /**
     * Kept parallel to tabIcons and to the bottom_menu_names string array: the array order defines
     * the tab indices, and the names array needs at least four entries.
     */
    Class[] tabFragments = {
            FXFragment.class,
            ChooseClothesFragment.class,
            SearchFragment.class,
            MyProfileFragmentV2.class
    };
    int[] tabIcons = {
            R.drawable.menu_find_3,
            R.drawable.menu_mall,
            R.drawable.menu_search,
            R.drawable.menu_me_3};

    String[] tabNames;
    @Inject
    AccountUseCase2 accountUseCase;
    @Inject
    BodyMakeUpSaver userRepository;
    FragmentTabHost tabHost;
    /**
     * Read by onCreate and onNewIntent. The start methods below use the different key
     * "HomeActivity.POSITION" and launch HomeActivity.
     */
    public static final String POSITION = "Home2Activity.POSITION";
    private static final String REF_TYPE_EXTRA = "Home2Activity.REFTYPE";

    private static final String REF_ID_EXTRA = "Home2Activity.REFID";
    private long lastBackPressTime;

    private Context activityContext;
    /**
     * Static, so it reports whether an instance exists in the process: set true in onCreate and
     * cleared in onDestroy.
     */
    public static boolean IS_INSTANCE = false;
    int currentTab;

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task's activities, so HomeActivity
     * becomes the only one, opened at position 1.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("HomeActivity.POSITION", 1);
        from.startActivity(intent);
    }

    /**
     * Same extra as above, but leaves the current back stack in place.
     */
    public static void start(Activity from, int tabPosition) {
        Intent intent = new Intent(from, HomeActivity.class);
        intent.putExtra("HomeActivity.POSITION", tabPosition);
        from.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        IS_INSTANCE = false;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing extra selects tab 0. An index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException at tabNames[currentTab].
        currentTab = intent.getIntExtra(POSITION, 0);
        // Calling onTabChanged directly runs the fragment switch and the registered listener for
        // that tag, even when setCurrentTab sees no change and does nothing.
        tabHost.onTabChanged(tabNames[currentTab]);
        tabHost.setCurrentTab(currentTab);

        String refType = intent.getStringExtra(REF_TYPE_EXTRA);
        String refId = intent.getStringExtra(REF_ID_EXTRA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before fragments
        // restored there can reach this activity.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home2);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);

        activityContext = this;
        this.IS_INSTANCE = true;

        tabHost = (FragmentTabHost) findViewById(R.id.fth_tab);
        tabHost.setup(this, getSupportFragmentManager(), R.id.content);
        int index = tabFragments.length;
        tabNames = getResources().getStringArray(R.array.bottom_menu_names);
        for (int i = 0; i < index; ++i) {
            TabHost.TabSpec tab = tabHost.newTabSpec(tabNames[i]).setIndicator(createTabView(i));
            tabHost.addTab(tab, tabFragments[i], null);
        }
        // 0 is LinearLayout.SHOW_DIVIDER_NONE, which removes the dividers between tab views.
        tabHost.getTabWidget().setShowDividers(0);

        // Same rules as in onNewIntent. The listener is not registered yet, so this first
        // selection does not change the status bar mode set above.
        currentTab = getIntent().getIntExtra(POSITION, 0);
        tabHost.onTabChanged(tabNames[currentTab]);
        tabHost.setCurrentTab(currentTab);

        // Replacing the click listener of tab views 0 to 2 makes these handlers decide what a tap
        // does. Tab 3 keeps the tab host's default behaviour.
        tabHost.getTabWidget().getChildTabViewAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabHost.onTabChanged(tabNames[0]);
                tabHost.setCurrentTab(0);
            }
        });
        tabHost.getTabWidget().getChildTabViewAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabHost.onTabChanged(tabNames[1]);
                tabHost.setCurrentTab(1);
            }
        });
        tabHost.getTabWidget().getChildTabViewAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab 2 switches only inside the callback passed to accountUseCase.execute; if no
                // account is delivered, the tap leaves the current tab as it is.
                accountUseCase.execute(account -> {
                    tabHost.onTabChanged(tabNames[2]);
                    tabHost.setCurrentTab(2);
                });
            }
        });

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Maps the tag back to its index so that getCurrentTab matches the visible tab; an
                // unknown tag leaves currentTab unchanged.
                for (int i = 0; i < tabNames.length; i++) {
                    if (tabNames[i].equals(tabId)) {
                        currentTab = i;
                        break;
                    }
                }
                //"我的"页使用深色状态栏
                if (TextUtils.equals(tabId, "我的")) {
                    StatusBarUtil.setDarkMode(Home2Activity.this);
                } else {
                    StatusBarUtil.setLightMode(Home2Activity.this);
                }

            }
        });

        String deeplinkUri = getIntent().getStringExtra("uri");
        // A deep link passed in the "uri" extra is forwarded unchanged to
        // NavigatorControllerActivity, which is started on top of the home screen.
        if (!StringUtils.isEmpty(deeplinkUri)) {
            Intent intent = new Intent(context, NavigatorControllerActivity.class);
            intent.putExtra("uri", deeplinkUri);
            startActivity(intent);
        }


        // On every creation, the account delivered by accountUseCase is passed to applyMakeUp with
        // a null second argument.
        accountUseCase.execute(account -> userRepository.applyMakeUp(account, null));
    }

    private View createTabView(final int i) {
        // Inflated with no parent, so the root's layout params are ignored until the tab widget
        // adds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_menu_item_view, null);
        TextView tv = (TextView) view.findViewById(R.id.tabItemName);
        tv.setText(tabNames[i]);
        ImageView imageView = (ImageView) view.findViewById(R.id.tabItemImage);
        imageView.setImageResource(tabIcons[i]);
        return view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast and records
            // the time. With presses at t=0 and t=1500 ms the second calls finishAffinity; at t=0
            // and t=2500 ms it only shows the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finishAffinity();
            }
            // Returning true consumes the back key, so the default back handling never runs.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
