/*
 * Registers HTTP handlers on a BackendServer and keeps their results on the caller's Store.User
 * (body, detailInfo and the face fields), so later requests read what earlier ones wrote. Body
 * measurements, feature levels, BMI words and the body-type report are worked out from height and
 * weight with fixed formulas, with defaults filled in for missing keys. Face rebuild needs its
 * calls in order: the raw-image URL first, then start, which sets the pending state. Any later
 * body, status or apply read then calls advance, which marks the rebuild done or failed after the
 * second read or two seconds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): the avatar. Body data saved and read back with the
 * measurements and features computed from it, the predefined body model, head image choices,
 * the body report, face-rebuild tasks that move from pending to done, and face uploads.
 */
class BodyRoutes {
    /** Face-rebuild status codes the app reads: 5 pending, 20 done, others failed. */
    static final int PENDING = 5;
    static final int DONE = 20;
    static final int FAILED = 40;

    private static final String[] FEATURES = {"ShoulderWidth", "WaistProj", "HipsSide", "HipsProj", "AbsSide", "LegLength", "BodyVol",
            "ArmLenHeigh", "BodyLen", "HipsWidth", "ArmCircumferenceLeft", "ThighCircumferenceLeft", "CalfCircumferenceLeft"};
    private final Store store;

    BodyRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.get("/proxy/customer/user_profile/", call -> {
            Store.User user = call.user();
            String extras = call.s("extras") == null ? "" : call.s("extras");
            if (extras.contains("fit_params")) return o("id", user.id, "fit_params", user.detailInfo.get("fit_params"));
            if (extras.contains("today_must_try_had_seen")) {
                return o("id", user.id, "today_must_try_had_seen", user.detailInfo.has("today_must_try_seen"));
            }
            if (extras.contains("user_preference_satisfied")) {
                return o("id", user.id, "user_preference_satisfied", !user.styles.isEmpty(),
                        "today_recommend_had_seen", user.detailInfo.has("today_recommend_seen"));
            }
            return o("id", user.id, "body_detail", user.body == null ? null : body(call, user), "customer", store.customer(call, user));
        });
        server.get("/proxy/body_measurement/userbodydetail/", call -> {
            Store.User user = call.user();
            String extras = call.s("extras") == null ? "" : call.s("extras");
            if (user.body == null) {
                if (extras.equals("face_rebuild_status")) return o("face_rebuild_status", faceStatus(user));
                throw new BackendServer.ApiError(404, 404, "还没有身材数据");
            }
            return body(call, user);
        });
        BackendServer.Handler saveBody = call -> {
            Store.User user = call.user();
            JsonObject body = user.body == null ? new JsonObject() : user.body;
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
                if (e.getKey().equals("user_id") || e.getKey().equals("key") || e.getKey().equals("channel") || e.getKey().equals("api_version")) continue;
                JsonElement value = e.getValue();
                // The app sends nested JSON (detail_data, important_part, MakeUpParams) as text.
                if (value.isJsonPrimitive() && value.getAsString().matches("^\\s*[\\[{].*")) value = new JsonParser().parse(value.getAsString());
                body.add(e.getKey(), value);
            }
            int height = Store.intOf(body, "Height", 0);
            int weight = Store.intOf(body, "Weight", 0);
            if (height < 100 || height > 230 || weight < 25 || weight > 200) throw new BackendServer.ApiError(400, 40070, "请填写正确的身高体重");
            user.body = body;
            user.medelUpdateTime = Store.now();
            return body(call, user);
        };
        server.post("/proxy/body_measurement/userbodydetail/", saveBody);
        server.put("/proxy/body_measurement/userbodydetail/", saveBody);
        BackendServer.Handler fitParams = call -> {
            Store.User user = call.user();
            if (call.method.equals("POST")) {
                JsonObject params = call.body.deepCopy();
                for (String key : new String[]{"user_id", "key", "channel", "api_version"}) params.remove(key);
                user.detailInfo.add("fit_params", params);
            }
            JsonElement saved = user.detailInfo.get("fit_params");
            if (saved == null) throw new BackendServer.ApiError(404, 404, "还没有合身偏好");
            return saved;
        };
        server.get("/proxy/spu_size_suggestion/userfitparams/", fitParams);
        server.post("/proxy/spu_size_suggestion/userfitparams/", fitParams);
        server.get("/proxy/face_materials/", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("star_faces")) out.add(store.image(call, "star_face_" + e.getAsJsonObject().get("id").getAsInt()));
            return out;
        });
        server.get("/proxy/body_measurement/predefbodymodel/predefine/", call -> {
            JsonObject basic = new JsonObject();
            for (String key : new String[]{"Height", "Weight", "UnderBustGirth", "BreastDiff", "Age", "Face", "Skin", "Hair", "Haircolor"}) {
                if (call.s(key) != null) basic.addProperty(key, call.s(key));
            }
            if (Store.intOf(basic, "Height", 0) <= 0 || Store.intOf(basic, "Weight", 0) <= 0) throw new BackendServer.ApiError(400, 40070, "请填写正确的身高体重");
            JsonObject tags = features(basic);
            Store.merge(tags, measurements(basic));
            return o("user_data_and_tags", tags, "all_images", bodyImages(call, basic));
        });
        server.get("/proxy/body_measurement/facetips/", call -> headImages(call));

        // ---- face rebuild: upload the selfie's URL, start, poll the status, apply or reset
        BackendServer.Handler rawImage = call -> {
            Store.User user = call.user();
            String url = call.s("url");
            if (url == null) throw new BackendServer.ApiError(400, 40080, "请上传照片");
            user.detailInfo.addProperty("raw_pic_url", url);
            user.faceStatus = 0;
            return o("result", "success");
        };
        server.post("/proxy/face_rebuild/usercustomlayer_preview/update_user_raw_image/", rawImage);
        BackendServer.Handler start = call -> {
            Store.User user = call.user();
            if (!user.detailInfo.has("raw_pic_url")) throw new BackendServer.ApiError(400, 40081, "请先上传照片");
            user.faceStatus = PENDING;
            user.faceStarted = System.currentTimeMillis();
            user.detailInfo.addProperty("face_polls", 0);
            user.detailInfo.addProperty("algorithm_version", call.s("algorithm_version") == null ? "v1" : call.s("algorithm_version"));
            return o("result", "success");
        };
        server.post("/proxy/face_rebuild/usercustomlayer_preview/start_rebuild/", start);
        BackendServer.Handler status = call -> rebuildStatus(call, call.user());
        server.get("/proxy/face_rebuild/usercustomlayer_preview/status/", status);
        BackendServer.Handler apply = call -> {
            Store.User user = call.user();
            advance(user);
            if (user.faceStatus != DONE) throw new BackendServer.ApiError(400, 40082, "人脸还没有重建完成");
            user.faceApplied = true;
            user.medelUpdateTime = Store.now();
            return o("result", "success");
        };
        server.post("/proxy/face_rebuild/usercustomlayer_preview/apply_result/", apply);
        BackendServer.Handler reset = call -> {
            Store.User user = call.user();
            user.faceApplied = false;
            user.faceStatus = 0;
            user.detailInfo.remove("raw_pic_url");
            user.medelUpdateTime = Store.now();
            return o("result", "success");
        };
        server.post("/proxy/face_rebuild/usercustomlayer/reset_custom_layers/", reset);
        server.put("/api/beauty_image", call -> {
            // The stand-in keeps the photo as it came and sends it back as the retouched one.
            Store.User user = call.user();
            byte[] image = call.files.isEmpty() ? null : call.files.values().iterator().next();
            if (image == null) throw new BackendServer.ApiError(400, 40080, "请上传照片");
            int id = store.nextId();
            store.uploads.put(id, image);
            user.faceImage = id;
            return image;
        });
        server.get("/public_configs/mingxing_face_configs.json", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("star_faces")) {
                JsonObject star = e.getAsJsonObject();
                out.add(o("id", star.get("id"), "name", star.get("name"), "url", store.image(call, "star_face_" + star.get("id").getAsInt())));
            }
            return out;
        });

        // ---- body report
        server.get("/proxy/fit_recommender/user_body_report/", call -> report(call, call.user()));
        server.post("/proxy/fit_recommender/user_body_report/", call -> {
            Store.User user = call.user();
            if (user.body == null) throw new BackendServer.ApiError(400, 40071, "请先填写身材数据");
            JsonElement options = call.body.get("user_option");
            if (options != null && options.isJsonObject()) user.body.add("user_option", options);
            return o();
        });
        server.get("/proxy/fit_recommender/context/", call -> {
            Store.User user = call.user();
            String content = user.body == null ? "填写身材数据后，小搭会为你推荐合身的尺码"
                    : "身高" + Store.intOf(user.body, "Height", 0) + "cm，体重" + Store.intOf(user.body, "Weight", 0) + "kg，" + bmiWord(user.body);
            return o("content", content);
        });
    }

    /** The saved body with what is computed from it, in the shape UserBodyWrapper reads. */
    JsonObject body(BackendServer.Call call, Store.User user) {
        JsonObject saved = user.body;
        JsonObject out = new JsonObject();
        for (String key : new String[]{"Height", "Weight", "UnderBustGirth", "age", "Face", "Skin", "Hair", "Haircolor", "Glass", "MakeUp"}) {
            out.addProperty(key, Store.intOf(saved, key, key.equals("age") ? 25 : key.equals("UnderBustGirth") ? 70 : 1));
        }
        out.addProperty("BreastDiff", saved.has("BreastDiff") && !saved.get("BreastDiff").isJsonNull() ? saved.get("BreastDiff").getAsString() : "B");
        out.add("MakeUpParams", saved.has("MakeUpParams") && saved.get("MakeUpParams").isJsonObject() ? saved.get("MakeUpParams") : null);
        Store.merge(out, features(saved));
        for (String key : FEATURES) if (saved.has(key)) out.add(key, saved.get(key));
        out.add("detail_data", saved.has("detail_data") && saved.get("detail_data").isJsonObject() ? saved.get("detail_data") : new JsonObject());
        out.add("important_part", saved.has("important_part") && saved.get("important_part").isJsonArray() ? saved.get("important_part") : new JsonArray());
        out.add("predict_body_model", measurements(saved));
        out.add("predef_body_model", o("all_images", bodyImages(call, saved)));
        out.add("face_rebuild_status", faceStatus(user));
        out.add("user_make_up_info", o("url", faceUrl(call, user), "id", user.id));
        out.addProperty("id", user.id);
        return out;
    }

    private JsonObject faceStatus(Store.User user) {
        advance(user);
        String version = user.detailInfo.has("algorithm_version") ? user.detailInfo.get("algorithm_version").getAsString() : "";
        return o("face_rebuild_status", user.faceStatus == PENDING ? PENDING : DONE, "algorithm_version", version);
    }

    private String faceUrl(BackendServer.Call call, Store.User user) {
        if (user.faceApplied && user.detailInfo.has("raw_pic_url")) return user.detailInfo.get("raw_pic_url").getAsString();
        if (user.faceImage != null) return call.base() + "/uploads/" + user.faceImage;
        return store.image(call, "face_" + Store.intOf(user.body, "Face", 1) + "_" + Store.intOf(user.body, "Skin", 1));
    }

    /**
     * A pending rebuild finishes on the second status read or two seconds after it started. It
     * fails when the photo is a file stored here (an upload) that is not a PNG or JPEG image.
     */
    private void advance(Store.User user) {
        if (user.faceStatus != PENDING) return;
        int polls = user.detailInfo.has("face_polls") ? user.detailInfo.get("face_polls").getAsInt() : 0;
        user.detailInfo.addProperty("face_polls", polls + 1);
        if (polls + 1 < 2 && System.currentTimeMillis() - user.faceStarted < 2000) return;
        String url = user.detailInfo.get("raw_pic_url").getAsString();
        byte[] upload = store.uploads.get(uploadId(url));
        if (upload == null) upload = store.files.get(url.replaceFirst("^\\w+://[^/]+", "").replaceFirst("\\?.*$", ""));
        boolean image = upload == null || upload.length > 3 && ((upload[0] & 0xff) == 0x89 && upload[1] == 'P' || (upload[0] & 0xff) == 0xff && (upload[1] & 0xff) == 0xd8);
        user.faceStatus = image ? DONE : FAILED;
    }

    static int uploadId(String url) {
        int at = url.lastIndexOf("/uploads/");
        if (at < 0) return -1;
        try {
            return Integer.parseInt(url.substring(at + 9).replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject rebuildStatus(BackendServer.Call call, Store.User user) {
        advance(user);
        String url = user.detailInfo.has("raw_pic_url") ? user.detailInfo.get("raw_pic_url").getAsString() : null;
        JsonObject out = o("status", user.faceStatus == 0 ? 0 : user.faceStatus, "raw_pic_url", url, "fail_code", user.faceStatus == FAILED ? 1001 : 0,
                "fail_reason_detail", new JsonArray());
        if (user.faceStatus == FAILED) {
            JsonArray details = new JsonArray();
            details.add(o("error", "没有识别到人脸", "about", "照片", "tips", "请上传正脸清晰的照片",
                    "wrong_img", store.image(call, "face_tip_wrong"), "right_img", store.image(call, "face_tip_right")));
            out.add("fail_reason_detail", details);
        }
        if (user.faceStatus == DONE) {
            JsonArray layers = new JsonArray();
            layers.add(store.layer(call, "Face", "rebuilt_face_" + user.id, 245, 50, 110, 120, 1f, null));
            out.add("user_raw_image_judge", o("ratio", 1.0, "star", 4.5, "is_pass", true, "image_info", layers,
                    "user_make_up_info", o("url", url, "id", user.id)));
        }
        return out;
    }

    /** Body features as levels 0 (less) to 2 (more), from the basic data unless the user set them. */
    private JsonObject features(JsonObject basic) {
        int height = Store.intOf(basic, "Height", 165);
        int weight = Store.intOf(basic, "Weight", 52);
        double bmi = weight / Math.pow(height / 100.0, 2);
        int level = bmi < 18.5 ? 0 : bmi < 24 ? 1 : 2;
        JsonObject out = new JsonObject();
        for (String key : FEATURES) out.addProperty(key, key.equals("LegLength") ? (height >= 168 ? 2 : height >= 158 ? 1 : 0) : level);
        return out;
    }

    /** Measurements in cm predicted from height, weight, underbust and cup. */
    static JsonObject measurements(JsonObject basic) {
        double h = Store.intOf(basic, "Height", 165);
        double w = Store.intOf(basic, "Weight", 52);
        double under = Store.intOf(basic, "UnderBustGirth", (int) Math.round(0.4 * h + (w - 50) * 0.5));
        String cup = basic.has("BreastDiff") && !basic.get("BreastDiff").isJsonNull() ? basic.get("BreastDiff").getAsString() : "B";
        double diff = 7.5 + 2.5 * Math.max(0, "AABCDEF".indexOf(cup.isEmpty() ? 'B' : Character.toUpperCase(cup.charAt(0))) - 1);
        double extra = w - 50;
        return o("Height", (int) h, "Weight", (int) w, "UnderBustGirth", (int) Math.round(under), "BreastGirth", (int) Math.round(under + diff),
                "WaistGirth", (int) Math.round(0.38 * h + extra * 1.1), "HipsGirth", (int) Math.round(0.54 * h + extra * 0.9),
                "ShoulderWidth", (int) Math.round(0.23 * h), "ArmLength", (int) Math.round(0.31 * h), "ArmCircumference", (int) Math.round(0.15 * h + extra * 0.3),
                "LegLength", (int) Math.round(0.47 * h), "LegLengthHip", (int) Math.round(0.52 * h), "UpperBodyLength", (int) Math.round(0.3 * h),
                "ThighCircumference", (int) Math.round(0.31 * h + extra * 0.6), "CalfCircumference", (int) Math.round(0.2 * h + extra * 0.3),
                "NeckGirth", (int) Math.round(0.19 * h + extra * 0.2), "KneeCircumference", (int) Math.round(0.2 * h + extra * 0.2),
                "AnkleGirth", (int) Math.round(0.12 * h), "WristGirth", (int) Math.round(0.09 * h));
    }

    /** The body model's pictures from front, side and back, named by its height, weight and skin. */
    private JsonArray bodyImages(BackendServer.Call call, JsonObject basic) {
        String name = "body_" + Store.intOf(basic, "Height", 165) + "_" + Store.intOf(basic, "Weight", 52) + "_" + Store.intOf(basic, "Skin", 1);
        JsonArray out = new JsonArray();
        for (int angle : new int[]{0, 90, 180}) {
            JsonArray layers = new JsonArray();
            layers.add(store.layer(call, "BodyShadow", "shadow", 150, 1130, 300, 50, 0.6f, "multiply"));
            layers.add(store.layer(call, "Body", name + "_" + angle, 150, 150, 300, 1000, 1f, null));
            layers.add(store.layer(call, "Head", name + "_head_" + angle, 230, 20, 140, 160, 1f, null));
            out.add(o("angle", angle, "height", Store.intOf(basic, "Height", 165), "image_info", layers));
        }
        return out;
    }

    /** The choices for one part of the head, each pictured with the other parts as the request gives them. */
    private JsonObject headImages(BackendServer.Call call) {
        Store.User user = call.userOrNull();
        JsonObject decor = store.seed.getAsJsonObject("decor");
        String part = call.s("return_type") != null ? call.s("return_type")
                : call.s("Hair") == null ? "Hair" : call.s("Haircolor") == null ? "Haircolor" : call.s("Skin") == null ? "Skin" : "Face";
        JsonArray choices = decor.getAsJsonArray(part);
        if (choices == null) throw new BackendServer.ApiError(404, 404, "没有这类选项: " + part);
        int current = Store.intOf(user == null ? null : user.body, part, 1);
        StringBuilder others = new StringBuilder();
        for (String key : new String[]{"Hair", "Haircolor", "Skin", "Face"}) if (!key.equals(part)) others.append('_').append(call.i(key, 1));
        JsonArray tips = new JsonArray();
        for (int i = 0; i < choices.size(); i++) {
            int value = part.equals("Glass") || part.equals("MakeUp") ? i : i + 1;
            tips.add(o("desc", choices.get(i), "value", value, "spu_desc", part.equals("Glass") ? choices.get(i).getAsString() : part,
                    "selected", value == current, "url", store.image(call, "head_" + part + "_" + value + others),
                    "default_params", null));
        }
        return o("face_tips", tips);
    }

    private JsonObject report(BackendServer.Call call, Store.User user) {
        if (user.body == null) return o("flag", false, "report", null);
        JsonObject body = user.body;
        JsonObject m = measurements(body);
        double waistHip = m.get("WaistGirth").getAsDouble() / m.get("HipsGirth").getAsDouble();
        double bustHip = m.get("BreastGirth").getAsDouble() / m.get("HipsGirth").getAsDouble();
        String type = waistHip > 0.85 ? "H型" : bustHip > 1.05 ? "Y型" : bustHip < 0.95 ? "A型" : "X型";
        String proportion = m.get("LegLength").getAsDouble() / m.get("Height").getAsDouble() >= 0.47 ? "下身长" : "上身长";
        JsonObject options = body.has("user_option") ? body.getAsJsonObject("user_option") : new JsonObject();
        JsonObject basic = o("BMI", list(bmiWord(body)), "body_type", list(type), "proportion", list(proportion),
                "detail", list("肩宽" + m.get("ShoulderWidth").getAsInt() + "cm", "腰围" + m.get("WaistGirth").getAsInt() + "cm", "臀围" + m.get("HipsGirth").getAsInt() + "cm"));
        JsonObject suggestion = new JsonObject();
        JsonObject choice = new JsonObject();
        // each group: its key, the user's value, the choices, and the title that the page shows (and the app saves the choice under)
        String[][] groups = {{"BMI", bmiWord(body), "偏瘦,标准,偏胖", "BMI"}, {"body_type", type, "H型,X型,A型,Y型", "身型"},
                {"proportion", proportion, "上身长,下身长", "比例"}, {"detail", "平肩", "溜肩,平肩,宽肩", "肩型"}};
        for (String[] g : groups) {
            JsonArray s = new JsonArray();
            s.add(o("title", g[1], "sub_title", "你的" + g[1], "desc", "选择突出" + g[1] + "优点的款式",
                    "positive_pic_url", store.image(call, "suggest_" + g[0] + "_good"), "negative_pic_url", store.image(call, "suggest_" + g[0] + "_bad")));
            suggestion.add(g[0], s);
            JsonArray opts = new JsonArray();
            JsonArray values = new JsonArray();
            for (String v : g[2].split(",")) values.add(v);
            opts.add(o("title", g[3], "options", values, "default_option", options.has(g[3]) ? options.get(g[3]).getAsString() : g[1]));
            choice.add(g[0], opts);
        }
        return o("flag", true, "report", o("basic", basic, "suggestion", suggestion, "options", choice));
    }

    private static JsonArray list(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    static String bmiWord(JsonObject body) {
        double bmi = Store.intOf(body, "Weight", 52) / Math.pow(Store.intOf(body, "Height", 165) / 100.0, 2);
        return bmi < 18.5 ? "偏瘦" : bmi < 24 ? "标准" : "偏胖";
    }
}
