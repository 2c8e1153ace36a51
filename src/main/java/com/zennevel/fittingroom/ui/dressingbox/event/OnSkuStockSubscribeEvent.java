/*
 * Mutable event that describes a stock-subscription change for a sku/spu pair; each setter returns
 * this, so changes can be chained after construction.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

public class OnSkuStockSubscribeEvent {
    /**
     * Public sentinel constant, kept apart from the -1 defaults that the fields start with.
     */
    public static final int NOT_SKUID = -500;

    /**
     * The -1 initializers never survive construction, because the only constructor assigns every
     * field.
     */
    int skuid = -1;
    int spuid = -1;
    boolean subscribe;

    public OnSkuStockSubscribeEvent(int skuid, int spuid, boolean subscribe) {
        this.skuid = skuid;
        this.spuid = spuid;
        this.subscribe = subscribe;
    }

    public int getSkuid() {
        return skuid;
    }

    public OnSkuStockSubscribeEvent setSkuid(int skuid) {
        this.skuid = skuid;
        return this;
    }

    public int getSpuid() {
        return spuid;
    }

    public OnSkuStockSubscribeEvent setSpuid(int spuid) {
        this.spuid = spuid;
        return this;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public OnSkuStockSubscribeEvent setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
        return this;
    }
}
