/*
 * Turns a recommendations JSON object into a DailyRecommends. The nested Deserializer reads the
 * integer ids under "total" into allRecommends. It turns each entry under "part" into a
 * PreferenceRecommends through PreferenceRecommendsWrapper, using the entry's property name as the
 * preference. toDailyRecommends then hands both lists to the domain object. The lists are private
 * and only the Deserializer adds to them, so an instance made with new converts to empty lists.
 */
package com.zennevel.fittingroom.data.internal.model.jarvis;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.domain.model.recommend.DailyRecommends;
import com.zennevel.fittingroom.domain.model.recommend.PreferenceRecommends;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DailyRecommendsWrapper {

    public static class Deserializer implements JsonDeserializer<DailyRecommendsWrapper> {

        @Override
        public DailyRecommendsWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson with no custom adapters maps each "part" value onto
            // PreferenceRecommendsWrapper by its public field names.
            Gson gson = new Gson();
            DailyRecommendsWrapper dailyRecommendsWrapper = new DailyRecommendsWrapper();
            // "total" and "ids" are required: a missing key makes get return null and the chained
            // call throws NullPointerException. Each id must be numeric for getAsInt.
            JsonArray idArray = json.getAsJsonObject().get("total").getAsJsonObject().get("ids").getAsJsonArray();
            for (int i = 0; i < idArray.size(); i++) {
                dailyRecommendsWrapper.allRecommends.add(idArray.get(i).getAsInt());
            }
            JsonObject preferenceJson = json.getAsJsonObject().get("part").getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = preferenceJson.entrySet();
            Iterator<Map.Entry<String, JsonElement>> iterable = entrySet.iterator();
            while (iterable.hasNext()) {
                Map.Entry<String, JsonElement> entry = iterable.next();
                // The property name, not a field inside the value, becomes the preference, so
                // {"part":{"casual":{...}}} yields a PreferenceRecommends for "casual". The
                // entries are added in the JsonObject's iteration order.
                PreferenceRecommendsWrapper wrapper = gson.fromJson(entry.getValue(), PreferenceRecommendsWrapper.class);
                dailyRecommendsWrapper.preferenceRecommends.add(wrapper.toPreferenceRecommends(entry.getKey()));
            }
            return dailyRecommendsWrapper;
        }
    }


    private List<Integer> allRecommends = new ArrayList<>();
    private List<PreferenceRecommends> preferenceRecommends = new ArrayList<>();

    public DailyRecommends toDailyRecommends() {
        return new DailyRecommends(preferenceRecommends, allRecommends);
    }
}
