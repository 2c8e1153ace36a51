/*
 * Adds standard query keys to the caller's map, writing into that same map when one is given or
 * into a new HashMap when it is null. withExtra appends to a comma-separated extras value; e.g.
 * withExtra("a") then withAllImages gives extras "a,all_images".
 */
package com.zennevel.fittingroom.data.internal.util;

import java.util.HashMap;
import java.util.Map;

public class QueryParamsBuilder {
    private Map<String, String> params;

    public static QueryParamsBuilder of(Map<String, String> query) {
        return new QueryParamsBuilder(query);
    }

    public QueryParamsBuilder withChannel() {
        return put("channel", "ews");
    }

    public QueryParamsBuilder withAllImages() {
        return withExtra("all_images");
    }

    public QueryParamsBuilder withExtra(String extra) {
        return put("extras", params.containsKey("extras") ? (params.get("extras") + "," + extra) : extra);
    }

    public Map<String, String> getParams() {
        return params;
    }

    private QueryParamsBuilder put(String key, String value) {
        params.put(key, value);
        return this;
    }

    private QueryParamsBuilder(Map<String, String> params) {
        this.params = params == null ? new HashMap<String, String>() : params;
    }
}
