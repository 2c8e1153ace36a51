/*
 * Dagger factory whose single shared instance, returned by create(), builds a new OutfitDetail on
 * every get().
 */
package com.zennevel.fittingroom.domain.model.fitout;

import dagger.internal.Factory;

public final class OutfitDetail_Factory implements Factory<OutfitDetail> {
  private static final OutfitDetail_Factory INSTANCE = new OutfitDetail_Factory();

  @Override
  public OutfitDetail get() {
    return new OutfitDetail();
  }

  public static OutfitDetail_Factory create() {
    return INSTANCE;
  }
}
