package com.example.ambedkar;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static int item_animation_fall_down = 0x7f01001d;
        public static int layout_animation_fall_down = 0x7f01001e;
        public static int scale_down = 0x7f010022;
    }
    public static final class color {
        private color() {}
        public static int backorange = 0x7f060021;
        public static int colorAccent = 0x7f060033;
        public static int colorPrimary = 0x7f060034;
        public static int colorPrimaryDark = 0x7f060035;
        public static int gery = 0x7f060077;
        public static int red_burn_back = 0x7f0600d5;
        public static int text_black = 0x7f0600e4;
        public static int text_brown = 0x7f0600e5;
        public static int text_white = 0x7f0600e6;
        public static int view_color = 0x7f0600e9;
        public static int white = 0x7f0600ea;
        public static int yellow_border = 0x7f0600eb;
        public static int yellow_text2 = 0x7f0600ec;
    }
    public static final class drawable {
        private drawable() {}
        public static int background_img = 0x7f08005a;
        public static int backimg = 0x7f08005b;
        public static int bannergif = 0x7f08005c;
        public static int bg2 = 0x7f08005d;
        public static int bg3 = 0x7f08005e;
        public static int bgg = 0x7f08005f;
        public static int bgg2 = 0x7f080060;
        public static int black_share = 0x7f080061;
        public static int button_shape = 0x7f08006a;
        public static int card_back = 0x7f08006b;
        public static int card_img1 = 0x7f08006c;
        public static int card_img10 = 0x7f08006d;
        public static int card_img11 = 0x7f08006e;
        public static int card_img12 = 0x7f08006f;
        public static int card_img13 = 0x7f080070;
        public static int card_img2 = 0x7f080071;
        public static int card_img3 = 0x7f080072;
        public static int card_img4 = 0x7f080073;
        public static int card_img5 = 0x7f080074;
        public static int card_img6 = 0x7f080075;
        public static int card_img7 = 0x7f080076;
        public static int card_img8 = 0x7f080077;
        public static int card_img9 = 0x7f080078;
        public static int card_round = 0x7f080079;
        public static int copy = 0x7f08008d;
        public static int custom_button2 = 0x7f08008e;
        public static int divider_arrow = 0x7f080095;
        public static int download = 0x7f080096;
        public static int download_icon = 0x7f080097;
        public static int download_white = 0x7f080098;
        public static int hz1 = 0x7f0800ea;
        public static int ic = 0x7f0800eb;
        public static int ic_copy = 0x7f0800ec;
        public static int ic_fullscreen = 0x7f0800ed;
        public static int ic_launcher_background = 0x7f0800ee;
        public static int ic_launcher_foreground = 0x7f0800ef;
        public static int ic_movie = 0x7f0800f0;
        public static int ic_next = 0x7f0800f5;
        public static int ic_pause = 0x7f0800f6;
        public static int ic_play = 0x7f0800f7;
        public static int ic_previous = 0x7f0800f8;
        public static int ic_share = 0x7f0800f9;
        public static int ic_white_share = 0x7f0800fa;
        public static int imageicon = 0x7f0800fb;
        public static int kri = 0x7f0800fc;
        public static int krishna = 0x7f0800fd;
        public static int messageicon = 0x7f080105;
        public static int next = 0x7f080110;
        public static int pictures = 0x7f08011d;
        public static int previous = 0x7f08011e;
        public static int privacy = 0x7f08011f;
        public static int review = 0x7f080120;
        public static int s1 = 0x7f080121;
        public static int s2 = 0x7f080122;
        public static int share = 0x7f080123;
        public static int share_icon = 0x7f080124;
        public static int share_white = 0x7f080125;
        public static int shopgif = 0x7f080126;
        public static int text_back7 = 0x7f080129;
        public static int v1 = 0x7f08012c;
        public static int v2 = 0x7f08012d;
        public static int v3 = 0x7f08012e;
        public static int v4 = 0x7f08012f;
        public static int video = 0x7f080130;
        public static int videoicon = 0x7f080131;
        public static int wallback = 0x7f080132;
        public static int wallpaper = 0x7f080133;
        public static int wishes = 0x7f080134;
    }
    public static final class id {
        private id() {}
        public static int ad_advertiser = 0x7f0a0047;
        public static int ad_app_icon = 0x7f0a0048;
        public static int ad_body = 0x7f0a0049;
        public static int ad_call_to_action = 0x7f0a004a;
        public static int ad_headline = 0x7f0a004b;
        public static int ad_media = 0x7f0a004c;
        public static int ad_price = 0x7f0a004d;
        public static int ad_stars = 0x7f0a004e;
        public static int ad_store = 0x7f0a004f;
        public static int ad_view = 0x7f0a0050;
        public static int addyay = 0x7f0a0052;
        public static int banner_container = 0x7f0a0064;
        public static int bottom_fullscreen = 0x7f0a006c;
        public static int bufferprogress = 0x7f0a0076;
        public static int card = 0x7f0a007c;
        public static int copy_button = 0x7f0a0099;
        public static int d_download = 0x7f0a009f;
        public static int d_image = 0x7f0a00a0;
        public static int d_next = 0x7f0a00a1;
        public static int d_previous = 0x7f0a00a2;
        public static int d_set_wallpaper = 0x7f0a00a3;
        public static int d_share = 0x7f0a00a4;
        public static int download = 0x7f0a00b9;
        public static int exo_duration = 0x7f0a00d9;
        public static int exo_next = 0x7f0a00e4;
        public static int exo_pause = 0x7f0a00e8;
        public static int exo_play = 0x7f0a00e9;
        public static int exo_position = 0x7f0a00ec;
        public static int exo_prev = 0x7f0a00ed;
        public static int exo_progress = 0x7f0a00ee;
        public static int exoplayer = 0x7f0a00fe;
        public static int frame = 0x7f0a010f;
        public static int imageView = 0x7f0a0125;
        public static int image_card = 0x7f0a0126;
        public static int imagerec = 0x7f0a0127;
        public static int img = 0x7f0a0128;
        public static int iv_auto_image_slider = 0x7f0a012f;
        public static int layout_bottom = 0x7f0a0135;
        public static int list = 0x7f0a013c;
        public static int privacypolicy = 0x7f0a0184;
        public static int rateapp = 0x7f0a0188;
        public static int share = 0x7f0a01a7;
        public static int share_button = 0x7f0a01a8;
        public static int shareapp = 0x7f0a01a9;
        public static int shlok_number = 0x7f0a01ac;
        public static int splash_img = 0x7f0a01be;
        public static int t_copy = 0x7f0a01d5;
        public static int t_message = 0x7f0a01d6;
        public static int t_next = 0x7f0a01d7;
        public static int t_previous = 0x7f0a01d8;
        public static int t_share = 0x7f0a01d9;
        public static int textView1 = 0x7f0a01f2;
        public static int textView2 = 0x7f0a01f3;
        public static int text_title = 0x7f0a01f6;
        public static int textrec = 0x7f0a01fd;
        public static int textshlok = 0x7f0a01fe;
        public static int textshlokdetails1 = 0x7f0a01ff;
        public static int textshlokdetails2 = 0x7f0a0200;
        public static int txt_exit = 0x7f0a0212;
        public static int txt_rate = 0x7f0a0213;
        public static int v_share = 0x7f0a0219;
        public static int vachan = 0x7f0a021a;
        public static int vachan_text = 0x7f0a021b;
        public static int vachan_viewpager = 0x7f0a021c;
        public static int video = 0x7f0a021e;
        public static int video_img = 0x7f0a0220;
        public static int video_title = 0x7f0a0221;
        public static int videorec = 0x7f0a0222;
        public static int view = 0x7f0a0223;
        public static int view_pager = 0x7f0a0225;
        public static int webView = 0x7f0a022c;
        public static int wishes = 0x7f0a0230;
    }
    public static final class layout {
        private layout() {}
        public static int activity_gita_adhayay = 0x7f0d001c;
        public static int activity_gita_vachan = 0x7f0d001d;
        public static int activity_image = 0x7f0d001e;
        public static int activity_image_display = 0x7f0d001f;
        public static int activity_main = 0x7f0d0020;
        public static int activity_privacy_policy = 0x7f0d0021;
        public static int activity_shlok_list = 0x7f0d0022;
        public static int activity_splash = 0x7f0d0023;
        public static int activity_text = 0x7f0d0024;
        public static int activity_text_display = 0x7f0d0025;
        public static int activity_video = 0x7f0d0026;
        public static int activity_video_player = 0x7f0d0027;
        public static int controller = 0x7f0d002b;
        public static int custom_exit_dialog = 0x7f0d002d;
        public static int custom_layout1 = 0x7f0d002e;
        public static int custom_layout2 = 0x7f0d002f;
        public static int custom_layout3 = 0x7f0d0030;
        public static int design_ad_unified = 0x7f0d0031;
        public static int image_item = 0x7f0d004c;
        public static int slider_item = 0x7f0d007b;
        public static int text_item = 0x7f0d0086;
        public static int video_item = 0x7f0d008c;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_fullscreen = 0x7f0e0000;
        public static int ic_fullscreenexit = 0x7f0e0001;
        public static int ic_launcher = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;
        public static int ic_next = 0x7f0e0004;
        public static int ic_pause = 0x7f0e0005;
        public static int ic_play = 0x7f0e0006;
        public static int ic_previous = 0x7f0e0007;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f10001c;
        public static int banner_ad_unit_id = 0x7f10001e;
        public static int category_id = 0x7f100020;
        public static int category_title = 0x7f100021;
        public static int imageurl = 0x7f100079;
        public static int inter_ad = 0x7f10007a;
        public static int nati_ad = 0x7f1000a1;
        public static int open_ad = 0x7f1000af;
        public static int privacy_url = 0x7f1000b5;
        public static int rect_ad_id = 0x7f1000b6;
        public static int url = 0x7f1000c0;
    }
    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f110008;
        public static int AppTheme1 = 0x7f11000a;
        public static int AppTheme_AdAttribution = 0x7f110009;
    }
    public static final class xml {
        private xml() {}
        public static int provider_paths = 0x7f130002;
    }
}
