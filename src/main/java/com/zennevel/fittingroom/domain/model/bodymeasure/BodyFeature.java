/*
 * Stores body feature values as string keys mapped to integers in a PropertyBundle, with no
 * fallback lookup of its own. Each constructor passes its argument straight to the matching
 * PropertyBundle constructor.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.model.common.PropertyBundle;

import java.io.Serializable;

/**
 * 体型特征属性。
 */
public class BodyFeature extends PropertyBundle<String, Integer> implements Serializable {

    private static final long serialVersionUID = -7349985892639455454L;

    public BodyFeature() {
    }

    public BodyFeature(BodyFeature feature) {
        super(feature);
    }

    public BodyFeature(PropertyBundle<String, Integer> bundle) {
        super(bundle);
    }
}
