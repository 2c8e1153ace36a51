/*
 * Custom Gson deserializer for home feed entries. It reads and stores the "type" string first,
 * then decodes "data" through the context into the class that type calls for, so the type string
 * alone decides the payload class.
 */
package com.zennevel.fittingroom.domain.model.home;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class HomePageDeserializer implements JsonDeserializer<GetHomePageCollocationsResponse> {

    @Override
    public GetHomePageCollocationsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        GetHomePageCollocationsResponse collocations = new GetHomePageCollocationsResponse();
        // "type" must be present and primitive: a missing key makes get return null, and a
        // non-primitive value makes getAsString throw.
        String type = jsonObject.get("type").getAsString();
        collocations.type = type;
        System.out.println(type);
        // There is no default branch, so an unknown type keeps its type string but leaves data
        // null, and getItemType then returns 0.
        switch (type) {
            case "collocation":
                collocations.data = context.deserialize(jsonObject.get("data"), GetHomePageCollocationsResponse.Collocation.class);
                break;
            case "collocation_card_list":
            case "spu_card_list_v3":
                collocations.data = context.deserialize(jsonObject.get("data"), GetHomePageCollocationsResponse.Card.class);
                break;
        }

        return collocations;
    }

}
