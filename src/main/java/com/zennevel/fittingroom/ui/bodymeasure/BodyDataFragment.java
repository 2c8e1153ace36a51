/*
 * Shows and edits the current account's body measurements. onViewCreated reads the account
 * synchronously, wires a help dialog for each measurement item and fills BodyDataView from the
 * account's UserBody; a null body is reported to Bugly. The reset button swaps the working body
 * for the one resetBodyData returns. The done button saves the working body, writes the result
 * back to the account, posts it on the event bus both inside OnUserBodyChangeEvent and as the raw
 * UserBody, then closes the screen.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnUserBodyChangeEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyDataItemCommentDialog;
import com.zennevel.fittingroom.ui.bodymeasure.widget.BodyDataView;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

public class BodyDataFragment extends AppBaseFragment {

    @BindView(R.id.body_data_view)
    BodyDataView bodyDataView;

    @Inject
    GetDefaultUserBody resetBodyData;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Working body shared by both buttons. It is set in onViewCreated and replaced by each reset
     * and each successful save.
     */
    private UserBody userBody;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Account account = getCurrentAccount.executeSync();
        // Each dialog's title is the item name plus a fixed Chinese suffix, and its message and
        // image come from the clicked item.
        bodyDataView.setOnCommentClickListener(item ->
                showDialog(new BodyDataItemCommentDialog.Builder()
                .setMessage(item.desc)
                .setTitle(item.name + "测量方法")
                .setImageId(item.commentImageId)
                .create(), 1)
        );
        userBody = account.getUserBody();
        if (userBody == null) {
            CrashReport.postCatchedException(BuglyException.create("BodyDataFragment userBody == null : " + new Gson().toJson(account)));
        } else {
            bodyDataView.setBodyData(userBody.getBodyData());
        }
    }

    @Override
    protected void doInject(AppComponent appComponent,
                            AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.body_data;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_body_data;
    }

    @OnClick(R.id.body_data_reset)
    void onResetClicked() {
        showProgressDialog();
        // The reset body is shown and broadcast but not saved; only the done button persists it.
        resetBodyData.execute(userBody -> {
            hideProgressDialog();
            this.userBody = userBody;
            bodyDataView.setBodyData(userBody.getBodyData());
            mEventBus.post(new OnUserBodyChangeEvent(userBody));
            mEventBus.post(userBody);
        }, e -> {
            e.printStackTrace();
            hideProgressDialog();
        });
    }

    @OnClick(R.id.btn_done)
    void onDoneClicked() {
        showProgressDialog();
        saveUserBody.setUserBody(userBody).execute(userBody -> {
            this.userBody = userBody;
            // A fresh read of the current account receives the saved body, so later readers of
            // that account see it. Both events carry the saved body, not the one sent in.
            getCurrentAccount.executeSync().setUserBody(userBody);
            mEventBus.post(new OnUserBodyChangeEvent(this.userBody));
            mEventBus.post(this.userBody);
            hideProgressDialog();
            finish();
        }, e -> {
            e.printStackTrace();
            hideProgressDialog();
        });
    }

}
