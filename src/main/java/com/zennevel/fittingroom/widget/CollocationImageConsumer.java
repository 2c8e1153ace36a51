/*
 * Adapts a CollocationItemView to an RxJava Consumer so that each emitted value is shown as its
 * collocation image.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class CollocationImageConsumer implements Consumer {
    private final CollocationItemView view;

    private CollocationImageConsumer(CollocationItemView view) {
        this.view = view;
    }

    static Consumer create(CollocationItemView view) {
        return new CollocationImageConsumer(view);
    }

    @Override
    public void accept(Object value) {
        // Each emitted value must be a Bitmap; anything else fails the cast.
        view.setCollocationImage((Bitmap) value);
    }
}
