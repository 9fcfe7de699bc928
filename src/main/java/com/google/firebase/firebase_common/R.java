package com.google.firebase.firebase_common;

public final class R {

    public static final class attr {
        public static final int font = 2130968873;
        public static final int fontProviderAuthority = 2130968875;
        public static final int fontProviderCerts = 2130968876;
        public static final int fontProviderFetchStrategy = 2130968877;
        public static final int fontProviderFetchTimeout = 2130968878;
        public static final int fontProviderPackage = 2130968879;
        public static final int fontProviderQuery = 2130968880;
        public static final int fontStyle = 2130968881;
        public static final int fontWeight = 2130968883;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099846;
        public static final int notification_icon_bg_color = 2131099847;
        public static final int notification_material_background_media_default_color = 2131099848;
        public static final int primary_text_default_material_dark = 2131099859;
        public static final int ripple_material_light = 2131099867;
        public static final int secondary_text_default_material_dark = 2131099868;
        public static final int secondary_text_default_material_light = 2131099869;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165945;
        public static final int compat_button_inset_vertical_material = 2131165946;
        public static final int compat_button_padding_horizontal_material = 2131165947;
        public static final int compat_button_padding_vertical_material = 2131165948;
        public static final int compat_control_corner_material = 2131165949;
        public static final int notification_action_icon_size = 2131166079;
        public static final int notification_action_text_size = 2131166080;
        public static final int notification_big_circle_margin = 2131166081;
        public static final int notification_content_margin_start = 2131166082;
        public static final int notification_large_icon_height = 2131166083;
        public static final int notification_large_icon_width = 2131166084;
        public static final int notification_main_column_padding_top = 2131166085;
        public static final int notification_media_narrow_margin = 2131166086;
        public static final int notification_right_icon_size = 2131166087;
        public static final int notification_right_side_padding_top = 2131166088;
        public static final int notification_small_icon_background_padding = 2131166089;
        public static final int notification_small_icon_size_as_large = 2131166090;
        public static final int notification_subtext_size = 2131166091;
        public static final int notification_top_pad = 2131166092;
        public static final int notification_top_pad_large_text = 2131166093;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231210;
        public static final int notification_bg = 2131231211;
        public static final int notification_bg_low = 2131231212;
        public static final int notification_bg_low_normal = 2131231213;
        public static final int notification_bg_low_pressed = 2131231214;
        public static final int notification_bg_normal = 2131231215;
        public static final int notification_bg_normal_pressed = 2131231216;
        public static final int notification_icon_background = 2131231217;
        public static final int notification_template_icon_bg = 2131231218;
        public static final int notification_template_icon_low_bg = 2131231219;
        public static final int notification_tile_bg = 2131231220;
        public static final int notify_panel_notification_icon_bg = 2131231221;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131361811;
        public static final int action_container = 2131361819;
        public static final int action_divider = 2131361821;
        public static final int action_image = 2131361822;
        public static final int action_text = 2131361828;
        public static final int actions = 2131361829;
        public static final int async = 2131361841;
        public static final int blocking = 2131361847;
        public static final int cancel_action = 2131361877;
        public static final int chronometer = 2131361886;
        public static final int end_padder = 2131361949;
        public static final int forever = 2131361965;
        public static final int icon = 2131361982;
        public static final int icon_group = 2131361983;
        public static final int info = 2131361991;
        public static final int italic = 2131361995;
        public static final int line1 = 2131362048;
        public static final int line3 = 2131362049;
        public static final int media_actions = 2131362077;
        public static final int normal = 2131362105;
        public static final int notification_background = 2131362106;
        public static final int notification_main_column = 2131362107;
        public static final int notification_main_column_container = 2131362108;
        public static final int right_icon = 2131362140;
        public static final int right_side = 2131362141;
        public static final int status_bar_latest_event_content = 2131362201;
        public static final int text = 2131362215;
        public static final int text2 = 2131362216;
        public static final int time = 2131362229;
        public static final int title = 2131362230;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int google_play_services_version = 2131427341;
        public static final int status_bar_notification_info_maxnum = 2131427348;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558487;
        public static final int notification_action_tombstone = 2131558488;
        public static final int notification_media_action = 2131558489;
        public static final int notification_media_cancel_action = 2131558490;
        public static final int notification_template_big_media = 2131558491;
        public static final int notification_template_big_media_custom = 2131558492;
        public static final int notification_template_big_media_narrow = 2131558493;
        public static final int notification_template_big_media_narrow_custom = 2131558494;
        public static final int notification_template_custom_big = 2131558495;
        public static final int notification_template_icon_group = 2131558496;
        public static final int notification_template_lines_media = 2131558497;
        public static final int notification_template_media = 2131558498;
        public static final int notification_template_media_custom = 2131558499;
        public static final int notification_template_part_chronometer = 2131558500;
        public static final int notification_template_part_time = 2131558501;

        private layout() {
        }
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131820627;
        public static final int status_bar_notification_info_overflow = 2131820679;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886379;
        public static final int TextAppearance_Compat_Notification_Info = 2131886380;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131886381;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886382;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886383;
        public static final int TextAppearance_Compat_Notification_Media = 2131886384;
        public static final int TextAppearance_Compat_Notification_Time = 2131886385;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131886386;
        public static final int TextAppearance_Compat_Notification_Title = 2131886387;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131886388;
        public static final int Widget_Compat_NotificationActionContainer = 2131886559;
        public static final int Widget_Compat_NotificationActionText = 2131886560;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {com.ValriNo.R.attr.fontProviderAuthority, com.ValriNo.R.attr.fontProviderCerts, com.ValriNo.R.attr.fontProviderFetchStrategy, com.ValriNo.R.attr.fontProviderFetchTimeout, com.ValriNo.R.attr.fontProviderPackage, com.ValriNo.R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968873, 2130968881, 2130968882, 2130968883, 2130969261};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    private R() {
    }
}
