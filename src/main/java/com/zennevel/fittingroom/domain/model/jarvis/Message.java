/*
 * Serializable notification record with read state, creation time, type and ids, carrying its
 * content in a MessageDetail.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.io.Serializable;

public class Message implements Serializable{
    private static final long serialVersionUID = -9143707665073031906L;

    public boolean is_read;
    public String create_time;
    public String msg_search_id;
    public MessageDetail detail;
    public String customer_id;
    public String msg_type;
    public String id;
}
