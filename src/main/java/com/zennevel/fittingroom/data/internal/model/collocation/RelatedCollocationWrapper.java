/*
 * Holds one related outfit's parsed fields and turns them into a domain Collocation. The layer
 * images go through ModelMapper and the background color string becomes a packed color int.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import android.graphics.Color;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.OwnerInfo;

import java.util.List;

public class RelatedCollocationWrapper {
    public int id;
    public List<ImageLayerWrapper> image_info;
    public String background_color;
    public int is_liked_count;
    public boolean is_liked;
    public OwnerInfo owner_info;

    public Collocation toCollocation() {
        // Color.parseColor throws IllegalArgumentException when the string is not a color it
        // recognizes.
        return new Collocation(id, ModelMapper.toLayerImage(image_info), Color.parseColor(background_color), is_liked, is_liked_count, owner_info);
    }
}
