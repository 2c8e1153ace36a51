/*
 * Builds a HeadImage bundle from parsed face tips. Types other than glass map one-to-one; glass
 * tips are grouped by spu_desc into category entries.
 */
package com.zennevel.fittingroom.data.internal.model.headimage;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadImagesWrapper {

    public List<HeadImageWrapper> face_tips = new ArrayList<>();
    /**
     * Maps each spu_desc to the index of its category in the bundle being built; it is recreated
     * on each glass conversion.
     */
    private HashMap<String, Integer> isExists;

    public Bundle<HeadImage> toHeadImageBundle(HeadImage.Type type) {
        Bundle<HeadImage> headImages = new Bundle<>();
        if (type == HeadImage.Type.GLASS) {
            isExists = new HashMap<String, Integer>();
            for (HeadImageWrapper headImageWrapper : face_tips) {
                HeadImage headImage = headImageWrapper.toHeadImage(type);
                if (isExists.containsKey(headImageWrapper.spu_desc)) {
                    int index = isExists.get(headImageWrapper.spu_desc);
                    headImages.getItems().get(index).addLinkedItems(headImage);
                } else {
                    // The first tip for a spu_desc becomes the category and links a copy of itself
                    // without default params; later tips with that spu_desc link under it.
                    // Example: tips A(x), B(y), C(x) give categories A and B, with A linking its
                    // copy and C.
                    isExists.put(headImageWrapper.spu_desc, headImages.size());
                    headImage.addLinkedItems(new HeadImage(headImage.getType(), headImage.getDesc(), headImage.getUrl(), headImage.getValue(), headImage.getSpuDesc(), headImage.getSelected(), null));
                    headImage.setIsCategory(true);
                    headImages.addItem(headImage);
                }
            }

        } else {
            for (HeadImageWrapper headImageWrapper : face_tips) {
                headImages.addItem(headImageWrapper.toHeadImage(type));
            }
        }
        return headImages;
    }

}
