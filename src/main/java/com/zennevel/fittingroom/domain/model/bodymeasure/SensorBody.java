/*
 * Flattens a UserBody and related inputs into one serializable record of whole-number body
 * measurements plus flags. The static factory getInstance is the only place that fills it. The
 * factory reads height, weight, girth, breast difference and age from the body's basic data, and
 * looks up a fixed set of named values in the body feature map. It also derives the makeup flag
 * from the decor and embeds the given BodyData as JSON text. Several fields have no getter or
 * setter and can only be set through that factory.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SensorBody implements Serializable {
    private static final long serialVersionUID = -3109911163296898010L;
    private int Height;
    private int Weight;
    private int UnderBustGirth;
    /**
     * A String, unlike the int measurements around it; the factory copies it unchanged from the
     * basic data.
     */
    private String BreastDiff;
    private int WaistProj;
    private int AbsSide;
    private int HipsSide;
    private int HipsProj;
    private int BodyVol;
    private int BodyLen;
    private int ShoulderWidth;
    private int HipsWidth;
    private int ThighCircumferenceLeft;
    private int CalfCircumferenceLeft;
    private int ArmLenHeigh;
    private int ArmCircumferenceLeft;
    /**
     * Holds the caller's makeUpExtra argument, separate from has_makeup, which the factory derives
     * from the decor instead.
     */
    private int MakeUp;

    private int age;
    private List<String> important_part;
    /**
     * getInstance never fills this, so it stays null unless setFace_rebuild_status is called.
     */
    private DataBean face_rebuild_status;
    private boolean has_face;
    private boolean has_makeup;
    private boolean landing;
    /**
     * JSON text of the BodyData handed to getInstance, so the nested data is stored as a string
     * rather than as an object.
     */
    private String detail_data;

    public DataBean getFace_rebuild_status() {
        return face_rebuild_status;
    }

    public void setFace_rebuild_status(DataBean face_rebuild_status) {
        this.face_rebuild_status = face_rebuild_status;
    }

    /**
     * Preconditions: userBody must have non-null basic, feature and decor parts. Each of the
     * twelve feature keys read below must yield a non-null number, since intValue is called on
     * every lookup directly. The importantPart list is stored as the same reference, not copied.
     */
    public static SensorBody getInstance(UserBody userBody, List<String> importantPart, BodyData bodyData, boolean faceStatus, boolean landing, int makeUpExtra) {
        SensorBody sensorBody = new SensorBody();
        sensorBody.setHeight(userBody.getBodyBasic().getHeight());
        sensorBody.setWeight(userBody.getBodyBasic().getWeight());
        // The basic data's bust girth is stored under the under-bust name.
        sensorBody.setUnderBustGirth(userBody.getBodyBasic().getBustGirth());
        sensorBody.setBreastDiff(userBody.getBodyBasic().getBreastDiff());
        sensorBody.setWaistProj(userBody.getBodyFeature().get("WaistProj").intValue());
        sensorBody.setAbsSide(userBody.getBodyFeature().get("AbsSide").intValue());
        sensorBody.setHipsSide(userBody.getBodyFeature().get("HipsSide").intValue());
        sensorBody.setHipsProj(userBody.getBodyFeature().get("HipsProj").intValue());
        sensorBody.setBodyVol(userBody.getBodyFeature().get("BodyVol").intValue());
        sensorBody.setBodyLen(userBody.getBodyFeature().get("BodyLen").intValue());
        sensorBody.setShoulderWidth(userBody.getBodyFeature().get("ShoulderWidth").intValue());
        sensorBody.setHipsWidth(userBody.getBodyFeature().get("HipsWidth").intValue());
        // This field and ArmCircumferenceLeft have no setter, so the factory assigns them
        // directly.
        sensorBody.ThighCircumferenceLeft = userBody.getBodyFeature().get("ThighCircumferenceLeft").intValue();
        sensorBody.setCalfCircumferenceLeft(userBody.getBodyFeature().get("CalfCircumferenceLeft").intValue());
        sensorBody.setArmLenHeigh(userBody.getBodyFeature().get("ArmLenHeigh").intValue());
        sensorBody.ArmCircumferenceLeft = userBody.getBodyFeature().get("ArmCircumferenceLeft").intValue();
        sensorBody.setAge(userBody.getBodyBasic().getAge());
        sensorBody.setImportant_part(importantPart);
        // A new Gson instance is created on every call to produce the text.
        sensorBody.detail_data = new Gson().toJson(bodyData);
        sensorBody.setHas_face(faceStatus);
        sensorBody.landing = landing;
        // Any makeup value other than 1 counts as having makeup: 0 or 2 give true, and only 1
        // gives false.
        sensorBody.has_makeup = userBody.getBodyDecor().getMakeUp()!=1;
        sensorBody.MakeUp = makeUpExtra;
        return sensorBody;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    public int getUnderBustGirth() {
        return UnderBustGirth;
    }

    public void setUnderBustGirth(int underBustGirth) {
        UnderBustGirth = underBustGirth;
    }

    public String getBreastDiff() {
        return BreastDiff;
    }

    public void setBreastDiff(String breastDiff) {
        BreastDiff = breastDiff;
    }

    public int getWaistProj() {
        return WaistProj;
    }

    public void setWaistProj(int waistProj) {
        WaistProj = waistProj;
    }

    public int getAbsSide() {
        return AbsSide;
    }

    public void setAbsSide(int absSide) {
        AbsSide = absSide;
    }

    public int getHipsSide() {
        return HipsSide;
    }

    public void setHipsSide(int hipsSide) {
        HipsSide = hipsSide;
    }

    public int getHipsProj() {
        return HipsProj;
    }

    public void setHipsProj(int hipsProj) {
        HipsProj = hipsProj;
    }

    public int getBodyVol() {
        return BodyVol;
    }

    public void setBodyVol(int bodyVol) {
        BodyVol = bodyVol;
    }

    public int getBodyLen() {
        return BodyLen;
    }

    public void setBodyLen(int bodyLen) {
        BodyLen = bodyLen;
    }

    public int getShoulderWidth() {
        return ShoulderWidth;
    }

    public void setShoulderWidth(int shoulderWidth) {
        ShoulderWidth = shoulderWidth;
    }

    public int getHipsWidth() {
        return HipsWidth;
    }

    public void setHipsWidth(int hipsWidth) {
        HipsWidth = hipsWidth;
    }

    public int getCalfCircumferenceLeft() {
        return CalfCircumferenceLeft;
    }

    public void setCalfCircumferenceLeft(int calfCircumferenceLeft) {
        CalfCircumferenceLeft = calfCircumferenceLeft;
    }

    public int getArmLenHeigh() {
        return ArmLenHeigh;
    }

    public void setArmLenHeigh(int armLenHeigh) {
        ArmLenHeigh = armLenHeigh;
    }

    /**
     * ArmCircumferenceLeft can be read but has no setter; ThighCircumferenceLeft has neither a
     * getter nor a setter.
     */
    public int getArmCircumferenceLeft() {
        return ArmCircumferenceLeft;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isHas_face() {
        return has_face;
    }

    public void setHas_face(boolean has_face) {
        this.has_face = has_face;
    }

    /**
     * Returns the stored list typed as List<?>, so callers read elements as Object even though the
     * setter takes List<String>.
     */
    public List<?> getImportant_part() {
        return important_part;
    }

    public void setImportant_part(List<String> important_part) {
        this.important_part = important_part;
    }

    /**
     * Being a non-static inner class, each instance keeps a reference to an enclosing SensorBody
     * and can only be created through one.
     */
    class DataBean implements Serializable {
        private static final long serialVersionUID = -1L;
        private int face_rebuild_status;
        private String algorithm_version;

        public int getFace_rebuild_status() {
            return face_rebuild_status;
        }

        public void setFace_rebuild_status(int face_rebuild_status) {
            this.face_rebuild_status = face_rebuild_status;
        }

        public String getAlgorithm_version() {
            return algorithm_version;
        }

        public void setAlgorithm_version(String algorithm_version) {
            this.algorithm_version = algorithm_version;
        }
    }
}
