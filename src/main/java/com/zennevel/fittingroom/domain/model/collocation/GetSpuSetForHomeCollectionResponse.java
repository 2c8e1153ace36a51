/*
 * Describes an SPU set as shown in a home collection: several image URLs, a title, a description,
 * two publish-time strings, a collection flag, a display type, labels and set types. Four fields
 * (collocation_cards, free_cards, related_spu_sets and spu_cards) are typed Object, so their
 * contents are kept untyped and callers must check the runtime type and cast before use. The other
 * fields default to 0 or null until set.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class GetSpuSetForHomeCollectionResponse {
    private String app_cover_image_url;
    /**
     * When Gson fills an Object field, it produces generic structures: maps for objects, lists for
     * arrays and Double for numbers. Code reading this value must expect those types, not card
     * classes.
     */
    private Object collocation_cards;
    private String cover_image_url;
    private String description;
    private String detail_image_url;
    private Object free_cards;
    private int id;
    /**
     * An int, not a boolean. No meaning for particular values is enforced here.
     */
    private int is_collected;
    /**
     * publish_time and str_publish_time are two independent strings. The class does not derive one
     * from the other or keep them in step.
     */
    private String publish_time;
    private Object related_spu_sets;
    private String share_cover_image_url;
    /**
     * A plain int with no defined values in this class. Any layout choice based on it happens in
     * the callers.
     */
    private int show_type;
    private Object spu_cards;
    private String str_publish_time;
    private String title;
    /**
     * labels holds strings and set_types holds ints. The two lists are unrelated by index, and
     * either one may be null.
     */
    private List<String> labels;
    private List<Integer> set_types;


    public String getApp_cover_image_url() {
        return app_cover_image_url;
    }

    public void setApp_cover_image_url(String app_cover_image_url) {
        this.app_cover_image_url = app_cover_image_url;
    }

    public Object getCollocation_cards() {
        return collocation_cards;
    }

    public void setCollocation_cards(Object collocation_cards) {
        this.collocation_cards = collocation_cards;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail_image_url() {
        return detail_image_url;
    }

    public void setDetail_image_url(String detail_image_url) {
        this.detail_image_url = detail_image_url;
    }

    public Object getFree_cards() {
        return free_cards;
    }

    public void setFree_cards(Object free_cards) {
        this.free_cards = free_cards;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public Object getRelated_spu_sets() {
        return related_spu_sets;
    }

    public void setRelated_spu_sets(Object related_spu_sets) {
        this.related_spu_sets = related_spu_sets;
    }

    public String getShare_cover_image_url() {
        return share_cover_image_url;
    }

    public void setShare_cover_image_url(String share_cover_image_url) {
        this.share_cover_image_url = share_cover_image_url;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public Object getSpu_cards() {
        return spu_cards;
    }

    public void setSpu_cards(Object spu_cards) {
        this.spu_cards = spu_cards;
    }

    public String getStr_publish_time() {
        return str_publish_time;
    }

    public void setStr_publish_time(String str_publish_time) {
        this.str_publish_time = str_publish_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<Integer> getSet_types() {
        return set_types;
    }

    public void setSet_types(List<Integer> set_types) {
        this.set_types = set_types;
    }
}
