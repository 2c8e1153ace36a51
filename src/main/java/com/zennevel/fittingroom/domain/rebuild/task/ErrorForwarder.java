/*
 * Consumer that passes whatever it receives to an ObservableEmitter's onError, cast to Throwable.
 * PollFaceRebuild uses it as the error callback, so a failed submit call ends the outer stream.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

final class ErrorForwarder implements Consumer {

    private final ObservableEmitter emitter;

    private ErrorForwarder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    static Consumer create(ObservableEmitter emitter) {
        return new ErrorForwarder(emitter);
    }

    @Override
    public void accept(Object o) {
        emitter.onError((Throwable) o);
    }
}
