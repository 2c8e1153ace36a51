/*
 * Stand-in for the Weibo SDK's image object, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** The picture of a Weibo share, as the JPEG bytes that the share carries. */
public class ImageObject {
    public byte[] imageData;

    /** Reads the picture's pixels now, so a recycled bitmap fails here. */
    public void setImageObject(Bitmap bitmap) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        imageData = jpeg.toByteArray();
    }
}
