/*
 * Writes an image to a folder named haoda at the root of external storage, under a
 * millisecond-timestamp .jpg name. It then inserts the file into MediaStore and broadcasts a
 * media-scan intent so gallery apps can list it. Both save methods print I/O errors instead of
 * throwing them, and return the target path whether or not the write succeeded. readStream
 * collects an entire input stream into a byte array for saveStreamToGallery.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageSaver {
    public static String saveBitmapToGallery(Context context, Bitmap bm) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "haoda");
        // mkdir creates only the last folder level, and its result is not checked.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The timestamp name makes files sort by save time.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100; JPEG has no alpha channel, so transparency in the bitmap is
            // lost.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // A failure here is only printed; the broadcast still goes out and the path is still
            // returned.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getAbsolutePath())));
        return file.getPath();
    }


    /**
     * Stores the stream's bytes unchanged under a .jpg name, whatever format they hold.
     */
    public static String saveStreamToGallery(Context context, InputStream in) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "haoda");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        FileOutputStream fos2 = null;
        try {
            fos2 = new FileOutputStream(file);
            // The whole stream is read into memory before anything is written, and readStream
            // closes it.
            byte[] data = readStream(in);
            fos = new FileOutputStream(file);
            fos.write(data);
            fos2.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos2 != null) {
                try {
                    fos2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getAbsolutePath())));

        return file.getPath();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes the input, so callers cannot
     * reuse the stream afterwards. The full content sits in memory at once, so large inputs are
     * bounded by the heap.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }
}
