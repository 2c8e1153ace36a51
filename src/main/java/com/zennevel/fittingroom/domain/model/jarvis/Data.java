/*
 * Generic wrapper that exposes a payload of any type under one field named data.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class Data<T> {

    public T data;
}
