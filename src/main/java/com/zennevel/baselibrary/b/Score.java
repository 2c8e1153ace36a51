/*
 * Wraps one int, set at construction and read with getValue.
 */
package com.zennevel.baselibrary.b;

public class Score {
    private int value;

    public Score(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
