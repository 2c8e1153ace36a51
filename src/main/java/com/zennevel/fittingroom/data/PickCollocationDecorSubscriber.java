/*
 * Supplies the subscribe logic for an RxJava Observable that acts on one chosen decor: each time
 * subscribe runs, the captured CollocationServiceImpl, CollocationDecor and index are passed, with
 * that call's emitter, to CollocationServiceImpl._lambda$pickCollocationDecor$28, which decides
 * what is emitted and when the stream ends.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class PickCollocationDecorSubscriber implements ObservableOnSubscribe {
    private final CollocationServiceImpl service;
    private final CollocationDecor decor;
    /**
     * Fixed at construction, so repeated subscriptions through one instance all use the same
     * index.
     */
    private final int index;

    private PickCollocationDecorSubscriber(CollocationServiceImpl collocationServiceImpl, CollocationDecor collocationDecor, int index) {
        this.service = collocationServiceImpl;
        this.decor = collocationDecor;
        this.index = index;
    }

    public static ObservableOnSubscribe lambdaFactory$(CollocationServiceImpl collocationServiceImpl, CollocationDecor collocationDecor, int index) {
        return new PickCollocationDecorSubscriber(collocationServiceImpl, collocationDecor, index);
    }

    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        CollocationServiceImpl._lambda$pickCollocationDecor$28(this.service, this.decor, this.index, observableEmitter);
    }
}
