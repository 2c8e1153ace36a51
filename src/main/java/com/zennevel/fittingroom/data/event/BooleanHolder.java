package com.zennevel.fittingroom.data.event;

/**
 * Event that tells listeners the user body or the collections changed; flag says whether the
 * change came with new data (true) or only asks for a refresh (false).
 */
public class BooleanHolder {
    public final boolean flag;

    public BooleanHolder() {
        this(false);
    }

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
