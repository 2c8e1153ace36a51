/*
 * Scope annotation: a component that declares it keeps a single instance of each binding marked
 * with it.
 */
package com.zennevel.baselibrary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Scoped {
}
