/*
 * Wraps the SensorsDataAPI analytics SDK behind static helpers, together with the event, action
 * and property-name strings that callers pass in. trackEvent is the main path: it turns a flat
 * key/value argument list into a JSONObject, adds the action under the "action" key and sends it
 * under the event name. entryPage reuses trackEvent with a null action for page-view events.
 * login, updateUserBody, logout and registerSuperProperties forward user identity, body profile
 * fields and global properties to the shared SDK instance, which is looked up from
 * BaseApplicationLike.getInstance() on every call. Every method except logout catches and prints
 * any exception, so a tracking failure does not reach the caller.
 */
package com.zennevel.fittingroom.util;

import android.widget.Toast;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Holds only static members and keeps no state between calls; all tracking state lives inside the
 * SDK instance.
 */
public class Sensors {

    /**
     * Private keys used only inside this class: app and channel go into the super properties,
     * hmy_id into the user profile, and action into every event sent with a non-null action.
     */
    private static final String COMMON_PARAMETER_APP_NAME = "app";
    private static final String COMMON_PARAMETER_APP_CHANNEL = "channel";
    private static final String COMMON_PARAMETER_USER_Id = "hmy_id";
    private static final String COMMON_PARAMETER_ACTION = "action";
    /**
     * Keys and label values that callers can place in the param list of trackEvent; this class
     * never reads them itself.
     */
    public static final String COMMON_PARAMETER_SKU = "sku";
    public static final String COMMON_PARAMETER_LABEL = "label";
    public static final String LABEL_SIZE = "size";
    public static final String LABEL_BRANDID = "brandid";
    public static final String LABEL_SKU_TAOBAO_ID = "sku_taobao_id";

    public static final String RECOMMENDATION_PARAMETER_VALUE = "value";
    public static final String DETAIL_PARAMETER_TYPE = "type";
    public static final String DETAIL_PARAMETER_ANSWERS = "answers";

