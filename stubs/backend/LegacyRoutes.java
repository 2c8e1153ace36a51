package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): the older fitting-room API under /proxy (and, without
 * that prefix, the WebService's). Collocations with their layers and garments, garments
 * ("collocation SKUs": one per catalogue SKU) with size suggestions, their favourites, filters,
 * shops (brands), recommendations and the user's style preferences.
 */
class LegacyRoutes {
    private static final String CFR = "/proxy/collocation_fitting_room";
    private final Store store;

    LegacyRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.get(CFR + "/collocation/", call -> {
            if (call.s("id") != null) return collocation(call, call.i("id", 0), true);
            List<Integer> ids = call.ids("ids");
            if (call.s("search_with_related_sku_id") != null) {
                int spuId = Store.need(store.skus, call.i("search_with_related_sku_id", 0), "单品").get("spu_id").getAsInt();
                return pageResult(call, collocations(call, store.collocationIdsOf(spuId), false));
            }
            if (ids.isEmpty()) {
                String search = call.s("search");
                for (JsonObject c : store.collocations.values()) {
                    String text = c.get("title").getAsString() + store.labelNames(c);
                    if (search == null || text.contains(search)) ids.add(c.get("id").getAsInt());
                }
            }
            return Store.array(collocations(call, ids, true));
        });
        server.get(CFR + "/collocation/ids/", call -> {
            List<Integer> ids = new ArrayList<>();
            int similar = call.i("similar_collocation_id", 0);
            int tag = call.i("customer_tag_profile__in", 0);
            String brands = call.s("sku_brand_in");
            for (JsonObject c : store.collocations.values()) {
                int id = c.get("id").getAsInt();
                if (similar > 0 && (id == similar || Collections.disjoint(Store.ints(c, "labels"), Store.ints(Store.need(store.collocations, similar, "搭配"), "labels")))) continue;
                if (tag > 0 && !Store.ints(c, "labels").contains(tag) && !Store.ints(c, "styles").contains(tag)) continue;
                if (brands != null) {
                    boolean any = false;
                    for (int spuId : Store.ints(c, "spus")) any |= ("," + brands + ",").contains("," + store.spus.get(spuId).get("brand").getAsInt() + ",");
                    if (!any) continue;
                }
                ids.add(id);
            }
            if ("-create_time".equals(call.s("o"))) Collections.reverse(ids);
            int size = call.i("page_size", 0);
            return Store.array(size > 0 ? Store.page(ids, (call.i("page", 1) - 1) * size, size) : ids);
        });
        server.get(CFR + "/collocationsku/", call -> {
            if (call.s("id") != null) return garment(call, call.i("id", 0), true);
            JsonArray out = new JsonArray();
            for (int id : call.ids("ids")) out.add(garment(call, id, true));
            return out;
        });
        server.get(CFR + "/collocationsku/ids/", call -> garmentIds(call));
        server.get(CFR + "/collocationsku/ids/no_check_collocation/", call -> garmentIds(call));
        server.get(CFR + "/collocationspu/", call -> {
            int spuId = call.i("id", 0);
            Store.need(store.spus, spuId, "商品");
            return garmentSpu(call, spuId);
        });
        server.get(CFR + "/collocationsku_new/", call -> {
            JsonArray results = new JsonArray();
            for (JsonObject b : store.brands.values()) {
                List<Integer> ids = new ArrayList<>();
                for (JsonObject spu : store.spus.values()) {
                    if (spu.get("brand").getAsInt() == b.get("id").getAsInt() && spu.get("created").getAsString().compareTo("2019-03-10") >= 0) ids.add(firstSku(spu));
                }
                if (!ids.isEmpty()) results.add(o("shop_info", shopInfo(call, b.get("id").getAsInt()), "sku_ids", ids));
            }
            return o("results", results);
        });
        BackendServer.Handler filters = call -> {
            JsonArray style = new JsonArray();
            JsonArray figure = new JsonArray();
            JsonArray occasion = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonObject l : store.labels.values()) {
                JsonObject tag = o("id", l.get("id"), "name", l.get("name"), "icon_url", store.image(call, "label_" + l.get("id").getAsInt()));
                String kind = l.get("kind").getAsString();
                (kind.equals("style") ? style : kind.equals("figure") ? figure : kind.equals("occasion") ? occasion : hot).add(tag);
            }
            JsonArray brands = new JsonArray();
            for (JsonObject b : store.brands.values()) brands.add(o("id", b.get("id"), "name", b.get("name"), "icon_url", store.image(call, "brand_" + b.get("id").getAsInt())));
            JsonArray categories = new JsonArray();
            for (JsonObject c : store.categories.values()) categories.add(o("id", c.get("id"), "name", c.get("name"), "icon_url", store.image(call, "category_" + c.get("id").getAsInt())));
            return o("style_tags", style, "figure_tags", figure, "occasion_tags", occasion, "top_hot_tags", hot, "brand_set", brands, "category_attr_set", categories);
        };
        server.get(CFR + "/collocation-filter-params/", filters);
        server.get(CFR + "/collocation-sku-filter-params/", filters);
        server.get(CFR + "/category_attr/", call -> {
            List<String> names = new ArrayList<>();
            for (JsonObject c : store.categories.values()) {
                if (call.s("major_name") == null || c.get("name").getAsString().contains(call.s("major_name"))) {
                    for (int id : store.spus.keySet()) {
                        String title = store.spus.get(id).get("title").getAsString();
                        if (store.spus.get(id).get("category").getAsInt() == c.get("id").getAsInt() && !names.contains(title)) names.add(title);
                    }
                }
            }
            return Store.array(names);
        });
        BackendServer.Handler categoryTags = call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.categories.values()) {
                JsonArray group = new JsonArray();
                group.add(o("id", c.get("id"), "name", c.get("name"), "english_name", c.get("english_name"), "generic_category", c.get("name"),
                        "icon_url", store.image(call, "category_" + c.get("id").getAsInt()),
                        "category_tag", o("id", c.get("id"), "name", c.get("name"), "image_url", store.image(call, "category_" + c.get("id").getAsInt()))));
                out.add(group);
            }
            return out;
        };
        server.get(CFR + "/category_tag/total_tags/", categoryTags);
        server.get(CFR + "/shopownercategorytag/", categoryTags);
        server.get(CFR + "/shopowner/shop_category_view/", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.categories.values()) {
                JsonArray shops = new JsonArray();
                for (JsonObject b : store.brands.values()) {
                    boolean sells = false;
                    for (JsonObject spu : store.spus.values()) sells |= spu.get("brand").equals(b.get("id")) && spu.get("category").equals(c.get("id"));
                    if (sells) shops.add(store.brand(call, b.get("id").getAsInt()));
                }
                out.add(o("category_name", c.get("name"), "english_name", c.get("english_name"), "shop_infos", shops));
            }
            return out;
        });
        server.get(CFR + "/homepageshop/", call -> {
            JsonArray shops = new JsonArray();
            for (int id : store.brands.keySet()) shops.add(store.brand(call, id));
            return o("data", shops, "total", shops.size());
        });
        server.get(CFR + "/collocation_new/", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int brand : store.brands.keySet()) {
                List<Integer> ids = new ArrayList<>();
                for (JsonObject c : store.collocations.values()) {
                    for (int spuId : Store.ints(c, "spus")) {
                        if (store.spus.get(spuId).get("brand").getAsInt() == brand && !ids.contains(c.get("id").getAsInt())) ids.add(c.get("id").getAsInt());
                    }
                }
                list.add(o("shop_info", store.brand(call, brand), "shopowner_id", brand, "online_time", "2019-03-20 09:00:00",
                        "collocation_ids", ids, "valid_collocation_ids", ids));
            }
            return pageResult(call, list);
        });
        BackendServer.Handler shopViews = call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int brand : store.brands.keySet()) {
                list.add(o("shop_info", store.brand(call, brand), "platform", 1, "support_diy", true, "local_shopowner_pk", brand,
                        "enable_in_app", true, "user_id", brand, "support_suggest", true, "auto_update", true, "enable", true));
            }
            if (call.s("page") == null) {
                JsonArray shops = new JsonArray();
                for (int brand : store.brands.keySet()) shops.add(shop(call, brand));
                return shops;
            }
            return pageResult(call, list);
        };
        server.get("/proxy/shopowner/shopownerview/", shopViews);
        server.get(CFR + "/shopowner/shopownerview/", shopViews);
        server.get("/proxy/shopowner/brand-search/", call -> {
            JsonArray out = new JsonArray();
            String search = call.s("search");
            for (JsonObject b : store.brands.values()) {
                if (search == null || b.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) out.add(store.brand(call, b.get("id").getAsInt()));
            }
            return out;
        });
        server.get("/api/brands", call -> brands(call));
        server.get("/api/brand/{brand_id}", call -> {
            Store.need(store.brands, call.p("brand_id"), "品牌");
            return shop(call, call.p("brand_id"));
        });

        // ---- favourite collocations and garments
        BackendServer.Handler likeCollocation = call -> {
            Store.User user = call.user();
            int id = call.i("collocation_id", 0);
            Store.need(store.collocations, id, "搭配");
            user.collectedCollocations.add(id);
            return o("result", "success");
        };
        server.post(CFR + "/user_favorite_collocation/add_favorite/", likeCollocation);
        server.post(CFR + "/user_favorite_collocation/delete_favorite/", call -> {
            Store.User user = call.user();
            user.collectedCollocations.remove(call.i("collocation_id", 0));
            return o("result", "success");
        });
        server.post(CFR + "/user_favorite_collocation/batch_delete_favourite/", call -> {
            Store.User user = call.user();
            for (int id : call.ids("collocation_ids")) user.collectedCollocations.remove(id);
            for (int id : call.ids("ids")) user.collectedCollocations.remove(id);
            return o("result", "success");
        });
        server.post(CFR + "/user_favorite_collocation/", call -> {
            Store.User user = call.user();
            user.detailInfo.addProperty("favorite_collocation_enable", call.s("enable") == null || !call.s("enable").matches("false|0"));
            return o("result", "success");
        });
        server.get(CFR + "/user_favorite_collocation/", call -> {
            Store.User user = call.user();
            List<Integer> ids = new ArrayList<>(user.collectedCollocations);
            Collections.reverse(ids);
            if (call.s("page") != null) {
                int page = call.i("page", 1);
                List<Integer> one = Store.page(ids, page - 1, 1);
                List<JsonObject> results = new ArrayList<>();
                for (int id : one) {
                    JsonObject c = collocation(call, id, false);
                    JsonArray skus = new JsonArray();
                    for (int spuId : Store.ints(store.collocations.get(id), "spus")) {
                        int sku = firstSku(store.spus.get(spuId));
                        skus.add(o("id", sku, "sku_id", String.valueOf(sku), "sku_taobao_id", "SKU" + sku, "spu_taobao_id", "SPU" + spuId,
                                "color", store.skus.get(sku).get("color"), "binded", true, "onsale", store.skus.get(sku).get("stock").getAsInt() > 0));
                    }
                    c.addProperty("collocation_id", id);
                    c.add("skus", skus);
                    results.add(c);
                }
                return o("count", ids.size(), "next", page < ids.size() ? String.valueOf(page + 1) : null, "results", results);
            }
            JsonArray out = new JsonArray();
            for (int id : ids) out.add(o("id", id, "collocation_id", id, "user_id", user.id));
            return out;
        });
        server.get(CFR + "/user_favorite_collocation/favorite_list/", call -> {
            List<Integer> ids = new ArrayList<>(call.user().collectedCollocations);
            return o("ids", ids);
        });
        server.post(CFR + "/user_favorite_sku/add_favorite/", call -> {
            Store.User user = call.user();
            int id = call.i("collocation_sku_id", call.i("sku_id", 0));
            Store.need(store.skus, id, "单品");
            user.collectedSkus.add(id);
            return o("result", "success");
        });
        server.post(CFR + "/user_favorite_sku/delete_favorite/", call -> {
            call.user().collectedSkus.remove(call.i("collocation_sku_id", call.i("sku_id", 0)));
            return o("result", "success");
        });
        server.get(CFR + "/user_favorite_sku/favorite_list/", call -> o("ids", new ArrayList<>(call.user().collectedSkus)));
        server.put(CFR + "/collocation/collocationlikedusers/", call -> {
            call.user().collectedCollocations.add(Store.need(store.collocations, call.i("collocation_id", 0), "搭配").get("id").getAsInt());
            return o("result", "success");
        });
        server.delete(CFR + "/collocation/collocationlikedusers/", call -> {
            call.user().collectedCollocations.remove(call.i("collocation_id", 0));
            return o("result", "success");
        });
        BackendServer.Handler shoeLink = call -> {
            Store.User user = call.user();
            int id = call.i("collocation_id", 0);
            Store.need(store.collocations, id, "搭配");
            JsonObject choice = o("collocation_id", id, "shoe_id", call.s("shoe_id") == null ? null : call.i("shoe_id", 0),
                    "hair_value", call.s("hair_value") == null ? null : call.i("hair_value", 0),
                    "haircolor_value", call.s("haircolor_value") == null ? null : call.i("haircolor_value", 0));
            user.detailInfo.add("decor_" + id, choice);
            return o("result", "success");
        };
        server.post("/proxy/fitting_room_material/user_collocation_shoe_link/", shoeLink);
        server.post(CFR + "/user_collocation_shoe_link/", shoeLink);
        server.get("/proxy/fitting_room_material/materialshoe/", call -> {
            JsonArray out = new JsonArray();
            List<Integer> ids = call.ids("ids");
            for (JsonObject shoe : shoes(call)) if (ids.isEmpty() || ids.contains(shoe.get("id").getAsInt())) out.add(shoe);
            return out;
        });

        // ---- recommendations and style preferences
        BackendServer.Handler daily = call -> {
            List<Integer> ids = recommended(call.userOrNull());
            JsonObject part = new JsonObject();
            for (JsonObject style : store.styles.values()) {
                List<Integer> matching = new ArrayList<>();
                for (int id : ids) if (Store.ints(store.collocations.get(id), "styles").contains(style.get("id").getAsInt())) matching.add(id);
                if (!matching.isEmpty() && (call.s("filter_tag") == null || call.s("filter_tag").equals(style.get("name").getAsString()))) {
                    part.add(style.get("name").getAsString(), o("ids", matching, "banner_info", o("url", store.image(call, "style_" + style.get("id").getAsInt()), "desc", style.get("subtitle"))));
                }
            }
            return o("total", o("ids", ids), "part", part);
        };
        server.get("/proxy/personal_suggestion/collocation_suggestion/daily_suggestion_ids/", daily);
        server.get("/proxy/personal_suggestion/collocation_suggestion/ids/", call -> {
            List<Integer> ids = recommended(call.userOrNull());
            return o("all_collocation_number", store.collocations.size(), "ids", ids);
        });
        BackendServer.Handler preference = call -> {
            Store.User user = call.user();
            if (call.method.equals("POST")) {
                JsonElement data = call.body.get("modified_data");
                if (data != null && data.isJsonPrimitive()) data = new com.google.gson.JsonParser().parse(data.getAsString());
                if (data != null) user.detailInfo.add("collocation_preference", data);
            }
            JsonElement saved = user.detailInfo.get("collocation_preference");
            return o("body_type", o("body_desc", user.body == null ? "还没有身材数据" : BodyRoutes.bmiWord(user.body) + "身材"),
                    "modified_data", saved != null && saved.isJsonObject() ? saved : o("positive", new JsonArray(), "negative", new JsonArray()));
        };
        server.get("/proxy/personal_suggestion/user_personal_suggestion/", preference);
        server.post("/proxy/personal_suggestion/user_personal_suggestion/", preference);
        BackendServer.Handler action = call -> {
            Store.User user = call.user();
            int id = call.i("collocation_id", 0);
            String what = call.s("action");
            if (id > 0 && "like".equals(what)) user.collectedCollocations.add(id);
            if (id > 0 && ("dislike".equals(what) || "ignore".equals(what))) user.detailInfo.addProperty("ignored_" + id, true);
            return o("result", "success");
        };
        server.post("/proxy/recommendation/user-action-collect/", action);
        server.post("/proxy/recommendation/today-must-try/", call -> {
            call.user().detailInfo.addProperty("today_must_try_seen", true);
            return action.handle(call);
        });
        server.post("/proxy/recommendation/user-preference-init-test/", call -> {
            Store.User user = call.user();
            user.detailInfo.add("preference_init", call.body.deepCopy());
            return o("result", "success");
        });
        server.get("/proxy/recommendation/user-preference-init-collocation-ids/", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.collocations.values()) {
                int id = c.get("id").getAsInt();
                out.add(o("pk", String.valueOf(id), "collocation_id", String.valueOf(id), "url", store.image(call, "collocation_" + id), "test_collection", "init"));
            }
            return out;
        });
        server.get("/proxy/recommendation/user-preference-info/", call -> {
            Store.User user = call.user();
            List<Integer> ignored = new ArrayList<>();
            for (int id : store.collocations.keySet()) if (user.detailInfo.has("ignored_" + id)) ignored.add(id);
            return o("like_set", new ArrayList<>(user.collectedCollocations), "ignore_set", ignored);
        });
        BackendServer.Handler hadSeen = call -> {
            Store.User user = call.userOrNull();
            JsonArray out = new JsonArray();
            for (int id : recommended(user)) {
                out.add(o("collocation_id", id, "tags", store.labelNames(store.collocations.get(id)),
                        "had_seen", user != null && user.detailInfo.has("ignored_" + id)));
            }
            return out;
        };
        server.get("/proxy/recommendation/recommend-collocation/", hadSeen);
        server.get("/proxy/recommendation/today-must-try/", hadSeen);
        server.get("/proxy/recommendation/user-style-attr-report/", call -> {
            Store.User user = call.user();
            JsonArray out = new JsonArray();
            int total = Math.max(1, user.styles.size());
            for (int style : user.styles) {
                out.add(o("type", store.styles.get(style).get("name"), "percent", 100 / total, "tags", Store.array(Collections.singletonList(store.styles.get(style).get("subtitle").getAsString()))));
            }
            return out;
        });
        server.get("/proxy/fit_recommender/user_seen_report/", call -> o("had_seen", call.user().detailInfo.has("seen_body_report")));
        server.get("/proxy/customer/user_badge_info/check/", call -> {
            Store.User user = call.user();
            JsonArray checks = new JsonArray();
            int unread = 0;
            for (JsonObject m : user.messages) if (!m.get("is_read").getAsBoolean()) unread++;
            if (unread > 0) checks.add(o("type", "message", "data", o("count", unread)));
            return o("result", checks);
        });
        server.post("/proxy/customer/user_badge_info/update/", call -> {
            call.user().detailInfo.add("badges", call.body.deepCopy());
            return o("result", "success");
        });
        server.get("/proxy/customer/user_update_info/", call -> {
            Store.User user = call.user();
            return o("result", user.detailInfo.has("update_seen") || user.medelUpdateTime == null ? 0 : 1, "medel_update_time", user.medelUpdateTime);
        });
        server.post("/proxy/customer/user_update_info/", call -> {
            call.user().detailInfo.addProperty("update_seen", true);
            return o("result", "success");
        });
    }

    /**
     * The outfit house: the catalogue's SPUs as outfit SPUs, a wardrobe of them, outfits put
     * together from SKU styles (a SKU style is a catalogue SKU), saved outfits and the cover.
     */
    void registerOutfits(BackendServer server) {
        String house = "/proxy/outfit_house";
        server.get(house + "/category/", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : store.categories.values()) {
                out.add(o("id", c.get("id"), "name", c.get("name"), "url", store.image(call, "category_" + c.get("id").getAsInt()),
                        "sub_category", Collections.singletonList(o("id", 0, "name", c.get("name")))));
            }
            return out;
        });
        server.get(house + "/outfit_spu/ids/", call -> {
            List<Integer> ids = new ArrayList<>();
            int category = call.i("category", 0);
            for (JsonObject spu : store.spus.values()) {
                boolean shopOk = call.s("shop_ids") == null || ("," + call.s("shop_ids") + ",").contains("," + spu.get("brand").getAsInt() + ",");
                if ((category == 0 || spu.get("category").getAsInt() == category) && shopOk) ids.add(spu.get("id").getAsInt());
            }
            return Store.array(ids);
        });
        server.get(house + "/outfit_spu/", call -> {
            JsonArray out = new JsonArray();
            for (int id : call.ids("ids")) out.add(outfitSpu(call, id));
            return out;
        });
        server.get(house + "/user_favorite_spu/", call -> {
            JsonArray out = new JsonArray();
            int category = call.i("outfit_spu__category", 0);
            for (JsonElement e : list(call.user(), "wardrobe")) {
                int id = e.getAsInt();
                if (category == 0 || store.spus.get(id).get("category").getAsInt() == category) {
                    out.add(o("id", id, "outfit_spu_id", id, "outfit_spu", outfitSpu(call, id)));
                }
            }
            return out;
        });
        server.post(house + "/user_favorite_spu/", call -> {
            int id = Store.need(store.spus, call.i("outfit_spu_id", 0), "单品").get("id").getAsInt();
            JsonArray wardrobe = list(call.user(), "wardrobe");
            if (!wardrobe.contains(new com.google.gson.JsonPrimitive(id))) wardrobe.add(id);
            return o("result", "success", "error_code", null);
        });
        server.post(house + "/user_favorite_spu/delete_outfit_spu/", call -> {
            list(call.user(), "wardrobe").remove(new com.google.gson.JsonPrimitive(call.i("outfit_spu_id", 0)));
            return o("result", "success", "error_code", null);
        });
        BackendServer.Handler image = call -> outfitImage(call, call.ids("sku_style_ids"), call.i("target_sku_style_id", call.i("target_sku_id", 0)));
        server.get(house + "/outfit/add/", call -> {
            if (call.s("outfit_id") != null) {
                for (JsonElement e : list(call.user(), "outfits")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == call.i("outfit_id", 0)) {
                        return outfitImage(call, Store.ints(e.getAsJsonObject(), "sku_ids"), 0);
                    }
                }
                throw new BackendServer.ApiError(404, 404, "搭配不存在");
            }
            if (call.s("collocation_id") != null && call.s("sku_style_ids") == null) return fromCollocation(call, call.i("collocation_id", 0));
            return image.handle(call);
        });
        server.get(house + "/outfit/change/", image);
        server.get(house + "/outfit/change_wear_method/", image);
        server.get(house + "/outfit/from_collocation/", call -> fromCollocation(call, call.i("collocation_id", 0)));
        server.get(house + "/outfit/from_outfit/", call -> image.handle(call));
        server.get(house + "/outfit/from_user_collocation/", call -> {
            JsonObject saved = userCollocation(call.user(), call.i("user_collocation_id", 0));
            JsonObject out = outfitImage(call, idsOf(saved.get("sku_style_ids")), 0);
            out.add("user_collocation", saved);
            return out;
        });
        server.get(house + "/sku_style/action_list/", call -> {
            JsonArray out = new JsonArray();
            int target = call.i("target_sku_style_id", 0);
            JsonObject sku = Store.need(store.skus, target, "单品");
            for (int other : store.skuIds(sku.get("spu_id").getAsInt())) {
                out.add(o("sku_style_id", other, "sku_id", other, "action", other == target ? 0 : 1, "name", store.skus.get(other).get("color").getAsString() + " " + store.skus.get(other).get("size").getAsString(),
                        "sku_style_pic", store.image(call, "sku_" + other), "sku", o("id", other, "sku_style_pic", store.image(call, "sku_" + other))));
            }
            return out;
        });
        server.get(house + "/user_collocation/", call -> {
            Store.User user = call.user();
            List<JsonObject> saved = new ArrayList<>();
            for (JsonElement e : list(user, "collocations")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("image_info", outfitImage(call, idsOf(c.get("sku_style_ids")), 0).get("image_info"));
                c.add("pic", o("id", c.get("id"), "enable", true, "create_time", c.get("create_time"), "update_time", c.get("update_time"),
                        "sku_ids", c.get("sku_ids"), "url", store.image(call, "user_collocation_" + c.get("id").getAsInt())));
                saved.add(c);
            }
            if (call.s("sku_ids") != null) {
                List<Integer> wanted = call.ids("sku_ids");
                for (JsonObject c : saved) if (idsOf(c.get("sku_ids")).containsAll(wanted)) return c;
                throw new BackendServer.ApiError(404, 404, "没有这件单品的搭配");
            }
            return pageResult(call, saved);
        });
        server.post(house + "/user_collocation/", call -> {
            Store.User user = call.user();
            String skus = call.s("sku_style_ids") != null ? call.s("sku_style_ids") : call.s("sku_ids");
            if (skus == null || idsOf(new com.google.gson.JsonPrimitive(skus)).isEmpty()) throw new BackendServer.ApiError(400, 40100, "请先选择单品");
            for (int id : idsOf(new com.google.gson.JsonPrimitive(skus))) Store.need(store.skus, id, "单品");
            for (JsonElement e : list(user, "collocations")) {
                if (e.getAsJsonObject().get("sku_style_ids").getAsString().equals(skus)) return o("is_created", false);
            }
            JsonObject saved = call.body.deepCopy();
            for (String key : new String[]{"user_id", "key", "channel", "api_version"}) saved.remove(key);
            saved.addProperty("id", store.nextId());
            saved.addProperty("user_id", user.id);
            saved.addProperty("enable", true);
            saved.addProperty("sku_style_ids", skus);
            saved.addProperty("sku_ids", skus);
            saved.addProperty("create_time", Store.now());
            saved.addProperty("update_time", Store.now());
            list(user, "collocations").add(saved);
            return o("is_created", true);
        });
        server.post(house + "/user_collocation/delete_user_collocation/", call -> {
            JsonArray saved = list(call.user(), "collocations");
            List<Integer> ids = call.ids("ids");
            for (int i = saved.size() - 1; i >= 0; i--) if (ids.contains(saved.get(i).getAsJsonObject().get("id").getAsInt())) saved.remove(i);
            return o("result", "success");
        });
        server.get(house + "/user_collocation/collocation_related_sku_ids/", call -> {
            List<Integer> all = new ArrayList<>();
            JsonArray byCategory = new JsonArray();
            for (JsonElement e : list(call.user(), "collocations")) for (int id : idsOf(e.getAsJsonObject().get("sku_style_ids"))) if (!all.contains(id)) all.add(id);
            for (JsonObject c : store.categories.values()) {
                List<Integer> ids = new ArrayList<>();
                for (int id : all) if (store.spus.get(store.skus.get(id).get("spu_id").getAsInt()).get("category").equals(c.get("id"))) ids.add(id);
                if (!ids.isEmpty()) byCategory.add(o(c.get("name").getAsString(), ids));
            }
            return o("ids_all", all, "ids_by_category", byCategory);
        });
        server.get(house + "/user_outfit/", call -> {
            JsonArray out = new JsonArray();
            Store.User user = call.user();
            for (JsonElement e : list(user, "outfits")) {
                JsonObject saved = e.getAsJsonObject();
                JsonObject outfit = outfitImage(call, Store.ints(saved, "sku_ids"), 0);
                outfit.addProperty("id", saved.get("id").getAsInt());
                outfit.add("create_time", saved.get("create_time"));
                out.add(o("id", saved.get("id"), "url", saved.get("url"), "user_id", user.id, "outfit_id", saved.get("id"), "outfit", outfit));
            }
            return out;
        });
        server.post(house + "/user_outfit/", call -> {
            Store.User user = call.user();
            if (call.s("url") == null) throw new BackendServer.ApiError(400, 40080, "请上传图片");
            list(user, "outfits").add(o("id", store.nextId(), "url", call.s("url"), "sku_ids", call.ids("sku_style_ids"), "create_time", Store.now()));
            return o("result", "success");
        });
        server.post(house + "/user_outfit/remove_user_outfit/", call -> {
            JsonArray saved = list(call.user(), "outfits");
            for (int i = saved.size() - 1; i >= 0; i--) if (saved.get(i).getAsJsonObject().get("id").getAsInt() == call.i("pk", 0)) saved.remove(i);
            return o("result", "success");
        });
        server.post(house + "/user_cover_outfit/", call -> {
            JsonObject cover = call.body.deepCopy();
            cover.addProperty("create_time", Store.now());
            call.user().detailInfo.add("cover_outfit", cover);
            return o("result", "success");
        });
        server.get(house + "/user_cover_outfit/get_image_info/", call -> {
            JsonElement cover = call.user().detailInfo.get("cover_outfit");
            if (cover == null) return fromCollocation(call, store.collocations.keySet().iterator().next());
            JsonObject out = outfitImage(call, idsOf(cover.getAsJsonObject().get("sku_style_ids")), 0);
            out.add("create_time", cover.getAsJsonObject().get("create_time"));
            return out;
        });
    }

    private static JsonArray list(Store.User user, String name) {
        if (!user.detailInfo.has("outfit_" + name)) user.detailInfo.add("outfit_" + name, new JsonArray());
        return user.detailInfo.getAsJsonArray("outfit_" + name);
    }

    private static List<Integer> idsOf(JsonElement value) {
        List<Integer> out = new ArrayList<>();
        if (value == null || value.isJsonNull()) return out;
        for (String part : value.getAsString().split(",")) if (part.trim().matches("\\d+")) out.add(Integer.parseInt(part.trim()));
        return out;
    }

    private JsonObject userCollocation(Store.User user, int id) {
        for (JsonElement e : list(user, "collocations")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new BackendServer.ApiError(404, 404, "搭配不存在: " + id);
    }

    private JsonObject outfitSpu(BackendServer.Call call, int spuId) {
        JsonObject spu = Store.need(store.spus, spuId, "单品");
        JsonArray skus = new JsonArray();
        for (int skuId : store.skuIds(spuId)) skus.add(garment(call, skuId, false));
        int first = firstSku(spu);
        JsonArray wardrobe = call.userOrNull() == null ? new JsonArray() : list(call.userOrNull(), "wardrobe");
        return o("id", spuId, "category", spu.get("category"), "sub_category", 0, "collocation_spu_id", spuId, "default_sku_id", first,
                "collocation_spu", o("id", spuId, "spu_taobao_id", "SPU" + spuId, "binded", true, "onsale", true, "skus", skus,
                        "shopowner", shopOwner(call, spu.get("brand").getAsInt())),
                "default_sku", garment(call, first, false), "in_wardrobe", wardrobe.contains(new com.google.gson.JsonPrimitive(spuId)));
    }

    private JsonObject fromCollocation(BackendServer.Call call, int collocationId) {
        List<Integer> skus = new ArrayList<>();
        for (int spuId : Store.ints(Store.need(store.collocations, collocationId, "搭配"), "spus")) skus.add(firstSku(store.spus.get(spuId)));
        JsonObject out = outfitImage(call, skus, 0);
        out.addProperty("collocation_id", collocationId);
        return out;
    }

    /** An outfit on the user's avatar from SKU styles, a target SKU swapped in for its category. */
    private JsonObject outfitImage(BackendServer.Call call, List<Integer> skuIds, int target) {
        List<Integer> skus = new ArrayList<>();
        for (int id : skuIds) Store.need(store.skus, id, "单品");
        if (target > 0) {
            int category = store.spus.get(Store.need(store.skus, target, "单品").get("spu_id").getAsInt()).get("category").getAsInt();
            for (int id : skuIds) if (store.spus.get(store.skus.get(id).get("spu_id").getAsInt()).get("category").getAsInt() != category) skus.add(id);
            skus.add(target);
        } else {
            skus.addAll(skuIds);
        }
        JsonArray layers = store.layers(call, 0, call.userOrNull());
        JsonArray styles = new JsonArray();
        Integer shoe = null;
        for (int id : skus) {
            int spuId = store.skus.get(id).get("spu_id").getAsInt();
            int category = store.spus.get(spuId).get("category").getAsInt();
            if (category == 5) shoe = id;
            layers.add(store.layer(call, "Cloth" + category, "sku_" + id, 150, 190 + 100 * (category - 1), 300, 380, 1f, null));
            styles.add(o("sku_style_id", id, "sku_id", id, "sku_style_pic", store.image(call, "sku_" + id), "outfit_spu_id", spuId));
        }
        List<Integer> shoes = new ArrayList<>();
        for (JsonObject s : shoes(call)) shoes.add(s.get("id").getAsInt());
        StringBuilder ids = new StringBuilder();
        for (int id : skus) ids.append(ids.length() == 0 ? "" : ",").append(id);
        return o("image_info", layers, "sku_styles", styles, "support_diy", true, "collocation_id", call.s("collocation_id") == null ? null : call.i("collocation_id", 0),
                "hair_value", call.s("hair_value") == null ? 1 : call.i("hair_value", 1), "haircolor_value", call.s("haircolor_value") == null ? 1 : call.i("haircolor_value", 1),
                "glass_value", call.s("glass_value") == null ? 0 : call.i("glass_value", 0), "shoe_id", shoe == null ? call.i("shoe_id", 0) : shoe,
                "outfit_cases", Collections.singletonList(ids.toString()), "linked_shoe_ids", shoes);
    }

    /** Collocations ordered for the user: their styles first, those they ignored last. */
    private List<Integer> recommended(Store.User user) {
        List<Integer> ids = new ArrayList<>(store.collocations.keySet());
        if (user == null) return ids;
        Collections.sort(ids, (a, b) -> score(user, a) - score(user, b));
        return ids;
    }

    private int score(Store.User user, int id) {
        int score = user.detailInfo.has("ignored_" + id) ? 10 : 0;
        for (int style : Store.ints(store.collocations.get(id), "styles")) {
            if (user.styles.contains(style)) score -= 2;
            if (user.dislikedStyles.contains(style)) score += 3;
        }
        return score;
    }

    private static JsonObject pageResult(BackendServer.Call call, List<JsonObject> all) {
        int size = call.i("page_size", 20);
        int page = call.i("page", 1);
        List<JsonObject> one = Store.page(all, (page - 1) * size, size);
        return o("count", all.size(), "next", page * size < all.size() ? String.valueOf(page + 1) : null,
                "preview", page > 1 ? String.valueOf(page - 1) : null, "results", one);
    }

    private List<JsonObject> collocations(BackendServer.Call call, List<Integer> ids, boolean withGarments) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) out.add(collocation(call, id, withGarments));
        return out;
    }

    private int firstSku(JsonObject spu) {
        return spu.getAsJsonArray("sku_ids").get(0).getAsInt();
    }

    /** A collocation as the older API gives it (CollocationWrapper, RelatedCollocationWrapper, CollocationShoeWrapper). */
    JsonObject collocation(BackendServer.Call call, int id, boolean withGarments) {
        JsonObject c = Store.need(store.collocations, id, "搭配");
        Store.User user = call.userOrNull();
        JsonArray garments = new JsonArray();
        if (withGarments) for (int spuId : Store.ints(c, "spus")) garments.add(garment(call, firstSku(store.spus.get(spuId)), false));
        int likes = 0;
        for (Store.User u : store.users.values()) if (u.collectedCollocations.contains(id)) likes++;
        JsonArray tags = new JsonArray();
        for (int label : Store.ints(c, "labels")) {
            tags.add(o("id", label, "name", store.labels.get(label).get("name"), "highlight", true, "enable", true, "category", store.labels.get(label).get("kind")));
        }
        JsonObject decor = user == null ? null : user.detailInfo.getAsJsonObject("decor_" + id);
        List<JsonObject> shoes = shoes(call);
        JsonArray linked = new JsonArray();
        for (JsonObject shoe : shoes) linked.add(shoe);
        JsonArray pictures = new JsonArray();
        pictures.add(o("width", 600, "height", 1200, "url", store.image(call, "collocation_" + id)));
        JsonArray features = new JsonArray();
        for (JsonElement name : store.labelNames(c)) features.add(o("name", name, "desc", "适合" + name.getAsString(), "value", 0.8));
        return o("id", id, "background_color", "#" + c.get("background").getAsString(), "image_info", store.layers(call, id, user),
                "is_liked", user != null && user.collectedCollocations.contains(id), "is_liked_count", likes,
                "collocation_skus", garments, "support_diy", true, "create_time", "2019-03-01 10:00:00",
                "shoe_info", o("default_shoe_id", shoes.get(0).get("id"), "linked_shoes", linked,
                        "user_chosen_shoe_id", decor != null && decor.has("shoe_id") && !decor.get("shoe_id").isJsonNull() ? decor.get("shoe_id") : null),
                "detail", o("id", id, "collocation_id", id, "desc", c.get("title"), "customer_id", 0, "pic_list_with_size", pictures),
                "owner_info", o("id", 1, "type", "shop", "is_followed", false, "name", "小搭", "avatar", store.image(call, "author_1"),
                        "desc", "搭配编辑", "article_count", store.notes.size(), "is_followed_count", 0),
                "user_related_info", decor, "modified_customer_tag_profile", tags,
                "personal_suggestion", o("order_key", 1.0, "score", 0.9, "important_tag", features), "title", c.get("title"));
    }

    /** The shoes that the catalogue sells, as collocation shoe choices. */
    private List<JsonObject> shoes(BackendServer.Call call) {
        List<JsonObject> out = new ArrayList<>();
        int priority = 0;
        for (JsonObject spu : store.spus.values()) {
            if (spu.get("category").getAsInt() != 5) continue;
            int sku = firstSku(spu);
            out.add(o("id", sku, "name", spu.get("title"), "desc", spu.get("title"), "sku", String.valueOf(sku), "spu", spu.get("id").getAsString(),
                    "spu_desc", spu.get("title"), "priority", priority++, "url", store.image(call, "sku_" + sku), "style_category", "鞋",
                    "enable", true, "color", store.skus.get(sku).get("color")));
        }
        return out;
    }

    /** A garment (CollocationSkuWrapper, with the extras of the related calls). */
    JsonObject garment(BackendServer.Call call, int skuId, boolean withRelated) {
        JsonObject sku = Store.need(store.skus, skuId, "单品");
        int spuId = sku.get("spu_id").getAsInt();
        JsonObject spu = store.spus.get(spuId);
        Store.User user = call.userOrNull();
        JsonArray pictures = new JsonArray();
        for (int i = 0; i < 3; i++) pictures.add(store.image(call, i == 0 ? "spu_" + spuId : "spu_" + spuId + "_" + i));
        JsonObject out = o("id", skuId, "sku_style_pic", store.image(call, "sku_" + skuId), "spu_taobao_id", "SPU" + spuId, "sku_taobao_id", "SKU" + skuId,
                "color", sku.get("color"), "size", sku.get("size"), "is_liked", user != null && user.collectedSkus.contains(skuId),
                "onsale", sku.get("stock").getAsInt() > 0, "wear_category", spu.get("category"), "support_diy", true,
                "detail", o("price", store.price(spuId), "promotion_price", store.salePrice(spuId), "sold_quantity", spu.get("sold"),
                        "vertical_image", store.image(call, "sku_" + skuId), "taobao_pic_list", pictures, "title", spu.get("title"),
                        "pic_url", store.image(call, "spu_" + spuId), "modified_title", spu.get("title")),
                "category_tag", o("id", spu.get("category"), "name", store.categories.get(spu.get("category").getAsInt()).get("name")),
                "collocation_spu", garmentSpu(call, spuId), "shopowner", shopOwner(call, spu.get("brand").getAsInt()));
        if (withRelated) {
            List<Integer> related = store.collocationIdsOf(spuId);
            out.add("default_collocation", related.isEmpty() ? null : collocation(call, related.get(0), false));
            out.add("related_collocations", Store.array(collocations(call, related, false)));
            JsonArray relatedSkus = new JsonArray();
            for (int other : store.skuIds(spuId)) if (other != skuId) relatedSkus.add(garment(call, other, false));
            out.add("related_skus", relatedSkus);
        }
        return out;
    }

    private JsonObject garmentSpu(BackendServer.Call call, int spuId) {
        return o("id", spuId, "spu_taobao_id", "SPU" + spuId, "size_suggestion", sizeSuggestion(call, spuId),
                "shopowner", shopOwner(call, store.spus.get(spuId).get("brand").getAsInt()));
    }

    /**
     * A size suggestion: each size's garment measurements against the user's body, the size
     * closest to a comfortable fit, and what people of other heights and weights took.
     */
    private JsonObject sizeSuggestion(BackendServer.Call call, int spuId) {
        Store.User user = call.userOrNull();
        JsonObject body = BodyRoutes.measurements(user == null || user.body == null ? new JsonObject() : user.body);
        List<String> sizes = new ArrayList<>();
        for (int skuId : store.skuIds(spuId)) {
            String size = store.skus.get(skuId).get("size").getAsString();
            if (!sizes.contains(size)) sizes.add(size);
        }
        List<String> order = Store.strings(store.seed, "sizes");
        JsonObject chart = new JsonObject();
        String nearest = sizes.get(0);
        double best = Double.MAX_VALUE;
        String[] dimensions = {"BreastGirth", "WaistGirth", "HipsGirth"};
        for (String size : sizes) {
            int step = order.contains(size) ? order.indexOf(size) : sizes.indexOf(size);
            JsonObject measure = new JsonObject();
            double distance = 0;
            for (int d = 0; d < dimensions.length; d++) {
                double value = new double[]{82, 64, 88}[d] + 4 * step + 6;
                double room = value - body.get(dimensions[d]).getAsDouble();
                distance += Math.abs(room - 6);
                measure.add(dimensions[d], o("value", value, "fit", room < 2 ? "偏紧" : room > 12 ? "偏松" : "合身"));
            }
            chart.add(size, measure);
            if (distance < best) {
                best = distance;
                nearest = size;
            }
        }
        JsonArray report = new JsonArray();
        report.add(o("name", "试穿者A", "Height", 160, "Weight", 48, "suggest_size", sizes.get(0), "desc", "刚好合身"));
        report.add(o("name", "试穿者B", "Height", 170, "Weight", 58, "suggest_size", sizes.get(sizes.size() - 1), "desc", "略宽松"));
        return o("nearest_size", nearest, "suggest", "建议选择" + nearest + "码", "desc", user == null || user.body == null ? "按标准身材推荐" : "按你的身材推荐",
                "size", sizes, "chart", chart, "fitting_report", report);
    }

    /** A brand as the older API's shop owner (data.internal ShopWrapper). */
    private JsonObject shopOwner(BackendServer.Call call, int brandId) {
        return o("user_id", brandId, "platform", 1, "support_diy", true, "shop_info", shopInfo(call, brandId));
    }

    private JsonObject shopInfo(BackendServer.Call call, int brandId) {
        JsonObject b = store.brands.get(brandId);
        return o("shop_id", String.valueOf(brandId), "shop_title", b.get("name"), "logo_url", store.image(call, "brand_" + brandId),
                "pic_url", store.image(call, "brand_" + brandId + "_banner"), "simple_logo_url", store.image(call, "brand_" + brandId),
                "big_pic_url", store.image(call, "brand_" + brandId + "_banner"), "id", brandId, "name", b.get("name"));
    }

    /** A brand as a shop (domain ShopWrapper). */
    private JsonObject shop(BackendServer.Call call, int brandId) {
        JsonObject out = store.brand(call, brandId);
        Store.User user = call.userOrNull();
        out.add("shop_info", store.brand(call, brandId));
        out.addProperty("is_followed", user != null && user.followed.contains(brandId));
        out.addProperty("support_diy", true);
        return out;
    }

    private JsonArray brands(BackendServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        String name = call.s("name");
        for (JsonObject b : store.brands.values()) {
            if (name == null || b.get("name").getAsString().toLowerCase().contains(name.toLowerCase())) list.add(shop(call, b.get("id").getAsInt()));
        }
        return Store.array(Store.page(list, call.i("offset", 0), call.i("limit", 50)));
    }

    private JsonArray garmentIds(BackendServer.Call call) {
        List<Integer> out = new ArrayList<>();
        String search = call.s("search");
        double min = call.s("min_price") == null ? 0 : Double.parseDouble(call.s("min_price"));
        double max = call.s("max_price") == null ? Double.MAX_VALUE : Double.parseDouble(call.s("max_price"));
        for (JsonObject sku : store.skus.values()) {
            int spuId = sku.get("spu_id").getAsInt();
            JsonObject spu = store.spus.get(spuId);
            if (search != null && !(spu.get("title").getAsString() + store.brands.get(spu.get("brand").getAsInt()).get("name").getAsString()).contains(search)) continue;
            if (store.salePrice(spuId) < min || store.salePrice(spuId) > max) continue;
            if (call.s("category_tag") != null && !call.s("category_tag").equals(spu.get("category").getAsString())
                    && !call.s("category_tag").equals(store.categories.get(spu.get("category").getAsInt()).get("name").getAsString())) continue;
            out.add(sku.get("id").getAsInt());
        }
        if ("-pk".equals(call.s("o"))) Collections.reverse(out);
        return Store.array(out);
    }
}
