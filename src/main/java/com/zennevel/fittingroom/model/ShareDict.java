/*
 * Holds one ShareObject for each share target plus a global one; a field stays null when no value
 * is set.
 */
package com.zennevel.fittingroom.model;

public class ShareDict {

    public ShareObject global;
    public ShareObject weibo;
    public ShareObject qq;
    public ShareObject qzone;
    public ShareObject weixinTimeline;
    public ShareObject weixinSession;

}
