/*
 * RxJava Consumer whose only effect is printing the stack trace of the Throwable it receives;
 * having no state, it returns the same instance from every lambdaFactory$ call.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class StackTraceLogConsumer implements Consumer {
    private static final StackTraceLogConsumer instance = new StackTraceLogConsumer();

    private StackTraceLogConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Null input raises NullPointerException, and input that is not a Throwable raises
     * ClassCastException.
     */
    public void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
