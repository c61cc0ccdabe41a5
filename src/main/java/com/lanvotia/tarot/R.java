package com.lanvotia.tarot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int drop_down_from_top=0x7f01001d;
    public static final int drop_down_to_bottom=0x7f01001e;
    public static final int fadeout=0x7f01001f;
    public static final int grow_fade_in_from_bottom=0x7f010021;
    public static final int hide_to_top=0x7f010022;
    public static final int pop_up=0x7f010026;
    public static final int popup_form_bottom=0x7f010027;
    public static final int shrink_fade_out_from_bottom=0x7f010028;

    private anim() {}
  }

  public static final class attr {
    public static final int img=0x7f030238;
    public static final int img_bgr=0x7f030239;
    public static final int img_color=0x7f03023a;
    public static final int img_home=0x7f03023b;
    public static final int text=0x7f030429;
    public static final int text_color=0x7f030467;
    public static final int text_home=0x7f030468;
    public static final int text_home_font=0x7f030469;
    public static final int txt_footer=0x7f0304b0;

    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f050021;
    public static final int blue_active=0x7f050022;
    public static final int blue_bg_light=0x7f050023;
    public static final int blue_grey_active=0x7f050024;
    public static final int blue_grey_bg_light=0x7f050025;
    public static final int blue_grey_inactive=0x7f050026;
    public static final int blue_inactive=0x7f050027;
    public static final int gery_inactive=0x7f050089;
    public static final int green_active=0x7f05008a;
    public static final int green_bg_light=0x7f05008b;
    public static final int green_inactive=0x7f05008c;
    public static final int grey_active=0x7f05008d;
    public static final int grey_bg_light=0x7f05008e;
    public static final int orange_active=0x7f050266;
    public static final int orange_bg_light=0x7f050267;
    public static final int orange_inactive=0x7f050268;
    public static final int purple_200=0x7f050272;
    public static final int purple_500=0x7f050273;
    public static final int purple_700=0x7f050274;
    public static final int purple_active=0x7f050275;
    public static final int purple_bg_light=0x7f050276;
    public static final int purple_inactive=0x7f050277;
    public static final int red_active=0x7f050279;
    public static final int red_bg_light=0x7f05027a;
    public static final int red_inactive=0x7f05027b;
    public static final int teal_200=0x7f050288;
    public static final int teal_700=0x7f050289;
    public static final int white=0x7f05028f;
    public static final int yellow_active=0x7f050290;
    public static final int yellow_bg_light=0x7f050291;
    public static final int yellow_inactive=0x7f050292;

    private color() {}
  }

  public static final class drawable {
    public static final int bgr_button_card_a=0x7f070060;
    public static final int bgr_image_a=0x7f070061;
    public static final int bgr_image_b=0x7f070062;
    public static final int bgr_image_c=0x7f070063;
    public static final int bgr_image_d=0x7f070064;
    public static final int bgr_image_e=0x7f070065;
    public static final int bgr_image_f=0x7f070066;
    public static final int bgr_image_g=0x7f070067;
    public static final int bgr_image_h=0x7f070068;
    public static final int bgr_image_item=0x7f070069;
    public static final int bgr_image_list_celtic=0x7f07006a;
    public static final int bgr_image_list_main=0x7f07006b;
    public static final int bgr_image_list_money=0x7f07006c;
    public static final int bgr_image_list_relationship=0x7f07006d;
    public static final int bgr_image_list_romance=0x7f07006e;
    public static final int bgr_image_list_three_card=0x7f07006f;
    public static final int bgr_image_list_view=0x7f070070;
    public static final int bgr_image_list_weekly=0x7f070071;
    public static final int bgr_image_list_yes_no=0x7f070072;
    public static final int bgr_item_default=0x7f070073;
    public static final int bgr_main_card=0x7f070074;
    public static final int bgr_menu_view=0x7f070075;
    public static final int bgr_text_view=0x7f070076;
    public static final int bgt_item_list_detail=0x7f070078;
    public static final int dagger=0x7f0700ad;
    public static final int home_background_oval=0x7f0700b8;
    public static final int ic_arrow_back=0x7f0700b9;
    public static final int ic_bgr_menu_a=0x7f0700bb;
    public static final int ic_bgr_menu_b=0x7f0700bc;
    public static final int ic_bgr_menu_c=0x7f0700bd;
    public static final int ic_bgr_menu_d=0x7f0700be;
    public static final int ic_bgr_menu_e=0x7f0700bf;
    public static final int ic_bgr_menu_f=0x7f0700c0;
    public static final int ic_bgr_menu_g=0x7f0700c1;
    public static final int ic_bgr_menu_h=0x7f0700c2;
    public static final int ic_bgr_menu_i=0x7f0700c3;
    public static final int ic_bgr_number_card=0x7f0700c4;
    public static final int ic_call=0x7f0700c5;
    public static final int ic_celtic_cross=0x7f0700c6;
    public static final int ic_close=0x7f0700c8;
    public static final int ic_cups=0x7f0700c9;
    public static final int ic_daily=0x7f0700ca;
    public static final int ic_daily_card=0x7f0700cb;
    public static final int ic_details=0x7f0700cc;
    public static final int ic_happy=0x7f0700cd;
    public static final int ic_home=0x7f0700ce;
    public static final int ic_launcher_background=0x7f0700d1;
    public static final int ic_launcher_foreground=0x7f0700d2;
    public static final int ic_like=0x7f0700d3;
    public static final int ic_loading=0x7f0700d4;
    public static final int ic_meaning=0x7f0700db;
    public static final int ic_money_career=0x7f0700dc;
    public static final int ic_more=0x7f0700dd;
    public static final int ic_pentacles=0x7f0700e2;
    public static final int ic_person=0x7f0700e3;
    public static final int ic_photos=0x7f0700e4;
    public static final int ic_playlist=0x7f0700e5;
    public static final int ic_rating=0x7f0700e6;
    public static final int ic_reading=0x7f0700e7;
    public static final int ic_relationship=0x7f0700e8;
    public static final int ic_restaurant=0x7f0700e9;
    public static final int ic_romance=0x7f0700ea;
    public static final int ic_room=0x7f0700eb;
    public static final int ic_search=0x7f0700ec;
    public static final int ic_settings=0x7f0700ed;
    public static final int ic_share=0x7f0700ee;
    public static final int ic_shop=0x7f0700ef;
    public static final int ic_tarot=0x7f0700f0;
    public static final int ic_tarot_card=0x7f0700f1;
    public static final int ic_tarot_details=0x7f0700f2;
    public static final int ic_three_card_spread=0x7f0700f3;
    public static final int ic_wands=0x7f0700f5;
    public static final int ic_weekly=0x7f0700f6;
    public static final int ic_yes_no=0x7f0700f7;
    public static final int icon_apps=0x7f0700f8;
    public static final int image_card=0x7f0700fa;
    public static final int like_background_oval=0x7f0700fb;
    public static final int list_background_oval=0x7f0700fc;
    public static final int person_background_oval=0x7f07012f;
    public static final int round_icon_apps=0x7f070132;
    public static final int search_background_oval=0x7f070134;
    public static final int src_img_cardback=0x7f070135;
    public static final int transition_background_drawable_home=0x7f07013b;
    public static final int transition_background_drawable_like=0x7f07013c;
    public static final int transition_background_drawable_list=0x7f07013d;
    public static final int transition_background_drawable_person=0x7f07013e;
    public static final int transition_background_drawable_search=0x7f07013f;

    private drawable() {}
  }

  public static final class font {
    public static final int comfortaa_bold=0x7f080000;
    public static final int comfortaa_regular=0x7f080001;

    private font() {}
  }

  public static final class id {
    public static final int banner=0x7f09006b;
    public static final int btn_read_card=0x7f09007d;
    public static final int btn_retry=0x7f09007e;
    public static final int cv_card_item=0x7f0900b6;
    public static final int fl_body=0x7f0900eb;
    public static final int fl_footer=0x7f0900ec;
    public static final int fl_header=0x7f0900ed;
    public static final int ftv_text=0x7f0900f3;
    public static final int ib_back=0x7f090108;
    public static final int ib_share=0x7f090109;
    public static final int image=0x7f090111;
    public static final int iv_bgr=0x7f09011f;
    public static final int iv_big_image_card=0x7f090120;
    public static final int iv_card=0x7f090121;
    public static final int iv_card_image=0x7f090122;
    public static final int iv_cups=0x7f090123;
    public static final int iv_icon=0x7f090124;
    public static final int iv_loading=0x7f090126;
    public static final int iv_pentacles=0x7f090127;
    public static final int iv_swords=0x7f090128;
    public static final int iv_wands=0x7f090129;
    public static final int ll_body=0x7f090138;
    public static final int ll_button_view=0x7f090139;
    public static final int ll_daily_card=0x7f09013a;
    public static final int ll_header=0x7f09013b;
    public static final int ll_meaning=0x7f09013c;
    public static final int ll_reading=0x7f09013d;
    public static final int ll_settings=0x7f09013e;
    public static final int ll_view_card_tarot=0x7f09013f;
    public static final int mrv_celtic=0x7f090165;
    public static final int mrv_details_card=0x7f090166;
    public static final int mrv_money=0x7f090167;
    public static final int mrv_more=0x7f090168;
    public static final int mrv_policy=0x7f090169;
    public static final int mrv_rating=0x7f09016a;
    public static final int mrv_relationship=0x7f09016b;
    public static final int mrv_romance=0x7f09016c;
    public static final int mrv_three_card=0x7f09016d;
    public static final int mrv_weekly=0x7f09016e;
    public static final int mrv_yes_no=0x7f09016f;
    public static final int riv_image=0x7f0901c3;
    public static final int rl_content=0x7f0901c4;
    public static final int rl_list_card=0x7f0901c5;
    public static final int rl_view=0x7f0901c7;
    public static final int rv_fan=0x7f0901cb;
    public static final int rv_list_card=0x7f0901cc;
    public static final int rv_list_key=0x7f0901cd;
    public static final int rv_view=0x7f0901ce;
    public static final int rv_view_item=0x7f0901cf;
    public static final int tv_body_card=0x7f090246;
    public static final int tv_content=0x7f090247;
    public static final int tv_footer=0x7f090248;
    public static final int tv_header=0x7f090249;
    public static final int tv_name_card=0x7f09024a;
    public static final int tv_number=0x7f09024b;
    public static final int tv_text=0x7f09024c;
    public static final int tv_title=0x7f09024d;
    public static final int tv_view=0x7f09024e;
    public static final int view_transition=0x7f090257;

    private id() {}
  }

  public static final class layout {
    public static final int activity_base=0x7f0c001c;
    public static final int activity_main=0x7f0c001d;
    public static final int activity_view_card=0x7f0c001e;
    public static final int footer_fragment=0x7f0c0039;
    public static final int fragment_daily_new=0x7f0c003a;
    public static final int fragment_details_card=0x7f0c003b;
    public static final int fragment_header_main=0x7f0c003c;
    public static final int fragment_header_view_card=0x7f0c003d;
    public static final int fragment_old_card=0x7f0c003e;
    public static final int fragment_reading=0x7f0c003f;
    public static final int fragment_settings=0x7f0c0040;
    public static final int item_image=0x7f0c0042;
    public static final int item_image_card=0x7f0c0043;
    public static final int random_tarot_fragment=0x7f0c0097;
    public static final int view_detail_list=0x7f0c00ac;
    public static final int view_image_popup=0x7f0c00ad;
    public static final int view_item_menu=0x7f0c00ae;
    public static final int view_item_read_card=0x7f0c00af;
    public static final int view_items_details_card=0x7f0c00b0;
    public static final int view_menu_reading=0x7f0c00b3;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0e0000;
    public static final int ic_launcher_round=0x7f0e0001;

    private mipmap() {}
  }

  public static final class raw {
    public static final int src_data_dailymeanings=0x7f100001;
    public static final int src_data_readings=0x7f100002;
    public static final int ssmd=0x7f100003;

    private raw() {}
  }

  public static final class string {
    public static final int app_name=0x7f11001d;
    public static final int astrological_timing=0x7f11001f;
    public static final int card_reveals=0x7f110023;
    public static final int celtic_cross=0x7f110024;
    public static final int com_crashlytics_android_build_id=0x7f11002a;
    public static final int daily=0x7f110055;
    public static final int daily_card=0x7f110056;
    public static final int default_web_client_id=0x7f110057;
    public static final int details=0x7f110059;
    public static final int details_card=0x7f11005a;
    public static final int error=0x7f11005b;
    public static final int footer_celtic=0x7f110640;
    public static final int footer_money=0x7f110641;
    public static final int footer_relationship=0x7f110642;
    public static final int footer_romance=0x7f110643;
    public static final int footer_three_card=0x7f110644;
    public static final int footer_weekly=0x7f110645;
    public static final int footer_yes_no=0x7f110646;
    public static final int gcm_defaultSenderId=0x7f110647;
    public static final int google_api_key=0x7f110648;
    public static final int google_app_id=0x7f110649;
    public static final int google_crash_reporting_api_key=0x7f11064a;
    public static final int google_storage_bucket=0x7f11064b;
    public static final int home=0x7f11064d;
    public static final int id_ad_mob=0x7f11064f;
    public static final int in_this_position=0x7f110650;
    public static final int key_interpretations=0x7f110652;
    public static final int key_meanings=0x7f110653;
    public static final int meaning=0x7f11068b;
    public static final int menu_daily_card=0x7f11068c;
    public static final int menu_meaning=0x7f11068d;
    public static final int menu_reading=0x7f11068e;
    public static final int menu_settings=0x7f11068f;
    public static final int money_career=0x7f110691;
    public static final int money_first=0x7f110692;
    public static final int money_second=0x7f110693;
    public static final int money_third=0x7f110694;
    public static final int please_choose=0x7f1106c6;
    public static final int policy=0x7f1106c8;
    public static final int project_id=0x7f1106ca;
    public static final int rate=0x7f1106cb;
    public static final int read_card=0x7f1106cc;
    public static final int reading_detail=0x7f1106cd;
    public static final int relationship=0x7f1106ce;
    public static final int relationship_header_a=0x7f1106cf;
    public static final int relationship_header_b=0x7f1106d0;
    public static final int relationship_header_c=0x7f1106d1;
    public static final int retry=0x7f1106d2;
    public static final int romance=0x7f1106d3;
    public static final int settings=0x7f1106dc;
    public static final int store=0x7f1106de;
    public static final int tarot=0x7f1106e1;
    public static final int the_answer_to_question=0x7f1106e2;
    public static final int three_card_first=0x7f1106e3;
    public static final int three_card_second=0x7f1106e4;
    public static final int three_card_spread=0x7f1106e5;
    public static final int three_card_third=0x7f1106e6;
    public static final int weekly=0x7f1106ea;
    public static final int yes_no=0x7f1106eb;

    private string() {}
  }

  public static final class style {
    public static final int AnimationFromButtom=0x7f120008;
    public static final int AnimationFromTop=0x7f120009;
    public static final int AnimationUpPopup=0x7f12000a;
    public static final int Theme_TarotTrustedNew2022=0x7f1202a4;

    private style() {}
  }

  public static final class styleable {
    public static final int[] MenuItemHome={
      0x7f03023b, 0x7f030468, 0x7f030469
    };
    public static final int MenuItemHome_img_home=0;
    public static final int MenuItemHome_text_home=1;
    public static final int MenuItemHome_text_home_font=2;
    public static final int[] MenuReadingView={
      0x7f030238, 0x7f030239, 0x7f03023a, 0x7f030429, 0x7f030467,
      0x7f0304b0
    };
    public static final int MenuReadingView_img=0;
    public static final int MenuReadingView_img_bgr=1;
    public static final int MenuReadingView_img_color=2;
    public static final int MenuReadingView_text=3;
    public static final int MenuReadingView_text_color=4;
    public static final int MenuReadingView_txt_footer=5;

    private styleable() {}
  }

  public static final class xml {
    public static final int menu=0x7f140000;

    private xml() {}
  }
}
