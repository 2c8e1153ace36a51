package com.zennevel.fittingroom.data.internal.model.userbody;

/**
 * 用户身材描述
 */
public class BodyDescWrapper {
    /**
     * 身高
     */
    public int Height;
    /**
     * 体重
     */
    public int Weight;
    /**
     * 下胸围
     */
    public int UnderBustGirth;
    /**
     * 胸腰差
     */
    public int BreastDiff;
    /**
     * 肩宽
     */
    public int ShoulderWidth;
    /**
     * 体型
     */
    public int BodyVol;
    /**
     * 身长
     */
    public int BodyLen;
    /**
     * 臂长比例
     */
    public int ArmLenHeigh;
    /**
     * 发型
     */
    public int Hair;
    /**
     * 肤色
     */
    public int Skin;
    /**
     * 脸型
     */
    public int Face;
    /**
     * 发色
     */
    public int Haircolor;
    /**
     * 大腿周长
     */
    public int ThighCircumferenceLeft;
    /**
     * 小腿周长（左）
     */
    public int CalfCircumferenceLeft;
    /**
     * 臀部宽
     */
    public int HipsWidth;
    /**
     * 臀部侧
     */
    public int HipsSide;
    /**
     * 腹部侧
     */
    public int AbsSide;
    /**
     * 腰部侧
     */
    public int WaistProj;
    /**
     * 胯部侧宽
     */
    public int HipsProj;
}
