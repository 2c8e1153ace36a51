/*
 * Serves the fitting-box, address, cart, coupon, payment, membership, deposit and restock routes
 * from the in-memory Store, marking payments paid once the app calls the success route.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): the fitting box and what goes with it. Cart box items,
 * addresses, the box lifecycle (create, current, cancel, received, return with reasons, history),
 * coupons, payments (recorded only when the app reports them paid), membership and deposit,
 * restock subscriptions and notices.
 */
class BoxRoutes {
    private final Store store;

    BoxRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        // ---- addresses
        server.get("/api/user/{user_id}/addresses", call -> {
            List<JsonObject> list = new ArrayList<>(self(call).addresses);
            return Store.array(list);
        });
        server.post("/api/user/{user_id}/addresses", call -> {
            Store.User user = self(call);
            JsonObject address = o("id", store.nextId(), "user_id", user.id, "create_time", Store.now(), "is_default", 0);
            fillAddress(address, call);
            if (user.addresses.isEmpty() || call.i("is_default", 0) == 1) makeDefault(user, address);
            user.addresses.add(address);
            return address;
        });
        server.get("/api/user/{user_id}/default_address", call -> {
            for (JsonObject a : self(call).addresses) if (a.get("is_default").getAsInt() == 1) return a;
            throw new BackendServer.ApiError(404, 404, "还没有默认地址");
        });
        server.get("/api/address/{address_id}", call -> store.ownAddress(call.user(), call.p("address_id")));
        server.put("/api/address/{address_id}", call -> {
            Store.User user = call.user();
            JsonObject address = store.ownAddress(user, call.p("address_id"));
            fillAddress(address, call);
            if (call.i("is_default", 0) == 1) makeDefault(user, address);
            return o();
        });
        server.delete("/api/address/{address_id}", call -> {
            Store.User user = call.user();
            JsonObject address = store.ownAddress(user, call.p("address_id"));
            user.addresses.remove(address);
            if (address.get("is_default").getAsInt() == 1 && !user.addresses.isEmpty()) makeDefault(user, user.addresses.get(0));
            return o();
        });

