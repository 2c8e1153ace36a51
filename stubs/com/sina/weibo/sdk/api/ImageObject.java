/*
 * Stand-in for the Weibo SDK's image object, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/** The picture of a Weibo share. */
public class ImageObject {
    public Bitmap bitmap;

    public void setImageObject(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
