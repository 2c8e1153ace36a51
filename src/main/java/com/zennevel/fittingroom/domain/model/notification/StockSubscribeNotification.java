/*
 * Builds a stock subscription request that adds or removes the given ids.
 */
package com.zennevel.fittingroom.domain.model.notification;

public class StockSubscribeNotification extends BaseSubscribeNotification {
    public StockSubscribeNotification(Integer[] obj_ids, boolean add){
        this.obj_ids = obj_ids;
        // true gives "add" and false gives "del"; msg_type is always 1 for this request.
        action = add ? "add" : "del";
        msg_type = 1;
    }
}
