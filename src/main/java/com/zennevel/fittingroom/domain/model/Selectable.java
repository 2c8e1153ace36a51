/*
 * Contract for items that keep a selected flag and expose a string of data.
 */
package com.zennevel.fittingroom.domain.model;

public interface Selectable {
    boolean isSelected();

    void selected(boolean selected);

    String getData();
}
