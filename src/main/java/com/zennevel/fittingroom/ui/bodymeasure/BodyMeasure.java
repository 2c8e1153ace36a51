/*
 * Defines the contract between a body measurement screen and the object that drives it, as two
 * nested interfaces. View exposes what can be shown or triggered on screen: body images, a bitmap,
 * the next-button state, a progress dialog, navigation and result callbacks. Presenter holds the
 * UserBody and the current step among FlowView widgets, and exposes mode flags and predict, save
 * and skip operations. The presenter receives its View through setView and its indicator and flow
 * widget arrays through init.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;
import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.widget.flow.FlowIndicator;
import com.zennevel.fittingroom.widget.flow.FlowView;

import java.util.List;

public interface BodyMeasure {

    interface View {

        void setBodyImages(List<BodyImage> bodyImages);

        void setBtnNextEnable(boolean enable);

        /**
         * The label is passed as an int resource id rather than as a string.
         */
        void setBtnNextText(int resId);

        void setImgBody(Bitmap bmp);

        void showProgressDialog();

        void hideProgressDialog();

        void startFaceBuildFragment();

        /**
         * Visibility arrives as an int, not a boolean.
         */
        void setFinalStepVisibility(int visible);

        void startMainActivity();

        void onGoBack();

        void popToMainFragment();

        void onUserBodyChanged(UserBody value);

        void onSaveUserBodySuccess();

        void onSkipSaveUserBodySuccess();

        void onSkipSetBodyInitStatusSuccess();

        void finish();

        /**
         * The failure is passed through as the Throwable itself, so the View decides how to report
         * it.
         */
        void onGoNextSaveUserBodyFailed(Throwable e);
    }

    interface Presenter {

        UserBody getUserBody();

        void refreshBodyImage(UserBody userBody);

        void setView(View view);

        /**
         * The indicator and flow view arrays are passed together in a single call.
         */
        void init(Context context, FlowIndicator[] flowIndicators, FlowView[] flowViews);

        void goNext();

        void cancelPredict();

        void updateSensorFaceRebuildStatus();

        void doPredict();

        void setUserBody(UserBody userBody);

        int getFlowIndex();

        boolean onBackPressed();

        /**
         * Two overloads select the current step: one by a FlowView, one by an int index of the
         * kind getFlowIndex returns.
         */
        void setCurrentFlow(FlowView fvMeasureBodyEditWeight);

        void setCurrentFlow(int flowIndex);

        void setEditMode(boolean editMode);

        boolean isEditMode();

        boolean isBodyInit();

        boolean isBodyInitMode();

        void setBodyInitMode(boolean bodyInitMode);

        void onResume();

        void setBodyDecor(BodyDecor bodyDecor);

        void setBodyBasic(BodyBasic bodyBasic);

        void setIsSave(boolean isSave);

        boolean getIsSave();

        void cancelSaveUserBody();

        /**
         * Takes the UserBody to save explicitly, separate from the one set through setUserBody.
         */
        void onSaveUserBody(UserBody userBody);

        boolean canGoNext();

        void onGoNextSaveUserBody(BodyBasic bodyBasic);

        void onSkipSaveUserBody();

        void onSkipSetBodyInitStatus();

        boolean isBodyFeatureInit();

    }
}
