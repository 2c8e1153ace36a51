/*
 * Keeps everything in memory: the constructor reads backend/catalogue.json from the class path and
 * fails with IllegalStateException when it is absent. It then indexes each seeded array by its
 * "id" and expands every SPU's [colour, size, stock] rows into SKUs numbered spuId * 100 + 1, 2,
 * and so on, recording those ids on the SPU as sku_ids. Users get ids from 1001 upward and a
 * random hex key that userByKey looks up. Their collections, cart, boxes, coupons and messages
 * live on their User objects. The view methods turn seeded and user data into JSON through o and
 * json, with image URLs built from the call's base. addStock messages subscribers once a SKU goes
 * from zero or less to positive stock, and drops their subscriptions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * State of the backend stand-in (see BackendServer): the catalogue that catalogue.json seeds, the
 * users and what their requests changed, and the JSON views of both in the shapes the app reads.
 */
public class Store {

    final JsonObject seed;
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> labels = new LinkedHashMap<>();
    final Map<Integer, JsonObject> styles = new LinkedHashMap<>();
    final Map<Integer, JsonObject> spus = new LinkedHashMap<>();
    final Map<Integer, JsonObject> skus = new LinkedHashMap<>();
    final Map<Integer, JsonObject> collocations = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> labelSets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> notes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> authors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> coupons = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** Verify codes sent, by phone. */
    final Map<String, String> verifyCodes = new HashMap<>();
    /** Payments asked for, by order number: what they pay for, and whether the app reported them paid. */
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** What uploads stored, by id; served at /uploads/{id}. */
    public final Map<Integer, byte[]> uploads = new HashMap<>();
    /** Files stored by path (object storage), served back at the same path. */
    final Map<String, byte[]> files = new HashMap<>();
    public final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    final Random random = new Random();
    private int nextId = 100;

    /** A user and everything their requests saved. */
    public static class User {
        public final int id;
        public String key;
        public String phone;
        public String wechat;
        public String deviceId;
        public String nickname;
        public boolean defaultNickname = true;
        public String avatar;
        public String created;
        public String medelUpdateTime;
        public final List<Integer> styles = new ArrayList<>();
        public final List<Integer> dislikedStyles = new ArrayList<>();
        /** The saved body detail (Height, Weight, Face, ... detail_data, important_part), null until saved. */
        public JsonObject body;
        public final JsonObject detailInfo = new JsonObject();
        public final Set<Integer> collectedSpus = new LinkedHashSet<>();
        public final Set<Integer> collectedSets = new LinkedHashSet<>();
        public final Set<Integer> collectedCollocations = new LinkedHashSet<>();
        public final Set<Integer> collectedSkus = new LinkedHashSet<>();
        public final Set<Integer> collectedContents = new LinkedHashSet<>();
        public final Set<Integer> followed = new LinkedHashSet<>();
        public final List<Integer> viewedSpus = new ArrayList<>();
        public final List<String> searches = new ArrayList<>();
        public final Set<Integer> subscribedSkus = new LinkedHashSet<>();
        public final List<JsonObject> cart = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> boxes = new ArrayList<>();
        public final List<JsonObject> coupons = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<Integer> invitees = new ArrayList<>();
        public boolean member;
        public boolean everMember;
        public String memberStart;
        public String memberEnd;
        public int deposit;
        public boolean zhimaAuthorized;
        /** The face-rebuild task: status 0 none, 1 pending, 2 done, 3 failed; when it started. */
        public int faceStatus;
        public long faceStarted;
        public Integer faceImage;
        public boolean faceApplied;

