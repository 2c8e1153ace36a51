package com.zennevel.baselibrary.c;

/**
 * 跟踪字段信息
 */
public class TrackingInfo {
    /**
     * 跟踪事件名
     */
    public String trackEvent;
    /**
     * 跟踪字段
     */
    public TrackingFields trackDict;
}
