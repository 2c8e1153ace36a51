package com.zennevel.fittingroom.domain.model.preference;

import java.io.Serializable;
import java.util.List;

/**
 * The body features the user marked as liked (positive) and disliked (negative), sent as the collocation preference.
 */
public class CollocationPreferenceRequest implements Serializable {
    private List<PositiveBean> positive;
    private List<NegativeBean> negative;

    public void setPositive(List<PositiveBean> positive) {
        this.positive = positive;
    }

    public void setNegative(List<NegativeBean> negative) {
        this.negative = negative;
    }

    public static class PositiveBean implements Serializable {
        private String name;
        private Integer value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    public static class NegativeBean implements Serializable {
        private String name;
        private Integer value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
