/*
 * Shows the about screen with the app's version name, and opens a password dialog after exactly
 * four quick taps on the title. A correct password launches DebugActivity. onViewCreated wires the
 * tap detector before it fills in the version text. The dialog is built again for each burst that
 * qualifies.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AppInstallChecker;
import com.zennevel.fittingroom.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class AboutFragment extends AppBaseFragment {

    @BindView(R.id.text_version)
    TextView textVersion;

    @Override
    protected int getTitleResId() {
        return R.string.about;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // The version name from AppInstallChecker is placed into the about_app_version format
        // string.
        textVersion.setText(getString(R.string.about_app_version, AppInstallChecker.getVersionName(context)));
    }

    private void init() {
        // four quick taps on the title open the debug password dialog
        Observable<Object> observable = RxView.clicks(textTitle).share();
        // share() gives the buffer and its debounce boundary one click source. A burst closes
        // after 500 ms with no tap, and only then is its tap count checked. For example, taps at
        // 0, 200, 400 and 600 ms close at 1100 ms with four items and show the dialog, while a
        // burst of three or five taps does nothing.
        observable.compose(bindToLifecycle())
                .buffer(observable.debounce(500, TimeUnit.MILLISECONDS))
                .map(list -> list.size() == 4)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(can -> {
                    if (can) {
                        showDebugDialog();
                        return observable;
                    }
                    return Observable.empty();
                })
                .subscribe(o -> {
                });
    }

    private void showDebugDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_tip);
        builder.setMessage("请输入密码");

        final EditText et = new EditText(mBaseActivity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        et.setPadding(100,0,100,0);
        et.setLayoutParams(lp);
        builder.setView(et);

        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            String password = et.getEditableText().toString();
            // Only an exact match of the typed text opens DebugActivity. Any other input,
            // including empty text, just lets the dialog close.
            if (password.equals("<debug-password>")) {
                startActivity(new Intent(mBaseActivity, DebugActivity.class));
            }
        });
        builder.show();
    }
}
