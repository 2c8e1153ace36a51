/*
 * Wraps Picasso requests that load a path, resource id or Uri into an ImageView. Each helper fixes
 * one combination of sizing, scaling, memory cache policy, bitmap config and priority.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class DisplayImage {

    /**
     * A null or empty path skips the request, leaving the view showing whatever it had. The other
     * helpers pass their path straight to Picasso.
     */
    public static void load(Context mContext, ImageView mImageView, String path) {
        if (path != null && path.length() != 0) {
            Picasso.with(mContext).load(path).into(mImageView);
        }
    }

    public static void load(Context mContext, ImageView mImageView, String path, int placeHolder) {
        if (path != null && path.length() != 0) {
            Picasso.with(mContext).load(path).placeholder(placeHolder).into(mImageView);
        }
    }

    /**
     * fit() waits until the ImageView has been laid out and resizes to its bounds. centerInside
     * then keeps the whole image visible.
     */
    public static void loadFitCenterInside(Context mContext, ImageView mImageView, String path) {
        Picasso.with(mContext).load(path).fit().centerInside().into(mImageView);
    }

    public static void loadFit(Context mContext, ImageView mImageView, int path) {
        Picasso.with(mContext).load(path).fit().into(mImageView);
    }

    public static void loadFit(Context mContext, ImageView mImageView, String path) {
        Picasso.with(mContext).load(path).fit().into(mImageView);
    }

    public static void loadWithTransform(Context mContext, ImageView mImageView, String path, Transformation transformation) {
        Picasso.with(mContext).load(path).transform(transformation).into(mImageView);
    }

    /**
     * NO_CACHE skips both reading and writing the memory cache, so a changed image at the same
     * path is fetched again.
     */
    public static void loadWithTransformNoCache(Context mContext, ImageView mImageView, String path, Transformation transformation) {
        Picasso.with(mContext).load(path).memoryPolicy(MemoryPolicy.NO_CACHE).transform(transformation).into(mImageView);
    }

    public static void loadFitCenterInsideNoCache(Context mContext, ImageView mImageView, String path) {
        Picasso.with(mContext).load(path).memoryPolicy(MemoryPolicy.NO_CACHE).fit().centerInside().into(mImageView);
    }

    /**
     * RGB_565 uses 2 bytes per pixel and has no alpha, so size 200 takes about 80,000 bytes.
     * centerCrop fills the square and trims the longer side.
     */
    public static void loadSquareThumbnail(int size, ImageView target, String urlString, int placeHolder) {
        Picasso.with(target.getContext())
                .load(urlString)
                .resize(size, size)
                .placeholder(placeHolder)
                .config(Bitmap.Config.RGB_565)
                .centerCrop()
                .into(target);
    }

    /**
     * centerInside scales to fit within sizeX by sizeY while keeping the aspect ratio: 4000×3000
     * into 1080×1920 becomes 1080×810. ARGB_8888 keeps alpha, and HIGH priority moves this load
     * ahead of others in the queue.
     */
    public static void loadBigImage(int sizeX, int sizeY, final ImageView target, Uri uri, int placeHolder) {
        Picasso.with(target.getContext())
                .load(uri)
                .resize(sizeX, sizeY)
                .placeholder(placeHolder)
                .config(Bitmap.Config.ARGB_8888)
                .priority(Picasso.Priority.HIGH)
                .centerInside()
                .into(target);
    }

    /**
     * Unlike loadBigImage, centerCrop fills exactly sizeX by sizeY and crops whatever overflows.
     */
    public static void loadResizeImage(int sizeX, int sizeY, final ImageView target, String urlString, int placeHolder) {
        Picasso.with(target.getContext())
                .load(urlString)
                .resize(sizeX, sizeY)
                .placeholder(placeHolder)
                .config(Bitmap.Config.RGB_565)
                .centerCrop()
                .into(target);
    }
}
