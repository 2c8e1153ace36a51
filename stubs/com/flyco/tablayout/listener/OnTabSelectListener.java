/*
 * Stand-in for the tab listener of the com.flyco.tablayout library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.flyco.tablayout.listener;

/** Told when the user taps a tab: another one (select) or the current one (reselect). */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
