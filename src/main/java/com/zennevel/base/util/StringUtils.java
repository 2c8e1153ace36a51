/*
 * A null-safe emptiness check: true for null or a zero-length string, false for text made only of
 * whitespace.
 */
package com.zennevel.base.util;

public class StringUtils {

    public static boolean isEmpty(String target) {
        return target == null || target.length() == 0;
    }
}
