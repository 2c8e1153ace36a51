/*
 * Holds one page of collocations: a total from the response and a data list of DataBean entries.
 * Each entry gives a collocation id, a collected flag, an item context string and a spu id. All
 * fields are private and reached through passthrough accessors, with toString listing every value.
 */
package com.zennevel.fittingroom.domain.model.home;

import java.util.List;

public class GetMedelCollocationsResponse {

    /**
     * Kept as received; nothing here checks it against the size of data.
     */
    private int total;
    private List<DataBean> data;

    public GetMedelCollocationsResponse() {
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetMedelCollocationsResponse{" +
                "total=" + total +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        private int collocation_id;
        private int is_collected;
        private String item_ctx;
        /**
         * A String here, while Collocation in GetHomePageCollocationsResponse types spu_id as int,
         * so values from the two responses need converting before they are compared.
         */
        private String spu_id;

        public DataBean() {
        }

        public int getCollocation_id() {
            return collocation_id;
        }

        public void setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public String getItem_ctx() {
            return item_ctx;
        }

        public void setItem_ctx(String item_ctx) {
            this.item_ctx = item_ctx;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "collocation_id=" + collocation_id +
                    ", is_collected=" + is_collected +
                    ", item_ctx='" + item_ctx + '\'' +
                    ", spu_id='" + spu_id + '\'' +
                    '}';
        }
    }
}
