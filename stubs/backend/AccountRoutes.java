package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): accounts. Verify codes, anonymous, phone and WeChat login,
 * the profile, nickname and style tags, membership state, messages, invitations and version check.
 */
class AccountRoutes {
    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        BackendServer.Handler sendCode = call -> {
            String phone = call.s("phone");
            if (phone == null || !phone.matches("\\d{11}")) throw new BackendServer.ApiError(400, 40001, "请输入正确的手机号");
            // Nothing is sent to the phone here. The zero-padded six-digit code is only printed to
            // the console and kept in store.verifyCodes, where checkCode compares it and then
            // removes it.
            String code = String.format("%06d", store.random.nextInt(1000000));
            store.verifyCodes.put(phone, code);
            System.out.println("[backend] verify code for " + phone + ": " + code);
            return o("result", "success", "error_code", null);
        };
        server.post("/proxy/mobile_devices/send_verify_code/", sendCode);

        BackendServer.Handler anonymous = call -> {
            String device = call.s("device_id");
            Store.User user = null;
            for (Store.User u : store.users.values()) {
                if (device != null && device.equals(u.deviceId) && u.phone == null && u.wechat == null) user = u;
            }
            boolean created = user == null;
            if (created) {
                user = store.newUser();
                user.deviceId = device;
            } else {
                user.key = store.newKey();
            }
            return token(user, created);
        };
        server.post("/api/login/anonymous", anonymous);
        server.post("/mobile_devices/anonymouslogin/", anonymous);
        BackendServer.Handler phoneLogin = call -> {
            String phone = call.s("phone");
            checkCode(phone, call.s("code"));
            Store.User user = store.userByPhone(phone);
            boolean created = user == null;
            if (created) {
                user = store.newUser();
                user.phone = phone;
                user.deviceId = call.s("device_id");
            }
            user.key = store.newKey();
            return token(user, created);
        };
        server.post("/api/login/by_phone", phoneLogin);
        server.post("/mobile_devices/phonelogin/", phoneLogin);
        BackendServer.Handler wechatLogin = call -> {
            String wechat = wechatId(call.s("code"));
            Store.User user = null;
            for (Store.User u : store.users.values()) if (wechat.equals(u.wechat)) user = u;
            boolean created = user == null;
            if (created) {
                user = store.newUser();
                user.wechat = wechat;
                user.nickname = "微信用户" + user.id;
            }
            user.key = store.newKey();
            return wechatAnswer(user, created);
        };
        server.post("/api/login/by_wechat_app", wechatLogin);
        server.post("/mobile_devices/wechat_login/", wechatLogin);
        server.post("/api/user/bind_wechat_app", call -> {
            Store.User user = call.user();
            String wechat = wechatId(call.s("code"));
            for (Store.User u : store.users.values()) {
                if (u != user && wechat.equals(u.wechat)) throw new BackendServer.ApiError(400, 40004, "该微信已绑定其他账号");
            }
            user.wechat = wechat;
            return wechatAnswer(user, false);
        });
        server.post("/api/user/unbind_wechat_app", call -> {
            Store.User user = call.user();
            if (user.phone == null) throw new BackendServer.ApiError(400, 40005, "请先绑定手机号");
            user.wechat = null;
            return o("result", "success");
        });
        server.post("/api/user/bind_phone", call -> {
            Store.User user = call.user();
            String phone = call.s("phone");
            checkCode(phone, call.s("code"));
            Store.User owner = store.userByPhone(phone);
            if (owner != null && owner != user) {
                // The phone has its own account: the session moves to it and takes the WeChat along.
                if (user.wechat != null && owner.wechat == null) owner.wechat = user.wechat;
                if (user.wechat != null) user.wechat = null;
                user.key = null;
                owner.key = store.newKey();
                return token(owner, false);
            }
            user.phone = phone;
            return token(user, false);
        });
        server.post("/api/logout", call -> {
            Store.User user = call.userOrNull();
            if (user != null) user.key = null;
            return "success";
        });
        server.post("/mobile_devices/logout/", call -> {
            Store.User user = call.userOrNull();
            if (user != null) user.key = null;
            return o("result", "success");
        });

