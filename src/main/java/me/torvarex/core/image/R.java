package me.torvarex.core.image;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int coordinatorLayoutStyle = 2130968699;
        public static final int font = 2130968746;
        public static final int fontProviderAuthority = 2130968748;
        public static final int fontProviderCerts = 2130968749;
        public static final int fontProviderFetchStrategy = 2130968750;
        public static final int fontProviderFetchTimeout = 2130968751;
        public static final int fontProviderPackage = 2130968752;
        public static final int fontProviderQuery = 2130968753;
        public static final int fontStyle = 2130968754;
        public static final int fontWeight = 2130968756;
        public static final int keylines = 2130968783;
        public static final int layout_anchor = 2130968786;
        public static final int layout_anchorGravity = 2130968787;
        public static final int layout_behavior = 2130968788;
        public static final int layout_dodgeInsetEdges = 2130968832;
        public static final int layout_insetEdge = 2130968841;
        public static final int layout_keyline = 2130968842;
        public static final int statusBarBackground = 2130968936;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131099734;
        public static final int notification_icon_bg_color = 2131099735;
        public static final int ripple_material_light = 2131099746;
        public static final int secondary_text_default_material_light = 2131099748;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165262;
        public static final int compat_button_inset_vertical_material = 2131165263;
        public static final int compat_button_padding_horizontal_material = 2131165264;
        public static final int compat_button_padding_vertical_material = 2131165265;
        public static final int compat_control_corner_material = 2131165266;
        public static final int notification_action_icon_size = 2131165320;
        public static final int notification_action_text_size = 2131165321;
        public static final int notification_big_circle_margin = 2131165322;
        public static final int notification_content_margin_start = 2131165323;
        public static final int notification_large_icon_height = 2131165324;
        public static final int notification_large_icon_width = 2131165325;
        public static final int notification_main_column_padding_top = 2131165326;
        public static final int notification_media_narrow_margin = 2131165327;
        public static final int notification_right_icon_size = 2131165328;
        public static final int notification_right_side_padding_top = 2131165329;
        public static final int notification_small_icon_background_padding = 2131165330;
        public static final int notification_small_icon_size_as_large = 2131165331;
        public static final int notification_subtext_size = 2131165332;
        public static final int notification_top_pad = 2131165333;
        public static final int notification_top_pad_large_text = 2131165334;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230983;
        public static final int notification_bg = 2131230984;
        public static final int notification_bg_low = 2131230985;
        public static final int notification_bg_low_normal = 2131230986;
        public static final int notification_bg_low_pressed = 2131230987;
        public static final int notification_bg_normal = 2131230988;
        public static final int notification_bg_normal_pressed = 2131230989;
        public static final int notification_icon_background = 2131230990;
        public static final int notification_template_icon_bg = 2131230991;
        public static final int notification_template_icon_low_bg = 2131230992;
        public static final int notification_tile_bg = 2131230993;
        public static final int notify_panel_notification_icon_bg = 2131230994;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296286;
        public static final int blocking = 2131296292;
        public static final int bottom = 2131296294;
        public static final int chronometer = 2131296314;
        public static final int end = 2131296347;
        public static final int forever = 2131296359;
        public static final int icon = 2131296370;
        public static final int icon_group = 2131296373;
        public static final int info = 2131296377;
        public static final int italic = 2131296380;
        public static final int left = 2131296398;
        public static final int line1 = 2131296401;
        public static final int line3 = 2131296402;
        public static final int none = 2131296522;
        public static final int normal = 2131296523;
        public static final int notification_background = 2131296524;
        public static final int notification_main_column = 2131296525;
        public static final int notification_main_column_container = 2131296526;
        public static final int right = 2131296553;
        public static final int right_icon = 2131296555;
        public static final int right_side = 2131296556;
        public static final int start = 2131296606;
        public static final int tag_glide = 2131296613;
        public static final int tag_transition_group = 2131296614;
        public static final int text = 2131296615;
        public static final int text2 = 2131296616;
        public static final int time = 2131296628;
        public static final int title = 2131296629;
        public static final int top = 2131296633;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361801;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131427424;
        public static final int notification_action_tombstone = 2131427425;
        public static final int notification_template_custom_big = 2131427432;
        public static final int notification_template_icon_group = 2131427433;
        public static final int notification_template_part_chronometer = 2131427437;
        public static final int notification_template_part_time = 2131427438;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131558468;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131624182;
        public static final int TextAppearance_Compat_Notification_Info = 2131624183;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624185;
        public static final int TextAppearance_Compat_Notification_Time = 2131624188;
        public static final int TextAppearance_Compat_Notification_Title = 2131624190;
        public static final int Widget_Compat_NotificationActionContainer = 2131624308;
        public static final int Widget_Compat_NotificationActionText = 2131624309;
        public static final int Widget_Support_CoordinatorLayout = 2131624321;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CoordinatorLayout = {2130968783, 2130968936};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130968786, 2130968787, 2130968788, 2130968832, 2130968841, 2130968842};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968746, 2130968754, 2130968756};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }
}
