package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): files and the community. The catalogue's images as
 * one-colour PNGs, what uploads stored, the notes' and the shops' web pages, the update's package,
 * the update check of UpdateService, and the community API (meida_api): the notes as articles by
 * the seeded authors, collocation articles, comments, likes, follows and the feeds that mix them.
 */
class ContentRoutes {
    private static final String MEIDA = "/proxy/meida_api";
    private final Store store;

    ContentRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.get("/images/{name}", call -> BackendServer.png(store.colourOf(call.path.get("name").replaceAll("\\.png$", "")), 8, 8));
        server.get("/uploads/{id}", call -> {
            byte[] bytes = store.uploads.get(call.p("id"));
            if (bytes == null) throw new BackendServer.ApiError(404, 404, "文件不存在");
            return bytes;
        });
        BackendServer.Handler latest = call -> {
            // The version file that the older update check downloads (VersionInfo).
            JsonObject v = store.seed.getAsJsonObject("version");
            return o("version", v.get("version"), "name", "fittingroom-" + v.get("version").getAsString(), "changelog", v.get("message"),
                    "supportVersion", v.get("must_below"), "supportChangelog", v.get("message"),
                    "compatibleVersion", v.get("must_below"), "compatibleChangelog", v.get("message"),
                    "update_url", call.base() + "/downloads/app-" + v.get("version").getAsString() + ".apk");
        };
        server.get("/app/android/config.txt", latest);
        server.get("/app/android/app_config.txt", latest);
        server.get("/downloads/{name}", call -> {
            // The update's package that the version checks name: the stand-in has no app to give,
            // so a small file naming the version stands for it.
            String version = store.seed.getAsJsonObject("version").get("version").getAsString();
            if (!call.path.get("name").equals("app-" + version + ".apk")) throw new BackendServer.ApiError(404, 404, "文件不存在");
            return ("fittingroom " + version + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // The web pages that the app's web page loader opens: a note's (its html_page_url), and a
        // product's in its brand's shop (the product's haoda_jump_url).
        server.get("/h5/note/{id}", call -> {
            JsonObject n = Store.need(store.notes, call.p("id"), "文章");
            return html(n.get("title").getAsString(), n.get("content").getAsString());
        });
        server.get("/h5/shop/{brand}/spu/{id}", call -> {
            JsonObject s = Store.need(store.spus, call.p("id"), "商品");
            return html(Store.need(store.brands, call.p("brand"), "品牌").get("name").getAsString(),
                    s.get("title").getAsString() + " ¥" + (int) store.salePrice(call.p("id")));
        });
        server.post("/v1", call -> {
            // UpdateService: the units whose version here is newer than the app's.
            JsonObject versions = store.seed.getAsJsonObject("update_units");
            JsonArray units = new JsonArray();
            JsonElement asked = call.body.get("units");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement e : asked.getAsJsonArray()) {
                    JsonObject unit = e.getAsJsonObject();
                    String name = unit.has("name") ? unit.get("name").getAsString() : "";
                    String version = unit.has("version") && !unit.get("version").isJsonNull() ? unit.get("version").getAsString() : "0";
                    if (versions.has(name) && AccountRoutes.compareVersions(version, versions.get(name).getAsString()) < 0) {
                        units.add(o("name", name, "version", versions.get(name), "url", call.base() + "/downloads/" + name + "-" + versions.get(name).getAsString()));
                    }
                }
            }
            return o("code", "0", "msg", "ok", "units", units);
        });

        // ---- articles (the notes) and their comments
        server.get(MEIDA + "/article/", call -> {
            if (call.s("pk") != null) return article(call, call.i("pk", 0));
            List<JsonObject> list = new ArrayList<>();
            for (int id : articleIds(call)) list.add(article(call, id));
            return call.s("page") != null || call.s("page_size") != null ? page(call, list) : Store.array(list);
        });
        server.get(MEIDA + "/article/search/", call -> {
            String q = call.s("q");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : store.notes.values()) {
                if (q == null || (n.get("title").getAsString() + n.get("content").getAsString() + store.labelNames(n)).contains(q)) list.add(article(call, n.get("id").getAsInt()));
            }
            return page(call, list);
        });
        BackendServer.Handler hotWords = call -> {
            JsonArray words = new JsonArray();
            for (JsonObject label : store.labels.values()) words.add(o("name", label.get("name"), "image_url", store.image(call, "label_" + label.get("id").getAsInt())));
            return o("data", words);
        };
        server.get(MEIDA + "/article/hot_search_word/", hotWords);
        server.get(MEIDA + "/collocation_article/hot_search_word/", hotWords);
        server.get(MEIDA + "/article_publication/", call -> {
            int type = call.i("publication_type", 1);
            JsonArray out = new JsonArray();
            int priority = store.notes.size();
            for (int id : store.notes.keySet()) {
                JsonObject banner = article(call, id);
                banner.addProperty("publication_type", type);
                banner.addProperty("priority", priority--);
                out.add(banner);
            }
            return out;
        });
        server.get(MEIDA + "/article_comment/", call -> comments(call, "article", call.i("article_id", 0)));
        server.post(MEIDA + "/article_comment/", call -> comment(call, "article", call.i("article_id", 0)));
        server.get(MEIDA + "/collocation_article_comment/", call -> comments(call, "collocation_article", call.i("collocation_article_id", 0)));
        server.post(MEIDA + "/collocation_article_comment/", call -> comment(call, "collocation_article", call.i("collocation_article_id", 0)));
        server.get("/proxy/collocation_fitting_room/collocation_comment/", call -> comments(call, "collocation", call.i("collocation_id", 0)));
        server.post("/proxy/collocation_fitting_room/collocation_comment/", call -> comment(call, "collocation", call.i("collocation_id", 0)));
        BackendServer.Handler hide = call -> {
            Store.User user = call.user();
            JsonObject c = Store.need(store.comments, call.i("pk", 0), "评论");
            if (c.getAsJsonObject("from_customer").get("user_id").getAsInt() != user.id) throw new BackendServer.ApiError(403, 403, "只能修改自己的评论");
            c.addProperty("enable", call.s("enable") == null || call.s("enable").equals("true"));
            return o("result", "success");
        };
        server.put(MEIDA + "/article_comment/", hide);
        server.put(MEIDA + "/collocation_article_comment/", hide);
        server.put("/proxy/collocation_fitting_room/collocation_comment/", hide);
        server.get(MEIDA + "/comment-encourage-words/", call -> Store.array(java.util.Arrays.asList("说说你的看法吧", "这套搭配你会怎么穿？", "分享你的穿搭心得")));

