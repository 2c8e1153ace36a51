package com.zennevel.fittingroom.util;

/**
 * Keys under which settings and cached answers are kept with SpUtils.
 */
public class Constants {

    public enum AppConfigKey {
        DAILY_TIP
    }

    public enum AppCategoryKey {
        GET_All_APP_CATEGORY("get_all_app_category");

        private final String value;

        AppCategoryKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