        server.get("/api/user", call -> store.customer(call, call.user()));
        BackendServer.Handler update = call -> {
            Store.User user = call.user();
            String nickname = call.s("nick_name");
            if (nickname != null && !nickname.equals(user.nickname)) {
                if (taken(user, nickname)) {
                    JsonObject answer = store.customer(call, user);
                    answer.addProperty("msg", "昵称已被占用");
                    return answer;
                }
                user.nickname = nickname;
                user.defaultNickname = false;
            }
            if (call.body.has("my_style")) setStyles(user.styles, call.s("my_style"));
            if (call.body.has("my_dislike_style")) setStyles(user.dislikedStyles, call.s("my_dislike_style"));
            if (call.s("avatar") != null) user.avatar = call.s("avatar");
            if (call.s("medel_update_time") != null) user.medelUpdateTime = call.s("medel_update_time");
            return store.customer(call, user);
        };
        server.put("/api/user", update);
        server.post("/customer/customer/", update);
        server.get("/customer/customer/", call -> store.customer(call, call.user()));
        server.post("/proxy/customer/customer/check_nick_name/", call -> {
            Store.User user = call.user();
            String nickname = call.s("nick_name");
            if (nickname == null || nickname.trim().isEmpty()) return o("results", false, "detail", "昵称不能为空");
            if (nickname.length() > 12) return o("results", false, "detail", "昵称不能超过12个字");
            return taken(user, nickname) ? o("results", false, "detail", "昵称已被占用") : o("results", true, "detail", "");
        });
        server.post("/api/user/replace_medel", call -> {
            Store.User user = call.user();
            Store.User from = store.users.get(call.i("from_user_id", 0));
            if (from == null) throw new BackendServer.ApiError(404, 404, "用户不存在");
            if (from.body != null) {
                user.body = from.body.deepCopy();
                user.medelUpdateTime = from.medelUpdateTime;
            }
            return o("result", "success", "medel_update_time", user.medelUpdateTime);
        });

        server.get("/api/user_status", call -> {
            Store.User user = call.user();
            // the app reads the end of the membership as a string, empty when there is none
            return o("is_member", store.isMember(user), "is_ever_member", user.everMember,
                    "member_start_at", user.memberStart, "member_end_at", user.memberEnd == null ? "" : user.memberEnd,
                    "is_deposited", user.deposit > 0 || user.zhimaAuthorized, "deposit_amount", user.deposit,
                    "deposit_type", user.deposit > 0 ? 1 : user.zhimaAuthorized ? 2 : 0, "zm_score", user.zhimaAuthorized ? 700 : 0,
                    "has_box", !user.boxes.isEmpty(), "medel_update_time", user.medelUpdateTime);
        });

