/*
 * Stateless RxJava Consumer that casts each value it receives to Void and passes it to the static
 * CollocationSkuDetailFragment.onAddedToWardrobe.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class AddedToWardrobeConsumer implements Consumer {
    /**
     * One shared instance is enough because the class holds no state.
     */
    private static final AddedToWardrobeConsumer instance = new AddedToWardrobeConsumer();

    private AddedToWardrobeConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment.onAddedToWardrobe((Void) obj);
    }
}