    /**
     * Event names passed as the first argument of trackEvent. Some share a value, such as
     * EVENT_LIKE_LIST and EVENT_LIKELIST, which are both "likelist", so the analytics side sees
     * one event for either constant.
     */
    public static final String EVENT_INTRODUCE = "introduce";
    public static final String EVENT_LANDING = "landing";
    public static final String EVENT_MEDEL = "medel";
    public static final String EVENT_MEDEL_IMAGE = "medelimage";
    public static final String EVENT_MEDEL_HEIGHT = "medelheight";
    public static final String EVENT_HISTORY = "history";
    public static final String EVENT_MEDEL_FEATURE = "medelfeature";
    public static final String EVENT_MEDEL_HAIR = "medelhair";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NICKNAME = "nickname";
    public static final String EVENT_FIRST_PAGE = "firstpage";
    public static final String EVENT_MARKET = "market";
    public static final String EVENT_ALL_ITEMS = "allitems";
    public static final String EVENT_DETAIL = "detail";
    public static final String EVENT_TOPIC = "topic";
    public static final String EVENT_CONFIRM = "confirm";
    public static final String EVENT_NEEDS = "needs";
    public static final String EVENT_COURSE = "course";
    public static final String EVENT_NUMBERS = "numbers";
    public static final String EVENT_MATERIAL = "material";
    public static final String EVENT_PHOTO = "photo";
    public static final String EVENT_FACE = "face";
    public static final String EVENT_FACE_ERROR = "faceerror";
    public static final String EVENT_FACE_SUCCESS = "facesuccess";
    public static final String EVENT_SHARE = "share";
    public static final String EVENT_LIKE_LIST = "likelist";
    public static final String EVENT_MINE = "mine";
    public static final String EVENT_LIKELIST = "likelist";
    public static final String EVENT_FEEDBACK = "feedback";
    public static final String EVENT_MORESELECTION = "moreselection";
    public static final String EVENT_SETUP_HAIR = "setuphair";
    public static final String EVENT_SETUP_HEIGHT = "setupheight";
    public static final String EVENT_SETUP_IMAGE = "setupimage";
    public static final String EVENT_SETUP_FEATURE = "setupfeature";
    public static final String EVENT_SETUP_MEDEL = "setupmedel";
    public static final String EVENT_RECOMMENDATION = "recommendation";
    public static final String EVENT_CATEGORY = "category";
    public static final String EVENT_NEW_ITEMS = "newitems";
    public static final String EVENT_COMMENTS = "comments";
    /**
     * Values stored under the "action" property. Many reuse the same string across screens
     * (ACTION_ITEM, ACTION_TOPIC_ITEM and ACTION_FIRST_PAGE_ITEM are all "item"), so only the
     * event name tells them apart.
     */
    public static final String ACTION_ALBUM = "album";
    public static final String ACTION_PHOTO = "photo";
    public static final String ACTION_TAOBAO = "taobao";
    public static final String ACTION_WECHAT = "wechat";
    public static final String ACTION_FACE_START = "start";
    public static final String ACTION_FACE_STUDY_START = "studystart";
    public static final String ACTION_FACE_CANCEL_CONFIRM = "cancelconfirm";
    public static final String ACTION_MESSAGESET = "messageset";
    public static final String ACTION_ALL_ITEMS_ITEM = "item";
    public static final String ACTION_FACE_RECHOOSE = "rechoose";
    public static final String ACTION_FACE_ERROR_REASON = "reason";
    public static final String ACTION_BUY = "buy";
    public static final String ACTION_MYORDER = "myorder";
    public static final String ACTION_LIKE = "like";
    public static final String ACTION_LIKE_LIST_ITEMS = "items";
    public static final String ACTION_BRAND = "brand";
    public static final String ACTION_MARKET_BRAND = "brand";
    public static final String ACTION_MARKET_CATEGORY = "category";
    public static final String ACTION_SHARE = "share";
    public static final String ACTION_COLLOCATION = "collocation";
    public static final String ACTION_SIGNOUT = "signout";
    public static final String ACTION_CATEGORIES = "categories";
    public static final String ACTION_COURSE = "course";
    public static final String ACTION_RESTUDY = "restudy";
    public static final String ACTION_MATERIAL_START = "star";
    public static final String ACTION_MESSAGE = "message";
    public static final String ACTION_REPLY = "reply";
    public static final String ACTION_SEND = "send";
    public static final String ACTION_ITEM = "item";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_ABOUT = "about";
    public static final String ACTION_MINE_CART = "cart";
    public static final String ACTION_MINE_ORDERS = "orders";
    public static final String ACTION_MINE_RECORD = "record";
    public static final String ACTION_MINE_LIKE_LIST = "likelist";
    public static final String ACTION_MINE_FEEDBACK = "feedback";
    public static final String ACTION_MINE_ABOUT = "about";
    public static final String ACTION_MINE_CLEAN = "clean";
    public static final String ACTION_MINE_SIGNOUT = "signout";
    public static final String ACTION_NUMBERS_MEASURE = "measure";
    public static final String ACTION_NUMBERS_DONE = "done";
    public static final String ACTION_NUMBERS_RESET = "reset";
    public static final String ACTION_NUMBERS_NUMBER = "number";
    public static final String ACTION_STUDY_CONFIRM = "studyconfirm";
    public static final String ACTION_CONFIRM = "confirm";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_CHECK = "check";
    public static final String ACTION_LANDING_LOGIN = "login";
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_ME = "me";
    public static final String ACTION_RECORD = "record";
    public static final String ACTION_SHARE_SAVE = "save";
    public static final String ACTION_SHARE_FRIEND = "friend";
    public static final String ACTION_SHARE_PYQ = "pyq";
    public static final String ACTION_SHARE_WEIBO = "weibo";
    public static final String ACTION_SHARE_BACKGROUND = "background";
    public static final String ACTION_SHARE_BACK = "back";
    public static final String ACTION_MEDEL_FEATURE = "feature";
    public static final String ACTION_FEEDBACK = "feedback";
    public static final String ACTION_MEDEL_FEATURE_NUMBERS = "numbers";
    public static final String ACTION_SETUP_FEATURE_NUMBERS = "numbers";
    public static final String ACTION_MEDEL_SIZE_PREFERENCE = "sizepreference";
    public static final String ACTION_MEDEL_SIDE = "side";
    public static final String ACTION_SETUP_MEDEL_SIDE = "side";
    public static final String ACTION_MEDEL_HAIR = "hair";
    public static final String ACTION_EDIT_MEDEL_SAVE = "save";
    public static final String ACTION_MEDEL_HEIGHT = "height";
    public static final String ACTION_FIRST_PAGE_TOPIC = "topic";
    public static final String ACTION_TOPIC_ITEM = "item";
    public static final String ACTION_SETUP_HAIR_DONE = "done";
    public static final String ACTION_MEDEL_IMAGE = "image";
    public static final String ACTION_MEDEL_BODY_REPORT = "bodyreport";
    public static final String ACTION_MEDEL_IMAGE_PHOTO = "photo";
    public static final String ACTION_MEDEL_IMAGE_MATERIAL = "material";
    public static final String ACTION_MEDEL_IMAGE_DEFAULT = "default";
    public static final String ACTION_FEEDBACK_COMMIT = "commit";
    public static final String ACTION_SETUP_BODY_CANCEL = "cancel";
    public static final String ACTION_SETUP_BODY_NEXT = "next";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_SELECT = "select";
    public static final String ACTION_SLIDE = "slide";
    public static final String ACTION_LOOKAROUND = "lookaround";
    public static final String ACTION_WUGUAN = "wuguan";
    public static final String ACTION_UNLOCK = "unlock";
    public static final String ACTION_NEEDS_CONFIRM = "confirm";
    public static final String ACTION_NEEDS_REFINE = "refine";
    public static final String ACTION_NEEDS_CONFIRM_REFINE = "confirmrefine";
    public static final String ACTION_NEEDS_CANCEL = "cancel";
    public static final String ACTION_RECHOOSE = "rechoose";
    public static final String ACTION_COMMENTS = "comments";
    public static final String ACTION_DEFAULT = "default";
    public static final String ACTION_CLOSE = "close";
    public static final String ACTION_NEW_ITEMS_ITEM = "item";
    public static final String ACTION_FIRST_PAGE_ITEM = "item";
    public static final String ACTION_FIRST_PAGE_SPECIALS = "specials";
    public static final String ACTION_FIRST_PAGE_LOCAL_FEATURE = "localfeature";
    public static final String ACTION_FIRST_PAGE_NEWARRIVALS = "newarrivals";
    public static final String ACTION_FIRST_PAGE_MOREITEMS = "moreitems";
    public static final String ACTION_FIRST_PAGE_MOREBRANDS = "morebrands";
    public static final String ACTION_OLD_TOPIC = "oldtopic";
    public static final String ACTION_BANNER = "banner";
    public static final String ACTION_MORE_TOPIC = "moretopic";
    public static final String ACTION_MORE_SELECTION = "moreselection";
    public static final String ACTION_READ = "read";
    public static final String ACTION_GO = "go";
    public static final String ACTION_RECOMMENDATION_LIKE = "like";
    public static final String ACTION_RECOMMENDATION_ZOOM_IN = "zoomin";
    public static final String ACTION_RECOMMENDATION_FITNESS_ICON = "fitnessicon";
    public static final String ACTION_RECOMMENDATION_ITEM_ICON = "itemicon";
    public static final String ACTION_RECOMMENDATION_FITNESS = "fitness";
    public static final String ACTION_RECOMMENDATION_NEEDS = "needs";
    public static final String ACTION_RECOMMENDATION_LIST_MAX = "listmax";
    public static final String ACTION_RECOMMENDATION_MORE = "more";
    public static final String ACTION_RECOMMENDATION_ITEMS = "items";
    public static final String ACTION_ZOOM_IN = "zoomin";
    public static final String ACTION_DONE = "done";
    public static final String ACTION_SKIP = "skip";
    public static final String ACTION_SETUP = "setup";
    public static final String ACTION_TOP3 = "top3";
    public static final String ACTION_CART = "cart";
    public static final String ACTION_SKU = "sku";
    public static final String ACTION_SELECTION = "selection";
    public static final String ACTION_DETAIL_SIZE = "size";
    public static final String ACTION_DETAIL_PULL_UP = "pullup";
    public static final String ACTION_DETAIL_SURVEY = "survey";
    public static final String ACTION_DETAIL_RETRACT = "retract";
    public static final String ACTION_DETAIL_SCREENSHOT = "screenshot";
    public static final String ACTION_DETAIL_SIZE_DETAIL = "sizedetail";
    public static final String ACTION_HISTORY = "history";
    public static final String ACTION_HAIR_TAB = "hairtab";
    public static final String ACTION_MATERIAL = "material";
    public static final String ACTION_SKIN = "skin";
    public static final String ACTION_HAIR = "hair";
    public static final String ACTION_HAIRCOLOR = "haircolor";
    public static final String ACTION_FACE = "face";
    public static final String ACTION_TOPIC = "topic";
    public static final String ACTION_SHOES_TAB = "shoestab";

