package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): the catalogue. SPUs and their filters, search, topics
 * (SPU sets) and their cards, collocations, label sets (brand halls), discounts, notes, the home
 * feeds, collections and share info.
 */
class CatalogueRoutes {
    private final Store store;

    CatalogueRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        // ---- SPUs
        BackendServer.Handler filtered = call -> spus(call, filter(call));
        server.get("/api/spus", filtered);
        server.get("/api/hottest_spus", call -> spus(call, sort(filter(call), "hot")));
        server.get("/api/newest_spus", call -> spus(call, sort(filter(call), "new")));
        server.get("/api/v2/category_spus", filtered);
        server.get("/api/v3/app_search_spu", call -> {
            Store.User user = call.userOrNull();
            String keyword = call.s("keyword");
            if (user != null && keyword != null) {
                user.searches.remove(keyword);
                user.searches.add(0, keyword);
            }
            return spus(call, filter(call));
        });
        server.get("/api/v2/spus", call -> {
            JsonObject out = o("data", spus(call, filter(call)));
            out.add("meta", o("xhdexpireinterval", 1800, "xhduserctx", "", "xhdsessionid", call.s("key") == null ? "anonymous" : "s" + call.s("user_id"), "xhdreset", "0"));
            return out;
        });
        server.get("/api/v3/spu/{spu_id}", call -> {
            int id = call.p("spu_id");
            JsonObject spu = store.spu(call, id);
            Store.User user = call.userOrNull();
            if (user != null) {
                user.viewedSpus.remove(Integer.valueOf(id));
                user.viewedSpus.add(0, id);
            }
            return spu;
        });
        server.get("/api/search_meta", call -> {
            JsonArray groups = new JsonArray();
            Map<String, JsonArray> byKind = new LinkedHashMap<>();
            String[][] kinds = {{"style", "风格"}, {"figure", "身材"}, {"occasion", "场合"}, {"hot", "热门"}};
            for (String[] kind : kinds) byKind.put(kind[0], new JsonArray());
            for (JsonObject label : store.labels.values()) byKind.get(label.get("kind").getAsString()).add(o("id", label.get("id"), "name", label.get("name")));
            for (String[] kind : kinds) groups.add(o("group_name", kind[1], "labels", byKind.get(kind[0])));
            JsonArray categoryLabels = new JsonArray();
            for (JsonObject c : store.categories.values()) categoryLabels.add(o("id", 100 + c.get("id").getAsInt(), "name", c.get("name")));
            groups.add(o("group_name", "品类", "labels", categoryLabels));
            JsonArray sizeLabels = new JsonArray();
            for (JsonElement size : store.seed.getAsJsonArray("sizes")) sizeLabels.add(o("id", 200 + sizeLabels.size(), "name", size));
            groups.add(o("group_name", "尺码", "labels", sizeLabels));
            return o("label_groups", groups, "size_list", store.seed.getAsJsonArray("sizes"));
        });
        server.get("/api/categories", call -> categories(call));
        server.get("/api/hot_categories", call -> categories(call));
        server.get("/api/all_app_categories", call -> {
            List<String> names = new ArrayList<>();
            for (JsonObject c : store.categories.values()) names.add(c.get("name").getAsString());
            return Store.array(names);
        });
        BackendServer.Handler hotWords = call -> {
            // The catalogue's hot words, led by what users searched most.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.User user : store.users.values()) for (String s : user.searches) counts.put(s, counts.containsKey(s) ? counts.get(s) + 1 : 1);
            List<String> words = new ArrayList<>(counts.keySet());
            Collections.sort(words, (a, b) -> counts.get(b) - counts.get(a));
            for (String w : Store.strings(store.seed, "hot_words")) if (!words.contains(w)) words.add(w);
            return o("default_search_keyword", words.get(0), "hot_search_keywords", Store.page(words, 0, 8));
        };
        server.get("/api/hot_search_keywords", hotWords);
        server.get("/api/content/search/keywords", hotWords);
        server.get("/api/hot_elements", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject label : store.labels.values()) out.add(o("id", label.get("id"), "name", label.get("name"), "word", label.get("name"), "keyword", label.get("name")));
            return out;
        });

        // ---- collocations as the SPU pages and the avatar show them
        server.get("/api/v3/spus/by_collocation_ids", call -> {
            JsonArray out = new JsonArray();
            for (int id : call.ids("collocation_ids")) out.add(store.spuCollocation(call, id));
            return out;
        });
        server.get("/api/spus/by_collocation_ids", call -> {
            JsonObject out = new JsonObject();
            for (int id : call.ids("collocation_ids")) out.add(String.valueOf(id), spus(call, Store.ints(Store.need(store.collocations, id, "搭配"), "spus")));
            return out;
        });
        server.get("/api/collocations", call -> {
            // Collocations on the avatar, those not yet seen first.
            List<Integer> readSpus = call.ids("read_spu_ids");
            List<Integer> readCollocations = call.ids("read_collocation_ids");
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> seen = new ArrayList<>();
            Store.User user = call.userOrNull();
            for (JsonObject c : store.collocations.values()) {
                int id = c.get("id").getAsInt();
                int spuId = Store.ints(c, "spus").get(0);
                JsonObject item = o("collocation_id", id, "spu_id", String.valueOf(spuId), "item_ctx", "collocation:" + id,
                        "is_collected", user != null && user.collectedCollocations.contains(id) ? 1 : 0);
                (readCollocations.contains(id) || readSpus.contains(spuId) ? seen : list).add(item);
            }
            list.addAll(seen);
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 10)));
        });
        server.get("/api/v2/homepage_collocations", call -> {
            List<Integer> read = call.ids("read_collocation_ids");
            JsonArray out = new JsonArray();
            for (int id : personalCollocations(call)) {
                if (read.contains(id)) continue;
                JsonObject c = store.spuCollocation(call, id);
                c.remove("image_info");
                c.addProperty("item_ctx", "collocation:" + id);
                c.addProperty("spu_id", Store.ints(store.collocations.get(id), "spus").get(0));
                out.add(o("type", "collocation", "data", c));
            }
            for (int setId : store.sets.keySet()) {
                JsonObject set = store.sets.get(setId);
                out.add(o("type", "spu_card_list_v3", "data", o("id", setId, "title", set.get("title"),
                        "cover_image_url", store.image(call, "set_" + setId), "show_type", set.get("show_type"))));
            }
            return out;
        });
        server.get("/api/v2/daily_rec", call -> {
            JsonArray out = new JsonArray();
            for (int id : personalCollocations(call)) {
                JsonObject c = store.collocations.get(id);
                JsonArray spuList = new JsonArray();
                for (int spuId : Store.ints(c, "spus")) {
                    JsonObject s = store.spus.get(spuId);
                    spuList.add(o("id", spuId, "title", s.get("title"), "item_ctx", "spu:" + spuId,
                            "brand_name", store.brands.get(s.get("brand").getAsInt()).get("name"),
                            "category_name", store.categories.get(s.get("category").getAsInt()).get("name"),
                            "detail_image_url", store.image(call, "spu_" + spuId), "haoda_price", (int) store.salePrice(spuId)));
                }
                JsonArray labelList = new JsonArray();
                for (JsonElement name : store.labelNames(c)) labelList.add(o("name", name));
                Store.User user = call.userOrNull();
                out.add(o("type", "collocation", "data", o("id", id, "collocation_id", id, "title", c.get("title"),
                        "labels", labelList, "label_names", store.labelNames(c), "spus", spuList, "spu_id", Store.ints(c, "spus").get(0),
                        "item_ctx", "collocation:" + id, "show_type", 1, "image_url", store.image(call, "collocation_" + id),
                        "haoda_uri", "xiangyiai-local://app/spu?id=" + Store.ints(c, "spus").get(0),
                        "is_collected", user != null && user.collectedCollocations.contains(id) ? 1 : 0)));
            }
            return out;
        });
        server.get("/api/daily_rec/title", call -> {
            Store.User user = call.userOrNull();
            String name = call.s("nick_name") != null ? call.s("nick_name") : user != null ? user.nickname : "你好";
            String title = store.seed.get("daily_rec_title").getAsString().replace("{nick_name}", name)
                    .replace("{count}", String.valueOf(store.collocations.size()));
            return o("title", title, "greeting", title, "nick_name", name, "data", title);
        });

        // ---- topics (SPU sets)
        BackendServer.Handler setList = call -> {
            JsonArray out = new JsonArray();
            for (int id : setIds(call)) out.add(store.set(call, id, true));
            return out;
        };
        server.get("/api/spu_sets", setList);
        server.get("/api/app_search_spuset", call -> {
            String keyword = call.s("keyword");
            JsonArray out = new JsonArray();
            for (int id : setIds(call)) {
                JsonObject s = store.sets.get(id);
                if (keyword == null || (s.get("title").getAsString() + s.get("description").getAsString() + s.get("labels")).contains(keyword)) {
                    out.add(store.set(call, id, true));
                }
            }
            return out;
        });
        BackendServer.Handler briefs = call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : setIds(call)) list.add(store.set(call, id, false));
            return o("total", list.size(), "data", Store.array(Store.page(list, call.i("offset", 0), call.i("limit", 10))));
        };
        server.get("/api/spu_sets/brief2", briefs);
        server.get("/api/v2/spu_sets/brief2", briefs);
        server.get("/api/spu_set/{spu_set_id}", call -> {
            int id = call.p("spu_set_id");
            JsonObject set = store.set(call, id, call.i("brief", 0) == 0);
            JsonArray related = new JsonArray();
            for (int other : store.sets.keySet()) if (other != id) related.add(store.set(call, other, false));
            set.add("related_spu_sets", related);
            set.add("spu_cards", cards(call, id, 1));
            set.add("collocation_cards", cards(call, id, 2));
            set.add("free_cards", new JsonArray());
            return set;
        });
        server.get("/api/v2/spu_set/{spu_set_id}", call -> store.set(call, call.p("spu_set_id"), call.i("brief", 0) == 0));
        server.get("/api/spu_set/{spu_set_id}/spus", call -> {
            List<Integer> ids = Store.ints(Store.need(store.sets, call.p("spu_set_id"), "专题"), "spus");
            List<Integer> kept = new ArrayList<>();
            for (int id : filter(call)) if (ids.contains(id)) kept.add(id);
            return spus(call, kept);
        });
        server.get("/api/v3/spu_set/{id}/cards", call -> {
            int id = call.p("id");
            JsonArray all = cards(call, id, 0);
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : all) list.add(e);
            Store.User user = call.userOrNull();
            return o("total", list.size(), "is_collected", user != null && user.collectedSets.contains(id) ? 1 : 0,
                    "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/v2/spu_set/{spu_set_id}/cards", call -> {
            int id = call.p("spu_set_id");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : detailCards(call, id)) list.add(e);
            Store.User user = call.userOrNull();
            return o("total", list.size(), "is_collected", user != null && user.collectedSets.contains(id) ? 1 : 0,
                    "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/spu_set/{spu_set_id}/card/{card_id}", call -> {
            for (JsonElement e : detailCards(call, call.p("spu_set_id"))) {
                if (e.getAsJsonObject().get("id").getAsInt() == call.p("card_id")) return e;
            }
            throw new BackendServer.ApiError(404, 404, "卡片不存在: " + call.p("card_id"));
        });
        server.get("/api/homepage/hot_spu_sets", call -> {
            List<Integer> exclude = call.ids("exclude_ids");
            List<JsonObject> list = new ArrayList<>();
            for (int id : store.sets.keySet()) if (!exclude.contains(id)) list.add(hotSet(call, id));
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 10)));
        });
        server.get("/api/homepage/last_spu_sets", call -> {
            List<Integer> ids = new ArrayList<>(store.sets.keySet());
            Collections.sort(ids, Comparator.comparing((Integer id) -> store.sets.get(id).get("published").getAsString()).reversed());
            return o("first_spu_set", hotSet(call, ids.get(0)), "second_spu_set", hotSet(call, ids.get(1)));
        });
        server.get("/api/homepage/vip_spu_sets", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : store.sets.keySet()) {
                boolean vip = false;
                for (int spuId : Store.ints(store.sets.get(id), "spus")) vip |= store.spus.get(spuId).get("vip").getAsInt() == 1;
                if (vip) list.add(hotSet(call, id));
            }
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 10)));
        });
        server.get("/api/homepage/hot_and_new_spus", call -> {
            JsonArray hot = spus(call, Store.page(sort(new ArrayList<>(store.spus.keySet()), "hot"), 0, 6));
            JsonArray fresh = spus(call, Store.page(sort(new ArrayList<>(store.spus.keySet()), "new"), 0, 6));
            return o("hot", hot, "new", fresh);
        });
        server.get("/api/homepage/items", call -> homeItems(call));
        server.get("/api/v2/select_spus", call -> selectItems(call, filter(call), true));

        // ---- label sets (brand halls)
        server.get("/api/label_set/{id}", call -> {
            int id = call.p("id");
            JsonObject ls = Store.need(store.labelSets, id, "品牌馆");
            int brand = ls.get("brand").getAsInt();
            JsonArray sizes = new JsonArray();
            JsonArray labels = new JsonArray();
            for (int spuId : brandSpus(brand)) {
                for (int skuId : store.skuIds(spuId)) {
                    JsonElement size = store.skus.get(skuId).get("size");
                    if (!sizes.contains(size)) sizes.add(size);
                }
                for (int label : Store.ints(store.spus.get(spuId), "labels")) {
                    JsonObject l = o("id", label, "name", store.labels.get(label).get("name"));
                    if (!labels.contains(l)) labels.add(l);
                }
            }
            JsonArray billboards = new JsonArray();
            for (int setId : store.sets.keySet()) {
                boolean hasBrand = false;
                for (int spuId : Store.ints(store.sets.get(setId), "spus")) hasBrand |= store.spus.get(spuId).get("brand").getAsInt() == brand;
                if (hasBrand) {
                    billboards.add(o("id", setId, "image_url", store.image(call, "set_" + setId), "haoda_url", "xiangyiai-local://app/shangpinheji?id=" + setId));
                }
            }
            return o("id", id, "title", ls.get("title"), "category", ls.get("category"), "allow_share", true,
                    "miniprogram_link_url", "pages/labelSet?id=" + id, "share_image_url", store.image(call, "label_set_" + id),
                    "billboards", billboards, "sizes", sizes, "labels", labels);
        });
        server.get("/api/label_set/{id}/items", call -> {
            int brand = Store.need(store.labelSets, call.p("id"), "品牌馆").get("brand").getAsInt();
            List<Integer> ids = new ArrayList<>();
            for (int id : filter(call)) if (store.spus.get(id).get("brand").getAsInt() == brand) ids.add(id);
            return selectItems(call, ids, false);
        });

        // ---- discounts (the cheap library): SPUs sold at 70% of their price or less
        server.get("/api/cheap_lib/homepage", call -> {
            JsonArray categories = new JsonArray();
            for (JsonObject c : store.categories.values()) {
                boolean any = false;
                for (int id : discounted()) any |= store.spus.get(id).get("category").getAsInt() == c.get("id").getAsInt();
                if (any) categories.add(o("id", c.get("id"), "name", c.get("name")));
            }
            JsonArray billboards = new JsonArray();
            for (int id : store.sets.keySet()) {
                billboards.add(o("id", id, "title", store.sets.get(id).get("title"), "image_url", store.image(call, "set_" + id),
                        "haoda_url", "xiangyiai-local://app/shangpinheji?id=" + id));
            }
            return o("categories", categories, "billboards", billboards);
        });
        server.get("/api/cheap_lib/items/navigator", call -> {
            String range = call.s("price_range");
            List<Integer> chosenLabels = call.ids("label_ids");
            JsonArray ranges = new JsonArray();
            for (String r : new String[]{"0-100", "100-200", "200-500", "500-"}) {
                ranges.add(o("id", ranges.size() + 1, "name", r.endsWith("-") ? r.substring(0, r.length() - 1) + "元以上" : r + "元", "value", r, "is_selected", r.equals(range)));
            }
            JsonArray labelSubs = new JsonArray();
            for (JsonObject label : store.labels.values()) {
                labelSubs.add(o("id", label.get("id"), "name", label.get("name"), "value", label.get("id").getAsString(),
                        "is_selected", chosenLabels.contains(label.get("id").getAsInt())));
            }
            JsonArray navigator = new JsonArray();
            navigator.add(o("id", 1, "group_name", "价格", "labels", new JsonArray(), "subs", ranges));
            navigator.add(o("id", 2, "group_name", "标签", "labels", new JsonArray(), "subs", labelSubs));
            JsonArray fixed = new JsonArray();
            fixed.add(o("name", "价格", "position", 0, "subs", ranges));
            return o("condition", o("price_range", range, "category_id", call.s("category_id"), "label_ids", call.s("label_ids")),
                    "fixed_navigator", fixed, "navigator", navigator);
        });
        server.get("/api/cheap_lib/items", call -> {
            List<Integer> ids = new ArrayList<>();
            List<Integer> cut = discounted();
            // in the order that the request sorts by
            for (int id : filter(call)) if (cut.contains(id) && inRange(id, call.s("price_range"))) ids.add(id);
            List<JsonObject> items = new ArrayList<>();
            for (int id : ids) {
                JsonObject spu = store.spu(call, id);
                spu.addProperty("image_url", spu.get("first_image_url").getAsString());
                items.add(spu);
            }
            return o("total", items.size(), "items", Store.page(items, call.i("offset", 0), call.i("limit", 20)));
        });

        // ---- collections (my likes) and the footprint
        server.post("/api/collection/bulk_update_collect", call -> {
            Store.User user = call.user();
            int type = call.i("collection_type", 101);
            boolean on = call.i("status", 1) == 1;
            JsonArray out = new JsonArray();
            for (int id : call.ids("collection_ids")) {
                java.util.Set<Integer> into = type == 101 ? user.collectedSpus : type == 201 ? user.collectedCollocations
                        : type == 2 ? user.collectedSets : type == 301 ? user.collectedContents : user.collectedSkus;
                Store.need(type == 101 ? store.spus : type == 201 ? store.collocations : type == 2 ? store.sets
                        : type == 301 ? store.notes : store.skus, id, "收藏对象");
                if (on) into.add(id);
                else into.remove(id);
                out.add(o("collection_id", id, "collection_type", type, "status", on ? 1 : 0, "is_valid", on ? 1 : 0,
                        "favourite", on, "user_id", user.id, "update_time", Store.now()));
            }
            return out;
        });
        server.get("/api/collection/spus", call -> {
            Store.User user = call.user();
            List<Integer> ids = new ArrayList<>(user.collectedSpus);
            Collections.reverse(ids);
            List<Integer> wanted = filter(call);
            List<JsonObject> list = new ArrayList<>();
            for (int id : ids) {
                if (!wanted.contains(id)) continue;
                if (call.i("on_sale", 0) == 1 && totalStock(id) <= 0) continue;
                list.add(store.spu(call, id));
            }
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/collection/spu_sets", call -> {
            Store.User user = call.user();
            List<Integer> ids = new ArrayList<>(user.collectedSets);
            Collections.reverse(ids);
            List<JsonObject> list = new ArrayList<>();
            for (int id : ids) {
                JsonObject set = store.set(call, id, false);
                set.addProperty("haoda_uri", "xiangyiai-local://app/shangpinheji?id=" + id);
                list.add(set);
            }
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/collection/collocations", call -> {
            Store.User user = call.user();
            List<Integer> ids = new ArrayList<>(user.collectedCollocations);
            Collections.reverse(ids);
            List<JsonObject> list = new ArrayList<>();
            for (int id : ids) list.add(store.spuCollocation(call, id));
            return o("total", list.size(), "collocations", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/user/favored/contents", call -> {
            Store.User user = call.user();
            List<Integer> ids = new ArrayList<>(user.collectedContents);
            Collections.reverse(ids);
            return topics(call, ids);
        });

        // ---- notes and content search
        server.get("/api/content/rf_essays", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : store.notes.keySet()) list.add(note(call, id));
            return o("total", list.size(), "has_more", call.i("offset", 0) + call.i("limit", 20) < list.size(),
                    "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });
        server.get("/api/content/search", call -> {
            String keyword = call.s("keywords");
            List<Integer> ids = new ArrayList<>();
            for (JsonObject n : store.notes.values()) {
                String text = n.get("title").getAsString() + n.get("content").getAsString() + store.labelNames(n);
                if (keyword == null || text.contains(keyword)) ids.add(n.get("id").getAsInt());
            }
            Store.User user = call.userOrNull();
            if (user != null && keyword != null) {
                user.searches.remove(keyword);
                user.searches.add(0, keyword);
            }
            return topics(call, ids);
        });

        // ---- sharing
        server.get("/api/share/spu", call -> share(call, call.i("spu_id", 0), null));
        BackendServer.Handler shareImage = call -> {
            Integer upload = null;
            for (byte[] bytes : call.files.values()) {
                upload = store.nextId();
                store.uploads.put(upload, bytes);
            }
            return share(call, call.i("spu_id", 0), upload);
        };
        server.put("/api/share/discover", shareImage);
        server.put("/api/share/collocation", shareImage);
    }

    // ---- SPU filters

    /** The SPUs that the request's filters let through, in the order it asks for. */
    List<Integer> filter(BackendServer.Call call) {
        List<Integer> named = call.ids("spu_ids");
        if (!named.isEmpty()) {
            for (int id : named) Store.need(store.spus, id, "商品");
            return named;
        }
        String keyword = first(call, "keyword", "name", "search", "category_name");
        List<String> sizes = new ArrayList<>();
        String sizeList = first(call, "size_list", "sizes");
        if (sizeList != null) for (String s : sizeList.split(",")) if (!s.trim().isEmpty()) sizes.add(s.trim());
        List<Integer> labelIds = call.ids("label_ids");
        String tags = first(call, "tags");
        List<Integer> brandIds = call.ids("brand_ids");
        if (call.i("brand_id", 0) > 0) brandIds.add(call.i("brand_id", 0));
        int category = call.i("category_id", 0);
        double min = call.s("min_price") == null ? 0 : Double.parseDouble(call.s("min_price"));
        double max = call.s("max_price") == null ? Double.MAX_VALUE : Double.parseDouble(call.s("max_price"));
        List<Integer> viewed = call.ids("viewed_ids");
        List<Integer> out = new ArrayList<>();
        for (JsonObject spu : store.spus.values()) {
            int id = spu.get("id").getAsInt();
            if (viewed.contains(id)) continue;
            if (category > 0 && spu.get("category").getAsInt() != category && category != 100 + spu.get("category").getAsInt()) continue;
            if (!brandIds.isEmpty() && !brandIds.contains(spu.get("brand").getAsInt())) continue;
            if (store.salePrice(id) < min || store.salePrice(id) > max) continue;
            if (keyword != null && !text(spu).contains(keyword)) continue;
            if (tags != null) {
                boolean all = true;
                for (String tag : tags.split(",")) all &= tag.trim().isEmpty() || text(spu).contains(tag.trim());
                if (!all) continue;
            }
            if (!labelIds.isEmpty()) {
                boolean any = false;
                for (int label : labelIds) {
                    any |= Store.ints(spu, "labels").contains(label) || label == 100 + spu.get("category").getAsInt();
                }
                if (!any) continue;
            }
            if (!sizes.isEmpty()) {
                boolean has = false;
                for (int skuId : store.skuIds(id)) {
                    has |= sizes.contains(store.skus.get(skuId).get("size").getAsString()) && store.skus.get(skuId).get("stock").getAsInt() > 0;
                }
                if (!has) continue;
            }
            out.add(id);
        }
        return sort(out, first(call, "sort_type", "order_by"));
    }

    private static String first(BackendServer.Call call, String... names) {
        for (String name : names) if (call.s(name) != null) return call.s(name);
        return null;
    }

    /** The words an SPU is found by: title, brand, category, labels, styles and colours. */
    private String text(JsonObject spu) {
        StringBuilder text = new StringBuilder(spu.get("title").getAsString());
        text.append(' ').append(store.brands.get(spu.get("brand").getAsInt()).get("name").getAsString());
        text.append(' ').append(store.categories.get(spu.get("category").getAsInt()).get("name").getAsString());
        for (JsonElement label : store.labelNames(spu)) text.append(' ').append(label.getAsString());
        for (int style : Store.ints(spu, "styles")) text.append(' ').append(store.styles.get(style).get("name").getAsString());
        for (int sku : store.skuIds(spu.get("id").getAsInt())) text.append(' ').append(store.skus.get(sku).get("color").getAsString());
        return text.toString();
    }

    /** Sorts by a sort key: price (with "-" or "desc" for dearest first), new, hot, discount (deepest cut first); numbers 2 new, 3 and 4 price. */
    List<Integer> sort(List<Integer> ids, String key) {
        if (key == null || key.isEmpty()) return ids;
        List<Integer> out = new ArrayList<>(ids);
        String k = key.toLowerCase();
        Comparator<Integer> order;
        if (k.contains("price") || k.equals("3") || k.equals("4")) {
            order = Comparator.comparingDouble(store::salePrice);
            if (k.startsWith("-") || k.contains("desc") || k.equals("4")) order = order.reversed();
        } else if (k.contains("new") || k.contains("time") || k.equals("2")) {
            order = Comparator.comparing((Integer id) -> store.spus.get(id).get("created").getAsString()).reversed();
        } else if (k.contains("hot") || k.contains("sell") || k.contains("sale") || k.equals("1")) {
            order = Comparator.comparingInt((Integer id) -> store.spus.get(id).get("sold").getAsInt()).reversed();
        } else if (k.contains("discount")) {
            order = Comparator.comparingDouble((Integer id) -> store.salePrice(id) / store.price(id));
        } else {
            return out;
        }
        Collections.sort(out, order);
        return out;
    }

    private JsonArray spus(BackendServer.Call call, List<Integer> ids) {
        JsonArray out = new JsonArray();
        boolean paged = call.s("limit") != null || call.s("offset") != null;
        for (int id : paged ? Store.page(ids, call.i("offset", 0), call.i("limit", 20)) : ids) out.add(store.spu(call, id));
        return out;
    }

    private int totalStock(int spuId) {
        int n = 0;
        for (int skuId : store.skuIds(spuId)) n += store.skus.get(skuId).get("stock").getAsInt();
        return n;
    }

    private List<Integer> brandSpus(int brand) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject spu : store.spus.values()) if (spu.get("brand").getAsInt() == brand) out.add(spu.get("id").getAsInt());
        return out;
    }

    private List<Integer> discounted() {
        List<Integer> out = new ArrayList<>();
        for (int id : store.spus.keySet()) if (store.salePrice(id) <= store.price(id) * 0.7) out.add(id);
        return out;
    }

    private boolean inRange(int id, String range) {
        if (range == null || !range.contains("-")) return true;
        String[] parts = range.split("-", -1);
        double price = store.salePrice(id);
        return (parts[0].isEmpty() || price >= Double.parseDouble(parts[0])) && (parts[1].isEmpty() || price < Double.parseDouble(parts[1]));
    }

    private JsonArray categories(BackendServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.categories.values()) {
            int id = c.get("id").getAsInt();
            out.add(o("id", id, "name", c.get("name"), "english_name", c.get("english_name"), "image_url", store.image(call, "category_" + id),
                    "spu_count", brandless(id), "sub_categories", new JsonArray()));
        }
        return out;
    }

    private int brandless(int category) {
        int n = 0;
        for (JsonObject spu : store.spus.values()) if (spu.get("category").getAsInt() == category) n++;
        return n;
    }

    /** Collocations in the order that suits the user: those of the user's styles first. */
    private List<Integer> personalCollocations(BackendServer.Call call) {
        Store.User user = call.userOrNull();
        List<Integer> ids = new ArrayList<>(store.collocations.keySet());
        if (user == null) return ids;
        Collections.sort(ids, Comparator.comparingInt((Integer id) -> {
            int score = 0;
            for (int style : Store.ints(store.collocations.get(id), "styles")) {
                if (user.styles.contains(style)) score -= 2;
                if (user.dislikedStyles.contains(style)) score += 3;
            }
            return score;
        }));
        return ids;
    }

    private List<Integer> setIds(BackendServer.Call call) {
        int type = call.i("set_type", 0);
        List<Integer> out = new ArrayList<>();
        for (JsonObject s : store.sets.values()) {
            if (type == 0 || s.get("set_type").getAsInt() == type) out.add(s.get("id").getAsInt());
        }
        return call.s("limit") != null ? Store.page(out, call.i("offset", 0), call.i("limit", 10)) : out;
    }

    /** A topic as the home lists show it, with labels as objects and its first SPUs. */
    private JsonObject hotSet(BackendServer.Call call, int id) {
        JsonObject set = store.set(call, id, false);
        JsonArray labels = new JsonArray();
        for (JsonElement name : set.getAsJsonArray("labels")) labels.add(o("id", labels.size() + 1, "name", name));
        set.add("labels", labels);
        JsonArray spuList = new JsonArray();
        for (int spuId : Store.page(Store.ints(store.sets.get(id), "spus"), 0, 4)) {
            JsonObject spu = store.spu(call, spuId);
            spu.getAsJsonObject("detail_image").addProperty("smart_image_url", spu.getAsJsonObject("detail_image").get("image_url").getAsString());
            spuList.add(spu);
        }
        set.add("spus", spuList);
        set.addProperty("item_ctx", "spu_set:" + id);
        return set;
    }

    /** The v3 cards of a topic: one per SPU (kind 1) and one per collocation (kind 2); 0 gives both. */
    private JsonArray cards(BackendServer.Call call, int setId, int kind) {
        JsonObject set = Store.need(store.sets, setId, "专题");
        JsonArray out = new JsonArray();
        int order = 0;
        if (kind != 2) {
            for (int spuId : Store.ints(set, "spus")) {
                List<Integer> related = store.collocationIdsOf(spuId);
                out.add(card(call, setId, setId * 100 + order, order++, 1, spuId, related.isEmpty() ? 0 : related.get(0), related));
            }
        }
        if (kind != 1) {
            for (int collocationId : Store.ints(set, "collocations")) {
                List<Integer> related = new ArrayList<>();
                related.add(collocationId);
                out.add(card(call, setId, setId * 100 + order, order++, 2, Store.ints(store.collocations.get(collocationId), "spus").get(0), collocationId, related));
            }
        }
        return out;
    }

    private JsonObject card(BackendServer.Call call, int setId, int id, int order, int type, int spuId, int collocationId, List<Integer> related) {
        JsonObject spu = store.spus.get(spuId);
        JsonArray relatedSpus = new JsonArray();
        JsonArray relatedSpuIds = new JsonArray();
        if (collocationId > 0) {
            JsonArray list = new JsonArray();
            for (int other : Store.ints(store.collocations.get(collocationId), "spus")) {
                if (other == spuId) continue;
                list.add(spuInfo(call, other));
                relatedSpuIds.add(other);
            }
            relatedSpus.add(o("category", store.categories.get(spu.get("category").getAsInt()).get("name"), "spus", list));
        }
        return o("id", id, "spu_set_id", setId, "order", order, "card_type", type, "spu_id", spuId, "collocation_id", collocationId,
                "title", type == 2 ? store.collocations.get(collocationId).get("title") : spu.get("title"),
                "description", spu.get("title").getAsString() + "，" + store.brands.get(spu.get("brand").getAsInt()).get("description").getAsString(),
                "image_url", store.image(call, type == 2 ? "collocation_" + collocationId : "spu_" + spuId),
                "related_collocation_ids", related, "related_spu_ids", relatedSpuIds, "related_spus", relatedSpus,
                "spu_info", spuInfo(call, spuId), "is_activated", 1, "is_valid", 1,
                "create_time", store.sets.get(setId).get("published"), "update_time", store.sets.get(setId).get("published"));
    }

    private JsonObject spuInfo(BackendServer.Call call, int spuId) {
        JsonObject spu = store.spus.get(spuId);
        return o("id", spuId, "title", spu.get("title"), "brand_name", store.brands.get(spu.get("brand").getAsInt()).get("name"),
                "category_name", store.categories.get(spu.get("category").getAsInt()).get("name"), "exclusive_for_vip", spu.get("vip"),
                "first_image_url", store.image(call, "spu_" + spuId), "haoda_price", (int) store.salePrice(spuId), "haoda_status", 1,
                "medel_position", spu.get("category").getAsInt(), "sale_code", "SPU" + spuId, "sale_price", (int) store.price(spuId));
    }

    /** The v2 cards of a topic (TopicDetailSet): SPU cards with the SPU, collocation cards with their SPUs. */
    private JsonArray detailCards(BackendServer.Call call, int setId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cards(call, setId, 0)) {
            JsonObject c = e.getAsJsonObject();
            JsonArray collocationSpus = new JsonArray();
            if (c.get("collocation_id").getAsInt() > 0) {
                for (int spuId : Store.ints(store.collocations.get(c.get("collocation_id").getAsInt()), "spus")) collocationSpus.add(store.spu(call, spuId));
            }
            JsonArray subIds = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("related_collocation_ids")) subIds.add(id);
            JsonArray spuList = new JsonArray();
            spuList.add(store.spu(call, c.get("spu_id").getAsInt()));
            out.add(o("id", c.get("id"), "set_id", setId, "order", c.get("order"), "card_type", c.get("card_type"),
                    "obj_id", c.get("card_type").getAsInt() == 2 ? c.get("collocation_id") : c.get("spu_id"),
                    "title", c.get("title"), "description", c.get("description"), "tag", store.sets.get(setId).getAsJsonArray("labels").get(0),
                    "spu", store.spu(call, c.get("spu_id").getAsInt()), "spus", spuList, "collocation_spus", collocationSpus,
                    "sub_ids", subIds, "create_time", c.get("create_time"), "update_time", c.get("update_time")));
        }
        return out;
    }

    /** The choose-clothes feed: SPU items with a topic item after every six. */
    private JsonObject selectItems(BackendServer.Call call, List<Integer> ids, boolean withSets) {
        List<JsonObject> items = new ArrayList<>();
        List<Integer> setIds = new ArrayList<>(store.sets.keySet());
        Store.User user = call.userOrNull();
        for (int id : ids) {
            JsonObject spu = store.spu(call, id);
            spu.addProperty("image_url", spu.get("first_image_url").getAsString());
            spu.addProperty("haoda_uri", "xiangyiai-local://app/spu?id=" + id);
            spu.addProperty("show_type", 1);
            spu.addProperty("collocation_id", spu.getAsJsonArray("collocation_ids").size() > 0 ? spu.getAsJsonArray("collocation_ids").get(0).getAsInt() : 0);
            items.add(o("type", "spu", "id", id, "name", spu.get("title"), "data", spu));
            if (withSets && items.size() % 7 == 6 && !setIds.isEmpty()) {
                int setId = setIds.remove(0);
                JsonObject s = store.sets.get(setId);
                items.add(o("type", "spu_set", "id", setId, "name", s.get("title"), "data", o("id", setId, "title", s.get("title"),
                        "image_url", store.image(call, "set_" + setId), "show_type", s.get("show_type"),
                        "haoda_uri", "xiangyiai-local://app/shangpinheji?id=" + setId,
                        "is_collected", user != null && user.collectedSets.contains(setId) ? 1 : 0, "item_ctx", "spu_set:" + setId)));
            }
        }
        return o("total", items.size(), "data", Store.page(items, call.i("offset", 0), call.i("limit", 12)));
    }

    /** The home page blocks by category: 1 banners of topics, 2 brand halls, 3 collocations for the avatar, 4 the lottery entry. */
    private JsonObject homeItems(BackendServer.Call call) {
        String only = call.s("category");
        JsonObject out = new JsonObject();
        JsonArray banners = new JsonArray();
        for (int id : store.sets.keySet()) {
            banners.add(o("id", id, "title", store.sets.get(id).get("title"), "cover_image_url", store.image(call, "set_" + id),
                    "haoda_url", "xiangyiai-local://app/shangpinheji?id=" + id, "reference_id", id, "reference_type", "spu_set"));
        }
        JsonArray halls = new JsonArray();
        for (JsonObject ls : store.labelSets.values()) {
            int id = ls.get("id").getAsInt();
            halls.add(o("id", id, "title", ls.get("title"), "cover_image_url", store.image(call, "label_set_" + id),
                    "haoda_url", "xiangyiai-local://app/label_set?id=" + id, "reference_id", id, "reference_type", "label_set"));
        }
        JsonArray references = new JsonArray();
        for (int id : personalCollocations(call)) references.add(o("reference_id", id, "reference_type", "collocation", "id", id));
        JsonArray avatar = new JsonArray();
        avatar.add(o("id", 1, "title", "为你搭配", "cover_image_url", store.image(call, "home_avatar"), "references", references));
        JsonArray lottery = new JsonArray();
        lottery.add(o("id", 1, "title", "幸运抽奖", "cover_image_url", store.image(call, "lottery"),
                "haoda_url", "xiangyiai-local://app/html5?url=" + call.base() + "/h5/lottery"));
        JsonArray[] blocks = {banners, halls, avatar, lottery};
        for (int i = 0; i < blocks.length; i++) {
            if (only == null || only.contains(String.valueOf(i + 1))) out.add(String.valueOf(i + 1), blocks[i]);
        }
        out.addProperty("total", blocks.length);
        return out;
    }

    private JsonObject note(BackendServer.Call call, int id) {
        JsonObject n = store.notes.get(id);
        JsonArray labels = new JsonArray();
        for (int label : Store.ints(n, "labels")) labels.add(o("id", label, "name", store.labels.get(label).get("name")));
        JsonObject author = store.authors.get(n.get("author").getAsInt());
        Store.User user = call.userOrNull();
        return o("id", id, "title", n.get("title"), "content", n.get("content"), "show_type", "essay",
                "image_url", store.image(call, "note_" + id), "haoda_uri", "xiangyiai-local://app/html5?url=" + call.base() + "/h5/note/" + id,
                "rf_labels", labels, "rf_channel", o("id", 1, "name", "穿搭笔记", "type", "essay", "value", "essay"),
                "rf_website", o("id", author.get("id"), "name", author.get("nick_name")), "spu_ids", n.get("spus"),
                "is_favored", user != null && user.collectedContents.contains(id));
    }

    private JsonObject topics(BackendServer.Call call, List<Integer> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) list.add(note(call, id));
        int offset = call.i("offset", 0);
        int limit = call.i("limit", 20);
        return o("data", Store.page(list, offset, limit), "has_more", offset + limit < list.size(), "total", list.size());
    }

    private JsonObject share(BackendServer.Call call, int spuId, Integer upload) {
        JsonObject spu = Store.need(store.spus, spuId, "商品");
        String title = spu.get("title").getAsString();
        String picture = upload != null ? call.base() + "/uploads/" + upload : store.image(call, "spu_" + spuId);
        return o("xcx_path", "pages/spu?id=" + spuId, "xcx_title", title, "share_pic_url", picture,
                "share_with_friend_pic_url", picture,
                "share_words", o("wechat", "我在试衣间试了" + title, "friend_circle", title + "，快来试试", "micro_blog", "#试衣间# " + title, "local", title));
    }
}
