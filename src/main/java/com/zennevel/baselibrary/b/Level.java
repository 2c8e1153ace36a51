/*
 * Wraps one int fixed at construction; AlipayLauncher posts it after a "9000" payment status.
 */
package com.zennevel.baselibrary.b;

public class Level {
    private int value;

    public Level(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
