/*
 * Static helpers that move image data between streams, byte arrays, Bitmaps and files. They can be
 * chained: readStream, then decodeBytes, scaleBitmap, toPngBytes and saveToFile. Each method
 * stands alone and keeps no state.
 */
package com.zennevel.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Copies the stream into memory in 1 KB chunks until read returns -1, then closes both
     * streams. A read that throws skips both close calls.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    /**
     * Returns null for null data; passes bop to the decoder only when it is non-null.
     * BitmapFactory itself returns null for bytes it cannot decode.
     */
    public static Bitmap decodeBytes(byte[] data, BitmapFactory.Options bop) {
        if (data != null) {
            if (bop != null) {
                return BitmapFactory.decodeByteArray(data, 0, data.length, bop);
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        return null;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not preserved: a 200x100 source asked
     * for 100x100 gets factors 0.5 and 1.0. The final true turns on filtering for smoother
     * results.
     */
    public static Bitmap scaleBitmap(Bitmap source, int newWidth,
                                     int newHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        float scaleWidth = ((float) newWidth) / sourceWidth;
        float scaleHeight = ((float) newHeight) / sourceHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(source, 0, 0, sourceWidth,
                sourceHeight, matrix, true);
        return newbmp;
    }

    public static byte[] toPngBytes(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);

        return baos.toByteArray();
    }

    /**
     * Returns null when the file cannot be written, or when a null filename makes new File throw.
     */
    public static File saveToFile(byte[] png, String filename) {
        BufferedOutputStream newBuf = null;
        File photo = null;
        try {
            photo = new File(filename);
            FileOutputStream newOutputStream = new FileOutputStream(photo);
            newBuf = new BufferedOutputStream(newOutputStream);
            newBuf.write(png);
        } catch (Exception ex) {
            ex.printStackTrace();
            photo = null;
        } finally {
            if (newBuf != null)
                try {
                    newBuf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Closing the buffered stream flushes its remaining bytes, so a failed close
                    // means the file may be incomplete; the method then returns null, as it does
                    // when writing fails.
                    photo = null;
                }
        }

        return photo;
    }
}
