/*
 * Share payload that extends TrackingInfo and pairs a type string with a ShareDict.
 */
package com.zennevel.fittingroom.model;

import android.support.annotation.StringDef;

import com.zennevel.baselibrary.c.TrackingInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShareModel extends TrackingInfo {

    /**
     * With SOURCE retention, only lint checks that type is LINK or IMAGE; nothing at runtime stops
     * other strings from being assigned.
     */
    @StringDef({LINK, IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    public static final String LINK = "link";
    public static final String IMAGE = "image";

    @ShareType
    public String type;
    public ShareDict shareDict;

}
