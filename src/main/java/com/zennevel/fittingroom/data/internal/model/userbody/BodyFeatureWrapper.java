/*
 * Builds a BodyFeature from a body JSON object, keeping only the primitive properties whose names
 * match a fixed key list. The Deserializer hands that list to PropertyBundleDeserializer, which
 * turns booleans, numbers and numeric strings into integers, and it wraps the resulting bundle in
 * a BodyFeature. UserBodyWrapper calls this deserializer directly on the whole body object, so
 * other top-level values in that object are ignored unless their keys match.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeature;

import java.lang.reflect.Type;

public class BodyFeatureWrapper {

    public static class Deserializer implements JsonDeserializer<BodyFeatureWrapper> {

        @Override
        public BodyFeatureWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            BodyFeatureWrapper bodyFeatureWrapper = new BodyFeatureWrapper();
            // Each key of the JSON object is tested against this list with
            // StringUtils.containsAny. Because the list is non-empty, filtering is on, whereas an
            // empty list would keep every primitive.
            String[] keys = {"ArmLenHeigh",
                    "WaistProj",
                    "BodyVol",
                    "ShoulderWidth",
                    "BodyLen",
                    "HipsSide",
                    "HipsProj",
                    "HipsWidth",
                    "ArmCircumferenceLeft",
                    "ThighCircumferenceLeft",
                    "CalfCircumferenceLeft",
                    "AbsSide",
                    "ArmCircumference",
                    "BreastWidth",
                    "AbdominalCircumference",
                    "AnkleGirth",
                    "WristGirth",
                    "AbdominalCV1Height",
                    "WaistCV1Height",
                    "",
                    "AbdominalThickness",
                    "ShoulderBP",
                    "BPDist",
                    "UpperBodyLengthBack",
                    "KneeCircumference",
                    "NeckGirth",
                    "ClavicleNavelLength",
                    "CalfCircumference",
                    "LegOpeningGirth",
                    "HipsThickness",
                    "BreastThickness",
                    "HipsGirth",
                    "BreastGirth",
                    "LowerAbdominalCV1Height",
                    "UnderBustGirth",
                    "WaistGirth",
                    "ClavicleBP",
                    "WaistWidth",
                    "ThighCircumference",
                    "LowerAbdominalCircumference",
                    "LegLength",
                    "UpperBodyLength",
                    "ArmLength",
                    "AbdominalWidth",
                    "WaistThickness"};
            // A new deserializer and key array are built on every call, so no state carries
            // between parses.
            PropertyBundleDeserializer deserializer = new PropertyBundleDeserializer(keys);
            // typeOfT and context are passed as null. PropertyBundleDeserializer reads neither, so
            // this direct call needs no Gson context.
            bodyFeatureWrapper.bodyFeature = new BodyFeature(deserializer.deserialize(json, null, null));
            return bodyFeatureWrapper;
        }
    }


    /**
     * Set only by the Deserializer, so a wrapper created with new leaves this null.
     */
    public BodyFeature bodyFeature;
}
