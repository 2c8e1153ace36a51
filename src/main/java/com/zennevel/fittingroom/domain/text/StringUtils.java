/*
 * Small string helpers: a blank check, exact matching against candidates, joining values with a
 * separator, splitting a comma list into integers, reading a text asset, and comma-appending into
 * a builder. None keeps state; each works only on its arguments.
 */
package com.zennevel.fittingroom.domain.text;

import android.content.Context;
import android.content.res.AssetManager;

import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class StringUtils {
    public static boolean isBlank(String str) {
        // trim() strips only characters up to U+0020, so text made of other Unicode whitespace is
        // not blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean containsAny(String str, String... others) {
        if (others != null) {
            for (String other : others) {
                // Exact, case-sensitive match; str must be non-null whenever any candidate is
                // given, since equals is called on it.
                if (str.equals(other)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> String join(String separator, Function<T, String> toString, T... elements) {
        String result = "";
        if (elements != null && elements.length > 0) {
            try {
                result = toString.apply(elements[0]);
                for (int i = 1; i < elements.length; i++) {
                    result += separator + toString.apply(elements[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String join(String separator, Object... elements) {
        // A null element makes Object::toString throw inside the generic join, which then returns
        // the part joined before it.
        return join(separator, Object::toString, elements);
    }

    // 逗号分隔的字符串按整数拆开
    public static void splitToIntegers(String str, List<Integer> collection) {
        // The list is emptied first, and a part that is not an integer throws after earlier parts
        // were added, e.g. "1,x" leaves [1].
        collection.clear();
        String[] strs = str.split(",");
        for (String s : strs) {
            collection.add(Integer.valueOf(s));
        }
    }

    public static String readAssetText(String fn, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(fn)));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and none are put back, so lines "a" and "b" give
                // "ab".
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // 空串也加一个逗号
    public static void appendWithComma(StringBuilder sb, String s, String nextLine) {
        // A comma goes only between entries, e.g. appending "b" to "a" gives "a,b".
        if (sb.length() != 0) {
            sb.append(",");
        }
        sb.append(s);
    }
}
