/*
 * Holds basic body values under their capitalized key names. toBodyBasic passes them as Height,
 * Weight, age, UnderBustGirth, BreastDiff, which is not the field order.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;

public class BodyBasicWrapper {

    public int Weight;
    public int Height;
    public int UnderBustGirth;
    public String BreastDiff;
    public int age;

    public BodyBasic toBodyBasic() {
        return new BodyBasic(Height, Weight, age, UnderBustGirth, BreastDiff);
    }
}
