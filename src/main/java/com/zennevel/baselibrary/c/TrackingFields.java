package com.zennevel.baselibrary.c;

/**
 * 跟踪字段
 */
public class TrackingFields {
    /**
     * 分类
     */
    public String category;
    /**
     * 动作
     */
    public String action;
    /**
     * 标签
     */
    public String label;
    /**
     * 扩展1：
     */
    public String label1;
    /**
     * 扩展2：
     */
    public String label2;
    /**
     * 扩展3：
     */
    public String label3;
    /**
     * 分享渠道
     */
    public String b;
}
