/*
 * Builds the rows of a list of items grouped by the day they were last accessed. Each row is
 * either a header for a day (isHead) or a body wrapping a NewSpu. group appends server results to
 * an existing list and inserts a header whenever the calendar day changes. getItemType and
 * getSpanSize let a multi-type list tell headers from bodies. isOutdated flags entries more than
 * 90 days older than a cached today.
 */
package com.zennevel.fittingroom.data.internal.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Footprint implements MultiItemEntity, Serializable {
    public static final int HEAD = 1;
    public static final int BODY = 2;
    private static final long serialVersionUID = 8047487469579116413L;
    /**
     * Set on the first isOutdated call and reused for the life of the process, so every age check
     * measures from that one fixed instant.
     */
    private static Date sDate;
    public int spuId;
    public Date lastAccessTime;
    @Expose
    public boolean isHead;
    @Expose
    public NewSpu spu;

    public Footprint(int spuId, Date lastAccessTime) {
        this.spuId = spuId;
        this.lastAccessTime = lastAccessTime;
    }

    public Footprint(int spuId) {
        this.spuId = spuId;
        this.lastAccessTime = new Date();
    }

    /**
     * Body row: lastAccessTime stays null and isHead false, and group reads the day from the
     * NewSpu instead.
     */
    public Footprint(NewSpu spu) {
        this.spu = spu;
        this.spuId = spu.id;
    }

    public Footprint() {
        this.isHead = true;
    }

    /**
     * Resumes from the last header already in data, so a later page does not repeat that day's
     * header. Example: data ends with a Monday header and results are Monday, Monday, Sunday; the
     * appended rows are body, body, Sunday header, body. An item with a null access time never
     * matches, so each one gets its own header.
     */
    public static void group(List<Footprint> data, List<NewSpu> result) {
        //按照时间分组
        Date lastTag = getLastTag(data);
        for (NewSpu footprint : result) {
            if (!isSameDate(footprint.lastAccessTime, lastTag)) {
                Footprint tag = new Footprint();
                tag.lastAccessTime = footprint.lastAccessTime;
                lastTag = tag.lastAccessTime;
                data.add(tag);
            }
            data.add(new Footprint(footprint));
        }
    }

    /**
     * Returns null when data is empty or has no header, so the first result then always opens a
     * new group.
     */
    private static Date getLastTag(List<Footprint> data) {
        Date lastTag = null;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).isHead) {
                lastTag = data.get(i).lastAccessTime;
                break;
            }
        }
        return lastTag;
    }

    private static boolean dateContains(List<Date> dateList, Date date) {
        boolean contains = false;
        for (Date item : dateList) {
            if (isSameDate(item, date)) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    private static boolean isToday(Date date) {
        return isSameDate(date, new Date());
    }

    /**
     * Whole days truncated toward zero: 36 hours gives 1 and 23 hours gives 0. The result is
     * negative when date1 is later.
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
        return days;
    }

    private static boolean isYesterDay(Date date) {
        boolean yesterDay = false;
        if (date != null) {

            Calendar c1 = Calendar.getInstance();
            c1.setTime(date);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(new Date());

            if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                    c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH) - 1) {
                yesterDay = true;
            }

        }
        return yesterDay;
    }

    /**
     * Ignores time of day and uses the default time zone; either date null gives false.
     */
    private static boolean isSameDate(Date date1, Date date2) {
        boolean isSameDate = false;
        if (date2 != null && date1 != null) {

            Calendar c1 = Calendar.getInstance();
            c1.setTime(date1);

            Calendar c2 = Calendar.getInstance();
            c2.setTime(date2);

            isSameDate = c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                    c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                    c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);


        }
        return isSameDate;
    }

    /**
     * A null lastAccessTime fails both day checks and yields an empty string.
     */
    public String getDisplayDate() {
        return isToday(lastAccessTime) ? "今天" : isYesterDay(lastAccessTime) ? "昨天" :
                lastAccessTime == null ? "" : new SimpleDateFormat("MM月dd日").format(lastAccessTime);
    }


    /**
     * Only spuId counts, so all headers, whose spuId is 0, equal each other.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Footprint) {
            Footprint other = (Footprint) o;
            return spuId == other.spuId;
        } else {
            return false;
        }
    }

    @Override
    public int getItemType() {
        return isHead ? HEAD : BODY;
    }

    public int getSpanSize() {
        return isHead ? 2 : 1;
    }

    private Date getToday() {
        if (sDate == null) {
            sDate = new Date();
        }
        return sDate;
    }

    /**
     * Exactly 90 days is not outdated and 91 is; lastAccessTime must be non-null.
     */
    public boolean isOutdated() {
        return differentDaysByMillisecond(lastAccessTime, getToday()) > 90;
    }
}
