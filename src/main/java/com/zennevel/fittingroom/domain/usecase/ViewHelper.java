package com.zennevel.fittingroom.domain.usecase;

/**
 * UI-side callbacks a use case needs: error display, 401 handling, request credentials, and the
 * app's version name and channel for the version check.
 */
public interface ViewHelper {
    void showError(String message);

    void onUnauthorized();

    String getUserToken();

    String getDeviceId();

    String getVersionName();

    String getChannel();
}
