/*
 * Stand-in for a constant of the com.google.android.flexbox library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.google.android.flexbox;

/** Values for the direction of a flex line. */
public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
