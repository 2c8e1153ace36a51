/*
 * Lets a wardrobe page enter or leave edit mode and delete its selection.
 */
package com.zennevel.fittingroom.ui.wardrobe;

public interface WardrobeOperator {
    void edit();
    void cancelEdit();
    void delete();
}
