/*
 * Models a coupon that arrives with snake_case fields and turns its numeric codes into display
 * text. gate_type sets the condition (none, a money amount or a unit count), and grace_type sets
 * whether the benefit is a fixed reduction or a discount. getCouponDetail combines the two with
 * the one-decimal formatters to build a Chinese label. The boolean getters treat only 1 as true,
 * and start and end dates are cut to ten characters for display.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import android.text.TextUtils;

import java.io.Serializable;

public class Coupon implements Serializable {
    private static final long serialVersionUID = 5049157752317880811L;

    public static final int GRACY_TYPE_REDUCE = 1;
    public static final int GRACY_TYPE_DISCOUNT = 2;

    public static final int GATE_TYPE_NO_CONDITION = 1;
    public static final int GATE_TYPE_MONEY = 2;
    public static final int GATE_TYPE_UNITS = 3;

    public static final int USER_COUPON_CHECK_GATE_FAIL = 30401;

    private int id;

    private int is_published;
    private int accumulated;

    private String name;
    private String description;

    private int gate_type;
    private double gate_value;

    private int grace_type;
    private double grace_value;

    private String effect_start;
    private String effect_end;

    private int cover_type;

    private int is_valid;

    public int getId() {
        return id;
    }

    public int getGate_type() {
        return gate_type;
    }

    /**
     * Returns the formatted text rather than the raw double, so a gate value of 50.0 reads "50".
     */
    public String getGate_value() {
        return getGateValueString();
    }

    public int getGrace_type() {
        return grace_type;
    }

    public String getGrace_value() {
        return getGraceValueString();
    }

    public String getGraceValueString(){
        // Keeps one decimal place by truncating, not rounding. 8.56 becomes 85, giving digit 5,
        // integer 8 and the text "8.5". 9.0 becomes 90 and prints "9", because a zero digit drops
        // the point.
        int aEleven = (int) (grace_value * 10);
        // first decimal digit
        int aOne = aEleven % 10;
        // integer part
        int aTen = aEleven / 10;
        String cValue;

        if (aOne > 0) {
            cValue = aTen + "." + aOne;
        } else {
            cValue = aTen + "";
        }
        return cValue;
    }

    public String getGateValueString(){
        // Uses the same truncating one-decimal format as getGraceValueString, applied to the
        // threshold: 100.0 prints "100" and 2.75 prints "2.7".
        int aEleven = (int) (gate_value * 10);
        // first decimal digit
        int aOne = aEleven % 10;
        // integer part
        int aTen = aEleven / 10;
        String cValue;

        if (aOne > 0) {
            cValue = aTen + "." + aOne;
        } else {
            cValue = aTen + "";
        }
        return cValue;
    }

    public String getCouponDetail() {
        String detailText = "";
        // For example, gate_type 2 with grace_type 1, gate 100 and grace 20 yields 满100元减20. A
        // gate_type outside 1 to 3 matches no case and returns the empty string.
        switch (gate_type) {
            case GATE_TYPE_NO_CONDITION:
                if (isDiscount()) {
                    // The discount figure is printed as formatted before 折, so a grace value of
                    // 8.5 gives 全场8.5折.
                    detailText = "全场" + getGraceValueString() + "折";
                } else {
                    detailText = "立减" + getGraceValueString();
                }
                break;
            case GATE_TYPE_MONEY:
                if (isDiscount()) {
                    detailText = "满" + getGateValueString() + "元" + getGraceValueString() + "折";
                } else {
                    detailText = "满" + getGateValueString() + "元减" + getGraceValueString();
                }
                break;
            case GATE_TYPE_UNITS:
                if (isDiscount()) {
                    detailText = "满" + getGateValueString() + "件" + getGraceValueString() + "折";
                } else {
                    detailText = "满" + getGateValueString() + "件减" + getGraceValueString();
                }
                break;
        }
        return detailText;
    }

    public int getCover_type() {
        return cover_type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the same raw effect_end string as getEffect_end, without the ten-character cut that
     * getEndTime applies.
     */
    public String getDeadLine() {
        return effect_end;
    }

    public String getEffect_start() {
        return effect_start;
    }

    public String getEffect_end() {
        return effect_end;
    }

    public boolean isIs_valid() {
        // Only the value 1 counts as true; 0 or any other number reads as false. is_published and
        // accumulated are checked the same way below.
        return is_valid == 1;
    }

    public boolean isIs_published() {
        return is_published == 1;
    }

    public boolean isSuperposition() {
        return accumulated == 1;
    }

    public boolean isReduce() {
        return grace_type == GRACY_TYPE_REDUCE;
    }

    public boolean isDiscount() {
        return grace_type == GRACY_TYPE_DISCOUNT;
    }

    public boolean isNoCondition() {
        return gate_type == GATE_TYPE_NO_CONDITION;
    }

    public boolean isTypeMoney() {
        return gate_type == GATE_TYPE_MONEY;
    }

    public boolean isTypeUnits() {
        return gate_type == GATE_TYPE_UNITS;
    }

    public String getStartTime() {
        // Null or empty gives "". A string longer than ten characters keeps only its first ten,
        // and a shorter one is returned whole.
        return TextUtils.isEmpty(effect_start) ? "" : (effect_start.length() > 10 ? effect_start.substring(0, 10) : effect_start);
    }

    public String getEndTime() {
        return TextUtils.isEmpty(effect_end) ? "" : (effect_end.length() > 10 ? effect_end.substring(0, 10) : effect_end);
    }

    @Override
    public String toString() {
        return "id = " + id + "// can add = " + accumulated;
    }

}
