/*
 * Composites a list of positioned layers onto one ARGB_8888 canvas of the configured size, then
 * may add a background with a shadow behind them. composeImage first derives one shared layout, a
 * scale and vertical offset that fit the span from the head to the lowest layer bottom between a
 * top and a bottom margin. It then maps each layer's normalized points to a pixel Rect and draws
 * its bitmap with the Porter-Duff paint picked by the layer type. The background is built at a
 * third of the canvas size and cached through dataRepository's session. It is drawn with DST_OVER,
 * so it shows only where the layers left pixels transparent.
 */
package com.zennevel.fittingroom.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.domain.model.common.ImageLayer;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ImageComposer {
    public static final float MIN_STEP = 0.01f;
    private static ImageComposer instance;
    @Inject
    AccountManager dataRepository;
    /**
     * One Paint per blend mode is built once in the constructor and reused for every draw.
     */
    private Paint dstOutPaint;
    private Paint srcOverPaint;
    private Paint dstOverPaint;
    private Paint multiplyPaint;
    private Paint clearPaint;

    private ImageComposer() {
        // dataRepository is set by this injection, so it must run before loadShadowBitmap reads
        // the session.
        AppApplication.getInstance().getAppComponent().inject(this);
        srcOverPaint = createPaint(PorterDuff.Mode.SRC_OVER);
        dstOverPaint = createPaint(PorterDuff.Mode.DST_OVER);
        dstOutPaint = createPaint(PorterDuff.Mode.DST_OUT);
        multiplyPaint = createPaint(PorterDuff.Mode.MULTIPLY);
        clearPaint = createPaint(PorterDuff.Mode.CLEAR);
    }

    public static ImageComposer getInstance() {
        if (instance == null) {
            synchronized (ImageComposer.class) {
                if (instance == null) {
                    instance = new ImageComposer();
                }
            }
        }
        return instance;
    }

    private Paint createPaint(PorterDuff.Mode mode) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }

    /**
     * Returns null for a null list and skips null entries. Layers draw in list order, so each one
     * blends onto what the earlier ones left.
     */
    public Bitmap composeImage(List<Layer> originLayers, ImageConfig config) {
        if (originLayers == null) {
            return null;
        }
        Bitmap background = Bitmap.createBitmap(config.width, config.height, Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(background);
        float[] layoutInfo = computeLayout(originLayers, config);
        for (Layer layer : originLayers) {
            if (config.enabled) {
                return null;
            }
            if (originLayers == null) {
                return null;
            }
            // With hideBodyShadow set, layers named BodyShadow are dropped, and the background
            // step below is skipped too.
            if (layer == null || isBodyShadow(layer) && config.hideBodyShadow) {
                continue;
            }
            drawLayer(backgroundCanvas, layer, config, layoutInfo);
        }
        // Drawn after the layers yet ends up under them, because DST_OVER keeps existing pixels
        // and fills only where they are not fully opaque. The one-third-size bitmap is stretched
        // to the full Rect, a threefold upscale.
        if (!config.hideBodyShadow) {
            backgroundCanvas.drawBitmap(loadShadowBitmap(config.width / 3, config.height / 3, config.background), null,
                    new Rect(0, 0, config.width, config.height), getPaint(ImageLayer.Type.DEST_OVER));
        }
        return background;
    }

    private boolean isBodyShadow(Layer layer) {
        return layer.name.equals("BodyShadow");
    }

    // Takes the cached background if present, otherwise draws it and caches it for a day.
    private Bitmap loadShadowBitmap(int width, int height, int backgroundColor) {
        // The key pairs a fixed name with the color value, so each background color has its own
        // cache entry.
        String[] cacheKeys = new String[]{"MedelImageBg", "" + backgroundColor};
        // concat reads the cache first, and elementAt(0) takes only the first bitmap, so the
        // drawing source runs only if the cache emits none. doOnNext sits after concat, so a
        // cached bitmap is also written back with a lifetime of 86400 seconds. blockingGet makes
        // the whole call synchronous on the caller's thread.
        return Observable.concat(dataRepository.getSession().getBytes(cacheKeys).map(bytes ->
                        ImageUtils.decodeBytes(bytes, null)),
                Observable.<Bitmap>create(emitter -> {
                    Bitmap newBackground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                    Canvas backgroundCanvas = new Canvas(newBackground);
                    backgroundCanvas.drawColor(backgroundColor);

                    Resources resources = AppApplication.getInstance().getResources();
                    // MULTIPLY darkens the flat color wherever the shadow drawable is dark.
                    backgroundCanvas.drawBitmap(BitmapFactory.decodeResource(resources, R.drawable.medel_bg_shadow),
                            null, new Rect(0, 0, width, height), getPaint(ImageLayer.Type.MULTIPLY));
                    emitter.onNext(newBackground);
                }))
                .doOnNext(bitmap -> dataRepository.getSession().putBytes(ImageUtils.toPngBytes(bitmap), 24 * 60 * 60, cacheKeys))
                .doOnError(Throwable::printStackTrace)
                .elementAt(0).blockingGet();
    }

    private Rect computeLayerRect(Layer layer, ImageConfig config, float[] layoutInfo) {
        // disableNarrow is fed from hideBodyShadow, so the 0.94 narrowing applies only while the
        // body shadow is shown.
        float[] transform = transformRect(layoutInfo, layer.points, config.hideBodyShadow, config);
        // transformRect gives x, y, width and height. The Rect turns them into left, top, right
        // and bottom, with each cast truncating toward zero.
        return new Rect((int) transform[0], (int) transform[1], (int) (transform[0] + transform[2]),
                (int) (transform[1] + transform[3]));
    }

    private void drawLayer(Canvas canvas, Layer layer, ImageConfig config, float[] layoutInfo) {
        Rect modelRect = computeLayerRect(layer, config, layoutInfo);
        if (layer.bitmap != null) {
            canvas.drawBitmap(layer.bitmap, null, modelRect, getPaint(layer.type));
        } else {
            // A layer with no bitmap clears its rect to transparent, cutting through every layer
            // drawn before it.
            canvas.drawRect(modelRect, clearPaint);
        }
    }


    private Paint getPaint(ImageLayer.Type type) {
        Paint paint;
        switch (type) {
            case DEST_OUT:
                paint = dstOutPaint;
                break;
            case DEST_OVER:
                paint = dstOverPaint;
                break;
            case SOURCE_OVER:
                paint = srcOverPaint;
                break;
            case MULTIPLY:
                paint = multiplyPaint;
                break;
            // Every type without its own case is drawn with SOURCE_OVER.
            default:
                paint = srcOverPaint;
                break;
        }
        return paint;
    }

    /**
     * Returns the first layer whose name matches exactly, or null.
     */
    private Layer findLayer(List<Layer> layers, String faceLayer) {
        for (Layer layer : layers) {
            if (layer.name.equals(faceLayer)) {
                return layer;
            }
        }
        return null;
    }

    /**
     * The Face layer's top is used if present, otherwise the Head layer's. This y is the reference
     * that computeLayout pins under the top margin.
     */
    private float getHeadY(List<Layer> layers) {
        Layer layer = findLayer(layers, "Face");
        if (layer != null) {
            return layer.points[1];
        }
        layer = findLayer(layers, "Head");
        return layer.points[1];
    }

    private float getMaxBottom(List<Layer> layers) {
        float maxBottom = 0;
        for (Layer layer : layers) {
            // points hold normalized x, y, width and height, so a layer's bottom is y + height.
            float bottom = layer.points[1] + layer.points[3];
            if (maxBottom < bottom) {
                maxBottom = bottom;
            }
        }
        return maxBottom;
    }
    private float getMaxNonShadowTop(List<Layer> layers) {
        // Starts at 0 and moves only to smaller tops, so it returns the lowest non-shadow top, or
        // 0 when no top is below 0.
        float top = 0;
        for (Layer layer : layers) {
            if(layer.name.equals("BodyShadow")) {
                continue;
            }
            float layerTop = layer.points[1];
            if (top > layerTop) {
                top = layerTop;
            }
        }
        return top;
    }
    // Returns {canvasHeight, modelHeight, modelHeight / 2, canvasWidth / 2, scale, vertical offset}.
    private float[] computeLayout(List<Layer> layers, ImageConfig config) {
        // Example with empty paddings, headY 0.1, maxBottom 0.9, cropPercentHorizontal 0 and no
        // top below 0: both margins are 0.1, clearValueTop becomes 0.11 and clearValueBottom 0.9.
        // Then k = 0.79 / 0.8 = 0.9875 and the offset is 0.01125 * canvasHeight, so headY lands at
        // 0.11 and maxBottom at 0.9 of the height.
        int canvasWidth = config.width;
        int canvasHeight = config.height;
        float headY = getHeadY(layers);
        float maxBottom = getMaxBottom(layers);

        float end = headY - getMaxNonShadowTop(layers) + config.cropPercentHorizontal;
        // The default top margin is never less than headY itself.
        end = Math.max(headY, end);
        Margin parsedMarginTop = new Margin(config.paddingTop, end);
        Margin parsedMarginBottom = new Margin(config.paddingBottom, 1 - maxBottom);

        double clearValueTop;
        double clearValueBottom;
        // A model-based margin m counts in units of the model's span s, so s + m*s must fill what
        // the other margin leaves. With top "0.2h" and bottom 0.1, s = 0.9 / 1.2 = 0.75 and the
        // top becomes 0.15. With both model-based, each is divided by 1 + top + bottom.
        if (parsedMarginTop.medelBased || parsedMarginBottom.medelBased) {
            if (!parsedMarginTop.medelBased && parsedMarginBottom.medelBased) {
                clearValueTop = parsedMarginTop.value;
                clearValueBottom = parsedMarginBottom.value * (1 - parsedMarginTop.value) / (parsedMarginBottom.value + 1);
            } else if (parsedMarginTop.medelBased && !parsedMarginBottom.medelBased) {
                clearValueBottom = parsedMarginBottom.value;
                clearValueTop = parsedMarginTop.value * (1 - parsedMarginBottom.value) / (parsedMarginTop.value + 1);
            } else {
                clearValueTop = parsedMarginTop.value / (1 + parsedMarginTop.value + parsedMarginBottom.value);
                clearValueBottom = parsedMarginBottom.value / (1 + parsedMarginTop.value + parsedMarginBottom.value);
            }
        } else {
            clearValueTop = parsedMarginTop.value;
            clearValueBottom = parsedMarginBottom.value;
        }

        // MIN_STEP sets the head a further 0.01 of the canvas height lower.
        clearValueTop += MIN_STEP;
        // From here clearValueBottom is the canvas fraction where the lowest bottom must land, not
        // a margin.
        clearValueBottom = 1 - clearValueBottom;
        // x and width are scaled by modelHeight rather than canvas width, so horizontal sizes
        // follow the height and aspectRatio.
        float modelHeight = config.aspectRatio * canvasHeight;
        // When maxBottom equals headY the double division gives infinity or NaN rather than
        // throwing.
        double k = (clearValueBottom - clearValueTop) / (maxBottom - headY);

        return new float[]{canvasHeight, modelHeight, modelHeight / 2, canvasWidth / 2f, (float) k,
                (float) ((clearValueTop - k * headY) * canvasHeight)};
    }

    private float[] transformRect(float[] layoutInfo, float[] r0, boolean disableNarrow, ImageConfig config) {
        float[] r = Arrays.copyOf(r0, r0.length);
        float x = r[0];
        float y = r[1];
        float w = r[2];
        float h = r[3];
        float canvasHeight = layoutInfo[0];
        float modelHeight = layoutInfo[1];
        float mhhalf = layoutInfo[2];
        float canvasHalf = layoutInfo[3];
        float k = layoutInfo[4];
        float b = layoutInfo[5];

        // After the fixed 0.022 shift, subtracting mhhalf puts the model's horizontal middle at 0.
        // k then scales it, and canvasHalf moves it to the canvas center.
        x = ((x + 0.022f) * modelHeight - mhhalf) * k + canvasHalf;
        // y uses the same k and offset b as computeLayout, so headY and maxBottom land on the two
        // margins.
        y = y * canvasHeight * k + b;
        w = w * modelHeight * k;
        h = h * canvasHeight * k;

        if (!disableNarrow) {
            float narrowRate = 0.94f;
            // x first moves right by 3% of modelHeight, then all four values shrink to 0.94. y is
            // scaled too, so positions move toward the top edge.
            x += (modelHeight - modelHeight * narrowRate) / 2f;
            x *= narrowRate;
            w *= narrowRate;
            y *= narrowRate;
            h *= narrowRate;
        }
        // The offset, in modelHeight units, is added after scaling, so neither k nor the narrowing
        // changes it.
        return new float[]{
                x + config.medelOffsetX * modelHeight,
                y,
                w,
                h
        };
    }

    public static class Layer {
        /**
         * x, y, width and height in normalized units, mapped to pixels by transformRect.
         */
        public float[] points;
        public ImageLayer.Type type;
        public Bitmap bitmap;
        public float opacity;
        public String name;
    }

    // A margin ending in "h" is relative to the model; otherwise it is used as given.
    private class Margin {

        /**
         * With medelBased false, value is a fraction of the canvas height. A null or empty string
         * takes the computed default, and a non-numeric string makes valueOf throw
         * NumberFormatException.
         */
        private final double value;
        private final Boolean medelBased;

        public Margin(String paddingString, float defaultMargin) {
            if (paddingString == null || "".equals(paddingString)) {
                value = defaultMargin;
                medelBased = false;
            } else if (paddingString.contains("h")) {
                // Every "h" is removed before parsing, so "0.2h" gives 0.2.
                value = Double.valueOf(paddingString.replace("h", ""));
                medelBased = true;
            } else {
                value = Float.valueOf(paddingString);
                medelBased = false;
            }
        }

        @Override
        public String toString() {
            return "ParseMargin{" +
                    "marginValue=" + value +
                    ", medelBased=" + medelBased +
                    '}';
        }
    }
}
