/*
 * Groups one person's basic measurements, body features and decoration into a single serializable
 * object. obtain() is the only way to get an empty one; all three parts start null and are filled
 * through the chaining setters. The copy constructor builds a new copy of each part instead.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * 人体描述信息，包括基础信息、体型特征和修饰属性
 */
public class BodyDesc implements Serializable {

    private static final long serialVersionUID = 6835467110146271127L;

    public static BodyDesc obtain() {
        return new BodyDesc();
    }

    private BodyBasic basic;
    private BodyFeature feature;
    private BodyDecor decor;

    private BodyDesc() {

    }

    /**
     * Each part of desc must already be set. The BodyBasic and BodyDecor copy constructors read
     * fields of their argument, so a null part throws NullPointerException.
     */
    public BodyDesc(BodyDesc desc) {
        basic = new BodyBasic(desc.basic);
        feature = new BodyFeature(desc.feature);
        decor = new BodyDecor(desc.decor);
    }

    public BodyBasic getBasic() {
        return basic;
    }

    public BodyDesc setBasic(BodyBasic basic) {
        this.basic = basic;
        return this;
    }

    public BodyFeature getFeature() {
        return feature;
    }

    public BodyDesc setFeature(BodyFeature feature) {
        this.feature = feature;
        return this;
    }

    public BodyDecor getDecor() {
        return decor;
    }

    public BodyDesc setDecor(BodyDecor decor) {
        this.decor = decor;
        return this;
    }

    @Override
    public String toString() {
        return "BodyDesc{" + "basic=" + basic + ", feature=" + feature + ", decor=" + decor + '}';
    }
}
