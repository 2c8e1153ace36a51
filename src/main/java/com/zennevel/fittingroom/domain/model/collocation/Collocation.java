/*
 * Models one collocation: a layered image with its background color, favorite and like state, its
 * SKUs, a suggestion, and optional detail, tags, owner and creation time. The identity fields are
 * final. Detail, creation time, tag list and like count are set afterward through chained setters
 * that return this. Hair, hair color and shoe values are read through an optional
 * CollocationBodyDecor, and each of those getters returns null when no decor was supplied.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;
import java.util.List;

public class Collocation implements Serializable {

    private static final long serialVersionUID = 377907282763003226L;
    public final int id;

    public final LayerImage image;

    public final int backgroundColor;

    public boolean isFavorite;

    public final Bundle<CollocationSku> collocationSkus;

    public final CollocationSuggestion suggestion;

    public CollocationDetail detail;

    public String create_time;

    public OwnerInfo owner_info;

    public List<CollocationTag> tagList;

    public int is_liked_count;

    public boolean support_diy;

    public int linkedShoe;
    public int curShoeId;
    private CollocationBodyDecor user_related_info;

    /**
     * Minimal form: background color and current shoe id default to -1, both flags to false and
     * every reference argument to null, so the hair and shoe getters return null.
     */
    public Collocation(int id, LayerImage image) {
        this(id, image, -1, false, null, null, -1, null, null, false, null);
    }

    /**
     * body_decor becomes the source that getHairValue, getHaircolorValue and getShoeId read from.
     */
    public Collocation(int id,
                       LayerImage image,
                       int backgroundColor,
                       boolean isFavorite,
                       Bundle<CollocationSku> collocationSkus,
                       CollocationSuggestion suggestion,
                       int curShoeId,
                       List<CollocationShoe> mShoes,
                       OwnerInfo owner_info,
                       boolean support_diy, CollocationBodyDecor body_decor) {
        this.id = id;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.isFavorite = isFavorite;
        this.collocationSkus = collocationSkus;
        this.suggestion = suggestion;
        this.curShoeId = curShoeId;
        this.owner_info = owner_info;
        this.support_diy = support_diy;
        this.user_related_info = body_decor;

    }

    /**
     * Leaves collocationSkus and suggestion null and sets the like count; curShoeId stays 0 and
     * the decor stays null, so the decor getters return null.
     */
    public Collocation(int id,
                       LayerImage image,
                       int backgroundColor,
                       boolean isFavorite,
                       int is_liked_count,
                       OwnerInfo owner_info) {
        this.id = id;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.isFavorite = isFavorite;
        this.collocationSkus = null;
        this.suggestion = null;
        this.is_liked_count = is_liked_count;
        this.owner_info = owner_info;
    }

    /**
     * Chainable, e.g. new Collocation(id, img).setIsLikedCount(3).setCreateTime(t) sets both
     * values and returns the same instance.
     */
    public Collocation setIsLikedCount(int count) {
        this.is_liked_count = count;
        return this;
    }

    public Collocation setDetail(CollocationDetail detail) {
        this.detail = detail;
        return this;
    }

    public Collocation setCreateTime(String time) {
        this.create_time = time;
        return this;
    }

    public Collocation setTagList(List<CollocationTag> tagList) {
        this.tagList = tagList;
        return this;
    }


    /**
     * Returns a boxed Integer so a missing decor shows up as null rather than 0; callers must
     * null-check before unboxing.
     */
    public Integer getHairValue() {
        return user_related_info != null ? user_related_info.hair_value : null;
    }

    public Integer getHaircolorValue() {
        return user_related_info != null ? user_related_info.haircolor_value : null;
    }

    public Integer getShoeId() {
        return user_related_info != null ? user_related_info.shoe_id : null;
    }

    @Override
    public String toString() {
        return "Collocation{" +
                "id=" + id +
                ", image=" + image +
                ", backgroundColor=" + backgroundColor +
                ", isFavorite=" + isFavorite +
                ", collocationSkus=" + collocationSkus +
                ", suggestion=" + suggestion +
                '}';
    }
}
