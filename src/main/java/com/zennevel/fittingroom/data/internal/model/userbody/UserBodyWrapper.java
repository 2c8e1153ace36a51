/*
 * Parses a user body JSON object into wrapper parts and assembles them into a UserBody. The
 * Deserializer reads the same object several times: plain Gson for basic values, decor and makeup
 * info, BodyFeatureWrapper's key-filtered deserializer for features, and
 * PropertyBundleDeserializer for detail_data and predict_body_model. The optional keys
 * predef_body_model, predict_body_model and face_rebuild_status leave the constructor defaults in
 * place when absent. toUserBody returns null unless predicted data was parsed; otherwise it builds
 * the UserBody through chained setters.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyData;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyFeaturePrefs;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.common.PropertyBundle;

import java.io.Serializable;
import java.lang.reflect.Type;

public class UserBodyWrapper implements Serializable {

    public static class Deserializer implements JsonDeserializer<UserBodyWrapper> {
        @Override
        public UserBodyWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            UserBodyWrapper userBody = new UserBodyWrapper();
            // Each fromJson call fills only the fields its class declares, all from the same
            // top-level object, so Weight and Face are read side by side.
            userBody.bodyBasicWrapper = sGson.fromJson(json, BodyBasicWrapper.class);
            userBody.bodyDecorWrapper = sGson.fromJson(json, BodyDecorWrapper.class);
            userBody.makeUpInfoWrapper = sGson.fromJson(json, MakeUpInfoWrapper.class);
            // Called directly with a null type and context, which that deserializer never reads.
            userBody.bodyFeatureWrapper = new BodyFeatureWrapper.Deserializer().deserialize(json, null, null);
            // Without this key, bodyImages keeps the empty BodyImagesWrapper set by the
            // constructor.
            if (jsonObject.has("predef_body_model")) {
                userBody.bodyImages = sGson.fromJson(jsonObject.get("predef_body_model"), BodyImagesWrapper.class);
            }
            // Without this key, predictBodyData stays null and toUserBody later returns null.
            if (jsonObject.has("predict_body_model")) {
                userBody.predictBodyData = new BodyData(parseProperties(jsonObject.get("predict_body_model")));
            }
            // The value must be a JSON object or getAsJsonObject throws. Each missing inner key
            // falls back, so {"algorithm_version":"v"} gives status 0 with version "v".
            if (jsonObject.has("face_rebuild_status")) {
                userBody.faceRebuildStatusWrapper = new FaceRebuildStatusWrapper(
                        jsonObject.getAsJsonObject("face_rebuild_status").has("face_rebuild_status") ? jsonObject.getAsJsonObject("face_rebuild_status").get("face_rebuild_status").getAsInt() : 0,
                        jsonObject.getAsJsonObject("face_rebuild_status").has("algorithm_version") ? jsonObject.getAsJsonObject("face_rebuild_status").get("algorithm_version").getAsString() : "");
            }
            // detail_data and important_part are required: a missing key yields null and parsing
            // throws NullPointerException. Each important_part element is read as a string and
            // added in array order.
            PropertyBundle<String, Integer> bundle = parseProperties(jsonObject.get("detail_data"));
            userBody.bodyData = new BodyData(bundle);
            JsonArray array = jsonObject.get("important_part").getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                userBody.bodyFeaturePrefs.addPref(array.get(i).getAsString());
            }
            return userBody;
        }

        /**
         * No include list is given, so every top-level primitive of the element is kept.
         */
        private PropertyBundle<String, Integer> parseProperties(JsonElement json) {
            return new PropertyBundleDeserializer().deserialize(json, null, null);
        }
    }

    private static final long serialVersionUID = 4857712419816888061L;
    /**
     * A single default Gson shared by every Deserializer call.
     */
    private static Gson sGson = new Gson();
    public BodyBasicWrapper bodyBasicWrapper;
    public BodyDecorWrapper bodyDecorWrapper;
    public BodyFeatureWrapper bodyFeatureWrapper;
    /**
     * The constructor creates this, so the important_part loop always has an object to add to.
     */
    public BodyFeaturePrefs bodyFeaturePrefs;
    public BodyData bodyData;
    public BodyData predictBodyData;
    public FaceRebuildStatusWrapper faceRebuildStatusWrapper;

    public BodyImagesWrapper bodyImages;
    public MakeUpInfoWrapper makeUpInfoWrapper;

    /**
     * The defaults cover the optional keys: no predicted data, empty preferences and images, and
     * status 0 with version "".
     */
    public UserBodyWrapper() {
        predictBodyData = null;
        bodyFeaturePrefs = new BodyFeaturePrefs();
        bodyImages = new BodyImagesWrapper();
        faceRebuildStatusWrapper = new FaceRebuildStatusWrapper(0, "");
    }

    public UserBody toUserBody() {
        // Null signals that predict_body_model was absent from the parsed JSON.
        if (predictBodyData == null)
            return null;
        // A new BodyData is built from the stored one through BodyData's BodyData constructor,
        // while bodyData and bodyFeaturePrefs are passed on as held.
        BodyData predictBodyData = new BodyData(this.predictBodyData);
        // bodyDecorWrapper, bodyBasicWrapper and makeUpInfoWrapper are expected to be set by the
        // Deserializer; if any is null, this chain throws NullPointerException.
        BodyDecor bodyDecor = new BodyDecor(bodyDecorWrapper.Face,
                bodyDecorWrapper.Skin,
                bodyDecorWrapper.Hair,
                bodyDecorWrapper.Haircolor,
                bodyDecorWrapper.Glass,
                bodyDecorWrapper.MakeUp,
                bodyDecorWrapper.MakeUpParams);
        return UserBody.obtain(predictBodyData)
                .setBodyBasic(bodyBasicWrapper.toBodyBasic())
                .setBodyData(bodyData)
                .setBodyFeaturePrefs(bodyFeaturePrefs)
                .setBodyFeature(bodyFeatureWrapper.bodyFeature)
                .setBodyDecor(bodyDecor)
                .setUserMakeUpInfo(makeUpInfoWrapper.user_make_up_info)
                .setFaceBuildStatus(faceRebuildStatusWrapper.toFaceBuildStatus())
                .setBodyImageBundle(ModelMapper.toBundle(bodyImages.all_images, bodyImageWrapper -> bodyImageWrapper.toBodyImage()));
    }

}
