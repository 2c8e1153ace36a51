/*
 * Carries one int id; the decorId argument goes into the public, mutable collocationId field.
 */
package com.zennevel.fittingroom.event;

public class OnCollocationBodyDecorChangeEvent {

    public int collocationId;

    public OnCollocationBodyDecorChangeEvent(int decorId) {
        this.collocationId = decorId;
    }
}
