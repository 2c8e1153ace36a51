package com.zennevel.fittingroom.ui.index.widget;

/**
 * Where the user is in the recommendation card stack: the adapter position of the top card, how
 * many cards the stack shows, and how many cards it holds.
 */
public class RecommendCardState {

    /**
     * Adapter position of the card on top. The screen advances it once its feedback is sent.
     */
    public static int currentIndex;

    public static int visibleCount = CardConfig.MAX_SHOW_COUNT;

    /**
     * Set by the layout manager from the adapter's item count on every layout.
     */
    public static int totalCount;
}
