/*
 * Data holder with one url string and an int version.
 */
package com.zennevel.fittingroom.model;

public class Recommend {

    public String url;
    public int version;
}
