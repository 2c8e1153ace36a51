/*
 * Prints the stack trace of each Throwable passed to accept; since it holds no fields,
 * lambdaFactory$ hands out one shared instance.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class StackTraceErrorConsumer implements Consumer {
    private static final StackTraceErrorConsumer instance = new StackTraceErrorConsumer();

    private StackTraceErrorConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Null input raises NullPointerException; input of any other non-Throwable type raises
     * ClassCastException.
     */
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
