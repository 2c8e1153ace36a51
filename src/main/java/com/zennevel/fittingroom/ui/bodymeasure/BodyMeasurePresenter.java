/*
 * Runs a multi-step body measurement flow whose steps are indexed by the four constants below,
 * with a FlowManager moving between steps and the presenter keeping the view's next button,
 * final-step control and body preview in step with the current index. The UserBody in mUserBody is
 * the shared state: doPredict fills it when it is absent, refreshBodyImage renders it, and the
 * save methods send it through saveUserBody and then decide where the user goes next. setView and
 * init must run before the flow and save methods, because those use mView and flowManager without
 * null checks (only onBackPressed checks flowManager). Edit mode, body-init mode and the recorded
 * init flags steer which branch each save and navigation takes.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyFeatureInitStatus;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyInitStatus;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus;
import com.zennevel.fittingroom.domain.interactor.userbody.PredictUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnBodyFeatureCompleteEvent;
import com.zennevel.fittingroom.event.OnBodyInitEvent;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.ImageSynthesizer;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.flow.FlowIndicator;
import com.zennevel.fittingroom.widget.flow.FlowManager;
import com.zennevel.fittingroom.widget.flow.FlowView;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BodyMeasurePresenter implements BodyMeasure.Presenter {
    /**
     * Step indices, compared against flowManager.getIndex(); BODY_BASIC is the step at index 0.
     */
    public static final int BODY_BASIC = 0;
    public static final int FACE_DECOR = 1;
    public static final int HAIR_DECOR = 2;
    public static final int BODY_FEATURE = 3;

    private boolean isEditMode;
    private boolean isBodyInitMode;
    private boolean isBodyInit;
    /**
     * Starts as true and is overwritten only when the user detail query started in init returns,
     * so until then the feature step is treated as already initialised.
     */
    private boolean isBodyFeatureInit = true;

    @Inject
    PredictUserBody predictUserBody;
    private BodyMeasure.View mView;
    private FlowManager flowManager;
    @Inject
    SynthesizeBitmap synthesizeBitmap;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    SetBodyInitStatus setBodyInitStatus;
    /**
     * Null until setUserBody is called or a prediction in doPredict completes.
     */
    private UserBody mUserBody;
    @Inject
    EventBus mEventBus;
    @Inject
    GetFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    GetUserDetailInfo mGetUserDetailInfo;
    @Inject
    SetBodyFeatureInitStatus setBodyFeatureInitStatus;
    /**
     * Set to true when a save starts and cleared by most save callbacks; callers read it through
     * getIsSave.
     */
    private boolean isSave;

    @Inject
    public BodyMeasurePresenter(PredictUserBody predictUserBody, SynthesizeBitmap synthesizeBitmap, SaveUserBody saveUserBody,
                                SetBodyInitStatus setBodyInitStatus, EventBus eventBus, GetFaceRebuildStatus
                                        getFaceRebuildStatus, GetUserDetailInfo mGetUserDetailInfo, SetBodyFeatureInitStatus
                                        setBodyFeatureInitStatus) {
        // The fields are also marked for injection; the constructor assigns the same dependencies
        // directly.
        this.predictUserBody = predictUserBody;
        this.synthesizeBitmap = synthesizeBitmap;
        this.saveUserBody = saveUserBody;
        this.setBodyInitStatus = setBodyInitStatus;
        this.mEventBus = eventBus;
        mGetFaceRebuildStatus = getFaceRebuildStatus;
        this.mGetUserDetailInfo = mGetUserDetailInfo;
        this.setBodyFeatureInitStatus = setBodyFeatureInitStatus;
    }


    @Override
    public void setView(BodyMeasure.View view) {
        mView = view;
    }

    @Override
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // The user body is read inside the callback, so the value held when the status arrives is
        // the one sent to Sensors, not the one held at call time.
        mGetFaceRebuildStatus.execute(faceRebuildStatusInfo ->
                Sensors.updateUserBody(getUserBody(), faceRebuildStatusInfo.isFaceRebuilded()));
    }

    @Override
    public void init(Context context, FlowIndicator[] flowIndicators, FlowView[] flowViews) {
        // Reset on every init, so onSkipSetBodyInitStatus writes the init status unless
        // onGoNextSaveUserBody has run since.
        isBodyInit = false;
        flowManager = new FlowManager(context);

        // Steps can be jumped to directly only in edit mode.
        flowManager.setJumpable(isEditMode)
                .setFlowIndicators(flowIndicators)
                .setFlowViews(flowViews)
                .setFlowViewStateListener(isFlowReady -> {
                    // isFlowReady is ignored: in edit mode the next button is enabled on every
                    // state report, and outside edit mode this listener changes nothing.
                    if (isEditMode) {
                        mView.setBtnNextEnable(true);
                    }
                })
                .setFlowViewStateListener(isFlowReady -> {
                    if (isEditMode) {
                        mView.setBtnNextEnable(true);
                    }
                })
                .setFlowViewAnimations(R.anim.scale_up_in, R.anim.scale_down_out);

        // Label rule, e.g. with count 4 outside edit mode: index 3 shows enter_app, indexes 0 to 2
        // show go_next, and index -1 also falls through to go_next.
        flowManager.setOnFlowMovedListener((index, count) -> {
            if (isEditMode) {
                mView.setBtnNextText(R.string.save);
            } else if (index != -1 && index == count - 1) {
                mView.setBtnNextText(R.string.enter_app);
            } else {
                mView.setBtnNextText(R.string.go_next);
            }
        });

        // Quality 1 applies until refreshBodyImage reconfigures a clone for the current step.
        synthesizeBitmap.setConfig(new ImageSynthesizer.Config()
                .setQuality(1));
        // Asynchronous; isBodyFeatureInit keeps its default until this result arrives.
        mGetUserDetailInfo.execute(userDetailInfo -> isBodyFeatureInit = userDetailInfo.isBodyFeatureInit());
    }

    @Override
    public void setCurrentFlow(int index) {
        flowManager.setCurrentFlow(index);
    }

    @Override
    public void setCurrentFlow(FlowView flowView) {
        flowManager.setCurrentFlow(flowView);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when init has not run or the flow cannot step back, leaving the back press
        // to the caller.
        if (flowManager != null && flowManager.canGoBack()) {
            flowManager.goBack();
            mView.onGoBack();
            // The final-step control is shown on HAIR_DECOR (2) in body-init mode and on
            // FACE_DECOR (1) otherwise; goNext applies the same rule after moving forward.
            if (isBodyInitMode) {
                if (getFlowIndex() == HAIR_DECOR) {
                    mView.setFinalStepVisibility(View.VISIBLE);
                } else {
                    mView.setFinalStepVisibility(View.GONE);
                }
            } else {
                if (getFlowIndex() == FACE_DECOR) {
                    mView.setFinalStepVisibility(View.VISIBLE);
                } else {
                    mView.setFinalStepVisibility(View.GONE);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isBodyInit() {
        return isBodyInit;
    }

    @Override
    public void setBodyDecor(BodyDecor bodyDecor) {
        predictUserBody.setBodyDecor(bodyDecor);
    }

    @Override
    public void setBodyBasic(BodyBasic bodyBasic) {
        predictUserBody.setBodyBasic(bodyBasic);
    }

    @Override
    public void cancelPredict() {
        predictUserBody.cancel();
    }

    @Override
    public void refreshBodyImage(UserBody userBody) {
        // The running synthesis is cancelled first; each branch then replaces the field with a
        // clone before changing its config and starting it.
        synthesizeBitmap.cancel();
        // FACE_DECOR and HAIR_DECOR use padding "-3" bottom, "0.1" top and quality 3; every other
        // step clears both paddings and uses quality 1. Only the first item of the body image
        // bundle is layered, so an empty bundle makes get(0) throw.
        switch (flowManager.getIndex()) {
            case FACE_DECOR:
                synthesizeBitmap = synthesizeBitmap.clone();
                synthesizeBitmap.getConfig()
                        .setPaddingBottom("-3")
                        .setPaddingTop("0.1")
                        .setQuality(3);
                // A finished bitmap goes to the view; a failure is only logged.
                synthesizeBitmap.setLayerImage(((BodyImage) userBody.getBodyImageBundle().getItems().get(0)).getImage())
                        .execute(bitmap -> mView.setImgBody(bitmap),
                        (throwable) -> Log.d(BodyMeasureFragment.class.getSimpleName(), "synthesizeBitmap", throwable));
                break;
            case HAIR_DECOR:
                synthesizeBitmap = synthesizeBitmap.clone();
                synthesizeBitmap.getConfig()
                        .setPaddingBottom("-3")
                        .setPaddingTop("0.1")
                        .setQuality(3);
                synthesizeBitmap.setLayerImage(((BodyImage) userBody.getBodyImageBundle().getItems().get(0)).getImage())
                        .execute(bitmap -> mView.setImgBody(bitmap),
                                (throwable) -> Log.d(BodyMeasureFragment.class.getSimpleName(), "synthesizeBitmap", throwable));
                break;
            default:
                synthesizeBitmap = synthesizeBitmap.clone();
                synthesizeBitmap.getConfig()
                        .setPaddingBottom("")
                        .setPaddingTop("")
                        .setQuality(1);
                synthesizeBitmap.setLayerImage(((BodyImage) userBody.getBodyImageBundle().getItems().get(0)).getImage())
                        .execute(bitmap -> mView.setImgBody(bitmap),
                                (throwable) -> Log.d(BodyMeasureFragment.class.getSimpleName(), "synthesizeBitmap", throwable));
        }

        // The full item list is handed to the view whatever the synthesis outcome.
        mView.setBodyImages(userBody.getBodyImageBundle().getItems());
    }

    @Override
    public int getFlowIndex() {
        return flowManager.getIndex();
    }

    @Override
    public boolean canGoNext() {
        return flowManager.canGoNext();
    }

    @Override
    public void goNext() {
        // After moving forward, the final-step control is updated with the same rule as
        // onBackPressed.
        flowManager.goNext();
        if (isBodyInitMode) {
            if (getFlowIndex() == HAIR_DECOR) {
                mView.setFinalStepVisibility(View.VISIBLE);
            } else {
                mView.setFinalStepVisibility(View.GONE);
            }
        } else {
            if (getFlowIndex() == FACE_DECOR) {
                mView.setFinalStepVisibility(View.VISIBLE);
            } else {
                mView.setFinalStepVisibility(View.GONE);
            }
        }
        // Only arriving at FACE_DECOR re-renders the preview here, switching it to the
        // step-specific framing; other steps keep the previous image until the next refresh.
        if (getFlowIndex() == FACE_DECOR) {
            refreshBodyImage(getUserBody());
        }
    }

    @Override
    public void setUserBody(UserBody userBody) {
        mUserBody = userBody;
    }

    @Override
    public UserBody getUserBody() {
        return mUserBody;
    }

    @Override
    public void onSaveUserBody(UserBody userBody) {
        // On success the body returned by the save replaces mUserBody; isSave is cleared on both
        // success and failure, and the completion callback does nothing.
        mView.showProgressDialog();
        saveUserBody.setUserBody(userBody).execute(userBody1 -> {

                    mView.hideProgressDialog();
                    setUserBody(userBody1);
                    Logger.e("fuckkkk uppppp" + new Gson().toJson(userBody1.getBodyData()));
                    mView.onSaveUserBodySuccess();
                    setIsSave(false);
                }, throwable -> {
                    mView.hideProgressDialog();
                    setIsSave(false);
                }
                , () -> {
                }
        );
    }

    @Override
    public void onGoNextSaveUserBody(BodyBasic bodyBasic) {
        // Both flags are set before anything else, so a later onSkipSetBodyInitStatus will not
        // write the init status again.
        setIsSave(true);
        isBodyInit = true;

        mView.showProgressDialog();
        // On BODY_BASIC the init status is stored first, and the body save and OnBodyInitEvent run
        // only in its completion callback; if storing fails, the dialog is hidden and nothing is
        // saved. On other steps the body is saved directly.
        if (flowManager.getIndex() == BODY_BASIC) {
            setBodyInitStatus.setBodyInit(true)
                    .execute(
                            aVoid -> {

                            },
                            throwable -> {
                                mView.hideProgressDialog();
                            },
                            () -> {
                                nextSaveUserBody(bodyBasic);
                                mEventBus.post(new OnBodyInitEvent());
                            }
                    );

        } else {

            nextSaveUserBody(bodyBasic);
        }
    }

    /**
     * Writes bodyBasic into mUserBody, so mUserBody must be non-null, then saves it and routes on
     * success; the view is given mUserBody, not the object the save returned.
     */
    private void nextSaveUserBody(BodyBasic bodyBasic) {
        mUserBody.setBodyBasic(bodyBasic);
        saveUserBody.setUserBody(mUserBody).execute(
                userBody1 -> {

                    mView.hideProgressDialog();
                    mView.onUserBodyChanged(mUserBody);
                    // In edit mode, BODY_FEATURE with the feature not yet initialised records the
                    // feature status and pops to the main screen; every other edit-mode case
                    // finishes.
                    if (isEditMode()) {
                        if (getFlowIndex() == BODY_FEATURE && !isBodyFeatureInit()) {
                            mView.showProgressDialog();
                            setBodyFeatureInitStatus.execute(aVoid -> {
                            }, throwable -> {
                                mView.hideProgressDialog();
                            }, () -> {
                                mView.hideProgressDialog();
                                mEventBus.post(new OnBodyFeatureCompleteEvent());
                                mView.popToMainFragment();
                            });
                            // the save flag stays set while the feature status is being stored
                            return;
                        } else {
                            mView.finish();
                        }
                    } else if (canGoNext()) {
                        if (getFlowIndex() == BODY_BASIC) {
                            mView.startFaceBuildFragment();
                        } else {
                            goNext();
                        }
                    } else if (getFlowIndex() == BODY_FEATURE) {
                        if (!isBodyFeatureInit()) {
                            mView.showProgressDialog();
                            setBodyFeatureInitStatus.execute(aVoid -> {
                            }, throwable -> {
                                mView.hideProgressDialog();
                            }, () -> {
                                mView.hideProgressDialog();
                                mEventBus.post(new OnBodyFeatureCompleteEvent());
                                mView.startMainActivity();
                            });
                            return;
                        } else {
                            mView.startMainActivity();
                        }
                    } else {
                        mView.startMainActivity();
                    }

                    // Reached only by branches that do not return early.
                    setIsSave(false);
                }, throwable -> {
                    mView.hideProgressDialog();
                    setIsSave(false);
                    // The throwable is handed to the view after the dialog is hidden and the flag
                    // cleared.
                    mView.onGoNextSaveUserBodyFailed(throwable);
                }, () -> {
                }
        );
    }

    @Override
    public void doPredict() {
        // Any pending prediction is cancelled first. With a body already held, no prediction runs:
        // only the predictor's inputs are updated from that body and the preview is re-rendered.
        predictUserBody.cancel();
        if (mUserBody != null) {
            predictUserBody
                    .setBodyBasic(mUserBody.getBodyBasic())
                    .setBodyDecor(mUserBody.getBodyDecor());
            refreshBodyImage(mUserBody);
        } else {
            predictUserBody
                    .execute((userBody) -> {
                        // A body set through setUserBody while the prediction was pending wins;
                        // the predicted one is then only discarded and the held body re-rendered.
                        if (mUserBody == null) {
                            mUserBody = userBody;
                        }
                        refreshBodyImage(mUserBody);
                    }, (throwable) -> Log.d(BodyMeasureFragment.class.getSimpleName(), "predictUserBody", throwable));
        }
    }

    @Override
    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public void setBodyInitMode(boolean bodyInitMode) {
        isBodyInitMode = bodyInitMode;
    }

    @Override
    public boolean isBodyInitMode() {
        return isBodyInitMode;
    }

    @Override
    public void onSkipSaveUserBody() {
        setIsSave(true);
        // Saves the body currently held; on success the returned body goes to the view, but
        // mUserBody itself is not replaced.
        saveUserBody.setUserBody(getUserBody()).execute(userBody -> {
                    mView.hideProgressDialog();
                    mView.onUserBodyChanged(userBody);
                    mView.onSkipSaveUserBodySuccess();
                    setIsSave(false);
                }, throwable -> {
                    mView.hideProgressDialog();
                    setIsSave(false);
                }
                , () -> {
                }
        );
    }

    @Override
    public void cancelSaveUserBody() {
        saveUserBody.cancel();
    }

    @Override
    public boolean isBodyFeatureInit() {
        return isBodyFeatureInit;
    }

    @Override
    public void setIsSave(boolean bool) {
        isSave = bool;
    }

    @Override
    public boolean getIsSave() {
        return isSave;
    }

    @Override
    public void onResume() {
        // Nothing is rendered before the first body is set or predicted.
        if (getUserBody() != null) {
            refreshBodyImage(getUserBody());
        }
    }

    @Override
    public void onSkipSetBodyInitStatus() {
        // If the init status has not been recorded since init, false is stored and success is
        // reported only when that call completes; on error the dialog is hidden and no success is
        // reported. Otherwise success is reported at once.
        Sensors.trackEvent("introduce", "lookaround");
        mView.showProgressDialog();
        if (!isBodyInit()) {
            setBodyInitStatus.setBodyInit(false)
                    .execute(
                            aVoid -> {
                            },
                            throwable -> {
                                mView.hideProgressDialog();
                            },
                            () -> {
                                mView.onSkipSetBodyInitStatusSuccess();
                            }
                    );
        } else {
            mView.onSkipSetBodyInitStatusSuccess();
        }
    }
}
