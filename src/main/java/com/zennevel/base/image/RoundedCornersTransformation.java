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

/**
 * Center-crops the source to the target aspect ratio, then draws it with rounded corners.
 * Individual corners can be forced square.
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private float radior;
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    public void setSquareCorners(boolean squareTopLeft, boolean squareTopRight, boolean squareBottomLeft, boolean squareBottomRight) {
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    public RoundedCornersTransformation(Context context, float radior) {
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radior = radior;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int newWidht = 0, newHeight = 0;
        // Finds the largest crop of the source with the output's aspect ratio. Example: source
        // 400x300 and output 200x100 give a crop of 400x200.
        if (outWidth > outHeight) {
            newWidht = source.getWidth();
            newHeight = (int) (source.getWidth() * (outHeight / (float) outWidth));
            if (newHeight > source.getHeight()) {
                newHeight = source.getHeight();
                newWidht = (int) (source.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            newHeight = source.getHeight();
            newWidht = (int) (source.getHeight() * (outWidth / (float) outHeight));
            if (newWidht > source.getWidth()) {
                newWidht = source.getWidth();
                newHeight = (int) (source.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            // A square output takes its side from the shorter source dimension.
            newWidht = newHeight = Math.min(source.getWidth(), source.getHeight());
        }
        // Scales the radius from output pixels into crop pixels. In the example above the factor
        // is 200/100 = 2.
        float radior = this.radior * (newHeight / (float) outHeight);
        Bitmap bitmap = mBitmapPool.get(newWidht, newHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(newWidht, newHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Centers the crop. In the example above, dy = (300-200)/2 = 50, so the shader shifts up
        // by 50 pixels.
        int dx = (source.getWidth() - newWidht) / 2;
        int dy = (source.getHeight() - newHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radior, radior, paint);

        // Each square corner redraws a radius-sized rectangle with the same shader. This fills in
        // the rounded-off area.
        if (squareTopLeft) {
            canvas.drawRect(0, 0, radior, radior, paint);
        }
        if (squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radior, 0, canvas.getWidth(), radior, paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radior, radior, canvas.getHeight(), paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radior, canvas.getHeight() - radior, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // The result bitmap may come from the pool, so it is handed back through BitmapResource
        // for recycling.
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public String getId() {
        return getClass().getName() + "(" + radior + "," + squareTopLeft + "," + squareTopRight + ","
                + squareBottomLeft + "," + squareBottomRight + ")";
    }
}
