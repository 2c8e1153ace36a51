/*
 * Fetches the latest version through the injected use case and shows the update prompt when the
 * result asks for it or the user asked.
 */
package com.zennevel.fittingroom.versionupdate;

import android.app.Activity;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.usecase3.GetVersionUseCase;

import javax.inject.Inject;

public class VersionUpdateChecker {

    private int checkCount = 0;
    private VersionCheckerPopupwindow popup;
    @Inject GetVersionUseCase interactor;
    Activity activity;

    private String source;

    public VersionUpdateChecker(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
        // Injection fills interactor here, so it is set before any checkVersion call.
        AppApplication.getInstance().getAppComponent().inject(this);
        checkCount = 0;
    }

    public VersionUpdateChecker resetCheckCount() {
        this.checkCount = 0;
        return this;
    }

    public void retryCheck() {
        checkVersion(false);
    }


    /**
     * Automatic checks stop at the third attempt or once a prompt has been shown in this app; a
     * user click always goes through. Errors retry automatically: a failed first call retries as
     * count 2, and a second failure reaches count 3 and stops.
     */
    public void checkVersion(boolean userClicked) {
        checkCount++;
        if ((checkCount >= 3 || AppApplication.isHasCheckedVersionUpdate()) && !userClicked) {
            return;
        }
        interactor.execute(versionModel -> {
            if (versionModel.isPopup() || userClicked) {
                if (popup == null) {
                    popup = new VersionCheckerPopupwindow(activity, source);
                }
                popup.bindVersion(versionModel);
                // The popup is reused, so a repeat result rebinds it instead of showing it twice.
                if (!popup.isShowing()) {
                    popup.show(activity);
                }
                AppApplication.setHasCheckedVersionUpdate(true);
            }
        }, throwable -> {
            retryCheck();
        });
    }
}
