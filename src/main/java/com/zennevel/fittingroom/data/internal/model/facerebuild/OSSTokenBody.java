/*
 * Request body for a storage token; the constructor replaces the default bucket.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

public class OSSTokenBody {


    String location = "oss";
    String bucket = "example-data";

    public OSSTokenBody(String bucket) {
        this.bucket = bucket;
    }
}
