package com.zennevel.fittingroom.data;

public final class R {

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820835;
        public static final int TextAppearance_Compat_Notification_Info = 2131820836;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820837;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820838;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820839;
        public static final int TextAppearance_Compat_Notification_Media = 2131820840;
        public static final int TextAppearance_Compat_Notification_Time = 2131820841;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820842;
        public static final int TextAppearance_Compat_Notification_Title = 2131820843;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820844;
        public static final int Widget_Compat_NotificationActionContainer = 2131821003;
        public static final int Widget_Compat_NotificationActionText = 2131821004;
        public static final int Widget_Support_CoordinatorLayout = 2131821100;
    }

    public static final class xml {
        public static final int provider_paths = 2132017154;
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {2130969008, 2130969433};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130969012, 2130969013, 2130969014, 2130969058, 2130969070, 2130969071};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968840, 2130968848, 2130968849};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class string {
        public static final int brvah_app_name = 2131755160;
        public static final int brvah_load_end = 2131755161;
        public static final int brvah_load_failed = 2131755162;
        public static final int brvah_loading = 2131755163;
        public static final int status_bar_notification_info_overflow = 2131755660;
        public static final int strNetworkTipsCancelBtn = 2131755661;
        public static final int strNetworkTipsConfirmBtn = 2131755662;
        public static final int strNetworkTipsMessage = 2131755663;
        public static final int strNetworkTipsTitle = 2131755664;
        public static final int strNotificationClickToContinue = 2131755665;
        public static final int strNotificationClickToInstall = 2131755666;
        public static final int strNotificationClickToRetry = 2131755667;
        public static final int strNotificationClickToView = 2131755668;
        public static final int strNotificationDownloadError = 2131755669;
        public static final int strNotificationDownloadSucc = 2131755670;
        public static final int strNotificationDownloading = 2131755671;
        public static final int strNotificationHaveNewVersion = 2131755672;
        public static final int strToastCheckUpgradeError = 2131755673;
        public static final int strToastCheckingUpgrade = 2131755674;
        public static final int strToastYourAreTheLatestVersion = 2131755675;
        public static final int strUpgradeDialogCancelBtn = 2131755676;
        public static final int strUpgradeDialogContinueBtn = 2131755677;
        public static final int strUpgradeDialogFeatureLabel = 2131755678;
        public static final int strUpgradeDialogFileSizeLabel = 2131755679;
        public static final int strUpgradeDialogInstallBtn = 2131755680;
        public static final int strUpgradeDialogRetryBtn = 2131755681;
        public static final int strUpgradeDialogUpdateTimeLabel = 2131755682;
        public static final int strUpgradeDialogUpgradeBtn = 2131755683;
        public static final int strUpgradeDialogVersionLabel = 2131755684;
    }

    public static final class layout {
        public static final int brvah_quick_view_load_more = 2131492941;
        public static final int notification_action = 2131493428;
        public static final int notification_action_tombstone = 2131493429;
        public static final int notification_media_action = 2131493430;
        public static final int notification_media_cancel_action = 2131493431;
        public static final int notification_template_big_media = 2131493432;
        public static final int notification_template_big_media_custom = 2131493433;
        public static final int notification_template_big_media_narrow = 2131493434;
        public static final int notification_template_big_media_narrow_custom = 2131493435;
        public static final int notification_template_custom_big = 2131493436;
        public static final int notification_template_icon_group = 2131493437;
        public static final int notification_template_lines_media = 2131493438;
        public static final int notification_template_media = 2131493439;
        public static final int notification_template_media_custom = 2131493440;
        public static final int notification_template_part_chronometer = 2131493441;
        public static final int notification_template_part_time = 2131493442;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int status_bar_notification_info_maxnum = 2131427374;
    }

    public static final class id {
        public static final int BaseQuickAdapter_databinding_support = 2131361796;
        public static final int BaseQuickAdapter_dragging_support = 2131361797;
        public static final int BaseQuickAdapter_swiping_support = 2131361798;
        public static final int BaseQuickAdapter_viewholder_support = 2131361799;
        public static final int action0 = 2131361824;
        public static final int action_container = 2131361833;
        public static final int action_divider = 2131361835;
        public static final int action_image = 2131361839;
        public static final int action_text = 2131361845;
        public static final int actions = 2131361846;
        public static final int async = 2131361873;
        public static final int blocking = 2131361918;
        public static final int bottom = 2131361926;
        public static final int cancel_action = 2131362085;
        public static final int chronometer = 2131362107;
        public static final int end = 2131362277;
        public static final int end_padder = 2131362278;
        public static final int forever = 2131362349;
        public static final int icon = 2131362451;
        public static final int icon_group = 2131362452;
        public static final int info = 2131362606;
        public static final int italic = 2131362616;
        public static final int left = 2131362854;
        public static final int line1 = 2131362863;
        public static final int line3 = 2131362864;
        public static final int load_more_load_end_view = 2131362907;
        public static final int load_more_load_fail_view = 2131362908;
        public static final int load_more_loading_view = 2131362909;
        public static final int loading_progress = 2131362911;
        public static final int loading_text = 2131362912;
        public static final int media_actions = 2131362966;
        public static final int none = 2131362993;
        public static final int normal = 2131362994;
        public static final int notification_background = 2131362995;
        public static final int notification_main_column = 2131362996;
        public static final int notification_main_column_container = 2131362997;
        public static final int right = 2131363114;
        public static final int right_icon = 2131363118;
        public static final int right_side = 2131363120;
        public static final int start = 2131363290;
        public static final int status_bar_latest_event_content = 2131363292;
        public static final int tag_transition_group = 2131363339;
        public static final int text = 2131363342;
        public static final int text2 = 2131363344;
        public static final int time = 2131363659;
        public static final int title = 2131363662;
        public static final int top = 2131363681;
        public static final int tv_prompt = 2131363780;
    }

    public static final class drawable {
        public static final int brvah_sample_footer_loading = 2131230898;
        public static final int brvah_sample_footer_loading_progress = 2131230899;
        public static final int notification_action_background = 2131233146;
        public static final int notification_bg = 2131233147;
        public static final int notification_bg_low = 2131233148;
        public static final int notification_bg_low_normal = 2131233149;
        public static final int notification_bg_low_pressed = 2131233150;
        public static final int notification_bg_normal = 2131233151;
        public static final int notification_bg_normal_pressed = 2131233152;
        public static final int notification_icon_background = 2131233153;
        public static final int notification_template_icon_bg = 2131233154;
        public static final int notification_template_icon_low_bg = 2131233155;
        public static final int notification_tile_bg = 2131233156;
        public static final int notify_panel_notification_icon_bg = 2131233157;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165281;
        public static final int compat_button_inset_vertical_material = 2131165282;
        public static final int compat_button_padding_horizontal_material = 2131165283;
        public static final int compat_button_padding_vertical_material = 2131165284;
        public static final int compat_control_corner_material = 2131165285;
        public static final int def_height = 2131165303;
        public static final int dp_10 = 2131165344;
        public static final int dp_4 = 2131165345;
        public static final int dp_40 = 2131165346;
        public static final int notification_action_icon_size = 2131165660;
        public static final int notification_action_text_size = 2131165661;
        public static final int notification_big_circle_margin = 2131165662;
        public static final int notification_content_margin_start = 2131165663;
        public static final int notification_large_icon_height = 2131165664;
        public static final int notification_large_icon_width = 2131165665;
        public static final int notification_main_column_padding_top = 2131165666;
        public static final int notification_media_narrow_margin = 2131165667;
        public static final int notification_right_icon_size = 2131165668;
        public static final int notification_right_side_padding_top = 2131165669;
        public static final int notification_small_icon_background_padding = 2131165670;
        public static final int notification_small_icon_size_as_large = 2131165671;
        public static final int notification_subtext_size = 2131165672;
        public static final int notification_top_pad = 2131165673;
        public static final int notification_top_pad_large_text = 2131165674;
        public static final int sp_14 = 2131165684;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099947;
        public static final int notification_icon_bg_color = 2131099948;
        public static final int notification_material_background_media_default_color = 2131099949;
        public static final int primary_text_default_material_dark = 2131099960;
        public static final int ripple_material_light = 2131099970;
        public static final int secondary_text_default_material_dark = 2131099972;
        public static final int secondary_text_default_material_light = 2131099973;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968751;
        public static final int font = 2130968840;
        public static final int fontProviderAuthority = 2130968842;
        public static final int fontProviderCerts = 2130968843;
        public static final int fontProviderFetchStrategy = 2130968844;
        public static final int fontProviderFetchTimeout = 2130968845;
        public static final int fontProviderPackage = 2130968846;
        public static final int fontProviderQuery = 2130968847;
        public static final int fontStyle = 2130968848;
        public static final int fontWeight = 2130968849;
        public static final int keylines = 2130969008;
        public static final int layout_anchor = 2130969012;
        public static final int layout_anchorGravity = 2130969013;
        public static final int layout_behavior = 2130969014;
        public static final int layout_dodgeInsetEdges = 2130969058;
        public static final int layout_insetEdge = 2130969070;
        public static final int layout_keyline = 2130969071;
        public static final int statusBarBackground = 2130969433;
    }
}
