/*
 * Dagger factory whose create() always returns the same factory instance, while get() builds a new
 * ImageUrlResolver on every call.
 */
package com.zennevel.base.image;

import dagger.internal.Factory;

public final class ImageUrlResolverFactory implements Factory<ImageUrlResolver> {
  private static final ImageUrlResolverFactory INSTANCE = new ImageUrlResolverFactory();

  @Override
  public ImageUrlResolver get() {
    return newInstance();
  }

  public ImageUrlResolver newInstance() {
    return new ImageUrlResolver();
  }

  public static ImageUrlResolverFactory create() {
    return INSTANCE;
  }
}
