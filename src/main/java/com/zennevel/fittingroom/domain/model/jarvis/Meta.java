/*
 * Wraps a MetaInfo under the field data, matching the JSON shape shown below.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class Meta {

    /**
     * data : {"words":["情人节","25岁","烧脑剧","美美","气质淑女","都市丽人"]}
     */

    public MetaInfo data;

}
