/*
 * Data holder with a list of url strings and an int version.
 */
package com.zennevel.fittingroom.model;

import java.util.List;

public class BodyRecommend {

    public List<String> url;
    public int version;
}
