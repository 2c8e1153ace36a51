/*
 * Fluent helper that adds common query parameters to a map. obtain works on the given map itself,
 * or on a new HashMap when it is null. build returns that same map.
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 依照常用需求构建参数列表<br/>
 * 减少重复代码的构建，提高阅读性
 */
public class QueryBuilder {

    private Map<String, String> params;

    public static QueryBuilder obtain(Map<String, String> initParams) {
        return new QueryBuilder(initParams);
    }

    private QueryBuilder(Map<String, String> initParams) {
        this.params = (initParams == null ? new HashMap<String, String>() : initParams);
    }

    public QueryBuilder appendChannel() {
        return appendParam("channel", "ews");
    }

    public QueryBuilder appendImagesRequest() {
        return appendExtras("all_images");
    }

    public QueryBuilder appendExtras(String extra) {
        // Appends to any existing extras with a comma, so "a" followed by appendImagesRequest
        // gives "a,all_images".
        return appendParam("extras", params.containsKey("extras") ? params.get("extras") + "," + extra : extra);
    }

    public Map<String, String> build() {
        return params;
    }

    private QueryBuilder appendParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
