/*
 * Carries the result of a body analysis as public fields: a flag and a report. The report splits
 * its content into three groups: plain text lines, suggestions and choosable options. Each group
 * has the same four lists, named BMI, body_type, proportion and detail, so one topic can be looked
 * up across all groups by the same field name.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;
import java.util.List;

/**
 * 人体分析结果
 */

public class BodyEvaluation implements Serializable {

    private static final long serialVersionUID = -3612041579005752662L;
    public boolean flag;
    public ReportBean report;

    /**
     * Nothing here is initialised, so any group, or any list inside a group, stays null unless it
     * is assigned.
     */
    public static class ReportBean implements Serializable {

        private static final long serialVersionUID = 1922558122000534104L;
        public BasicBean basic;
        public SuggestionBean suggestion;
        public OptionsBean options;

        public static class BasicBean implements Serializable{

            private static final long serialVersionUID = -6800010742905891769L;
            public List<String> BMI;
            public List<String> body_type;
            public List<String> proportion;
            public List<String> detail;
        }

        public static class SuggestionBean implements Serializable{

            private static final long serialVersionUID = 1956634993826409493L;
            public List<BodySuggestion> BMI;
            public List<BodySuggestion> body_type;
            public List<BodySuggestion> proportion;
            public List<BodySuggestion> detail;
        }

        public static class OptionsBean implements Serializable{

            private static final long serialVersionUID = -298736601875688712L;
            public List<BodyOption> BMI;
            public List<BodyOption> body_type;
            public List<BodyOption> proportion;
            public List<BodyOption> detail;
        }

        /**
         * One suggestion entry, with a title, a subtitle, a description and two picture URLs.
         */
        public static class BodySuggestion implements Serializable {

            public String title;
            public String sub_title;
            public String desc;
            public String positive_pic_url;
            public String negative_pic_url;
        }

        /**
         * One question, with its title, its list of choices and the choice selected by default.
         */
        public static class BodyOption implements Serializable {

            private static final long serialVersionUID = 3588105376933612517L;
            public String title;
            public List<String> options;
            public String default_option;
        }
    }
}
