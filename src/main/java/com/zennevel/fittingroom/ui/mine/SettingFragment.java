/*
 * Builds the settings screen: rows for clearing caches, notification status and version check,
 * plus a logout button whose area is hidden when the current account is anonymous. onViewCreated
 * reads the account synchronously and fills the rows. onResume refreshes the notification label
 * and asks the version use case whether an update exists, then wires the version row's click to
 * that answer. Logout clears the cart and runs the logout interactor; when that completes it signs
 * in anonymously and restarts at the welcome screen, or opens the login screen if the anonymous
 * sign-in fails. Quick taps on the title open a password dialog that leads to the debug screen.
 */
package com.zennevel.fittingroom.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsTracker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetVersionUseCase;
import com.zennevel.fittingroom.data.util.AppState;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.versionupdate.VersionUpdateChecker;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.DebugActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.bodymeasure.widget.DeleteConfirmPopupWindow;
import com.zennevel.fittingroom.ui.mine.widget.ConfirmPopupWindow;
import com.zennevel.fittingroom.ui.welcome.NameWelcomeActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SettingFragment extends AppBaseFragment {
    /**
     * Created lazily on the first logout click and reused afterwards; its click listener is
     * replaced on every click.
     */
    ConfirmPopupWindow confirmPopupWindow;
    DeleteConfirmPopupWindow deleteConfirmPopupWindow;
    @Inject
    SetFlagInteractor logout;
    @Inject
    AnonymousAccountInteractor loginAnonymous;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.ll_logout_container)
    View layoutContainer;
    @Inject
    BodyMakeUpSaver initMedel;
    @Inject
    GetVersionUseCase getVersionCheck;
    /**
     * Set once in onViewCreated; its type decides whether the logout area is shown.
     */
    Account mAccount;
    @BindView(R.id.setting_clear_cache)
    View layoutClearCache;
    @BindView(R.id.setting_notification)
    View layoutNotification;
    @BindView(R.id.setting_version_check)
    View layoutVersionCheck;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getTitleResId() {
        return R.string.my_setting;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public boolean isButtonBackEnabled() {
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This blocks until the account is available, and it must run before the visibility calls
        // below. Only a non-anonymous account gets the logout2 text, and onLogoutClick compares
        // against that text to decide whether to reset the analytics identity.
        mAccount = getCurrentAccount.executeSync();
        if (mAccount instanceof AnonymousAccount) {
            layoutContainer.setVisibility(View.GONE);
        } else {
            layoutContainer.setVisibility(View.VISIBLE);
            btnLogout.setText(R.string.logout2);
        }
        initView();
        // Four quick taps on the title open the debug password dialog.
        Observable<Object> shared = RxView.clicks(textTitle).share();
        // The clicks are shared so that buffer and debounce both listen to one stream. Debounce
        // fires 500 ms after the last tap, which closes the current buffer. For example, four taps
        // each less than 500 ms apart give one buffer of size 4, which maps to true and shows the
        // dialog. Three or five taps map to false and do nothing. bindToLifecycle ties the chain
        // to the fragment's lifecycle.
        Observable empty = shared.compose(bindToLifecycle()).buffer(shared.debounce(500, TimeUnit.MILLISECONDS)).map(objects -> objects.size() == 4).observeOn(AndroidSchedulers.mainThread()).flatMap(aBoolean -> {
            if (aBoolean) {
                showDebugDialog();
                return shared;
            }
            return Observable.empty();
        });
        // The consumer is empty because the dialog is shown as a side effect inside flatMap.
        empty.subscribe(aBoolean -> {
        });
    }

    private void showDebugDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(R.string.dialog_tip);
        dialog.setMessage("请输入密码");

        EditText editText = new EditText(mBaseActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds 100 px of horizontal padding so the field does not touch the dialog edges.
        editText.setPadding(100, 0, 100, 0);
        editText.setLayoutParams(params);

        dialog.setView(editText);
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            String password = editText.getEditableText().toString();
            // The app keeps only the password's MD5, not the password.
            if (Md5Util.md5(password).equals("f645b116b1e6eb72299feacd5e692c6c")) {
                Intent intent = new Intent(mBaseActivity, DebugActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void initView() {
        setItemView(layoutClearCache, "清理缓存", null, false);
        // The clear-cache row passes a null value, so its right-hand text stays hidden.
        setItemView(layoutNotification, "消息推送", isNotificationEnabled() ? "已开启" : "已关闭", false);
        // The update hint is off here; onResume turns it on once the version check reports that an
        // update is available.
        setItemView(layoutVersionCheck, "版本更新", "当前版本" + AppApplication.getVersion(), false);
        version.setText("当前版本" + AppApplication.getVersion());
    }

    @Override
    public void onResume() {
        // The notification label is re-read on every resume because the user may have changed it
        // in system settings, which gotoSet opens, before returning.
        super.onResume();
        setItemView(layoutNotification, "消息推送", isNotificationEnabled() ? "已开启" : "已关闭", false);
        // The version row gets its click listener only after this asynchronous check answers, so a
        // tap before that answer does nothing. Each resume replaces the listener with one that
        // captures the latest result.
        getVersionCheck.execute(s -> {
                    setItemView(layoutVersionCheck, "版本更新", "当前版本" + AppApplication.getVersion(), s.isCan_update());
                    layoutVersionCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackEvent("hd_click_updateVersion", "source", "设置中心");
                            if (s.isCan_update()) {
                                // Starts the update flow only when the server reported an update;
                                // otherwise the user gets a toast saying the app is already
                                // current.
                                new VersionUpdateChecker(getActivity(), "设置中心").checkVersion(true);
                            } else {
                                ToastUtils.showShort("当前已是最新的版本啦");
                            }
                        }
                    });
                }
        );
    }

    private boolean isNotificationEnabled() {
        // This reflects the app-level notification switch, which is also the switch the user
        // toggles in gotoSet.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @OnClick(R.id.setting_notification)
    public void gotoSet() {
        // The tracked type is the action the user is about to take, so it is the opposite of the
        // current state.
        trackEvent("hd_click_messagePush", "type", isNotificationEnabled() ? "关闭" : "开启");
        // Opens the app's notification settings page, with package and uid extras under both the
        // platform names and the legacy names. If startActivity throws, for example because no
        // activity handles that action, it falls back to the app details page.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * The root must contain views with the ids text, right_text and hint. The right text is hidden
     * for a null or empty value, and the hint follows showHintSign.
     */
    private void setItemView(View root, String title, String value, boolean showHintSign) {
        ((TextView) root.findViewById(R.id.text)).setText(title);
        ((TextView) root.findViewById(R.id.right_text)).setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(value)) {
            ((TextView) root.findViewById(R.id.right_text)).setText(value);
        }
        root.findViewById(R.id.hint).setVisibility(showHintSign ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.setting_clear_cache)
    public void onClearCacheClick() {
        if (deleteConfirmPopupWindow == null) {
            deleteConfirmPopupWindow = new DeleteConfirmPopupWindow(getActivity(), "确定要清理缓存吗？", "确定");
        }
        // The activity is captured before the thread starts so both runnables use the same
        // reference.
        final Activity activity = getActivity();
        // Glide's disk cache must be cleared off the main thread, and its memory cache on the main
        // thread. So the disk work runs here, then the memory caches and the toast run via
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(activity).clearMemory();
                        Fresco.getImagePipeline().clearCaches();
                        ToastUtils.showShort("清除完毕!");
                    }
                });
            }
        }).start();
    }


    @OnClick(R.id.btn_logout)
    public void onLogoutClick(final TextView view) {
        if (confirmPopupWindow == null) {
            confirmPopupWindow = new ConfirmPopupWindow(getActivity(), "是否退出登录", "确定");
        }
        // The listener is set again on every click so that it captures the button passed to this
        // call.
        confirmPopupWindow.setClickListener(dialogView -> {
            // The analytics sign-out and identity reset run only for a logged-in account; the cart
            // is cleared in both cases.
            if (view.getText().equals(getString(R.string.logout2))) {
                trackEvent("signout");
                AnalyticsUtil.logout2();
                SensorsTracker.getInstance(getActivity()).setDistinctId("");
                LoginManager.getInstance().pendingCallback = null;
            }
            CartManager.getInstance(context).clear();
            // Only completion leads on. If the interactor fails, the error is printed and no
            // anonymous sign-in happens.
            logout.execute(s -> {
            }, Throwable::printStackTrace, () -> {
                loginAnonymous.execute(account -> {
                    // The new anonymous account id is copied into AppState, LoginManager, the
                    // Sensors distinct id and analytics, so later requests and events use it.
                    AppState.counter = account.getId();
                    Hawk.put("SHOW_GIFT", false);
                    LoginManager.getInstance().setUserId(account.getId());
                    SensorsTracker.getInstance(getActivity()).setDistinctId(String.valueOf(account.getId()));
                    AnalyticsUtil.loginUser(account.getId());
                    hideProgressDialog();
                    AppUtils.clearFlag(context, "hasPopFirstPopupwindow");
                    AppApplication.getInstance().postMsgDeviceID();
                    ToastUtils.showShort("已退出登录");
                    NameWelcomeActivity.start(mBaseActivity, true);
                    // Closes the settings screen after the welcome screen is started.
                    finish();
                }, error -> {
                    hideProgressDialog();
                    error.printStackTrace();
                    // On failure the user is sent to the login screen, and this screen is not
                    // finished.
                    LoginActivity.start(mBaseActivity, true);
                });
            });
        });
        // Centres the popup over the activity's content view.
        confirmPopupWindow.showAtLocation((View) getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
