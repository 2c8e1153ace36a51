/*
 * Takes a bitmap from an RxJava stream and hands it, with the CollocationBindConsumer captured at
 * creation, to CollocationBindConsumer.applyBitmap, which shows it in that consumer's view holder.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class BitmapReadyConsumer implements Consumer {
    private final CollocationBindConsumer bindConsumer;

    private BitmapReadyConsumer(CollocationBindConsumer collocationBindConsumer) {
        this.bindConsumer = collocationBindConsumer;
    }

    public static Consumer lambdaFactory$(CollocationBindConsumer collocationBindConsumer) {
        return new BitmapReadyConsumer(collocationBindConsumer);
    }

    @Override
    public void accept(Object obj) throws Exception {
        CollocationBindConsumer.applyBitmap(this.bindConsumer, (Bitmap) obj);
    }
}
