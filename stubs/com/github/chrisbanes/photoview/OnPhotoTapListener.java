/*
 * Stand-in for the tap listener of the com.github.chrisbanes.photoview library, which no registry
 * serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Told of a tap on the photo, with where it fell as fractions (0 to 1) of the photo's size. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
