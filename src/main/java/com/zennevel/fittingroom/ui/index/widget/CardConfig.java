package com.zennevel.fittingroom.ui.index.widget;

/**
 * Shape of the recommendation card stack: how many cards show at once and how much each card
 * below the top one shrinks and drops.
 */
public class CardConfig {

    /**
     * The number of cards in the stack, set when the stack gets its data.
     */
    public static int MAX_SIZE;

    /**
     * Cards drawn at once, the top one included.
     */
    public static final int MAX_SHOW_COUNT = 3;

    /**
     * Each card below the top one is this much smaller than the card above it.
     */
    public static final float SCALE_GAP = 0.05f;

    /**
     * Each card below the top one sits this many pixels lower than the card above it.
     */
    public static final int TRANS_Y_GAP = 30;
}
