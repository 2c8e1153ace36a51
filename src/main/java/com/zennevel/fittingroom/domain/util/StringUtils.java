/*
 * Static string helpers for blank checks, membership in a varargs list, joining items through a
 * mapping function, and parsing comma-separated integer ids into a list the caller supplies.
 */
package com.zennevel.fittingroom.domain.util;

import io.reactivex.functions.Function;

import java.util.List;

public class StringUtils {

    /**
     * A string of only whitespace counts as blank, so "  " gives true.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isKeyInStrings(String key, String... strings) {
        boolean has = false;
        if (strings != null) {
            for (String str : strings) {
                if (key.equals(str)) {
                    has = true;
                    break;
                }

            }
        }
        return has;
    }

    /**
     * Maps each item with key and puts splitor between the results. For example, items 1,2,3 with
     * "," give "1,2,3", and a null or empty objs gives "". If key throws, the trace is printed and
     * the text built so far is returned.
     */
    public static <T> String join(String splitor, Function<T, String> key, T... objs) {
        String res = "";
        if (objs != null && objs.length != 0) {
            try {
                res = key.apply(objs[0]);
                for (int i = 1; i < objs.length; i++) {
                    res = res + splitor + key.apply(objs[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public static String join(String splitor, Object... objs) {
        return join(splitor, o -> o.toString(), objs);
    }

    /**
     * Clears res first, so any earlier entries are lost. Each comma-separated piece must parse as
     * an Integer.
     */
    public static void splitIds(String ids, List<Integer> res) {
        res.clear();
        for (String id:ids.split(",")) {
            res.add(Integer.valueOf(id));
        }
    }
}
