/*
 * Stand-in for the com.github.piasy.rxscreenshotdetector library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.github.piasy.rxscreenshotdetector;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import io.reactivex.Observable;

/** Watches the phone's pictures and emits the path of each new screenshot. */
public final class RxScreenshotDetector {
    private RxScreenshotDetector() {
    }

    public static Observable<String> start(final Activity activity) {
        return Observable.create(emitter -> {
            final ContentResolver resolver = activity.getContentResolver();
            final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    String path = screenshotPath(resolver, uri);
                    if (path != null) {
                        emitter.onNext(path);
                    }
                }
            };
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            emitter.setCancellable(() -> resolver.unregisterContentObserver(observer));
        });
    }

    /** The file path of the picture at uri, if its path names it a screenshot. */
    @SuppressWarnings("deprecation")
    private static String screenshotPath(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            return path != null && path.toLowerCase().contains("screenshot") ? path : null;
        }
    }
}
