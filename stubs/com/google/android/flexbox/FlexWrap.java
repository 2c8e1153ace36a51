/*
 * Stand-in for a constant of the com.google.android.flexbox library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.google.android.flexbox;

/** Values for whether items wrap to more lines. */
public final class FlexWrap {
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
