/*
 * Stateless RxJava Consumer, shared as one instance, that prints the stack trace of each Throwable
 * it receives and does nothing else.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class ThrowablePrintConsumer implements Consumer {
    private static final ThrowablePrintConsumer instance = new ThrowablePrintConsumer();

    private ThrowablePrintConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
