/*
 * Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * output and draws it with rounded corners, optionally leaving any of the four corners square. The
 * crop keeps the source resolution instead of scaling to outWidth by outHeight, and the corner
 * radius is scaled to match. Output bitmaps come from Glide's bitmap pool when one fits and are
 * returned tied to that pool. getId folds the radius and corner flags into the cache key, so
 * differently shaped results do not collide.
 */
package com.zennevel.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private float radius;
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    /**
     * Changing the flags changes getId, so Glide treats later loads as producing different
     * results.
     */
    public void setSquareCorners(boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    public RoundedCornersTransformation(Context context, float radius) {
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int newWidth = 0, newHeight = 0;
        // Takes the largest crop with the output's aspect ratio. A 400x800 source for a 200x100
        // output gets 400x200. A 1000x300 source would need height 500, so it falls back to
        // 600x300.
        if (outWidth > outHeight) {
            newWidth = source.getWidth();
            newHeight = (int) (source.getWidth() * (outHeight / (float) outWidth));
            if (newHeight > source.getHeight()) {
                newHeight = source.getHeight();
                newWidth = (int) (source.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            newHeight = source.getHeight();
            newWidth = (int) (source.getHeight() * (outWidth / (float) outHeight));
            if (newWidth > source.getWidth()) {
                newWidth = source.getWidth();
                newHeight = (int) (source.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            // A square output takes its side from the shorter source dimension.
            newWidth = newHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // Radius is given in output pixels and rescaled to the crop: radius 10 on a 500-pixel-high
        // crop for a 100-pixel-high output becomes 50.
        float radius = this.radius * (newHeight / (float) outHeight);
        Bitmap bitmap = mBitmapPool.get(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        // Null means the pool had no bitmap of this size and config, so a new one is allocated.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The offsets center the crop. Cropping 1000x300 to 600x300 gives dx 200 and dy 0, so the
        // shader shifts the source 200 pixels left.
        int dx = (source.getWidth() - newWidth) / 2;
        int dy = (source.getHeight() - newHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each square corner repaints a radius-by-radius square with the same shader, filling the
        // rounded corner back in.
        if (squareTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Tied to the pool so Glide can return the bitmap there when the resource is released.
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public String getId() {
        // Radius 12 with only the bottom corners squared gives the class name followed by
        // (12.0,false,false,true,true).
        return getClass().getName() + "(" + radius + "," + squareTopLeft + "," + squareTopRight + ","
                + squareBottomLeft + "," + squareBottomRight + ")";
    }
}
