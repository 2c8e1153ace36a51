/*
 * Loads a URL into a Bitmap synchronously through Glide, using the application instance.
 */
package com.zennevel.fittingroom.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.BaseApplicationLike;

import javax.inject.Inject;

public class BitmapStore {

    private final BitmapFactory.Options opt = new BitmapFactory.Options();


    /**
     * Dagger builds instances through this constructor via BitmapStore_Factory.
     */
    @Inject
    public BitmapStore() {
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    /**
     * Blocks the calling thread until Glide finishes, so call it off the main thread. Any failure,
     * including interruption, is printed and null is returned.
     */
    public Bitmap get(final String url_s) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(BaseApplicationLike.getInstance())
                    .load(url_s)
                    .asBitmap()
                    .into(-1, -1)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private String getKey(final String url) {
        return url + "_";
    }

}
