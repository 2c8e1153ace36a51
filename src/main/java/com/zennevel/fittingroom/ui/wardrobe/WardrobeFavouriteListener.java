package com.zennevel.fittingroom.ui.wardrobe;

/**
 * Callbacks of the favourite collocations grid: a text it reports, and a tapped collocation. The
 * grid holds no user-made collocations, so their callback does nothing.
 */
public interface WardrobeFavouriteListener extends OnWardrobeCollocationItemClickListener {
    void onTextChanged(String text);

    void onCollocationClicked(int collocationId);

    @Override
    default void onUserCollocationClick(String curSkuIds) {
    }
}
