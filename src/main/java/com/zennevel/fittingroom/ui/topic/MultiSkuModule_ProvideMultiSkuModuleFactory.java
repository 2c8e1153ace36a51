/*
 * Dagger factory for MultiSkuModule's View binding. Each get call asks the module again and,
 * because the provides method is not marked @Nullable, throws NullPointerException if the module
 * returns null.
 */
package com.zennevel.fittingroom.ui.topic;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiSkuModule_ProvideMultiSkuModuleFactory implements Factory<View> {
  private final MultiSkuModule module;

  public MultiSkuModule_ProvideMultiSkuModuleFactory(MultiSkuModule module) {
    // This assert is checked only when assertions are enabled; otherwise a null module fails at
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideMultiSkuModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(MultiSkuModule module) {
    return new MultiSkuModule_ProvideMultiSkuModuleFactory(module);
  }
}