        server.get("/api/guide/styles", call -> {
            JsonArray groups = new JsonArray();
            List<String> titles = new ArrayList<>();
            for (JsonObject style : store.styles.values()) {
                if (!titles.contains(style.get("title").getAsString())) titles.add(style.get("title").getAsString());
            }
            for (String title : titles) {
                List<Integer> ids = new ArrayList<>();
                for (JsonObject style : store.styles.values()) if (style.get("title").getAsString().equals(title)) ids.add(style.get("id").getAsInt());
                groups.add(o("title", title, "subtitle", store.styles.get(ids.get(0)).get("subtitle"),
                        "image_url", store.image(call, "style_group"), "labels", store.styleTags(call, ids)));
            }
            return o("data", groups);
        });
        server.get("/api/v2/guide/styles", call -> {
            Store.User user = call.userOrNull();
            JsonArray data = new JsonArray();
            for (JsonObject style : store.styles.values()) {
                int id = style.get("id").getAsInt();
                int collocation = 0;
                for (JsonObject c : store.collocations.values()) {
                    if (collocation == 0 && Store.ints(c, "styles").contains(id)) collocation = c.get("id").getAsInt();
                }
                data.add(o("style_id", id, "style_name", style.get("name"), "collocation_id", collocation,
                        "url", store.image(call, "style_" + id),
                        "select", user == null ? 0 : user.styles.contains(id) ? 1 : user.dislikedStyles.contains(id) ? 2 : 0));
            }
            return o("need_feedback_count", store.seed.get("need_feedback_count"), "data", data);
        });
        server.get("/api/guide/meta32", call -> {
            JsonArray banners = new JsonArray();
            for (int i = 1; i <= store.seed.getAsJsonObject("welcome").get("banners").getAsInt(); i++) banners.add(store.image(call, "guide_" + i));
            return o("guide_banners", banners, "guide_bg_image", store.image(call, "guide_bg"),
                    "login_page_collocation_id", store.seed.getAsJsonObject("welcome").get("collocation"));
        });
        server.get("/api/version/check", call -> {
            JsonObject v = store.seed.getAsJsonObject("version");
            String client = call.s("client_version");
            boolean older = client != null && compareVersions(client, v.get("version").getAsString()) < 0;
            boolean must = client != null && compareVersions(client, v.get("must_below").getAsString()) < 0;
            return o("id", v.get("id"), "version", v.get("version"), "message", v.get("message"),
                    "bg_image_url", store.image(call, "update_bg"), "download_flag", older ? "1" : "0",
                    "can_update", older, "need_must_update", must, "need_popup", older,
                    "package_url", call.base() + "/downloads/app-" + v.get("version").getAsString() + ".apk");
        });

        server.put("/proxy/mobile_devices/device_info/", call -> {
            Store.User user = call.userOrNull();
            if (user != null && call.s("device_id") != null) user.deviceId = call.s("device_id");
            return o("result", "success");
        });
        server.post("/api/msg_device_ids", call -> {
            Store.User user = call.user();
            return o("result", "success", "user_id", user.id, "msg_device_id", call.s("msg_device_id"));
        });

