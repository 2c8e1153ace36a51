/*
 * Declares the two-way contract for the body-basic screen. The View side receives button state,
 * progress, body images, navigation and result callbacks. The Presenter side takes mode settings,
 * user edits, lifecycle calls and save, skip and predict requests. BodyBasicFragment implements
 * View and makes these presenter calls on its injected presenter.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Context;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import java.util.List;

public interface BodyBasicContract {

    interface View {
        void setBtnNextText(int resId);

        void setBtnNextEnable(boolean enable);

        void onSaveUserBodySuccess();

        void setBodyImages(List<BodyImage> bodyImages);

        void showProgressDialog();

        void hideProgressDialog();

        void startBodyFeature();

        void finish();

        void startFaceBuildActivity();

        void onSkipSaveUserBodySuccess();

        /**
         * BodyBasicFragment answers this by copying the edited body basic into the presenter's
         * user body and calling onSkipSaveUserBody, so a skip takes two round trips before
         * onSkipSaveUserBodySuccess.
         */
        void onSkipSetBodyInitStatusSuccess();

        void onUserBodyChanged(UserBody userBody);

        void onPredictUserBodyFailed();
    }

    interface Presenter {

        void init(Context context);

        /**
         * 跳过
         */
        void onSkipSetBodyInitStatus();

        /**
         * The no-argument form is the one BodyBasicFragment calls after a user-body change, and
         * only while getIsSave is false.
         */
        void onSaveUserBody();


        void onSkipSaveUserBody();

        void updateFace(Activity activity);

        void onSaveUserBody(boolean goNext);

        boolean isBodyInitMode();

        void onBodyDecorChanged(BodyDecor bodyDecor);

        void onBodyBasicChanged(BodyBasic bodyBasic);

        void cancelPredict();

        void cancelSaveUserBody();

        void doPredict();

        /**
         * Receives the body basic currently shown in the editor when the next or save button is
         * pressed.
         */
        void onGoNextSaveUserBody(BodyBasic bodyBasic);

        void refreshBodyImage(UserBody userBody);

        void setView(View view);

        void setEditMode(boolean editMode);

        void setUserBody(UserBody userBody);

        void setBodyRecommend(boolean bodyRecommend);

        boolean isEditMode();

        UserBody getUserBody();

        void setBodyInitMode(boolean bodyInitMode);

        void setFaceChanged(boolean faceChanged);

        void updateSensorFaceRebuildStatus();

        void onResume();

        boolean isBodyInit();

        void setBodyBasic(BodyBasic bodyBasic);

        void setBodyDecor(BodyDecor bodyDecor);

        boolean isSkinColorChanged();

        boolean getFaceChanged();

        void setSkinColorChanged(boolean skinColorChanged);

        /**
         * Paired with setIsSave as a flag that BodyBasicFragment checks and then sets before it
         * starts a save, so a later change made while the flag is true does not start another.
         */
        boolean getIsSave();

        void setIsSave(boolean isSave);
    }
}
