/*
 * Reports analytics for the body-measure flow through AnalyticsUtil. Each report picks from either
 * an edit-mode set of names or a setup-mode set, according to the isEditMode flag fixed at
 * construction. The paired event and action arrays line up by step index, and the page arrays name
 * the page views reported for each step.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;

public class BodyMeasureSensor {

    public static final String[] ON_NEXT_EVENT_NAME_EDIT_MEDEL = {"medelheight", "medelfeature", "medeldiy", "medeldiy"};
    public static final String[] ON_NEXT_ACTION_NAME_EDIT_MEDEL = {"save", "save", "save", "save"};
    private static final String[] ON_NEXT_EVENT_NAME_SETUP_MEDEL = {"setupheight", "setupdiy"};
    private static final String[] ON_NEXT_ACTION_NAME_SETUP_MEDEL = {"next", "done"};
    private static final String[] PAGES_SETUP = {"setupheight", "face", "setupdiy"};
    private static final String[] PAGES_EDIT = {"medelheight", "medeldiy", "medelfeature", "setupdone"};
    boolean isEditMode;

    public BodyMeasureSensor(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    /**
     * Sends the mode's legacy event first, then the "face" page view in both modes.
     */
    public void onTakePictureClicked() {
        if (isEditMode) {
            AnalyticsUtil.trackLegacy("medeldiy", "wuguan");
        } else {
            AnalyticsUtil.trackLegacy("setupdiy", "wuguan");
        }
        AnalyticsUtil.trackPageView("face");
    }


    /**
     * Out-of-range steps are ignored. The page name always comes from PAGES_EDIT whatever the
     * mode, e.g. step 2 reports "medelfeature".
     */
    public void entryPage(int step) {
        if (step < 0 || step >= PAGES_EDIT.length) {
            return;
        }

        AnalyticsUtil.trackPageView(PAGES_EDIT[step]);
    }


    /**
     * There is no bounds check here: step must be 0–3 in edit mode and 0–1 in setup mode, or the
     * array read throws ArrayIndexOutOfBoundsException. In setup mode the following page is also
     * reported, e.g. step 0 sends setupheight/next and then the page view "face", and step 1 sends
     * setupdiy/done and then "setupdiy", since 2 < 3.
     */
    public void onGoNextClicked(int step) {
        if (isEditMode) {
            AnalyticsUtil.trackLegacy(ON_NEXT_EVENT_NAME_EDIT_MEDEL[step],
                    ON_NEXT_ACTION_NAME_EDIT_MEDEL[step]);
        } else {
            AnalyticsUtil.trackLegacy(ON_NEXT_EVENT_NAME_SETUP_MEDEL[step],
                    ON_NEXT_ACTION_NAME_SETUP_MEDEL[step]);
            if (step + 1 < PAGES_SETUP.length) {
                AnalyticsUtil.trackPageView(PAGES_SETUP[step + 1]);
            }
        }

    }

    /**
     * Unlike onGoNextClicked, it ignores isEditMode and handles only steps 0 and 1. Any other step
     * sends nothing.
     */
    public void onGoNextEditModeClicked(int step) {
        switch (step) {
            case 0:
                AnalyticsUtil.trackLegacy("medelheight", "save");
                break;
            case 1:
                AnalyticsUtil.trackLegacy("medeldiy", "save");
                break;
            default:
                break;
        }
    }

    public void onBodyDataClicked() {
        if (isEditMode) {
            AnalyticsUtil.trackLegacy("medelfeature", "numbers");
        } else {
            AnalyticsUtil.trackLegacy("setupfeature", "numbers");
        }
    }
}