        // ---- cart box items
        server.get("/api/cart_box_items", call -> cart(call, false));
        server.post("/api/cart_box_items", call -> addToCart(call, call.user(), call.body));
        server.post("/api/batch/cart_box_item", call -> {
            Store.User user = call.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : array(call, "skus")) out.add(addToCart(call, user, e.getAsJsonObject()));
            return out;
        });
        server.put("/api/batch/cart_box_item", call -> {
            // The app sends the whole cart with the counts to keep; what it leaves out goes.
            Store.User user = call.user();
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : array(call, "items")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonObject c : user.cart) {
                    if (c.get("id").getAsInt() == item.get("item_id").getAsInt() && Store.intOf(item, "sku_count", 1) > 0) {
                        c.addProperty("sku_count", Store.intOf(item, "sku_count", 1));
                        c.addProperty("selected_count", Math.min(Store.intOf(item, "selected_count", 0), Store.intOf(item, "sku_count", 1)));
                        kept.add(c);
                    }
                }
            }
            user.cart.retainAll(kept);
            return o();
        });
        server.get("/api/user/{user_id}/selected_skus", call -> {
            self(call);
            return cart(call, true);
        });
        server.put("/api/user/{user_id}/selected_skus", call -> {
            Store.User user = self(call);
            List<Integer> skuIds = call.ids("sku_ids");
            for (int skuId : skuIds) {
                boolean inCart = false;
                for (JsonObject c : user.cart) inCart |= c.get("sku_id").getAsInt() == skuId;
                if (!inCart) addToCart(call, user, o("sku_id", skuId, "sku_count", 1, "selected_count", 1));
            }
            for (JsonObject c : user.cart) c.addProperty("selected_count", skuIds.contains(c.get("sku_id").getAsInt()) ? 1 : 0);
            return cart(call, true);
        });

        // ---- the box
        server.post("/api/user/{user_id}/fitting_boxes", call -> {
            Store.User user = self(call);
            createBox(call, user, array(call, "skus"), call.i("address_id", 0));
            return o();
        });
        server.get("/api/current_fitting_box", call -> {
            JsonObject box = store.currentBox(call.user());
            return box == null ? o("status", -1, "box_items", new JsonArray()) : store.box(call, box);
        });
        server.get("/api/user/{user_id}/history_fitting_boxes", call -> {
            Store.User user = self(call);
            JsonObject current = store.currentBox(user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject box : user.boxes) if (box != current) list.add(store.box(call, box));
            Collections.reverse(list);
            return Store.array(Store.page(list, 0, call.i("limit", 0)));
        });
        BackendServer.Handler cancel = call -> {
            Store.User user = call.user();
            JsonObject box = store.ownBox(user, call.p("box_id"));
            if (box.get("status").getAsInt() != 0) throw new BackendServer.ApiError(400, 40010, "盒子已出库，不能取消");
            for (JsonElement e : box.getAsJsonArray("box_items")) store.addStock(e.getAsJsonObject().get("sku_id").getAsInt(), 1);
            box.addProperty("status", -1);
            box.addProperty("cancel_reason", call.s("cancel_reason"));
            box.addProperty("update_time", Store.now());
            store.message(user, "box", "盒子" + box.get("box_no").getAsString() + "已取消");
            return o();
        };
        server.post("/api/fitting_box/{box_id}/cancel", cancel);
        server.post("/api/fitting_box/{box_id}/recieved", call -> {
            Store.User user = call.user();
            JsonObject box = store.ownBox(user, call.p("box_id"));
            int status = box.get("status").getAsInt();
            if (status >= 0 && status < 30) {
                String now = Store.now();
                JsonArray detail = new JsonArray();
                detail.add(o("time", now, "status", "已签收", "info", "您的盒子已签收"));
                detail.add(o("time", box.get("create_time").getAsString(), "status", "已发货", "info", "仓库已发出您的盒子"));
                box.add("send_logistics_detail", detail);
                box.addProperty("send_logistics_status", 3);
                box.addProperty("status", 30);
                box.addProperty("user_received_time", now);
                box.addProperty("update_time", now);
                store.message(user, "box", "盒子" + box.get("box_no").getAsString() + "已签收，请在" + store.seed.getAsJsonObject("box").get("days_to_return").getAsInt() + "天内购买或寄回");
            } else if (status < 0 || status >= 90) {
                throw new BackendServer.ApiError(400, 40011, "盒子已结束");
            }
            return store.box(call, box);
        });
        server.post("/api/fitting_box/{box_id}/return", call -> {
            Store.User user = call.user();
            JsonObject box = store.ownBox(user, call.p("box_id"));
            int status = box.get("status").getAsInt();
            if (status != 30 && status != 40) throw new BackendServer.ApiError(400, 40012, "盒子签收后才能寄回");
            if (call.s("return_address_id") != null && call.i("return_address_id", 0) > 0) store.ownAddress(user, call.i("return_address_id", 0));
            for (JsonElement e : array(call, "return_reasons")) {
                JsonObject reason = e.getAsJsonObject();
                JsonObject item = boxItem(box, Store.intOf(reason, "box_item_id", 0));
                item.addProperty("return_reason", Store.intOf(reason, "return_reason", 0));
            }
            box.addProperty("status", 50);
            box.addProperty("return_pickup_time", call.s("pickup_time"));
            box.addProperty("return_logistics_name", "顺丰速运");
            box.addProperty("return_logistics_no", "SF" + (100000000L + box.get("id").getAsInt()));
            box.addProperty("return_logistics_status", 0);
            box.addProperty("update_time", Store.now());
            return store.box(call, box);
        });
        server.post("/api/fitting_box/{box_id}/return_reasons_v2", call -> {
            Store.User user = call.user();
            JsonObject box = store.ownBox(user, call.p("box_id"));
            int status = box.get("status").getAsInt();
            if (status != 30 && status != 40 && status != 50) throw new BackendServer.ApiError(400, 40012, "盒子签收后才能寄回");
            List<String> reasons = Store.strings(store.seed, "return_reasons");
            for (JsonElement e : array(call, "return_reasons")) {
                JsonObject reason = e.getAsJsonObject();
                JsonObject item = boxItem(box, Store.intOf(reason, "box_item_id", 0));
                String text = reason.has("return_reason") && !reason.get("return_reason").isJsonNull() ? reason.get("return_reason").getAsString() : "";
                item.addProperty("return_reasons", text.matches("\\d+") && Integer.parseInt(text) < reasons.size() ? reasons.get(Integer.parseInt(text)) : text);
            }
            // What was not bought goes back into stock, and the box is done.
            for (JsonElement e : box.getAsJsonArray("box_items")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("status").getAsInt() == 0) store.addStock(item.get("sku_id").getAsInt(), 1);
            }
            box.addProperty("status", 90);
            box.addProperty("return_logistics_status", 3);
            box.addProperty("update_time", Store.now());
            store.message(user, "box", "盒子" + box.get("box_no").getAsString() + "已寄回，感谢试穿");
            return store.box(call, box);
        });
        server.post("/hd_order/reservation/", call -> {
            Store.User user = call.user();
            JsonObject box = store.currentBox(user);
            if (box == null) throw new BackendServer.ApiError(404, 404, "没有进行中的盒子");
            box.addProperty("return_pickup_time", call.s("pickup_time"));
            return o();
        });

        // ---- prices, coupons and payments
        server.post("/api/prepay/fitting_box", call -> prepay(call, call.user(), false));
        server.post("/api/prepay/fitting_box_and_member", call -> prepay(call, call.user(), true));
        server.post("/api/pay/fitting_box", call -> pay(call, "fitting_box"));
        server.post("/api/pay/fitting_box_and_member", call -> pay(call, "fitting_box_and_member"));
        server.post("/api/pay/deposit_and_member", call -> pay(call, "deposit_and_member"));
        server.post("/api/pay/member_and_lock", call -> pay(call, "member_and_lock"));
        server.put("/api/pay/{order_no}/success", call -> {
            Store.User user = call.user();
            JsonObject payment = store.payments.get(call.path.get("order_no"));
            if (payment == null || payment.get("user_id").getAsInt() != user.id) throw new BackendServer.ApiError(404, 404, "订单不存在");
            if (!payment.get("paid").getAsBoolean()) apply(call, user, payment);
            return o("is_pay_success", true);
        });
        server.post("/api/pay/refund_deposit", call -> {
            Store.User user = call.user();
            if (user.deposit <= 0) throw new BackendServer.ApiError(400, 40020, "没有可退的押金");
            if (store.currentBox(user) != null) throw new BackendServer.ApiError(400, 40021, "盒子结束后才能退押金");
            int amount = user.deposit;
            user.deposit = 0;
            store.message(user, "deposit", "押金" + amount + "元已原路退回");
            return o("message", "押金" + amount + "元将在1-3个工作日内原路退回");
        });
        server.get("/api/user/vip_tickets", call -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonObject("membership").getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                int days = t.get("days").getAsInt();
                data.add(o("id", t.get("id"), "name", t.get("name"), "price", t.get("price"), "days", days,
                        "origin_price", Math.round(t.get("price").getAsDouble() * 1.5), "description", t.get("name").getAsString() + "，每盒可试" + store.seed.getAsJsonObject("box").get("member_items").getAsInt() + "件",
                        "default", days == 90 ? 1 : 0));
            }
            return o("data", data);
        });
        server.get("/api/user/coupons", call -> {
            Store.User user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : user.coupons) list.add(store.couponSet(c));
            Collections.reverse(list);
            return o("total", list.size(), "data", Store.page(list, 0, call.i("limit", 0)));
        });
        server.post("/api/user/coupons/exchange_by_code", call -> {
            Store.User user = call.user();
            String code = call.s("sign_code");
            if (code != null && code.toUpperCase().startsWith("INV")) return invitation(call, user, code);
            for (JsonObject c : store.coupons.values()) {
                if (c.get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                    int id = c.get("id").getAsInt();
                    for (JsonObject owned : user.coupons) {
                        if (owned.get("coupon_id").getAsInt() == id) throw new BackendServer.ApiError(400, 40031, "已经兑换过这张优惠券");
                    }
                    return store.couponSet(store.grantCoupon(user, id));
                }
            }
            throw new BackendServer.ApiError(400, 40030, "兑换码无效");
        });
        server.post("/api/user/coupons/effected_for_box", call -> {
            Store.User user = call.user();
            double total = itemsTotal(user, call);
            JsonArray out = new JsonArray();
            for (JsonObject c : user.coupons) {
                JsonObject set = store.couponSet(c);
                set.addProperty("is_effected", applies(c, total) ? 1 : 0);
                if (applies(c, total)) out.add(set);
            }
            return out;
        });
        server.get("/api/user/coupons/touch", call -> {
            Store.User user = call.userOrNull();
            JsonArray out = new JsonArray();
            // rule 105 (the app's coupon type code) asks for the reward of an accepted invitation
            if ("105".equals(call.s("rule_type"))) {
                out.add(store.coupon(5004));
                return out;
            }
            for (JsonObject c : store.coupons.values()) {
                int id = c.get("id").getAsInt();
                boolean owned = false;
                if (user != null) for (JsonObject set : user.coupons) owned |= set.get("coupon_id").getAsInt() == id;
                if (c.get("published").getAsInt() == 1 && !owned) out.add(store.coupon(id));
            }
            return out;
        });
        server.post("/api/user/coupon/{coupon_id}/receive", call -> {
            Store.User user = call.user();
            int id = call.p("coupon_id");
            JsonObject c = Store.need(store.coupons, id, "优惠券");
            if (c.get("published").getAsInt() != 1) throw new BackendServer.ApiError(400, 40032, "这张优惠券不能领取");
            for (JsonObject owned : user.coupons) {
                if (owned.get("coupon_id").getAsInt() == id) throw new BackendServer.ApiError(400, 40031, "已经领取过这张优惠券");
            }
            return store.couponSet(store.grantCoupon(user, id));
        });

        // ---- deposit-free credit (Zhima) and Alipay pre-authorisation
        server.post("/api/zmxy/phone_authorize", call -> {
            Store.User user = call.user();
            String phone = call.s("phone");
            if (phone == null || !phone.matches("\\d{11}")) throw new BackendServer.ApiError(400, 40001, "请输入正确的手机号");
            return call.base() + "/zmxy/authorize?user_id=" + user.id + "&phone=" + phone + "&mode=" + call.s("mode");
        });
        server.get("/api/ali/zmxy", call -> "app_id=stand-in&method=zhima.auth.info.authorize&user_id=" + call.user().id);
        server.post("/api/ali/zmxy", call -> {
            Store.User user = call.user();
            boolean admitted = call.s("auth_code") != null;
            user.zhimaAuthorized |= admitted;
            return o("is_admittance", admitted ? 1 : 0);
        });
        // This auth string carries no sign or sign_type, unlike a real Alipay login auth string,
        // which Alipay accepts only with an RSA signature made with the merchant key.
        server.get("/api/ali/before_login", call -> "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + call.user().id);
        server.get("/api/ali_pre_pay/params", call -> {
            Store.User user = call.user();
            String orderNo = newPayment(user, o("kind", "pre_authorisation", "amount", store.seed.getAsJsonObject("membership").get("deposit")));
            return o("order_no", orderNo, "data", alipayOrder(orderNo, store.seed.getAsJsonObject("membership").get("deposit").getAsDouble(), "押金预授权"));
        });
        server.post("/api/ali_pre_pay/{order_no}/success", call -> {
            Store.User user = call.user();
            JsonObject payment = store.payments.get(call.path.get("order_no"));
            if (payment == null || payment.get("user_id").getAsInt() != user.id) throw new BackendServer.ApiError(404, 404, "订单不存在");
            if (!payment.get("paid").getAsBoolean()) {
                payment.addProperty("paid", true);
                user.zhimaAuthorized = true;
            }
            // the credit page reads whether the credit admits the user in place of a deposit
            return o("result", "success", "is_deposited", true, "is_admittance", 1);
        });

        // ---- restock subscriptions and notices
        server.post("/api/msg_subscribes", call -> {
            Store.User user = call.user();
            boolean add = !"del".equals(call.s("action"));
            for (int skuId : call.ids("obj_ids")) {
                Store.need(store.skus, skuId, "商品规格");
                if (add) user.subscribedSkus.add(skuId);
                else user.subscribedSkus.remove(skuId);
            }
            return Store.array(new ArrayList<>(user.subscribedSkus));
        });
        server.get("/api/notice", call -> {
            int position = call.i("position", 0);
            for (JsonElement e : store.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("position").getAsInt() == position) return o("id", n.get("id"), "position", position, "message", n.get("message"), "is_effected", 1);
            }
            return o("id", 0, "position", position, "message", "", "is_effected", 0);
        });
    }

    /** The signed-in user, who must be the one the path names. */
    private static Store.User self(BackendServer.Call call) {
        Store.User user = call.user();
        if (call.path.containsKey("user_id") && call.p("user_id") != user.id) throw new BackendServer.ApiError(403, 403, "无权访问");
        return user;
    }

    private static JsonArray array(BackendServer.Call call, String name) {
        JsonElement e = call.body.get(name);
        if (e == null || !e.isJsonArray()) {
            if (call.bodyValue != null && call.bodyValue.isJsonArray()) return call.bodyValue.getAsJsonArray();
            return new JsonArray();
        }
        return e.getAsJsonArray();
    }

    private void fillAddress(JsonObject address, BackendServer.Call call) {
        String mobile = call.s("receiver_mobile");
        if (mobile != null && !mobile.matches("\\d{11}")) throw new BackendServer.ApiError(400, 40040, "请输入正确的手机号");
        for (String field : new String[]{"receiver_name", "receiver_mobile", "province_name", "city_name", "district_name", "detail", "zip_code"}) {
            if (call.s(field) != null) address.addProperty(field, call.s(field));
            else if (!address.has(field)) address.add(field, null);
        }
        if (address.get("receiver_name").isJsonNull() || address.get("detail").isJsonNull()) {
            throw new BackendServer.ApiError(400, 40041, "请填写收件人和详细地址");
        }
        address.addProperty("update_time", Store.now());
    }

    private static void makeDefault(Store.User user, JsonObject address) {
        for (JsonObject a : user.addresses) a.addProperty("is_default", 0);
        address.addProperty("is_default", 1);
    }

    private JsonArray cart(BackendServer.Call call, boolean selectedOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject item : call.user().cart) {
            if (!selectedOnly || item.get("selected_count").getAsInt() > 0) out.add(store.cartItem(call, item));
        }
        return out;
    }

    private JsonObject addToCart(BackendServer.Call call, Store.User user, JsonObject body) {
        int skuId = Store.intOf(body, "sku_id", 0);
        Store.need(store.skus, skuId, "商品规格");
        int count = Math.max(1, Store.intOf(body, "sku_count", 1));
        for (JsonObject item : user.cart) {
            if (item.get("sku_id").getAsInt() == skuId) {
                item.addProperty("sku_count", item.get("sku_count").getAsInt() + count);
                item.addProperty("selected_count", Math.min(item.get("sku_count").getAsInt(), item.get("selected_count").getAsInt() + Store.intOf(body, "selected_count", 0)));
                item.addProperty("update_time", Store.now());
                return store.cartItem(call, item);
            }
        }
        JsonObject item = o("id", store.nextId(), "user_id", user.id, "sku_id", skuId, "sku_count", count,
                "selected_count", Math.min(count, Store.intOf(body, "selected_count", 0)), "status", 0,
                "create_time", Store.now(), "update_time", Store.now());
        user.cart.add(item);
        return store.cartItem(call, item);
    }

    private void createBox(BackendServer.Call call, Store.User user, JsonArray skus, int addressId) {
        boolean member = store.isMember(user);
        // the first box goes without a deposit (the user status tells the app so by has_box)
        if (!member && user.deposit <= 0 && !user.zhimaAuthorized && !user.boxes.isEmpty()) throw new BackendServer.ApiError(403, 40050, "请先开通会员或缴纳押金");
        if (store.currentBox(user) != null) throw new BackendServer.ApiError(400, 40051, "您有进行中的盒子，结束后才能再寄");
        List<Integer> skuIds = new ArrayList<>();
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            for (int i = 0; i < Math.max(1, Store.intOf(s, "sku_count", 1)); i++) skuIds.add(Store.intOf(s, "sku_id", 0));
        }
        int most = store.seed.getAsJsonObject("box").get(member ? "member_items" : "other_items").getAsInt();
        if (skuIds.size() < 2) throw new BackendServer.ApiError(400, 40052, "至少选择2件才能寄盒子");
        if (skuIds.size() > most) throw new BackendServer.ApiError(400, 40053, (member ? "会员" : "非会员") + "每盒最多" + most + "件");
        for (int skuId : skuIds) {
            JsonObject sku = Store.need(store.skus, skuId, "商品规格");
            if (sku.get("stock").getAsInt() < Collections.frequency(skuIds, skuId)) {
                throw new BackendServer.ApiError(400, 40054, store.spus.get(sku.get("spu_id").getAsInt()).get("title").getAsString() + "库存不足");
            }
            if (!member && store.spus.get(sku.get("spu_id").getAsInt()).get("vip").getAsInt() == 1) {
                throw new BackendServer.ApiError(403, 40055, "会员专享商品，开通会员后可试");
            }
        }
        JsonObject address = null;
        if (addressId > 0) address = store.ownAddress(user, addressId);
        else for (JsonObject a : user.addresses) if (a.get("is_default").getAsInt() == 1) address = a;
        if (address == null) throw new BackendServer.ApiError(400, 40056, "请先填写收货地址");
        int id = store.nextId();
        JsonArray items = new JsonArray();
        double total = 0;
        for (int skuId : skuIds) {
            store.addStock(skuId, -1);
            total += store.salePrice(store.skus.get(skuId).get("spu_id").getAsInt());
            items.add(o("id", store.nextId(), "sku_id", skuId, "sku_count", 1, "selected_count", 0, "fitting_box_id", id,
                    "user_id", user.id, "status", 0, "return_reason", 0, "return_reasons", null,
                    "create_time", Store.now(), "update_time", Store.now()));
        }
        for (int skuId : skuIds) {
            for (JsonObject c : new ArrayList<>(user.cart)) if (c.get("sku_id").getAsInt() == skuId) user.cart.remove(c);
        }
        String now = Store.now();
        JsonObject box = o("id", id, "box_no", "BX" + (20190000 + id), "user_id", user.id, "address_id", address.get("id"),
                "status", 0, "box_items", items, "create_time", now, "update_time", now, "total_price", total, "promotion_price", 0,
                "send_logistics_name", "顺丰速运", "send_logistics_no", "SF" + (200000000L + id), "send_logistics_status", 0,
                "send_logistics_detail", new JsonArray(), "return_logistics_detail", new JsonArray(),
                "return_logistics_name", null, "return_logistics_no", null, "return_logistics_status", 0, "return_logistics_cancelled", 0,
                "can_return_again", 1, "user_received_time", null, "return_pickup_time", null);
        user.boxes.add(box);
        store.message(user, "box", "盒子" + box.get("box_no").getAsString() + "已提交，仓库正在分拣");
    }

    private static JsonObject boxItem(JsonObject box, int itemId) {
        for (JsonElement e : box.getAsJsonArray("box_items")) {
            if (e.getAsJsonObject().get("id").getAsInt() == itemId) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError(404, 404, "盒子里没有这件商品: " + itemId);
    }

    /** The items of the box that the request names (box_id, box_item_ids), all of them if it names none. */
    private List<JsonObject> chosenItems(Store.User user, BackendServer.Call call) {
        JsonObject box = call.i("box_id", 0) > 0 ? store.ownBox(user, call.i("box_id", 0)) : store.currentBox(user);
        List<JsonObject> out = new ArrayList<>();
        if (box == null) return out;
        List<Integer> ids = call.ids("box_item_ids");
        for (JsonElement e : box.getAsJsonArray("box_items")) {
            JsonObject item = e.getAsJsonObject();
            if (ids.isEmpty() ? item.get("status").getAsInt() == 0 : ids.contains(item.get("id").getAsInt())) out.add(item);
        }
        return out;
    }

    private double itemsTotal(Store.User user, BackendServer.Call call) {
        double total = 0;
        for (JsonObject item : chosenItems(user, call)) total += store.salePrice(store.skus.get(item.get("sku_id").getAsInt()).get("spu_id").getAsInt());
        return total;
    }

    private boolean applies(JsonObject couponSet, double total) {
        if (couponSet.get("is_used").getAsInt() != 0) return false;
        if (couponSet.get("expire_time").getAsString().compareTo(Store.now()) < 0) return false;
        JsonObject coupon = store.coupons.get(couponSet.get("coupon_id").getAsInt());
        return total > 0 && total >= coupon.get("gate").getAsDouble();
    }

    /** The price of buying the chosen box items: member reduction for two or more, then the chosen coupons. */
    private JsonObject prepay(BackendServer.Call call, Store.User user, boolean withMember) {
        List<JsonObject> items = chosenItems(user, call);
        if (items.isEmpty()) throw new BackendServer.ApiError(400, 40060, "请选择要购买的商品");
        double total = itemsTotal(user, call);
        boolean member = withMember || store.isMember(user);
        double memberReduction = member && items.size() >= 2 ? store.seed.getAsJsonObject("membership").get("member_discount_two_items").getAsDouble() : 0;
        List<Integer> chosen = call.ids("coupon_ids");
        // a quote that names no coupons (the pay page's first) takes the first that applies
        boolean unchosen = call.s("coupon_ids") == null;
        double couponReduction = 0;
        JsonArray effective = new JsonArray();
        for (JsonObject c : user.coupons) {
            if (!applies(c, total - memberReduction)) continue;
            double reduction = store.coupons.get(c.get("coupon_id").getAsInt()).get("grace").getAsDouble();
            boolean applied = (unchosen || chosen.contains(c.get("id").getAsInt())) && couponReduction == 0;
            if (applied) couponReduction = reduction;
            // the app takes the coupons marked in effect as the ones this price counts
            JsonObject set = store.couponSet(c);
            set.addProperty("is_effected", applied ? 1 : 0);
            effective.add(o("my_coupon", set, "reduction", reduction));
        }
        double promotion = Math.min(total, memberReduction + couponReduction);
        // promotion_price is the price after the reductions, which the app asks the user to pay
        return o("total_price", total, "promotion_price", total - promotion, "user_member_reduction_with_items_egt_2", memberReduction,
                "is_user_member", member ? 1 : 0, "is_speed", 0, "effective_coupons", effective);
    }

    private String newPayment(Store.User user, JsonObject payment) {
        String orderNo = "PAY" + System.currentTimeMillis() + store.nextId();
        payment.addProperty("order_no", orderNo);
        payment.addProperty("user_id", user.id);
        payment.addProperty("paid", false);
        payment.addProperty("create_time", Store.now());
        store.payments.put(orderNo, payment);
        return orderNo;
    }

    /** Asks for a payment; nothing changes until the app reports it paid. */
    private JsonObject pay(BackendServer.Call call, String kind) {
        Store.User user = call.user();
        JsonObject payment = o("kind", kind, "pay_method", call.i("pay_method", 2), "mode", call.s("mode"));
        JsonObject membership = store.seed.getAsJsonObject("membership");
        double amount = 0;
        JsonObject ticket = null;
        if (kind.contains("member")) {
            int ticketId = call.i("member_ticket_id", 0);
            for (JsonElement e : membership.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("id").getAsInt() == ticketId || ticket == null && t.get("days").getAsInt() == 90) ticket = t;
            }
            if ("deposit".equals(call.s("mode"))) ticket = null;
            if (ticket != null) {
                amount += ticket.get("price").getAsDouble();
                payment.addProperty("ticket", ticket.get("id").getAsInt());
            }
        }
        if (kind.startsWith("deposit") && !"member".equals(call.s("mode"))) {
            if (user.deposit > 0) throw new BackendServer.ApiError(400, 40061, "已缴纳押金");
            amount += membership.get("deposit").getAsDouble();
            payment.addProperty("deposit", membership.get("deposit").getAsInt());
        }
        if (kind.startsWith("fitting_box")) {
            JsonObject prices = prepay(call, user, kind.endsWith("member"));
            amount += prices.get("promotion_price").getAsDouble();
            List<Integer> itemIds = new ArrayList<>();
            for (JsonObject item : chosenItems(user, call)) itemIds.add(item.get("id").getAsInt());
            payment.add("box_item_ids", Store.array(itemIds));
            payment.addProperty("box_id", call.i("box_id", 0) > 0 ? call.i("box_id", 0) : store.currentBox(user).get("id").getAsInt());
            payment.add("coupon_ids", Store.array(call.ids("coupon_ids")));
        }
        if (kind.equals("member_and_lock")) {
            JsonArray skus = array(call, "skus");
            if (skus.size() < 2) throw new BackendServer.ApiError(400, 40052, "至少选择2件才能寄盒子");
            payment.add("skus", skus);
            payment.addProperty("address_id", call.i("address_id", 0));
        }
        payment.addProperty("amount", amount);
        String orderNo = newPayment(user, payment);
        String subject = kind.startsWith("fitting_box") ? "试衣盒商品" : ticket != null ? ticket.get("name").getAsString() : "押金";
        if (call.i("pay_method", 2) == 1) {
            String nonce = store.newKey().substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // Here the prepayid is made up locally and the sign is a hex Java hashCode of a few
            // fields, whereas WeChat Pay issues the prepayid from its unified order API and checks
            // an MD5 or HMAC-SHA256 signature over the sorted parameters and the merchant key.
            JsonObject info = o("appid", "wx-stand-in", "partnerid", "1000000001", "prepayid", "wx" + orderNo, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", timestamp,
                    "sign", Integer.toHexString((orderNo + nonce + timestamp + amount).hashCode()).toUpperCase());
            return o("order_no", orderNo, "pay_info", info);
        }
        return o("order_no", orderNo, "pay_info", alipayOrder(orderNo, amount, subject));
    }

    private static String alipayOrder(String orderNo, double amount, String subject) {
        // The sign is a hex Java hashCode of biz_content, and the string has no sign_type,
        // timestamp or URL-encoding. A real Alipay app-pay order string carries these, and Alipay
        // verifies an RSA signature over the sorted parameters made with the merchant key.
        String content = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + String.format("%.2f", amount) + "\",\"subject\":\"" + subject + "\"}";
        return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + content
                + "&sign=" + Integer.toHexString(content.hashCode());
    }

    /** Records a payment that the app reported paid. */
    private void apply(BackendServer.Call call, Store.User user, JsonObject payment) {
        payment.addProperty("paid", true);
        payment.addProperty("pay_time", Store.now());
        if (payment.has("deposit")) user.deposit = payment.get("deposit").getAsInt();
        if (payment.has("ticket")) {
            int days = 0;
            for (JsonElement e : store.seed.getAsJsonObject("membership").getAsJsonArray("tickets")) {
                if (e.getAsJsonObject().get("id").getAsInt() == payment.get("ticket").getAsInt()) days = e.getAsJsonObject().get("days").getAsInt();
            }
            long start = store.isMember(user) && user.memberEnd != null ? parse(user.memberEnd) : System.currentTimeMillis();
            if (!store.isMember(user)) user.memberStart = Store.now();
            user.memberEnd = Store.format(start + days * 86400000L);
            user.member = true;
            user.everMember = true;
            store.message(user, "member", "会员已开通，有效期至" + user.memberEnd);
        }
        if (payment.has("box_id")) {
            JsonObject box = store.ownBox(user, payment.get("box_id").getAsInt());
            List<Integer> bought = Store.ints(payment, "box_item_ids");
            boolean allBought = true;
            for (JsonElement e : box.getAsJsonArray("box_items")) {
                JsonObject item = e.getAsJsonObject();
                if (bought.contains(item.get("id").getAsInt())) item.addProperty("status", 1);
                allBought &= item.get("status").getAsInt() == 1;
            }
            for (JsonObject c : user.coupons) {
                if (Store.ints(payment, "coupon_ids").contains(c.get("id").getAsInt())) {
                    c.addProperty("is_used", 1);
                    c.addProperty("use_time", Store.now());
                    c.addProperty("fitting_box_id", String.valueOf(box.get("id").getAsInt()));
                }
            }
            box.addProperty("status", allBought ? 90 : 40);
            box.addProperty("update_time", Store.now());
            store.message(user, "box", "已支付" + String.format("%.2f", payment.get("amount").getAsDouble()) + "元");
        }
        if (payment.has("skus")) {
            createBox(call, user, payment.getAsJsonArray("skus"), payment.get("address_id").getAsInt());
        }
    }

    private static long parse(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** An invitation code (INV and the inviter's id): both get the invitation coupon. */
    private JsonObject invitation(BackendServer.Call call, Store.User user, String code) {
        Store.User inviter;
        try {
            inviter = store.users.get(Integer.parseInt(code.substring(3)));
        } catch (NumberFormatException e) {
            inviter = null;
        }
        if (inviter == null || inviter == user) throw new BackendServer.ApiError(400, 40030, "兑换码无效");
        for (Store.User u : store.users.values()) {
            if (u.invitees.contains(user.id)) throw new BackendServer.ApiError(400, 40031, "已经接受过邀请");
        }
        inviter.invitees.add(user.id);
        store.grantCoupon(inviter, 5004);
        store.message(inviter, "invite", user.nickname + "接受了你的邀请，邀请奖励已发放");
        return store.couponSet(store.grantCoupon(user, 5004));
    }
}
