package com.zennevel.fittingroom.ui.wardrobe;

/**
 * Callbacks of the favourite collocations grid: a text it reports, and a tapped collocation.
 */
public interface WardrobeFavouriteListener {
    void onTextChanged(String text);

    void onCollocationClicked(int collocationId);
}
