/*
 * Groups a Recommend and a BodyRecommend under one object.
 */
package com.zennevel.fittingroom.model;

public class Survey {

    public Recommend recommend;
    public BodyRecommend body_recommend;
}
