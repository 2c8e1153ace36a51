/*
 * Serializable shipment record with status, code, shipper and traces; Order treats a null or empty
 * traces list as having no logistics.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogistic implements Serializable{
    private static final long serialVersionUID = -1141959252757916348L;

    public int id;
    public int status;
    public long created_time;
    public String code;
    public List<OrderTrace> traces;
    public String shipper;
}
