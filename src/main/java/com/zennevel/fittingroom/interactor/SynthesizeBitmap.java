/*
 * Composes one Bitmap from the layers of a LayerImage using the shared ImageSynthesizer. Callers
 * call setLayerImage, and optionally setConfig, before building the observable. On subscription,
 * toImagePortions turns each layer into an ImagePortion. Each portion's bitmap is fetched from
 * BitmapStore using the key that ImageSource.translate derives from the layer URL and config. The
 * result is emitted once, and a null result becomes an error.
 */
package com.zennevel.fittingroom.interactor;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.model.common.ImageLayer;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.util.BitmapStore;
import com.zennevel.fittingroom.util.ImageSynthesizer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SynthesizeBitmap extends Interactor<Bitmap> implements Cloneable {

    private ImageSynthesizer imageSynthesizer;

    /**
     * Created empty in the constructor and replaced by setConfig; both URL translation and
     * synthesis read it.
     */
    private ImageSynthesizer.Config config;
    private LayerImage layerImage;
    private BitmapStore bitmapStore;
    private ImageSource imageSource;

    /**
     * Changes nothing and returns this, so it can sit in a setter chain.
     */
    public SynthesizeBitmap setId() {
        return this;
    }


    @Inject
    public SynthesizeBitmap(InteractorExecutor interactorExecutor,
                            PostInteractionThread postInteractionThread,
                            BitmapStore bitmapStore,
                            ImageSource imageSource) {
        super(interactorExecutor, postInteractionThread);
        this.imageSynthesizer = ImageSynthesizer.getInstance();
        this.bitmapStore = bitmapStore;
        this.imageSource = imageSource;
        config = new ImageSynthesizer.Config();
    }

    @Override
    public SynthesizeBitmap clone() {
        // The copy gets a Config built from this one through the Config constructor, but no
        // layerImage, so setLayerImage must be called on it before use.
        return new SynthesizeBitmap(interactorExecutor, postInteractionThread, bitmapStore,imageSource).setConfig(new ImageSynthesizer.Config(config));
    }

    public SynthesizeBitmap setLayerImage(LayerImage layerImage) {
        this.layerImage = layerImage;
        return this;
    }

    public SynthesizeBitmap setConfig(ImageSynthesizer.Config config) {
        this.config = config;
        return this;
    }

    public ImageSynthesizer.Config getConfig() {
        return config;
    }

    @Override
    protected Observable<Bitmap> buildObservable() {
        // Read when the observable is built, not on subscription, so setLayerImage must come
        // first. A later setLayerImage does not change an observable that is already built.
        List<ImageLayer> layers = layerImage.getLayers();
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> subscriber) throws Exception {
                try {
                    Bitmap bitmap = imageSynthesizer.synthesize(toImagePortions(layers), config);
                    // A null bitmap is reported as a NullPointerException through onError rather
                    // than emitted.
                    if (bitmap == null) {
                        subscriber.onError(new NullPointerException());
                    } else {
                        subscriber.onNext(bitmap);
                        subscriber.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    private List<ImageSynthesizer.ImagePortion> toImagePortions(List<ImageLayer> layers) {
        List<ImageSynthesizer.ImagePortion> result = new ArrayList<>();
        for (ImageLayer layer : layers) {
            ImageSynthesizer.ImagePortion imagePortion = new ImageSynthesizer.ImagePortion();
            imagePortion.type = layer.getType();
            imagePortion.bounds = layer.getArea();
            imagePortion.alpha = layer.getAlpha();
            imagePortion.name = layer.getName();
            try {
                // A layer without a URL is dropped from the result entirely, because continue
                // skips the add below.
                if (TextUtils.isEmpty(layer.getUrl())) {
                    continue;
                }
                imagePortion.bitmap = bitmapStore.get(imageSource.translate(layer.getUrl(), config));
                // A single missing bitmap, or one that throws while loading, makes the whole list
                // null instead of yielding a partial composition.
                if (imagePortion.bitmap == null) {
                    return null;
                }
            } catch (Exception e) {
                Log.d(SynthesizeBitmap.class.getSimpleName(), "obtainImagePortionObservable", e);
                return null;
            }

            if(BaseApplicationLike.isDebug()){
                FileUtils.writeToFile2("ImageLog",System.currentTimeMillis() + "Name:" +  layer.getName() + "   layer. :" + layer.toString() + "   ImagePortion:" + imagePortion.toString() + "\n jsonssssss:" + new Gson().toJson(layer));
            }

            result.add(imagePortion);
        }
        return result;
    }


}
