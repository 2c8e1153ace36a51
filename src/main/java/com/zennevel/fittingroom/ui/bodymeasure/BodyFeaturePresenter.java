/*
 * Keeps the UserBody being edited, an isSave flag that allows one save at a time, and whether
 * body-feature init is already done. init fills that last flag asynchronously from the user detail
 * query. onSaveUserBody sends the current body through SaveUserBody and reports back to the view.
 * onGoNextSaveUserBody finishes the step and routes either to body evaluation or back, depending
 * on isBodyRecommend. cancelAll stops all five use cases.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnBodyFeatureCompleteEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BodyFeaturePresenter implements BodyFeature.Presenter {
    private UserBody mUserBody;
    /**
     * Defaults to true, so until init's query answers, the leave step takes the branch that sends
     * no request.
     */
    private boolean isBodyFeatureInit = true;
    private boolean isBodyRecommend;
    /**
     * True while a save or the leave step is running; the fragment reads and sets it through
     * getIsSave and setIsSave.
     */
    private boolean isSave;

    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    LogoutUser setBodyFeatureInitStatus;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    UserDetailInfoQuery mGetUserDetailInfo;
    @Inject
    FetchFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    EventBus mEventBus;

    private BodyFeature.View mView;

    @Inject
    public BodyFeaturePresenter() {
    }

    @Override
    public void setView(BodyFeature.View view) {
        mView = view;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // The callback reads the body when the result arrives, not when the request was made.
        mGetFaceRebuildStatus.execute(faceRebuildStatusInfo -> {
            Account account = getCurrentAccount.executeSync();
            AnalyticsUtil.setBodyProfile(getUserBody(), faceRebuildStatusInfo.isFaceRebuilded(), !(account instanceof AnonymousAccount));
        });
    }

    @Override
    public void setBodyRecommend(boolean bodyRecommend) {
        isBodyRecommend = bodyRecommend;
    }

    @Override
    public void init(Context context) {
        // Asynchronous: isBodyFeatureInit changes only when the query returns, which may be after
        // the user has pressed Next.
        mGetUserDetailInfo.execute(userDetailInfo -> isBodyFeatureInit = userDetailInfo.isBodyFeatureInit());
    }

    @Override
    public UserBody getUserBody() {
        return mUserBody;
    }

    @Override
    public void setUserBody(UserBody userBody) {
        mUserBody = userBody;
    }

    @Override
    public void onSaveUserBody() {
        mView.showProgressDialog();
        // On success the new body is stored and the view notified while isSave is still true, so
        // the view's re-entry does not save again; the flag is cleared afterwards. On error the
        // dialog is hidden and the flag cleared; on completion the dialog is hidden.
        saveUserBody.setUserBody(mUserBody).execute(newUserBody -> {
            setUserBody(newUserBody);
            mView.onSaveUserBodySuccess();
            setIsSave(false);
        }, throwable -> {
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {
            mView.hideProgressDialog();
        });
    }

    @Override
    public void onGoNextSaveUserBody() {
        // Set for the whole leave step. On the init path it stays set after completion, so later
        // edits do not trigger saves.
        setIsSave(true);
        mView.showProgressDialog();
        // Init not yet done: runs the use case held in setBodyFeatureInitStatus and ignores its
        // result. On completion it posts OnBodyFeatureCompleteEvent and routes.
        if (!isBodyFeatureInit()) {
            setBodyFeatureInitStatus.execute(result -> {
            }, throwable -> {
                throwable.printStackTrace();
                mView.hideProgressDialog();
                setIsSave(false);
            }, () -> {
                mView.hideProgressDialog();
                mEventBus.post(new OnBodyFeatureCompleteEvent());
                onSaveUserBodySuccess();
            });
        } else {
            // Init already done: no request is sent, so the step routes at once and clears the
            // flag.
            mView.hideProgressDialog();
            onSaveUserBodySuccess();
            setIsSave(false);
        }
    }

    private void onSaveUserBodySuccess() {
        if (isBodyRecommend) {
            mView.toBodyEvaluation();
        } else {
            mView.popToMain();
        }
    }

    @Override
    public void cancelAll() {
        // Cancels all five use cases; the EventBus needs no cancel.
        saveUserBody.cancel();
        mGetFaceRebuildStatus.cancel();
        mGetUserDetailInfo.cancel();
        setBodyFeatureInitStatus.cancel();
        getCurrentAccount.cancel();
    }

    @Override
    public boolean isBodyFeatureInit() {
        return isBodyFeatureInit;
    }

    @Override
    public boolean getIsSave() {
        return isSave;
    }

    @Override
    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }
}
