package com.zennevel.fittingroom;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in of the app's native face make-up renderer (robolectric.properties registers it, so
 * Robolectric instruments MakeUpUtils and skips its System.loadLibrary calls): the JVM has neither
 * OpenCV nor the app's native library, so the face is shown as it was loaded, without make-up.
 */
@Implements(className = "com.zennevel.fittingroom.util.MakeUpUtils", isInAndroidSdk = false)
public class ShadowMakeUpUtils {

    @Implementation
    protected static Bitmap applyMakeUp(Bitmap srcBitmap, MakeUpInfo makeUpInfo, MakeUpParams makeUpParams) {
        return srcBitmap;
    }

    @Implementation
    protected static Bitmap applyThemeMakeUp(Bitmap srcBitmap, MakeUpParams makeUpParams) {
        return srcBitmap;
    }
}
