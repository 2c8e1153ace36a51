package com.zennevel.fittingroom;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of the GIF library's native decoder handle (robolectric.properties registers it and
 * instruments the library, so its System.loadLibrary is skipped): the JVM has no decoder, so
 * opening a GIF resource fails as a decoding error does, and GifImageView and GifImageButton show
 * the resource as a plain image.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected void __constructor__(AssetFileDescriptor descriptor) throws IOException {
        throw new IOException("no GIF decoder on the JVM");
    }
}
