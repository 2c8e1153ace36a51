/*
 * Keeps the four kinds of home page items in lists keyed "1" to "4" in the data. Kinds 1 to 3 are
 * handed out inside wrapper objects that implement HomeHot2ItemInter and give a fixed show type,
 * so each kind can sit as one row beside the items of GetHotSpuSetsResponse, which implement the
 * same interface. Kind 4 is returned as a plain list.
 */
package com.zennevel.fittingroom.domain.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The home page items, by the kind of item: 1 the banners, 2 the market entries, 3 the
 * collocation groups and 4 the cards. The list wrappers let each kind stand as one row of a list.
 */
public class GetHomePageItemsResponse implements Serializable {
    @SerializedName("1")
    private List<_1Bean> _$1;
    @SerializedName("2")
    private List<_2Bean> _$2;
    @SerializedName("3")
    private List<_3Bean> _$3;
    @SerializedName("4")
    private List<_4Bean> _$4;

    /**
     * Builds a new wrapper on each call around the same list, not a copy; state kept in one
     * wrapper is not seen by the next.
     */
    public _1BeanList get_$1BeanList() {
        return new _1BeanList(_$1);
    }

    public _2BeanList get_$2BeanList() {
        return new _2BeanList(_$2);
    }

    public _3BeanList get_$3BeanList() {
        return new _3BeanList(_$3);
    }

    /**
     * Unlike kinds 1 to 3, returned unwrapped, so it has no show type of its own.
     */
    public List<_4Bean> get_$4() {
        return _$4;
    }

    public static class _1BeanList implements HomeHot2ItemInter, Serializable {
        private List<_1Bean> _$1List;

        public _1BeanList(List<_1Bean> list) {
            this._$1List = list;
        }

        public List<_1Bean> get_$1List() {
            return _$1List;
        }

        /**
         * A fixed constant, unlike GetHotSpuSetsResponse.DataBean, which returns the show_type
         * from its data; 10031, 10032 and 10033 keep the three wrappers apart.
         */
        @Override
        public int getShow_type() {
            return 10031;
        }
    }

    public static class _2BeanList implements HomeHot2ItemInter, Serializable {
        private List<_2Bean> _$2List;

        public _2BeanList(List<_2Bean> list) {
            this._$2List = list;
        }

        public List<_2Bean> get_$2List() {
            return _$2List;
        }

        @Override
        public int getShow_type() {
            return 10032;
        }
    }

    public static class _3BeanList implements HomeHot2ItemInter, Serializable {
        private List<_3Bean> _$3List;
        /**
         * Starts false; because get_$3BeanList makes a fresh wrapper every time, a value set here
         * lasts only as long as this wrapper is kept.
         */
        private boolean medelNotInit;

        public _3BeanList(List<_3Bean> list) {
            this._$3List = list;
        }

        public List<_3Bean> get_$3List() {
            return _$3List;
        }

        @Override
        public int getShow_type() {
            return 10033;
        }

        public boolean isMedelNotInit() {
            return medelNotInit;
        }

        public void setMedelNotInit(boolean medelNotInit) {
            this.medelNotInit = medelNotInit;
        }
    }

    public static class _1Bean implements Serializable {
        private int id;
        private String title;
        private String cover_image_url;
        private String haoda_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image_url() {
            return cover_image_url;
        }

        public String getHaoda_url() {
            return haoda_url;
        }
    }

    public static class _2Bean implements Serializable {
        private int id;
        private String title;
        private String cover_image_url;
        private String haoda_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image_url() {
            return cover_image_url;
        }

        public String getHaoda_url() {
            return haoda_url;
        }
    }

    public static class _3Bean implements Serializable {
        /**
         * Each group carries only reference ids; the referenced objects are not part of this
         * response.
         */
        private List<ReferencesBeanXX> references;

        public List<ReferencesBeanXX> getReferences() {
            return references;
        }

        public static class ReferencesBeanXX implements Serializable {
            private int reference_id;

            public int getReference_id() {
                return reference_id;
            }
        }
    }

    public static class _4Bean implements Serializable {
        private int id;
        private String title;
        private String cover_image_url;
        private String haoda_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image_url() {
            return cover_image_url;
        }

        public String getHaoda_url() {
            return haoda_url;
        }
    }
}
