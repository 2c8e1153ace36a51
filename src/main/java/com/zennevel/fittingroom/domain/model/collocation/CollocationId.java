/*
 * Wraps a single collocation id as a mutable int field.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class CollocationId {

    public int id;

}
