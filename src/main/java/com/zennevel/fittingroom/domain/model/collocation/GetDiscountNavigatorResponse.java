/*
 * The filters of the discount page. condition carries the current price range, fixed_navigator
 * holds the fixed groups, and navigator holds the label groups; both kinds of group use SubsBeanX
 * as their option type, whose selected flag is the only value that can be changed after parsing.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * The filters of the discount page: the fixed price group and the label groups.
 */
public class GetDiscountNavigatorResponse implements Serializable {
    private ConditionBean condition;
    private List<FixedNavigatorBean> fixed_navigator;
    private List<NavigatorBean> navigator;

    public ConditionBean getCondition() {
        return condition;
    }

    public List<FixedNavigatorBean> getFixed_navigator() {
        return fixed_navigator;
    }

    public List<NavigatorBean> getNavigator() {
        return navigator;
    }

    public static class ConditionBean implements Serializable {
        /**
         * The range arrives as a single string and is not parsed here.
         */
        private String price_range;

        public String getPrice_range() {
            return price_range;
        }
    }

    /**
     * A fixed filter group with a name, a position and its options.
     */
    public static class FixedNavigatorBean implements Serializable {
        private String name;
        private int position;
        /**
         * Reuses NavigatorBean.SubsBeanX, so fixed groups and label groups share one option type.
         */
        private List<NavigatorBean.SubsBeanX> subs;

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public List<NavigatorBean.SubsBeanX> getSubs() {
            return subs;
        }
    }

    /**
     * A label group that holds two lists of the same option type, labels and subs, read as sent.
     */
    public static class NavigatorBean implements Serializable {
        private int id;
        private String group_name;
        private List<SubsBeanX> labels;
        private List<SubsBeanX> subs;

        public int getId() {
            return id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public List<SubsBeanX> getLabels() {
            return labels;
        }

        public List<SubsBeanX> getSubs() {
            return subs;
        }

        /**
         * One filter option with an id, display name, value string and selected flag.
         */
        public static class SubsBeanX implements Serializable {
            private int id;
            private String name;
            private String value;
            private boolean is_selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public boolean isIs_selected() {
                return is_selected;
            }

            /**
             * Lets the page mark an option as chosen or cleared in place, without rebuilding the
             * response.
             */
            public void setIs_selected(boolean is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
