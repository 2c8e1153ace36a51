/*
 * Scope annotation: a component marked with it keeps one instance of each binding carrying it, and
 * RUNTIME retention keeps it visible to reflection.
 */
package com.zennevel.fittingroom.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {}
