/*
 * Wraps native makeup image processing. Each bitmap operation flattens the source to an int pixel
 * array with ImageUtils.toPixels, passes it with the width, the height and any JSON-serialized
 * parameters to native code, then copies the returned pixels into a new bitmap of the same size.
 * initMakeUp must run before applyMakeUp, because it creates the shared Gson that applyMakeUp
 * uses. The three synchronized methods share the class lock, while toGrayscale and
 * getUserMakeUpParams take no lock.
 */
package com.zennevel.fittingroom.util;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.text.ImageUtils;

public class MakeUpUtils {

    static {
        // Both libraries load once, at class initialization. Loading hmy-native again after
        // HmyNativeUtils has loaded it has no further effect in the same class loader.
        System.loadLibrary("opencv_java3");
        System.loadLibrary("hmy-native");
    }

    /**
     * Set only by initMakeUp, and null until then.
     */
    static Gson gson;

    public static void initMakeUp(String makeup_images) {
        gson = new Gson();
        nativeInitMakeUp(makeup_images);
    }


    private static native void nativeInitMakeUp(String makeup_images);

    public static synchronized Bitmap applyMakeUp(Bitmap srcBitmap, MakeUpInfo makeUpInfo, MakeUpParams makeUpParams) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();

        // The returned array must hold width × height ints, because setPixels reads that many with
        // a stride of width. For example, a 100×50 source needs 5000 entries.
        int[] pixels = nativeLoadNewMUImage(ImageUtils.toPixels(srcBitmap), width, height, gson.toJson(makeUpInfo), gson.toJson(makeUpParams));
        // ARGB_4444 stores 16 bits per pixel. A 100×50 result takes 10,000 bytes, against 20,000
        // bytes in the ARGB_8888 used by applyThemeMakeUp.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static native int[] nativeLoadNewMUImage(int[] pixels, int w, int h, String makeup_txt, String param_path);

    public static synchronized Bitmap applyThemeMakeUp(Bitmap srcBitmap, MakeUpParams makeUpParams) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();


        // Uses its own Gson, so unlike applyMakeUp this method works without initMakeUp.
        String params = new Gson().toJson(makeUpParams);

        int[] pixels = nativeThemeMakeUp(ImageUtils.toPixels(srcBitmap), srcBitmap.getWidth(), srcBitmap.getHeight(), params);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static native int[] nativeThemeMakeUp(int[] pixels, int w, int h, String params);

    public static synchronized Bitmap setThemeOpacity(Bitmap srcBitmap, int opacity) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();

        // opacity is passed through unchanged, and no range is checked here.
        int[] pixels = nativeSetThemeOpacity(ImageUtils.toPixels(srcBitmap), srcBitmap.getWidth(), srcBitmap.getHeight(), opacity);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static native int[] nativeSetThemeOpacity(int[] pixels, int w, int h, int opacity);

    public static Bitmap toGrayscale(Bitmap srcBitmap) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        // Not synchronized, unlike the three methods above.
        int[] pixels = nativeGrayProc(ImageUtils.toPixels(srcBitmap), width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static native int[] nativeGrayProc(int[] pixels, int w, int h);

    public static MakeUpParams getUserMakeUpParams() {
        // The native side returns parameters as JSON. Gson returns null for a null string.
        String params = nativeUpdataUserMUParams();
        return new Gson().fromJson(params, MakeUpParams.class);
    }

    private static native String nativeUpdataUserMUParams();
}
