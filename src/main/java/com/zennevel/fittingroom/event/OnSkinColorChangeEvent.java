/*
 * Holds no fields; the event type alone is the signal.
 */
package com.zennevel.fittingroom.event;

public class OnSkinColorChangeEvent {
    /**
     * 肤色发生变化，需要更新
     */
}
