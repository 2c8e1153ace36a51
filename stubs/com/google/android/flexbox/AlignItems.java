/*
 * Stand-in for a constant of the com.google.android.flexbox library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.google.android.flexbox;

/** Values for how items sit across a line. */
public final class AlignItems {
    public static final int FLEX_START = 0;

    private AlignItems() {
    }
}
