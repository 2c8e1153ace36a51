package com.fittingroom.library.viewflow;

/**
 * Shows which page of a ViewFlow is on show. The ViewFlow hands itself over in setViewFlow, tells
 * each switch of page and each scroll of its content.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    void setViewFlow(ViewFlow view);

    void onScrolled(int h, int v, int oldh, int oldv);
}
