/*
 * Holds a face_version number and the two strings h5host and h5host_dev, with no logic.
 */
package com.zennevel.fittingroom.data.internal.model.update;

public class MedelVersion {

    public int face_version;

    public String h5host;
    public String h5host_dev;

}
