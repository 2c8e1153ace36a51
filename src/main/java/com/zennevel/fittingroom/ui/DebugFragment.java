/*
 * Debug screen that shows the build channel, the app version and the current user id, and offers
 * two tools. Toggling the server switch wipes the app's files and data, stores the other build
 * channel and ends the process. Tapping the web row opens a dialog that asks for a URL. The last
 * confirmed URL is kept in preferences under lastStr and opened in a web view page.
 */
package com.zennevel.fittingroom.ui;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.DevModeHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.util.PageNavigator;
import com.suke.widget.SwitchButton;

import javax.inject.Inject;

public class DebugFragment extends AppBaseFragment {

    @BindView(R.id.switch_server)
    SwitchButton switchServer;
    @BindView(R.id.switch_sensor)
    SwitchButton switchSensor;
    @BindView(R.id.text_qudao)
    TextView textQudao;
    @BindView(R.id.text_version)
    TextView textVersion;
    @BindView(R.id.text_user_id)
    TextView textUserId;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Set in initView from the channel name; changeServer stores its negation, so each toggle
     * moves to the other channel.
     */
    private boolean isDev = false;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();
        initView();
    }

    private void initView() {
        String channel = AppApplication.getChannel();
        isDev = "dev".equals(channel);
        switchServer.setOnCheckedChangeListener((view, isChecked) -> {
            changeServer();
        });

        textQudao.setText(channel);
        // Shows version and version code joined by a dot; e.g. 2.3 and 41 give 2.3.41.
        textVersion.setText(AppApplication.getVersion() + "." + AppApplication.getVersionCode());
        // The user id is filled in when the use case delivers the account, not during this call.
        getCurrentAccount.execute((account) -> {
            textUserId.setText(String.valueOf(account.getId()));
        });

    }

    /**
     * Deletes the files directory and clears application data, then stores the flipped channel and
     * exits with status 0. The channel write comes after both clearing steps, and nothing after
     * System.exit runs.
     */
    private void changeServer() {
        FileUtils.deleteRecursively(context.getFilesDir().getAbsolutePath());
        AppApplication.getInstance().clearApplicationData();
        DevModeHelper.setBuildChannel(context, !isDev);
        System.exit(0);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }


    @OnClick(R.id.layout_web)
    void onWebClick() {
        showDebugDialog();
    }

    /**
     * Last URL confirmed in the dialog; it is also saved to preferences, which is where the dialog
     * reads it back from.
     */
    String lastStr;

    private void showDebugDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_tip);
        builder.setMessage("请输入url");
        final EditText editText = new EditText(mBaseActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setPadding(100, 0, 100, 0);
        editText.setLayoutParams(layoutParams);
        builder.setView(editText);

        String savedUrl = AppUtils.getStringPref(mBaseActivity, "lastStr");
        // TextUtils.isEmpty covers both a missing and an empty preference, and either case falls
        // back to the built-in default URL.
        if (!TextUtils.isEmpty(savedUrl)) {
            editText.setText(savedUrl);
        } else {
            editText.setText("https://survey.example/appsurvey?pk=9");
        }

        builder.setNegativeButton(R.string.cancel, null);
        // Confirming saves the typed text before opening it, so the next dialog starts with it;
        // the cancel button only closes the dialog.
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            String url = editText.getEditableText().toString();
            lastStr = url;
            AppUtils.saveString(mBaseActivity, "lastStr", lastStr);
            PageNavigator.openWebView(mBaseActivity, "", url, -1);
        });
        builder.show();
    }
}
