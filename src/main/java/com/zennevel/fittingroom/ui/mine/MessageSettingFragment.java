/*
 * Shows one switch for message notifications: it loads the current setting with
 * NotificationEnableQuery and saves the user's changes with ArticleCommentUseCase. operatorStatus
 * tells the switch listener whether a change came from code (AUTO) and must not be saved, or from
 * the user (MANUAL). Both the initial load and the rollback after a failed save can set AUTO just
 * before calling setChecked, so the listener ignores that one change. While a save runs, a
 * progress dialog is shown and then hidden on success or failure.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.ArticleCommentUseCase;
import com.zennevel.fittingroom.domain.usecase2.NotificationEnableQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.suke.widget.SwitchButton;

import javax.inject.Inject;

public class MessageSettingFragment extends AppBaseFragment {

    @BindView(R.id.switch_message_setting)
    SwitchButton switchMessageSetting;

    @Inject
    ArticleCommentUseCase setNotificationEnable;

    @Inject
    NotificationEnableQuery getNotificationEnable;

    /**
     * Values of operatorStatus; it starts as MANUAL, so the first toggle is saved unless a load or
     * rollback has set AUTO.
     */
    public static final int MANUAL = 0;
    public static final int AUTO = 1;
    int operatorStatus = MANUAL;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        switchMessageSetting.setOnCheckedChangeListener((switchButton, isChecked) -> {
                    // AUTO is used up by exactly one change and then reset, so the next user
                    // toggle is saved again.
                    if (operatorStatus == AUTO) {
                        operatorStatus = MANUAL;
                    } else {
                        showProgressDialog();
                        setNotificationEnable.setLiked(isChecked).execute(result -> {
                            hideProgressDialog();
                            operatorStatus = MANUAL;
                        }, error -> {
                            hideProgressDialog();
                            operatorStatus = AUTO;
                            switchMessageSetting.setChecked(!isChecked);
                        });
                    }
                }
        );

        getNotificationEnable.execute(notificationEnable -> {
            // AUTO is set only when the loaded value differs from the switch, the case where
            // setChecked changes its state; otherwise the status stays MANUAL.
            if (switchMessageSetting.isChecked() != notificationEnable.result) {
                operatorStatus = AUTO;
            } else {
                operatorStatus = MANUAL;
            }
            switchMessageSetting.setChecked(notificationEnable.result);
        });

    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Both injected use cases are filled in here through appComponent2.
        appComponent2.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.message_setting;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message_setting;
    }
}
