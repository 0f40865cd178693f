/*
 * Gives 1955 view ids of an Android app Java names, as one flat table of int constants with no
 * methods and no state that changes at run time. Each field is static, final and set from a
 * literal, which makes it a compile-time constant: javac copies the number itself into every class
 * that reads it, so a class compiled against an earlier copy of this table keeps the old number
 * until it is recompiled too. The same property lets any of these fields serve as a case label in
 * a switch over an int. The names run in ascending ASCII order, while the values follow an
 * unrelated order, so neighbouring lines need not hold neighbouring ids.
 */
package com.jalvoto;

/**
 * Each field maps a name to an Android resource id. The platform packs an id as 0xPPTTEEEE: a
 * package byte, a type byte and a 16-bit entry index. Every value here has 0x7F0D as its upper
 * half, so they all share one package and one type and differ only in the entry. The values must
 * equal the ids in the packaged resource table of the same build. If they drift apart,
 * Activity.findViewById returns null or a different view. A member class id nested in a class R of
 * this package would get the same binary name com.jalvoto.R$id, so the two cannot exist side by
 * side.
 */
public final class R$id {
	/**
	 * Subtracting the shared base 0x7F0D0000, which is 2131558400 in decimal, gives the entry
	 * index: 2131560065 - 2131558400 = 1665, which is 0x0681, so in hex this id reads 0x7F0D0681.
	 * Every entry number in the comments that follow comes from the same subtraction.
	 */
	public static final int DestnPlace_tv = 2131560065;
	/**
	 * 2131558763 - 2131558400 leaves entry 363 (0x016B). Names that start with a capital come
	 * first because ASCII places 'A' to 'Z' (0x41 to 0x5A) ahead of '_' (0x5F) and of every
	 * lower-case letter (0x61 to 0x7A).
	 */
	public static final int EMSTextView = 2131558763;
	/**
	 * Entry 250 (0xFA). Java names are case-sensitive, so a reference spelled with a lower-case
	 * first letter would not resolve to this field, and the calling code would fail to compile
	 * rather than pick up another id.
	 */
	public static final int Qianzhengren_textView = 2131558650;
	/**
	 * Entry 1817 (0x0719). It sits in a run with youhuiquan_textView at 1818 and
	 * totalyouhui_textView at 1819, even though the three names lie far apart in the listing.
	 */
	public static final int Remark_textView = 2131560217;
	/**
	 * StartPlace_tv, DestnPlace_tv and StartDate_tv hold 2131560064, 2131560065 and 2131560066,
	 * entries 1664 to 1666. Their listing order (Destn, StartDate, StartPlace) is not their
	 * numeric order (StartPlace, Destn, StartDate).
	 */
	public static final int StartDate_tv = 2131560066;
	public static final int StartPlace_tv = 2131560064;
	/**
	 * Entry 66 (0x42). As the last name that begins with a capital, it is listed ahead of every
	 * name that begins with a lower-case letter, whatever their values.
	 */
	public static final int SwipeListViewDizhi_LinearLayout = 2131558466;
	public static final int a = 2131560202;
	/**
	 * Entry 333. The next value up, entry 334, belongs to linear_top, a name listed hundreds of
	 * lines away, which shows how little the listing order says about numeric neighbours.
	 */
	public static final int aboutus_webview = 2131558733;
	/**
	 * abs__action_bar holds entry 45, while abs__action_bar_container, listed just after it, holds
	 * 44. A longer name that sorts later can still carry the smaller value.
	 */
	public static final int abs__action_bar = 2131558445;
	public static final int abs__action_bar_container = 2131558444;
	public static final int abs__action_bar_subtitle = 2131558429;
	public static final int abs__action_bar_title = 2131558428;
	public static final int abs__action_context_bar = 2131558446;
	/**
	 * Entry 21 is the smallest value among names that start with abs__, and abs__search_voice_btn
	 * at 62 is the largest. Other names such as selected_view (27), abs_expand_image (35) and
	 * edit_query (51) also fall between 21 and 62, so a range check on those bounds would not pick
	 * out abs__ names alone.
	 */
	public static final int abs__action_menu_divider = 2131558421;
	public static final int abs__action_menu_presenter = 2131558422;
	public static final int abs__action_mode_bar = 2131558450;
	public static final int abs__action_mode_bar_stub = 2131558449;
	public static final int abs__action_mode_close_button = 2131558432;
	public static final int abs__activity_chooser_view_content = 2131558433;
	public static final int abs__checkbox = 2131558441;
	public static final int abs__content = 2131558447;
	public static final int abs__default_activity_button = 2131558436;
	public static final int abs__expand_activities_button = 2131558434;
	/**
	 * Entry 23, three below abs__up at 26. abs__progress_circular and abs__progress_horizontal
	 * take 24 and 25 in between.
	 */
	public static final int abs__home = 2131558423;
	public static final int abs__icon = 2131558439;
	public static final int abs__image = 2131558437;
	public static final int abs__imageButton = 2131558430;
	public static final int abs__list_item = 2131558438;
	public static final int abs__progress_circular = 2131558424;
	public static final int abs__progress_horizontal = 2131558425;
	public static final int abs__radio = 2131558442;
	public static final int abs__search_badge = 2131558453;
	public static final int abs__search_bar = 2131558452;
	public static final int abs__search_button = 2131558454;
	public static final int abs__search_close_btn = 2131558459;
	public static final int abs__search_edit_frame = 2131558455;
	public static final int abs__search_go_btn = 2131558461;
	public static final int abs__search_mag_icon = 2131558456;
	public static final int abs__search_plate = 2131558457;
	public static final int abs__search_src_text = 2131558458;
	/**
	 * Entry 62 (0x3E), the highest of the abs__ values. The next entry, 63, belongs to titleBarUI.
	 */
	public static final int abs__search_voice_btn = 2131558462;
	public static final int abs__shortcut = 2131558443;
	public static final int abs__split_action_bar = 2131558448;
	public static final int abs__submit_area = 2131558460;
	public static final int abs__textButton = 2131558431;
	public static final int abs__title = 2131558440;
	public static final int abs__up = 2131558426;
	/**
	 * abs__up is listed before this name because, after the shared "abs_", the next characters
	 * compare as '_' (0x5F) against 'e' (0x65), and '_' is smaller. This field holds entry 35,
	 * which lies inside the abs__ range.
	 */
	public static final int abs_expand_image = 2131558435;
	/**
	 * Entry 1954 (0x07A2), the largest value in this table. The entry half of an id is 16 bits
	 * wide, so indices stop at 0xFFFF (65535). Adding 65536 to the base would give 0x7F0E0000,
	 * whose type byte reads 0x0E instead of 0x0D. At 1954 this table stays far below that limit.
	 */
	public static final int action_settings = 2131560354;
	public static final int alert_message = 2131559573;
	/**
	 * anniuweixuanimageView1, 2 and 3 hold entries 1400, 1401 and 1402. Here the trailing digit
	 * follows the numeric order, unlike several other numbered groups in this table.
	 */
	public static final int anniuweixuanimageView1 = 2131559800;
	public static final int anniuweixuanimageView2 = 2131559801;
	public static final int anniuweixuanimageView3 = 2131559802;
	/**
	 * Entry 828, and buanpai_daoyou holds 829. The same step of one links each anpai_ name to its
	 * buanpai_ partner: jingdian 824/825, zuche 832/833, gouwu 836/837 and huiyi 840/841.
	 */
	public static final int anpai_daoyou = 2131559228;
	public static final int anpai_gouwu = 2131559236;
	public static final int anpai_huiyi = 2131559240;
	public static final int anpai_jingdian = 2131559224;
	public static final int anpai_zuche = 2131559232;
	public static final int aozhouTV = 2131559567;
	/**
	 * Entry 1191, one above avatar_container at 1190. As with abs__action_bar, the longer name has
	 * the smaller value.
	 */
	public static final int avatar = 2131559591;
	public static final int avatar_container = 2131559590;
	public static final int avgprice_tv = 2131559151;
	public static final int b = 2131560203;
	/**
	 * Entry 68. front, listed far later, holds 69, the very next entry.
	 */
	public static final int back = 2131558468;
	public static final int badge_delete = 2131559674;
	public static final int banbengengxing_TextView = 2131559118;
	/**
	 * baocunRL (674) and baocunTextView (675) come before baocun_TextView (542) because 'R' and
	 * 'T' sort ahead of '_'. The third name differs from the second only by the underscore, yet
	 * its value is 133 lower, so a typo between the two compiles and names a different view.
	 */
	public static final int baocunRL = 2131559074;
	public static final int baocunTextView = 2131559075;
	public static final int baocun_TextView = 2131558942;
	public static final int baoxian_TextView = 2131558729;
	public static final int baoxian_biaoti_textView = 2131558501;
	public static final int baoxian_linear_bottom = 2131558497;
	public static final int baoxian_listview_liebiao = 2131558474;
	public static final int baoxian_shijian_textView = 2131558512;
	/**
	 * Entry 1529. It is listed before baoxian_textview_ShowPrice (1528) because, at the first
	 * point where the names differ, 'V' (0x56) meets 'v' (0x76). So the later-listed field has the
	 * lower value.
	 */
	public static final int baoxian_textView_OrderCount = 2131559929;
	public static final int baoxian_textview_ShowPrice = 2131559928;
	public static final int baoxian_xiangqing_jiage = 2131558500;
	public static final int baoxian_xiangqing_renminbifuhao = 2131558499;
	public static final int baoxian_zhengjianhao_textView = 2131558511;
	public static final int baoxiandetial_button_goumai = 2131558495;
	public static final int baoxiandetial_linear_baozhang = 2131558478;
	public static final int baoxiandetial_linear_lvxing = 2131558480;
	public static final int baoxiandetial_linear_lvxingshijian = 2131558482;
	public static final int baoxiandetial_textView_name = 2131558475;
	public static final int baoxiandetial_textView_totalprice = 2131558494;
	public static final int baoxiandingdanhao_textView = 2131558502;
	public static final int baoxiandingdanjiage_textView = 2131558504;
	public static final int baoxianfenshu_textView = 2131558503;
	public static final int baoxianjiaoyichenggong_textView = 2131558513;
	public static final int baoxianlianxirendianhua_textView = 2131558507;
	public static final int baoxianlianxirenxingming_textView = 2131558506;
	public static final int baoxianlianxirenxinxi_textView = 2131558505;
	public static final int baoxianliebiao_imageView = 2131559925;
	public static final int baoxianliebiao_textView_InsurerName = 2131559926;
	public static final int baoxianliebiao_textView_Mark = 2131559927;
	public static final int baoxianrendianhua_textView = 2131558510;
	public static final int baoxianrenxingming_textView = 2131558509;
	public static final int baoxianruzhurenxinxi_textView = 2131558508;
	/**
	 * Entry 116. beibaoren_commit holds 115, so here the shorter name has the larger value.
	 */
	public static final int beibaoren = 2131558516;
	public static final int beibaoren_commit = 2131558515;
	public static final int beibaoren_editText_chengrenname = 2131559932;
	public static final int beibaoren_editText_zhengjianhao = 2131559938;
	public static final int beibaoren_junguanzheng = 2131559936;
	public static final int beibaoren_scrollview = 2131558514;
	public static final int beibaoren_shenfenzheng = 2131559935;
	public static final int beibaoren_textView = 2131559931;
	public static final int beibaoren_textView_chengrenshu = 2131559930;
	public static final int beibaoren_textView_zhengjian = 2131559933;
	public static final int beibaoren_textView_zhengjianhao = 2131559937;
	/**
	 * Entry 123. This name sorts ahead of the beibaorenxinxi_ group because "xinix" and "xinxi"
	 * first differ at 'i' versus 'x'. Its value sits next to beibaorenxinxi_shenfenzheng at 122.
	 */
	public static final int beibaorenxinix_junguanzheng = 2131558523;
	public static final int beibaorenxinxi_editText_chengrenname = 2131558519;
	public static final int beibaorenxinxi_editText_email = 2131558532;
	public static final int beibaorenxinxi_editText_phone = 2131558529;
	public static final int beibaorenxinxi_editText_zhengjianhao = 2131558526;
	public static final int beibaorenxinxi_shenfenzheng = 2131558522;
	public static final int beibaorenxinxi_textView_email = 2131558531;
	public static final int beibaorenxinxi_textView_phone = 2131558528;
	/**
	 * Entry 118. beibaorenxixin_textView_chengrenshu, listed just after it, holds 117.
	 */
	public static final int beibaorenxixin_textView = 2131558518;
	public static final int beibaorenxixin_textView_chengrenshu = 2131558517;
	public static final int beibaorenxixin_textView_zhengjian = 2131558521;
	public static final int beibaorenxixin_textView_zhengjianhao = 2131558525;
	public static final int beizhu = 2131560325;
	public static final int bendicaogao_RadioButton = 2131559882;
	public static final int bianmaTextView = 2131558786;
	public static final int bianxieImageView = 2131558793;
	public static final int biaoti = 2131559338;
	public static final int biaotiLL = 2131559266;
	public static final int biaotiTV = 2131559386;
	public static final int biaotiTextView = 2131558787;
	public static final int biaoti_TextView = 2131559301;
	public static final int biaoti_sousuo_view = 2131558534;
	/**
	 * Entry 1169. Its numeric neighbours are btn_location_send at 1168 and image at 1170, names
	 * from quite different parts of the listing.
	 */
	public static final int bmapView = 2131559569;
	public static final int both = 2131558417;
	public static final int bottomBar = 2131560222;
	public static final int bottomBar_container = 2131559313;
	public static final int bottomRL = 2131558784;
	public static final int bottom_add_new_day = 2131559289;
	public static final int bottom_chooselinear = 2131558952;
	public static final int bottom_container = 2131558704;
	public static final int bottom_content = 2131558675;
	public static final int bottom_load_more = 2131558585;
	public static final int bottomrg = 2131559376;
	/**
	 * btMapZoomIn and btMapZoomOut hold 1777 and 1778. Both lie inside the run from 1772 to 1787
	 * that begins at llMLMain and ends at tvMLIPoiAddress.
	 */
	public static final int btMapZoomIn = 2131560177;
	public static final int btMapZoomOut = 2131560178;
	/**
	 * btn_cancel (1174) and btn_ok (1175) are adjacent in value though listed eight lines apart.
	 * Because both are constants, one switch can use them as two case labels. If they ever held
	 * the same value, such a switch would no longer compile.
	 */
	public static final int btn_cancel = 2131559574;
	public static final int btn_day_count = 2131558577;
	public static final int btn_dengluhou = 2131558718;
	public static final int btn_exit = 2131559678;
	/**
	 * btn_exit_grp (1267) and btn_exitdel_grp (1268) follow rl_change_group_name (1264),
	 * rl_blacklist (1265) and rl_switch_block_groupmsg (1266) with no gap.
	 */
	public static final int btn_exit_grp = 2131559667;
	public static final int btn_exitdel_grp = 2131559668;
	public static final int btn_location_send = 2131559568;
	public static final int btn_more = 2131559637;
	public static final int btn_ok = 2131559575;
	public static final int btn_place = 2131558578;
	public static final int btn_press_to_speak = 2131559631;
	public static final int btn_search = 2131559670;
	public static final int btn_send = 2131559638;
	public static final int btn_set_mode_keyboard = 2131559630;
	public static final int btn_set_mode_voice = 2131559629;
	public static final int btn_sort = 2131558579;
	public static final int btn_star_level = 2131558576;
	public static final int buanpai_daoyou = 2131559229;
	public static final int buanpai_gouwu = 2131559237;
	public static final int buanpai_huiyi = 2131559241;
	public static final int buanpai_jiaotongxuanze = 2131559197;
	public static final int buanpai_jingdian = 2131559225;
	public static final int buanpai_jiudianxingji = 2131559218;
	public static final int buanpai_zuche = 2131559233;
	public static final int bubble = 2131559601;
	public static final int button_avatar = 2131559672;
	public static final int button_queren = 2131559430;
	public static final int buttonfasong = 2131559010;
	public static final int buxian = 2131559558;
	public static final int buxian_RadioButton = 2131558867;
	public static final int c = 2131560204;
	public static final int caidan = 2131559715;
	public static final int caifutongTextView = 2131560318;
	public static final int cailiao = 2131559031;
	public static final int cailiaoRL = 2131559048;
	/**
	 * Entry 1911, directly after the three popupwindow_calendar_ ids at 1908, 1909 and 1910.
	 */
	public static final int calendar = 2131560311;
	/**
	 * Entry 1089, far from calendar at 1911 despite the shared prefix. A prefix groups names in
	 * the listing, not their values.
	 */
	public static final int calendar_grid = 2131559489;
	public static final int calendar_view = 2131558920;
	public static final int cangweileixing_RadioGroup = 2131558915;
	public static final int cangweileixing_TextView = 2131559256;
	public static final int cangweixinxi_TextView = 2131559514;
	public static final int cangxing = 2131559442;
	public static final int cangxing_TextView = 2131559305;
	public static final int cankaojiage = 2131559323;
	public static final int canyinDafen = 2131558613;
	public static final int canyinEditText = 2131558614;
	public static final int canyin_TextView = 2131558878;
	public static final int canyinsheshi_TextView = 2131558969;
	public static final int catalog = 2131560155;
	public static final int cell_fangxing_top_rela = 2131559541;
	public static final int chajiaTV = 2131559542;
	public static final int chakanfujinTextView = 2131560237;
	public static final int chakanimageView = 2131559813;
	/**
	 * Entry 445, right after image2 at 444. image1 sits at 441.
	 */
	public static final int chang1 = 2131558845;
	public static final int changyongdizhiImageView = 2131558465;
	public static final int changyongdizhiListView = 2131558467;
	public static final int changyongdizhi_LinearLayout = 2131558464;
	public static final int changyonglianxirenImageView = 2131558471;
	public static final int changyonglianxirenListView = 2131558473;
	public static final int changyonglianxiren_Linearlayout = 2131558470;
	public static final int changyonglianxirenlistview_Linearlayout = 2131558472;
	public static final int changyongxinxiImageView = 2131559798;
	public static final int changyongxinxiImageViewleft = 2131559795;
	public static final int changyongxinxiTextView = 2131559796;
	public static final int changyongxinxiTitleTextView = 2131559797;
	public static final int changyongxinxifanhui = 2131559779;
	public static final int changyongxinxiimageView = 2131559777;
	public static final int changyongxinxilistView = 2131559799;
	public static final int changyongxinxitextView = 2131559778;
	public static final int chanpin_name = 2131558676;
	public static final int chanpin_tuanqi = 2131558678;
	public static final int chanpinbianhao = 2131558538;
	public static final int chanpinbianmaTV = 2131559385;
	public static final int chanpinbinahao = 2131559302;
	public static final int chanpinxiangqing_lanseshutiao = 2131558545;
	public static final int chanpinxiangqing_lvseshutiao = 2131558549;
	public static final int chanpinxiangqing_wanzhuanjia = 2131558540;
	public static final int chanpinxiangqing_yuanjiazhi = 2131558542;
	public static final int chat_menu_container = 2131559623;
	public static final int chat_swipe_layout = 2131559577;
	public static final int chatting_content_iv = 2131559611;
	public static final int chatting_length_iv = 2131559614;
	public static final int chatting_size_iv = 2131559613;
	public static final int chatting_status_btn = 2131559615;
	public static final int chatting_video_data_area = 2131559612;
	public static final int chaxun_TextView = 2131558919;
	public static final int checkbox = 2131559543;
	/**
	 * Entry 287. ertong holds 288, the next entry.
	 */
	public static final int chengren = 2131558687;
	public static final int chengrenBiaotiTextView = 2131559056;
	public static final int chengrenLL = 2131559051;
	public static final int chengrenRanyouJijianfei_TextView = 2131559515;
	public static final int chengren_RadioButton = 2131558935;
	/**
	 * chengren_jiajian (310) and ertong_jiajian (311) repeat the one-step pairing of chengren and
	 * ertong. chengren_text and ertong_text go on at 312 and 313.
	 */
	public static final int chengren_jiajian = 2131558710;
	public static final int chengren_renshu = 2131559201;
	public static final int chengren_text = 2131558712;
	/**
	 * chengrenjiaImageView (655) sorts before chengrenjia_ImageView (89) because 'I' (0x49) is
	 * below '_' (0x5F). The two names differ by one underscore and their values by 566, so mixing
	 * them up picks a wholly different view instead of failing to compile.
	 */
	public static final int chengrenjiaImageView = 2131559055;
	public static final int chengrenjia_ImageView = 2131558489;
	public static final int chengrenjiageTextView = 2131559057;
	public static final int chengrenjianImageView = 2131559053;
	/**
	 * Entry 87. chengrenjian_ImageView, chengrenshu_TextView and chengrenjia_ImageView hold 87, 88
	 * and 89. ertongjian_ImageView, ertongshu_TextView and ertongjia_ImageView continue with 90,
	 * 91 and 92.
	 */
	public static final int chengrenjian_ImageView = 2131558487;
	public static final int chengrenshu_TextView = 2131558488;
	public static final int chengrenshuliangTextView = 2131559054;
	public static final int chengshiTextView = 2131560241;
	/**
	 * Entry 20, the last of the low run from 0 to 20 that begins with open.
	 * abs__action_menu_divider follows at 21.
	 */
	public static final int choice = 2131558420;
	public static final int chuangTV = 2131559544;
	public static final int chuangxing_TextView = 2131559522;
	public static final int chufaTimeTV = 2131559534;
	public static final int chufa_TextView = 2131558909;
	public static final int chufachengshi_TextView = 2131558905;
	public static final int chufadi = 2131559191;
	public static final int chufadiTV = 2131559535;
	public static final int chufadi_edit = 2131559474;
	public static final int chufaditv = 2131559142;
	public static final int chufajichang = 2131559437;
	public static final int chufariqi = 2131559192;
	public static final int chufariqiTextView = 2131559257;
	public static final int chufariqi_TextView = 2131558908;
	public static final int chufariqi_text = 2131559477;
	public static final int chufariqitv = 2131559145;
	public static final int chufashijian = 2131559438;
	public static final int chujingremai = 2131558669;
	public static final int chuxingriqi = 2131559058;
	public static final int chuxingriqiTV = 2131559059;
	public static final int chuyou_TextView = 2131560353;
	public static final int chuyou_desc = 2131559403;
	public static final int chuyouchengren_tv = 2131559149;
	public static final int chuyouertong_tv = 2131559150;
	public static final int chuyourenshu_TextView = 2131559304;
	public static final int chuyoutrianshutv = 2131559148;
	public static final int ciriTV = 2131559537;
	public static final int city_fragment_container = 2131558859;
	public static final int clear_all_history = 2131559663;
	/**
	 * 2131558401 - 2131558400 = 1, the entry just above open at 0.
	 */
	public static final int close = 2131558401;
	public static final int commentLinear = 2131559006;
	public static final int comment_container = 2131560029;
	public static final int container = 2131559652;
	public static final int containerScrollView = 2131559553;
	public static final int content = 2131560119;
	public static final int contentContainer = 2131559684;
	public static final int contentTextView = 2131560233;
	public static final int content_container = 2131559029;
	public static final int content_view = 2131559320;
	public static final int content_web = 2131560118;
	public static final int country_lvcountry = 2131559466;
	public static final int cursor = 2131558858;
	public static final int d = 2131560205;
	public static final int dan_fan_cheng = 2131559473;
	public static final int dancheng_RadioButton = 2131558903;
	public static final int danchengwangfan_RadioGroup = 2131558902;
	public static final int dangdicantu_Linearlayout = 2131559844;
	public static final int dangdicantuanTextView = 2131560298;
	public static final int dangdicantuan_listBox = 2131558563;
	public static final int dangyueBiaoTV = 2131560250;
	public static final int dangyueGridView = 2131560252;
	public static final int dangyuegengduoTextView = 2131560251;
	public static final int danjiaBiaotiTextView = 2131558808;
	public static final int danjiaTextView = 2131558809;
	public static final int danweiTextView = 2131559497;
	public static final int daodajichang = 2131559439;
	public static final int daodariqi = 2131559441;
	public static final int daodashijian = 2131559440;
	public static final int daoyou = 2131559166;
	public static final int daoyouDafen = 2131558615;
	public static final int daoyouEditText = 2131558616;
	public static final int daoyou_group = 2131559227;
	public static final int daoyou_linear = 2131559167;
	public static final int daoyouthertv = 2131559169;
	public static final int daoyoutv = 2131559168;
	public static final int daozhanTimeTV = 2131559536;
	public static final int daozhandiTV = 2131559538;
	/**
	 * date_day, date_month and date_year hold 1884, 1883 and 1882. The alphabet lists day first,
	 * while the values run the other way, with year the lowest.
	 */
	public static final int date_day = 2131560284;
	public static final int date_month = 2131560283;
	/**
	 * date_picker_cancel holds 1880 and date_picker_ok holds 1881, the two entries just below
	 * date_year.
	 */
	public static final int date_picker_cancel = 2131560280;
	public static final int date_picker_ok = 2131560281;
	public static final int date_year = 2131560282;
	public static final int denglu_TextView = 2131558719;
	public static final int denglu_button_denglu = 2131558574;
	public static final int denglu_button_queren = 2131559344;
	public static final int denglu_username = 2131558717;
	public static final int denglu_wangjimima = 2131558573;
	public static final int denglu_zhuce = 2131558572;
	public static final int detail_room_container = 2131559461;
	public static final int dialog = 2131559467;
	public static final int dianImageView = 2131559504;
	public static final int dianhuaEditText = 2131558826;
	public static final int dianhuaTV = 2131559380;
	public static final int dianhuaTextView = 2131558781;
	public static final int dianhua_ImageView = 2131559702;
	public static final int dianhuazixun = 2131558556;
	public static final int dianji_relative = 2131560109;
	public static final int dianjishouqi = 2131559462;
	public static final int dianping = 2131558590;
	public static final int dianpingDafen = 2131559094;
	public static final int dianpingListBox = 2131558846;
	public static final int dianpingRelativeLayout = 2131558796;
	public static final int dianpingfan = 2131558544;
	public static final int dianpingkongjian_TextView = 2131559732;
	public static final int dianpingrenshu_CustomRadioButton = 2131559090;
	public static final int dianzan_CustomRadioButton = 2131559013;
	public static final int dianziquantextView = 2131559834;
	public static final int didianTV = 2131559533;
	public static final int dingbu_RelativeLayout = 2131559714;
	public static final int dingdanchakantextView = 2131559814;
	public static final int dingdanhongxinimageView = 2131559761;
	public static final int dingdanjiage = 2131559412;
	public static final int dingdanviewpaper = 2131559868;
	public static final int dingdanzhongxin_xListView = 2131559806;
	public static final int dingdanzhongxinfanhui = 2131559763;
	public static final int dingdanzhongxintextView = 2131559762;
	public static final int dingwei_ImageView = 2131559699;
	public static final int dingwei_TextView = 2131559700;
	public static final int dingwei_linear = 2131560068;
	public static final int dingweichengshi = 2131559757;
	public static final int diquBiaotiTextView = 2131559040;
	public static final int diquTextView = 2131559041;
	/**
	 * Entry 10, in the low run between showCustom at 9 and wrap_content at 11.
	 */
	public static final int disableHome = 2131558410;
	public static final int discardButton = 2131560224;
	/**
	 * Entry 19, one below choice at 20 and one above reveal at 18.
	 */
	public static final int dismiss = 2131558419;
	public static final int divider_line = 2131560138;
	public static final int divider_person_choose = 2131559418;
	public static final int diyiren = 2131560037;
	public static final int diyitian = 2131560110;
	public static final int diyongquanTV = 2131559391;
	public static final int dizhi = 2131559460;
	public static final int dizhiBiaotiTextView = 2131558802;
	public static final int dizhiEditText = 2131558756;
	public static final int dizhiTV = 2131558803;
	public static final int dizhiTextView = 2131560276;
	public static final int dizhi_TextView = 2131560083;
	public static final int dizhi_guhuatextView = 2131560043;
	public static final int dizhi_shoujitextView = 2131560042;
	public static final int dizhi_xiangxitextView = 2131560045;
	public static final int dizhi_xingmingTextView = 2131560040;
	public static final int dizhi_youbianTextView = 2131560041;
	public static final int dizhi_youxiangtextView = 2131560044;
	public static final int dizhitv = 2131558789;
	public static final int dotControl = 2131559384;
	public static final int dujiantaocan = 2131559413;
	public static final int dujiataocan = 2131559415;
	public static final int e = 2131560206;
	public static final int ease_back_img = 2131559579;
	public static final int editText_sendcontent = 2131559009;
	/**
	 * Entry 51, just below the abs__search_ values that start at 52, although this name does not
	 * share their prefix.
	 */
	public static final int edit_query = 2131558451;
	public static final int edittext = 2131560330;
	public static final int edittext_layout = 2131559632;
	public static final int emojicon = 2131559586;
	public static final int emojicon_menu_container = 2131559627;
	/**
	 * emptyContainer, emptyImageView and emptyMessageTextView hold 1728, 1729 and 1730.
	 * zuobiantupian and zuobiantupiandemo follow at 1731 and 1732.
	 */
	public static final int emptyContainer = 2131560128;
	public static final int emptyImageView = 2131560129;
	public static final int emptyMessageTextView = 2131560130;
	public static final int empty_tip_tv = 2131559115;
	/**
	 * Entry 1951. startdata_textView sits at 1950, so the end value is one above the start value,
	 * though the names are listed hundreds of lines apart.
	 */
	public static final int enddata_textView = 2131560351;
	public static final int ertong = 2131558688;
	public static final int ertongRanyouJijianfei_TextView = 2131559516;
	public static final int ertong_RadioButton = 2131558936;
	public static final int ertong_jiajian = 2131558711;
	public static final int ertong_renshu = 2131559202;
	public static final int ertong_text = 2131558713;
	public static final int ertongjia_ImageView = 2131558492;
	public static final int ertongjian_ImageView = 2131558490;
	public static final int ertongshu_TextView = 2131558491;
	public static final int etMLCityPoi = 2131560182;
	public static final int et_sendmessage = 2131559633;
	public static final int example_lv_list = 2131560107;
	/**
	 * The five example_row_b_action_ names are listed as 11, 111, 3, 33, 333 because names compare
	 * character by character, not as numbers. Their values are 1646, 1638, 1702, 1647 and 1639, so
	 * neither the listing nor the digits give the numeric order.
	 */
	public static final int example_row_b_action_11 = 2131560046;
	public static final int example_row_b_action_111 = 2131560038;
	public static final int example_row_b_action_3 = 2131560102;
	public static final int example_row_b_action_33 = 2131560047;
	public static final int example_row_b_action_333 = 2131560039;
	public static final int extend_menu = 2131559626;
	public static final int extend_menu_container = 2131559625;
	public static final int extra_opt_container = 2131559417;
	public static final int f = 2131560207;
	public static final int fabiaoDianping_TextView = 2131559096;
	public static final int faguoTextView = 2131559133;
	public static final int fan_hangkonggongsi = 2131560096;
	public static final int fancheng = 2131559370;
	public static final int fancheng_cangxing = 2131559452;
	public static final int fancheng_chufajichang = 2131559446;
	public static final int fancheng_chufariqi = 2131559448;
	public static final int fancheng_chufashijian = 2131559447;
	public static final int fancheng_content_container = 2131558881;
	public static final int fancheng_daodajichang = 2131559449;
	public static final int fancheng_daodariqi = 2131559451;
	public static final int fancheng_daodashijian = 2131559450;
	public static final int fancheng_jiangluojichang = 2131560095;
	public static final int fancheng_layout = 2131559443;
	public static final int fancheng_qifeijichang = 2131560094;
	public static final int fancheng_shijian_chufadi_mudidi = 2131559444;
	public static final int fanchengriqi_TextView = 2131558910;
	public static final int fangcheng_linear = 2131560093;
	public static final int fangjian_ming = 2131560087;
	public static final int fangjian_shuoming = 2131560089;
	public static final int fangjianjia_ImageView = 2131558928;
	public static final int fangjianjiage = 2131560088;
	public static final int fangjianjian_ImageView = 2131558926;
	public static final int fangjianmingcheng_TextView = 2131558925;
	public static final int fangjianshu_TextView = 2131558927;
	public static final int fangxing_MyListBox = 2131558982;
	public static final int fangxing_TextView = 2131559519;
	public static final int fangxing_jiage = 2131560321;
	public static final int fangxing_jiage_checkbox = 2131560322;
	public static final int fangxingliebiao_TextView = 2131558981;
	public static final int fangxingmingcheng = 2131560320;
	public static final int fanhui = 2131559337;
	public static final int fanhuiCangweileixing_TextView = 2131559264;
	public static final int fanhuiHangban_TextView = 2131559263;
	public static final int fanhuiRiqiTextView = 2131559265;
	public static final int fanhuiRiqi_Layout = 2131559258;
	public static final int fanhuiTextView = 2131560058;
	public static final int fanhui_TextView = 2131558847;
	public static final int fanhuiriqi_text = 2131559478;
	public static final int fanhuiriqi_tv = 2131558657;
	public static final int fanjipiaohangban_textView = 2131558891;
	public static final int fanjipiaoriqi = 2131558892;
	public static final int fanweiBiaotiTextView = 2131559043;
	public static final int fanweiTextView = 2131559044;
	public static final int farendaibiaoTextView = 2131559099;
	public static final int fasongTextView = 2131559956;
	/**
	 * Entry 1293. The fd names, together with textViewFilename (1291) and path (1295), take the
	 * values 1287 to 1297: fdLinearLayoutList 1287, fdLinearLayoutSelect 1288, fdButtonSelect
	 * 1289, fdLinearLayoutCreate 1290, fdEditTextFile 1292, fdButtonCreate 1294, fdrowimage 1296
	 * and fdrowtext 1297.
	 */
	public static final int fdButtonCancel = 2131559693;
	public static final int fdButtonCreate = 2131559694;
	public static final int fdButtonSelect = 2131559689;
	public static final int fdEditTextFile = 2131559692;
	public static final int fdLinearLayoutCreate = 2131559690;
	public static final int fdLinearLayoutList = 2131559687;
	public static final int fdLinearLayoutSelect = 2131559688;
	/**
	 * fdrowimage (1296) and fdrowtext (1297) come after the fdButton, fdEditText and
	 * fdLinearLayout names because lower-case 'r' sorts after every capital.
	 */
	public static final int fdrowimage = 2131559696;
	public static final int fdrowtext = 2131559697;
	public static final int feigongzuoshijian = 2131559247;
	public static final int feiji = 2131559194;
	public static final int feixingshichang_RadioButton = 2131558865;
	public static final int feiyongbaohan_layout = 2131560287;
	public static final int feiyongshuomingRL = 2131559406;
	public static final int feiyongxiangqing = 2131558551;
	public static final int feizhouTV = 2131559566;
	/**
	 * fenge, fenge1, fenge2 and fenge3 hold 120, 124, 127 and 130. The gaps of 4, 3 and 3 are
	 * taken by names such as beibaorenxinxi_shenfenzheng (122) and
	 * beibaorenxinxi_editText_zhengjianhao (126).
	 */
	public static final int fenge = 2131558520;
	public static final int fenge1 = 2131558524;
	public static final int fenge2 = 2131558527;
	public static final int fenge3 = 2131558530;
	public static final int fengexian = 2131559366;
	public static final int fengexianimageView1 = 2131559858;
	public static final int fengexianimageView2 = 2131559860;
	public static final int fengge = 2131559471;
	public static final int fenlei = 2131559126;
	public static final int fenleiImageView = 2131560270;
	public static final int fenleiRelativeLayout = 2131560268;
	public static final int fenleiTextView = 2131560269;
	public static final int fenshu_TextView = 2131559550;
	public static final int fenshujia_ImageView = 2131559551;
	public static final int fenshujian_ImageView = 2131559549;
	public static final int fiveImageFrame = 2131559750;
	public static final int fiveRL = 2131559749;
	public static final int fiveTV = 2131559401;
	public static final int fiveguojiaTV = 2131559711;
	public static final int fivejiageTV = 2131559751;
	public static final int flightInfoLinear = 2131559404;
	public static final int fourImageFrame = 2131559746;
	public static final int fourRL = 2131559745;
	public static final int fourTV = 2131559400;
	public static final int fourguojiaTV = 2131559747;
	public static final int fourguojiaTextView = 2131559710;
	public static final int fourjiageTV = 2131559748;
	public static final int front = 2131558469;
	public static final int fujiaxuanxiang_TextView = 2131559416;
	public static final int fujingjiudian_TextView = 2131558987;
	public static final int fukuanTextView = 2131558828;
	/**
	 * 2131558415 - 2131558400 = 15, within the low run from 0 to 20.
	 */
	public static final int fullscreen = 2131558415;
	public static final int fumu = 2131560076;
	public static final int fuwurexianTextView = 2131559104;
	public static final int fuwusheshi_TextView = 2131558985;
	public static final int fuwutaidu = 2131559020;
	public static final int fuwuxiangmu_TextView = 2131558970;
	public static final int g = 2131560208;
	public static final int genderText = 2131558754;
	/**
	 * Entry 1891, between youbianwenzi at 1890 and textview2 at 1892.
	 */
	public static final int gender_picker = 2131560291;
	public static final int gengduo = 2131560111;
	public static final int gengduoRL = 2131560239;
	public static final int gengduoTextView = 2131560243;
	public static final int gengduo_ImageView = 2131558911;
	public static final int gengduojiaotongfangshi = 2131559198;
	public static final int gengduojiaotongfangshitv = 2131559147;
	public static final int gengduojingdian = 2131559226;
	public static final int gengduoyongcan_biaozhun = 2131559222;
	public static final int gengduozhusu_biaozhun = 2131559219;
	public static final int genghuanjipiao = 2131560097;
	public static final int genghuanjiudian = 2131560098;
	public static final int gentuanyouTextView = 2131560297;
	public static final int gentuanyou_Linearlayout = 2131559843;
	public static final int gentuanyou_TextView = 2131559721;
	public static final int gentuanyou_biaoti_textView = 2131558654;
	public static final int gentuanyou_dianping_list_item_riqi = 2131560144;
	public static final int gentuanyou_dianping_list_linear = 2131558673;
	public static final int gentuanyou_lianxirenxinxi_textView = 2131558661;
	public static final int gentuanyou_quanbu_fragment_listbox = 2131559703;
	public static final int gentuanyou_shijian_textView = 2131558665;
	public static final int gentuanyouchuyourenshu_textView = 2131558658;
	public static final int gentuanyoudingdanhao_textView = 2131558655;
	public static final int gentuanyoudingdanjiage_textView = 2131558660;
	public static final int gentuanyoujiaoyichenggong_textView = 2131558666;
	public static final int gentuanyoulianxiren_linearlayout = 2131558662;
	public static final int gentuanyouruzhurenxinxi_linearlayout = 2131558664;
	public static final int gentuanyouruzhurenxinxi_textView = 2131558663;
	public static final int gentuanyoutuanqi_textView = 2131558715;
	public static final int gentuanyouyouhuiquan_textView = 2131558659;
	public static final int gerenBiaoTV = 2131560254;
	public static final int gerenGridView = 2131560256;
	public static final int gerenTextView = 2131559559;
	public static final int gerengengduoTextView = 2131560255;
	public static final int gerenzhongxin_TextView = 2131558722;
	public static final int gongjuxiang_LinearLayout = 2131558724;
	public static final int gongjuxiang_TextView = 2131558723;
	public static final int gongsijianchengTextView = 2131559098;
	public static final int gongsijianjieTextView = 2131559101;
	public static final int gongsimingcheng = 2131559189;
	public static final int gongwucang_RadioButton = 2131558917;
	public static final int gongzuoshijian = 2131559246;
	public static final int goutongnengli = 2131559022;
	public static final int gouwu = 2131559174;
	public static final int gouwu_group = 2131559235;
	public static final int gouwu_linear = 2131559175;
	public static final int gouwuothertv = 2131559177;
	public static final int gouwutv = 2131559176;
	public static final int gridview = 2131559580;
	public static final int group_name = 2131559653;
	public static final int guanbi = 2131558565;
	public static final int guanjiaViewPager = 2131558631;
	public static final int guanjia_comment_container = 2131559027;
	public static final int guanjianzi_EditText = 2131558955;
	public static final int guanjianzi_TextView = 2131558989;
	public static final int guanjiaradiogroup = 2131558632;
	public static final int guanjiaxiangqingxingxing = 2131559960;
	public static final int guanjiaxingxing = 2131559974;
	public static final int gudingdianhua__EditText = 2131559826;
	public static final int guhuaEditText = 2131558748;
	public static final int guilairiqiTextView = 2131559259;
	public static final int guojiaTextView = 2131559485;
	public static final int guoneiremai = 2131558668;
	public static final int h = 2131560209;
	public static final int h5pay = 2131560191;
	public static final int hangbanLL = 2131559529;
	public static final int hangbanTextView = 2131559490;
	public static final int hangban_TextView = 2131559255;
	public static final int hangbanhao_TextView = 2131558871;
	public static final int hangjing = 2131559371;
	public static final int hangkonggongsi = 2131559372;
	public static final int hangkonggongsi_RadioButton = 2131558863;
	public static final int hanguoTextView = 2131559135;
	public static final int hangxian_ListBox = 2131558851;
	public static final int hangxian_TextView = 2131558848;
	public static final int hanshuijiage_TextView = 2131559523;
	public static final int haohuafang_jiajiankuang = 2131560324;
	public static final int haopingGengduo = 2131559414;
	public static final int haopingGengduoTV = 2131559755;
	public static final int haopingListView = 2131559273;
	/**
	 * head_contentLayout (1514), head_arrowImageView (1515), head_progressBar (1516),
	 * head_tipsTextView (1517) and head_lastUpdatedTextView (1518) form a run of five. The listing
	 * order (arrow, content, lastUpdated, progress, tips) is not the order of that run.
	 */
	public static final int head_arrowImageView = 2131559915;
	public static final int head_contentLayout = 2131559914;
	public static final int head_lastUpdatedTextView = 2131559918;
	public static final int head_progressBar = 2131559916;
	public static final int head_tipsTextView = 2131559917;
	public static final int head_view = 2131560225;
	public static final int header = 2131559597;
	public static final int header_refresh = 2131558582;
	public static final int herong_TextView = 2131558965;
	public static final int heshilianxi_group = 2131559244;
	public static final int hetongTextView = 2131558827;
	public static final int hetongfanben = 2131558697;
	public static final int hetongfanben_TextView = 2131558945;
	/**
	 * Entry 7, between showHome at 6 and showTitle at 8.
	 */
	public static final int homeAsUp = 2131558407;
	public static final int hotelName_TextView = 2131558966;
	public static final int huancunzhi_TextView = 2131559117;
	public static final int huifuEditText = 2131559955;
	public static final int huifu_linear = 2131559998;
	public static final int huifu_textView = 2131559994;
	public static final int huifu_textView_adddate = 2131559997;
	public static final int huifu_textView_replyUserName = 2131559995;
	public static final int huifu_textView_replycontent = 2131559996;
	public static final int huifu_textView_username = 2131559993;
	public static final int huione = 2131558770;
	public static final int huisefengexian_layout = 2131558580;
	public static final int huiyi = 2131559178;
	public static final int huiyi_group = 2131559239;
	public static final int huiyi_linear = 2131559179;
	public static final int huiyianpai = 2131559211;
	public static final int huiyiothertv = 2131559181;
	public static final int huiyuan = 2131559390;
	public static final int huiyuankaBlueimageView = 2131559897;
	public static final int huiyuankaanniuimageView = 2131559895;
	public static final int huiyuankachakantextView = 2131559896;
	public static final int huiyuankajilutextView = 2131559898;
	public static final int huiyuankalistView = 2131559899;
	public static final int huiyuankaqianshutextView = 2131559894;
	public static final int huiyuankayuetextView = 2131559893;
	public static final int hujiaoTextView = 2131560286;
	public static final int huobiChaxun_TextView = 2131558727;
	public static final int huobi_bizhongbottom = 2131558745;
	public static final int huobi_bizhongtop = 2131558738;
	public static final int huobi_gexinshijian = 2131558739;
	public static final int huobi_imageView_bottom = 2131558742;
	/**
	 * The huobi_ names from huobi_imageView_top (335) to huobi_bizhongbottom (345), together with
	 * linrat_bottom at 341, fill entries 335 to 345. linear_top at 334 sits just before them.
	 */
	public static final int huobi_imageView_top = 2131558735;
	public static final int huobi_popupwindow_listview = 2131559921;
	public static final int huobi_shurukuang = 2131558737;
	public static final int huobi_textView_dangqianhiulv = 2131558740;
	public static final int huobi_textView_guojianamebottom = 2131558743;
	public static final int huobi_textView_guojianametop = 2131558736;
	public static final int huobi_textView_jine = 2131558744;
	public static final int huobiduihuan_TextView = 2131559733;
	public static final int huoche = 2131559195;
	public static final int huoquyanzhengma = 2131559341;
	public static final int huyitv = 2131559180;
	public static final int huzhao = 2131558692;
	public static final int huzhaoTextView = 2131558751;
	public static final int huzhao_RadioButton = 2131558940;
	public static final int i = 2131560210;
	public static final int ibMLLocate = 2131560179;
	public static final int im = 2131560077;
	public static final int image = 2131559570;
	/**
	 * image1 and image2 hold 441 and 444, three apart, with chang1 right after at 445. The digit
	 * suffix says nothing about spacing.
	 */
	public static final int image1 = 2131558841;
	public static final int image2 = 2131558844;
	public static final int imageView = 2131559922;
	/**
	 * imageView1, imageView2 and imageView3 hold 1433, 1435 and 1437. The odd gaps go to
	 * dianziquantextView (1434) and wonengduihuantextView (1436).
	 */
	public static final int imageView1 = 2131559833;
	public static final int imageView2 = 2131559835;
	public static final int imageView3 = 2131559837;
	public static final int imageView_addnewday = 2131559290;
	public static final int imageView_addpic = 2131560073;
	public static final int imageView_imgUrl = 2131560015;
	public static final int imageView_touxiang = 2131558639;
	public static final int imageqinzi = 2131560078;
	public static final int imageview_addpic_linear = 2131560072;
	public static final int imageview_baoxian = 2131559923;
	public static final int img_ImageView = 2131560352;
	public static final int img_delete = 2131559912;
	public static final int img_pic = 2131559911;
	/**
	 * The twelve include_ziyongdingzhi_ and include_ziyoudingzhi_ fields hold 2131560000 to
	 * 2131560011, entries 1600 to 1611, with each value in that range used once. The ziyong names
	 * are listed first because "ziyon" and "ziyou" first differ at 'n' versus 'u'.
	 */
	public static final int include_ziyongdingzhi_chuyourenshu = 2131560003;
	public static final int include_ziyongdingzhi_chuyouriqi = 2131560001;
	public static final int include_ziyongdingzhi_renshucheng = 2131560004;
	public static final int include_ziyongdingzhi_renshuer = 2131560005;
	public static final int include_ziyongdingzhi_riqi = 2131560002;
	public static final int include_ziyoudingzhi_cangxing = 2131560007;
	public static final int include_ziyoudingzhi_cangxingfan = 2131560010;
	public static final int include_ziyoudingzhi_jipiaoname = 2131560006;
	public static final int include_ziyoudingzhi_jipiaonamefan = 2131560009;
	public static final int include_ziyoudingzhi_jipiaoriqi = 2131560008;
	public static final int include_ziyoudingzhi_jipiaoriqifan = 2131560011;
	/**
	 * Entry 1600, the lowest of those twelve, although it is listed last among them.
	 */
	public static final int include_ziyoudingzhi_title = 2131560000;
	public static final int indicator_view = 2131559641;
	public static final int input_menu = 2131559582;
	/**
	 * itemTextView1 to itemTextView6 hold 708 to 713, in step with their digits.
	 */
	public static final int itemTextView1 = 2131559108;
	public static final int itemTextView2 = 2131559109;
	public static final int itemTextView3 = 2131559110;
	public static final int itemTextView4 = 2131559111;
	public static final int itemTextView5 = 2131559112;
	public static final int itemTextView6 = 2131559113;
	public static final int itemsPresenter = 2131559488;
	public static final int ivLocationTip = 2131560176;
	public static final int ivMLISelected = 2131560185;
	public static final int ivMLPLoading = 2131560180;
	public static final int iv_avatar = 2131559673;
	public static final int iv_expression = 2131559587;
	public static final int iv_face_checked = 2131559636;
	public static final int iv_face_normal = 2131559635;
	public static final int iv_icon = 2131559622;
	public static final int iv_unread_voice = 2131559618;
	public static final int iv_userhead = 2131559600;
	public static final int iv_voice = 2131559616;
	public static final int j = 2131560211;
	public static final int jia = 2131560335;
	public static final int jiaImageView = 2131558820;
	public static final int jiaTextView = 2131558766;
	public static final int jiage = 2131559377;
	public static final int jiageImageView = 2131559433;
	public static final int jiageRelativeLayout = 2131559432;
	public static final int jiageTextView = 2131558813;
	public static final int jiage_CustomRadioButton = 2131558953;
	public static final int jiage_RadioButton = 2131558961;
	public static final int jiage_TextView = 2131558854;
	public static final int jiagegaodiImageView = 2131559271;
	public static final int jiagegaodiRelativeLayout = 2131559270;
	public static final int jiagegaodiTextView = 2131559272;
	public static final int jiageshaixuan_CustomRadioButton = 2131558948;
	/**
	 * Entry 1933. textview1 (1932), jian (1933), value_edit (1934) and jia (1935) are consecutive
	 * in value, yet no two of them stand next to each other in the listing.
	 */
	public static final int jian = 2131560333;
	public static final int jianImageView = 2131558819;
	public static final int jianTextView = 2131558764;
	public static final int jiangluojichang = 2131560092;
	public static final int jiangluojichang_TextView = 2131558875;
	public static final int jiangluoriqi_TextView = 2131558877;
	public static final int jiangluoshijian_TextView = 2131558876;
	public static final int jianjieRelativeLayout = 2131558794;
	public static final int jiaohuan = 2131559143;
	public static final int jiaohuan_ImageView = 2131558906;
	public static final int jiaohuan_image = 2131559475;
	public static final int jiaotong = 2131559427;
	public static final int jiaotongtv = 2131559146;
	public static final int jiaotongxuanze_group = 2131559193;
	public static final int jiaqiandanweitextView = 2131559876;
	public static final int jiatingchuyou = 2131559206;
	public static final int jibenxinxifanhui = 2131559771;
	public static final int jibenxinxiimageView = 2131559769;
	public static final int jibenxinxitextView = 2131559770;
	public static final int jieshao = 2131558539;
	public static final int jieshujiageET = 2131559429;
	public static final int jifen = 2131559392;
	public static final int jifenTV = 2131559393;
	public static final int jifenTextView = 2131558761;
	public static final int jifenduihuan_ImageBox = 2131559840;
	public static final int jifenduihuan_listView = 2131559839;
	public static final int jifenduihuan_shuliangtextView = 2131559842;
	public static final int jifenduihuanjifentextView = 2131559838;
	public static final int jifenduihuanshiwutextView = 2131559832;
	public static final int jifenduihuanxiaweiyitextView = 2131559841;
	public static final int jingdian = 2131559162;
	public static final int jingdianEditText = 2131559701;
	public static final int jingdianListBox = 2131560248;
	public static final int jingdianTextView = 2131560305;
	public static final int jingdianUI = 2131558778;
	public static final int jingdian_Linearlayout = 2131559851;
	public static final int jingdian_biaoti_textView = 2131558829;
	public static final int jingdian_group = 2131559223;
	public static final int jingdian_lianxirenlinearlayout = 2131558836;
	public static final int jingdian_linear = 2131559163;
	public static final int jingdian_looperview = 2131560236;
	public static final int jingdian_shijian_textView = 2131558837;
	public static final int jingdianchuyouriqi_textView = 2131558831;
	public static final int jingdiandingdanhao_textView = 2131558830;
	public static final int jingdiandingdanjiage_textView = 2131558834;
	public static final int jingdiangoumaizhangshu_textView = 2131558832;
	public static final int jingdianjiaoyichenggong_textView = 2131558838;
	public static final int jingdianlianxirenxinxi_textView = 2131558835;
	public static final int jingdianlistBox = 2131558797;
	public static final int jingdianmenpiao_TextView = 2131559727;
	public static final int jingdianothertv = 2131559165;
	public static final int jingdiantv = 2131559164;
	public static final int jingdianyouhuiquan_textView = 2131558833;
	public static final int jinghuaTextView = 2131558624;
	public static final int jinghuadianping_RadioButton = 2131559107;
	public static final int jingjicang_RadioButton = 2131558918;
	public static final int jingjixing = 2131559217;
	public static final int jingting = 2131559373;
	public static final int jingting_RadioButton = 2131558866;
	public static final int jingxuantuijian_gengduo = 2131559299;
	public static final int jingyingfanweiTextView = 2131559105;
	public static final int jinsangeyuetextView = 2131559805;
	public static final int jinyigeyuetextView = 2131559804;
	public static final int jipiao = 2131559410;
	public static final int jipiaoChaxun_TextView = 2131558725;
	public static final int jipiao_ListBox = 2131558880;
	public static final int jipiao_TextView = 2131559725;
	public static final int jipiao_biaoti_textView = 2131558882;
	public static final int jipiao_detail_content = 2131558869;
	public static final int jipiao_fengexian = 2131559436;
	public static final int jipiao_fengexian2 = 2131559445;
	public static final int jipiao_imageView_fa = 2131558890;
	public static final int jipiao_imageView_qu = 2131558886;
	public static final int jipiao_shijian_textView = 2131558900;
	public static final int jipiaochengke_textView = 2131558898;
	public static final int jipiaochengkexinxi_linearout = 2131558899;
	public static final int jipiaochuyourenshu_textView = 2131558884;
	public static final int jipiaodingdanhao_textView = 2131558883;
	public static final int jipiaodingdanjiage_textView = 2131558893;
	public static final int jipiaohangban_textView = 2131558887;
	public static final int jipiaojiaoyichenggong_textView = 2131558901;
	public static final int jipiaolianxirendianhua_textView = 2131558897;
	public static final int jipiaolianxirenxingming_textView = 2131558896;
	public static final int jipiaolianxirenxinxi_textView = 2131558895;
	public static final int jipiaoriqi = 2131558888;
	public static final int jipiaoyouhuiquan_textView = 2131558894;
	public static final int jitichuyou = 2131559208;
	public static final int jiudian = 2131559453;
	public static final int jiudianChaxun_TextView = 2131558726;
	public static final int jiudianInfoLinear = 2131559405;
	public static final int jiudianMingcheng_TextView = 2131558976;
	public static final int jiudianNameTV = 2131560120;
	public static final int jiudianNametextView = 2131559874;
	public static final int jiudianPricetextView = 2131559875;
	public static final int jiudian_TextView = 2131559726;
	public static final int jiudian_biaoti_textView = 2131558991;
	public static final int jiudian_dizhi = 2131560141;
	public static final int jiudian_fangxing = 2131560086;
	public static final int jiudian_image = 2131559455;
	public static final int jiudian_jiage = 2131560140;
	public static final int jiudian_mingcheng = 2131560139;
	public static final int jiudian_name = 2131559454;
	public static final int jiudian_riqi = 2131560085;
	public static final int jiudian_shaixuan_listBox = 2131559424;
	public static final int jiudian_shijian_textView = 2131559003;
	public static final int jiudian_xingji = 2131560099;
	public static final int jiudianbiaozhunjian_textView = 2131558996;
	public static final int jiudiandianhua_TextView = 2131558967;
	public static final int jiudiandingdanbianhao_textView = 2131558993;
	public static final int jiudiandizhi = 2131560100;
	public static final int jiudiandizhi_TextView = 2131558980;
	public static final int jiudianfuwu_TextView = 2131558979;
	public static final int jiudiangongjiwan_textView = 2131558992;
	public static final int jiudianjiaoyichenggong_textView = 2131559004;
	public static final int jiudianjieshaoRL = 2131559408;
	public static final int jiudianjieshao_TextView = 2131558971;
	public static final int jiudiankongbaitextView = 2131559877;
	public static final int jiudianlianxirendianhua_textView = 2131559000;
	public static final int jiudianlianxirenxingming_textView = 2131558999;
	public static final int jiudianlianxirenxinxi_textView = 2131558998;
	public static final int jiudianlidianriqi_textView = 2131558994;
	public static final int jiudianlinear = 2131559411;
	public static final int jiudianming_TextView = 2131558921;
	public static final int jiudianname___textView = 2131559808;
	public static final int jiudianriqitextView = 2131559878;
	public static final int jiudianruzhurenshu_textView = 2131558997;
	public static final int jiudianruzhurenxinxi_textView = 2131559001;
	public static final int jiudianruzhuriqi_textView = 2131558995;
	public static final int jiudiansheshi = 2131559459;
	public static final int jiudianxingji = 2131559155;
	public static final int jiudianxingji_TextView = 2131558984;
	public static final int jiudianxingji_radiogroup = 2131559213;
	public static final int jiudianxingjiothertv = 2131559157;
	public static final int jiudianxingjitv = 2131559156;
	public static final int jiudianzhururenxiangxixinxi_linearout = 2131559002;
	public static final int jiuzhaigouTextView = 2131559136;
	public static final int jiweixingxi_TextView = 2131559513;
	public static final int jixing_TextView = 2131558879;
	public static final int juliTextView = 2131559496;
	public static final int juli_TextView = 2131560147;
	public static final int junguanzheng = 2131558691;
	public static final int junguanzhengTextView = 2131558750;
	public static final int junguanzheng_RadioButton = 2131558939;
	public static final int k = 2131560212;
	public static final int kaishiriqi_tv = 2131558656;
	public static final int kaiyeshijian_TextView = 2131558968;
	public static final int keduihuanjifenshutextView = 2131559886;
	public static final int keduihuanjifentextView = 2131559885;
	public static final int kexuantuanqi_gridview = 2131558708;
	public static final int kexuantuanqi_tablelayout = 2131558547;
	public static final int kezhu_renshu = 2131560323;
	/**
	 * kongbaitext1, 2 and 3 hold 1457, 1459 and 1461. fengexianimageView1 (1458) and
	 * fengexianimageView2 (1460) sit between them.
	 */
	public static final int kongbaitext1 = 2131559857;
	public static final int kongbaitext2 = 2131559859;
	public static final int kongbaitext3 = 2131559861;
	public static final int kuaidiTextView = 2131558762;
	public static final int kuaiqianTextView = 2131560317;
	public static final int kucunTextView = 2131558767;
	public static final int l = 2131560213;
	public static final int lanView = 2131558798;
	public static final int last = 2131558705;
	public static final int lastUpdateTimeTextView = 2131560235;
	public static final int layout = 2131559909;
	public static final int layout_person_choose_linear = 2131559419;
	public static final int layout_yuandian = 2131560314;
	/**
	 * Entry 12. right holds 13.
	 */
	public static final int left = 2131558412;
	public static final int leftImage = 2131560278;
	public static final int left_image = 2131559647;
	public static final int left_layout = 2131559646;
	public static final int leixing_TextView = 2131559547;
	public static final int lianxiren = 2131559913;
	public static final int lianxirenLL = 2131559061;
	public static final int lianxirenRL = 2131559062;
	public static final int lianxirenTextView = 2131558824;
	public static final int lianxiren_shouji_TextView = 2131560049;
	public static final int lianxiren_xingming_TextView = 2131560048;
	public static final int lianxiren_zhengjianleixing_textView = 2131560050;
	public static final int lianxirendianhuaEditText = 2131559310;
	public static final int lianxirendianhua_EditText = 2131558944;
	public static final int lianxirendianhuaeditText = 2131558696;
	public static final int lianxirenshenfenzhengTextView = 2131560051;
	public static final int lianxirenxingmingEditText = 2131559309;
	public static final int lianxirenxingming_EditText = 2131558943;
	public static final int lianxirenxingmingeditText = 2131558695;
	public static final int lianxirenxinxi = 2131559183;
	public static final int lianxirenxinxi_linear = 2131559184;
	public static final int lianxitime = 2131559190;
	public static final int lianxiwomen_TextView = 2131558732;
	public static final int lidianShijian_TextView = 2131558978;
	public static final int lidianshijian = 2131559457;
	public static final int lidianshijian_TextView = 2131558924;
	public static final int lidianshijian_text = 2131559481;
	public static final int lijiduihuanimageView = 2131559887;
	public static final int lijiyuding = 2131558557;
	public static final int lijiyudingTextView = 2131558586;
	public static final int lijiyuding_TextView = 2131558946;
	public static final int linear = 2131558703;
	public static final int linearLayout1 = 2131558486;
	public static final int linear_app = 2131560013;
	public static final int linear_biaoti = 2131559293;
	public static final int linear_bottom = 2131558536;
	public static final int linear_contacts = 2131558768;
	public static final int linear_contener = 2131558780;
	public static final int linear_date = 2131559295;
	public static final int linear_em = 2131559968;
	public static final int linear_fancheng = 2131558889;
	public static final int linear_hiufucontent = 2131560030;
	public static final int linear_item = 2131560090;
	public static final int linear_one = 2131559704;
	public static final int linear_qucheng = 2131558885;
	public static final int linear_top = 2131558734;
	public static final int linear_two = 2131559709;
	public static final int linear_yuandian = 2131559719;
	public static final int linear_zuobiao = 2131559339;
	public static final int linearzhengjian = 2131559934;
	public static final int linrat_bottom = 2131558741;
	public static final int lishi = 2131559378;
	public static final int lishi_TextView = 2131559510;
	public static final int lishiziliaofanhui = 2131559791;
	public static final int lishiziliaoimageView = 2131559789;
	public static final int lishiziliaotextView = 2131559790;
	public static final int list = 2131559578;
	/**
	 * Entry 3. tabMode holds 4.
	 */
	public static final int listMode = 2131558403;
	public static final int listView = 2131558868;
	public static final int listViewllllll = 2131559904;
	public static final int list_itease_layout = 2131559589;
	public static final int listview = 2131559472;
	public static final int listview_dianping = 2131558674;
	public static final int listview_youhuiquan = 2131559287;
	/**
	 * liulanshu_CustomRadioButton (612) and dianzan_CustomRadioButton (613) are consecutive, and
	 * lvyoubaoxian_listBox holds 611 just below them.
	 */
	public static final int listview_youji = 2131559698;
	public static final int liulanshu_CustomRadioButton = 2131559012;
	/**
	 * Entry 1774. The names from llMLMain (1772) through tvMLIPoiAddress (1787) hold sixteen
	 * consecutive values: mMapView 1773, tvShowLocation 1775, ivLocationTip 1776, the two zoom
	 * buttons, ibMLLocate 1779, ivMLPLoading 1780, lvPoiList 1781, etMLCityPoi 1782, lvMLCityPoi
	 * 1783, rlMLPIItem 1784, ivMLISelected 1785 and tvMLIPoiName 1786.
	 */
	public static final int llLocationTipMain = 2131560174;
	public static final int llMLMain = 2131560172;
	public static final int ll_face_container = 2131559639;
	public static final int ll_loading = 2131559609;
	public static final int ll_picparent = 2131559910;
	public static final int ll_popup = 2131560307;
	public static final int load_more_tv = 2131560162;
	public static final int load_more_view = 2131560161;
	public static final int loading_bar = 2131559675;
	public static final int loading_icon = 2131560159;
	public static final int loading_layout = 2131559572;
	public static final int loading_text = 2131559676;
	public static final int loadmore_view = 2131560157;
	public static final int loadstate_iv = 2131560160;
	public static final int loadstate_tv = 2131560158;
	public static final int loginlinear = 2131558567;
	public static final int luboTupian_RelativeLayout = 2131558974;
	public static final int luxianTextView = 2131559500;
	public static final int lvMLCityPoi = 2131560183;
	public static final int lvPoiList = 2131560181;
	public static final int lvxingshijian_end = 2131558484;
	public static final int lvxingshijian_start = 2131558483;
	public static final int lvxingshijian_tianshu = 2131558485;
	public static final int lvyou_detail_top_view = 2131559008;
	public static final int lvyoubaoxian_listBox = 2131559011;
	public static final int lvyoubaoxian_xinxi_jiage = 2131560151;
	public static final int lvyougonglue_TextView = 2131559730;
	public static final int lvyougonglue_detial_content = 2131560169;
	public static final int lvyougonglue_detial_imageView = 2131560163;
	public static final int lvyougonglue_detial_textView_Intro = 2131560164;
	public static final int lvyougonglue_gengduoTextView = 2131558636;
	public static final int lvyougonglue_liulancishuTextView = 2131559943;
	public static final int lvyougonglue_lvxingzhutiTextView = 2131559942;
	public static final int lvyougonglue_pinglunTextView = 2131559944;
	public static final int lvyougonglue_shijianTextView = 2131559941;
	public static final int lvyougonglue_textView_AddDate = 2131560017;
	public static final int lvyougonglue_tupainImageBox = 2131559939;
	public static final int lvyougonglue_yonghumingTextView = 2131559940;
	public static final int lvyougonglue_zanTextView = 2131559945;
	public static final int lvyougonglveViewPager = 2131558637;
	public static final int lvyougonglve_Detial_listview = 2131559014;
	public static final int lvyougonglve_detail_TextView_LoveCount = 2131560166;
	public static final int lvyougonglve_detial_TextView_CommentCount = 2131560168;
	public static final int lvyougonglve_imageView_Picture = 2131560018;
	public static final int lvyougonglve_textView_Clicks = 2131560020;
	public static final int lvyougonglve_textView_LoveCount = 2131560022;
	public static final int lvyougonglve_textView_ViewCount = 2131560024;
	public static final int lvyougonglve_textView_addClicks = 2131560019;
	public static final int lvyougonglve_textView_hiufuLoveCount = 2131560021;
	public static final int lvyougonglve_textView_seeViewCount = 2131560023;
	public static final int lvyougonglve_textView_title = 2131560016;
	public static final int lvyougonglvedetial_item_imageView = 2131560026;
	public static final int lvyougonglvedetial_item_textView_adddate = 2131560028;
	public static final int lvyougonglvedetial_item_textView_commontcontent = 2131560027;
	public static final int lvyougonglvedetial_item_textView_hiufu = 2131559999;
	public static final int lvyougonglvedetial_item_textView_userName = 2131560025;
	public static final int lvyougonglveradiogroup = 2131558638;
	public static final int lvyouguanjiaImage = 2131559016;
	public static final int lvyouguanjiaText = 2131559017;
	public static final int lvyouguanjia_congyeshijian = 2131559973;
	public static final int lvyouguanjia_gengduoTextView = 2131558630;
	public static final int lvyouguanjia_name = 2131559971;
	public static final int lvyouguanjia_nengli = 2131559978;
	public static final int lvyouguanjia_quyu = 2131559972;
	public static final int lvyouguanjia_renshu = 2131559975;
	public static final int lvyouguanjia_renshuTextView = 2131559962;
	public static final int lvyouguanjia_taidu = 2131559976;
	public static final int lvyouguanjia_xiangxi_congyeshijian = 2131559959;
	public static final int lvyouguanjia_xiangxi_fuwuanli = 2131559967;
	public static final int lvyouguanjia_xiangxi_fuwutaidu = 2131559963;
	public static final int lvyouguanjia_xiangxi_goutongnengli = 2131559965;
	public static final int lvyouguanjia_xiangxi_name = 2131559957;
	public static final int lvyouguanjia_xiangxi_quyu = 2131559958;
	public static final int lvyouguanjia_xiangxi_yewuzhuanchang = 2131559966;
	public static final int lvyouguanjia_xiangxi_zhiji = 2131559961;
	public static final int lvyouguanjia_xiangxi_zhuanyezhishi = 2131559964;
	public static final int lvyouguanjia_zhishi = 2131559977;
	public static final int lvyouguanjia_zhiwei = 2131559970;
	public static final int lvyouguanjiajob = 2131559018;
	public static final int lvyouguanjiaxiangxi_mingziTextView = 2131560032;
	public static final int lvyouguanjiaxiangxi_pinglunTextView = 2131560034;
	public static final int lvyouguanjiaxiangxi_pinglunshuTexView = 2131560035;
	public static final int lvyouguanjiaxiangxi_shijianTextView = 2131560033;
	public static final int lvyouguanjiaxiangxi_touxiangImageBox = 2131560031;
	public static final int lvyouguanjiaxiangxi_zanTextView = 2131560036;
	public static final int lvyoumudidiViewPager = 2131558628;
	public static final int lvyouxingzhi = 2131559152;
	public static final int lvyouxingzhi_radiogroup = 2131559205;
	public static final int lvyouxingzhitv = 2131559153;
	public static final int lvyouxingzhitvothertv = 2131559154;
	public static final int lvyouzi_LinearLayout = 2131558731;
	public static final int lvyouzixun_TextView = 2131559731;
	/**
	 * Entry 1773. Because it starts with lower-case 'm' followed by capital 'M', it sorts after
	 * lvyouzixun_TextView but before maerdaifuTextView, since 'M' (0x4D) is below 'a'.
	 */
	public static final int mMapView = 2131560173;
	public static final int maerdaifuTextView = 2131559132;
	public static final int main_bottom_rg = 2131559123;
	public static final int main_content_linear = 2131559122;
	public static final int manyidu_TextView = 2131560231;
	/**
	 * Entry 14, between right at 13 and fullscreen at 15.
	 */
	public static final int margin = 2131558414;
	/**
	 * max_price holds 1800 and min_price holds 1799, so here the lower bound has the lower id.
	 */
	public static final int max_price = 2131560200;
	public static final int meiyoushuju = 2131558564;
	public static final int meizhouTextView = 2131559565;
	public static final int menpiaomingziTextView = 2131558815;
	public static final int menu_center_tv = 2131558720;
	public static final int message = 2131559596;
	public static final int messageTextView = 2131559685;
	public static final int message_list = 2131559583;
	public static final int miaoshu_TextView = 2131559521;
	public static final int mic_image = 2131559650;
	public static final int mima = 2131558570;
	public static final int mima_xinmima = 2131559343;
	public static final int min_price = 2131560199;
	public static final int mingchengTextView = 2131558760;
	public static final int mingcheng_TextView = 2131560149;
	public static final int mingtextView = 2131559830;
	public static final int mingziTextView = 2131559947;
	public static final int msg_state = 2131559595;
	public static final int msg_status = 2131559619;
	public static final int mudidi = 2131558597;
	public static final int mudidiImageView = 2131560267;
	public static final int mudidiLL = 2131559557;
	public static final int mudidiRelativeLayout = 2131560265;
	public static final int mudidiTextView = 2131560266;
	/**
	 * mudidiViewPager (946) sits one below mudidi_dianLinearLayout (947). tupianViewPager (187)
	 * and tupian_dianLinearLayout (188) show the same one-step pairing.
	 */
	public static final int mudidiViewPager = 2131559346;
	public static final int mudidiXianjianTextview = 2131559980;
	public static final int mudidi_CustomRadioButton = 2131559026;
	public static final int mudidi_TextView = 2131558907;
	public static final int mudidi_dianLinearLayout = 2131559347;
	public static final int mudidi_edit = 2131559476;
	public static final int mudidi_gengduoTextView = 2131558627;
	public static final int mudidibiaoti = 2131558591;
	public static final int mudidichanpinbianhao = 2131558589;
	public static final int mudidichufadi = 2131558595;
	public static final int mudididianping = 2131558605;
	public static final int mudididianpingTextView = 2131559981;
	public static final int mudidilvyouguanjia_nengli1TextView = 2131559986;
	public static final int mudidilvyouguanjia_nengliTextView = 2131559985;
	public static final int mudidilvyouguanjia_taiduTextView = 2131559983;
	public static final int mudidilvyouguanjia_zhishiTextView = 2131559984;
	public static final int mudidinengli1TextView = 2131558601;
	public static final int mudidinengliTextView = 2131558600;
	public static final int mudidiradiogroup = 2131558629;
	public static final int mudiditaiduTextView = 2131558598;
	public static final int mudiditupianImageBox = 2131559979;
	public static final int mudiditv = 2131559144;
	public static final int mudidixiangqingxingxing = 2131558593;
	public static final int mudidixianjia = 2131558592;
	public static final int mudidixingchenggaikuang = 2131558604;
	public static final int mudidixingchengtese = 2131558602;
	public static final int mudidixingchengtianshu = 2131558596;
	public static final int mudidixingxing = 2131559982;
	public static final int mudidizhishiTextView = 2131558599;
	public static final int mudidizhusubiaozhun = 2131558594;
	public static final int myviewpaper = 2131559816;
	/**
	 * Entry 1193. A short, general name like this can tag views in several layouts at once. A
	 * lookup returns a view with this id from whichever hierarchy it searches, so the root it is
	 * called on decides which view comes back.
	 */
	public static final int name = 2131559593;
	public static final int nametextView = 2131559807;
	public static final int neirong = 2131560145;
	public static final int neirongLL = 2131559251;
	public static final int neirongTV = 2131559508;
	public static final int neirongtishi_LinearLayout = 2131558913;
	public static final int next = 2131558707;
	public static final int nian_yue = 2131558706;
	/**
	 * Entry 16. both holds 17.
	 */
	public static final int none = 2131558416;
	/**
	 * Entry 2, the third value of the low run after open and close.
	 */
	public static final int normal = 2131558402;
	public static final int normal_scroll = 2131559005;
	public static final int oneGuojiaTV = 2131559737;
	public static final int oneImageFrame = 2131559736;
	public static final int oneJiageTV = 2131559738;
	public static final int oneRL = 2131559735;
	public static final int oneTV = 2131559396;
	public static final int oneTupianImageBox = 2131559527;
	public static final int oneguojiaTextView = 2131559706;
	/**
	 * Entry 0: the value equals the base 0x7F0D0000 itself. The top byte 0x7F keeps the sign bit
	 * clear, so this value and every other one here is a positive int. 2131558400 leaves 15925247
	 * of headroom below Integer.MAX_VALUE, 2147483647.
	 */
	public static final int open = 2131558400;
	public static final int order_dancheng_scroll = 2131559253;
	public static final int order_price = 2131559312;
	public static final int order_wangfan_scroll = 2131559260;
	public static final int ouzhouTV = 2131559564;
	public static final int ouzhouTextView = 2131559137;
	public static final int pager_top = 2131559794;
	public static final int pager_topp = 2131559856;
	public static final int pager_view = 2131559640;
	public static final int pagescrollView = 2131558975;
	public static final int paper_top_underline = 2131559862;
	public static final int partContentContainer = 2131559555;
	public static final int partContentPresenter = 2131559556;
	public static final int partItemsPresenter = 2131559554;
	public static final int partPageScrollView = 2131559552;
	/**
	 * Entry 1295, inside the fd run between fdButtonCreate (1294) and fdrowimage (1296).
	 */
	public static final int path = 2131559695;
	/**
	 * pay (1790) and h5pay (1791) sit between product_price (1789) and product_detial (1792).
	 * product_subject opens that run at 1788.
	 */
	public static final int pay = 2131560190;
	public static final int pb_load_local = 2131559571;
	public static final int pc_webview = 2131559007;
	public static final int pengyouchuyou = 2131559207;
	public static final int percentage = 2131559610;
	public static final int person_num_choice = 2131558709;
	public static final int piaojiaBiaotiTextView = 2131558821;
	public static final int piaojiaTextView = 2131558822;
	public static final int piaojia_TextView = 2131559511;
	/**
	 * pingfenImageView1 to pingfenImageView5 hold 1652 to 1656, one value per digit and in the
	 * same order.
	 */
	public static final int pingfenImageView1 = 2131560052;
	public static final int pingfenImageView2 = 2131560053;
	public static final int pingfenImageView3 = 2131560054;
	public static final int pingfenImageView4 = 2131560055;
	public static final int pingfenImageView5 = 2131560056;
	public static final int pingfenTextView = 2131559951;
	public static final int pingjia = 2131559023;
	public static final int pinglunEditText = 2131558617;
	public static final int pinglunListView = 2131558626;
	public static final int pinglunRelativeLayout = 2131558606;
	public static final int pinglunTextView = 2131558607;
	public static final int pinglunXListView = 2131559114;
	public static final int pinglun_lvyouguanjiaxianxi = 2131559028;
	public static final int pinglunrenshu_TextView = 2131559100;
	public static final int pinglunshuTexView = 2131559952;
	public static final int pinpai_CustomRadioButton = 2131558951;
	public static final int pinpai_RadioButton = 2131558957;
	public static final int pinzhi = 2131558560;
	public static final int pop_textView_gshangjia = 2131560198;
	public static final int pop_textView_guanjia = 2131560197;
	public static final int pop_textView_mudidi = 2131560196;
	public static final int popuowindow_huobi_guojia = 2131560062;
	public static final int popuowindow_huobi_jianchceng = 2131560063;
	/**
	 * popup_take_photo, popup_albums and popup_cancel hold 1793, 1794 and 1795. The pop_textView_
	 * trio follows at 1796 to 1798.
	 */
	public static final int popup_albums = 2131560194;
	public static final int popup_cancel = 2131560195;
	public static final int popup_take_photo = 2131560193;
	public static final int popupaizhaotextView = 2131559853;
	/**
	 * popupwindow_calendar_last_month, popupwindow_calendar_month and
	 * popupwindow_calendar_next_month hold 1908, 1909 and 1910, the same order as in the listing.
	 */
	public static final int popupwindow_calendar_last_month = 2131560308;
	public static final int popupwindow_calendar_month = 2131560309;
	public static final int popupwindow_calendar_next_month = 2131560310;
	public static final int popupwindow_fenge = 2131559920;
	public static final int popuquxiaotextView = 2131559855;
	public static final int popuxiangcetextView = 2131559854;
	public static final int pppp = 2131559852;
	public static final int price_rela = 2131560156;
	public static final int pricedetial = 2131559311;
	public static final int pricejihaotextView = 2131559810;
	public static final int pricetextView = 2131559811;
	public static final int primary_menu = 2131559585;
	public static final int primary_menu_container = 2131559624;
	public static final int product_detial = 2131560192;
	public static final int product_price = 2131560189;
	public static final int product_subject = 2131560188;
	public static final int progressBar = 2131559487;
	public static final int progress_bar = 2131559603;
	public static final int pull_icon = 2131560226;
	public static final int qiTextView = 2131559498;
	public static final int qianzheng = 2131558555;
	public static final int qianzhengTextView = 2131560304;
	public static final int qianzheng_Linearlayout = 2131559850;
	public static final int qianzheng_TextView = 2131558728;
	public static final int qianzheng_biaoti_textView = 2131558643;
	public static final int qianzheng_sousuoUI = 2131559030;
	public static final int qianzhengbanlirenshu_textView = 2131558645;
	public static final int qianzhengdingdanjiage_textView = 2131558646;
	public static final int qianzhengjiaoyichenggong_textView = 2131558653;
	public static final int qianzhenglianxiren_Linearlayout = 2131558649;
	public static final int qianzhenglianxirendianhua_textView = 2131559086;
	public static final int qianzhenglianxirenxingming_textView = 2131559085;
	public static final int qianzhenglianxirenxinxi_textView = 2131558648;
	public static final int qianzhengll = 2131559484;
	public static final int qianzhengren_zhengjianhao1_textView = 2131559088;
	public static final int qianzhengrenxingming1_textView = 2131559087;
	public static final int qianzhengrenxinxi_Linearlayout = 2131558651;
	public static final int qianzhengshijian_textView = 2131558652;
	public static final int qianzhengyouhuiquan_textView = 2131558647;
	public static final int qianzhnegdingdanhao_textView = 2131558644;
	public static final int qiche = 2131559196;
	public static final int qifeijichang = 2131560091;
	public static final int qifeijichang_TextView = 2131558872;
	public static final int qifeiriqi_TextView = 2131558874;
	public static final int qifeishijian = 2131559374;
	public static final int qifeishijian_RadioButton = 2131558864;
	public static final int qifeishijian_TextView = 2131558873;
	public static final int qingchuImageView = 2131559501;
	public static final int qingchuhuancun_LinearLayout = 2131559116;
	public static final int qingkongjiliTextView = 2131559139;
	public static final int qingkongshousuojilu_TextView = 2131560306;
	public static final int qinglvdujia = 2131559210;
	public static final int qingquListBox = 2131560244;
	public static final int qishijiageET = 2131559428;
	public static final int qita = 2131559212;
	public static final int qitayaoqiu = 2131559182;
	public static final int quTV = 2131559531;
	public static final int qu_fan_lanse = 2131560084;
	public static final int quanbuRL = 2131558839;
	public static final int quanbuTV = 2131558840;
	public static final int quanbuTextView = 2131558622;
	public static final int quanbupinglun_RadioButton = 2131559106;
	public static final int quanbutextView = 2131559803;
	public static final int qucheng = 2131559369;
	public static final int quchengCangweileixing_TextView = 2131559262;
	public static final int quchengHangban_TextView = 2131559261;
	public static final int queding = 2131560216;
	public static final int quedingTextView = 2131558758;
	public static final int queding_TextView = 2131558861;
	public static final int queren_annui = 2131559409;
	public static final int query = 2131559680;
	public static final int qufan_TextView = 2131558870;
	public static final int quxiaoTextView = 2131560285;
	public static final int quxiao_TextView = 2131558860;
	public static final int radio = 2131560061;
	public static final int radio_gengduo = 2131558546;
	public static final int radio_guonei = 2131558856;
	public static final int radio_guowai = 2131558857;
	public static final int radio_quanbu = 2131558671;
	public static final int radio_tuijian = 2131558672;
	public static final int radio_youbiananniu = 2131560316;
	public static final int radiogroup = 2131559720;
	public static final int radiogroup_sort = 2131558575;
	public static final int recording_hint = 2131559651;
	public static final int refresh_pullable_scroll = 2131558583;
	public static final int refresh_view = 2131558581;
	public static final int refreshing_icon = 2131560228;
	public static final int relativeLayout01 = 2131559686;
	public static final int remenLinearLayout = 2131559530;
	public static final int remenTextView = 2131559130;
	public static final int remen_TextView = 2131559705;
	public static final int remen_unread_count = 2131559128;
	public static final int remenmudidi = 2131559125;
	public static final int rementaocan = 2131560336;
	public static final int rementaocan_linear = 2131559250;
	public static final int renjunEditText = 2131558620;
	public static final int renjunjiage_max = 2131559204;
	public static final int renjunjiage_min = 2131559203;
	public static final int renshu = 2131560152;
	public static final int renshuTextView = 2131559499;
	public static final int renshu_text = 2131559322;
	public static final int renshu_zhi = 2131558679;
	/**
	 * Entry 18, between none and both at 16 and 17 and dismiss at 19.
	 */
	public static final int reveal = 2131558418;
	public static final int rg = 2131558862;
	public static final int ribenTextView = 2131559131;
	/**
	 * Entry 13, one above left.
	 */
	public static final int right = 2131558413;
	public static final int rightImage = 2131560279;
	public static final int right_image = 2131559649;
	public static final int right_layout = 2131559648;
	public static final int riliView = 2131558811;
	public static final int rili_TextView = 2131558850;
	public static final int riqi = 2131560108;
	public static final int riqiTV = 2131559532;
	public static final int riqiTextView = 2131558816;
	public static final int riqi_TextView = 2131558849;
	public static final int riqitextView = 2131559809;
	/**
	 * rl1 to rl4 hold 1849, 1853, 1857 and 1861, a fixed step of four. Other names such as
	 * dangyueBiaoTV at 1850 fill the gaps.
	 */
	public static final int rl1 = 2131560249;
	public static final int rl2 = 2131560253;
	public static final int rl3 = 2131560257;
	public static final int rl4 = 2131560261;
	public static final int rlMLPIItem = 2131560184;
	public static final int rl_blacklist = 2131559665;
	public static final int rl_bottom = 2131559628;
	public static final int rl_change_group_name = 2131559664;
	public static final int rl_face = 2131559634;
	public static final int rl_group = 2131559679;
	/**
	 * rl_group_id (1254), tv_group_id (1255) and tv_group_id_value (1256) open a repeated triple.
	 * rl_group_nick, tv_group_nick and tv_group_nick_value take 1257 to 1259, and the owner triple
	 * takes 1260 to 1262.
	 */
	public static final int rl_group_id = 2131559654;
	public static final int rl_group_nick = 2131559657;
	public static final int rl_group_owner = 2131559660;
	public static final int rl_switch_block_groupmsg = 2131559666;
	public static final int roomTypeContentLinear = 2131560127;
	public static final int roomTypeImg = 2131560126;
	public static final int roomTypeTitleLinear = 2131560125;
	public static final int room_type_linear = 2131560319;
	public static final int root = 2131559645;
	public static final int rudianShijian_TextView = 2131558977;
	public static final int ruzhuImageBox = 2131560121;
	public static final int ruzhuTV = 2131560123;
	public static final int ruzhuchengshi_TextView = 2131558988;
	public static final int ruzhushijian = 2131559456;
	public static final int ruzhushijian_TextView = 2131558923;
	public static final int ruzhushijian_text = 2131559480;
	public static final int ruzhuwanshu = 2131559458;
	public static final int sanxing = 2131559216;
	public static final int sanyaTextView = 2131559134;
	public static final int scroll = 2131559382;
	public static final int scrollView = 2131558973;
	public static final int scrollView1 = 2131559758;
	public static final int scroll_Contener = 2131559032;
	public static final int scroll_contener = 2131558535;
	public static final int scroll_content = 2131558983;
	public static final int scroll_view = 2131559643;
	public static final int scrollview = 2131559141;
	public static final int search_bar_view = 2131559671;
	public static final int search_clear = 2131559681;
	public static final int selected_view = 2131558427;
	public static final int sevenguojiaTV = 2131559713;
	public static final int shaixuan = 2131558562;
	public static final int shaixuanId = 2131558558;
	public static final int shaixuanLinearLayout2 = 2131560275;
	public static final int shaixuan_LinearLayout = 2131558947;
	public static final int shaixuan_TextView = 2131558852;
	public static final int shaixuan_jiage = 2131559420;
	public static final int shaixuan_juli = 2131559422;
	public static final int shaixuan_qita = 2131559423;
	public static final int shaixuan_xingji = 2131559421;
	public static final int shangjiaViewPager = 2131558634;
	public static final int shangjia_gengduoTextView = 2131558633;
	public static final int shangjia_jingyingTextView = 2131559989;
	public static final int shangjia_mingchengTextView = 2131559988;
	public static final int shangjia_renshuTextView = 2131559991;
	public static final int shangjia_tupianImageBox = 2131559987;
	public static final int shangjiamingcheng_TextView = 2131559092;
	public static final int shangjiapingjia = 2131559095;
	public static final int shangjiaradiogroup = 2131558635;
	public static final int shangjiarecommend_TextView = 2131559093;
	public static final int shangjiatupian_ImageBox = 2131559097;
	public static final int shangjiatupian_ImageFrame = 2131559091;
	public static final int shangjiaxiangqingxingxing = 2131559102;
	public static final int shangjiaxingxing = 2131560154;
	public static final int shangquan_CustomRadioButton = 2131558963;
	public static final int shangquan_RadioButton = 2131558959;
	public static final int shangwu = 2131559560;
	public static final int shangwuBiaoTV = 2131560262;
	public static final int shangwuGridView = 2131560264;
	public static final int shangwugengduoTextView = 2131560263;
	public static final int shangwulvyou = 2131559209;
	public static final int shenfenzheng = 2131558690;
	public static final int shenfenzhengTextView = 2131558749;
	public static final int shenfenzheng_RadioButton = 2131558938;
	public static final int sheshi = 2131559426;
	public static final int sheshi_ListView = 2131558964;
	public static final int shezhi_TextView = 2131558730;
	public static final int shijianTV = 2131559507;
	public static final int shijianTextView = 2131558788;
	public static final int shijian_TextView = 2131558853;
	public static final int shijian_chufadi_mudidi = 2131559435;
	public static final int shiyongzhuangtaitextView1 = 2131559905;
	public static final int shoucangImageView = 2131558785;
	public static final int shoucang_jiaqiandanweitextView = 2131560105;
	public static final int shoucang_jiudianNametextView = 2131560103;
	public static final int shoucang_jiudianPricetextView = 2131560104;
	public static final int shoucang_jiudiankongbaitextView = 2131560106;
	public static final int shouji = 2131559186;
	public static final int shoujiBiaotiTextView = 2131559083;
	public static final int shoujiET = 2131559052;
	public static final int shoujiEditText = 2131558747;
	public static final int shoujianrenEditText = 2131558755;
	public static final int shoujihao = 2131558569;
	public static final int shoujihaoEditText = 2131558774;
	public static final int shouye = 2131559124;
	public static final int shouye_beijing = 2131559716;
	public static final int shouye_sanya = 2131559717;
	public static final int shouye_touxiang = 2131558716;
	/**
	 * shouye_unread_count, remen_unread_count and sort_unread_count hold 727, 728 and 729. They
	 * come right after shouye (724), remenmudidi (725) and fenlei (726).
	 */
	public static final int shouye_unread_count = 2131559127;
	/**
	 * shouyelinear1 to shouyelinear8 hold 1360, 1364, 1368, 1372, 1376, 1384, 1388 and 1392. The
	 * step is 4, except between 5 and 6, where it is 8 and shouyelinearsixiang sits at 1380.
	 */
	public static final int shouyelinear1 = 2131559760;
	public static final int shouyelinear2 = 2131559764;
	public static final int shouyelinear3 = 2131559768;
	public static final int shouyelinear4 = 2131559772;
	public static final int shouyelinear5 = 2131559776;
	public static final int shouyelinear6 = 2131559784;
	public static final int shouyelinear7 = 2131559788;
	public static final int shouyelinear8 = 2131559792;
	public static final int shouyelinearsixiang = 2131559780;
	public static final int shouyelunbo_listBox = 2131559121;
	public static final int shouyeshangjiaxingxing = 2131559990;
	public static final int shouyetouxiangimageView = 2131559759;
	/**
	 * showCustom holds 9, showHome 6 and showTitle 8. useLogo at 5 and homeAsUp at 7 interleave
	 * with them.
	 */
	public static final int showCustom = 2131558409;
	public static final int showHome = 2131558406;
	public static final int showTitle = 2131558408;
	public static final int shuView = 2131560242;
	public static final int shuliangTextView = 2131558765;
	public static final int sidrbar = 2131559468;
	public static final int signature = 2131559598;
	public static final int sixImageFrame = 2131559753;
	public static final int sixRL = 2131559752;
	public static final int sixTV = 2131559402;
	public static final int sixguojiaTV = 2131559712;
	public static final int sixiangListView = 2131559140;
	public static final int sixiangdingzhiTextView = 2131560301;
	public static final int sixiangdingzhi_Linearlayout = 2131559847;
	public static final int sixiangfanhui = 2131559783;
	public static final int sixiangimageView = 2131559781;
	public static final int sixiangtextView = 2131559782;
	public static final int sixing = 2131559215;
	public static final int sixjiageTV = 2131559754;
	public static final int slidingmenumain = 2131560232;
	public static final int sort_container = 2131559431;
	public static final int sort_unread_count = 2131559129;
	public static final int sousuoEditText = 2131559252;
	public static final int sousuoGridView = 2131559138;
	public static final int sousuoUI = 2131558779;
	public static final int sousuo_CustomRadioButton = 2131558990;
	public static final int sousuo_EditText = 2131558855;
	public static final int sousuo_shaixuan = 2131559434;
	public static final int sousuo_textview = 2131560329;
	public static final int sousuojieguo_listBox = 2131559319;
	public static final int sousuokuang_linear = 2131560328;
	public static final int startdata_textView = 2131560350;
	public static final int state_iv = 2131560229;
	public static final int state_tv = 2131560227;
	public static final int suishi = 2131559245;
	/**
	 * Entry 4, one above listMode.
	 */
	public static final int tabMode = 2131558404;
	public static final int tab_bar = 2131559642;
	public static final int tab_container = 2131559644;
	public static final int tab_top_title = 2131559815;
	public static final int tanqinBiaoTV = 2131560258;
	public static final int tanqinGridView = 2131560260;
	public static final int tanqinTextView = 2131559561;
	public static final int tanqingengduoTextView = 2131560259;
	public static final int techan_gouwu = 2131559238;
	public static final int temaiGengduoTV = 2131559734;
	public static final int teshuyaoqiu_daoyou = 2131559230;
	public static final int teshuyaoqiu_huiyi = 2131559242;
	public static final int teshuyaoqiu_zuche = 2131559234;
	/**
	 * Entry 1176, next to btn_ok at 1175.
	 */
	public static final int text = 2131559576;
	public static final int textView = 2131559486;
	/**
	 * textView1 to textView6 hold 76, 77, 79, 81, 93 and 96. They rise with the digit, but the
	 * gaps are uneven.
	 */
	public static final int textView1 = 2131558476;
	public static final int textView2 = 2131558477;
	public static final int textView3 = 2131558479;
	public static final int textView4 = 2131558481;
	public static final int textView5 = 2131558493;
	public static final int textView6 = 2131558496;
	public static final int textViewFilename = 2131559691;
	public static final int textView_address = 2131560012;
	public static final int textView_baoxian = 2131559924;
	public static final int textView_bottom = 2131558641;
	public static final int textView_describe = 2131560014;
	public static final int textView_em = 2131559969;
	public static final int textView_empty = 2131559015;
	public static final int textView_huobi = 2131559919;
	public static final int textView_jindingdan = 2131558642;
	public static final int textView_top = 2131558640;
	public static final int text_chuyourenshu = 2131560136;
	public static final int text_jiage = 2131560135;
	public static final int text_manyidu = 2131560137;
	public static final int text_timu = 2131560133;
	public static final int text_zongji = 2131559465;
	public static final int text_zuobianwenben = 2131560315;
	/**
	 * textview1 (1932) and textView1 (76) are distinct fields because Java names are
	 * case-sensitive, and 'v' (0x76) also puts this group after the capital-V group. textview2 to
	 * textview6 hold 1892 to 1896, far below textview1.
	 */
	public static final int textview1 = 2131560332;
	public static final int textview2 = 2131560292;
	public static final int textview3 = 2131560293;
	public static final int textview4 = 2131560294;
	public static final int textview5 = 2131560295;
	public static final int textview6 = 2131560296;
	public static final int threeImageFrame = 2131559743;
	public static final int threeRL = 2131559742;
	public static final int threeTV = 2131559398;
	public static final int threeguojiaTextView = 2131559708;
	public static final int threejiageTV = 2131559744;
	public static final int tianjia_LinearLayout = 2131558932;
	public static final int tianjiarenImageView = 2131559063;
	public static final int tianjiayouke = 2131558682;
	public static final int tianshuBiaotiTextView = 2131559038;
	public static final int tianshuLL = 2131560312;
	public static final int tianshuTV = 2131560313;
	public static final int tianshuTextView = 2131559039;
	public static final int tianshu_CustomRadioButton = 2131559025;
	public static final int tianshu_TextView = 2131558922;
	public static final int tianshu_max = 2131559200;
	public static final int tianshu_min = 2131559199;
	/**
	 * Entry 1801, just above max_price at 1800.
	 */
	public static final int tianshu_table = 2131560201;
	public static final int tiaojianEditText = 2131560277;
	public static final int tiaojian_TextView = 2131560148;
	public static final int tiaozhuan_riqi_jipiao = 2131559479;
	public static final int tiaozhuan_riqi_jiudian = 2131559482;
	/**
	 * Entry 1820. It ends the run of Remark_textView (1817), youhuiquan_textView (1818) and
	 * totalyouhui_textView (1819).
	 */
	public static final int tickTextView = 2131560220;
	public static final int tijiaoTextView = 2131558814;
	public static final int tijiaodingdan = 2131559464;
	public static final int time = 2131559594;
	public static final int timestamp = 2131559599;
	public static final int tingliuBiaotiTextView = 2131559036;
	public static final int tingliuTextView = 2131559037;
	public static final int tishiTextView = 2131560057;
	public static final int tishi_ImageView = 2131558912;
	public static final int tishi_TextView = 2131558914;
	public static final int title = 2131559425;
	public static final int titleBarUI = 2131558463;
	public static final int titleBarUI_youji_new = 2131559288;
	public static final int titleLinearLayout = 2131558621;
	public static final int title_bar = 2131559581;
	public static final int title_list = 2131560234;
	public static final int title_textview = 2131560327;
	public static final int titlebarUI = 2131559361;
	public static final int tixingTextView = 2131559045;
	public static final int tongzhilistView = 2131559864;
	public static final int tongzhineirongtextView = 2131559865;
	public static final int tongzhiriqitextView = 2131559866;
	public static final int tongzhishijiantextView = 2131559867;
	public static final int topbar = 2131558498;
	public static final int totalyouhui_textView = 2131560219;
	public static final int toudengcang_RadioButton = 2131558916;
	public static final int touxiang = 2131560142;
	public static final int touxiangImageBox = 2131559505;
	public static final int touxiangImageview = 2131559946;
	public static final int touxiang_tip_img = 2131559817;
	public static final int touxiangimageView = 2131559819;
	public static final int touxiangtextView = 2131559818;
	public static final int tuanqi = 2131558677;
	public static final int tuanqi_TextView = 2131559303;
	public static final int tuanqialayout_bottom = 2131559399;
	public static final int tuanqialayout_top = 2131559395;
	public static final int tuanqigengduoTV = 2131559394;
	public static final int tuantiTextView = 2131559562;
	public static final int tubiaoImage = 2131560240;
	public static final int tubiaoImageView = 2131559992;
	public static final int tuichu_TextView = 2131559120;
	public static final int tuifangImageBox = 2131560122;
	public static final int tuifangTV = 2131560124;
	public static final int tuigaiqian_TextView = 2131559517;
	public static final int tuigaixinxi_TextView = 2131559518;
	public static final int tuijianRL = 2131558842;
	public static final int tuijianTV = 2131558843;
	public static final int tuijian_LinearLayout = 2131560153;
	public static final int tuijianjingdianTextView = 2131560238;
	public static final int tuijianzhishu_CustomRadioButton = 2131559089;
	public static final int tupianImageBox = 2131558759;
	public static final int tupianImagePreview = 2131560060;
	public static final int tupianLL = 2131559526;
	public static final int tupianLinearLayout = 2131559950;
	public static final int tupianRL = 2131559033;
	public static final int tupianScrollView = 2131559949;
	public static final int tupianViewPager = 2131558587;
	public static final int tupian_ImageView = 2131559682;
	public static final int tupian_dianLinearLayout = 2131558588;
	public static final int tupianlunbo = 2131558537;
	public static final int tupianlunbojingdian = 2131558783;
	public static final int tupiannew = 2131559383;
	public static final int tv = 2131560079;
	public static final int tvMLIPoiAddress = 2131560187;
	public static final int tvMLIPoiName = 2131560186;
	public static final int tvShowLocation = 2131560175;
	public static final int tv_ack = 2131559620;
	public static final int tv_chatcontent = 2131559608;
	public static final int tv_delivered = 2131559621;
	public static final int tv_file_name = 2131559604;
	public static final int tv_file_size = 2131559605;
	public static final int tv_file_state = 2131559606;
	public static final int tv_group_id = 2131559655;
	public static final int tv_group_id_value = 2131559656;
	public static final int tv_group_nick = 2131559658;
	public static final int tv_group_nick_value = 2131559659;
	public static final int tv_group_owner = 2131559661;
	public static final int tv_group_owner_value = 2131559662;
	public static final int tv_length = 2131559617;
	public static final int tv_location = 2131559607;
	public static final int tv_miaoshu = 2131560117;
	public static final int tv_name = 2131559588;
	public static final int tv_text = 2131559677;
	public static final int tv_title = 2131559669;
	public static final int tv_userid = 2131559602;
	/**
	 * tv_yongcaiqingkuang, tv_yongcaiqingkuang1, tv_yongcaiguige and tv_yongcaiguige1 hold 1713 to
	 * 1716 in that order, while the listing puts the guige names first.
	 */
	public static final int tv_yongcaiguige = 2131560115;
	public static final int tv_yongcaiguige1 = 2131560116;
	public static final int tv_yongcaiqingkuang = 2131560113;
	public static final int tv_yongcaiqingkuang1 = 2131560114;
	public static final int twoImageFrame = 2131559740;
	public static final int twoRL = 2131559739;
	public static final int twoTV = 2131559397;
	public static final int twoTupianImageBox = 2131559528;
	public static final int twoguojiaTextView = 2131559707;
	public static final int twojiageTextView = 2131559741;
	public static final int ui_RelativeLayout = 2131560271;
	public static final int unread_msg_number = 2131559592;
	public static final int useButton = 2131560223;
	/**
	 * Entry 5, between tabMode at 4 and showHome at 6.
	 */
	public static final int useLogo = 2131558405;
	public static final int value_edit = 2131560334;
	public static final int view = 2131558810;
	/**
	 * view1, view11 and view12 are listed ahead of view2 because '1' (0x31) sorts below '2'. Their
	 * values are 649, 670 and 673, while view2 to view9 hold 650, 660, 665, 667, 676, 679, 682 and
	 * 684, so view11 and view12 fall numerically between view5 and view6.
	 */
	public static final int view1 = 2131559049;
	public static final int view11 = 2131559070;
	public static final int view12 = 2131559073;
	public static final int view2 = 2131559050;
	public static final int view3 = 2131559060;
	public static final int view4 = 2131559065;
	public static final int view5 = 2131559067;
	public static final int view6 = 2131559076;
	public static final int view7 = 2131559079;
	public static final int view8 = 2131559082;
	public static final int view9 = 2131559084;
	public static final int view_denglukuang_zhuobiao = 2131558568;
	public static final int view_fenge = 2131559318;
	public static final int view_zhuce_zhuobiao1 = 2131559342;
	public static final int view_zhuce_zhuobiao2 = 2131559340;
	public static final int viewpager = 2131559718;
	public static final int viewpaper = 2131559863;
	public static final int voice_recorder = 2131559584;
	public static final int volumnMeterContainer = 2131560221;
	public static final int wang_fan_di_jiudian = 2131560101;
	public static final int wang_fan_listview = 2131559375;
	public static final int wangfan_RadioButton = 2131558904;
	public static final int wanjiatuijian = 2131558667;
	public static final int wanyouLL = 2131560230;
	public static final int wanyouhaoping_LinearLayout = 2131559756;
	public static final int wanyouhudong_TextView = 2131559729;
	public static final int wanzhuanTV = 2131559387;
	public static final int wanzhuanjiaTV = 2131559388;
	/**
	 * The weather_ names hold 874 to 882 in the order city_location, cur_temp, cur_temp_danwei,
	 * refresh_time, temp, desc, weekday, week_summary_scroll, hot_place_scroll, which is not their
	 * listing order.
	 */
	public static final int weather_city_location = 2131559274;
	public static final int weather_cur_temp = 2131559275;
	public static final int weather_cur_temp_danwei = 2131559276;
	public static final int weather_desc = 2131559279;
	public static final int weather_hot_place_scroll = 2131559282;
	public static final int weather_refresh_time = 2131559277;
	public static final int weather_temp = 2131559278;
	public static final int weather_week_summary_scroll = 2131559281;
	public static final int weather_weekday = 2131559280;
	/**
	 * webView1 (133) and webview (302) differ in the case of 'V' and in the trailing digit. Since
	 * 'V' sorts first, webView1 is listed first.
	 */
	public static final int webView1 = 2131558533;
	public static final int webview = 2131558702;
	public static final int weishiyongdetextView = 2131559891;
	public static final int weizhi = 2131559469;
	public static final int weizhi_CustomRadioButton = 2131558950;
	public static final int weizhi_RadioButton = 2131558962;
	public static final int wenben_TextView = 2131559683;
	public static final int wifiTV = 2131559545;
	public static final int wodedizhiEditText = 2131559825;
	public static final int wodejifenlistView = 2131559884;
	public static final int wodeshengriTv = 2131559822;
	public static final int wodeshoucahgntextView = 2131559786;
	public static final int wodeshoucang_RadioGroup = 2131559869;
	public static final int wodeshoucangfanhui = 2131559787;
	public static final int wodeshoucangimageView = 2131559785;
	public static final int wodeshoucangjinsangeyue_RadioButton = 2131559872;
	public static final int wodeshoucangjinyigeyue_RadioButton = 2131559871;
	public static final int wodeshoucangjinyinian_RadioButton = 2131559873;
	public static final int wodeshoucanglistView = 2131559879;
	public static final int wodeshoucangquanbu_RadioButton = 2131559870;
	public static final int wodeshoujiEditText = 2131559824;
	public static final int wodexingbieTv = 2131559821;
	public static final int wodexingmingEditText = 2131559820;
	public static final int wodeyouji_RadioButton = 2131559881;
	public static final int wodeyouji_RadioGroup = 2131559880;
	public static final int wodeyouji_biaoti_textView = 2131559283;
	public static final int wodeyouji_datu_imageView = 2131559284;
	public static final int wodeyouji_gengxinshijian_textView = 2131559285;
	public static final int wodeyouji_viewpager = 2131559883;
	public static final int wodeyoujifanhui = 2131559767;
	public static final int wodeyoujiimageView = 2131559765;
	public static final int wodeyoujitextView = 2131559766;
	public static final int wodeyouxiangEditText = 2131559823;
	public static final int wonengduihuantextView = 2131559836;
	/**
	 * 2131558411 - 2131558400 = 11, between disableHome at 10 and left at 12.
	 */
	public static final int wrap_content = 2131558411;
	public static final int wuxing = 2131559214;
	/**
	 * Entry 184. A lower-case 'x' followed by a capital 'L' puts it ahead of xiabiaoTextView,
	 * since 'L' (0x4C) is below 'i'.
	 */
	public static final int xListView = 2131558584;
	public static final int xiabiaoTextView = 2131560059;
	public static final int xian = 2131559042;
	public static final int xian1 = 2131559047;
	public static final int xianView = 2131558782;
	public static final int xian_jinghuaTextView = 2131558625;
	public static final int xian_quanbuTextView = 2131558623;
	public static final int xiangqing = 2131560112;
	public static final int xiangqingLinearLayout = 2131558790;
	public static final int xianjia = 2131558541;
	public static final int xianjiaTextView = 2131559493;
	public static final int xianone = 2131558804;
	public static final int xianoneView = 2131558800;
	public static final int xianthree = 2131558806;
	public static final int xiantwo = 2131558805;
	public static final int xiaoliang = 2131558559;
	public static final int xiaoliangImageView = 2131559269;
	public static final int xiaoliangRelativeLayout = 2131559267;
	public static final int xiaoliangTextView = 2131559268;
	public static final int xiaotieshiLL = 2131559492;
	public static final int xiaotieshiTextView = 2131559491;
	public static final int xiaweiyijifenshu_textView = 2131559903;
	public static final int xiaweiyijifentextView = 2131559902;
	public static final int xiaweiyiriqitextView = 2131559901;
	public static final int xiaweiyiyouhuiquantextView = 2131559900;
	public static final int xiayibu = 2131558714;
	public static final int xiayibuTextView = 2131558807;
	public static final int xingchengDafen = 2131558609;
	public static final int xingchengEditText = 2131558610;
	public static final int xingcheng_TextView = 2131559254;
	public static final int xingchenggaikuangwebView1 = 2131560338;
	public static final int xingchengtese = 2131558550;
	public static final int xingchengtese_relative = 2131558548;
	public static final int xingchengtesewebView1 = 2131558603;
	public static final int xingchengxiangqing = 2131558553;
	public static final int xingji = 2131559470;
	public static final int xingjiImageView = 2131560247;
	public static final int xingjiRelativeLayout = 2131560245;
	public static final int xingjiTextView = 2131560246;
	public static final int xingji_CustomRadioButton = 2131559024;
	public static final int xingji_RadioButton = 2131558958;
	public static final int xingji_RatingBar = 2131560150;
	public static final int xingjishaixuan_CustomRadioButton = 2131558949;
	public static final int xingming = 2131559185;
	public static final int xingmingEditText = 2131558746;
	public static final int xingmingLL = 2131559502;
	public static final int xingmingRL = 2131559066;
	public static final int xingmingTV = 2131559506;
	public static final int xingmingTextView = 2131558825;
	public static final int xingming_EditText = 2131558933;
	public static final int xingmingeditText = 2131559831;
	public static final int xingmingkingbaitextView = 2131559829;
	public static final int xingtextView = 2131559828;
	public static final int xingxing = 2131559948;
	public static final int xinjian_textView_date = 2131559296;
	public static final int xinjianyouji_biaoti = 2131559294;
	public static final int xinjianyouji_imageView_youjiantou = 2131560070;
	public static final int xinjianyouji_linear_addnewday = 2131559297;
	public static final int xinjianyouji_pic_container = 2131560071;
	public static final int xinjianyouji_textView_addmiaoshu = 2131560075;
	public static final int xinjianyouji_textview_tianshu = 2131560067;
	public static final int xinjianyouji_textview_weizhi = 2131560069;
	public static final int xinjinyouji_add_imageView = 2131560074;
	public static final int xinmimaEditText1 = 2131558776;
	public static final int xinmimaEditText2 = 2131558777;
	public static final int xinxi = 2131560167;
	public static final int xinxiTextView = 2131559064;
	public static final int xiugaimima_textView = 2131559793;
	/**
	 * xlistview_footer_content, xlistview_footer_progressbar and xlistview_footer_hint_textview
	 * hold 1939, 1940 and 1941. The xlistview_header_ names continue from 1942 (content) through
	 * text, hint_textview, time and arrow to progressbar at 1947.
	 */
	public static final int xlistview_footer_content = 2131560339;
	public static final int xlistview_footer_hint_textview = 2131560341;
	public static final int xlistview_footer_progressbar = 2131560340;
	public static final int xlistview_header_arrow = 2131560346;
	public static final int xlistview_header_content = 2131560342;
	public static final int xlistview_header_hint_textview = 2131560344;
	public static final int xlistview_header_progressbar = 2131560347;
	public static final int xlistview_header_text = 2131560343;
	public static final int xlistview_header_time = 2131560345;
	public static final int xuanxiang_GridView = 2131558960;
	public static final int xuanze_LinearLayout = 2131558956;
	public static final int xuanzetuanqiTexView = 2131559495;
	public static final int xuqiudingzhi_text = 2131559249;
	public static final int yanzhengma = 2131559243;
	public static final int yazhouTextView = 2131559563;
	public static final int yijian_EditText = 2131559286;
	public static final int yijianfankui_TextView = 2131559119;
	public static final int yiquxiaotextView = 2131559812;
	public static final int yishiyongtextView1 = 2131559907;
	public static final int yishiyongtextView2 = 2131559906;
	public static final int yixiangshou = 2131558543;
	public static final int yongcan_renshu = 2131559220;
	public static final int yongcanbiaozhun = 2131559158;
	public static final int yongcanbiaozhun_linear = 2131559159;
	public static final int yongcanpriceothertv = 2131559161;
	public static final int yongcanpricetv = 2131559160;
	public static final int yongcanrenshu_checkbox = 2131559221;
	public static final int yonghudianping = 2131558554;
	public static final int yonghuming = 2131560143;
	public static final int yonghutouxiang = 2131558566;
	public static final int youbianEditText = 2131558757;
	public static final int youbianImageView = 2131560274;
	public static final int youbianTextView = 2131560273;
	public static final int youbian_textview = 2131560331;
	/**
	 * Entry 1890. zuobianwenzi, zhongjianwenzi and youbianwenzi hold 1888, 1889 and 1890, reversed
	 * against the listing, which puts youbianwenzi first.
	 */
	public static final int youbianwenzi = 2131560290;
	public static final int youhuiImageBox = 2131559908;
	public static final int youhuiTextView = 2131558823;
	public static final int youhui_TextView = 2131559524;
	public static final int youhuiquan_gridView = 2131559892;
	public static final int youhuiquan_imageView = 2131560348;
	public static final int youhuiquan_textView = 2131560218;
	public static final int youhuiquan_tv = 2131558680;
	public static final int youhuiquanname_textView = 2131560349;
	public static final int youhuixiangqing = 2131558698;
	public static final int youhuquan = 2131559306;
	public static final int youji_scrollView = 2131559291;
	public static final int youji_upload_success_container = 2131559298;
	public static final int youjixinjan_fengmian = 2131559292;
	public static final int youkeBiaotiTextView = 2131558773;
	public static final int youkeFlowLayout = 2131558681;
	public static final int youkeLL = 2131558769;
	public static final int youkeLeixing_RadioGroup = 2131558934;
	public static final int youkeListBox = 2131558683;
	public static final int youkeRL = 2131558771;
	public static final int youke_baocun_anniu = 2131558694;
	public static final int youke_ischengren = 2131558686;
	public static final int youke_xingming = 2131559308;
	public static final int youke_zhengjianhaoma = 2131558693;
	public static final int youke_zhengjianleiixing = 2131558689;
	public static final int youkexingming = 2131558685;
	public static final int youlunTextView = 2131560303;
	public static final int youlun_Linearlayout = 2131559849;
	public static final int youlun_TextView = 2131559724;
	public static final int youlun_biaoti_textView = 2131559324;
	public static final int youlun_lianxirenlinearlayout = 2131559332;
	public static final int youlun_order_commit_btn = 2131558700;
	public static final int youlun_price_linear = 2131559307;
	public static final int youlun_shijian_textView = 2131559335;
	public static final int youlun_sousuo_hangxian = 2131559317;
	public static final int youlun_sousuo_pinpai = 2131559315;
	public static final int youlun_sousuo_tianshu = 2131559316;
	public static final int youlun_sousuo_xiaoliang = 2131559314;
	public static final int youlun_table = 2131559300;
	public static final int youluncangxing_textView = 2131559327;
	public static final int youlunchuyourenshu_textView = 2131559328;
	public static final int youlundingdanhao_textView = 2131559325;
	public static final int youlundingdanjiage_textView = 2131559330;
	public static final int youlunfangxing = 2131559321;
	public static final int youlunjiaoyichenggong_textView = 2131559336;
	public static final int youlunlianxirenxinxi_textView = 2131559331;
	public static final int youlunruzhurenxinxi_linearlayout = 2131559334;
	public static final int youlunruzhurenxinxi_textView = 2131559333;
	public static final int youluntuanqi_textView = 2131559326;
	public static final int youlunyouhuiquan_textView = 2131559329;
	public static final int youxiang = 2131559187;
	public static final int youxiangEditText = 2131558753;
	public static final int youxiaoqiBiaotiTextView = 2131559034;
	public static final int youxiaoqiTextView = 2131559035;
	public static final int youyong = 2131560146;
	public static final int youyongTV = 2131559509;
	public static final int youzhengbianma__EditText = 2131559827;
	public static final int yshiyongdetextView = 2131559890;
	public static final int yuanTV = 2131560134;
	public static final int yuanTextView = 2131559525;
	public static final int yuanjiaTV = 2131559389;
	public static final int yuanjiaTextView = 2131559494;
	public static final int yuanmimaEditText = 2131558775;
	public static final int yudingBiaotiTextView = 2131558791;
	public static final int yudingRL = 2131559046;
	public static final int yudingTV = 2131559381;
	public static final int yudingTextView = 2131558792;
	public static final int yuding_TextView = 2131559520;
	public static final int yudingrenBiaotiTextView = 2131559077;
	public static final int yudingrenTextView = 2131559078;
	public static final int yudingrenxingmingBiaotiTextView = 2131559080;
	public static final int yudingrenxingmingET = 2131559081;
	public static final int yudingxuzhi = 2131558552;
	public static final int yudingxuzhiRL = 2131559407;
	public static final int yudingxuzhi_TextView = 2131558986;
	public static final int yudingxuzhi_lijiyuding = 2131558701;
	public static final int zaixianguanjia_TextView = 2131559728;
	/**
	 * Entry 1765. lvyougonglve_detail_TextView_LoveCount at 1766 and xinxi at 1767 follow it
	 * directly.
	 */
	public static final int zan = 2131560165;
	public static final int zanTextView = 2131559953;
	public static final int zanTextView1 = 2131559954;
	public static final int zaocanTV = 2131559546;
	public static final int zengjiaImageView = 2131558772;
	public static final int zhanghuzichanimageView = 2131559773;
	public static final int zhanghuzichantextView = 2131559774;
	public static final int zhanghuziliaofanhui = 2131559775;
	public static final int zhangjianhaomaLL = 2131559071;
	public static final int zhangshuBiaotiTextView = 2131558817;
	public static final int zhangshuLL = 2131558818;
	public static final int zhaopianImageView = 2131558619;
	public static final int zhaopianLinearLayout = 2131558618;
	public static final int zhekou_TextView = 2131559512;
	public static final int zhengjianLL = 2131559068;
	public static final int zhengjianLeixing_RadioGroup = 2131558937;
	public static final int zhengjianTextView = 2131559069;
	public static final int zhengjianhaoEditText = 2131558752;
	public static final int zhengjianhaoma_EditText = 2131558941;
	public static final int zhengjianhaomaEditText = 2131559072;
	public static final int zhiliang = 2131558561;
	public static final int zhinanRelativeLayout = 2131558795;
	public static final int zhongjianTextView = 2131560171;
	public static final int zhongjianwenzi = 2131560289;
	public static final int zhongzhuanLL = 2131559539;
	public static final int zhongzhuanTV = 2131559540;
	public static final int zhoubianjiaotong_TextView = 2131558972;
	public static final int zhoubianlvyou = 2131558670;
	public static final int zhuangtaiImageView = 2131559503;
	public static final int zhuanyezhishi = 2131559021;
	public static final int zhuce_TextView = 2131558721;
	public static final int zhuce_wangjimima = 2131558571;
	public static final int zhucezibenTextView = 2131559103;
	public static final int zhusuDafen = 2131558611;
	public static final int zhusuEditText = 2131558612;
	/**
	 * Entry 1814. zhuti_table is 1815 and queding is 1816.
	 */
	public static final int zhuti = 2131560214;
	public static final int zhuti_TextView = 2131559548;
	public static final int zhuti_table = 2131560215;
	public static final int zhutiyouTextView = 2131560302;
	public static final int zhutiyou_Linearlayout = 2131559848;
	public static final int zhutiyou_TextView = 2131559723;
	public static final int zhutiyou_biaoti_textView = 2131559348;
	public static final int zhutiyou_shijian_textView = 2131559359;
	public static final int zhutiyou_table = 2131559345;
	public static final int zhutiyouchuyourenshu_textView = 2131559351;
	public static final int zhutiyoudingdanhao_textView = 2131559349;
	public static final int zhutiyoudingdanjiage_textView = 2131559353;
	public static final int zhutiyoujiaoyichenggong_textView = 2131559360;
	public static final int zhutiyoulianxirendianhua_textView = 2131559356;
	public static final int zhutiyoulianxirenxingming_textView = 2131559355;
	public static final int zhutiyoulianxirenxinxi_textView = 2131559354;
	public static final int zhutiyouruzhurenxinxi_linearout = 2131559358;
	public static final int zhutiyouruzhurenxinxi_textView = 2131559357;
	public static final int zhutiyoutuanqi_textView = 2131559350;
	public static final int zhutiyouyouhuiquan_textView = 2131559352;
	public static final int zichananniuweixuanimageView3 = 2131559889;
	public static final int zichananniuyixuanimageView1 = 2131559888;
	public static final int zijiaTextView = 2131558799;
	public static final int zijiaoTextView = 2131558801;
	public static final int zixun_detial_content = 2131559367;
	public static final int zixun_list = 2131559368;
	public static final int zixun_textView = 2131560081;
	public static final int zixun_textView_title = 2131560082;
	public static final int zixun_textview_AddDate = 2131559365;
	public static final int zixundetial_textView_title = 2131559362;
	public static final int zixundetial_textview_RelativePlace = 2131559363;
	public static final int zixundetial_textview_Source = 2131559364;
	public static final int zixunxiangqing_imageView = 2131560080;
	public static final int ziyoudingzhiTextView = 2131560300;
	public static final int ziyoudingzhi_Linearlayout = 2131559846;
	public static final int ziyoudingzhi_TextView = 2131559722;
	public static final int ziyoudingzhi_lijiyuding = 2131559483;
	public static final int ziyoudingzhi_text = 2131559248;
	public static final int ziyouxingTextView = 2131560299;
	public static final int ziyouxing_Linearlayout = 2131559845;
	public static final int ziyouxing_changyonglianxiren = 2131558684;
	public static final int ziyouxing_rementaocan_layout = 2131560337;
	public static final int zizhutaocan_text = 2131559379;
	public static final int zonghe_CustomRadioButton = 2131558954;
	public static final int zonghepingjia = 2131559019;
	public static final int zonghepingjiaXingxing = 2131558608;
	public static final int zongjiTextView = 2131558812;
	public static final int zongjia = 2131559463;
	public static final int zongjiage = 2131558699;
	public static final int zongjihao = 2131559188;
	public static final int zuche = 2131559170;
	public static final int zuche_group = 2131559231;
	public static final int zuche_linear = 2131559171;
	public static final int zucheothertv = 2131559173;
	public static final int zuchetv = 2131559172;
	public static final int zuiwan_LinearLayout = 2131558930;
	public static final int zuiwan_TextView = 2131558929;
	public static final int zuiwandaodianshijian_TextView = 2131558931;
	public static final int zuobianImageView = 2131560170;
	public static final int zuobianTextView = 2131560272;
	public static final int zuobian_fanhui_anniu = 2131560326;
	/**
	 * zuobiantupian (1731) and zuobiantupiandemo (1732) are adjacent both in value and in the
	 * listing.
	 */
	public static final int zuobiantupian = 2131560131;
	public static final int zuobiantupiandemo = 2131560132;
	/**
	 * Entry 1888. It closes the listing because "zuo" is the highest prefix in ascending order,
	 * not because its value is the largest: action_settings holds the top entry, 1954.
	 */
	public static final int zuobianwenzi = 2131560288;
}
