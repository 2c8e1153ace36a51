/*
 * Keeps an original face bitmap and a makeup face bitmap in one shared instance, and mirrors each
 * to a PNG file in the app's internal files directory. Each getter returns the bitmap held in
 * memory if there is one. Otherwise it decodes that bitmap's file through
 * ImageUtils.decodeScaledBitmap with 2000 and keeps the result. Each setter replaces the field and
 * rewrites the file, so a later getter call in a new process reloads the last bitmap set.
 */
package com.zennevel.fittingroom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.text.ImageUtils;

import java.io.File;

public class FaceBitmapCache {
    private Bitmap oriFace;
    private Bitmap makeupFace;
    private Context context;
    private static FaceBitmapCache instance = null;

    /**
     * Only the context from the very first call is stored; every later call returns the same
     * instance and its context argument is ignored.
     */
    public static FaceBitmapCache getInstance(Context context){
        if (instance==null){
            synchronized (FaceBitmapCache.class){
                if (instance==null){
                    instance = new FaceBitmapCache();
                    instance.context = context;
                }
            }
        }

        return instance;
    }

    private FaceBitmapCache(){}

    @Nullable
    public Bitmap getMakeupFace() {
        if (makeupFace != null){
            return makeupFace;
        }

        // If decoding yields null, the field stays null, so the next call tries the file again.
        makeupFace = ImageUtils.decodeScaledBitmap(new File(context.getFilesDir(), "makeup_face.png").getAbsolutePath(), 2000);
        return makeupFace;
    }

    @Nullable
    public Bitmap getOriFace() {
        if (oriFace != null){
            return oriFace;
        }

        oriFace = ImageUtils.decodeScaledBitmap(new File(context.getFilesDir(), "ori_face.png").getAbsolutePath(), 2000);
        return oriFace;
    }

    public Bitmap setOriFace(Bitmap oriFace){
        this.oriFace = oriFace;
        // The field is updated before the file write, so the in-memory copy changes even if saving
        // fails.
        FileUtils.saveBitmapAsPng(oriFace,new File(context.getFilesDir(),"ori_face.png").getAbsolutePath());
        return oriFace;
    }

    public Bitmap setMakeupFace(Bitmap makeupFace){
        this.makeupFace = makeupFace;
        FileUtils.saveBitmapAsPng(makeupFace,new File(context.getFilesDir(),"makeup_face.png").getAbsolutePath());
        return makeupFace;
    }
}
