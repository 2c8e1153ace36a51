/*
 * Stateless RxJava Consumer that prints the stack trace of each Throwable it receives; one shared
 * instance serves every caller.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class StackTraceConsumer implements Consumer {
    private static final StackTraceConsumer instance = new StackTraceConsumer();

    private StackTraceConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * A null value throws NullPointerException, and a value that is not a Throwable throws
     * ClassCastException.
     */
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
