/*
 * Composes one try-on bitmap from a list of image portions, each a bitmap placed by normalized x,
 * y, w, h bounds and blended with a Porter-Duff mode. A caller gets the shared instance, fills a
 * Config with canvas size, paddings and background, and calls synthesize. synthesize first derives
 * one set of transform factors from the vertical extent of all portions (transformParams). It then
 * maps each portion's bounds to pixels through transformRect and draws the portions in list order,
 * so each later portion blends against what the earlier ones left. Unless the body shadow is
 * hidden, a background tile is then slid behind the whole figure with DST_OVER.
 */
package com.zennevel.fittingroom.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.common.ImageLayer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ImageSynthesizer {
    /**
     * Set once by getInstance and then reused, so the paints below are shared by every synthesize
     * call.
     */
    private static ImageSynthesizer sInstance;

    // All the paints we need.
    private Paint mPaintSrcOver = obtainPaint(PorterDuff.Mode.SRC_OVER);
    /**
     * Each paint carries only a transfer mode and no colour. getPaint chooses among the first four
     * by layer type, and mEraser clears pixels for portions that have no bitmap.
     */
    private Paint mPaintDstOver = obtainPaint(PorterDuff.Mode.DST_OVER);
    private Paint mPaintDstOut = obtainPaint(PorterDuff.Mode.DST_OUT);
    private Paint mPaintMultiply = obtainPaint(PorterDuff.Mode.MULTIPLY);
    private Paint mEraser = obtainPaint(PorterDuff.Mode.CLEAR);

    private ImageSynthesizer() {
    }

    private Paint obtainPaint(PorterDuff.Mode mode) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }

    /**
     * Creates the instance on the first call. The second null check inside the lock makes two
     * threads that both pass the outer check build only one instance.
     */
    public static ImageSynthesizer getInstance() {
        if (sInstance == null) {
            synchronized (ImageSynthesizer.class) {
                if (sInstance == null) {
                    sInstance = new ImageSynthesizer();
                }
            }
        }
        return sInstance;
    }


    /**
     * Draw a model image with the portions given.
     *
     * @param imagePortions List of ImagePortion elements.
     * @param mConfig       Canvas and layout settings.
     * @return The synthetic image or null if imagePortions is null.
     */
    public Bitmap synthesize(List<ImagePortion> imagePortions, Config mConfig) {
        Bitmap syntheticImage = null;
        if (imagePortions == null) {
            return null;
        }
        // ARGB_8888 starts fully transparent, and both the CLEAR eraser and the final DST_OVER
        // background depend on that alpha channel.
        syntheticImage = Bitmap.createBitmap(mConfig.width, mConfig.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(syntheticImage);
        // Computed once from every portion, including the body shadow even when it is hidden, so
        // all portions share the same scale and shift.
        float[] tParams = transformParams(imagePortions, mConfig);
        for (ImagePortion imgPortion : imagePortions) {
            // Null entries are skipped. The portion named "BodyShadow" is skipped only when
            // hideBodyShadow is set.
            if (imgPortion != null && !(isShadow(imgPortion) && mConfig.hideBodyShadow)) {
                // This might throw exceptions like OOm
                drawImagePortion(canvas, imgPortion, mConfig,tParams);
            }
        }
        // The tile is built at a third of the canvas size and stretched to full size. DST_OVER
        // paints it only where the figure left pixels transparent or partly transparent. With
        // hideBodyShadow set, no background is drawn and the result keeps a transparent backdrop.
        if (!mConfig.hideBodyShadow) {
            canvas.drawBitmap(getBgCanvas(mConfig.width / 3, mConfig.height / 3, mConfig.background, mConfig.isDetail),
                    null,
                    new Rect(0, 0, mConfig.width, mConfig.height),
                    getPaint(ImageLayer.Type.DEST_OVER));
        }

        return syntheticImage;
    }

    private boolean isShadow(ImagePortion imagePortion) {
        // Exact, case-sensitive match, so the portion's name must be non-null.
        return imagePortion.name.equals("BodyShadow");
    }

    /**
     * Fills the small tile with the background colour, then stretches the shadow drawable over it.
     * In detail mode the drawable is laid on top with source-over; otherwise it is multiplied into
     * the colour, so it can only darken it. The drawable is decoded again on every call.
     */
    private Bitmap getBgCanvas(int width, int height, int background,boolean isDetail){
        Bitmap bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bgCanvas = new Canvas(bgBitmap);
        if(isDetail){
            bgCanvas.drawColor(background);
            bgCanvas.drawBitmap(
                    BitmapFactory.decodeResource(BaseApplicationLike.getInstance().getResources(),
                            R.drawable.medel_bg_shadow),
                    null,
                    new Rect(0, 0, width, height),
                    getPaint(ImageLayer.Type.SOURCE_OVER)
            );
        }else {
            bgCanvas.drawColor(background);
            bgCanvas.drawBitmap(
                    BitmapFactory.decodeResource(BaseApplicationLike.getInstance().getResources(),
                            R.drawable.medel_bg_shadow),
                    null,
                    new Rect(0, 0, width, height),
                    getPaint(ImageLayer.Type.MULTIPLY)
            );
        }
        return bgBitmap;
    }

    /**
     * Compute the draw rect of an ImagePortion with screen params.
     * 根据裁切尺寸，shift，scale
     */
    private Rect getDrawRect(ImagePortion imagePortion, Config mConfig,float[] tParams) {
        // The rect must be transformed.
        float[] tRect = transformRect(tParams, imagePortion.bounds,mConfig.hideBodyShadow,mConfig);

        // X, Y, W, H to LTRB.
        return new Rect((int) (tRect[0]), (int) (tRect[1]),
                (int) (tRect[0] + tRect[2]), (int) (tRect[1] + tRect[3]));
    }

    /**
     * Draws the bitmap scaled into its rect with the paint for its layer type. A portion without a
     * bitmap instead clears its rect to transparent, cutting a hole in whatever earlier portions
     * drew there.
     */
    private void drawImagePortion(Canvas canvas, ImagePortion imagePortion,
                                  Config mConfig,
                                  float[] tParams) {
        // transformRect returns x, y, w, h. getDrawRect turns these into left, top, right and
        // bottom, and the int casts truncate each edge toward zero.
        Rect drawRect = getDrawRect(imagePortion, mConfig,tParams);
        if (imagePortion.bitmap != null) {
            canvas.drawBitmap(imagePortion.bitmap, null,
                    drawRect,
                    getPaint(imagePortion.type));
        } else {

            float left = drawRect.left;
            float top = drawRect.top;
            float right = drawRect.right;
            float bottom = drawRect.bottom;
            canvas.drawRect(left, top, right, bottom, mEraser);
        }

    }

    /**
     * Any type other than these four falls back to source-over. The returned Paint is a shared
     * field, so a caller that changes it changes every later draw.
     */
    private Paint getPaint(ImageLayer.Type type) {
        Paint paint;
        switch (type) {
            case SOURCE_OVER:
                paint = mPaintSrcOver;
                break;
            case DEST_OVER:
                paint = mPaintDstOver;
                break;
            case DEST_OUT:
                paint = mPaintDstOut;
                break;
            case MULTIPLY:
                paint = mPaintMultiply;
                break;
            default:
                paint = mPaintSrcOver;
        }
        return paint;
    }

    /**
     * Returns the first match in list order, or null when no name matches. Every entry and its
     * name must be non-null.
     */
    private ImagePortion getTargetPortion(List<ImagePortion> imagePortions, String targetName) {
        Iterator<ImagePortion> iterator = imagePortions.iterator();
        while (iterator.hasNext()) {
            ImagePortion portion = iterator.next();
            if (portion.name.equals(targetName)) {
                return portion;
            }
        }

        return null;
    }

    /**
     * Top of the figure: the y of the "Face" portion, otherwise the y of "Head". When Face is
     * absent, a Head portion must be present.
     */
    private float yMin(List<ImagePortion> imagePortions) {

        ImagePortion face = getTargetPortion(imagePortions, "Face");
        if (face != null) return face.bounds[1];
        return getTargetPortion(imagePortions, "Head").bounds[1];

    }

    /**
     * Largest bottom edge y + h over all portions, the shadow included. Bounds y 0.2 with h 0.7
     * gives 0.9. An empty list returns the starting 0.
     */
    private float yMax(List<ImagePortion> imagePortions) {
        float yMax = 0;
        for (ImagePortion imagePortion : imagePortions) {
            float tmp = imagePortion.bounds[1] + imagePortion.bounds[3];
            if (yMax < tmp) {
                yMax = tmp;
            }
        }
        return yMax;
    }

    /**
     * Smallest top y among non-shadow portions, compared against a start of 0. The result is
     * therefore never above 0, and it stays 0 whenever every top is non-negative.
     */
    private float yHairMin(List<ImagePortion> imagePortions) {
        float yMax = 0;
        for (ImagePortion imagePortion : imagePortions) {
            if (!imagePortion.name.equals("BodyShadow")) {
                float tmp = imagePortion.bounds[1];
                if (yMax > tmp) {
                    yMax = tmp;
                }
            }
        }
        return yMax;
    }

    /**
     * Parses a padding string from Config. A value containing "h" has the h removed and is flagged
     * medelBased; any other non-empty value is a fraction of canvas height. Null or "" falls back
     * to defaultValue. So "0.1h" gives 0.1 with the flag, and "0.05" gives 0.05 without it. A
     * non-numeric string throws NumberFormatException.
     */
    private class ParseMargin {
        private final double marginValue;
        private final Boolean medelBased;

        @Override
        public String toString() {
            return "ParseMargin{" +
                    "marginValue=" + marginValue +
                    ", medelBased=" + medelBased +
                    '}';
        }

        public ParseMargin(String margin, float defaultValue) {
            if (margin != null&&!"".equals(margin)) {
                if (margin.contains("h")) {
                    marginValue = Double.valueOf(margin.replace("h", ""));
                    medelBased = true;
                } else {
                    marginValue = Float.valueOf(margin);
                    medelBased = false;
                }
            } else {
                marginValue = defaultValue;
                medelBased = false;
            }
        }
    }


    /**
     * Chooses a top line and a bottom line for the figure, as fractions of canvas height. It
     * returns, in order: canvas height, figure-area width (height times aspectRatio), half that
     * width, half the canvas width, the scale, and the vertical shift in pixels. Scale and shift
     * map y = yMin onto the top line and y = yMax onto the bottom line.
     */
    private float[] transformParams(List<ImagePortion> imagePortions, Config mConfig) {
        int width = mConfig.width;
        int height = mConfig.height;
        //人体MinY坐标
        float yMin = yMin(imagePortions);
        //人体MaxY坐标
        float yMax = yMax(imagePortions);
        float yHair = yHairMin(imagePortions);
        float yHead = yMin - yHair;

        // An absent top padding defaults to the larger of yMin and yHead. An absent bottom padding
        // defaults to 1 - yMax, which keeps the figure's own bottom margin.
        ParseMargin parseMarginTop = new ParseMargin(mConfig.paddingTop, Math.max(yMin, yHead));
        ParseMargin parseMarginBottom = new ParseMargin(mConfig.paddingBottom, 1 - yMax);
        //麦迪于人体高度比例
        double top, bottom;
        // Plain margins are used as they are. Flagged margins are relative to the figure height.
        // With top 0.1 plain and bottom "0.2h", bottom = 0.2 * (1 - 0.1) / (1 + 0.2) = 0.15. With
        // "0.1h" and "0.2h", top = 0.1 / 1.3 ≈ 0.077 and bottom = 0.2 / 1.3 ≈ 0.154.
        if (!parseMarginTop.medelBased && !parseMarginBottom.medelBased) {
            top = parseMarginTop.marginValue;
            bottom = parseMarginBottom.marginValue;
        } else if (!parseMarginTop.medelBased && parseMarginBottom.medelBased) {
            top = parseMarginTop.marginValue;
            bottom = parseMarginBottom.marginValue * (1 - parseMarginTop.marginValue) / (1 + parseMarginBottom.marginValue);

        } else if (parseMarginTop.medelBased && !parseMarginBottom.medelBased) {
            bottom = parseMarginBottom.marginValue;
            top = parseMarginTop.marginValue * (1 - parseMarginBottom.marginValue) / (1 + parseMarginTop.marginValue);
        } else {
            top = parseMarginTop.marginValue / (1 + parseMarginTop.marginValue + parseMarginBottom.marginValue);
            bottom = parseMarginBottom.marginValue / (1 + parseMarginTop.marginValue + parseMarginBottom.marginValue);
        }

        //调整麦迪大小
        bottom = 1 - bottom;

        float YHEIGHT = height;
        float YWIDTH = height * mConfig.aspectRatio;

        // By this point bottom holds 1 minus the bottom margin. Take margins 0.1 and 0.05, yMin
        // 0.1, yMax 0.9 and height 1400. Scale is (0.95 - 0.1) / 0.8 = 1.0625, and shift is (0.1 -
        // 0.10625) * 1400 = -8.75. So y 0.1 lands at 140 px and y 0.9 at 1330 px.
        double scale = (bottom - top) / (yMax - yMin);
        double shift = (top - scale * yMin) * YHEIGHT;

        // Horizontal placement uses the same scale as vertical. Subtracting x_shift centres the
        // figure area on zero; adding x_loc then puts that centre at the middle of the canvas.
        float x_shift = YWIDTH / 2f;
        float x_loc = width / 2f;

        return new float[]{YHEIGHT, YWIDTH, x_shift, x_loc, (float) scale, (float) shift};
    }

    /**
     * Get the transformed rect from original image size to current size.
     *
     * @param srcRectF normalized rect, length = 4, includes X, Y, W, H.
     */
    private float[] transformRect(float[] transformParams, float[] srcRectF,boolean hideBodyShadow,Config mConfig) {

        // Reads from a copy, so the portion's own bounds array is not modified here.
        float[] srcRect = Arrays.copyOf(srcRectF, srcRectF.length);
        float x0 = srcRect[0];
        float y0 = srcRect[1];
        float w0 = srcRect[2];
        float h0 = srcRect[3];
        //模特X轴偏移调整
        x0 = x0+0.022f;
        float YHEIGHT = transformParams[0];
        float YWIDTH = transformParams[1];
        float x_shift = transformParams[2];
        float x_loc = transformParams[3];
        float scale = transformParams[4];
        float shift = transformParams[5];

        // x is measured from the figure area's centre after the fixed 0.022 nudge, and y from the
        // top; both are scaled, then x is re-centred and y shifted. Take width 1050, scale 1.0625
        // and x0 0.5. x0 becomes 0.522, loc_x = 0.522 * 1050 - 525 = 23.1, and x = 23.1 * 1.0625 +
        // 525 ≈ 549.5.
        float loc_x = x0 * YWIDTH - x_shift;
        float loc_y = y0 * YHEIGHT;
        float loc_w = w0 * YWIDTH;
        float loc_h = h0 * YHEIGHT;

        float x = loc_x * scale + x_loc;
        float y = loc_y * scale + shift;
        float w = loc_w * scale;
        float h = loc_h * scale;
        // When the shadow and background are shown, the rect is shrunk to 0.94 about the canvas
        // origin. At width 1050, x is first pushed right by (1050 - 987) / 2 = 31.5; y and h
        // shrink toward the top edge.
        if (!hideBodyShadow) {
            //人物临时缩小
            float scale_constant = 0.94f;
            float delta = (YWIDTH - scale_constant * YWIDTH) / 2;
            x = (x + delta) * scale_constant;
            w = w * scale_constant;
            y = y * scale_constant;
            h = h * scale_constant;
        }
        // Applied last and unscaled, as a fraction of the figure-area width: 0.1 at width 1050
        // moves every portion 105 px right.
        x += mConfig.medelOffsetX*YWIDTH;
        return new float[]{x, y, w, h};
    }



    /**
     * A smallest draw-able unit, i.e. A bitmap on a rect.
     */
    public static class ImagePortion {

        /**
         * When null, drawImagePortion clears this portion's rect instead of drawing.
         */
        public Bitmap bitmap;
        /**
         * Bounds of portion in [0, 1], include x, y, w, h in float.
         */
        public float[] bounds;
        /**
         * Draw type.
         */
        public ImageLayer.Type type;
        /**
         * Alpha for this image layer.
         */
        public float alpha;
        /**
         * Compared exactly against "Face", "Head" and "BodyShadow".
         */
        public String name;

        @Override
        public String toString() {
            // Reads the bitmap's size, so it needs a non-null bitmap.
            return "ImagePortion{" +
                    "bitmapW=" + bitmap.getWidth() + "bitmapH=" + bitmap.getHeight() +
                    ", bounds=" + Arrays.toString(bounds) +
                    ", type=" + type +
                    ", alpha=" + alpha +
                    ", name='" + name + '\'' +
                    '}';
        }
    }


    public static class Config {
        public static final int DEFAULT_CANVAS_HEIGHT = 1400;
        public static final float DEFAULT_RATIO = 0.75f;
        //缩略图-fast
        public static final int QUALITY_THUMB = 0;
        //较低图-low
        public static final int QUALITY_LOW = 1;
        //普通图-normal
        public static final int QUALITY_NORMAL = 2;
        //高质图-high
        public static final int QUALITY_HIGH = 3;
        /**
         * Fraction of the figure-area width added to every x after all scaling.
         */
        public float medelOffsetX = 0f;

        /**
         * Chooses source-over (true) or multiply (false) for the shadow on the background tile.
         */
        public boolean isDetail=false;

        @Override
        public String toString() {
            return "Config{" +
                    "hideBodyShadow=" + hideBodyShadow +
                    ", aspectRatio=" + aspectRatio +
                    ", height=" + height +
                    ", width=" + width +
                    ", paddingTop='" + paddingTop + '\'' +
                    ", paddingBottom='" + paddingBottom + '\'' +
                    ", background=" + background +
                    ", cropPercentVertical=" + cropPercentVertical +
                    ", quality=" + quality +
                    ", medelOffsetX=" + medelOffsetX +
                    '}';
        }

        /**
         * When set, drops the shadow portion, the background and the 0.94 shrink.
         */
        public boolean hideBodyShadow = false;
        /**
         * Sets the figure-area width as height times this ratio, independent of the canvas width.
         */
        public float aspectRatio = DEFAULT_RATIO;
        public int height;
        public int width;
        /**
         * Parsed by ParseMargin; null or empty keeps the figure's own margins.
         */
        public String paddingTop;
        public String paddingBottom;
        /**
         * ARGB colour int used to fill the background tile.
         */
        public int background;

        public int cropPercentVertical = 100;
        public int quality = QUALITY_LOW;

        /**
         * Gives a 1050 x 1400 canvas, since (int) (0.75 * 1400) = 1050. Later calls to setHeight
         * or setAspectRatio do not recompute width.
         */
        public Config() {
            this.height = DEFAULT_CANVAS_HEIGHT;
            this.width = (int) (aspectRatio * height);
            this.cropPercentVertical = 100;
            this.quality = QUALITY_LOW;
        }


        /**
         * Copies every field through the full constructor. The padding strings are shared, which
         * is harmless because strings are immutable.
         */
        public Config(Config mConfig) {
            this(mConfig.hideBodyShadow, mConfig.aspectRatio, mConfig.height, mConfig.width, mConfig.paddingTop, mConfig.paddingBottom,mConfig.background, mConfig.cropPercentVertical, mConfig.quality,mConfig.medelOffsetX,mConfig.isDetail);
            this.hideBodyShadow = mConfig.hideBodyShadow;
        }


        public Config(boolean hideBodyShadow,float aspectRatio,int height,int width,String paddingTop,String paddingBottom, int background, int cropPercentVertical, int quality,float medelOffsetX,boolean isDetail){
            this.hideBodyShadow = hideBodyShadow;
            this.aspectRatio = aspectRatio;
            this.height = height;
            this.width = width;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.medelOffsetX = medelOffsetX;
            this.background = background;
            this.cropPercentVertical = cropPercentVertical;
            this.quality = quality;
            this.isDetail = isDetail;
        }

        public Config setHideBodyShadow(boolean hideBodyShadow) {
            this.hideBodyShadow = hideBodyShadow;
            return this;
        }

        public Config setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Config setHeight(int height) {
            this.height = height;
            return this;
        }

        public Config setWidth(int width) {
            this.width = width;
            return this;
        }

        public Config setMedelOffsetX(float medelOffsetX) {
            this.medelOffsetX = medelOffsetX;
            return this;
        }

        public Config setPaddingTop(String paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Config setPaddingBottom(String paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Config setBackground(int background) {
            this.background = background;
            return this;
        }
        public int getBackground(){return background;}

        public Config setCropPercentVertical(int cropPercentVertical) {
            this.cropPercentVertical = cropPercentVertical;
            return this;
        }

        public Config setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /**
         * Lets a builder chain end with the shared synthesizer, ready for synthesize.
         */
        public ImageSynthesizer getInstance() {
            return ImageSynthesizer.getInstance();
        }

        /**
         * Color.parseColor throws IllegalArgumentException on a string it does not recognize. Null
         * leaves the colour unchanged.
         */
        public Config setBackground(String background_color) {
            if (background_color != null) {
                return setBackground(Color.parseColor(background_color));
            }
            return this;
        }


        public Config setIsDetail(boolean isDetail) {
            this.isDetail = isDetail;
            return this;
        }
    }

}
