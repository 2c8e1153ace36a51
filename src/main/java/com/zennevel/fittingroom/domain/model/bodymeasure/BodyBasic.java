/*
 * Holds a person's height, weight, age, bust girth and a breast description string as a
 * serializable value. Every setter except setAge returns this, so calls can be chained. All
 * constructors route through the five-argument one, which applies the setters in order.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * 体型基础信息，如身高、体重、年龄、胸围、胸部描述。
 */
public class BodyBasic implements Serializable {

    private static final long serialVersionUID = -8412417762539736091L;
    private int height;
    private int weight;
    private int age;
    private int bustGirth;
    private String breastDiff;

    /**
     * Starts height, weight and bust girth at -1, age at 20 and the breast description at null.
     */
    public BodyBasic() {
        this(-1, -1, 20, -1, null);
    }

    /**
     * Copies all five fields from basic, which must not be null or this throws
     * NullPointerException; the description string is shared rather than copied.
     */
    public BodyBasic(BodyBasic basic) {
        this(basic.height, basic.weight, basic.age, basic.bustGirth, basic.breastDiff);
    }

    /**
     * @param height 身高
     * @param weight 体重
     * @param age 年龄
     * @param breastDiff 胸部描述
     * @param bustGirth 胸围
     */
    public BodyBasic(int height, int weight, int age, int bustGirth, String breastDiff) {
        setHeight(height);
        setWeight(weight);
        setAge(age);
        setBustGirth(bustGirth);
        setBreastDiff(breastDiff);
    }

    public int getHeight() {
        return height;
    }

    public BodyBasic setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getWeight() {
        return weight;
    }

    public BodyBasic setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    public int getBustGirth() {
        return bustGirth;
    }

    public BodyBasic setBustGirth(int bustGirth) {
        this.bustGirth = bustGirth;
        return this;
    }

    public String getBreastDiff() {
        return breastDiff;
    }

    public BodyBasic setBreastDiff(String breastDiff) {
        this.breastDiff = breastDiff;
        return this;
    }

    @Override
    public String toString() {
        return "BodyBasic{" + "height=" + height + ", weight=" + weight + ", age=" + age
                + ", bustGirth=" + bustGirth + ", breastDiff='" + breastDiff + '\'' + '}';
    }

    public int getAge() {
        return age;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain of calls.
     */
    public void setAge(int age) {
        this.age = age;
    }
}
