/*
 * Builds the list of head items for a given HeadImage and emits it once as a Bundle. setHeadImage
 * must be called before subscribing, and enableGlass optionally puts a glass entry at the front.
 * The work runs on the interactor executor, and results arrive on the post-interaction scheduler.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class HeadImageUseCase extends BaseUseCase<Bundle<HeadImage>> {
    /**
     * Set only by enableGlass and never reset, so once enabled, every later run on this instance
     * adds the glass entry.
     */
    private boolean glassEnabled;
    private HeadImage headImage;


    @Inject
    HeadImageUseCase(BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Bundle<HeadImage>> buildObservable() {
        return Observable.create(
                (ObservableEmitter<Bundle<HeadImage>> emitter) -> {
                    try {
                        Bundle<HeadImage> bundle = new Bundle<>();
                        // The glass entry, built with the fixed values shown, always comes first;
                        // linked items follow in their list order.
                        if (glassEnabled) {
                            bundle.addItem(new HeadImage(HeadImage.Type.GLASS, "", "", -1));
                        }
                        // A null headImage or a null linked list throws here and is caught, so
                        // observers get onError instead of a bundle.
                        List<HeadImage> linkedItems = headImage.getLinkedItems();
                        for (HeadImage linkedItem : linkedItems) {
                            bundle.addItem(linkedItem);
                        }
                        emitter.onNext(bundle);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.from(interactorExecutor))
                .observeOn(postInteractionThread.getScheduler());
    }

    public HeadImageUseCase setHeadImage(HeadImage headImage) {
        this.headImage = headImage;
        return this;
    }

    public HeadImageUseCase enableGlass() {
        glassEnabled = true;
        return this;
    }
}
