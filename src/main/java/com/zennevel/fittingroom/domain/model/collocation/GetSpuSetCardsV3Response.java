/*
 * Describes a response that lists cards tied to SPU sets, together with a total count. Each
 * DataBean card has its own fields, an embedded SpuInfoBean for one SPU, and related SPUs grouped
 * by category in RelatedSpusBean. The SpusBean entries inside RelatedSpusBean carry the same
 * eleven fields as SpuInfoBean. Every class here is a plain mutable bean with no constructor, so
 * numbers start at 0 and references at null until set, and every getter returns the stored
 * reference directly.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class GetSpuSetCardsV3Response {
    /**
     * total is stored apart from data, so it need not equal data.size(). Nothing in this class
     * compares the two, so use total for counts and data for the entries actually held.
     */
    private int total;
    /**
     * Null unless set, so callers should check it before iterating over the cards.
     */
    private List<DataBean> data;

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

    /**
     * One card in the response. It names its SPU set, collocation and SPU by id, and it also
     * carries display text, an image and related items. The ids are plain ints, and nothing checks
     * that they refer to anything.
     */
    public static class DataBean {

        /**
         * A plain int. The code assigns no meaning to any value, so any branching on the card type
         * happens in the callers.
         */
        private int card_type;
        private int collocation_id;
        /**
         * create_time and update_time are kept as raw strings with no parsing or format check.
         * Sorting or comparing them as text only works if their format orders correctly as
         * strings.
         */
        private String create_time;
        private String description;
        private int id;
        private String image_url;
        /**
         * is_activated and is_valid are ints rather than booleans, and no set of allowed values is
         * enforced.
         */
        private int is_activated;
        private int is_valid;
        /**
         * Stored as given. Nothing here sorts data by this value, so any ordering by it has to be
         * done by the caller.
         */
        private int order;
        /**
         * related_collocation_ids, related_spu_ids and related_spus are independent.
         * related_spu_ids holds bare ids while related_spus holds full entries grouped by
         * category, and nothing keeps the two consistent.
         */
        private List<Integer> related_collocation_ids;
        private List<Integer> related_spu_ids;
        private List<RelatedSpusBean> related_spus;
        /**
         * spu_id sits next to spu_info, which has its own id field. Nothing checks that the two
         * values match.
         */
        private int spu_id;
        /**
         * Null when the card has no embedded SPU details, so check it before reading fields from
         * it.
         */
        private SpuInfoBean spu_info;
        private int spu_set_id;
        private String title;
        private String update_time;

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public int getCollocation_id() {
            return collocation_id;
        }

        public void setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getIs_activated() {
            return is_activated;
        }

        public void setIs_activated(int is_activated) {
            this.is_activated = is_activated;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public SpuInfoBean getSpu_info() {
            return spu_info;
        }

        public void setSpu_info(SpuInfoBean spu_info) {
            this.spu_info = spu_info;
        }

        public int getSpu_set_id() {
            return spu_set_id;
        }

        public void setSpu_set_id(int spu_set_id) {
            this.spu_set_id = spu_set_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public List<Integer> getRelated_collocation_ids() {
            return related_collocation_ids;
        }

        /**
         * The setters for the three list fields store the reference as given. Later changes the
         * caller makes to that list show through here.
         */
        public void setRelated_collocation_ids(List<Integer> related_collocation_ids) {
            this.related_collocation_ids = related_collocation_ids;
        }

        public List<Integer> getRelated_spu_ids() {
            return related_spu_ids;
        }

        public void setRelated_spu_ids(List<Integer> related_spu_ids) {
            this.related_spu_ids = related_spu_ids;
        }

        public List<RelatedSpusBean> getRelated_spus() {
            return related_spus;
        }

        public void setRelated_spus(List<RelatedSpusBean> related_spus) {
            this.related_spus = related_spus;
        }

        /**
         * Full details for the one SPU embedded in a card. Its fields are the same as SpusBean's,
         * but it is a separate type, so an instance of one cannot be passed where the other is
         * expected.
         */
        public static class SpuInfoBean {
            private String brand_name;
            private String category_name;
            private int exclusive_for_vip;
            private String first_image_url;
            /**
             * haoda_price and sale_price are both ints. The code states no unit for either, so do
             * not mix them with display_price-style double fields without knowing the scale.
             */
            private int haoda_price;
            /**
             * An int status. The code defines no meaning for any value.
             */
            private int haoda_status;
            private int id;
            private int medel_position;
            private String sale_code;
            private int sale_price;
            private String title;

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            // Always reports 0, whatever value was stored.
            public int getExclusive_for_vip() {
                return 0;
            }

            public void setExclusive_for_vip(int exclusive_for_vip) {
                this.exclusive_for_vip = exclusive_for_vip;
            }

            public String getFirst_image_url() {
                return first_image_url;
            }

            public void setFirst_image_url(String first_image_url) {
                this.first_image_url = first_image_url;
            }

            public int getHaoda_price() {
                return haoda_price;
            }

            public void setHaoda_price(int haoda_price) {
                this.haoda_price = haoda_price;
            }

            public int getHaoda_status() {
                return haoda_status;
            }

            public void setHaoda_status(int haoda_status) {
                this.haoda_status = haoda_status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMedel_position() {
                return medel_position;
            }

            public void setMedel_position(int medel_position) {
                this.medel_position = medel_position;
            }

            public String getSale_code() {
                return sale_code;
            }

            public void setSale_code(String sale_code) {
                this.sale_code = sale_code;
            }

            public int getSale_price() {
                return sale_price;
            }

            public void setSale_price(int sale_price) {
                this.sale_price = sale_price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Pairs a category string with the SPUs listed under it, and a card can hold several of
         * these. Nothing checks that the category strings within one card are distinct, so two
         * groups may share a category.
         */
        public static class RelatedSpusBean {

            private String category;
            /**
             * Null unless set. Each element is a SpusBean with the same fields as the card's
             * SpuInfoBean.
             */
            private List<SpusBean> spus;

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public List<SpusBean> getSpus() {
                return spus;
            }

            public void setSpus(List<SpusBean> spus) {
                this.spus = spus;
            }

            /**
             * One related SPU within a category group. It mirrors SpuInfoBean field for field, but
             * converting between the two types has to copy each field by hand.
             */
            public static class SpusBean {

                private String brand_name;
                private String category_name;
                private int exclusive_for_vip;
                private String first_image_url;
                private int haoda_price;
                private int haoda_status;
                private int id;
                private int medel_position;
                private String sale_code;
                private int sale_price;
                private String title;

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public String getCategory_name() {
                    return category_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                // Always reports 0, whatever value was stored.
                public int getExclusive_for_vip() {
                    return 0;
                }

                public void setExclusive_for_vip(int exclusive_for_vip) {
                    this.exclusive_for_vip = exclusive_for_vip;
                }

                public String getFirst_image_url() {
                    return first_image_url;
                }

                public void setFirst_image_url(String first_image_url) {
                    this.first_image_url = first_image_url;
                }

                public int getHaoda_price() {
                    return haoda_price;
                }

                public void setHaoda_price(int haoda_price) {
                    this.haoda_price = haoda_price;
                }

                public int getHaoda_status() {
                    return haoda_status;
                }

                public void setHaoda_status(int haoda_status) {
                    this.haoda_status = haoda_status;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getMedel_position() {
                    return medel_position;
                }

                public void setMedel_position(int medel_position) {
                    this.medel_position = medel_position;
                }

                public String getSale_code() {
                    return sale_code;
                }

                public void setSale_code(String sale_code) {
                    this.sale_code = sale_code;
                }

                public int getSale_price() {
                    return sale_price;
                }

                public void setSale_price(int sale_price) {
                    this.sale_price = sale_price;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

}
