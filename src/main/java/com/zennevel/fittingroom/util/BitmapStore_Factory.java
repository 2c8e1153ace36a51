/*
 * Dagger Factory for BitmapStore. create() always returns one shared factory, and its get() builds
 * a new BitmapStore on every call.
 */
package com.zennevel.fittingroom.util;

import dagger.internal.Factory;

public final class BitmapStore_Factory implements Factory<BitmapStore> {
    private static final BitmapStore_Factory INSTANCE = new BitmapStore_Factory();

    @Override
    public BitmapStore get() {
        return new BitmapStore();
    }

    public static Factory<BitmapStore> create() {
        return INSTANCE;
    }
}
