package com.zennevel.fittingroom.domain.usecase;

/**
 * UI-side callbacks a use case needs: error display, 401 handling, and request credentials.
 */
public interface ViewHelper {
    void showError(String message);

    void onUnauthorized();

    String getUserToken();

    String getDeviceId();
}
