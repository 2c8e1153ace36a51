/*
 * Stand-in for the states of the com.scwang.smartrefresh pull-to-refresh library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.scwang.smartrefresh.layout.constant;

/** What a RefreshLayout is doing. */
public enum RefreshState {
    None, Refreshing, Loading
}
