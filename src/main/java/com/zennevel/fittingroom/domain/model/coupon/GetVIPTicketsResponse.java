/*
 * Lists membership tickets, each with an id, a default flag, a current and an original price, a
 * length in days and a description.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The membership tickets the user can buy.
 */
public class GetVIPTicketsResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * default is a Java keyword, so Gson maps the JSON key "default" onto defaultX.
         */
        @SerializedName("default")
        private int defaultX;
        /**
         * price and origin_price are separate doubles; nothing here relates them.
         */
        private double price;
        private double origin_price;
        private int days;
        private String description;

        public int getId() {
            return id;
        }

        public int getDefaultX() {
            return defaultX;
        }

        public double getPrice() {
            return price;
        }

        public double getOrigin_price() {
            return origin_price;
        }

        public int getDays() {
            return days;
        }

        public String getDescription() {
            return description;
        }
    }
}
