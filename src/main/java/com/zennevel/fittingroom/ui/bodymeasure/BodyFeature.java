/*
 * Declares a view and presenter contract for a body feature screen. The view side exposes refresh,
 * navigation, progress and save callbacks, and the presenter side holds the user body, a
 * save-in-progress flag and the save and cancel actions.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

public interface BodyFeature {
    interface View {

        void updateViewUserBody();

        void updateMedelView();

        void toBodyEvaluation();

        void popToMain();

        void showProgressDialog();

        void hideProgressDialog();

        void onSaveUserBodySuccess();

        void onUserBodyChanged(UserBody userBody);

    }


    interface Presenter {

        void setView(BodyFeature.View mView);

        void init(Context context);

        /**
         * Paired with setIsSave as a flag the view can query while a save is running.
         */
        boolean getIsSave();

        void setIsSave(boolean isSave);

        boolean isBodyFeatureInit();

        UserBody getUserBody();

        void setUserBody(UserBody userBody);

        void updateSensorFaceRebuildStatus();

        void cancelAll();

        void onGoNextSaveUserBody();

        void onSaveUserBody();

        void setBodyRecommend(boolean setBody);

    }
}
