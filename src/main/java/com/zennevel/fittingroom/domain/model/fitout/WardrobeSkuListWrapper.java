/*
 * Turns a JSON object with a flat "ids_all" integer array and an "ids_by_category" array of
 * single-key objects into a flat id list plus a list of named categories. The nested Gson
 * Deserializer does this, and it has to be registered for this type for that shape to be read. The
 * two lookup methods only read category_list. The wrapper must therefore come from the
 * deserializer, or category_list must be set by hand before either method is called.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WardrobeSkuListWrapper {
    public List<Integer> ids_all;
    public List<WardrobeSkuCategory> category_list;

    /**
     * Keeps the order of category_list and does not drop duplicates, so two categories with the
     * same name give that name twice.
     */
    public List<String> getCategoryStringList(){
        List<String> list = new ArrayList<>();
        for (WardrobeSkuCategory category : category_list) {
            list.add(category.category);
        }

        return list;
    }

    /**
     * Returns the first category whose name matches exactly, and hands back its stored list
     * itself, so a caller's edits show up in the wrapper. No match gives a new empty list.
     */
    public List<Integer> getCategorySkuIdList(String categoryName){
        for (WardrobeSkuCategory category : category_list) {
            if(categoryName.equals(category.category)) {
                return category.ids;
            }
        }

        return new ArrayList<>();
    }

    public static class Deserializer implements JsonDeserializer<WardrobeSkuListWrapper> {
        @Override
        public WardrobeSkuListWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            WardrobeSkuListWrapper wrapper = new WardrobeSkuListWrapper();
            wrapper.ids_all = new ArrayList<>();

            JsonObject jsonObject = json.getAsJsonObject();
            // Both keys must be present: Gson's get returns null for a missing member, and the
            // chained getAsJsonArray then throws.
            JsonArray idsArray = jsonObject.get("ids_all").getAsJsonArray();
            for (int i = 0; i < idsArray.size(); i++) {
                wrapper.ids_all.add(idsArray.get(i).getAsInt());
            }

            wrapper.category_list = new ArrayList<>();
            JsonArray array = jsonObject.get("ids_by_category").getAsJsonArray();
            // For [{"tops":[3,5]},{}] this gives one category "tops" with ids [3,5]; the empty
            // object has no entry, so it adds nothing.
            for (JsonElement element : array) {
                JsonObject object = element.getAsJsonObject();
                Set<Map.Entry<String, JsonElement>> entries = object.entrySet();
                // Only the first entry of each object is used
                for (Map.Entry<String, JsonElement> entry : entries) {
                    WardrobeSkuCategory category = new WardrobeSkuCategory();
                    category.category = entry.getKey();
                    JsonArray jsonArray = entry.getValue().getAsJsonArray();
                    category.ids = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        category.ids.add(jsonArray.get(i).getAsInt());
                    }
                    wrapper.category_list.add(category);
                    break;
                }
            }

            return wrapper;
        }
    }
}
