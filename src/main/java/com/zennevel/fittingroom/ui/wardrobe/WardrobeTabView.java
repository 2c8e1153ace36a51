package com.zennevel.fittingroom.ui.wardrobe;

/**
 * A page of the wardrobe that the host's edit button drives: every page enters and leaves edit
 * mode together, and the shown page deletes what is selected in it.
 */
public interface WardrobeTabView {
    void enterEditMode();

    void exitEditMode();

    void deleteSelected();
}
