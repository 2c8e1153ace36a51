/*
 * Flattens one JSON object into a PropertyBundle mapping String keys to Integer values, reading
 * only top-level primitives. Booleans become 1 or 0, numbers go through getAsInt, and numeric
 * strings go through Integer.valueOf. Nested objects, arrays and nulls are skipped, and so are
 * values that fail to convert, after a printed stack trace. An optional include list restricts
 * which keys are kept, and typeOfT and context are never read, so callers may pass null for both.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.zennevel.fittingroom.domain.model.common.PropertyBundle;
import com.zennevel.fittingroom.domain.text.StringUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class PropertyBundleDeserializer implements JsonDeserializer<PropertyBundle<String, Integer>> {

    /**
     * Empty when the constructor is given no arguments, as UserBodyWrapper does, and an empty list
     * keeps every primitive entry.
     */
    private String[] includes;

    public PropertyBundleDeserializer(String... includes) {
        this.includes = includes;
    }

    @Override
    public PropertyBundle<String, Integer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PropertyBundle<String, Integer> bundle = new PropertyBundle<>();
        // json must be a JSON object. A null element throws NullPointerException and any other
        // element type throws from getAsJsonObject.
        Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();

        for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement element = entry.getValue();
            // JSON null is not a primitive, so keys with null values are left out of the bundle.
            if (element.isJsonPrimitive()) {
                if (includes.length <= 0 || StringUtils.containsAny(entry.getKey(), includes)) {
                    JsonPrimitive primitive = element.getAsJsonPrimitive();
                    if (primitive.isBoolean()) {
                        if (element.getAsBoolean()) {
                            bundle.put(entry.getKey(), 1);
                        } else {
                            bundle.put(entry.getKey(), 0);
                        }
                    } else if (primitive.isNumber()) {
                        // Gson's getAsInt narrows the number, so a value such as 170.5 is stored
                        // as 170.
                        try {
                            bundle.put(entry.getKey(), primitive.getAsInt());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (primitive.isString()) {
                        // Integer.valueOf accepts only whole decimal strings. "42" becomes 42,
                        // while "42.5" or "abc" throws NumberFormatException and the key is left
                        // out.
                        try {
                            bundle.put(entry.getKey(), Integer.valueOf(primitive.getAsString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        return bundle;
    }
}
