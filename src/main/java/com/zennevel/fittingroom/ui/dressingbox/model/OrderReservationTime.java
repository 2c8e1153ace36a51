/*
 * Holds a reservation's start and end hour and formats the range for display.
 */
package com.zennevel.fittingroom.ui.dressingbox.model;

public class OrderReservationTime {
    public int start_hour;
    public int end_hour;

    public OrderReservationTime(int start_hour, int end_hour){
        this.start_hour=start_hour;
        this.end_hour=end_hour;
    }
    /**
     * Both hours are zero-padded, and a space follows each colon; for example, 9 and 18 give "09:
     * 00-18: 00".
     */
    public String getStartEndTimeString(){
        return String.format("%02d: 00-%02d: 00",start_hour,end_hour);
    }

    public int getStart_hour(){
        return start_hour;
    }

}
