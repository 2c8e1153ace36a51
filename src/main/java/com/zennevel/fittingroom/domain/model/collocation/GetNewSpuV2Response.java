/*
 * Wraps a list of NewSpu entries together with a MetaBean of header-style values. Gson's
 * @SerializedName links the hyphenated JSON keys to the flattened field names in MetaBean; the
 * keys themselves cannot be Java identifiers. The wrapper and MetaBean both implement Serializable
 * so they can go through Java serialization.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetNewSpuV2Response implements Serializable {

    private MetaBean meta;
    private List<NewSpu> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<NewSpu> getData() {
        return data;
    }

    public void setData(List<NewSpu> data) {
        this.data = data;
    }


    /**
     * Each field name drops the hyphens of its key, for example x-hd-session-id becomes
     * xhdsessionid. If a field is renamed, its annotation must stay the same or the key will no
     * longer map to it.
     */
    public static class MetaBean implements Serializable {

        /**
         * A primitive long, so it holds 0 when the key is absent. The code does not state a unit.
         */
        @SerializedName("x-hd-expire-interval")
        private long xhdexpireinterval;
        @SerializedName("x-hd-user-ctx")
        private String xhduserctx;
        @SerializedName("x-hd-session-id")
        private String xhdsessionid;
        /**
         * Held as a String rather than a boolean, so the raw text is kept without being
         * interpreted.
         */
        @SerializedName("x-hd-reset")
        private String xhdreset;

        public long getXhdexpireinterval() {
            return xhdexpireinterval;
        }

        public void setXhdexpireinterval(long xhdexpireinterval) {
            this.xhdexpireinterval = xhdexpireinterval;
        }

        public String getXhdreset() {
            return xhdreset;
        }

        public void setXhdreset(String xhdreset) {
            this.xhdreset = xhdreset;
        }

        public String getXhdsessionid() {
            return xhdsessionid;
        }

        public void setXhdsessionid(String xhdsessionid) {
            this.xhdsessionid = xhdsessionid;
        }

        public String getXhduserctx() {
            return xhduserctx;
        }

        public void setXhduserctx(String xhduserctx) {
            this.xhduserctx = xhduserctx;
        }
    }



}
