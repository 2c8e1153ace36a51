/*
 * Holds the app's analytics vocabulary: a long table of lowercase string constants used as event
 * names, page names, actions and property keys. It also holds static helpers that send user
 * identity, profile values, timers and events to the SensorsData SDK and set the Bugly
 * crash-report user id. Identity and profile calls go straight to SensorsDataAPI.sharedInstance,
 * while timed events begin with startTimer and end through endTimer or through trackEvent and
 * trackPageEnd, which hand off to AnalyticsTracker. The older event calls, from page views and
 * tracking-info actions to likes and their thin wrappers, all funnel into trackLegacy, whose body
 * is empty, so they record nothing. Process-wide static state is kept too: a source id and name
 * set and cleared as a pair, and a page tag that each page-view call resets.
 */
package com.zennevel.baselibrary.analytics;

import com.google.gson.Gson;
import com.zennevel.baselibrary.c.TrackingInfo;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.bodymeasure.SensorBody;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Every member is static and there are no instances; the constants are plain text handed to the
 * tracker, so two constants with equal text, such as CATEGORY and CATEGORY_TAB, produce identical
 * events whichever one a caller picks.
 */
public class AnalyticsUtil {
    /**
     * These String fields are compile-time constants, so their text is copied into calling classes
     * when those are compiled; changing a value here only reaches callers that are recompiled
     * against it.
     */
    public static final String FACE_SUCCESS = "facesuccess";
    public static final String NEW_PRODUCTS = "xinpin";
    public static final String SPECIAL_TOPIC = "zhuanti";
    public static final String BRAND = "pinpai";
    public static final String NUMBERS = "numbers";
    public static final String MARKET = "market";
    public static final String NEEDS = "needs";
    public static final String RECOMMENDATION = "recommendation";
    public static final String CATEGORY = "category";
    public static final String DETAIL = "detail";
    public static final String MINE = "mine";
    public static final String FEEDBACK = "feedback";
    public static final String MEDEL = "medel";
    public static final String MEDEL_HEIGHT = "medelheight";
    public static final String MEDEL_FEATURE = "medelfeature";
    public static final String MEDEL_DIY = "medeldiy";
    public static final String TOPIC = "topic";
    public static final String COMMENTS = "comments";
    public static final String SHARE = "share";
    public static final String MESSAGE = "message";
    public static final String PHOTO = "photo";
    public static final String CONFIRM = "confirm";
    public static final String COURSE = "course";
    public static final String HISTORY = "history";
    public static final String NICKNAME = "nickname";
    public static final String PICTURE = "picture";
    public static final String REF_TYPE = "reftype";
    public static final String REF_ID = "refid";
    public static final String ZIJIDA = "zijida";
    public static final String BINDING = "binding";
    public static final String CLASSIFY = "classify";
    public static final String BOX = "box";
    public static final String PAYING = "paying";
    public static final String HAOHUO = "haohuo";
    public static final String NEWEST = "newest";
    public static final String ORDER_CONFIRM = "orderconfirm";
    public static final String ORDER = "order";
    public static final String BRAND_NAME = "brand";
    public static final String SETUP = "setup";
    public static final String LOOK_AROUND = "lookaround";
    public static final String DELETE = "delete";
    public static final String SELECT = "select";
    public static final String CATEGORIES = "categories";
    /**
     * Same text as CATEGORY, as are CATEGORY_PROP and CATEGORY_EVENT further down; CATEGORIES and
     * CATEGORIES_LIST likewise share "categories", so renaming one value does not change the
     * others.
     */
    public static final String CATEGORY_TAB = "category";
    public static final String CLICK = "click";
    public static final String HOT_COLLOCATION = "hotcollocation";
    public static final String HOT_LABEL = "hotlabel";
    public static final String START = "start";
    public static final String LABEL = "label";
    public static final String LABEL_1 = "label1";
    public static final String LABEL_2 = "label2";
    public static final String LABEL_3 = "label3";
    public static final String SOURCE = "source";
    public static final String SOURCE_ID = "sourceid";
    public static final String MORE_SELECTION = "moreselection";
    public static final String APP = "app";
    public static final String SEARCH = "search";
    public static final String FILTER_ITEM = "filteritem";
    public static final String FILTER_COLLOCATION = "filtercollocation";
    public static final String WEEK_TOP = "weektop";
    public static final String DAREN = "daren";
    public static final String SEARCH_RESULT = "searchresult";
    public static final String RECOMMENDATION_RESULT = "recommendationresult";
    public static final String RECOMMENDATION_REPORT = "recommendationreport";
    public static final String RECOMMENDATION_CLOTHES = "recommendationclothes";
    public static final String INVITATION = "invitation";
    public static final String COLLOCATION_DETAIL = "collocationdetail";
    /**
     * LABEL_KEY and LABEL are both "label": trackPageView and trackAction use LABEL_KEY while
     * trackLike uses LABEL, yet all three write the same key.
     */
    public static final String LABEL_KEY = "label";
    public static final String MARKET_CATEGORY = "marketcategory";
    public static final String MARKET_BRAND = "marketbrand";
    public static final String ALL_DAREN = "alldaren";
    public static final String SETUP_DONE = "setupdone";
    public static final String GUANZHU = "guanzhu";
    public static final String CATEGORIES_LIST = "categories";
    public static final String HEJI_LIST = "heji";
    public static final String MORE_TOPIC_LIST = "moretopiclist";
    public static final String MORE_HEJI_LIST = "morehejilist";
    public static final String HUATI_TOPIC_LIST = "huatitopiclist";
    public static final String HUATI_HEJI_LIST = "huatihejilist";
    public static final String FAXIAN = "faxian";
    public static final String DONE = "done";
    public static final String STAR = "star";
    public static final String STUDY_START = "studystart";
    public static final String STUDY_CONFIRM = "studyconfirm";
    /**
     * Four names indexed 0 to 3; any other index throws ArrayIndexOutOfBoundsException. Being an
     * array, this field is not a compile-time constant, so callers read it at run time rather than
     * having it copied in.
     */
    public static final String[] PROCESS_NAMES = {"process1", "process2", "process3", "process4"};
    public static final String COURSE_PAGE = "course";
    public static final String START_PAGE = "start";
    public static final String CLOSE = "close";
    public static final String ALBUM = "album";
    public static final String GO = "go";
    public static final String DONE_CLICK = "done";
    public static final String CANCEL_CONFIRM = "cancelconfirm";
    public static final String CANCEL = "cancel";
    public static final String RECHOOSE = "rechoose";
    public static final String RESTUDY = "restudy";
    public static final String REASON = "reason";
    public static final String CONFIRM_CLICK = "confirm";
    public static final String RECHOOSE_CLICK = "rechoose";
    public static final String HISTORY_PAGE = "history";
    public static final String SPECIALS = "specials";
    public static final String LOCAL_FEATURE = "localfeature";
    public static final String MORE_ITEMS = "moreitems";
    public static final String NEW_ARRIVALS = "newarrivals";
    public static final String ITEM = "item";
    public static final String MORE_BRANDS = "morebrands";
    public static final String TOPIC_TAG = "topic";
    public static final String PAGE_TYPE = "pagetype";
    public static final String TOP = "top";
    public static final String BOTTOM = "bottom";
    public static final String SKU = "sku";
    public static final String SIZE = "size";
    public static final String LOGIN = "login";
    public static final String SKIP = "skip";
    public static final String NEXT = "next";
    public static final String CANCEL_ACTION = "cancel";
    public static final String NUMBERS_LIST = "numbers";
    public static final String MATERIAL_ITEM = "material";
    public static final String PHOTO_ITEM = "photo";
    public static final String DEFAULT = "default";
    public static final String WUGUAN = "wuguan";
    public static final String FACE_PAGE = "face";
    public static final String SKIN = "skin";
    public static final String HAIR = "hair";
    public static final String HAIR_COLOR = "haircolor";
    public static final String MAKEUP = "makeup";
    public static final String GLASSES = "glasses";
    public static final String GLASSES_COLOR = "glassescolor";
    public static final String GLASSES_COLORS = "glassescolors";
    public static final String DONE_BUTTON = "done";
    public static final String MEASURE = "measure";
    public static final String NUMBER = "number";
    public static final String RESET = "reset";
    public static final String FROM = "from";
    public static final String BRAND_TAG = "brand";
    public static final String TAOBAO = "taobao";
    public static final String BUY = "buy";
    public static final String ITEM_ID = "item";
    public static final String ITEMS = "items";
    public static final String UNLOCK = "unlock";
    public static final String SHARE_ACTION = "share";
    public static final String SCREENSHOT = "screenshot";
    public static final String MAKEUP_TAB = "makeuptab";
    public static final String GLASSES_TAB = "glassestab";
    public static final String MORE_COMMENT = "morecomment";
    public static final String MORE_TOPIC = "moretopic";
    public static final String SHOES = "shoes";
    public static final String SHOES_COLOR = "shoescolor";
    public static final String SHOES_COLORS = "shoescolors";
    public static final String SURE = "sure";
    public static final String BUQUAN = "buquan";
    public static final String SURVEY = "survey";
    public static final String TYPE = "type";
    public static final String UNLOCK_ACTION = "unlock";
    public static final String ANSWERS = "answers";
    public static final String SIZE_DETAIL = "sizedetail";
    public static final String READ = "read";
    public static final String ORDERS = "orders";
    public static final String LIKE_LIST_TAB = "likelist";
    public static final String RECORD = "record";
    public static final String BRAND_PROP = "brand";
    public static final String CATEGORY_PROP = "category";
    public static final String REFINE = "refine";
    public static final String CONFIRM_ACTION = "confirm";
    public static final String CANCEL_ACT = "cancel";
    public static final String CONFIRM_REFINE = "confirmrefine";
    public static final String NEEDS_LIST = "needs";
    public static final String ZOOM_IN = "zoomin";
    public static final String LIKE = "like";
    public static final String FITNESS = "fitness";
    public static final String ITEM_ICON = "itemicon";
    public static final String ITEM_LIST = "items";
    public static final String FITNESS_ICON = "fitnessicon";
    public static final String MORE = "more";
    public static final String LIST_MAX = "listmax";
    public static final String VALUE = "value";
    public static final String ITEM_TYPE = "item";
    public static final String RETRACT = "retract";
    public static final String SHOES_TAB = "shoestab";
    public static final String HAIR_TAB = "hairtab";
    public static final String SIZE_TYPE = "size";
    public static final String ZOOM_IN_ACTION = "zoomin";
    public static final String COLLOCATION = "collocation";
    public static final String PULL_UP = "pullup";
    public static final String LIKE_ACTION = "like";
    public static final String LIKE_HEJI = "likeheji";
    public static final String TOPIC_PAGE = "topic";
    public static final String WEIBO = "微博";
    public static final String ME = "me";
    public static final String CART = "cart";
    public static final String ORDER_PAGE = "order";
    public static final String RECORDER = "recorder";
    public static final String MESSAGE_PAGE = "message";
    public static final String MESSAGE_SET = "messageset";
    public static final String FEEDBACK_PAGE = "feedback";
    public static final String ABOUT = "about";
    public static final String GUANZHU_PAGE = "guanzhu";
    public static final String SIGN_OUT = "signout";
    public static final String REPLY = "reply";
    public static final String CHECK = "check";
    public static final String SKU_PAGE = "sku";
    public static final String LOGIN_PAGE = "login";
    public static final String WECHAT = "wechat";
    public static final String QUANPING = "quanping";
    public static final String HUANCHUANFA = "huanchuanfa";
    public static final String QUEDING = "queding";
    public static final String SHURU = "shuru";
    public static final String SHENCAI_REPORT = "shencaituijianreport";
    public static final String XIUGAI_FANGAN = "xiugaifangan";
    public static final String CHAKAN_TUIJIAN = "chakantuijian";
    public static final String XIUGAI_SHENCAI = "xiugaishencai";
    public static final String BRAND_ID = "brandid";
    public static final String BANNER = "banner";
    public static final String FEEDBACK_ACTION = "feedback";
    public static final String CART_ACTION = "cart";
    public static final String CLEAN = "clean";
    public static final String ABOUT_ACTION = "about";
    public static final String SIGN_OUT_ACTION = "signout";
    public static final String ITEMS_ACTION = "items";
    public static final String COMMIT = "commit";
    public static final String HEIGHT = "height";
    public static final String FEATURE = "feature";
    public static final String IMAGE = "image";
    public static final String HAIR_MAKEUP = "hairmakeup";
    public static final String SIDE = "side";
    public static final String BODY_REPORT = "bodyreport";
    public static final String SIZE_PREFERENCE = "sizepreference";
    public static final String SAVE = "save";
    public static final String NUMBERS_PAGE = "numbers";
    public static final String MATERIAL_PAGE = "material";
    public static final String PHOTO_PAGE = "photo";
    public static final String DEFAULT_PAGE = "default";
    public static final String ITEM_PAGE = "item";
    public static final String OLD_TOPIC = "oldtopic";
    public static final String SAVE_ACTION = "save";
    public static final String BACK_ACTION = "back";
    public static final String BACKGROUND = "background";
    public static final String WECHAT_FRIEND = "微信好友";
    public static final String MOMENTS = "朋友圈";
    public static final String CATEGORY_EVENT = "category";
    public static final String CHANNEL = "channel";
    public static final String LABEL_EVENT = "label";
    public static final String SIMILAR = "similar";
    public static final String WEEK = "week";
    public static final String MORE_DAREN = "moredaren";
    public static final String NEWCOMING = "newcoming";
    public static final String HOT_BRAND = "hotbrand";
    public static final String MORE_HOT_BRAND = "morehotbrand";
    public static final String NEW = "new";
    public static final String MORE_COLLOCATION = "morecollocation";
    public static final String ALL_BRANDS = "allbrands";
    public static final String MORE_BRAND = "morebrand";
    public static final String MORE_HEJI = "moreheji";
    public static final String LIKE_TOPIC = "liketopic";
    public static final String RESTART = "restart";
    public static final String REPORT = "report";
    public static final String LIKE_SIMILAR = "likesimilar";
    public static final String FILTER_PRICE = "filterprice";
    public static final String HUATI = "huati";
    public static final String MORE_CATEGORY = "morecategory";
    public static final String ZIJIDA_EVENT = "zijida";
    public static final String XIUGAI = "xiugai";
    public static final String LIUXING_YUANSU = "liuxingyuansu";
    public static final String SHAIXUAN = "shaixuan";
    public static final String POPULAR = "popular";
    public static final String MEMBER_STATUS = "memberstatus";
    public static final String WEEK_TOP_EVENT = "weektop";
    public static final String TOPIC_EVENT = "topic";
    public static final String MORE_TOPIC_EVENT = "moretopic";
    public static final String COMMENTS_EVENT = "comments";
    public static final String COMMENT = "comment";
    public static final String SELECTION = "selection";
    public static final String MORE_SELECTION_EVENT = "moreselection";
    public static final String SEND = "send";
    public static final String HEIGHT_TIP = "heighttip";
    public static final String FEATURE_TIP = "featuretip";
    public static final String FACE_TIP = "facetip";
    public static final String SEARCH_EVENT = "search";
    public static final String FILTER = "filter";
    public static final String PRICE = "price";
    public static final String RESET_EVENT = "reset";
    public static final String RESULT = "result";
    public static final String DISLIKE = "dislike";
    public static final String MORE_EVENT = "more";
    public static final String LIKE_LIST_EVENT = "likelist";
    public static final String AGAIN = "again";
    public static final String OTHERS = "others";
    public static final String EDIT = "edit";
    public static final String MASS_DELETE = "massdelete";
    public static final String RECOMMENDATION_EVENT = "recommendation";
    public static final String INVITE = "invite";
    public static final String SCREENSHOT_EVENT = "screenshot";
    public static final String BRAND_EVENT = "brand";
    /**
     * Each value from here on joins two lowercase tokens with an underscore, and many tokens equal
     * earlier constants, e.g. TOPIC_DAREN is "topic" from TOPIC followed by "daren" from DAREN.
     */
    public static final String XINPIN_COLLOCATION = "xinpin_collocation";
    public static final String JINGXUAN_ZHUANTI_DAREN = "jingxuanzhuanti_daren";
    public static final String JINGXUAN_ZHUANTI_TOPIC = "jingxuanzhuanti_topic";
    public static final String JINGXUAN_ZHUANTI_COLLOCATION = "jingxuanzhuanti_collocation";
    public static final String BIANJI_JINGXUAN_BRAND = "bianjijingxuan_brand";
    public static final String DAREN_TOPIC = "daren_topic";
    public static final String TOPIC_DAREN = "topic_daren";
    public static final String SEARCHRESULT_TOPIC = "searchresult_topic";
    public static final String SEARCHRESULT_HEJI = "searchresult_heji";
    public static final String SEARCHRESULT_COLLOCATION = "searchresult_collocation";
    public static final String TOPIC_COLLOCATION = "topic_collocation";
    public static final String TOPIC_ITEM = "topic_item";
    public static final String TUIJIAN_TOP3 = "tuijian_top3";
    public static final String WEEKTOP_COLLOCATION = "weektop_collocation";
    public static final String CATEGORY_ITEM = "category_item";
    public static final String CATEGORY_COLLOCATION = "category_collocation";
    public static final String DETAIL_BRAND = "detail_brand";
    public static final String DETAIL_DAREN = "detail_daren";
    public static final String DETAIL_PINPAI = "detail_pinpai";
    public static final String MARKETING_TOPIC = "marketing_topic";
    public static final String SEARCHRESULT_ITEM = "searchresult_item";
    public static final String BRANDDETAIL_ITEM = "branddetail_item";
    public static final String ZHUANTI_DAREN = "zhuanti_daren";
    public static final String ZHUANTI_TOPIC = "zhuanti_topic";
    public static final String ZHUANTI_COLLOCATION = "zhuanti_collocation";
    public static final String ALLDAREN_DAREN = "alldaren_daren";
    public static final String MY_MEDEL = "mymedel";
    public static final String ADDRESS = "address";
    public static final String CONNECT = "connect";
    public static final String SETTING = "setting";
    public static final String JOIN = "join";
    public static final String VIEW_BANNER = "view_banner";
    public static final String BROWSE = "browse";
    public static final String SENDING_BOX_EVENT = "sendingbox";
    public static final String ADD = "add";
    public static final String INTRODUCE_EVENT = "introduce";
    public static final String BOX_EVENT = "box";
    public static final String READ_MORE = "readmore";
    public static final String BECOME = "become";
    public static final String PAY = "pay";
    public static final String METHOD = "method";
    public static final String CHANGE_ADDRESS = "changeaddress";
    public static final String SHIPPING = "shipping";
    public static final String ADVANCE = "advance";
    public static final String ON_TIME = "ontime";
    public static final String DELAY = "delay";
    public static final String EXPOSE = "expose";
    public static final String HEJI_EVENT = "heji";
    public static final String CONFIRM_ADD = "confirm_add";
    public static final String BANNER_TOPIC = "banner_topic";
    public static final String BIANJI_JINGXUAN_TOPIC = "bianjijingxuan_topic";
    public static final String FAXIAN_COLLOCATION = "faxian_collocation";
    public static final String LIKE_LIST = "likelist";
    public static final String NOTIFICATION = "notification";
    public static final String COLLOCATIONDETAIL_DAREN = "collocationdetail_daren";
    public static final String COLLOCATIONDETAIL_PINPAI = "collocationdetail_pinpai";
    public static final String LABEL_COLLOCATION = "label_collocation";
    public static final String LABEL_DAREN = "label_daren";
    public static final String GUANZHU_PINPAI = "guanzhu_pinpai";
    public static final String SEARCHRESULT_PINPAI = "searchresult_pinpai";
    public static final String SEARCHRESULT_DAREN = "searchresult_daren";
    public static final String LABEL_PINPAI = "label_pinpai";
    public static final String HEJI_DAREN = "heji_daren";
    public static final String HEJI_COLLOCATION = "heji_collocation";
    public static final String COLLOCATIONDETAILMEDEL_ITEM = "collocationdetailmedel_item";
    public static final String COLLOCATIONDETAIL_HEJI = "collocationdetail_heji";
    public static final String TODAY_COLLOCATION = "today_collocation";
    public static final String TODAY_DAREN = "today_daren";
    public static final String TODAY_PINPAI = "today_pinpai";
    public static final String TODAYHEJI_HEJI = "todayheji_heji";
    public static final String TODAYHEJI_DAREN = "todayheji_daren";
    public static final String TODAYTOPIC_TOPIC = "todaytopic_topic";
    public static final String TODAYTOPIC_DAREN = "todaytopic_daren";
    public static final String TODAYTOPIC_COLLOCATION = "todaytopic_collocation";
    public static final String MORETOPICLIST_TOPIC = "moretopiclist_topic";
    public static final String MORETOPICLIST_DAREN = "moretopiclist_daren";
    public static final String MORETOPICLIST_COLLOCATION = "moretopiclist_collocation";
    public static final String MOREHEJILIST_HEJI = "morehejilist_heji";
    public static final String MOREHEJILIST_DAREN = "morehejilist_daren";
    public static final String PINPAI_COLLOCATION = "pinpai_collocation";
    public static final String LIKELIST_COLLOCATION = "likelist_collocation";
    public static final String COLLOCATIONDETAIL_ITEM = "collocationdetail_item";
    public static final String COLLOCATIONDETAIL_TOPIC = "collocationdetail_topic";
    public static final String COLLOCATIONDETAIL_COLLOCATION = "collocationdetail_collocation";
    public static final String DETAIL_COLLOCATION = "detail_collocation";
    public static final String MARKETBRAND_ITEM = "marketbrand_item";
    public static final String BRANDDETAIL_COLLOCATION = "branddetail_collocation";
    public static final String LIKELIST_ITEM = "likelist_item";
    public static final String FAXIAN_DAREN = "faxian_daren";
    public static final String FAXIAN_PINPAI = "faxian_pinpai";
    public static final String GUANZHU_DAREN = "guanzhu_daren";
    public static final String GUANZHU_TOPIC = "guanzhu_topic";
    public static final String GUANZHU_COLLOCATION = "guanzhu_collocation";
    public static final String GUANZHU_BRAND = "guanzhu_brand";
    public static final String GUANZHUTOPIC_COLLOCATION = "guanzhutopic_collocation";
    public static final String XINPAIRUZHU_BRAND = "xinpairuzhu_brand";
    public static final String RENQIPINPAI_BRAND = "renqipinpai_brand";
    public static final String PINPAISHANGXIN_BRAND = "pinpaishangxin_brand";
    public static final String QUANBUPINPAI_BRAND = "quanbupinpai_brand";
    public static final String DAREN_COLLOCATION = "daren_collocation";
    public static final String XINPIN_DAREN = "xinpin_daren";
    public static final String XINPIN_PINPAI = "xinpin_pinpai";
    public static final String RECOMMENDATIONCLOTHES_COLLOCATION = "recommendationclothes_collocation";
    public static final String RECOMMENDATIONRESULT_COLLOCATION = "recommendationresult_collocation";
    public static final String SEARCHRESULT_BRAND = "searchresult_brand";
    public static final String HEJI = "heji";
    public static final String HUATITOPICLIST_TOPIC = "huatitopiclist_topic";
    public static final String HUATITOPICLIST_DAREN = "huatitopiclist_daren";
    public static final String HUATITOPICLIST_COLLOCATION = "huatitopiclist_collocation";
    public static final String HUATIHEJILIST_HEJI = "huatihejilist_heji";
    public static final String HUATIHEJILIST_DAREN = "huatihejilist_daren";
    public static final String GUANZHU_HEJI = "guanzhu_heji";
    public static final String DAREN_HEJI = "daren_heji";
    public static final String FAXIAN_BRAND = "faxian_brand";
    public static final String SHENCAI_TUIJIAN = "shencaituijian";
    public static final String SHENCAI_TUIJIAN_CLOTHES = "shencaituijianclothes";
    public static final String SHENCAI_TUIJIAN_RESULT = "shencaituijianresult";
    public static final String SHENCAI_CLOTHES_COLLOCATION = "shencaituijianclothes_collocation";
    public static final String REPORT_KEY = "report";
    public static final String FENGGE_CESHI = "fenggeceshi";
    public static final String FENGGE_BAOGAO = "fenggebaogao";
    public static final String FENGGE_CESHI_REPORT = "fenggeceshireport";
    public static final String CUOZAINALI = "cuozainali";
    public static final String DETAIL_KEY = "detail";
    public static final String NEWEST_KEY = "newest";
    public static final String HEJI_TAG = "heji";
    public static final String BRAND_TAG2 = "brand";
    /**
     * Private keys for this class's own SDK calls: HMY_ID_KEY names the id property written by
     * loginUser, and APP_KEY and CHANNEL_KEY name the two super properties in registerChannel,
     * with the same text as the public APP and CHANNEL.
     */
    private static final String ACTION_KEY = "action";
    private static final String HMY_ID_KEY = "hmy_id";
    private static final String APP_KEY = "app";
    private static final String CHANNEL_KEY = "channel";
    public static final String FAXIAN_PAGE = "faxianpage";
    public static final String SENDING_BOX = "sendingbox";
    public static final String FIRST_ADDING = "firstadding";
    public static final String ACTIVITY = "activity";
    public static final String THUMBNAIL = "thumbnail";
    public static final String DETAIL_PAGE = "detail";
    public static final String LIKE_LIST_PAGE = "likelist";
    public static final String BRAND_DETAIL = "branddetail";
    public static final String INTRODUCE = "introduce";
    public static final String LANDING = "landing";
    public static final String BACK = "back";
    public static final String SETUP_HEIGHT = "setupheight";
    public static final String SETUP_FEATURE = "setupfeature";
    public static final String SETUP_DIY = "setupdiy";
    public static final String SETUP_MEDEL = "setupmedel";
    public static final String MATERIAL = "material";
    public static final String FACE = "face";
    public static final String FACE_ERROR = "faceerror";
    private static final Map<String, Long> timerStarts = new HashMap<>();
    /**
     * Shared list for the whole process; clearHistory empties it in place and nothing in this
     * class replaces the list object.
     */
    private static List<String> pageHistory = new ArrayList<>();
    /**
     * sourceId and sourceName are written together by setSourceContext and blanked together by
     * clearSourceContext, so they read as "" rather than null until a caller stores null itself.
     */
    private static String sourceId = "";
    private static String sourceName = "";
    /**
     * Written by setPageTag and reset to "" by every trackPageView or trackView call, so code that
     * needs the tag must read getPageTag before the next page view is tracked.
     */
    private static String pageTag = "";

