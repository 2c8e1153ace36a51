/*
 * Generic wrapper that exposes a payload of any type under one field named result.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class Result<T> {
    public T result;
}
