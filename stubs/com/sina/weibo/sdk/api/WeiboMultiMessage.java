/*
 * Stand-in for the Weibo SDK's share message, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.sina.weibo.sdk.api;

/** A Weibo share: its text and its picture, either may be missing. */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
