/*
 * A serializable trace step that holds the station, remark and time of one acceptance, all as
 * strings.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class OrderTrace implements Serializable {

    private static final long serialVersionUID = -3435958008957564027L;
    public String accept_remark;
    public String accept_station;
    public String accept_time;

}