        User(int id) {
            this.id = id;
        }
    }

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json");
        if (in == null) throw new IllegalStateException("backend/catalogue.json is not on the class path");
        seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        index("brands", brands);
        index("categories", categories);
        index("labels", labels);
        index("styles", styles);
        index("spus", spus);
        index("collocations", collocations);
        index("sets", sets);
        index("label_sets", labelSets);
        index("notes", notes);
        index("authors", authors);
        index("coupons", coupons);
        for (JsonObject spu : spus.values()) {
            JsonArray list = new JsonArray();
            int n = 0;
            for (JsonElement e : spu.getAsJsonArray("skus")) {
                JsonArray row = e.getAsJsonArray();
                int id = spu.get("id").getAsInt() * 100 + ++n;
                JsonObject sku = o("id", id, "spu_id", spu.get("id").getAsInt(), "color", row.get(0).getAsString(),
                        "size", row.get(1).getAsString(), "stock", row.get(2).getAsInt());
                skus.put(id, sku);
                list.add(id);
            }
            spu.add("sku_ids", list);
        }
    }

    private void index(String name, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    synchronized int nextId() {
        return ++nextId;
    }

    // ---- users

    User newUser() {
        User user = new User(1000 + users.size() + 1);
        user.key = newKey();
        user.created = now();
        user.nickname = "用户" + user.id;
        users.put(user.id, user);
        return user;
    }

    String newKey() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public User userByKey(String key) {
        if (key == null) return null;
        for (User user : users.values()) if (key.equals(user.key)) return user;
        return null;
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) if (phone != null && phone.equals(user.phone)) return user;
        return null;
    }

    /** The verify code last sent to a phone, for a test that logs in by phone. */
    public String verifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    /** Whether the app reported the payment with this order number as paid. */
    public boolean isPaid(String orderNo) {
        JsonObject payment = payments.get(orderNo);
        return payment != null && payment.get("paid").getAsBoolean();
    }

    /** The payments that the user asked for, paid or not, oldest first, for a test. */
    public List<JsonObject> paymentsOf(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject payment : payments.values()) if (payment.get("user_id").getAsInt() == user.id) list.add(payment);
        return list;
    }

    // ---- lookups that fail the app's way

    static JsonObject need(Map<Integer, JsonObject> map, int id, String what) {
        JsonObject value = map.get(id);
        if (value == null) throw new BackendServer.ApiError(404, 404, what + "不存在: " + id);
        return value;
    }

    JsonObject ownBox(User user, int id) {
        for (JsonObject box : user.boxes) if (box.get("id").getAsInt() == id) return box;
        throw new BackendServer.ApiError(404, 404, "盒子不存在: " + id);
    }

    JsonObject ownAddress(User user, int id) {
        for (JsonObject address : user.addresses) if (address.get("id").getAsInt() == id) return address;
        throw new BackendServer.ApiError(404, 404, "地址不存在: " + id);
    }

    /** The box that is still open (not cancelled, completed or returned), or null. */
    JsonObject currentBox(User user) {
        for (int i = user.boxes.size() - 1; i >= 0; i--) {
            int status = user.boxes.get(i).get("status").getAsInt();
            if (status >= 0 && status < 90) return user.boxes.get(i);
        }
        return null;
    }

    boolean isMember(User user) {
        if (user == null || !user.member) return false;
        if (user.memberEnd != null && user.memberEnd.compareTo(now()) < 0) {
            user.member = false;
        }
        return user.member;
    }

    // ---- views of the catalogue

    String image(BackendServer.Call call, String name) {
        return call.base() + "/images/" + name + ".png";
    }

    /** The colour of a named image: the colour of the SKU or SPU it shows, else one from its name. */
    int colourOf(String name) {
        String[] parts = name.split("_");
        try {
            if (parts[0].equals("sku") && skus.containsKey(Integer.parseInt(parts[1]))) {
                return colour(skus.get(Integer.parseInt(parts[1])).get("color").getAsString());
            }
            int spuId = parts[0].equals("spu") ? Integer.parseInt(parts[1])
                    : parts[0].equals("layer") ? Integer.parseInt(parts[2]) : -1;
            if (spus.containsKey(spuId)) return colour(firstSku(spuId).get("color").getAsString());
            if (parts[0].equals("collocation") && collocations.containsKey(Integer.parseInt(parts[1]))) {
                return Integer.parseInt(collocations.get(Integer.parseInt(parts[1])).get("background").getAsString(), 16);
            }
        } catch (RuntimeException ignored) {
            // a name without ids: coloured by its hash below
        }
        int[] palette = {0xD8C3A5, 0x8E8D8A, 0xE98074, 0xE85A4F, 0x5D5C61, 0x7395AE, 0x557A95, 0xB1A296, 0xC5CBE3, 0x4056A1};
        return palette[Math.abs(name.hashCode()) % palette.length];
    }

    int colour(String name) {
        JsonElement hex = seed.getAsJsonObject("colours").get(name);
        return hex == null ? 0x999999 : Integer.parseInt(hex.getAsString(), 16);
    }

    JsonObject firstSku(int spuId) {
        return skus.get(spus.get(spuId).getAsJsonArray("sku_ids").get(0).getAsInt());
    }

    JsonObject brand(BackendServer.Call call, int id) {
        JsonObject b = brands.get(id);
        return o("id", id, "name", b.get("name"), "first_letter", b.get("first_letter"), "description", b.get("description"),
                "banner_url", image(call, "brand_" + id + "_banner"), "icon_url", image(call, "brand_" + id),
                "show_in_app", 1, "create_time", "2019-01-01 00:00:00", "update_time", "2019-01-01 00:00:00");
    }

    JsonObject sku(BackendServer.Call call, int id) {
        JsonObject s = skus.get(id);
        JsonObject spu = spus.get(s.get("spu_id").getAsInt());
        return o("id", id, "spu_id", s.get("spu_id"), "color", s.get("color"), "size", s.get("size"), "stock", s.get("stock"),
                "second_stock", 0, "sale_code", "SKU" + id, "is_valid", 1, "image_url", image(call, "sku_" + id),
                "create_time", spu.get("created"), "update_time", spu.get("created"));
    }

    List<Integer> skuIds(int spuId) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : spus.get(spuId).getAsJsonArray("sku_ids")) out.add(e.getAsInt());
        return out;
    }

    List<Integer> collocationIdsOf(int spuId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject c : collocations.values()) if (ints(c, "spus").contains(spuId)) out.add(c.get("id").getAsInt());
        return out;
    }

    static List<Integer> ints(JsonObject object, String name) {
        List<Integer> out = new ArrayList<>();
        if (object.has(name)) for (JsonElement e : object.getAsJsonArray(name)) out.add(e.getAsInt());
        return out;
    }

    static List<String> strings(JsonObject object, String name) {
        List<String> out = new ArrayList<>();
        if (object.has(name)) for (JsonElement e : object.getAsJsonArray(name)) out.add(e.getAsString());
        return out;
    }

    double price(int spuId) {
        return spus.get(spuId).get("price").getAsDouble();
    }

    double salePrice(int spuId) {
        return spus.get(spuId).get("sale").getAsDouble();
    }

    /** An SPU in the union of the shapes the app reads it in (NewSpu, SpuV2, and their lists). */
    JsonObject spu(BackendServer.Call call, int id) {
        JsonObject s = need(spus, id, "商品");
        User user = call.userOrNull();
        int brandId = s.get("brand").getAsInt();
        int categoryId = s.get("category").getAsInt();
        JsonArray skuList = new JsonArray();
        JsonArray colours = new JsonArray();
        JsonArray sizes = new JsonArray();
        for (int skuId : skuIds(id)) {
            JsonObject sku = sku(call, skuId);
            skuList.add(sku);
            if (!colours.contains(sku.get("color"))) colours.add(sku.get("color"));
            if (!sizes.contains(sku.get("size"))) sizes.add(sku.get("size"));
        }
        JsonArray images = new JsonArray();
        for (int i = 0; i < 3; i++) {
            images.add(o("id", id * 10 + i, "order", i, "spu_id", id, "is_valid", 1, "image_url", image(call, i == 0 ? "spu_" + id : "spu_" + id + "_" + i),
                    "create_time", s.get("created"), "update_time", s.get("created")));
        }
        List<Integer> collocationIds = collocationIdsOf(id);
        JsonArray collocationList = new JsonArray();
        for (int c : collocationIds) collocationList.add(spuCollocation(call, c));
        JsonArray subscribed = new JsonArray();
        if (user != null) for (int skuId : skuIds(id)) if (user.subscribedSkus.contains(skuId)) subscribed.add(skuId);
        boolean collected = user != null && user.collectedSpus.contains(id);
        double price = price(id);
        double sale = salePrice(id);
        return o("id", id, "title", s.get("title"), "long_title", brands.get(brandId).get("name").getAsString() + " " + s.get("title").getAsString(),
                "sale_price", price, "display_price", sale, "sale_code", "SPU" + id,
                "brand", brand(call, brandId), "brand_name", brands.get(brandId).get("name"),
                "is_valid", 1, "sell_count", s.get("sold"), "haoda_status", 1, "spu_type", "normal", "is_tbk", false,
                "item_ctx", "spu:" + id, "skus", skuList, "colors", colours, "sizes", sizes,
                "detail_image", o("id", id * 10, "order", 0, "image_url", image(call, "spu_" + id), "smart_image_url", image(call, "spu_" + id)),
                "first_image_url", image(call, "spu_" + id), "images", images, "try_reports", new JsonArray(),
                "category_id", categoryId, "category_name", categories.get(categoryId).get("name"),
                "create_time", s.get("created"), "update_time", s.get("created"),
                "detail_content", s.get("title").getAsString() + "，" + brands.get(brandId).get("description").getAsString(),
                "exclusive_for_vip", s.get("vip"), "vip_tip_image_url", image(call, "vip_tip"),
                "collocation_ids", collocationIds, "collocations", collocationList,
                "first_collocation", collocationIds.isEmpty() ? null : o("collocation_id", collocationIds.get(0),
                        "is_collected", user != null && user.collectedCollocations.contains(collocationIds.get(0)) ? 1 : 0),
                "measurement_url", image(call, "measurement_" + categoryId), "is_collected", collected ? 1 : 0,
                "coupon_info", sale < price ? o("coupon_type", 1, "words", "立减" + (int) (price - sale) + "元", "coupon_value", String.valueOf((int) (price - sale))) : null,
                "subscribe_sku_ids", subscribed, "jump_status", 1, "jump_text", "去店铺购买",
                "haoda_jump_url", "xiangyiai-local://app/thirdhtml5?url=" + call.base() + "/h5/shop/" + brandId + "/spu/" + id,
                "labels", labelNames(s), "tags", labelNames(s));
    }

    JsonArray labelNames(JsonObject object) {
        JsonArray out = new JsonArray();
        for (int label : ints(object, "labels")) out.add(labels.get(label).get("name"));
        return out;
    }

    /** A collocation as an SPU lists it (NewSpu.Collocation). */
    JsonObject spuCollocation(BackendServer.Call call, int id) {
        JsonObject c = need(collocations, id, "搭配");
        User user = call.userOrNull();
        JsonArray list = new JsonArray();
        int position = 0;
        for (int spuId : ints(c, "spus")) {
            JsonObject s = spus.get(spuId);
            list.add(o("id", spuId, "title", s.get("title"), "category_name", categories.get(s.get("category").getAsInt()).get("name"),
                    "detail_image_url", image(call, "spu_" + spuId), "medel_position", position++, "exclusive_for_vip", s.get("vip"),
                    "haoda_status", 1, "haoda_price", (int) salePrice(spuId)));
        }
        return o("collocation_id", id, "id", id, "dislike", 0, "spus", list,
                "is_collected", user != null && user.collectedCollocations.contains(id) ? 1 : 0,
                "title", c.get("title"), "background_color", "#" + c.get("background").getAsString(),
                "image_info", layers(call, id, user));
    }

    /**
     * The layered image of a collocation on the user's avatar: shadow, body, head and face from the
     * user's body (or a default one), then each SPU's layer placed by its category. Rects are x, y,
     * w, h on a 600 x 1200 canvas, sent as fractions of it (see layer).
     */
    JsonArray layers(BackendServer.Call call, int collocationId, User user) {
        JsonArray out = new JsonArray();
        String body = bodyImageName(user);
        out.add(layer(call, "BodyShadow", "shadow", 150, 1130, 300, 50, 0.6f, "multiply"));
        out.add(layer(call, "Body", body, 150, 150, 300, 1000, 1f, null));
        out.add(layer(call, "Head", body + "_head", 230, 20, 140, 160, 1f, null));
        out.add(layer(call, "Face", body + "_face", 245, 50, 110, 120, 1f, null));
        if (collocationId > 0) {
            for (int spuId : ints(collocations.get(collocationId), "spus")) {
                int category = spus.get(spuId).get("category").getAsInt();
                int[] r = category == 1 ? new int[]{150, 190, 300, 380} : category == 2 ? new int[]{150, 190, 300, 640}
                        : category == 3 ? new int[]{170, 540, 260, 520} : category == 4 ? new int[]{130, 180, 340, 560}
                        : new int[]{190, 1060, 220, 100};
                out.add(layer(call, "Cloth" + category, "layer_" + collocationId + "_" + spuId, r[0], r[1], r[2], r[3], 1f, null));
            }
        }
        return out;
    }

    /** A layer whose rect, given in pixels of the 600 x 1200 canvas, goes out normalized, as the app reads it. */
    JsonObject layer(BackendServer.Call call, String name, String image, int x, int y, int w, int h, float alpha, String type) {
        JsonArray rect = new JsonArray();
        rect.add(x / 600.0);
        rect.add(y / 1200.0);
        rect.add(w / 600.0);
        rect.add(h / 1200.0);
        return o("name", name, "url", image(call, image), "rect", rect, "alpha", alpha, "type", type);
    }

    /** The name of the user's body images, from what the user saved about their body. */
    String bodyImageName(User user) {
        JsonObject body = user == null ? null : user.body;
        if (body == null) return "body_default";
        return "body_" + intOf(body, "Height", 165) + "_" + intOf(body, "Weight", 52) + "_" + intOf(body, "Skin", 1);
    }

    static int intOf(JsonObject object, String name, int otherwise) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) return otherwise;
        try {
            return (int) Double.parseDouble(object.get(name).getAsString());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A topic (SPU set) in the union of the shapes the app reads (SpuSet, TopicSet, the set responses). */
    JsonObject set(BackendServer.Call call, int id, boolean withSpus) {
        JsonObject s = need(sets, id, "专题");
        User user = call.userOrNull();
        JsonArray spuList = new JsonArray();
        if (withSpus) {
            int order = 0;
            for (int spuId : ints(s, "spus")) {
                spuList.add(o("order", order++, "description", spus.get(spuId).get("title"), "spu", spu(call, spuId)));
            }
        }
        JsonArray related = new JsonArray();
        for (int other : sets.keySet()) if (other != id) related.add(other);
        JsonArray types = new JsonArray();
        types.add(s.get("set_type"));
        return o("id", id, "title", s.get("title"), "description", s.get("description"),
                "cover_image_url", image(call, "set_" + id), "app_cover_image_url", image(call, "set_" + id),
                "detail_image_url", image(call, "set_" + id + "_detail"), "share_cover_image_url", image(call, "set_" + id + "_share"),
                "publish_time", s.get("published"), "str_publish_time", s.get("published").getAsString().substring(0, 10),
                "create_time", s.get("published"), "update_time", s.get("published"), "expire_time", "2099-12-31 23:59:59",
                "show_type", s.get("show_type"), "set_type", s.get("set_type"), "set_types", types, "labels", s.get("labels"),
                "is_collected", user != null && user.collectedSets.contains(id) ? 1 : 0, "is_activated", 1, "is_valid", 1,
                "related_set_ids", related, "spu_count", ints(s, "spus").size(), "spus", spuList,
                "haoda_uri", "xiangyiai-local://app/shangpinheji?id=" + id,
                "author", o("id", 1, "name", "小搭", "avatar_url", image(call, "author_1"), "description", "专题编辑",
                        "create_time", s.get("published"), "update_time", s.get("published")));
    }

    JsonObject customer(BackendServer.Call call, User user) {
        JsonObject body = user.body;
        return o("user_id", user.id, "id", user.id, "nick_name", user.nickname, "avatar", user.avatar != null ? user.avatar : image(call, "avatar_" + user.id),
                "phone", user.phone, "tags", "", "medel_update_time", user.medelUpdateTime, "is_bind_wechat", user.wechat != null,
                "has_wechat_info", user.wechat != null, "is_default_nick_name", user.defaultNickname,
                "my_style", styleTags(call, user.styles), "my_dislike_style", styleTags(call, user.dislikedStyles),
                "my_collection_count", user.collectedSpus.size() + user.collectedSets.size() + user.collectedCollocations.size(),
                "my_coupon_count", unusedCoupons(user), "favorite_count", user.collectedContents.size(),
                "article_count", 0, "is_followed", false, "is_followed_count", 0,
                "body_detail", body == null ? null : o("Height", intOf(body, "Height", 0), "Weight", intOf(body, "Weight", 0)),
                "author", o("customer_id", user.id, "nick_name", user.nickname, "avatar", image(call, "avatar_" + user.id),
                        "tags", "", "vip_desc", "", "is_vip", isMember(user), "enable", true));
    }

    int unusedCoupons(User user) {
        int n = 0;
        for (JsonObject c : user.coupons) if (c.get("is_used").getAsInt() == 0) n++;
        return n;
    }

    JsonArray styleTags(BackendServer.Call call, List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject s = styles.get(id);
            if (s != null) out.add(o("id", String.valueOf(id), "name", s.get("name"), "image_url", image(call, "style_" + id)));
        }
        return out;
    }

    /** A seeded coupon (Coupon). */
    JsonObject coupon(int id) {
        JsonObject c = need(coupons, id, "优惠券");
        double gate = c.get("gate").getAsDouble();
        return o("id", id, "name", c.get("name"), "description", c.get("description"), "is_published", c.get("published"),
                "accumulated", 0, "gate_type", gate > 0 ? 2 : 1, "gate_value", gate, "grace_type", 1, "grace_value", c.get("grace"),
                "cover_type", 1, "is_valid", 1, "effect_start", "2019-01-01 00:00:00", "effect_end", "2099-12-31 23:59:59");
    }

    /** Gives a user a coupon (a CouponSet), valid for the coupon's days from now. */
    JsonObject grantCoupon(User user, int couponId) {
        JsonObject set = o("id", nextId(), "coupon_id", couponId, "is_used", 0, "is_effected", 1,
                "receive_time", now(), "use_time", null, "fitting_box_id", null,
                "expire_time", format(System.currentTimeMillis() + coupons.get(couponId).get("days").getAsLong() * 86400000L));
        user.coupons.add(set);
        return set;
    }

    JsonObject couponSet(JsonObject set) {
        JsonObject out = set.deepCopy();
        out.add("coupon", coupon(set.get("coupon_id").getAsInt()));
        return out;
    }

    /** A cart or box item (CartInfo) of one SKU. */
    JsonObject cartItem(BackendServer.Call call, JsonObject item) {
        int skuId = item.get("sku_id").getAsInt();
        JsonObject s = skus.get(skuId);
        int spuId = s.get("spu_id").getAsInt();
        JsonObject spu = spus.get(spuId);
        JsonObject brand = brand(call, spu.get("brand").getAsInt());
        JsonObject sku = sku(call, skuId);
        sku.addProperty("title", spu.get("title").getAsString());
        sku.addProperty("display_price", salePrice(spuId));
        sku.addProperty("sale_price", price(spuId));
        // a sku out of stock is off sale (5), which the box pages offer the restock notice for
        int saleStatus = s.get("stock").getAsInt() > 0 ? 1 : 5;
        sku.addProperty("sale_status", saleStatus);
        sku.add("brand", brand);
        sku.add("spu_detail_image", o("id", spuId * 10, "order", 0, "image_url", image(call, "spu_" + spuId)));
        JsonObject out = item.deepCopy();
        User user = call.userOrNull();
        merge(out, o("sku", sku, "spu_id", spuId, "title", spu.get("title"), "color", s.get("color"), "size", s.get("size"),
                "stock", s.get("stock"), "display_price", salePrice(spuId), "sale_price", price(spuId),
                "spu_detail_image", o("id", spuId * 10, "order", 0, "image_url", image(call, "spu_" + spuId)),
                "sale_status", saleStatus, "is_valid", 1, "exclusive_for_vip", spu.get("vip"), "is_stock_low", s.get("stock").getAsInt() < 2,
                "subscribed", user != null && user.subscribedSkus.contains(skuId)));
        return out;
    }

    /** A box (OrderSet) with its items. */
    JsonObject box(BackendServer.Call call, JsonObject box) {
        JsonObject out = box.deepCopy();
        JsonArray items = new JsonArray();
        for (JsonElement e : box.getAsJsonArray("box_items")) items.add(cartItem(call, e.getAsJsonObject()));
        out.add("box_items", items);
        return out;
    }

    /** Leaves the user an unread message (Message, with its MessageDetail). */
    void message(User user, String type, String content) {
        int id = nextId();
        String now = now();
        user.messages.add(o("id", String.valueOf(id), "msg_type", type, "msg_search_id", type + "_" + id, "is_read", false,
                "customer_id", String.valueOf(user.id), "create_time", now,
                "detail", o("id", String.valueOf(id), "content", content, "create_time", now, "humanize_create_time", "刚刚")));
    }

    /** Changes a SKU's stock; a SKU that comes back into stock tells those who subscribed to it. */
    void addStock(int skuId, int delta) {
        JsonObject sku = skus.get(skuId);
        int before = sku.get("stock").getAsInt();
        sku.addProperty("stock", before + delta);
        if (before <= 0 && before + delta > 0) {
            String title = spus.get(sku.get("spu_id").getAsInt()).get("title").getAsString();
            for (User user : users.values()) {
                if (user.subscribedSkus.remove(skuId)) {
                    message(user, "stock", title + "（" + sku.get("color").getAsString() + " " + sku.get("size").getAsString() + "）到货了");
                }
            }
        }
    }

    // ---- helpers

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A JSON object of name, value pairs; values may be JSON, strings, numbers, booleans, lists or null. */
    static JsonObject o(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) out.add((String) pairs[i], json(pairs[i + 1]));
        return out;
    }

    static JsonElement json(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(json(item));
            return array;
        }
        return BackendServer.GSON.toJsonTree(value);
    }

    static JsonArray array(Collection<?> items) {
        return (JsonArray) json(items);
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    /** Items offset to offset + limit of a list. */
    static <T> List<T> page(List<T> list, int offset, int limit) {
        if (offset < 0) offset = 0;
        if (limit <= 0) limit = list.size();
        if (offset >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }
}
