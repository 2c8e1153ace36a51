/*
 * Defines the two sides of the body decor screen. The presenter calls View to show the body image
 * and progress, to set button text and to navigate. The view calls Presenter to pass on body,
 * decor and feature edits, lifecycle calls and save requests. Presenter also exposes the working
 * UserBody and the edit-mode, save, face-changed and skin-colour flags, which the view reads and
 * sets around each change.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

public interface BodyDecorContract {

    interface View {

        void setImgBody(Bitmap bmp);

        void finish();

        void setBtnNextText(int next_tip);

        void setBtnRightTopNextText(String nextTip);

        void onGoNextSaveUserBodyFailed(Throwable throwable);

        void onUserBodyChanged(UserBody userBody);

        void startMyMedelFragment();

        void startMainActivity();

        void onSaveUserBodySuccess();

        void updateViewUserBody();

        void showProgressDialog();

        void hideProgressDialog();

    }

    interface Presenter {

        UserBody getUserBody();

        void setUserBody(UserBody userBody);

        void setView(View view);

        void init(Context context);

        void onBodyBasicChanged(BodyBasic basic);

        void onBodyDecorChanged(BodyDecor bodyDecor);

        void updateFace(Activity context);

        boolean isEditMode();

        void setEditMode(boolean editMode);

        boolean getIsSave();

        void setIsSave(boolean isSave);

        void refreshBodyImage(UserBody userBody);


        /**
         * There are two save overloads. BodyDecorFragment calls the boolean form with false after
         * a feature change and calls the no-argument form everywhere else.
         */
        void onSaveUserBody();

        void onSaveUserBody(boolean updateMeasure);

        void cancelSaveUserBody();

        void onResume();

        void onGoNextSaveUserBody(BodyBasic bodyBasic);

        boolean getFaceChanged();

        void setFaceChanged(boolean faceChanged);

        boolean isSkinColorChanged();

        void setSkinColorChanged(boolean skinColorChanged);

        void updateSensorFaceRebuildStatus();


    }
}