        server.get("/proxy/customer/user_detail_info/", call -> detailInfo(call.user()));
        server.post("/proxy/customer/user_detail_info/", call -> {
            Store.User user = call.user();
            JsonElement info = call.body.get("user_detail_info");
            if (info != null && info.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : info.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) user.detailInfo.add(e.getKey(), e.getValue());
                }
            }
            return o("result", "success");
        });

        server.get("/proxy/meida_api/notification_message/not_read_msg_count/", call -> {
            int unread = 0;
            for (JsonObject m : call.user().messages) if (!m.get("is_read").getAsBoolean()) unread++;
            return unread;
        });
        server.get("/proxy/meida_api/notification_message/ids/", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : call.user().messages) {
                JsonArray pair = new JsonArray();
                pair.add(m.get("id"));
                pair.add(m.get("msg_type"));
                out.add(pair);
            }
            return out;
        });
        server.get("/proxy/meida_api/notification_message/", call -> {
            List<Integer> ids = call.ids("ids");
            JsonArray out = new JsonArray();
            for (JsonObject m : call.user().messages) {
                if (ids.isEmpty() || ids.contains(m.get("id").getAsInt())) {
                    out.add(m.deepCopy());
                    m.addProperty("is_read", true);
                }
            }
            return out;
        });
        server.get("/proxy/meida_api/user_notification/", call -> {
            JsonElement enabled = call.user().detailInfo.get("notify_" + call.s("msg_type"));
            return o("result", enabled == null || enabled.getAsBoolean());
        });
        server.post("/proxy/meida_api/user_notification/", call -> {
            Store.User user = call.user();
            String enable = call.s("enable");
            user.detailInfo.addProperty("notify_" + call.s("msg_type"), enable == null || enable.equals("true") || enable.equals("1"));
            return o("result", "success");
        });

        server.get("/api/user/invitation_code", call -> o("code", "INV" + call.user().id));
        server.get("/api/user/invitation_xcx_qr", call -> o("url", store.image(call, "qr_INV" + call.user().id)));
        server.get("/api/user/invitation_xcx_background", call -> o("url", store.image(call, "invite_bg")));
        server.get("/api/user/my_invited_users", call -> {
            Store.User user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (int id : user.invitees) {
                Store.User invitee = store.users.get(id);
                list.add(o("user_id", id, "nick_name", invitee.nickname, "avatar", store.image(call, "avatar_" + id), "has_order", !invitee.boxes.isEmpty(),
                        "comment", "获得" + store.coupons.get(5004).get("name").getAsString(), "create_time", invitee.created));
            }
            return o("total", list.size(), "data", Store.page(list, call.i("offset", 0), call.i("limit", 20)));
        });

        // These credentials come from store.newKey and a name built from the user id and the
        // clock; no token service is asked. BackendServer stores any PUT to an unmatched path
        // without looking at them, and the one-hour expiry is never checked.
        BackendServer.Handler ossToken = call -> {
            Store.User user = call.user();
            String id = "STS." + Integer.toHexString(user.id) + Long.toHexString(System.currentTimeMillis());
            return o("AccessKeyId", id, "AccessKeySecret", store.newKey(), "SecurityToken", store.newKey() + store.newKey(),
                    "Expiration", Store.format(System.currentTimeMillis() + 3600000L).replace(' ', 'T') + "Z",
                    "token", store.newKey(), "expiration", System.currentTimeMillis() / 1000 + 3600);
        };
        server.post("/proxy/mobile_devices/want_token/", ossToken);
    }

    private void checkCode(String phone, String code) {
        if (phone == null) throw new BackendServer.ApiError(400, 40001, "请输入正确的手机号");
        String sent = store.verifyCodes.get(phone);
        if (code == null || sent == null || !sent.equals(code)) throw new BackendServer.ApiError(400, 40002, "验证码错误");
        store.verifyCodes.remove(phone);
    }

    /** The WeChat identity that an authorisation code stands for: the SDK stand-in's codes carry it. */
    private static String wechatId(String code) {
        if (code == null || code.isEmpty()) throw new BackendServer.ApiError(400, 40003, "微信授权失败");
        return "wx_" + code;
    }

    private boolean taken(Store.User user, String nickname) {
        for (Store.User u : store.users.values()) if (u != user && nickname.equals(u.nickname)) return true;
        return false;
    }

    private void setStyles(List<Integer> into, String ids) {
        into.clear();
        if (ids == null) return;
        for (String id : ids.split(",")) {
            try {
                if (store.styles.containsKey(Integer.parseInt(id.trim()))) into.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
                // not a style id
            }
        }
    }

    private JsonObject token(Store.User user, boolean created) {
        return o("user_id", user.id, "key", user.key, "new_account", created, "is_default_nick_name", user.defaultNickname,
                "medel_update_time", user.medelUpdateTime, "phone", user.phone, "is_bind_wechat", user.wechat != null,
                "user_info", o("nickname", user.wechat != null ? user.nickname : null));
    }

    private JsonObject wechatAnswer(Store.User user, boolean created) {
        // The app saves a session only when the WeChat account has a phone (is_bind_wechat).
        return o("user_id", user.id, "id", user.id, "key", user.key, "nick_name", user.nickname, "phone", user.phone,
                "new_account", created, "need_set_nick_name", user.defaultNickname, "is_default_nick_name", user.defaultNickname,
                "is_bind_wechat", user.phone != null, "has_wechat_info", true, "medel_update_time", user.medelUpdateTime);
    }

    private JsonObject detailInfo(Store.User user) {
        JsonObject out = user.detailInfo.deepCopy();
        if (!out.has("is_body_init")) out.addProperty("is_body_init", user.body != null);
        if (!out.has("is_body_feature_init")) out.addProperty("is_body_feature_init", user.body != null && user.body.has("detail_data"));
        if (!out.has("default_address_id")) {
            for (JsonObject a : user.addresses) if (a.get("is_default").getAsInt() == 1) out.addProperty("default_address_id", a.get("id").getAsInt());
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
