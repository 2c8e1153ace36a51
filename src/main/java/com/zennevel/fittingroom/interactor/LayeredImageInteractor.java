/*
 * Composes one Bitmap from the layers of a LayerImage. Each layer with a URL is loaded as an
 * ImageComposer layer, all loads are zipped into a list in input order, and the singleton
 * ImageComposer merges them with the current ImageConfig. The layer named Face is handled
 * specially: it uses a supplied makeup bitmap first, then a cached face when caching is on and the
 * cache file exists, and otherwise the same store load as the other layers. Setters are chained,
 * and a LayerImage must be supplied before the observable is built.
 */
package com.zennevel.fittingroom.interactor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zennevel.base.image.BitmapStore;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageUrlProvider;
import com.zennevel.base.update2.Logger;
import com.zennevel.fittingroom.domain.model.common.ImageLayer;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.usecase.ThreadedUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.ImageComposer;
import com.zennevel.fittingroom.util.ImageComposer.Layer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class LayeredImageInteractor extends ThreadedUseCase<Bitmap> implements Cloneable {

    /**
     * Public and written by callers; copied into makeupOptions.count each time buildObservable
     * runs.
     */
    public int filterLevel;
    private LayerImage layerImage;
    /**
     * Every interactor, including each copy, gets the same ImageComposer singleton.
     */
    private ImageComposer imageComposer = ImageComposer.getInstance();
    /**
     * Mutable options shared by URL building, face scaling and composition; buildObservable writes
     * its count field, so each copy receives a new ImageConfig built from this one.
     */
    private ImageConfig makeupOptions;
    private Context context;
    private boolean flipped;
    private boolean mirrored;
    /**
     * Injected, but setContext replaces it with a new BitmapStore for the given context.
     */
    private BitmapStore bitmapStore;
    private ImageUrlProvider imageUrlProvider;
    private Executor executor;
    /**
     * When non-null, the Face layer uses this bitmap instead of the cache or the store.
     */
    private Bitmap makeupBitmap;
    /**
     * True from the constructor; consulted only for the Face layer, and only when makeupBitmap is
     * null.
     */
    private boolean useCache;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Inject
    public LayeredImageInteractor(BackgroundExecutor workExecutor, ThreadScheduler postThread, ViewHelper viewCallback, BitmapStore bitmapStore, ImageUrlProvider imageUrlProvider, Context context) {
        super(workExecutor, postThread, viewCallback);
        this.bitmapStore = bitmapStore;
        this.imageUrlProvider = imageUrlProvider;
        this.context = context;
        makeupOptions = new ImageConfig();
        useCache = true;
    }

    /**
     * Also swaps in a fresh BitmapStore for the new context, dropping the injected store.
     */
    public LayeredImageInteractor setContext(Context context) {
        this.context = context;
        bitmapStore = new BitmapStore(context);
        return this;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public LayeredImageInteractor self() {
        return this;
    }

    /**
     * Carries over the executors, view callback, store, URL provider and context, plus a new
     * ImageConfig built from the current one and the executor from setExecutor2. layerImage,
     * filterLevel, flipped, mirrored and makeupBitmap are not copied, and useCache starts again as
     * true.
     */
    public LayeredImageInteractor copy() {
        return new LayeredImageInteractor(workExecutor, postThread, viewCallback, bitmapStore, imageUrlProvider, context)
                .setMakeupOptions(new ImageConfig(makeupOptions))
                .setExecutor2(executor);
    }

    public LayeredImageInteractor setLayerImage(LayerImage layerImage) {
        this.layerImage = layerImage;
        return this;
    }

    /**
     * The screens' name for setLayerImage: the layered image to compose next.
     */
    public LayeredImageInteractor loadLayerImage(LayerImage layerImage) {
        return setLayerImage(layerImage);
    }

    /**
     * The set cards' and search list's names for setLayerImage, given the collocation's layered
     * picture.
     */
    public LayeredImageInteractor setMakeupBitmap(LayerImage layerImage) {
        return setLayerImage(layerImage);
    }

    /**
     * Another alias that only forwards to setLayerImage.
     */
    public LayeredImageInteractor setImage(LayerImage layerImage) {
        return setLayerImage(layerImage);
    }

    public LayeredImageInteractor setFlipped(boolean flipped) {
        this.flipped = flipped;
        return this;
    }

    /**
     * The overload is chosen by argument type: a Bitmap sets the face bitmap, while the LayerImage
     * overload above sets the layer image. A bare null argument does not compile, because both
     * overloads match.
     */
    public LayeredImageInteractor setMakeupBitmap(Bitmap makeupBitmap) {
        this.makeupBitmap = makeupBitmap;
        return this;
    }

    public ImageConfig getMakeupOptions() {
        return makeupOptions;
    }

    public LayeredImageInteractor setMakeupOptions(ImageConfig makeupOptions) {
        this.makeupOptions = makeupOptions;
        return this;
    }

    public LayeredImageInteractor setExecutor2(Executor executor) {
        this.executor = executor;
        return this;
    }

    @Override
    protected Observable<Bitmap> buildObservable() {
        // Throws NullPointerException if no LayerImage was set before the build.
        List<ImageLayer> imageLayers = layerImage.getLayers();
        // The count is set when the observable is built, while composeImage reads makeupOptions
        // later, when the zipped layers arrive.
        makeupOptions.count = filterLevel;
        // Layer loading is subscribed on the IO scheduler, and composition runs in map on
        // whichever thread the zip emits from.
        return toImagePortions(imageLayers).subscribeOn(Schedulers.io())
                .map(new Function<List<Layer>, Bitmap>() {
                    @Override
                    public Bitmap apply(List<Layer> layers) throws Exception {
                        return imageComposer.composeImage(layers, makeupOptions);
                    }
                });
    }

    private Observable<Layer> loadLayerImage(final ImageLayer layer) {
        // The branch is chosen while the observable is built, so whether the cache file exists is
        // checked then, not when the load is subscribed.
        File cacheFile = new File(context.getFilesDir(), "makeup_face.png");
        if (makeupBitmap != null) {
            return Observable.create(new ObservableOnSubscribe<Layer>() {
                @Override
                public void subscribe(ObservableEmitter<Layer> emitter) throws Exception {
                    Layer layer1 = new Layer();
                    layer1.type = layer.getType();
                    layer1.points = layer.getArea();
                    layer1.opacity = layer.getAlpha();
                    layer1.name = layer.getName();
                    // The bitmap is scaled on each subscription according to
                    // makeupOptions.quality; the layer's type, area, alpha and name are copied
                    // across unchanged.
                    layer1.bitmap = applyMakeup(makeupBitmap, makeupOptions);
                    emitter.onNext(layer1);
                }
            });
        } else if (useCache && cacheFile.exists()) {
            return Observable.create(new ObservableOnSubscribe<Layer>() {
                @Override
                public void subscribe(ObservableEmitter<Layer> emitter) throws Exception {
                    Layer layer1 = new Layer();
                    layer1.type = layer.getType();
                    layer1.points = layer.getArea();
                    layer1.opacity = layer.getAlpha();
                    layer1.name = layer.getName();
                    // The face bitmap comes from FaceBitmapCache, and this branch requires only
                    // that makeup_face.png exist in the app's files directory.
                    Bitmap bitmap = FaceBitmapCache.getInstance(context).getMakeupFace();
                    layer1.bitmap = applyMakeup(bitmap, makeupOptions);
                    emitter.onNext(layer1);
                }
            });
        } else {
            // Uses the same store path as every non-Face layer, with a URL built from the layer
            // URL and the current options.
            return bitmapStore
                    .loadLayer(layer, imageUrlProvider.buildUrl(layer.getUrl(), makeupOptions));
        }
    }

    @SuppressLint("CheckResult")
    private Observable<List<Layer>> toImagePortions(final List<ImageLayer> layers) {
        final List<Layer> portions = new ArrayList<>();
        // Logs the thread that called buildObservable, since this method runs before any scheduler
        // applies.
        Logger.info("** toImagePortions @" + Thread.currentThread());
        List<Observable<Layer>> layerObservables = new ArrayList<>();
        for (final ImageLayer layer : layers) {
            // Layers whose URL is null or empty are skipped and produce no entry in the composed
            // list.
            if (!TextUtils.isEmpty(layer.getUrl())) {
                // An exact, case-sensitive match; a layer with a URL must also have a non-null
                // name, or this call throws.
                if (layer.getName().equals("Face")) {
                    layerObservables.add(loadLayerImage(layer));
                } else {
                    layerObservables.add(bitmapStore
                            .loadLayer(layer, imageUrlProvider.buildUrl(layer.getUrl(), makeupOptions)));
                }
            }
        }
        // zip waits for one layer from every source and passes them in the order of
        // layerObservables, which follows the layer list. With no sources, zip completes without
        // emitting, so no Bitmap is composed.
        return Observable.zip(layerObservables, new Function<Object[], List<Layer>>() {
            @Override
            public List<Layer> apply(Object[] objects) throws Exception {
                for (Object object : objects) {
                    Layer layer = (Layer) object;
                    portions.add(layer);
                }
                return portions;
            }
        });
    }

    /**
     * Maps quality to a scale ratio: 2 gives 0.8, 1 gives 0.5, 0 gives 0.3, and any other value
     * except 3 gives 0.1.
     */
    private Bitmap applyMakeup(Bitmap bitmap, ImageConfig options) {
        // Quality 3 keeps the bitmap at full size; lower levels scale it down.
        if (options.quality != 3) {
            float ratio;
            if (options.quality == 2) {
                ratio = 0.8f;
            } else if (options.quality == 1) {
                ratio = 0.5f;
            } else if (options.quality == 0) {
                ratio = 0.3f;
            } else {
                ratio = 0.1f;
            }
            // Sizes are truncated by the int cast; for example, quality 0 on a 1000 by 333 bitmap
            // gives 300 by 99, since 333 times 0.3 is 99.9.
            bitmap = ImageUtils.scaleBitmap(bitmap, (int)(bitmap.getWidth() * ratio), (int)(bitmap.getHeight() * ratio));
        }
        return bitmap;
    }

    /**
     * Turning this off makes the Face layer load from the store unless a makeup bitmap was set.
     */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }
}
