/*
 * Holds integer identifiers for the application's layout resources as public static final int
 * fields, with no methods and no state to share. Android calls that inflate a layout, such as
 * Activity.setContentView and LayoutInflater.inflate, take values of this kind, and the platform's
 * Resources lookup turns each number into the view tree the matching layout describes. Every value
 * shares the high half 0x7f03. The low 16 bits climb by one from 0x0000 to 0x019f in the same
 * order as the names. Because each field is a compile-time constant, Java copies the number into
 * every class that reads it rather than looking it up here at run time.
 */
package com.jalvoto;

/**
 * Only static fields are declared, so nothing needs an instance; a field is read through the class
 * name, and creating an object through the implicit default constructor gives nothing to use. The
 * class is final, so no subclass can add to it. Since every initializer is a constant expression,
 * a caller compiled against one value keeps that number until the caller itself is recompiled, so
 * any change to a value here must be followed by recompiling its users.
 */
public final class R$layout {
    /**
     * Read as an Android resource identifier, 0x7f030000 splits into package byte 0x7f, type byte
     * 0x03 and entry index 0x0000. In decimal that is 127 × 16777216 + 3 × 65536 = 2130903040.
     * Every field here keeps the same two top bytes, so only the entry index tells two of them
     * apart. None of them is 0, the value the platform uses for "no resource", so none can be
     * mistaken for that sentinel.
     */
    public static final int abs__action_bar_home = 0x7f030000;
    public static final int abs__action_bar_tab = 0x7f030001;
    public static final int abs__action_bar_tab_bar_view = 0x7f030002;
    public static final int abs__action_bar_title_item = 0x7f030003;
    public static final int abs__action_menu_item_layout = 0x7f030004;
    public static final int abs__action_menu_layout = 0x7f030005;
    public static final int abs__action_mode_bar = 0x7f030006;
    public static final int abs__action_mode_close_item = 0x7f030007;
    public static final int abs__activity_chooser_view = 0x7f030008;
    public static final int abs__activity_chooser_view_list_item = 0x7f030009;
    public static final int abs__list_menu_item_checkbox = 0x7f03000a;
    public static final int abs__list_menu_item_icon = 0x7f03000b;
    public static final int abs__list_menu_item_radio = 0x7f03000c;
    public static final int abs__popup_menu_item_layout = 0x7f03000d;
    public static final int abs__screen_action_bar = 0x7f03000e;
    public static final int abs__screen_action_bar_overlay = 0x7f03000f;
    public static final int abs__screen_simple = 0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
    public static final int abs__search_view = 0x7f030013;
    /**
     * Entry 0x14 is index 20, the last of the 21 abs__ names, indices 0 through 20. The block
     * comes before the activity_ names because the second character 'b' sorts below 'c'.
     */
    public static final int abs__simple_dropdown_hint = 0x7f030014;
    /**
     * Index 0x15 = 21 opens the activity_ block right after the abs__ block. Because every field
     * is a distinct compile-time constant, any of them can serve as a case label in a switch over
     * a layout id without a duplicate-label error. A switch that must tell this entry from its
     * neighbours can rely on that.
     */
    public static final int activity_address_contact = 0x7f030015;
    public static final int activity_bao_xian = 0x7f030016;
    public static final int activity_bao_xian_detial = 0x7f030017;
    public static final int activity_baoxian_xiangqing = 0x7f030018;
    public static final int activity_baoxiandingdanxiangqing = 0x7f030019;
    public static final int activity_bei_bao_ren = 0x7f03001a;
    public static final int activity_caifutongzhifu = 0x7f03001b;
    public static final int activity_chanpinxiangqing = 0x7f03001c;
    public static final int activity_comme = 0x7f03001d;
    public static final int activity_dangdicantuan_liebiao_shaixuan = 0x7f03001e;
    public static final int activity_dangdicantun = 0x7f03001f;
    public static final int activity_denglu = 0x7f030020;
    public static final int activity_dianping_gengduo = 0x7f030021;
    public static final int activity_dianping_jingdianxiangxi = 0x7f030022;
    public static final int activity_dianping_pinglun = 0x7f030023;
    public static final int activity_dianping_pinglunliebiao = 0x7f030024;
    public static final int activity_dianping_shouye = 0x7f030025;
    public static final int activity_dingdan_cheng_gong = 0x7f030026;
    public static final int activity_dingdanxiangqing = 0x7f030027;
    public static final int activity_dingdanzhongxin_baoxian = 0x7f030028;
    public static final int activity_gentuanyou = 0x7f030029;
    public static final int activity_gentuanyou_dianping = 0x7f03002a;
    public static final int activity_gentuanyou_dingdanqueren = 0x7f03002b;
    public static final int activity_gentuanyou_feiyongxiangqing = 0x7f03002c;
    public static final int activity_gentuanyou_xingchengxiangqing = 0x7f03002d;
    public static final int activity_gentuanyou_xuanzetuanqi = 0x7f03002e;
    public static final int activity_gentuanyoudingdanxiangqing = 0x7f03002f;
    public static final int activity_gongju = 0x7f030030;
    public static final int activity_guanyu_women = 0x7f030031;
    public static final int activity_huo_bi_dui_huan = 0x7f030032;
    public static final int activity_jiben_add_contact = 0x7f030033;
    public static final int activity_jibenxinxi_bianjichangyongdizhi = 0x7f030034;
    public static final int activity_jibenxinxi_duihuanxiangqing = 0x7f030035;
    public static final int activity_jibenxinxi_xiugaimima = 0x7f030036;
    public static final int activity_jingdian = 0x7f030037;
    public static final int activity_jingdian_chanpinxiangqing = 0x7f030038;
    public static final int activity_jingdian_fujinjingdian = 0x7f030039;
    public static final int activity_jingdian_jiaotongxinxi = 0x7f03003a;
    public static final int activity_jingdian_jieshao = 0x7f03003b;
    public static final int activity_jingdian_riqi = 0x7f03003c;
    public static final int activity_jingdian_tianxiedingdan = 0x7f03003d;
    public static final int activity_jingdian_zhifujieguo = 0x7f03003e;
    public static final int activity_jingdiandingdanxiangqing = 0x7f03003f;
    public static final int activity_jingdianmenpiao = 0x7f030040;
    public static final int activity_jingdianpinglun = 0x7f030041;
    public static final int activity_jipiao_dancheng = 0x7f030042;
    public static final int activity_jipiao_diqu = 0x7f030043;
    public static final int activity_jipiao_fancheng = 0x7f030044;
    public static final int activity_jipiao_shaixuan = 0x7f030045;
    public static final int activity_jipiao_xiangqing = 0x7f030046;
    public static final int activity_jipiao_xiangqing_fancheng = 0x7f030047;
    public static final int activity_jipiaodingdanxiangqing = 0x7f030048;
    public static final int activity_jipiaoyuding = 0x7f030049;
    /**
     * The double underscore puts this name before activity_jiudian_dingdan, because '_' (0x5F)
     * sorts below 'd' (0x64). It therefore gets 0x4a and the single-underscore name gets 0x4b. The
     * names differ by one character, so picking the wrong one still compiles and yields a
     * different, valid layout id.
     */
    public static final int activity_jiudian__rili = 0x7f03004a;
    public static final int activity_jiudian_dingdan = 0x7f03004b;
    public static final int activity_jiudian_diqu = 0x7f03004c;
    public static final int activity_jiudian_fujin_liebiao = 0x7f03004d;
    public static final int activity_jiudian_guanjianzi = 0x7f03004e;
    public static final int activity_jiudian_guoji_guanjianzi = 0x7f03004f;
    public static final int activity_jiudian_guoji_liebiao = 0x7f030050;
    public static final int activity_jiudian_guoji_sheshi = 0x7f030051;
    public static final int activity_jiudian_hetongfanben = 0x7f030052;
    public static final int activity_jiudian_jieshao = 0x7f030053;
    public static final int activity_jiudian_jieshao_guoji = 0x7f030054;
    public static final int activity_jiudian_liebiao = 0x7f030055;
    public static final int activity_jiudian_xiangqing = 0x7f030056;
    /**
     * A name that extends another sorts right after it, so activity_jiudian_xiangqing takes 0x56
     * and this longer name takes 0x57. The adjacent numbers say nothing about the two layouts
     * being related.
     */
    public static final int activity_jiudian_xiangqing_guoji = 0x7f030057;
    public static final int activity_jiudian_yuding = 0x7f030058;
    public static final int activity_jiudian_yuding_xuzhi = 0x7f030059;
    /**
     * This name has no underscore after jiudian, so it sorts after every activity_jiudian_ name:
     * '_' is below 'd'. That is why it follows activity_jiudian_yuding_xuzhi at 0x59 with 0x5a.
     */
    public static final int activity_jiudiandingdanxiangqing = 0x7f03005a;
    public static final int activity_lv_you_gong_lve__detial = 0x7f03005b;
    public static final int activity_lvyoubaoxian = 0x7f03005c;
    public static final int activity_lvyougonglue = 0x7f03005d;
    public static final int activity_lvyougonglve_hui_fu = 0x7f03005e;
    public static final int activity_lvyouguanjia_pinglun = 0x7f03005f;
    public static final int activity_lvyouguanjia_shouye = 0x7f030060;
    public static final int activity_lvyouguanjia_xiangxi = 0x7f030061;
    public static final int activity_qian_zheng__yu_ding_xu_zhi = 0x7f030062;
    public static final int activity_qianzheng_bianjilianxiren = 0x7f030063;
    public static final int activity_qianzheng_gengduo = 0x7f030064;
    public static final int activity_qianzheng_suoxucailiao = 0x7f030065;
    public static final int activity_qianzheng_xiangqing = 0x7f030066;
    public static final int activity_qianzheng_yuding = 0x7f030067;
    public static final int activity_qianzhenglianxiren = 0x7f030068;
    public static final int activity_qianzhengrenxinxi = 0x7f030069;
    /**
     * activity_rili (0x6a) and activity_riqi (0x6b) differ only in their last letters. Both are
     * plain ints, so the compiler accepts either wherever a layout id is expected. It also accepts
     * them where an id of any other resource kind is expected, so a mix-up only shows when the
     * platform resolves the number.
     */
    public static final int activity_rili = 0x7f03006a;
    public static final int activity_riqi = 0x7f03006b;
    public static final int activity_shangjia = 0x7f03006c;
    public static final int activity_shangjia_dianping = 0x7f03006d;
    public static final int activity_shangjia_xiangqing = 0x7f03006e;
    public static final int activity_shezhi = 0x7f03006f;
    public static final int activity_shou_ye_lun_bo_list = 0x7f030070;
    public static final int activity_shouye = 0x7f030071;
    public static final int activity_shouye_remensousuo = 0x7f030072;
    public static final int activity_si_xiang__lie_biao = 0x7f030073;
    public static final int activity_si_xiang_detial = 0x7f030074;
    public static final int activity_sirendingzhi = 0x7f030075;
    public static final int activity_sixiangdingzhi = 0x7f030076;
    public static final int activity_sousuo_fangshi = 0x7f030077;
    public static final int activity_sousuo_yiji = 0x7f030078;
    public static final int activity_tianxie_jipiao_dingdan = 0x7f030079;
    public static final int activity_tianxie_jipiao_dingdan_wangfan = 0x7f03007a;
    public static final int activity_wanyouhaoping = 0x7f03007b;
    public static final int activity_weather_info = 0x7f03007c;
    public static final int activity_wodeyouji_kongjian = 0x7f03007d;
    public static final int activity_yijianfankui = 0x7f03007e;
    public static final int activity_you_hui_quan = 0x7f03007f;
    public static final int activity_you_ji_xin_jian = 0x7f030080;
    public static final int activity_youlun = 0x7f030081;
    public static final int activity_youlun_chanpin_yuding = 0x7f030082;
    public static final int activity_youlun_chanpinxiangqing = 0x7f030083;
    public static final int activity_youlun_sousuo = 0x7f030084;
    public static final int activity_youlun_xuanzechuyoufangan = 0x7f030085;
    public static final int activity_youlundingdanxiangqing = 0x7f030086;
    public static final int activity_zhuce_wangjimima = 0x7f030087;
    public static final int activity_zhutiyou = 0x7f030088;
    public static final int activity_zhutiyou_shaixuan = 0x7f030089;
    public static final int activity_zhutiyou_shouye = 0x7f03008a;
    public static final int activity_zhutiyoudingdanxiangqing = 0x7f03008b;
    public static final int activity_zi_xun_detial = 0x7f03008c;
    public static final int activity_zixun = 0x7f03008d;
    public static final int activity_ziyoudingzhi_dingdanqueren = 0x7f03008e;
    public static final int activity_ziyoudingzhi_genghuanjipiao = 0x7f03008f;
    public static final int activity_ziyoudingzhi_xuanze_riqi = 0x7f030090;
    public static final int activity_ziyouxing = 0x7f030091;
    public static final int activity_ziyouxing_changpinxiangqing = 0x7f030092;
    public static final int activity_ziyouxing_chanpinyuding = 0x7f030093;
    public static final int activity_ziyouxing_genghuanjiudian = 0x7f030094;
    public static final int activity_ziyouxing_jiudianjieshao = 0x7f030095;
    public static final int activity_ziyouxing_remengengduo = 0x7f030096;
    public static final int activity_ziyouxing_shaixuan = 0x7f030097;
    public static final int activity_ziyouxing_sousuo = 0x7f030098;
    public static final int activity_ziyouxing_taocanxiangqing = 0x7f030099;
    public static final int activity_ziyouxing_tianxiexinxi = 0x7f03009a;
    public static final int activity_ziyouxing_xuanzechengshi = 0x7f03009b;
    public static final int activity_ziyouxing_yuding = 0x7f03009c;
    public static final int activity_ziyouxing_ziyoudingzhi = 0x7f03009d;
    /**
     * The activity_ block ends just before this entry. It runs from index 0x15 = 21 to 0x9d = 157,
     * so it holds 157 − 21 + 1 = 137 constants, and this one takes the next index, 0x9e = 158.
     */
    public static final int adapter_jingdian = 0x7f03009e;
    public static final int adapter_qianzheng = 0x7f03009f;
    /**
     * bottom_refresh_indicator and top_refresh_indicator (0x17f) share a suffix, but values follow
     * the whole name. The two sit far apart in numbering, and nothing about their values pairs
     * them.
     */
    public static final int bottom_refresh_indicator = 0x7f0300a0;
    public static final int breadcrumb = 0x7f0300a1;
    public static final int calendar_month = 0x7f0300a2;
    public static final int calendar_week = 0x7f0300a3;
    public static final int cell_cell_qianzheng_suoxucailiao = 0x7f0300a4;
    public static final int cell_jingdian_chanpinxiangqing = 0x7f0300a5;
    public static final int cell_jingdian_fujinlistbox = 0x7f0300a6;
    public static final int cell_jingdian_luxian = 0x7f0300a7;
    public static final int cell_jingdian_tianxiedingdan_youke = 0x7f0300a8;
    public static final int cell_jingdian_youke = 0x7f0300a9;
    public static final int cell_jingdiandotcontrol = 0x7f0300aa;
    public static final int cell_jingdianlistbox = 0x7f0300ab;
    public static final int cell_jingdianpagescroll = 0x7f0300ac;
    public static final int cell_jingdianpinglun = 0x7f0300ad;
    public static final int cell_jipiao_hangban = 0x7f0300ae;
    public static final int cell_jipiao_hangban_fancheng = 0x7f0300af;
    public static final int cell_jipiao_hangban_qucheng = 0x7f0300b0;
    public static final int cell_jipiao_xiangqing_jipiao = 0x7f0300b1;
    public static final int cell_jiudian_xiangqing_fangxingliebiao = 0x7f0300b2;
    public static final int cell_jiudian_xiangqing_guoji_fangxingliebiao = 0x7f0300b3;
    public static final int cell_jiudianpagescroll = 0x7f0300b4;
    public static final int cell_qianzheng_gengduo = 0x7f0300b5;
    public static final int cell_qianzheng_suoxucailiao = 0x7f0300b6;
    public static final int cell_sousuo_hot = 0x7f0300b7;
    public static final int cell_ziyouxing_chuyou = 0x7f0300b8;
    public static final int cell_ziyouxing_fangxing = 0x7f0300b9;
    public static final int cell_ziyouxing_fujiaxuanxiang = 0x7f0300ba;
    /**
     * The six dandelion_controls_tab_control_ entries take 0xbb through 0xc0. Within the group,
     * bottom comes before bottom_span and top before top_span, since a name that ends sorts ahead
     * of one that continues.
     */
    public static final int dandelion_controls_tab_control_bottom = 0x7f0300bb;
    public static final int dandelion_controls_tab_control_bottom_span = 0x7f0300bc;
    public static final int dandelion_controls_tab_control_button = 0x7f0300bd;
    public static final int dandelion_controls_tab_control_left = 0x7f0300be;
    public static final int dandelion_controls_tab_control_top = 0x7f0300bf;
    public static final int dandelion_controls_tab_control_top_span = 0x7f0300c0;
    public static final int dialog_qianzheng_gengduo_fenlei = 0x7f0300c1;
    public static final int dialog_qianzheng_gengduo_mudidi = 0x7f0300c2;
    public static final int dot_control = 0x7f0300c3;
    /**
     * The ease_ block spans 0xc4 = 196 to 0xe7 = 231, giving 231 − 196 + 1 = 36 constants. Their
     * order is by full name, so received and sent rows alternate by suffix rather than following
     * any pairing in use.
     */
    public static final int ease_activity_baidumap = 0x7f0300c4;
    public static final int ease_activity_show_big_image = 0x7f0300c5;
    public static final int ease_activity_show_file = 0x7f0300c6;
    public static final int ease_alert_dialog = 0x7f0300c7;
    public static final int ease_chat_menu_item = 0x7f0300c8;
    public static final int ease_chat_message_list = 0x7f0300c9;
    public static final int ease_commom_back_btn = 0x7f0300ca;
    public static final int ease_expression_gridview = 0x7f0300cb;
    public static final int ease_fragment_chat = 0x7f0300cc;
    public static final int ease_layout_chat_primary_menu = 0x7f0300cd;
    public static final int ease_layout_emojicon_menu = 0x7f0300ce;
    public static final int ease_row_big_expression = 0x7f0300cf;
    public static final int ease_row_chat_history = 0x7f0300d0;
    public static final int ease_row_contact = 0x7f0300d1;
    public static final int ease_row_expression = 0x7f0300d2;
    public static final int ease_row_received_bigexpression = 0x7f0300d3;
    public static final int ease_row_received_file = 0x7f0300d4;
    public static final int ease_row_received_location = 0x7f0300d5;
    public static final int ease_row_received_message = 0x7f0300d6;
    public static final int ease_row_received_picture = 0x7f0300d7;
    public static final int ease_row_received_video = 0x7f0300d8;
    public static final int ease_row_received_voice = 0x7f0300d9;
    public static final int ease_row_sent_bigexpression = 0x7f0300da;
    public static final int ease_row_sent_file = 0x7f0300db;
    public static final int ease_row_sent_location = 0x7f0300dc;
    public static final int ease_row_sent_message = 0x7f0300dd;
    public static final int ease_row_sent_picture = 0x7f0300de;
    public static final int ease_row_sent_video = 0x7f0300df;
    public static final int ease_row_sent_voice = 0x7f0300e0;
    public static final int ease_scroll_tab_item = 0x7f0300e1;
    public static final int ease_widget_chat_input_menu = 0x7f0300e2;
    public static final int ease_widget_chat_primary_menu = 0x7f0300e3;
    public static final int ease_widget_emojicon = 0x7f0300e4;
    public static final int ease_widget_emojicon_tab_bar = 0x7f0300e5;
    public static final int ease_widget_title_bar = 0x7f0300e6;
    public static final int ease_widget_voice_recorder = 0x7f0300e7;
    /**
     * The em_ block follows at 0xe8 = 232 and ends at 0xf5 = 245, giving 14 constants. em_ sorts
     * after ease_ because 'm' is above 'a' at the second character.
     */
    public static final int em_activity_chat = 0x7f0300e8;
    public static final int em_activity_group_details = 0x7f0300e9;
    public static final int em_activity_public_groups = 0x7f0300ea;
    public static final int em_context_menu_for_image = 0x7f0300eb;
    public static final int em_context_menu_for_location = 0x7f0300ec;
    public static final int em_context_menu_for_text = 0x7f0300ed;
    public static final int em_context_menu_for_voice = 0x7f0300ee;
    public static final int em_fragment_chatroom = 0x7f0300ef;
    public static final int em_grid = 0x7f0300f0;
    public static final int em_listview_footer_view = 0x7f0300f1;
    public static final int em_logout_actionsheet = 0x7f0300f2;
    public static final int em_row_add_group = 0x7f0300f3;
    public static final int em_row_group = 0x7f0300f4;
    public static final int em_search_bar_with_padding = 0x7f0300f5;
    public static final int fenlei_list_item = 0x7f0300f6;
    public static final int file_content_viewer = 0x7f0300f7;
    public static final int file_dialog_main = 0x7f0300f8;
    public static final int file_dialog_row = 0x7f0300f9;
    public static final int frag_youji_listview = 0x7f0300fa;
    public static final int fragment_fenlei = 0x7f0300fb;
    public static final int fragment_gentuanyou_dianping_quanbu = 0x7f0300fc;
    public static final int fragment_jipiao_shaixuan = 0x7f0300fd;
    public static final int fragment_remenmudidi = 0x7f0300fe;
    public static final int fragment_shouye = 0x7f0300ff;
    public static final int fragment_sousuo_guonei = 0x7f030100;
    public static final int fragment_sousuo_guowai = 0x7f030101;
    /**
     * As with activity_jiudian__rili, the double underscore makes geren__shuoye the first geren_
     * entry. At 0x102 it sits ahead of geren_changyongxinxi at 0x103, because '_' is below 'c'.
     */
    public static final int geren__shuoye = 0x7f030102;
    public static final int geren_changyongxinxi = 0x7f030103;
    public static final int geren_dindanlist_left = 0x7f030104;
    public static final int geren_dingdanlist_kongjian = 0x7f030105;
    public static final int geren_dingdantop = 0x7f030106;
    public static final int geren_dingdanzhongxin = 0x7f030107;
    public static final int geren_fabiaoyouji = 0x7f030108;
    public static final int geren_jibenxinxi = 0x7f030109;
    public static final int geren_jibenxinxi_kongjian = 0x7f03010a;
    /**
     * geren_jifenduihuan (0x10b) and geren_jifenduihuankongjian (0x10c) are separate layouts. The
     * longer name follows the shorter because it extends it.
     */
    public static final int geren_jifenduihuan = 0x7f03010b;
    public static final int geren_jifenduihuankongjian = 0x7f03010c;
    public static final int geren_leixing = 0x7f03010d;
    public static final int geren_lishiziliao = 0x7f03010e;
    public static final int geren_popowindow = 0x7f03010f;
    public static final int geren_tabviewpaper = 0x7f030110;
    public static final int geren_tongzhi = 0x7f030111;
    public static final int geren_tongzhi_kongjian = 0x7f030112;
    public static final int geren_viewpager = 0x7f030113;
    public static final int geren_wodeshoucang = 0x7f030114;
    public static final int geren_wodeshoucangkongjian = 0x7f030115;
    public static final int geren_wodeshoucanglist = 0x7f030116;
    public static final int geren_wodeyouji = 0x7f030117;
    public static final int geren_zhanghuzichan = 0x7f030118;
    public static final int geren_zhanghuzichan_centre = 0x7f030119;
    public static final int geren_zhanghuzichan_left = 0x7f03011a;
    public static final int geren_zhanghuzichan_right = 0x7f03011b;
    public static final int geren_zhanghuzichan_wodejifen = 0x7f03011c;
    public static final int geren_zichanyouhuiquan = 0x7f03011d;
    public static final int geren_zichanyouhuiquankongjian = 0x7f03011e;
    public static final int gridview_imageview = 0x7f03011f;
    public static final int gridview_textview = 0x7f030120;
    public static final int head = 0x7f030121;
    public static final int huisefengexian_layout = 0x7f030122;
    public static final int huobi_popupwindow = 0x7f030123;
    public static final int image_button_image_location_left = 0x7f030124;
    public static final int image_button_image_location_top = 0x7f030125;
    public static final int imageview_list_item = 0x7f030126;
    /**
     * The item_ block starts here at 0x127 = 295 and runs to item_ziyouxing_ziyoudingzhi_yuding at
     * 0x14e = 334, giving 40 constants.
     */
    public static final int item_baoxiandetialbottom = 0x7f030127;
    public static final int item_baoxianliebiao = 0x7f030128;
    public static final int item_beibaoren_chengren = 0x7f030129;
    public static final int item_dianoing_lvyougongve = 0x7f03012a;
    public static final int item_dianping_pinglunliebiao_item = 0x7f03012b;
    public static final int item_dianping_pinglunliebiao_title = 0x7f03012c;
    public static final int item_dianping_shouye_lvyouguanjia = 0x7f03012d;
    public static final int item_dianping_shouye_mudidi = 0x7f03012e;
    public static final int item_dianping_shouyelvyoushangjia = 0x7f03012f;
    public static final int item_genghuan_jipiao_fancheng = 0x7f030130;
    public static final int item_genghuan_jipiao_qucheng = 0x7f030131;
    public static final int item_gerenzhongxin_shouye_listview = 0x7f030132;
    public static final int item_huifu = 0x7f030133;
    public static final int item_include_ziyoudingzhiyuding = 0x7f030134;
    public static final int item_jiudian_guanjianzi = 0x7f030135;
    public static final int item_lvyougonglve_app = 0x7f030136;
    public static final int item_lvyougonglve_appimgurl = 0x7f030137;
    public static final int item_lvyougonglve_youji = 0x7f030138;
    public static final int item_lvyougonglvedetial = 0x7f030139;
    public static final int item_lvyouguanjiaxiangxi_pinglunleibiao = 0x7f03013a;
    public static final int item_meigeren_jiage = 0x7f03013b;
    public static final int item_normal_address = 0x7f03013c;
    public static final int item_normal_contact = 0x7f03013d;
    public static final int item_pinglun_dafen = 0x7f03013e;
    public static final int item_pinglun_tupian = 0x7f03013f;
    public static final int item_pinglun_tupian_pager = 0x7f030140;
    public static final int item_pop_youlun_sousuo = 0x7f030141;
    public static final int item_popupwindow_huobi = 0x7f030142;
    public static final int item_shangjia_pinglunliebiao_item = 0x7f030143;
    public static final int item_sixiangdingzhi = 0x7f030144;
    public static final int item_xinjianyouji_dijitian = 0x7f030145;
    public static final int item_xinjianyouji_tianjiatupian = 0x7f030146;
    public static final int item_zhutiyou_qinzi = 0x7f030147;
    public static final int item_zixundetial = 0x7f030148;
    public static final int item_zixunliebiao = 0x7f030149;
    public static final int item_ziyoudingzhi_genghuan_jiudian = 0x7f03014a;
    public static final int item_ziyoudingzhi_genghuanjipiao = 0x7f03014b;
    public static final int item_ziyoudingzhi_jiudian = 0x7f03014c;
    public static final int item_ziyoudingzhi_taocanxingqing_jiudian_fangjian = 0x7f03014d;
    public static final int item_ziyouxing_ziyoudingzhi_yuding = 0x7f03014e;
    /**
     * items_control_section comes after every item_ name because its fifth character 's' (0x73) is
     * above '_' (0x5F). That places it at 0x14f = 335 rather than inside the item_ block.
     */
    public static final int items_control_section = 0x7f03014f;
    public static final int jibenxinxi_package_row = 0x7f030150;
    public static final int jibenxinxi_wodeshoucang = 0x7f030151;
    public static final int kexuantuanqi_item = 0x7f030152;
    public static final int layout_choose_person = 0x7f030153;
    public static final int layout_xingchengtianshu_item = 0x7f030154;
    public static final int layout_ziyouxing_detail_jiudian = 0x7f030155;
    /**
     * list_box, list_box_cell and list_box_no_scrollbars take 0x156, 0x157 and 0x158. Each longer
     * name follows the shorter one it extends, and 'c' sorts before 'n'.
     */
    public static final int list_box = 0x7f030156;
    public static final int list_box_cell = 0x7f030157;
    public static final int list_box_no_scrollbars = 0x7f030158;
    public static final int list_item_dangdicantuan = 0x7f030159;
    public static final int list_item_genghuanjiudian_shaixuan = 0x7f03015a;
    public static final int list_item_gentuanyou_dianping_quanbu = 0x7f03015b;
    public static final int list_item_jipiaoshaixuan = 0x7f03015c;
    public static final int list_item_jiudianfujinliebiao = 0x7f03015d;
    public static final int list_item_jiudianguanjianzi_shaixuan = 0x7f03015e;
    public static final int list_item_jiudianliebiao = 0x7f03015f;
    public static final int list_item_jiudianliebiao_guoji = 0x7f030160;
    public static final int list_item_jiudianliebiao_pinpai = 0x7f030161;
    public static final int list_item_jiudianliebiao_shaixuan = 0x7f030162;
    public static final int list_item_lvyoubaoxian = 0x7f030163;
    public static final int list_item_shangjia = 0x7f030164;
    public static final int list_item_sousuo_guojiamingcheng_cell = 0x7f030165;
    public static final int list_item_youlun = 0x7f030166;
    public static final int list_view_section = 0x7f030167;
    /**
     * load_more (0x168) and loadmore (0x169) are two distinct identifiers, and each names its own
     * layout. '_' sorts below 'm', so the underscored name comes first. Confusing them compiles
     * and inflates the other layout.
     */
    public static final int load_more = 0x7f030168;
    public static final int loadmore = 0x7f030169;
    public static final int lvyougonglvedetial_head = 0x7f03016a;
    public static final int lvyouguanjiaview = 0x7f03016b;
    public static final int mapview_location_poi = 0x7f03016c;
    public static final int mapview_location_poi_lv_item = 0x7f03016d;
    public static final int pay_external = 0x7f03016e;
    public static final int pay_main = 0x7f03016f;
    public static final int placeholder = 0x7f030170;
    public static final int pop_select_photo = 0x7f030171;
    public static final int popupwindow_dianpintitle = 0x7f030172;
    public static final int popwindow_filter_price = 0x7f030173;
    public static final int pupup_jiagedetial = 0x7f030174;
    public static final int record_dialog_overlay = 0x7f030175;
    public static final int refresh_head = 0x7f030176;
    /**
     * sherlock_spinner_dropdown_item takes 0x177 before sherlock_spinner_item at 0x178, because
     * 'd' sorts below 'i' at the first point where the names differ.
     */
    public static final int sherlock_spinner_dropdown_item = 0x7f030177;
    public static final int sherlock_spinner_item = 0x7f030178;
    public static final int shouye_wanyouhaoping_list_item = 0x7f030179;
    public static final int slidingmenumain = 0x7f03017a;
    public static final int test = 0x7f03017b;
    public static final int text_preview = 0x7f03017c;
    public static final int title_popup = 0x7f03017d;
    public static final int toggle_select = 0x7f03017e;
    /**
     * top_refresh_indicator sits at 0x17f = 383, far from its bottom_ counterpart at 0xa0 = 160.
     * Code that needs both must name each one, since neither value can be worked out from the
     * other.
     */
    public static final int top_refresh_indicator = 0x7f03017f;
    public static final int ui_jingdian = 0x7f030180;
    public static final int ui_jingdian_sousuo = 0x7f030181;
    public static final int ui_qianzheng = 0x7f030182;
    public static final int ui_qianzheng_sousuo = 0x7f030183;
    public static final int ui_titlebar = 0x7f030184;
    public static final int view_custom_radiobutton = 0x7f030185;
    public static final int view_date_picker = 0x7f030186;
    public static final int view_dianhuadialog = 0x7f030187;
    public static final int view_fenlei_tiaomu = 0x7f030188;
    public static final int view_gender_picker = 0x7f030189;
    public static final int view_gentuanyou_dingdanqueren_youke = 0x7f03018a;
    public static final int view_gentuanyou_item_content = 0x7f03018b;
    public static final int view_jingdian_fangshi = 0x7f03018c;
    /**
     * view_jiudian_guanjianzi_popupwindow (0x18d) comes before view_jiudian_guanjianzi_textview
     * (0x18e) because 'p' sorts below 't'.
     */
    public static final int view_jiudian_guanjianzi_popupwindow = 0x7f03018d;
    public static final int view_jiudian_guanjianzi_textview = 0x7f03018e;
    public static final int view_jiudianliebiao_popupwindow = 0x7f03018f;
    public static final int view_rili = 0x7f030190;
    public static final int view_tianshu = 0x7f030191;
    public static final int view_tianshu_cell = 0x7f030192;
    public static final int view_tupian_lunbo = 0x7f030193;
    public static final int view_xuanzezhifufangshi = 0x7f030194;
    public static final int view_youlun_fangxing = 0x7f030195;
    public static final int view_zidingyi_biaoti = 0x7f030196;
    public static final int view_zidingyi_gentuanyou_item = 0x7f030197;
    public static final int view_zidingyi_jia_jian_kuang = 0x7f030198;
    public static final int view_ziyouxing_rementuijian_layout = 0x7f030199;
    public static final int wait_box = 0x7f03019a;
    public static final int xingchenggaikuang_activity = 0x7f03019b;
    /**
     * xlistview_footer takes 0x19c and xlistview_header 0x19d, following name order ('f' before
     * 'h') rather than where each appears on screen.
     */
    public static final int xlistview_footer = 0x7f03019c;
    public static final int xlistview_header = 0x7f03019d;
    public static final int youhuiquan_item = 0x7f03019e;
    /**
     * This is the highest entry, 0x019f = 415, so the class holds 416 constants with indices 0
     * through 415 and no gaps. In decimal the value is 2130903040 + 415 = 2130903455. The top byte
     * 0x7f leaves the sign bit clear, so every value here is a positive int.
     */
    public static final int youlun_jingxuanhangxian_list_item = 0x7f03019f;
}