        // ---- collocation articles: one for each collocation
        server.get(MEIDA + "/collocation_article/", call -> {
            if (call.s("pk") != null) return collocationArticle(call, call.i("pk", 0));
            List<JsonObject> list = new ArrayList<>();
            int related = call.i("related_collocations__in", 0);
            String title = call.s("title__icontains");
            for (JsonObject c : store.collocations.values()) {
                int id = c.get("id").getAsInt();
                if (related > 0 && related != id) continue;
                if (title != null && !c.get("title").getAsString().contains(title)) continue;
                list.add(collocationArticle(call, id));
            }
            if ("-online_time".equals(call.s("o"))) Collections.reverse(list);
            return page(call, list);
        });

        // ---- likes
        server.post(MEIDA + "/user_favorite_article/add_favorite/", call -> {
            Store.User user = call.user();
            Store.need(store.notes, call.i("article_id", 0), "文章");
            user.collectedContents.add(call.i("article_id", 0));
            return o("result", "success");
        });
        server.post(MEIDA + "/user_favorite_article/delete_favorite/", call -> {
            call.user().collectedContents.remove(call.i("article_id", 0));
            return o("result", "success");
        });
        server.post(MEIDA + "/user_favorite_collocation_article/add_favorite/", call -> {
            Store.User user = call.user();
            Store.need(store.collocations, call.i("collocation_article_id", 0), "搭配文章");
            user.collectedCollocations.add(call.i("collocation_article_id", 0));
            return o("result", "success");
        });
        server.post(MEIDA + "/user_favorite_collocation_article/delete_favorite/", call -> {
            call.user().collectedCollocations.remove(call.i("collocation_article_id", 0));
            return o("result", "success");
        });

