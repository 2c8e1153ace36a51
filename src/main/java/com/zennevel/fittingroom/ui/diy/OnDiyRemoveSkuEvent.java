package com.zennevel.fittingroom.ui.diy;

/**
 * Posted when a worn item is removed from the DIY outfit; carries that item's sku style id.
 */
public class OnDiyRemoveSkuEvent {
    public Integer targetStyle;

    public OnDiyRemoveSkuEvent(int targetStyle) {
        this.targetStyle = targetStyle;
    }
}
