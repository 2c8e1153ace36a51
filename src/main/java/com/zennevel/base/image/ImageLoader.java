/*
 * Static helpers that load images into views through two libraries: Glide for ImageView targets
 * and Fresco for SimpleDraweeView targets. Most methods build a single request from a URL, a
 * resource id or a bitmap and hand it to the view. The sized variants first rewrite the URL
 * through ImageUrlResolver so the server returns a smaller image. The Fresco methods pass the
 * view's current controller in as the old controller, and a few attach listeners that act once the
 * final image is set. fetchBitmap is the only blocking call, and it returns the bitmap to the
 * caller instead of filling a view.
 */
package com.zennevel.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zennevel.fittingroom.AppApplication;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

public class ImageLoader {
    /**
     * A null or empty URL returns without touching the view, so whatever the view showed before
     * stays in place. load and loadImage delegate here.
     */
    public static void load2(Context context, ImageView image, String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Glide.with(context).load(url).into(image);
    }

    public static void load(Context context, ImageView image, String url) {
        load2(context, image, url);
    }

    public static void loadImage(Context context, ImageView image, String url) {
        load2(context, image, url);
    }

    /**
     * Same empty-URL guard as load2. The placeholder shows while loading, and errorId replaces it
     * if the load fails.
     */
    public static void loadWithPlaceholder(Context context, ImageView image, String url, int placeholderId, int errorId) {
        if (url == null || url.length() == 0) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholderId).error(errorId).into(image);
    }

    /**
     * The bitmap must be non-null. It is compressed to PNG bytes and Glide loads those bytes. PNG
     * is lossless and ignores the quality argument of 100, so the view gets an exact copy rather
     * than the bitmap object itself.
     */
    public static void loadBitmap(Context context, ImageView image, Bitmap bitmap) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
        byte[] datas = bs.toByteArray();
        Glide.with(context).load(datas).into(image);
    }

    public static void loadTransformedWithPlaceholder(Context context, ImageView image, String url, int placeholderId, Transformation<Bitmap> transformation) {
        // Memory and disk caching are both off, so the transformation runs on every load. asBitmap
        // is needed because a Transformation<Bitmap> applies only to bitmap resources.
        Glide.with(context).load(url)
                .asBitmap()
                .placeholder(placeholderId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation)
                .into(image);
    }

    public static void loadTransformed(Context context, ImageView image, String url, Transformation<Bitmap> transformation) {
        // Same request as loadTransformedWithPlaceholder, without a placeholder.
        Glide.with(context).load(url)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation)
                .into(image);
    }

    public static void loadResource(Context context, ImageView image, @IdRes int id) {
        Glide.with(context).load(id).into(image);
    }

    @Deprecated
    public static void loadResized(Context context, ImageView image, String url, String str) {
        // url must be non-null. A URL with both markers has its 500x500 token swapped, so str
        // "300" gives 300x300. An OSS-style URL instead gets a width resize query appended with
        // '?'.
        if (url.contains("alicdn") && url.contains("500x500")) {
            url = url.replace("500x500", str + "x" + str);
        } else if (url.contains("oss") && url.contains("cdn.example")) {
            url = url + "?x-oss-process=image/resize,w_" + str;
        }
        Glide.with(context).load(url)
                .centerCrop()
                .into(image);
    }

    @Deprecated
    public static void loadSized(Context context, ImageView image, String url, int size) {
        // toSizedUrl returns an empty string for empty input, which load2 then ignores, so the
        // view keeps its current image.
        url = ImageUrlResolver.toSizedUrl(url, size);
        load2(context, image, url);
    }

    @Deprecated
    public static void loadFitCenter(Context context, ImageView image, String url) {
        Glide.with(context).load(url).fitCenter().into(image);
    }

    @Deprecated
    public static void loadFresco(SimpleDraweeView image, String url) {
        // An empty URL is passed as a null URI instead of an empty string.
        image.setImageURI(TextUtils.isEmpty(url) ? null : url);
    }

    @Deprecated
    public static void loadFrescoSized(SimpleDraweeView image, String url, int size) {
        // Empty input goes straight to loadFresco's null path, skipping the URL rewrite.
        if (TextUtils.isEmpty(url)) {
            loadFresco(image, null);
            return;
        }
        url = ImageUrlResolver.toSizedUrl(url, size);
        loadFresco(image, url);
    }

    @Deprecated
    public static void loadOverride(int size, ImageView image, String url, int placeholderResId) {
        // override fixes the decoded size at size by size pixels, and centerCrop fills the view by
        // cropping the excess.
        Glide.with(image.getContext()).load(url)
                .override(size, size)
                .placeholder(placeholderResId)
                .centerCrop()
                .into(image);
    }

    @Deprecated
    public static void loadOverrideSize(int width, int height, ImageView image, String url, int placeholderResId) {
        Glide.with(image.getContext()).load(url)
                .override(width, height)
                .placeholder(placeholderResId)
                .centerCrop()
                .into(image);
    }

    public static void loadFrescoResized(SimpleDraweeView imageView, String url, int width, int height) {
        // Uri.parse needs a non-null URL. width and height become the Fresco resize options in
        // loadFrescoUri.
        Uri uri = Uri.parse(url);
        loadFrescoUri(imageView, uri, width, height);
    }

    @Deprecated
    public static void loadFrescoUri(SimpleDraweeView imageView, Uri uri, int width, int height) {
        //Setting up an Image Request
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                // Setting-up the resize option.
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        //Creating a Drawable Controller, set its Old Controller to the Old Controller of the View.
        //Providing the image request.
        //This is done to reuse the underlying bitmap.
        PipelineDraweeController controller = (PipelineDraweeController)
               (( PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder() .setOldController(imageView.getController()))
                .setImageRequest(request)
                .build();
        //Setting up the Drawee Controller to the Image View.
        imageView.setController(controller);
        }

    /**
     * Blocks the calling thread and uses the application context, so the request is not tied to
     * any screen's lifecycle. The memory cache is skipped, so the caller owns the bitmap and may
     * recycle it.
     */
    public static Bitmap fetchBitmap(String url) throws ExecutionException, InterruptedException {
        // into(-1, -1) requests the source's original dimensions, and load failures surface from
        // get() as ExecutionException.
        Bitmap bitmap = Glide.with(AppApplication.getContext()).load(url).asBitmap().skipMemoryCache(true).into(-1,-1).get();
        return bitmap;
    }

    public static void loadWithError(Context mContext, ImageView bitmapProductIV, String ingredientUrl, int errorRes) {
        // fitCenter scales the whole image to fit inside the view without cropping, and errorRes
        // shows if the load fails.
        Glide.with(mContext).load(ingredientUrl).error(errorRes).fitCenter().into(bitmapProductIV);
    }

    public static void loadFrescoAspectRatio(final SimpleDraweeView view,  String uri) {
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int width = imageInfo.getWidth();
                int height = imageInfo.getHeight();
                // Multiplying by 1.0f forces float division, so a 600 by 400 image gives 1.5
                // rather than the integer 1. The ratio is set only once the final image arrives.
                view.setAspectRatio((width*1.0f)/height);
            }
        };
                // The view's current controller is passed as the old one, so the new request
                // replaces it on the same view.
                DraweeController controller = ((PipelineDraweeControllerBuilder)Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(view.getController())).
                        setControllerListener(controllerListener)
                        .build();
        view.setController(controller);
    }

    public static void loadFrescoListener(SimpleDraweeView image, String url, ControllerListener listener) {
        // The caller's listener receives the load events for this request.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(url)
                .setOldController(image.getController())
                .setControllerListener(listener)
                .build();
        image.setController(controller);
    }

    public static void loadFrescoAutoPlay(SimpleDraweeView sdv, String url) {
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim) {
                playIfAnimatable(id, imageInfo, anim);
            }

            public void playIfAnimatable(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim){
                if (anim != null) {
                    anim.start();
                }
            }

        };
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)

                .build();
        // setAutoPlayAnimations(true) starts an animated image once it loads. If no animatable
        // exists yet right after setController, getAnimatable returns null, and only the auto-play
        // flag starts it.
        sdv.setController(controller);
        Animatable anim = sdv.getController().getAnimatable();
        if (anim != null) {
            anim.start();

        }
    }
}
