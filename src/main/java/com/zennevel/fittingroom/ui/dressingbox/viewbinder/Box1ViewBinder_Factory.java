/*
 * Dagger factory that builds a new Box1ViewBinder on each get(), taking the Context from its
 * provider at that call.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Box1ViewBinder_Factory implements Factory<Box1ViewBinder> {
  private final Provider<Context> contextProvider;

  public Box1ViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Box1ViewBinder get() {
    return new Box1ViewBinder(contextProvider.get());
  }

  public static Box1ViewBinder_Factory create(Provider<Context> contextProvider) {
    return new Box1ViewBinder_Factory(contextProvider);
  }
}