        // ---- follows, authors and the mixed feeds
        server.get(MEIDA + "/customer_follow/", call -> {
            Store.User user = call.user();
            String type = call.s("follow_type");
            List<JsonObject> list = new ArrayList<>();
            for (int id : user.followed) {
                boolean shop = id < 9000;
                if (type != null && !type.equals(shop ? "1" : "2")) continue;
                JsonObject detail = shop ? o("nick_name", store.brands.get(id).get("name"), "avatar", store.image(call, "brand_" + id), "is_vip", false, "vip_desc", "", "owner_type", "shop", "owner_id", id)
                        : o("nick_name", store.authors.get(id).get("nick_name"), "avatar", store.image(call, "avatar_" + id), "is_vip", true, "vip_desc", store.authors.get(id).get("tags"), "owner_type", "author", "owner_id", id);
                list.add(o("follow_type", shop ? "1" : "2", "follow_id", id, "isFollow", true, "update_time", Store.now(), "detail", detail));
            }
            return page(call, list);
        });
        server.post(MEIDA + "/customer_follow/follow/", call -> follow(call, true));
        server.post(MEIDA + "/customer_follow/unfollow/", call -> follow(call, false));
        server.get(MEIDA + "/customer_follow/follow_count/", call -> o("result", String.valueOf(call.user().followed.size())));
        server.get(MEIDA + "/famous_customer/", call -> {
            if (call.s("pk") != null) return author(call, Store.need(store.authors, call.i("pk", 0), "达人").get("id").getAsInt());
            List<JsonObject> list = new ArrayList<>();
            for (int id : store.authors.keySet()) list.add(author(call, id));
            return page(call, list);
        });
        server.get(MEIDA + "/hotauthor/", call -> {
            JsonArray out = new JsonArray();
            for (int id : store.authors.keySet()) out.add(author(call, id).get("author"));
            return o("customers", out);
        });
        server.get(MEIDA + "/meida_homepage_mix/", call -> page(call, mix(call, true)));
        server.get(MEIDA + "/meida_homepage_mix/discover_page_mix/", call -> page(call, mix(call, false)));
        BackendServer.Handler concern = call -> {
            List<JsonObject> list = new ArrayList<>();
            Store.User user = call.userOrNull();
            for (int id : store.authors.keySet()) {
                if (user != null && user.followed.contains(id)) continue;
                JsonObject a = author(call, id);
                list.add(o("type", "author", "author", a, "fans", a.get("is_followed_count"), "articles", Store.array(authorArticles(call, id)),
                        "collocation_articles", new JsonArray(), "collocations", new JsonArray()));
            }
            for (int brand : store.brands.keySet()) {
                if (user != null && user.followed.contains(brand)) continue;
                JsonArray collocations = new JsonArray();
                for (JsonObject c : store.collocations.values()) {
                    for (int spuId : Store.ints(c, "spus")) {
                        if (store.spus.get(spuId).get("brand").getAsInt() == brand && !collocations.contains(o("id", c.get("id")))) collocations.add(o("id", c.get("id")));
                    }
                }
                JsonObject shop = store.brand(call, brand);
                shop.add("shop_info", store.brand(call, brand));
                shop.addProperty("is_followed", false);
                list.add(o("type", "shop", "shop", shop, "fans", followers(brand), "collocations", collocations,
                        "articles", new JsonArray(), "collocation_articles", new JsonArray()));
            }
            return list;
        };
        server.get(MEIDA + "/unfollow/all/", call -> page(call, asList(concern.handle(call))));
        server.get(MEIDA + "/unfollow/rec_to_follow/", call -> Store.array(asList(concern.handle(call))));
        server.get(MEIDA + "/unfollow/rec_author_shop/", call -> {
            JsonArray authors = new JsonArray();
            JsonArray shops = new JsonArray();
            for (JsonObject item : asList(concern.handle(call))) (item.get("type").getAsString().equals("author") ? authors : shops).add(item);
            return o("rec_authors", authors, "rec_shops", shops);
        });
        BackendServer.Handler news = call -> {
            Store.User user = call.user();
            List<JsonObject> list = new ArrayList<>();
            int daren = call.i("daren_id", 0);
            for (JsonObject n : store.notes.values()) {
                int author = n.get("author").getAsInt();
                if (daren > 0 ? author != daren : !user.followed.contains(author)) continue;
                list.add(o("data_type", "article", "update_time", System.currentTimeMillis() / 1000,
                        "data", o("article", article(call, n.get("id").getAsInt()), "collocation_article", null, "shop", null, "new_collocation_num", 0, "collocations", new JsonArray())));
            }
            return page(call, list);
        };
        server.get(MEIDA + "/following/news_of_daren/", news);
        server.get(MEIDA + "/following/news_with_collocation_article/", news);
        server.get(MEIDA + "/meta/", call -> {
            String key = call.s("meta_key");
            if ("recommend_encourage".equals(key)) return o("data", o("words", Store.strings(store.seed, "hot_words")));
            int set = key != null && key.contains("discover") ? 2002 : 2001;
            return o("data", o("url", "xiangyiai-local://app/shangpinheji?id=" + set, "image", store.image(call, "set_" + set), "width", 750, "height", 300));
        });
        server.get(MEIDA + "/meida_homepage/home_page_sku_ids/", call -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject spu : store.spus.values()) ids.add(spu.getAsJsonArray("sku_ids").get(0).getAsInt());
            return Store.array(ids);
        });
        server.get(MEIDA + "/meida_homepage/superstar_sku/", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject spu : store.spus.values()) {
                if (spu.get("sold").getAsInt() < 300) continue;
                int sku = spu.getAsJsonArray("sku_ids").get(0).getAsInt();
                out.add(o("id", sku, "spu_id", spu.get("id"), "title", spu.get("title"), "color", store.skus.get(sku).get("color"),
                        "image_url", store.image(call, "sku_" + sku), "price", store.salePrice(spu.get("id").getAsInt())));
            }
            return out;
        });
        BackendServer.Handler superstar = call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject set : store.sets.values()) {
                list.add(o("id", set.get("id"), "online_time", set.get("published"), "collocation_ids", set.get("collocations")));
            }
            return page(call, list);
        };
        server.get(MEIDA + "/meida_homepage/superstar_sku_list/", superstar);
        server.get(MEIDA + "/superstar_collocation/", superstar);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> asList(Object value) {
        return (List<JsonObject>) value;
    }

    private static JsonObject page(BackendServer.Call call, List<JsonObject> all) {
        int size = call.i("page_size", 10);
        int page = Math.max(1, call.i("page", 1));
        return o("count", all.size(), "next", page * size < all.size() ? String.valueOf(page + 1) : null,
                "preview", page > 1 ? String.valueOf(page - 1) : null, "results", Store.page(all, (page - 1) * size, size));
    }

    private List<Integer> articleIds(BackendServer.Call call) {
        List<Integer> out = new ArrayList<>();
        int author = call.i("author_id", 0);
        int collocation = call.i("related_collocations__in", 0);
        for (JsonObject n : store.notes.values()) {
            if (author > 0 && n.get("author").getAsInt() != author) continue;
            if (collocation > 0) {
                boolean related = false;
                for (int spuId : Store.ints(n, "spus")) related |= store.collocationIdsOf(spuId).contains(collocation);
                if (!related) continue;
            }
            out.add(n.get("id").getAsInt());
        }
        if (call.s("o") != null && call.s("o").startsWith("-")) Collections.reverse(out);
        return out;
    }

    private List<JsonObject> authorArticles(BackendServer.Call call, int author) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.notes.values()) if (n.get("author").getAsInt() == author) out.add(article(call, n.get("id").getAsInt()));
        return out;
    }

    private int followers(int id) {
        int n = 0;
        for (Store.User u : store.users.values()) if (u.followed.contains(id)) n++;
        return n;
    }

    private int commentCount(String kind, int id) {
        int n = 0;
        for (JsonObject c : store.comments.values()) if (c.get("kind").getAsString().equals(kind) && c.get("target").getAsInt() == id) n++;
        return n;
    }

    /** A note as an article, in the union of Article and ArticleBanner (which nests the article). */
    private JsonObject article(BackendServer.Call call, int id) {
        JsonObject n = Store.need(store.notes, id, "文章");
        Store.User user = call.userOrNull();
        int likes = 0;
        for (Store.User u : store.users.values()) if (u.collectedContents.contains(id)) likes++;
        List<Integer> collocations = new ArrayList<>();
        for (int spuId : Store.ints(n, "spus")) for (int c : store.collocationIdsOf(spuId)) if (!collocations.contains(c)) collocations.add(c);
        StringBuilder skus = new StringBuilder();
        for (int spuId : Store.ints(n, "spus")) skus.append(skus.length() == 0 ? "" : ",").append(store.spus.get(spuId).getAsJsonArray("sku_ids").get(0).getAsInt());
        JsonArray previews = new JsonArray();
        for (int spuId : Store.ints(n, "spus")) previews.add(store.image(call, "spu_" + spuId));
        JsonObject size = o("width", 750, "height", 500);
        JsonObject article = o("id", id, "author_id", n.get("author"), "title", n.get("title"), "desc", n.get("content"), "subtitle", store.labelNames(n).toString(),
                "title_desc", n.get("title"), "content", n.get("content"), "article_type", 1, "image", store.image(call, "note_" + id),
                "image_cover", store.image(call, "note_" + id), "image_cover_size", size, "image_size", size,
                "create_time", "2019-03-1" + (id % 10) + " 09:00:00", "online_time", "2019-03-1" + (id % 10) + " 09:00:00",
                "related_sku_ids", skus.toString(), "preview_images", previews, "html_page_url", call.base() + "/h5/note/" + id,
                "favorite", o("is_user_like", user != null && user.collectedContents.contains(id), "total_likes", likes),
                "total_comments", commentCount("article", id), "read_count", 100 + likes, "article_viewer_num", 100 + likes,
                "author", author(call, n.get("author").getAsInt()), "suggest_collocation_ids", collocations);
        JsonObject out = article.deepCopy();
        out.addProperty("article_id", id);
        out.add("article", article);
        out.addProperty("enable", true);
        out.addProperty("publication_type", 1);
        out.addProperty("priority", 0);
        out.add("online_time_start", article.get("online_time"));
        out.addProperty("online_time_end", "2099-12-31 23:59:59");
        return out;
    }

    /** A seeded author as a customer (Customer with its Author). */
    private JsonObject author(BackendServer.Call call, int id) {
        JsonObject a = store.authors.get(id);
        Store.User user = call.userOrNull();
        int articles = 0;
        for (JsonObject n : store.notes.values()) if (n.get("author").getAsInt() == id) articles++;
        return o("user_id", id, "id", id, "nick_name", a.get("nick_name"), "avatar", store.image(call, "avatar_" + id), "tags", a.get("tags"),
                "is_followed", user != null && user.followed.contains(id), "is_followed_count", followers(id), "article_count", articles,
                "favorite_count", 0, "author", o("customer_id", id, "nick_name", a.get("nick_name"), "avatar", store.image(call, "avatar_" + id),
                        "tags", a.get("tags"), "vip_desc", a.get("tags"), "is_vip", true, "enable", true));
    }

    private JsonObject collocationArticle(BackendServer.Call call, int id) {
        JsonObject c = Store.need(store.collocations, id, "搭配文章");
        Store.User user = call.userOrNull();
        int likes = 0;
        for (Store.User u : store.users.values()) if (u.collectedCollocations.contains(id)) likes++;
        int author = store.authors.keySet().iterator().next();
        return o("id", id, "title", c.get("title"), "desc", c.get("title").getAsString() + "：" + store.labelNames(c), "online_time", "2019-03-01 10:00:00",
                "author_id", author, "editor_id", author, "article_viewer_num", 50 + likes, "author", author(call, author),
                "favorite", o("is_user_like", user != null && user.collectedCollocations.contains(id), "total_likes", likes),
                "related_collocation_ids", Collections.singletonList(id));
    }

    private Object comments(BackendServer.Call call, String kind, int target) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.comments.values()) {
            if (c.get("kind").getAsString().equals(kind) && c.get("target").getAsInt() == target && c.get("enable").getAsBoolean()) list.add(c);
        }
        Collections.reverse(list);
        return call.s("page") != null || call.s("page_size") != null ? page(call, list) : Store.array(list);
    }

    /** A new comment (Reply; also read as RequestResult by the older API). */
    private JsonObject comment(BackendServer.Call call, String kind, int target) {
        Store.User user = call.user();
        String content = call.s("content");
        if (content == null || content.trim().isEmpty()) throw new BackendServer.ApiError(400, 40090, "评论内容不能为空");
        Store.need(kind.equals("article") ? store.notes : store.collocations, target, "评论对象");
        int parent = call.i("comment_parent_id", 0);
        JsonObject to = null;
        if (parent > 0) to = Store.need(store.comments, parent, "评论").getAsJsonObject("from_customer");
        int id = store.nextId();
        JsonObject from = o("user_id", user.id, "id", user.id, "nick_name", user.nickname, "avatar", store.image(call, "avatar_" + user.id));
        JsonObject comment = o("id", String.valueOf(id), "kind", kind, "target", target, "content", content, "create_time", Store.now(),
                "humanize_create_time", "刚刚", "from_customer", from, "from_customer_id", user.id, "to_customer", to,
                "comment_parent_id", parent, "article_id", target, "collocation_id", target, "enable", true, "result", "success");
        store.comments.put(id, comment);
        return comment;
    }

    private JsonObject follow(BackendServer.Call call, boolean on) {
        Store.User user = call.user();
        int id = call.i("follow_id", 0);
        boolean shop = "1".equals(call.s("follow_type"));
        Store.need(shop ? store.brands : store.authors, id, shop ? "品牌" : "达人");
        if (on) user.followed.add(id);
        else user.followed.remove(id);
        return o("result", "success");
    }

    /** The home and discover feeds: collocations, articles, shops and a hot word, in turn. */
    private List<JsonObject> mix(BackendServer.Call call, boolean withArticles) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> notes = new ArrayList<>(store.notes.keySet());
        List<Integer> brands = new ArrayList<>(store.brands.keySet());
        int i = 0;
        for (int id : store.collocations.keySet()) {
            out.add(o("data_type", "collocation", "data", o("id", id, "collocation_id", id)));
            if (withArticles && i < notes.size()) out.add(o("data_type", "article", "data", article(call, notes.get(i))));
            if (withArticles && i < brands.size()) out.add(o("data_type", "shop", "data", store.brand(call, brands.get(i))));
            i++;
        }
        out.add(o("data_type", "hot_word", "data", Store.array(Store.strings(store.seed, "hot_words"))));
        return out;
    }

    private static byte[] html(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
