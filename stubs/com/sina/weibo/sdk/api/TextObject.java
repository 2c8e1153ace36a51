/*
 * Stand-in for the Weibo SDK's text object, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.sina.weibo.sdk.api;

/** The text of a Weibo share. */
public class TextObject {
    public String text;
    public String title;
    public String actionUrl;
}
