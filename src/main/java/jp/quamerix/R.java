package jp.quamerix;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int buttonSize = 0x7f02004a;

    public static final int circleCrop = 0x7f020055;

    public static final int colorScheme = 0x7f020065;

    public static final int font = 0x7f0200a7;

    public static final int fontProviderAuthority = 0x7f0200a9;

    public static final int fontProviderCerts = 0x7f0200aa;

    public static final int fontProviderFetchStrategy = 0x7f0200ab;

    public static final int fontProviderFetchTimeout = 0x7f0200ac;

    public static final int fontProviderPackage = 0x7f0200ad;

    public static final int fontProviderQuery = 0x7f0200ae;

    public static final int fontStyle = 0x7f0200b0;

    public static final int fontWeight = 0x7f0200b2;

    public static final int imageAspectRatio = 0x7f0200c8;

    public static final int imageAspectRatioAdjust = 0x7f0200c9;

    public static final int scopeUris = 0x7f020171;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f030000;
  }

  public static final class color {
    private color() {}

    public static final int common_google_signin_btn_text_dark = 0x7f040053;

    public static final int common_google_signin_btn_text_dark_default = 0x7f040054;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f040055;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f040056;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f040057;

    public static final int common_google_signin_btn_text_light = 0x7f040058;

    public static final int common_google_signin_btn_text_light_default = 0x7f040059;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f04005a;

    public static final int common_google_signin_btn_text_light_focused = 0x7f04005b;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f04005c;

    public static final int common_google_signin_btn_tint = 0x7f04005d;

    public static final int notification_action_color_filter = 0x7f040093;

    public static final int notification_icon_bg_color = 0x7f040094;

    public static final int notification_material_background_media_default_color = 0x7f040095;

    public static final int primary_text_default_material_dark = 0x7f0400a3;

    public static final int ripple_material_light = 0x7f0400a8;

    public static final int secondary_text_default_material_dark = 0x7f0400a9;

    public static final int secondary_text_default_material_light = 0x7f0400aa;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f050081;

    public static final int compat_button_inset_vertical_material = 0x7f050082;

    public static final int compat_button_padding_horizontal_material = 0x7f050083;

    public static final int compat_button_padding_vertical_material = 0x7f050084;

    public static final int compat_control_corner_material = 0x7f050085;

    public static final int notification_action_icon_size = 0x7f0500b2;

    public static final int notification_action_text_size = 0x7f0500b3;

    public static final int notification_big_circle_margin = 0x7f0500b4;

    public static final int notification_content_margin_start = 0x7f0500b5;

    public static final int notification_large_icon_height = 0x7f0500b6;

    public static final int notification_large_icon_width = 0x7f0500b7;

    public static final int notification_main_column_padding_top = 0x7f0500b8;

    public static final int notification_media_narrow_margin = 0x7f0500b9;

    public static final int notification_right_icon_size = 0x7f0500ba;

    public static final int notification_right_side_padding_top = 0x7f0500bb;

    public static final int notification_small_icon_background_padding = 0x7f0500bc;

    public static final int notification_small_icon_size_as_large = 0x7f0500bd;

    public static final int notification_subtext_size = 0x7f0500be;

    public static final int notification_top_pad = 0x7f0500bf;

    public static final int notification_top_pad_large_text = 0x7f0500c0;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_full_open_on_phone = 0x7f06007e;

    public static final int common_google_signin_btn_icon_dark = 0x7f06007f;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f060080;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f060081;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f060082;

    public static final int common_google_signin_btn_icon_disabled = 0x7f060083;

    public static final int common_google_signin_btn_icon_light = 0x7f060084;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f060085;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f060086;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f060087;

    public static final int common_google_signin_btn_text_dark = 0x7f060088;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f060089;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f06008a;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f06008b;

    public static final int common_google_signin_btn_text_disabled = 0x7f06008c;

    public static final int common_google_signin_btn_text_light = 0x7f06008d;

    public static final int common_google_signin_btn_text_light_focused = 0x7f06008e;

    public static final int common_google_signin_btn_text_light_normal = 0x7f06008f;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f060090;

    public static final int googleg_disabled_color_18 = 0x7f0600b1;

    public static final int googleg_standard_color_18 = 0x7f0600b2;

    public static final int notification_action_background = 0x7f0600fe;

    public static final int notification_bg = 0x7f0600ff;

    public static final int notification_bg_low = 0x7f060100;

    public static final int notification_bg_low_normal = 0x7f060101;

    public static final int notification_bg_low_pressed = 0x7f060102;

    public static final int notification_bg_normal = 0x7f060103;

    public static final int notification_bg_normal_pressed = 0x7f060104;

    public static final int notification_icon_background = 0x7f060105;

    public static final int notification_template_icon_bg = 0x7f060106;

    public static final int notification_template_icon_low_bg = 0x7f060107;

    public static final int notification_tile_bg = 0x7f060108;

    public static final int notify_panel_notification_icon_bg = 0x7f060109;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 0x7f07004c;

    public static final int action_container = 0x7f070054;

    public static final int action_divider = 0x7f070056;

    public static final int action_image = 0x7f070058;

    public static final int action_text = 0x7f07005e;

    public static final int actions = 0x7f07005f;

    public static final int adjust_height = 0x7f070067;

    public static final int adjust_width = 0x7f070068;

    public static final int async = 0x7f070093;

    public static final int auto = 0x7f070094;

    public static final int blocking = 0x7f0700b8;

    public static final int cancel_action = 0x7f0700e3;

    public static final int chronometer = 0x7f070119;

    public static final int dark = 0x7f070157;

    public static final int end_padder = 0x7f07018a;

    public static final int forever = 0x7f0701bd;

    public static final int icon = 0x7f070205;

    public static final int icon_group = 0x7f070206;

    public static final int icon_only = 0x7f070207;

    public static final int info = 0x7f070217;

    public static final int italic = 0x7f07021e;

    public static final int light = 0x7f070282;

    public static final int line1 = 0x7f070287;

    public static final int line3 = 0x7f070288;

    public static final int media_actions = 0x7f0702e0;

    public static final int none = 0x7f070305;

    public static final int normal = 0x7f070306;

    public static final int notification_background = 0x7f07030b;

    public static final int notification_main_column = 0x7f07030e;

    public static final int notification_main_column_container = 0x7f07030f;

    public static final int right_icon = 0x7f0703a8;

    public static final int right_side = 0x7f0703af;

    public static final int standard = 0x7f070440;

    public static final int status_bar_latest_event_content = 0x7f070444;

    public static final int text = 0x7f070482;

    public static final int text2 = 0x7f070483;

    public static final int time = 0x7f07049c;

    public static final int title = 0x7f0704a4;

    public static final int wide = 0x7f07052a;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 0x7f080002;

    public static final int google_play_services_version = 0x7f080004;

    public static final int status_bar_notification_info_maxnum = 0x7f080007;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0a00d7;

    public static final int notification_action_tombstone = 0x7f0a00d8;

    public static final int notification_media_action = 0x7f0a00d9;

    public static final int notification_media_cancel_action = 0x7f0a00da;

    public static final int notification_template_big_media = 0x7f0a00db;

    public static final int notification_template_big_media_custom = 0x7f0a00dc;

    public static final int notification_template_big_media_narrow = 0x7f0a00dd;

    public static final int notification_template_big_media_narrow_custom = 0x7f0a00de;

    public static final int notification_template_custom_big = 0x7f0a00df;

    public static final int notification_template_icon_group = 0x7f0a00e0;

    public static final int notification_template_lines_media = 0x7f0a00e1;

    public static final int notification_template_media = 0x7f0a00e2;

    public static final int notification_template_media_custom = 0x7f0a00e3;

    public static final int notification_template_part_chronometer = 0x7f0a00e4;

    public static final int notification_template_part_time = 0x7f0a00e5;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_enable_button = 0x7f0d0024;

    public static final int common_google_play_services_enable_text = 0x7f0d0025;

    public static final int common_google_play_services_enable_title = 0x7f0d0026;

    public static final int common_google_play_services_install_button = 0x7f0d0027;

    public static final int common_google_play_services_install_text = 0x7f0d0028;

    public static final int common_google_play_services_install_title = 0x7f0d0029;

    public static final int common_google_play_services_notification_channel_name = 0x7f0d002a;

    public static final int common_google_play_services_notification_ticker = 0x7f0d002b;

    public static final int common_google_play_services_unknown_issue = 0x7f0d002c;

    public static final int common_google_play_services_unsupported_text = 0x7f0d002d;

    public static final int common_google_play_services_update_button = 0x7f0d002e;

    public static final int common_google_play_services_update_text = 0x7f0d002f;

    public static final int common_google_play_services_update_title = 0x7f0d0030;

    public static final int common_google_play_services_updating_text = 0x7f0d0031;

    public static final int common_google_play_services_wear_update_text = 0x7f0d0032;

    public static final int common_open_on_phone = 0x7f0d0033;

    public static final int common_signin_button_text = 0x7f0d0034;

    public static final int common_signin_button_text_long = 0x7f0d0035;

    public static final int fcm_fallback_notification_channel_label = 0x7f0d004f;

    public static final int status_bar_notification_info_overflow = 0x7f0d005a;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f0e0136;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0e0137;

    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0e0138;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e0139;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0e013a;

    public static final int TextAppearance_Compat_Notification_Media = 0x7f0e013b;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0e013c;

    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0e013d;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0e013e;

    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0e013f;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0e01b3;

    public static final int Widget_Compat_NotificationActionText = 0x7f0e01b4;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      0x7f0200a9, 0x7f0200aa, 0x7f0200ab, 0x7f0200ac, 0x7f0200ad,
      0x7f0200ae
    };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0200a7,
      0x7f0200b0, 0x7f0200b1, 0x7f0200b2, 0x7f0201c2
    };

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

    public static final int[] LoadingImageView = {
      0x7f020055, 0x7f0200c8, 0x7f0200c9
    };

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    public static final int[] SignInButton = {
      0x7f02004a, 0x7f020065, 0x7f020171
    };

    public static final int SignInButton_buttonSize = 0;

    public static final int SignInButton_colorScheme = 1;

    public static final int SignInButton_scopeUris = 2;
  }
}