    /**
     * The empty body means every event, action and parameter routed here is dropped before
     * reaching SensorsData; callers still evaluate their arguments, such as the "hd_pv_" string
     * built in trackPageView, and trackPageView still resets pageTag.
     */
    @Deprecated
    public static void trackLegacy(String event, String action, Object... params) {
        // Intentionally does nothing.
    }

    /**
     * Logs in to SensorsData with the id's decimal text, so 42 becomes "42", then stores the same
     * id as a numeric profile property and sets the Bugly crash-report user id to "42". All three
     * steps sit in one try, so if an early one throws, the later ones are skipped and the
     * exception is only printed.
     */
    public static void loginUser(int hmId) {
        try {
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).login(String.valueOf(hmId));
            JSONObject property = new JSONObject();
            property.put(HMY_ID_KEY, hmId);
            // The property object holds an int, so hmy_id is stored as a number while the login id
            // above is its string form.
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(property);
            CrashReport.setUserId(String.valueOf(hmId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses SensorsData identify instead of login and also sets the crash-report user id; unlike
     * loginUser it writes no profile property. Any exception is printed and swallowed.
     */
    public static void identifyUser(int userId) {
        try {
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).identify(String.valueOf(userId));
            CrashReport.setUserId(String.valueOf(userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a one-key profile object under "phone"; a failure in building it or in profileSet is
     * printed and does not reach the caller.
     */
    public static void setPhoneProfile(String phone) {
        try {
            JSONObject property = new JSONObject();
            property.put("phone", phone);
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as setPhoneProfile with the key "nick"; each call sends its own one-key object,
     * so the two setters can run in either order.
     */
    public static void setNickProfile(String nick) {
        try {
            JSONObject property = new JSONObject();
            property.put("nick", nick);
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a SensorsData timer keyed by the event name and measured in seconds; it is closed by
     * trackTimerEnd with the exact same name, as endTimer does, e.g. startTimer(DETAIL) then
     * endTimer("detail").
     */
    public static void startTimer(String event) {
        try {
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).trackTimerBegin(event, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the name, attribute map and params on unchanged to the AnalyticsTracker singleton's
     * endTimerEvent; nothing is checked here, so a null name or map reaches it as given.
     */
    public static void trackEvent(String eventName, Map<Object, Object> attributes, Object... params) {
        AnalyticsTracker.getInstance().endTimerEvent(eventName, attributes, params);
    }

    /**
     * The event alone, with no attributes.
     */
    public static void trackEvent(String eventName) {
        // Supplies a new empty HashMap and an empty params array, so the three-argument overload
        // never receives null for either of them.
        trackEvent(eventName, new HashMap<>());
    }

    /**
     * Closes the timer of that name through trackTimerEnd; any exception is printed rather than
     * thrown.
     */
    public static void endTimer(String event) {
        try {
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).trackTimerEnd(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assembles the profile from the user body, its feature prefs, body data, makeup decor and the
     * two flags. A null userBody or a null nested part throws inside the try, so the profile is
     * simply not updated and the exception is printed.
     */
    public static void setBodyProfile(UserBody userBody, boolean hasDumb, boolean isSizeHidden) {
        try {
            SensorBody sensorBody = SensorBody.getInstance(userBody, userBody.getBodyFeaturePrefs().getPrefs(), userBody.getBodyData(), hasDumb, isSizeHidden, userBody.getBodyDecor().getMakeUp());
            // Gson turns the SensorBody into JSON text, which is parsed back into a JSONObject so
            // each serialized field becomes a profile property; if getInstance returns null, Gson
            // writes "null", which cannot be parsed as an object, and the call ends in the catch.
            JSONObject property = new JSONObject(new Gson().toJson(sensorBody));
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(property);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a ready-built object straight to profileSet with no try, so an SDK exception reaches
     * the caller, unlike the phone, nick and body setters.
     */
    public static void setProfile(JSONObject property) {
        SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(property);
    }

    /**
     * Calls the SDK logout, which drops the login id set by loginUser for later events; the
     * crash-report user id set there is left as it was, and nothing here catches exceptions.
     */
    public static void logout2() {
        SensorsDataAPI.sharedInstance(AppApplication.getContext()).logout();
    }

    /**
     * Needs at least one tag: an empty call reads tags[0] and throws
     * ArrayIndexOutOfBoundsException. tags[1] and tags[2] become the label values, null when
     * absent, and any further tags are ignored.
     */
    public static void trackPageView(String... tags) {
        String label = tags.length > 1 ? tags[1] : null;
        String label1 = tags.length > 2 ? tags[2] : null;
        // For ("detail", "42") this builds event "hd_pv_detail" with label "42" and label1 null,
        // but trackLegacy drops it.
        trackLegacy("hd_pv_" + tags[0], null, LABEL_KEY, label, LABEL_1, label1);
        // Runs on every call, even though the event itself is not recorded, so any page tag set
        // before this view is gone afterwards.
        pageTag = "";
    }

    /**
     * Registers app and channel as SensorsData super properties, which the SDK adds to each event
     * tracked afterwards; calling again with new values replaces the earlier ones. A failure is
     * printed and the previous values stay.
     */
    public static void registerChannel(String from, String channel) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(APP_KEY, from);
            obj.put(CHANNEL_KEY, channel);
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).registerSuperProperties(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTestVersion(int hmId) {
        // Splits users by id parity: 7 % 2 is 1, giving "A", and 8 gives "B". Java's remainder
        // keeps the sign, so an odd negative id such as -3 yields -1 and falls into "B". No try
        // here, so SDK exceptions propagate.
        SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet("test_version", hmId%2==1?"A":"B");
    }

    public static void trackAction(TrackingInfo trackingInfo) {
        // A null trackingInfo is skipped entirely, and each trackDict field is read only after
        // trackDict is checked, so a null trackDict or field yields a null value while every key
        // is still passed.
        if (trackingInfo != null) {
            // The locals are offset by one from the fields: action becomes the action argument,
            // then fields label, label1, label2 and label3 go under the keys "label", "label1",
            // "label2" and "label3", so each key matches its field's name.
            String label = (trackingInfo.trackDict != null) && (trackingInfo.trackDict.action != null) ? trackingInfo.trackDict.action : null;
            String label1 = (trackingInfo.trackDict != null) && (trackingInfo.trackDict.label != null) ? trackingInfo.trackDict.label : null;
            String label2 = (trackingInfo.trackDict != null) && (trackingInfo.trackDict.label1 != null) ? trackingInfo.trackDict.label1 : null;
            String label3 = (trackingInfo.trackDict != null) && (trackingInfo.trackDict.label2 != null) ? trackingInfo.trackDict.label2 : null;
            String label4 = (trackingInfo.trackDict != null) && (trackingInfo.trackDict.label3 != null) ? trackingInfo.trackDict.label3 : null;
            // trackEvent is passed as the event name even when null; like every trackLegacy call,
            // nothing is sent.
            trackLegacy(trackingInfo.trackEvent, label, LABEL_KEY, label1, LABEL_1, label2, LABEL_2, label3, LABEL_3, label4);
        }
    }

    /**
     * Overwrites both shared values at once; there is no stack, so a nested call replaces the
     * outer source until clearSourceContext blanks both.
     */
    public static void setSourceContext(String sourceId, String sourceName) {
        AnalyticsUtil.sourceId = sourceId;
        AnalyticsUtil.sourceName = sourceName;
    }

    /**
     * Resets to empty strings rather than null, so the getters keep returning non-null text after
     * a clear.
     */
    public static void clearSourceContext() {
        sourceId = "";
        sourceName = "";
    }

    public static String getSourceId() {
        return sourceId;
    }

    public static String getSourceName() {
        return sourceName;
    }

    /**
     * Returns "" after any trackPageView call until setPageTag runs again.
     */
    public static String getPageTag() {
        return pageTag;
    }

    public static void setPageTag(String pageTag) {
        AnalyticsUtil.pageTag = pageTag;
    }

    /**
     * Empties the shared list in place; calling it on an already empty list changes nothing.
     */
    public static void clearHistory() {
        pageHistory.clear();
    }

    /**
     * Builds event "app", action "like" and the id's decimal text under "label", e.g. 15 gives
     * label "15"; routed through trackLegacy, so it is not recorded.
     */
    public static void trackLike(int id) {
        AnalyticsUtil.trackLegacy(AnalyticsUtil.APP, AnalyticsUtil.LIKE, LABEL, String.valueOf(id));
    }

    /**
     * The older screens' names for a legacy event: an event, an optional action and key, value
     * pairs, all sent through trackLegacy.
     */
    public static void onEvent(String event) {
        // Passes null as the action and an empty params array.
        trackLegacy(event, null);
    }

    public static void onEvent(String event, String action) {
        trackLegacy(event, action);
    }

    /**
     * Forwards the same two arguments as onEvent(event, action), so the two are interchangeable.
     */
    public static void onLegacyEvent(String event, String action) {
        trackLegacy(event, action);
    }

    /**
     * The params array goes on as the same varargs array, with no reordering or checks.
     */
    public static void onEventWithParams(String event, String action, Object... params) {
        trackLegacy(event, action, params);
    }

    /**
     * Same forwarding as onEventWithParams under another name.
     */
    public static void track(String event, String action, Object... params) {
        trackLegacy(event, action, params);
    }

    public static void onCollocationLike(int collocationId) {
        // Delegates with the collocation id, so the event has the same app, like and label shape
        // as trackLike.
        trackLike(collocationId);
    }

    public static void trackView(String... tags) {
        // Alias of trackPageView: it needs at least one tag and resets pageTag in the same way.
        trackPageView(tags);
    }

    /**
     * Ends the page timer that startTimer began for this page, as trackEvent does.
     */
    public static void trackPageEnd(String page, Map<Object, Object> attributes, Object... params) {
        // Forwards all three arguments unchanged to the three-argument trackEvent, so both share
        // one path to AnalyticsTracker.
        trackEvent(page, attributes, params);
    }
}
