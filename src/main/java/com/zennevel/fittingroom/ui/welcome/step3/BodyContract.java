/*
 * Declares the two halves of the body-setup screen. View is what BodyFragment implements to show
 * body images, toggle the next button and progress, and receive save, skip and predict outcomes.
 * Presenter holds the mode flags and the UserBody being edited, and runs predict, save and face
 * updates. The fragment calls setView and the mode setters before init, then forwards BodyBasic
 * and UserBody changes. The presenter answers through View callbacks such as onSaveUserBodySuccess
 * and onSkipSetBodyInitStatusSuccess.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import android.app.Activity;
import android.content.Context;

import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import java.util.List;

public interface BodyContract {
    interface View {
        void setBodyImages(List<BodyImage> bodyImages);

        /**
         * BodyFragment's implementation does not read step; it only hides the top-right button.
         */
        void setBtnNextText(int step);

        void hideProgressDialog();

        void showProgressDialog();

        void finish();

        void onUserBodyChanged(UserBody userBody);

        void onPredictUserBodyFailed();

        void setBtnNextEnable(boolean enabled);

        void onSaveUserBodySuccess();

        void onSkipSetBodyInitStatusSuccess();

        void onSkipSaveUserBodySuccess();

        void proceed(Account account);
    }

    interface Presenter {

        boolean isEditMode();

        void setEditMode(boolean editMode);

        void setBodyInitMode(boolean bodyInitMode);

        boolean isBodyInitMode();

        boolean isBodyInit();

        void setBodyRecommend(boolean bodyRecommend);

        boolean getIsSave();

        void setIsSave(boolean isSave);

        void onResume();

        boolean getFaceChanged();

        void setFaceChanged(boolean faceChanged);

        UserBody getUserBody();

        void setUserBody(UserBody userBody);

        void onSaveUserBody();

        void setBodyBasic(BodyBasic bodyBasic);

        void doPredict();

        void cancelPredict();

        void refreshBodyImage(UserBody userBody);

        void updateSensorFaceRebuildStatus();

        void onGoNextSaveUserBody(BodyBasic bodyBasic);

        /**
         * BodyFragment answers onSkipSetBodyInitStatusSuccess by calling onSkipSaveUserBody, so
         * the two skip calls run in this order.
         */
        void onSkipSetBodyInitStatus();

        void onSkipSaveUserBody();

        void onSaveUserBody(boolean displaySuccess);

        void cancelSaveUserBody();

        void updateFace(Activity mBaseActivity);

        void setView(BodyContract.View view);

        void init(Context context);

        void onBodyBasicChanged(BodyBasic bodyBasic);

        void onBodyDecorChanged(BodyDecor bodyDecor);

        boolean isSkinColorChanged();

        void setSkinColorChanged(boolean skinColorChanged);

        void setBodyDecor(BodyDecor decor);
    }
}
