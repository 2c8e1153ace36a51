/*
 * Holds the app's shared constants in one interface, so any class reads them as AppConstants.NAME:
 * local picture file names, remote download and config addresses, comment type keys, paging, image
 * size and quality values, request header names, role, state, status and item-kind codes,
 * third-party app ids, share settings and the feedback reason list. Every field of an interface is
 * implicitly public static final, so nothing here holds state or needs calls in any order.
 */
package com.zennevel.fittingroom.domain.text;

/**
 * Description :常用的字符串和常量
 */

public interface AppConstants {


    /**
     * Bare file names with no directory part; the first three name JPEG files and the model
     * picture is a PNG.
     */
    String ORI_PICTURE_FILE = "ori_picture.jpg";
    String ORI_PICTURE_FOR_BEAUTY_FILE = "ori_picture_for_beauty.jpg";
    String BEAUTY_PICTURE_FILE = "beauty_picture.jpg";
    String MODEL_PICTURE_FILE = "picture_for_medel.png";

    String APP_STORE_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom";
    String APK_DOWNLOAD_URL = "https://files.example/android/meida.apk";
    String CONFIG_URL = "https://files.example/android/config.txt";
    String AREA_DATA_URL = "https://files.example/app/area.txt";

    String APP_VERSION = "1.1";

    String ARTICLE_COMMENT_TYPE = "article_comment";
    String COLLOCATION_COMMENT_TYPE = "collocation_comment";
    String COLLOCATION_ARTICLE_COMMENT_TYPE = "collocation_article_comment";
    int MAX_ITEM_COUNT = 6;

    int DEFAULT_PAGE_INDEX = 1;
    int PICTURE_WIDTH = 165;
    int PICTURE_HEIGHT = 48;
    int PICTURE_QUALITY = 75;
    String BRAND_CODE = "B";

    int RETRY_COUNT = 5;
    int TIMEOUT_SECONDS = 5;
    int ICON_SIZE = 16;
    int FLAG_ONE = 1;
    int FLAG_ZERO = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_ZERO = 0;
    String QQ_APP_ID = "<QQ_APP_ID>";

    int QUALITY_LOW = 90;
    int QUALITY_HIGH = 100;
    int CANVAS_WIDTH = 1366;
    int CANVAS_MAX_WIDTH = 1499;
    int RETRY_MAX = 5;

    String OSS_ENDPOINT = "oss-cn-hangzhou.aliyuncs.com";
    String OSS_BUCKET = "example-data";

    /**
     * Role codes are not contiguous: 4 has no name here and ROLE_OTHER is 5.
     */
    int ROLE_GUEST = 1;
    int ROLE_MEMBER = 2;
    int ROLE_ADMIN = 3;
    int ROLE_OTHER = 5;

    String HEADER_SESSION_ID = "x-hd-session-id";
    String HEADER_USER_CTX = "x-hd-user-ctx";
    String HEADER_EXPIRE_INTERVAL = "x-hd-expire-interval";
    String HEADER_OP = "x-hd-op";

    int LOGIN_TYPE_ONE = 1;
    int LOGIN_TYPE_TWO = 2;

    boolean ENABLE_CACHE = true;

    String YPC_TYPE = "ypc";
    String REF_TYPE_KEY = "reftype";
    long DELAY_MILLIS = 500;

    String VERSION_CODE_KEY = "versioncode_from_install";
    String VERSION_NAME_KEY = "version_from_install";


    /**
     * ITEM_KIND_A and ITEM_KIND_B share the values 1 and 2 with ITEM_KIND_D and ITEM_KIND_E, so
     * one switch cannot use both names of a pair as separate case labels; ITEM_KIND_C through
     * ITEM_KIND_L cover 0 to 9 with no gaps.
     */
    int ITEM_KIND_A = 1;
    int ITEM_KIND_B = 2;
    int ITEM_KIND_C = 0;
    int ITEM_KIND_D = 1;
    int ITEM_KIND_E = 2;
    int ITEM_KIND_F = 3;
    int ITEM_KIND_G = 4;
    int ITEM_KIND_H = 5;

    int ITEM_KIND_I = 6;
    int ITEM_KIND_J = 7;
    int ITEM_KIND_K = 8;
    int ITEM_KIND_L = 9;

    String FILTER_ALL = "all";
    String FILTER_MEMBER = "member";
    String FILTER_DEPOSIT = "deposit";
    /**
     * Status codes run -2, -1, 0; no positive status is named.
     */
    int STATUS_MINUS_TWO = -2;
    int STATUS_MINUS_ONE = -1;
    int STATUS_NONE = 0;

    int LEVEL_10 = 10;
    int LEVEL_20 = 20;
    int LEVEL_30 = 30;
    int LEVEL_40 = 40;
    int LEVEL_50 = 50;
    int LEVEL_60 = 60;
    int LEVEL_70 = 70;
    int LEVEL_80 = 80;

    String BEAUTY_APP_ID = "<BEAUTY_APP_ID>";
    String PUSH_APP_ID = "<PUSH_APP_ID>";

    String FILE_URI_PREFIX = "file://";
    String XIAOMI_APP_ID = "<XIAOMI_APP_ID>";

    String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    String WEIBO_DM_READ_SCOPE = "direct_messages_read";

    String WECHAT_APP_ID = "<WECHAT_APP_ID>";
    String WECHAT_ORIGIN_ID = "<WECHAT_ORIGIN_ID>";

    String SINA_APP_ID = "<SINA_APP_ID>";
    String TENCENT_APP_ID = "<TENCENT_APP_ID>";
    int THUMB_WIDTH = 140;
    int THUMB_HEIGHT = 120;
    int MESSAGE_ID = 553779201;
    int SHORT_DELAY = 300;
    int SHARE_TYPE_NONE = 0;
    int SHARE_TYPE_ONE = 1;
    int SHARE_TYPE_TWO = 2;
    String WECHAT_LOGIN_SCOPE = "snsapi_userinfo";


    String EMPTY_TEXT = "";

    String FILE_PROVIDER_MODEL_NAME = "Medel";
    /**
     * Must equal the authority declared for the file provider in the app manifest, or content URIs
     * built with it will not resolve.
     */
    String FILE_PROVIDER_AUTHORITY = "com.zennevel.fittingroom.fileProvider";

    /**
     * The largest 16-bit unsigned value, 2^16 - 1.
     */
    int MAX_UNSIGNED_SHORT = 65535;

    int DEFAULT_FLAG = 1;

    String ORI_FACE_FILE = "ori_face.png";
    String MAKEUP_FACE_FILE = "makeup_face.png";

    /**
     * Entry 0 means "please select" and reads as a prompt, so the seven real reasons sit at
     * indices 1 to 7; only the array reference is final, so any caller can overwrite its entries.
     */
    String[] FEEDBACK_REASONS = new String[]{"请选择", "尺寸大小/不合适/拍错", "颜色不对/色差",
            "材质/面料与商品描述不符合", "上身效果、版型与虚拟形象不像", "少件、破损、发错货", "价格太高", "只是想体验一下，随便试试"};
}
