/*
 * Carries one untyped public value, which receivers must cast before use.
 */
package com.zennevel.fittingroom.event;

public class OnPushMessageReceiveEvent {

    public Object data1;


    public OnPushMessageReceiveEvent(Object data1) {
        this.data1 = data1;

    }

}
