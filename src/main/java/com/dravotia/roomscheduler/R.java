package com.dravotia.roomscheduler;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 2131099694;

    public static int colorPrimaryDark = 2131099695;

    public static int iconBackground = 2131099706;

    public static int splashscreen_background = 2131099736;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_icons_accent_calendar = 2131230799;

    public static int assets_icons_accent_exit = 2131230800;

    public static int assets_icons_accent_forward = 2131230801;

    public static int assets_icons_accent_left = 2131230802;

    public static int assets_icons_accent_right = 2131230803;

    public static int assets_icons_accent_wifi = 2131230804;

    public static int assets_icons_slate_about = 2131230805;

    public static int assets_icons_slate_exit = 2131230806;

    public static int assets_icons_slate_left = 2131230807;

    public static int assets_icons_slate_network = 2131230808;

    public static int assets_icons_slate_settings = 2131230809;

    public static int assets_icons_slate_settings_dot = 2131230810;

    public static int assets_icons_slate_unpair = 2131230811;

    public static int assets_icons_slate_updates = 2131230812;

    public static int assets_icons_slate_updates_dot = 2131230813;

    public static int rn_edit_text_material = 2131230847;

    public static int splashscreen = 2131230848;

    public static int splashscreen_image = 2131230849;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131361796;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class raw {
    private raw() {}

    public static int assets_logos_brand_logo_primary = 2131623936;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131623937;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131623938;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131623939;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131623940;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131623941;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131623942;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131623943;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131623944;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131623945;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131623946;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131623947;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131623948;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131623949;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131623950;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131623951;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131623952;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131623953;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131623954;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131623955;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689502;

    public static int expo_runtime_version = 2131689546;

    public static int expo_splash_screen_resize_mode = 2131689547;

    public static int expo_splash_screen_status_bar_translucent = 2131689548;

    public static int expo_system_ui_user_interface_style = 2131689549;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131755015;

    public static int ResetEditText = 2131755188;

    public static int Theme_App_SplashScreen = 2131755270;
  }
}
