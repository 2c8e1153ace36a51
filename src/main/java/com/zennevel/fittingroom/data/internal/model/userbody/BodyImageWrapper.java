/*
 * Holds one body image's angle, height and image layers. toBodyImage passes the angle and the
 * layers, converted by ModelMapper.toLayerImage, into a BodyImage.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;

import java.util.List;

public class BodyImageWrapper {

    public int angle;
    public int height;
    public List<ImageLayerWrapper> image_info;

    public BodyImage toBodyImage() {
        return new BodyImage(angle, ModelMapper.toLayerImage(image_info));
    }
}
