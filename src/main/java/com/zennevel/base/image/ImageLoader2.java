/*
 * Loads a remote image into an ImageView with Glide, first passing the URL through
 * ImageUrlResolver.toSizedUrl with the width carried by an ImageSize2 constant.
 */
package com.zennevel.base.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader2 {
    public static void load3(ImageView imageView, String url, ImageSize2 size) {
        // An empty url or null view throws before any request is made; a null size throws
        // NullPointerException at size.width.
        if (TextUtils.isEmpty(url) || imageView == null) {
            throw new IllegalArgumentException("参数错误");
        }
        Glide.with(imageView.getContext())
                .load(ImageUrlResolver.toSizedUrl(url, size.width))
                .into(imageView);
    }

    public enum ImageSize2 {
        WIDTH_500(500);

        private int width;

        ImageSize2(int width) {
            this.width = width;
        }
    }
}
