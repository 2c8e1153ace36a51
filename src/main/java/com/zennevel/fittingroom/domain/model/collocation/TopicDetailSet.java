/*
 * Describes one entry of a topic's detail list: a card type and order position, text and time
 * strings, one NewSpu plus two NewSpu lists, and an array of sub ids. Every field has a getter and
 * a setter that returns this, so an entry can be built in one chained expression. TopicDetailList
 * reads each entry's tag to build its tag list.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

public class TopicDetailSet implements Serializable {
    private static final long serialVersionUID = 8277692621620930473L;
    /**
     * Fields are package-private, so code outside this package reaches them only through the
     * accessors.
     */
    int card_type;
    List<NewSpu> collocation_spus;
    String create_time;
    String description;
    int id;
    int obj_id;
    int order;
    int set_id;
    NewSpu spu;
    List<NewSpu> spus;
    /**
     * The getter and setter hand over the same array object, so edits a caller makes to it also
     * change this entry.
     */
    int[] sub_ids;
    /**
     * Read by TopicDetailList.getTagList, which keeps a null tag as a null element.
     */
    String tag;
    String title;
    String update_time;

    public int getCard_type() {
        return card_type;
    }

    /**
     * Each setter returns the same instance, e.g. new
     * TopicDetailSet().setCard_type(2).setOrder(1).setTag("x").
     */
    public TopicDetailSet setCard_type(int card_type) {
        this.card_type = card_type;
        return this;
    }

    public List<NewSpu> getCollocation_spus() {
        return collocation_spus;
    }

    public TopicDetailSet setCollocation_spus(List<NewSpu> collocation_spus) {
        this.collocation_spus = collocation_spus;
        return this;
    }

    public String getCreate_time() {
        return create_time;
    }

    public TopicDetailSet setCreate_time(String create_time) {
        this.create_time = create_time;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public TopicDetailSet setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getId() {
        return id;
    }

    public TopicDetailSet setId(int id) {
        this.id = id;
        return this;
    }

    public int getObj_id() {
        return obj_id;
    }

    public TopicDetailSet setObj_id(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public int getOrder() {
        return order;
    }

    public TopicDetailSet setOrder(int order) {
        this.order = order;
        return this;
    }

    public int getSet_id() {
        return set_id;
    }

    public TopicDetailSet setSet_id(int set_id) {
        this.set_id = set_id;
        return this;
    }

    public NewSpu getSpu() {
        return spu;
    }

    public TopicDetailSet setSpu(NewSpu spu) {
        this.spu = spu;
        return this;
    }

    public List<NewSpu> getSpus() {
        return spus;
    }

    public TopicDetailSet setSpus(List<NewSpu> spus) {
        this.spus = spus;
        return this;
    }

    public int[] getSub_ids() {
        return sub_ids;
    }

    public TopicDetailSet setSub_ids(
            int[] sub_ids) {
        this.sub_ids = sub_ids;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public TopicDetailSet setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TopicDetailSet setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public TopicDetailSet setUpdate_time(String update_time) {
        this.update_time = update_time;
        return this;
    }
}
