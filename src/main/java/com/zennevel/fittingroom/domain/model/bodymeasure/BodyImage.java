/*
 * Pairs a LayerImage with a viewing angle. The one-argument constructor sets the angle to -1, and
 * both setters return this so calls can be chained.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;

/**
 * 人体图像信息
 */
public class BodyImage implements Serializable {

    private static final long serialVersionUID = 3003555042378874104L;

    private int angle;
    private LayerImage layerImage;

    public BodyImage(LayerImage image) {
        this(-1,image);
    }

    /**
     * The image is stored by reference, not copied, and a null image is accepted.
     */
    public BodyImage(int angle, LayerImage image) {
        setAngle(angle);
        setImage(image);
    }

    public int getAngle() {
        return angle;
    }

    public BodyImage setAngle(int angle) {
        this.angle = angle;
        return this;
    }

    public LayerImage getImage() {
        return layerImage;
    }

    public BodyImage setImage(LayerImage layerImage) {
        this.layerImage = layerImage;
        return this;
    }

    @Override
    public String toString() {
        return "BodyImage{" +
                "angle=" + angle +
                ", layerImage=" + layerImage +
                '}';
    }
}
