package com.zennevel.fittingroom.util;

import android.widget.ImageView;

import com.zennevel.base.image.ImageLoader;

/**
 * Loads a picture by URL into an image view, as base.image.ImageLoader does.
 */
public class ImageUtils {

    public static void load(ImageView imageView, String url) {
        ImageLoader.load2(imageView.getContext(), imageView, url);
    }
}
