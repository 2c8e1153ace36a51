/*
 * Merges any number of maps into a new HashMap, where later maps overwrite earlier ones on
 * duplicate keys; a null varargs array yields an empty map.
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.HashMap;
import java.util.Map;

public class MapMerger {
    @SafeVarargs
    public static <K, V> Map<K, V> mergeMaps(Map<K, V>... maps) {
        Map<K, V> result = new HashMap<>();
        if (maps != null) {
            for (Map<K, V> map : maps) {
                result.putAll(map);
            }
        }
        return result;
    }
}
