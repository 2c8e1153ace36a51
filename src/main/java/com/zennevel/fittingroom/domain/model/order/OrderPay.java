/*
 * Serializable payment record with an integer amount and type, a channel and channel number, a
 * user id and a creation time.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class OrderPay implements Serializable{
    private static final long serialVersionUID = 8794000259810799081L;
    public int id;
    public int amount;
    public int type;
    public int user_id;
    public String channel;
    public String channel_number;
    public long created_time;
}