    /**
     * Four labels in step order, indexed 0 to 3.
     */
    public static final String[] LABEL_FACE = new String[]{
            "process1",
            "process2",
            "process3",
            "process4"
    };

    public static final String TYPE_DETAIL_UNLOCK = "unlock";

    // param holds alternating key/value pairs
    public static void trackEvent(String event, String action, Object... param) {
        // The log text is built before the try block, so the toast below still shows when tracking
        // fails. If the param check throws, the text holds only the event and the action.
        String log = "";
        log += "[event]" + event;
        log += " [action]" + action;
        try {
            // A null action sends a bare event: param is ignored entirely, and no properties are
            // attached, not even action.
            if (action != null) {
                int length = param.length;
                // An odd count would leave the last key without a value. The exception is caught
                // below, so the event is dropped and only a stack trace is printed; for example,
                // trackEvent(e, a, "sku") sends nothing.
                if (length % 2 == 1) {
                    throw new RuntimeException("Sensors param number error");
                }
                JSONObject properties = new JSONObject();
                // Pairs are read as (param[i], param[i+1]), so param = {"sku", 12, "label",
                // "size"} puts sku=12 and label=size. Keys pass through String.valueOf, so a null
                // key becomes "null", and a repeated key overwrites the earlier value.
                for (int i = 0; i < length; i+=2) {
                    properties.put(String.valueOf(param[i]), param[i + 1]);
                    log += " [param]" + param[i] + " : " + param[i + 1];
                }
                // Put after the loop, so any "action" key supplied in param is overwritten by the
                // action argument.
                properties.put(COMMON_PARAMETER_ACTION, action);
                SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                        .track(event, properties);
            } else {
                SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                        .track(event);
            }
        } catch (Exception e) {
            // Swallows JSON and SDK errors, including the odd-count exception thrown above.
            e.printStackTrace();
        }

        // Debug display switched by the application flag; it shows the text built above, for
        // example "[event]detail [action]size [param]sku : 12".
        if (BaseApplicationLike.isShowSensorToast()) {
            Toast.makeText(BaseApplicationLike.getInstance().getApplicationContext(), log, Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * The SDK login id is the decimal string of userId (42 becomes "42"), while the profile stores
     * hmy_id as a number.
     */
    public static void login(int userId) {
        try {
            SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                    .login(String.valueOf(userId));
            JSONObject properties = new JSONObject();
            properties.put(COMMON_PARAMETER_USER_Id, userId);
            // Reached only if login did not throw, because both calls share one try block.
            SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                    .profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the user's body measurements into the SDK profile in a single profileSet call. Values
     * come from four parts of userBody: the basic fields, a feature map looked up by fixed keys,
     * the feature preferences and the full body data; hasFace is stored as has_face. If userBody
     * or any of those four parts is null, the NullPointerException is caught and nothing is sent.
     */
    public static void updateUserBody(UserBody userBody, boolean hasFace){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Height", userBody.getBodyBasic().getHeight());
            jsonObject.put("Weight", userBody.getBodyBasic().getWeight());
            // The profile key name differs from the getter here: UnderBustGirth is filled from
            // getBustGirth().
            jsonObject.put("UnderBustGirth", userBody.getBodyBasic().getBustGirth());
            jsonObject.put("BreastDiff", userBody.getBodyBasic().getBreastDiff());

            // Each feature value is looked up with the same string as its profile key. A key
            // absent from the map yields null, and org.json's put then removes that key instead of
            // storing a value.
            jsonObject.put("WaistProj", userBody.getBodyFeature().get("WaistProj"));
            jsonObject.put("AbsSide", userBody.getBodyFeature().get("AbsSide"));
            jsonObject.put("HipsSide", userBody.getBodyFeature().get("HipsSide"));
            jsonObject.put("HipsProj", userBody.getBodyFeature().get("HipsProj"));
            jsonObject.put("BodyVol", userBody.getBodyFeature().get("BodyVol"));
            jsonObject.put("BodyLen", userBody.getBodyFeature().get("BodyLen"));
            jsonObject.put("ShoulderWidth", userBody.getBodyFeature().get("ShoulderWidth"));
            jsonObject.put("HipsWidth", userBody.getBodyFeature().get("HipsWidth"));
            jsonObject.put("ThighCircumferenceLeft", userBody.getBodyFeature().get("ThighCircumferenceLeft"));
            jsonObject.put("CalfCircumferenceLeft", userBody.getBodyFeature().get("CalfCircumferenceLeft"));
            jsonObject.put("ArmLenHeigh", userBody.getBodyFeature().get("ArmLenHeigh"));
            jsonObject.put("ArmCircumferenceLeft", userBody.getBodyFeature().get("ArmCircumferenceLeft"));
            jsonObject.put("UnderBustThickness", userBody.getBodyFeature().get("UnderBustThickness"));

            jsonObject.put("age", userBody.getBodyBasic().getAge());
            jsonObject.put("important_part", userBody.getBodyFeaturePrefs().getPrefs());
            jsonObject.put("detail_data", userBody.getBodyData().getAll());
            jsonObject.put("has_face", hasFace);

            SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                    .profileSet(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the login id that login set, so later events are no longer tied to that user.
     */
    public static void logout() {
        SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                .logout();
    }

    public static void entryPage(String name) {
        // Page views are events named "pv_" plus the page name; for example, entryPage("detail")
        // sends "pv_detail". The null action takes trackEvent's bare-event branch, so no
        // properties are attached.
        trackEvent("pv_" + name, null);
    }

    /**
     * The SDK attaches super properties to each later tracked event, so after this call every
     * event carries app and channel fields.
     */
    public static void registerSuperProperties(String app, String channel) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(COMMON_PARAMETER_APP_NAME, app);
            properties.put(COMMON_PARAMETER_APP_CHANNEL, channel);
            SensorsDataAPI.sharedInstance(BaseApplicationLike.getInstance())
                    .registerSuperProperties(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
