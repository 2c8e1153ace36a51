/*
 * Converts a collocation response into a Collocation. It maps the image layers, the background
 * color, every nested SKU, the personal suggestion and the linked shoes. toCollocation builds with
 * or without shoe data, then applies the like count, detail, create time and tags through chained
 * setters. Two nested types convert the suggestion and its features.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import android.graphics.Color;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationBodyDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.CollocationFeature;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSuggestion;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.OwnerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollocationWrapper {
    public int id;
    public String background_color;
    public List<ImageLayerWrapper> image_info;
    public boolean is_liked;
    public SuggestionWrapper personal_suggestion;
    public List<CollocationSkuWrapper> collocation_skus;
    public ShoeInfoWrapper shoe_info;
    public int is_liked_count;
    public boolean support_diy;
    public CollocationDetail detail;
    public String create_time;
    public OwnerInfo owner_info;
    public CollocationBodyDecor user_related_info;
    public List<CollocationTag> modified_customer_tag_profile;

    /**
     * Equality uses id only and requires the exact same class, so a subclass instance never equals
     * this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CollocationWrapper that = (CollocationWrapper) o;
        return this.id == that.id;
    }

    /**
     * Without shoe_info, the shoe id is -1 and the shoe list is null. Otherwise the chosen shoe id
     * is used, or default_shoe_id when it is null. A null background_color becomes Color.WHITE,
     * and any other value must be a string Color.parseColor accepts, such as #RRGGBB.
     */
    public Collocation toCollocation() {
        return shoe_info == null ? new Collocation(id, ModelMapper.toLayerImage(image_info)
                , background_color == null ? Color.WHITE : Color.parseColor(background_color), is_liked,
                ModelMapper.toBundle(collocation_skus, CollocationSkuWrapper::toCollocationSku), personal_suggestion == null ? null : personal_suggestion.toSuggestion(), -1, null,
                owner_info, support_diy, user_related_info).setIsLikedCount(is_liked_count).setDetail(detail).setCreateTime(create_time).setTagList(modified_customer_tag_profile)
                : new Collocation(id, ModelMapper.toLayerImage(image_info)
                , background_color == null ? Color.WHITE : Color.parseColor(background_color), is_liked,
                ModelMapper.toBundle(collocation_skus, CollocationSkuWrapper::toCollocationSku), personal_suggestion == null ? null : personal_suggestion.toSuggestion(),
                shoe_info.user_chosen_shoe_id == null ? shoe_info.default_shoe_id : shoe_info.user_chosen_shoe_id, toCollocationShoes(),
                owner_info, support_diy, user_related_info).setIsLikedCount(is_liked_count).setDetail(detail).setCreateTime(create_time)
                        .setTagList(modified_customer_tag_profile);
    }

    /**
     * Sorts shoe_info.linked_shoes in place by ascending priority, which reorders the wrapper's
     * own list. Each shoe is then converted in that order, and one category list and one spu list
     * are shared across all the calls.
     */
    private List<CollocationShoe> toCollocationShoes() {
        List<CollocationShoe> collocationShoes = new ArrayList<>();
        List<CollocationShoe.Category> categoryList = new ArrayList<>();
        List<CollocationShoe.Spu> spuList = new ArrayList<>();
        Comparator<ShoeWrapper> comparator = (o1, o2) -> o1.priority - o2.priority;
        Collections.sort(shoe_info.linked_shoes, comparator);
        for (ShoeWrapper shoeWrapper : shoe_info.linked_shoes) {
            collocationShoes.add(shoeWrapper.toCollocationShoe(categoryList, spuList));
        }
        return collocationShoes;
    }

    /**
     * Private; reached only through personal_suggestion. Produces the order key, the score and the
     * mapped important tags.
     */
    private static class SuggestionWrapper{
        public float order_key;
        public float score;
        public List<FeatureWrapper> important_tag;

        public CollocationSuggestion toSuggestion() {
            return new CollocationSuggestion(order_key, score, ModelMapper.toBundle(important_tag, FeatureWrapper::toFeature));
        }
    }

    /**
     * Each entry of important_tag becomes one CollocationFeature with its name, description and
     * value.
     */
    public static class FeatureWrapper {
        public String name;
        public String desc;
        public float value;

        public CollocationFeature toFeature() {
            return new CollocationFeature(name, desc, value);
        }
    }
}
