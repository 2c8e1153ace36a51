/*
 * Marker interface for views, generic in a type parameter T, that declares no methods.
 */
package com.zennevel.applib;

public interface BaseView<T> {
}
