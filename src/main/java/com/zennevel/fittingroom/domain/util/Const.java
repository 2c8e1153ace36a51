/*
 * Holds shared constant values: sign-in and sharing settings grouped for WeChat and Weibo, a local
 * file URI prefix, an app folder name, a page size, and WeChat message size limits. As interface
 * fields they are implicitly public static final.
 */
package com.zennevel.fittingroom.domain.util;

public interface Const {
    String PROVIDER_NAME = "com.zennevel.fittingroom.fileProvider";

    //wechat begin
    String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    String WECHAT_SCOPE = "snsapi_userinfo";
    String WECHAT_STATE = "";
    int WECHAT_BITMAP_THUMB_SIZE = 300;
    //wechat end

    //weibo begin
    String WEIBO_APP_KEY = "WEIBO_APP_KEY_PLACEHOLDER";
    String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    String WEIBO_SCOPE = "direct_messages_read";
    //weibo end
    String LOCAL_FILE_URI_PREFIX = "file://";
    String APP_SD_CARD_DIR = "Medel";

    /**
     * page size
     */
    int PAGE_SIZE = 10;

    int WECHAT_TIMELINE_SUPPORTED_VERSION = 0x21020001;
    int WECHAT_TYPE_COMMON = 0;
    int WECHAT_TYPE_LOGIN = 1;
    int WECHAT_TEXT_MAX = 140;
    int WECHAT_THUMB_SIZE = 120;
}
