/*
 * Plain holder for popup title and text, button labels, the ok URL and an int showTime, with no
 * logic.
 */
package com.zennevel.fittingroom.data.internal.model.update;

public class PopupInfo {

    public String title;
    public String text;
    public String android_ok_url;
    public String button_ok_title;
    public String button_cancel_title;

    public int showTime;
}
