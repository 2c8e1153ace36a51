/*
 * Record of an id, its online_time kept as plain text, and an ordered list of collocation ids.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.util.List;

public class Top3History {

    /**
     * id : 1
     * collocation_ids : [30,29,28]
     * online_time : 2016-07-22
     */

    public int id;
    public String online_time;
    public List<Integer> collocation_ids;
}
