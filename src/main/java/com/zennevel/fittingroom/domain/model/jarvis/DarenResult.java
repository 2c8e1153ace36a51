/*
 * Typed feed entry in which the data_type string says what kind of item the ArticleData payload
 * holds, stamped with an update_time.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DarenResult {
    public static final String AUTHOR_COL_ART = "author_col_art";
    public static final String AUTHOR = "author";

    /**
     * DataType is a source-only marker with no members, so nothing checks data_type against these
     * values at compile or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DataType {
    }

    public String data_type;
    public ArticleData data;
    public long update_time;

    @Override
    public String toString() {
        return data.toString();
    }
}
