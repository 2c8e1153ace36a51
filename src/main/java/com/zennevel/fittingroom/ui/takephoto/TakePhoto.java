/*
 * Contract between the photo screen and its presenter. The presenter gets the activity and a
 * GLSurfaceView in init and then handles capture, camera facing, pause/resume and cancellation. It
 * answers through View to show progress, hide the switch button or open the preview or failure
 * screen.
 */
package com.zennevel.fittingroom.ui.takephoto;

import android.opengl.GLSurfaceView;

import com.zennevel.baselibrary.BaseActivity;

public interface TakePhoto {

    interface Presenter {

        void init(BaseActivity activity, GLSurfaceView surfaceView);

        void onTakePhotoClick();

        void switchFacingDirection();

        void onPauseView();

        void onResumeView();

        void cancelAll();

    }

    interface View {

        void showProgressDialog();

        void hideProgressDialog();

        void finish();

        void hideSwitchButton();

        void startFaceRebuildFailureFragment(String pictureUri);

        void startPicturePreviewFragment(String pictureUri);

    }

}
