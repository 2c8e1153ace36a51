/*
 * Supplies AliImageSource for injection through one shared factory that holds no state; each get
 * call constructs a new object.
 */
package com.zennevel.fittingroom;

import dagger.internal.Factory;

public final class AliImageSource_Factory implements Factory<AliImageSource> {
  private static final AliImageSource_Factory INSTANCE = new AliImageSource_Factory();

  @Override
  public AliImageSource get() {
    return new AliImageSource();
  }

  public static Factory<AliImageSource> create() {
    return INSTANCE;
  }
}
