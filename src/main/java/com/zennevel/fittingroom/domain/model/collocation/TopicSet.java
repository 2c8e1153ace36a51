/*
 * Describes a topic set as serializable data: id and validity flags, text and image urls, time
 * strings, related set ids, a show type, its author and creator, and a list of NewSpus. Every
 * field is package-private and reached through a getter and a setter that returns this, so a set
 * can be assembled in one chained call. The nested Author and Creator carry their own
 * serialVersionUID and follow the same accessor pattern. In this file the simple name Author means
 * the nested type.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

public class TopicSet implements Serializable {

    private static final long serialVersionUID = 8158278846965898117L;
    /**
     * Resolves to TopicSet.Author, since this file imports no other Author.
     */
    Author author;
    String cover_image_url;
    String create_time;
    /**
     * creator and creator_id are set independently; nothing in this class keeps creator_id equal
     * to creator.getId().
     */
    Creator creator;
    int creator_id;
    String description;
    String detail_image_url;
    /**
     * Times, expire_time included, are plain strings; no parsing, comparison or expiry check
     * happens here.
     */
    String expire_time;
    int id;
    /**
     * is_activated and is_valid are ints rather than booleans, and this class gives their values
     * no meaning.
     */
    int is_activated;
    int is_valid;
    String publish_time;
    /**
     * The getter and setter hand over the array itself, so a caller who changes it changes this
     * set as well.
     */
    int[] related_set_ids;
    String title;
    String update_time;
    /**
     * Declared as an int here, while Topic keeps its show_type as a String.
     */
    int show_type;

    public int getShow_type() {
        return show_type;
    }

    /**
     * Returns this for chaining, e.g. new TopicSet().setId(5).setShow_type(1).setTitle("t").
     */
    public TopicSet setShow_type(int show_type) {
        this.show_type = show_type;
        return this;
    }

    public List<NewSpus> getSpus() {
        return spus;
    }

    public TopicSet setSpus(List<NewSpus> spus) {
        this.spus = spus;
        return this;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so this
     * placement has no effect.
     */
    List<NewSpus> spus;


    public Author getAuthor() {
        return author;
    }

    public TopicSet setAuthor(Author author) {
        this.author = author;
        return this;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public TopicSet setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
        return this;
    }

    public String getCreate_time() {
        return create_time;
    }

    public TopicSet setCreate_time(String create_time) {
        this.create_time = create_time;
        return this;
    }

    public Creator getCreator() {
        return creator;
    }

    public TopicSet setCreator(Creator creator) {
        this.creator = creator;
        return this;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public TopicSet setCreator_id(int creator_id) {
        this.creator_id = creator_id;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public TopicSet setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getDetail_image_url() {
        return detail_image_url;
    }

    public TopicSet setDetail_image_url(String detail_image_url) {
        this.detail_image_url = detail_image_url;
        return this;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public TopicSet setExpire_time(String expire_time) {
        this.expire_time = expire_time;
        return this;
    }

    public int getId() {
        return id;
    }

    public TopicSet setId(int id) {
        this.id = id;
        return this;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public TopicSet setIs_activated(int is_activated) {
        this.is_activated = is_activated;
        return this;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public TopicSet setIs_valid(int is_valid) {
        this.is_valid = is_valid;
        return this;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public TopicSet setPublish_time(String publish_time) {
        this.publish_time = publish_time;
        return this;
    }

    public int[] getRelated_set_ids() {
        return related_set_ids;
    }

    public TopicSet setRelated_set_ids(int[] related_set_ids) {
        this.related_set_ids = related_set_ids;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TopicSet setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public TopicSet setUpdate_time(String update_time) {
        this.update_time = update_time;
        return this;
    }

    /**
     * Author of a set with id, name, avatar url, description and times. It has no conversion
     * method, unlike SpuSet.SpuSetAuthor.toCustomer.
     */
    public static class Author implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized authors readable across compatible changes.
         */
        private static final long serialVersionUID = -1485920771002459028L;
        String avatar_url;
        String create_time;
        String description;
        int id;
        String name;
        String update_time;

        public String getAvatar_url() {
            return avatar_url;
        }

        public Author setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Author setCreate_time(String create_time) {
            this.create_time = create_time;
            return this;
        }

        public String getDescription() {
            return description;
        }

        public Author setDescription(String description) {
            this.description = description;
            return this;
        }

        public int getId() {
            return id;
        }

        public Author setId(int id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public Author setName(String name) {
            this.name = name;
            return this;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Author setUpdate_time(String update_time) {
            this.update_time = update_time;
            return this;
        }
    }

    /**
     * Creator record with username, email and mobile kept as plain strings; no format checks are
     * applied.
     */
    public static class Creator implements Serializable {
        /**
         * Its own serialVersionUID, kept separate from the outer class and from Author.
         */
        private static final long serialVersionUID = -4515882397636939376L;
        String create_time;
        String email;
        int id;
        String mobile;
        String update_time;
        String username;

        public String getCreate_time() {
            return create_time;
        }

        public Creator setCreate_time(String create_time) {
            this.create_time = create_time;
            return this;
        }

        public String getEmail() {
            return email;
        }

        public Creator setEmail(String email) {
            this.email = email;
            return this;
        }

        public int getId() {
            return id;
        }

        public Creator setId(int id) {
            this.id = id;
            return this;
        }

        public String getMobile() {
            return mobile;
        }

        public Creator setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Creator setUpdate_time(String update_time) {
            this.update_time = update_time;
            return this;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Same chaining pattern as the outer class: every setter returns this Creator.
         */
        public Creator setUsername(String username) {
            this.username = username;
            return this;
        }
    }
}
