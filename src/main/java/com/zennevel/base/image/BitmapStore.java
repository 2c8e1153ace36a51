/*
 * Fetches bitmaps by URL for image composition. It tries Glide first and falls back to a direct
 * HTTP download, whose decoded result is kept in a byte-bounded memory cache of weak references.
 * loadLayer wraps the fetch in an Observable that copies layer metadata into an
 * ImageComposer.Layer and runs on the io scheduler. loadBitmap does the same fetch synchronously
 * with Glide's memory cache skipped. Both fall through to downloadBitmap, which checks the memory
 * cache under a key derived from the URL before opening a connection.
 */
package com.zennevel.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.LruCache;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.domain.model.common.ImageLayer;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.util.ImageComposer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class BitmapStore {

  /**
   * Shared by every download. RGB_565 stores two bytes per pixel instead of the four of ARGB_8888
   * and keeps no alpha channel.
   */
  private final BitmapFactory.Options decodeOptions;

  private Context context;
  /**
   * Capacity is counted in bytes (20 * 1024 * 1024, i.e. 20 MiB) because sizeOf returns byte
   * counts. Entries hold weak references, so an entry can still be present after its bitmap is
   * gone, and it then reads back as null.
   */
  private LruCache<String, WeakReference<Bitmap>> memoryCache = new LruCache<String, WeakReference<Bitmap>>(20 * 1024 * 1024) {
    // Byte count recorded when each reference is first measured, so later calls agree.
    private final Map<WeakReference<Bitmap>, Integer> sizes = new WeakHashMap<>();

    @Override
    protected int sizeOf(String key, WeakReference<Bitmap> value) {
      // LruCache subtracts on removal the size it added on insertion. Without this memo, a
      // reference collected in between would measure 0 and leave the running total too high.
      Integer size = sizes.get(value);
      if (size == null) {
        size = byteCountOf(key, value);
        sizes.put(value, size);
      }
      return size;
    }

    protected int byteCountOf(String key, WeakReference<Bitmap> value) {
      // Measured as the entry goes in; a reference already cleared by then weighs 0.
      if (value == null || value.get() == null) {
        return 0;
      } else {
        // getAllocationByteCount exists from KitKat on and counts the whole allocation, which can
        // exceed getByteCount for a reused bitmap. Earlier versions only offer getByteCount.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
          return value.get().getByteCount();
        } else {
          return value.get().getAllocationByteCount();
        }
      }
    }
  };

  @Inject
  public BitmapStore(Context context) {
    this.context = context;
    decodeOptions = new BitmapFactory.Options();
    decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
  }

  public Observable<ImageComposer.Layer> loadLayer(final ImageLayer layer,
                                                   final String url) {
    return Observable.create(new ObservableOnSubscribe<ImageComposer.Layer>() {
      @Override
      public void subscribe(ObservableEmitter<ImageComposer.Layer> e) throws
          ExecutionException, InterruptedException {
        final ImageComposer.Layer l = new ImageComposer.Layer();
        l.type = layer.getType();
        l.points = layer.getArea();
        l.opacity = layer.getAlpha();
        l.name = layer.getName();

        // Try to get bitmap from cache first
        try {
          // into(-1, -1) asks Glide for the original size, and get() blocks this io thread until
          // the load ends. Any failure is printed and leaves the bitmap null, so the download path
          // below runs.
          l.bitmap = Glide.with(context)
                  .load(url)
                  .asBitmap()
                  .into(-1, -1)
                  .get();
        } catch (Exception exception) {
          exception.printStackTrace();
        }

        // If cache didn't save this bitmap, then download
        if (l.bitmap == null) {
          l.bitmap = downloadBitmap(url);
        }

        // Emits at most one item and never calls onComplete, so a subscriber sees either a single
        // onNext or an onError.
        if (l.bitmap == null) {
          e.onError(new RuntimeException("Bitmap download failed!"));
        } else {
          e.onNext(l);
        }
      }
    }).subscribeOn(Schedulers.io());
  }

  public Bitmap loadBitmap(String url) {
    Bitmap bitmap = null;

    // Try to get bitmap from cache first
    try {
      // Unlike loadLayer, skipMemoryCache(true) keeps this result out of Glide's memory cache.
      // get() blocks, so callers need a background thread.
      bitmap = Glide.with(context)
              .load(url)
              .asBitmap()
              .skipMemoryCache(true)
              .into(-1, -1)
              .get();
      if (bitmap == null) {
        Logger.debug("BitmapStore null : " + url);
      }
    } catch (Exception e) {
      Logger.debug("BitmapStore error : " + url);
      e.printStackTrace();
    }

    // If cache didn't save this bitmap, then download
    if (bitmap == null) {
      bitmap = downloadBitmap(url);
    }

    return bitmap;
  }

  public Bitmap downloadBitmap(String url) {
    // Lookups and puts both go through getCacheKey, so they always agree on the key for a URL.
    String key = getCacheKey(url);

    // Try to get bitmap from memory cache
    Bitmap bitmap = null;
    // A cached entry whose weak reference was cleared yields null here, which sends the code down
    // the download path as if nothing were cached.
    if (memoryCache.get(key) != null) {
      bitmap = memoryCache.get(key).get();
    }

    // If memory cache didn't save this bitmap, then download
    if (bitmap == null) {
      InputStream inputStream = null;
      try {
        final URL _url = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) _url.openConnection();
        connection.setDoInput(true);
        connection.connect();
        inputStream = connection.getInputStream();
        if (inputStream != null) {
          // decodeStream returns null for data it cannot decode, and only a non-null result is
          // cached. IOExceptions are printed, so the method returns null rather than throwing.
          bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
        }
        if (bitmap != null) {
          memoryCache.put(key, new WeakReference<>(bitmap));
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        // Closing runs in finally, so the stream is released whether decoding succeeded, returned
        // null or threw.
        try {
          if (inputStream != null) {
            inputStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return bitmap;
  }

  private String getCacheKey(String url) {
    // Appends an underscore to the raw URL, so distinct URLs keep distinct keys.
    return url + "_";
  }
}
