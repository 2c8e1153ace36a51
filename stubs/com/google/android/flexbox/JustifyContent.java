/*
 * Stand-in for a constant of the com.google.android.flexbox library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.google.android.flexbox;

/** Values for how items sit along a line. */
public final class JustifyContent {
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
