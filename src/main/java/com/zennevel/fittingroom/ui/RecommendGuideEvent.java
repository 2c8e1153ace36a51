package com.zennevel.fittingroom.ui;

/**
 * Posted when the recommendation result asks to see the choosing guide again; the choosing screen
 * shows its guide on receipt. It carries no data.
 */
public class RecommendGuideEvent {
}
