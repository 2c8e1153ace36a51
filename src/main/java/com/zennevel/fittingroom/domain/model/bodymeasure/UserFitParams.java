/*
 * Holds fit parameters read from or written to JSON with Gson. Its SerializedName annotations map
 * the snake_case keys cloth_fit_params, body_params, upper_size and lower_size, and the
 * capitalised measurement keys, onto camel-case fields. The top level carries the two nested beans
 * plus the upper and lower size labels as strings. Measurement values are boxed Integers, so a
 * missing key stays null and can be told apart from a measured zero.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFitParams implements Serializable {
    private static final long serialVersionUID = -1311871628316792608L;
    /**
     * Null when the JSON has no cloth_fit_params key.
     */
    @SerializedName("cloth_fit_params")
    private ClothFitParamsBean clothFitParams;
    @SerializedName("body_params")
    private BodyParamsBean bodyParams;
    /**
     * Size labels are kept as text; toString wraps each one in single quotes, so a null prints as
     * 'null'.
     */
    @SerializedName("upper_size")
    private String upperSize;
    @SerializedName("lower_size")
    private String lowerSize;

    public ClothFitParamsBean getClothFitParams() {
        return clothFitParams;
    }

    public void setClothFitParams(ClothFitParamsBean clothFitParams) {
        this.clothFitParams = clothFitParams;
    }

    public BodyParamsBean getBodyParams() {
        return bodyParams;
    }

    public void setBodyParams(BodyParamsBean bodyParams) {
        this.bodyParams = bodyParams;
    }

    public String getUpperSize() {
        return upperSize;
    }

    public void setUpperSize(String upperSize) {
        this.upperSize = upperSize;
    }

    public String getLowerSize() {
        return lowerSize;
    }

    public void setLowerSize(String lowerSize) {
        this.lowerSize = lowerSize;
    }

    @Override
    public String toString() {
        return "UserFitParams{" +
                "clothFitParams=" + clothFitParams +
                ", bodyParams=" + bodyParams +
                ", upperSize='" + upperSize + '\'' +
                ", lowerSize='" + lowerSize + '\'' +
                '}';
    }

    /**
     * Declares no instance fields, so Gson fills nothing from a body_params object and writes an
     * instance as an empty JSON object; its toString is Object's default.
     */
    public static class BodyParamsBean implements Serializable {
        private static final long serialVersionUID = -2038541844708765283L;
    }

    /**
     * Each measurement starts null, and a key absent from the JSON leaves its field null. When
     * writing, Gson omits null fields unless its builder enables serializeNulls.
     */
    public static class ClothFitParamsBean implements Serializable {
        private static final long serialVersionUID = 8124864235188445473L;
        @SerializedName("ShoulderWidth")
        private Integer shoulderWidth = null;
        @SerializedName("ArmLength")
        private Integer armLength = null;
        @SerializedName("CalfCircumference")
        private Integer calfCircumference = null;
        @SerializedName("HipsGirth")
        private Integer hipsGirth = null;
        @SerializedName("LegLengthHip")
        private Integer legLengthHip = null;
        @SerializedName("WaistGirth")
        private Integer waistGirth = null;
        @SerializedName("BreastGirth")
        private Integer breastGirth = null;
        @SerializedName("ThighCircumference")
        private Integer thighCircumference = null;

        public Integer getShoulderWidth() {
            return shoulderWidth;
        }

        public void setShoulderWidth(Integer shoulderWidth) {
            this.shoulderWidth = shoulderWidth;
        }

        public Integer getArmLength() {
            return armLength;
        }

        public void setArmLength(Integer armLength) {
            this.armLength = armLength;
        }

        public Integer getCalfCircumference() {
            return calfCircumference;
        }

        public void setCalfCircumference(Integer calfCircumference) {
            this.calfCircumference = calfCircumference;
        }

        public Integer getHipsGirth() {
            return hipsGirth;
        }

        public void setHipsGirth(Integer hipsGirth) {
            this.hipsGirth = hipsGirth;
        }

        public Integer getLegLengthHip() {
            return legLengthHip;
        }

        public void setLegLengthHip(Integer legLengthHip) {
            this.legLengthHip = legLengthHip;
        }

        public Integer getWaistGirth() {
            return waistGirth;
        }

        public void setWaistGirth(Integer waistGirth) {
            this.waistGirth = waistGirth;
        }

        public Integer getBreastGirth() {
            return breastGirth;
        }

        public void setBreastGirth(Integer breastGirth) {
            this.breastGirth = breastGirth;
        }

        public Integer getThighCircumference() {
            return thighCircumference;
        }

        public void setThighCircumference(Integer thighCircumference) {
            this.thighCircumference = thighCircumference;
        }

        /**
         * Unset measurements print as null, for example shoulderWidth=null.
         */
        @Override
        public String toString() {
            return "ClothFitParamsBean{" +
                    "shoulderWidth=" + shoulderWidth +
                    ", armLength=" + armLength +
                    ", calfCircumference=" + calfCircumference +
                    ", hipsGirth=" + hipsGirth +
                    ", legLengthHip=" + legLengthHip +
                    ", waistGirth=" + waistGirth +
                    ", breastGirth=" + breastGirth +
                    ", thighCircumference=" + thighCircumference +
                    '}';
        }
    }

}
