/*
 * Holds an int id and two strings, thumbnail and raw, all set by the single constructor.
 */
package com.zennevel.fittingroom.model;

public class LocalFaceMaterial {

    public int id;
    public String thumbnail;
    public String raw;

    public LocalFaceMaterial(int id, String thumbnail, String raw) {
        this.id = id;
        this.thumbnail = thumbnail;
        this.raw = raw;
    }
}
