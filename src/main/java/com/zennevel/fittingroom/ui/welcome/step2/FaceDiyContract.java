/*
 * Pairs a View with a Presenter for the face customization screen. The fragment implements View to
 * draw the body image, show progress, set button text and navigate. The Presenter keeps the user
 * body along with the edit-mode, is-save, face-changed and skin-color-changed flags, and it runs
 * saves and face updates. The fragment calls Presenter methods from clicks and bus events after
 * registering itself through setView, and the presenter answers through the View methods.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

public interface FaceDiyContract {
    interface View {
        void setImgBody(Bitmap bitmap);

        void hideProgressDialog();

        void updateViewUserBody();

        void showProgressDialog();

        void onSaveUserBodySuccess();

        void startMyMedelFragment();

        void setBtnRightTopNextText(String s);

        void startMainActivity();

        void setBtnNextText(int resId);

        void onGoNextSaveUserBodyFailed(Throwable e);

        void onUserBodyChanged(UserBody userBody);
    }

    interface Presenter {
        void setView(View view);

        void test();


        void onResume();

        void setUserBody(UserBody userBody);

        UserBody getUserBody();

        void onBodyDecorChanged(BodyDecor bodyDecor);

        boolean isEditMode();

        void setEditMode(boolean isEditMode);

        void updateSensorFaceRebuildStatus();

        /**
         * The fragment sets this to true before its automatic save, so a chain of change callbacks
         * saves only once while the flag stays true.
         */
        void setIsSave(boolean isSave);

        boolean getIsSave();

        void setFaceChanged(boolean update);

        boolean getFaceChanged();

        /**
         * The boolean variant lets the caller say whether the hair decoration is refreshed after
         * saving; the fragment passes false after a feature change.
         */
        void onSaveUserBody(boolean refreshHairDecor);

        void onSaveUserBody();

        void onGoNextSaveUserBody(BodyBasic bodyBasic);

        void updateFace(Activity context);

        void refreshBodyImage(UserBody userBody);

        boolean isSkinColorChanged();

        void setSkinColorChanged(boolean skipColorChanged);

        void init(Context context);

        void cancelSaveUserBody();

        void onBodyBasicChanged(BodyBasic bodyBasic);
    }
}
