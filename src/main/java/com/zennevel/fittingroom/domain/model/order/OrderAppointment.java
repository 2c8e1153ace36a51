/*
 * Serializable appointment with start and end times, a shipper and an address id;
 * Order.getRefundInfo formats it.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class OrderAppointment implements Serializable{
    private static final long serialVersionUID = -4928620549630826877L;
    public long start_time;
    public long end_time;
    public String shipper;
    public int address_id;
}
