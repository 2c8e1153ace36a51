/*
 * Stateless factory shared through the static INSTANCE; each get or provideInstance call builds a
 * new ExpiringCache with the default capacity.
 */
package com.zennevel.fittingroom.data;

import dagger.internal.Factory;

public final class ExpiringCacheFactory implements Factory {
  private static final ExpiringCacheFactory INSTANCE = new ExpiringCacheFactory();

  @Override
  public Object get() {
    return provideInstance();
  }

  public ExpiringCache provideInstance() {
    return new ExpiringCache();
  }

  public static ExpiringCacheFactory getInstance() {
    return INSTANCE;
  }
}
