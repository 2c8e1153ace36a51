/*
 * Search-box suggestion holding one default keyword and a list of hot keywords. Gson reads either
 * the current or the older JSON names into the same two fields and always writes the current
 * names. The setters return this, so calls can be chained.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索框-推荐热词
 */

public class HotSearchWordModel implements Serializable {

    /**
     * Pinned so that Java serialization keeps matching across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 711812742571287343L;

    public HotSearchWordModel(String default_search_keyword, List<String> hot_search_keywords) {
        this.default_search_keyword = default_search_keyword;
        this.hot_search_keywords = hot_search_keywords;
    }

    /**
     * True for both a null and a zero-length default keyword, since TextUtils.isEmpty checks for
     * both.
     */
    public boolean isDefaultEmpty() {
        return TextUtils.isEmpty(default_search_keyword);
    }

    /**
     * default_hot_keyword : 西装外套
     * hot_keywords : ["牛仔","飞行员","风衣","中长款","青年风情","有领","无领","厚实保暖","轻薄摩登","毛呢","皮","衬衫","牛仔阁","老爹风"]
     */
    @SerializedName(alternate = {"default_hot_keyword"}, value = "default_search_keyword")
    String default_search_keyword;
    /**
     * Incoming JSON may also use hot_keywords, and output always uses hot_search_keywords.
     */
    @SerializedName(alternate = {"hot_keywords"}, value = "hot_search_keywords")
    List<String> hot_search_keywords;

    public String getDefault_search_keyword() {
        return default_search_keyword;
    }

    /**
     * Returns this, so a default keyword and the hot list can be set in one chained expression.
     */
    public HotSearchWordModel setDefault_search_keyword(String default_hot_keyword) {
        this.default_search_keyword = default_hot_keyword;
        return this;
    }

    public List<String> getHot_search_keywords() {
        return hot_search_keywords;
    }

    public HotSearchWordModel setHot_search_keywords(List<String> hot_keywords) {
        this.hot_search_keywords = hot_keywords;
        return this;
    }
}
