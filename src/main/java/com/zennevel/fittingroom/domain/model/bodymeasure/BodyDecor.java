/*
 * Records how a body is dressed up: integer codes for face shape, skin colour, hair style and hair
 * colour, each with an optional display name, plus glasses, make-up and a MakeUpParams set. All
 * constructors end in the seven-argument one, which sets the codes and parameters through the
 * chaining setters. The names are filled only by the copy constructor or by their own setters.
 * equals and toString each cover only some of these fields.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * 体型修饰属性，用于标记体型装扮属性，如脸型、肤色、发型、发色、眼镜、化妆。
 */
public class BodyDecor implements Serializable {

    private static final long serialVersionUID = -9137284241936627458L;
    private int faceShape;
    private String faceShapeName;
    private int skinColor;
    private String skinColorName;
    private int hairStyle;
    private String hairStyleName;
    private int hairColor;
    private String hairColorName;
    private int glass;
    private int makeUp;
    private MakeUpParams makeUpParams;

    /**
     * Leaves the four look codes at -1, glasses and make-up at 0, and the make-up parameters null.
     */
    public BodyDecor() {
        this(-1, -1, -1, -1,0,0,null);
    }

    /**
     * Reads decor's fields directly, so a stored glasses value of 0 is copied as 0 and is not
     * turned into 0xFFFF by getGlass. The MakeUpParams object is shared rather than copied, so
     * later changes to it show in both instances. decor must not be null.
     */
    public BodyDecor(BodyDecor decor) {
        this(decor.faceShape, decor.skinColor, decor.hairStyle, decor.hairColor,decor.glass,decor.makeUp,decor.makeUpParams);
        setFaceShapeName(decor.getFaceShapeName());
        setSkinColorName(decor.getSkinColorName());
        setHairStyleName(decor.getHairStyleName());
        setHairColorName(decor.getHairColorName());
    }

    /**
     * @param faceShape 脸型, -1 表示未设置该属性
     * @param skinColor 肤色, -1 表示未设置该属性
     * @param hairStyle 发型, -1 表示未设置该属性
     * @param hairColor 发色, -1 表示未设置该属性
     */
    public BodyDecor(int faceShape, int skinColor, int hairStyle, int hairColor, int glass, int makeUp, MakeUpParams makeUpParams) {
        setFaceShape(faceShape);
        setSkinColor(skinColor);
        setHairStyle(hairStyle);
        setHairColor(hairColor);
        setGlass(glass);
        setMakeUp(makeUp);
        setMakeUpParams(makeUpParams);
    }

    public int getFaceShape() {
        return faceShape;
    }

    public BodyDecor setFaceShape(int faceShape) {
        this.faceShape = faceShape;
        return this;
    }

    public int getSkinColor() {
        return skinColor;
    }

    public BodyDecor setSkinColor(int skinColor) {
        this.skinColor = skinColor;
        return this;
    }

    public int getHairStyle() {
        return hairStyle;
    }

    public BodyDecor setHairStyle(int hairStyle) {
        this.hairStyle = hairStyle;
        return this;
    }

    public int getHairColor() {
        return hairColor;
    }

    public BodyDecor setHairColor(int hairColor) {
        this.hairColor = hairColor;
        return this;
    }

    /**
     * Two decors are equal when face shape, skin colour, hair style, hair colour and glasses
     * match. The names, the make-up code and the make-up parameters are not compared. An instance
     * of a subclass never equals a plain BodyDecor, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BodyDecor BodyDecor = (BodyDecor) o;

        return faceShape == BodyDecor.faceShape
                && skinColor == BodyDecor.skinColor
                && hairStyle == BodyDecor.hairStyle
                && glass == BodyDecor.glass
                && hairColor == BodyDecor.hairColor;
    }

    public String getFaceShapeName() {
        return faceShapeName;
    }

    public BodyDecor setFaceShapeName(String faceShapeName) {
        this.faceShapeName = faceShapeName;
        return this;
    }

    public String getSkinColorName() {
        return skinColorName;
    }

    public BodyDecor setSkinColorName(String skinColorName) {
        this.skinColorName = skinColorName;
        return this;
    }

    public String getHairStyleName() {
        return hairStyleName;
    }

    public BodyDecor setHairStyleName(String hairStyleName) {
        this.hairStyleName = hairStyleName;
        return this;
    }

    public String getHairColorName() {
        return hairColorName;
    }

    public BodyDecor setHairColorName(String hairColorName) {
        this.hairColorName = hairColorName;
        return this;
    }

    /**
     * Prints the four codes with their names but leaves out glasses, make-up and the make-up
     * parameters.
     */
    @Override
    public String toString() {
        return "BodyDecor{" + "faceShape=" + faceShape + ", faceShapeName='" + faceShapeName + '\''
                + ", skinColor=" + skinColor + ", skinColorName='" + skinColorName + '\''
                + ", hairStyle=" + hairStyle + ", hairStyleName='" + hairStyleName + '\''
                + ", hairColor=" + hairColor + ", hairColorName='" + hairColorName + '\'' + '}';
    }

    public BodyDecor setGlass(int glass) {
        this.glass = glass;
        return this;
    }

    /**
     * Reading has a side effect: a stored 0 is overwritten with 0xFFFF, so after the first call
     * the field, equals and the serialized form all see 0xFFFF. For example, new BodyDecor()
     * stores 0, and getGlass() then returns 0xFFFF and keeps that value in the field.
     */
    public int getGlass() {
        // 未设置眼镜时保存为 0xFFFF
        if (glass == 0) {
            glass = 0xFFFF;
        }
        return glass;
    }

    public BodyDecor setMakeUp(int makeUp) {
        this.makeUp = makeUp;
        return this;
    }

    public int getMakeUp() {
        return makeUp;
    }

    public BodyDecor setMakeUpParams(MakeUpParams makeUpParams) {
        this.makeUpParams = makeUpParams;
        return this;
    }

    public MakeUpParams getMakeUpParams() {
        return makeUpParams;
    }
}
