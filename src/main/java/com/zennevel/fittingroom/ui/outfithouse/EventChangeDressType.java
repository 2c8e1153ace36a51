/*
 * Event pairing a target style with a change style, both boxed from int constructor arguments.
 * Only the target style has a getter and a setter.
 */
package com.zennevel.fittingroom.ui.outfithouse;

public class EventChangeDressType {
    Integer targetStyle;
    Integer changeStyle;
    EventChangeDressType(int targetStyle, int changeStyle) {
        this.targetStyle = targetStyle;
        this.changeStyle = changeStyle;
    }

    public Integer getTargetStyle() {
        return targetStyle;
    }

    public void setTargetStyle(Integer targetStyle) {
        this.targetStyle = targetStyle;
    }
}
