/*
 * Holds a list of suggested words as plain strings.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.util.List;

public class MetaInfo {

    /**
     * words : ["情人节","25岁","烧脑剧","美美","气质淑女","都市丽人"]
     */

    public List<String> words;

}
