/*
 * Stand-in for the item-type contract of the com.chad.library adapter library, which no registry
 * serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.chad.library.adapter.base.entity;

/** An adapter item that tells which of the adapter's layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
