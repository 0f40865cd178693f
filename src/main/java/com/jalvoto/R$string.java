/*
 * Assigns an integer ID to each of the app's string resources. Each public static final int field
 * names one string and holds a distinct value. The values run consecutively, from 2131099648 on
 * the first field to 2131099940 on the last, one per field in declaration order across all 293
 * fields. The class has no state and no methods, so nothing has to be called or set up before the
 * constants are read. Each field is a constant variable with a literal initializer, so the Java
 * compiler copies its value into every class that reads it, and callers see the value that was
 * current when they were compiled.
 */
package com.jalvoto;

/**
 * Final, so it cannot be subclassed. With no declared constructor it still gets the default public
 * one, but an instance would carry nothing because every member is static. Constants are read
 * through the class name, and the dollar sign is simply part of this top-level class identifier.
 */
public final class R$string {
    /**
     * The first and lowest ID is 2131099648, and every later field adds one, so the field at
     * zero-based position n holds 2131099648 + n. Worked check: ssdk_alipay is at position 117 and
     * holds 2131099648 + 117 = 2131099765. Nothing in this class depends on that pattern. What
     * each name needs in order to pick out one string is only that no two fields share a value.
     */
    public static final int Add_a_button_was_clicked = 2131099648;
    public static final int Agreed_to_your_group_chat_application = 2131099649;
    public static final int Are_moving_to_blacklist = 2131099650;
    public static final int Change_the_group_name = 2131099651;
    public static final int Did_not_download = 2131099652;
    public static final int Download_the_pictures = 2131099653;
    public static final int Download_the_pictures_new = 2131099654;
    public static final int Empty_the_chat_record = 2131099655;
    public static final int Exit_the_group_chat = 2131099656;
    public static final int Failed_to_download_file = 2131099657;
    public static final int File_does_not_exist = 2131099658;
    public static final int Have_downloaded = 2131099659;
    public static final int Invite_you_to_join_a_group_chat = 2131099660;
    public static final int Is_download_voice_click_later = 2131099661;
    public static final int Logoff_notification = 2131099662;
    public static final int Making_sure_your_location = 2131099663;
    public static final int Modify_the_group_name_successful = 2131099664;
    public static final int Move_into_blacklist_success = 2131099665;
    public static final int Network_error = 2131099666;
    public static final int Open_group_chat = 2131099667;
    public static final int Recording_without_permission = 2131099668;
    public static final int Remove_the_notification = 2131099669;
    public static final int Send_voice_need_sdcard_support = 2131099670;
    public static final int Shielding_of_the_message = 2131099671;
    public static final int The_delete_button_is_clicked = 2131099672;
    public static final int The_file_is_not_greater_than_10_m = 2131099673;
    public static final int The_recording_time_is_too_short = 2131099674;
    public static final int Whether_to_empty_all_chats = 2131099675;
    /**
     * Names switch here from leading capitals to lower case while the IDs keep climbing by one.
     * Numeric order therefore follows declaration order rather than one sort of the names, and a
     * search by name cannot assume sorted order.
     */
    public static final int are_empty_group_of_news = 2131099676;
    public static final int attach_picture = 2131099677;
    public static final int attach_take_pic = 2131099678;
    public static final int being_added = 2131099679;
    public static final int blacklist = 2131099680;
    public static final int button_pushtotalk = 2131099681;
    public static final int button_send = 2131099682;
    public static final int cancel = 2131099683;
    public static final int cant_find_pictures = 2131099684;
    public static final int change_the_group_name_failed_please = 2131099685;
    public static final int chat_room = 2131099686;
    public static final int chatting_is_dissolution = 2131099687;
    public static final int confirm_resend = 2131099688;
    public static final int connect_conflict = 2131099689;
    public static final int connect_failuer_toast = 2131099690;
    public static final int copy_message = 2131099691;
    public static final int delete = 2131099692;
    public static final int delete_message = 2131099693;
    public static final int delete_voice = 2131099694;
    public static final int dismiss_group = 2131099695;
    public static final int dissolution_group_hint = 2131099696;
    public static final int downwaiting = 2131099697;
    public static final int em_user_remove = 2131099698;
    public static final int error_send_invalid_content = 2131099699;
    public static final int error_send_not_in_the_group = 2131099700;
    public static final int exit_group = 2131099701;
    public static final int exit_group_hint = 2131099702;
    public static final int failed_to_load_data = 2131099703;
    public static final int failed_to_move_into = 2131099704;
    public static final int file = 2131099705;
    public static final int forward = 2131099706;
    public static final int gorup_not_found = 2131099707;
    public static final int group_id = 2131099708;
    public static final int group_nick = 2131099709;
    public static final int is_modify_the_group_name = 2131099710;
    public static final int is_quit_the_group_chat = 2131099711;
    public static final int location_message = 2131099712;
    public static final int location_prefix = 2131099713;
    public static final int location_recv = 2131099714;
    public static final int logout = 2131099715;
    public static final int logout_hint = 2131099716;
    public static final int move_up_to_cancel = 2131099717;
    public static final int network_unavailable = 2131099718;
    public static final int newchat = 2131099719;
    public static final int no_more_messages = 2131099720;
    public static final int not_connect_to_server = 2131099721;
    public static final int not_delete_myself = 2131099722;
    public static final int not_download = 2131099723;
    public static final int ok = 2131099724;
    public static final int people = 2131099725;
    public static final int picture = 2131099726;
    public static final int please_check = 2131099727;
    public static final int prompt = 2131099728;
    public static final int receive_the_passthrough = 2131099729;
    public static final int recoding_fail = 2131099730;
    public static final int release_to_cancel = 2131099731;
    public static final int resend = 2131099732;
    public static final int sd_card_does_not_exist = 2131099733;
    public static final int search = 2131099734;
    public static final int send_fail = 2131099735;
    public static final int send_failure_please = 2131099736;
    public static final int sure_to_empty_this = 2131099737;
    public static final int text_ack_msg = 2131099738;
    public static final int text_delivered_msg = 2131099739;
    public static final int the_current_group = 2131099740;
    public static final int unable_to_get_loaction = 2131099741;
    public static final int video = 2131099742;
    public static final int voice_call = 2131099743;
    /**
     * you_are_group ends the first alphabetical run at 2131099744, and the next field starts a
     * second run.
     */
    public static final int you_are_group = 2131099744;
    /**
     * A second alphabetical run begins here, and the ID continues from 2131099744 to 2131099745.
     * Values only need to stay unique. If two fields held the same number, both names would
     * resolve to the same ID, and a switch that used both as case labels would not compile.
     */
    public static final int action_settings = 2131099745;
    public static final int add_public_chat_room = 2131099746;
    public static final int app_name = 2131099747;
    public static final int day_name_format = 2131099748;
    public static final int dynamic_expression = 2131099749;
    public static final int guanyuwomen = 2131099750;
    public static final int hello_world = 2131099751;
    public static final int invalid_date = 2131099752;
    /**
     * These load and refresh fields are separate entries from the similarly named ssdk_oks_ fields
     * further down. For example, pull_to_refresh is 2131099758 while ssdk_oks_pull_to_refresh is
     * 2131099808, so the two names never stand for the same ID.
     */
    public static final int load_fail = 2131099753;
    public static final int load_succeed = 2131099754;
    public static final int loading = 2131099755;
    public static final int month_name_format = 2131099756;
    public static final int no_more_data = 2131099757;
    public static final int pull_to_refresh = 2131099758;
    public static final int pullup_to_load = 2131099759;
    public static final int refresh_fail = 2131099760;
    public static final int refresh_succeed = 2131099761;
    public static final int refreshing = 2131099762;
    public static final int release_to_load = 2131099763;
    public static final int release_to_refresh = 2131099764;
    /**
     * The ssdk_ block runs from 2131099765 to 2131099849, which is 85 fields. Within it, a
     * platform name and its _client_inavailable partner are separate entries, mostly with adjacent
     * IDs, for example ssdk_alipay at 2131099765 and ssdk_alipay_client_inavailable at 2131099766.
     */
    public static final int ssdk_alipay = 2131099765;
    public static final int ssdk_alipay_client_inavailable = 2131099766;
    public static final int ssdk_baidutieba = 2131099767;
    public static final int ssdk_baidutieba_client_inavailable = 2131099768;
    public static final int ssdk_bluetooth = 2131099769;
    public static final int ssdk_douban = 2131099770;
    public static final int ssdk_dropbox = 2131099771;
    public static final int ssdk_email = 2131099772;
    public static final int ssdk_evernote = 2131099773;
    public static final int ssdk_facebook = 2131099774;
    public static final int ssdk_facebookmessenger = 2131099775;
    public static final int ssdk_facebookmessenger_client_inavailable = 2131099776;
    public static final int ssdk_flickr = 2131099777;
    public static final int ssdk_foursquare = 2131099778;
    /**
     * This name is spelled differently from its partner ssdk_googleplus and comes before it, at
     * 2131099779 versus 2131099780. A partner name here cannot always be formed by appending a
     * suffix to the platform name.
     */
    public static final int ssdk_google_plus_client_inavailable = 2131099779;
    public static final int ssdk_googleplus = 2131099780;
    public static final int ssdk_instagram = 2131099781;
    public static final int ssdk_instagram_client_inavailable = 2131099782;
    /**
     * The ssdk_instapager_ names sort ahead of ssdk_instapaper, at 2131099783 and 2131099784, with
     * ssdk_instapaper at 2131099785, because order follows the spelled name.
     */
    public static final int ssdk_instapager_email_or_password_incorrect = 2131099783;
    public static final int ssdk_instapager_login_html = 2131099784;
    public static final int ssdk_instapaper = 2131099785;
    public static final int ssdk_instapaper_email = 2131099786;
    public static final int ssdk_instapaper_login = 2131099787;
    public static final int ssdk_instapaper_logining = 2131099788;
    public static final int ssdk_instapaper_pwd = 2131099789;
    public static final int ssdk_kaixin = 2131099790;
    public static final int ssdk_kakaostory = 2131099791;
    public static final int ssdk_kakaostory_client_inavailable = 2131099792;
    public static final int ssdk_kakaotalk = 2131099793;
    public static final int ssdk_kakaotalk_client_inavailable = 2131099794;
    public static final int ssdk_laiwang = 2131099795;
    public static final int ssdk_laiwang_client_inavailable = 2131099796;
    public static final int ssdk_laiwangmoments = 2131099797;
    public static final int ssdk_line = 2131099798;
    public static final int ssdk_line_client_inavailable = 2131099799;
    public static final int ssdk_linkedin = 2131099800;
    public static final int ssdk_mingdao = 2131099801;
    public static final int ssdk_mingdao_share_content = 2131099802;
    public static final int ssdk_neteasemicroblog = 2131099803;
    /**
     * The ssdk_oks_ fields are twelve consecutive entries, 2131099804 through 2131099815, each
     * with its own ID.
     */
    public static final int ssdk_oks_cancel = 2131099804;
    public static final int ssdk_oks_confirm = 2131099805;
    public static final int ssdk_oks_contacts = 2131099806;
    public static final int ssdk_oks_multi_share = 2131099807;
    public static final int ssdk_oks_pull_to_refresh = 2131099808;
    public static final int ssdk_oks_refreshing = 2131099809;
    public static final int ssdk_oks_release_to_refresh = 2131099810;
    public static final int ssdk_oks_share = 2131099811;
    public static final int ssdk_oks_share_canceled = 2131099812;
    public static final int ssdk_oks_share_completed = 2131099813;
    public static final int ssdk_oks_share_failed = 2131099814;
    public static final int ssdk_oks_sharing = 2131099815;
    public static final int ssdk_pinterest = 2131099816;
    public static final int ssdk_pinterest_client_inavailable = 2131099817;
    public static final int ssdk_pocket = 2131099818;
    public static final int ssdk_qq = 2131099819;
    public static final int ssdk_qq_client_inavailable = 2131099820;
    public static final int ssdk_qzone = 2131099821;
    public static final int ssdk_renren = 2131099822;
    public static final int ssdk_share_to_baidutieba = 2131099823;
    public static final int ssdk_share_to_mingdao = 2131099824;
    public static final int ssdk_share_to_qq = 2131099825;
    public static final int ssdk_share_to_qzone = 2131099826;
    public static final int ssdk_share_to_qzone_default = 2131099827;
    public static final int ssdk_shortmessage = 2131099828;
    public static final int ssdk_sinaweibo = 2131099829;
    public static final int ssdk_sohumicroblog = 2131099830;
    public static final int ssdk_sohusuishenkan = 2131099831;
    public static final int ssdk_tencentweibo = 2131099832;
    public static final int ssdk_tumblr = 2131099833;
    public static final int ssdk_twitter = 2131099834;
    public static final int ssdk_use_login_button = 2131099835;
    public static final int ssdk_vkontakte = 2131099836;
    public static final int ssdk_website = 2131099837;
    public static final int ssdk_wechat = 2131099838;
    public static final int ssdk_wechat_client_inavailable = 2131099839;
    public static final int ssdk_wechatfavorite = 2131099840;
    public static final int ssdk_wechatmoments = 2131099841;
    public static final int ssdk_weibo_oauth_regiseter = 2131099842;
    public static final int ssdk_weibo_upload_content = 2131099843;
    public static final int ssdk_whatsapp = 2131099844;
    public static final int ssdk_whatsapp_client_inavailable = 2131099845;
    public static final int ssdk_yixin = 2131099846;
    public static final int ssdk_yixin_client_inavailable = 2131099847;
    public static final int ssdk_yixinmoments = 2131099848;
    public static final int ssdk_youdao = 2131099849;
    /**
     * The title_activity_ fields take 2131099850 through 2131099895. More title_activity_ names
     * appear after the abs__ and recording entries, from 2131099935, so the titles do not occupy
     * one contiguous range.
     */
    public static final int title_activity_bao_xian = 2131099850;
    public static final int title_activity_bao_xian_detial = 2131099851;
    public static final int title_activity_bei_bao_ren = 2131099852;
    public static final int title_activity_dingdan_cheng_gong = 2131099853;
    public static final int title_activity_guanyu_women = 2131099854;
    public static final int title_activity_huo_bi_dui_huan = 2131099855;
    public static final int title_activity_jipiao_dancheng = 2131099856;
    public static final int title_activity_jipiao_diqu = 2131099857;
    public static final int title_activity_jipiao_fancheng = 2131099858;
    public static final int title_activity_jipiao_qucheng = 2131099859;
    public static final int title_activity_jipiao_shaixuan = 2131099860;
    public static final int title_activity_jipiao_shaixuan_fancheng = 2131099861;
    public static final int title_activity_jipiao_xiangqing = 2131099862;
    public static final int title_activity_jipiao_xiangqing_fancheng = 2131099863;
    public static final int title_activity_jipiaoyuding = 2131099864;
    public static final int title_activity_jiudian__rili = 2131099865;
    public static final int title_activity_jiudian_dingdan = 2131099866;
    public static final int title_activity_jiudian_diqu = 2131099867;
    public static final int title_activity_jiudian_fujin_liebiao = 2131099868;
    public static final int title_activity_jiudian_guanjianzi = 2131099869;
    public static final int title_activity_jiudian_guoji_guanjianzi = 2131099870;
    public static final int title_activity_jiudian_guoji_liebiao = 2131099871;
    public static final int title_activity_jiudian_guoji_sheshi = 2131099872;
    public static final int title_activity_jiudian_hetongfanben = 2131099873;
    public static final int title_activity_jiudian_jieshao = 2131099874;
    public static final int title_activity_jiudian_jieshao_guoji = 2131099875;
    public static final int title_activity_jiudian_liebiao = 2131099876;
    public static final int title_activity_jiudian_xiangqing = 2131099877;
    public static final int title_activity_jiudian_xiangqing_guoji = 2131099878;
    public static final int title_activity_jiudian_yuding = 2131099879;
    public static final int title_activity_jiudian_yuding_xuzhi = 2131099880;
    public static final int title_activity_location = 2131099881;
    public static final int title_activity_lv_you_gong_lve__detial = 2131099882;
    public static final int title_activity_lvyougonglve_hui_fu = 2131099883;
    public static final int title_activity_qian_zheng__yu_ding_xu_zhi = 2131099884;
    public static final int title_activity_rili = 2131099885;
    public static final int title_activity_shangjia = 2131099886;
    public static final int title_activity_shangjia_dianping = 2131099887;
    public static final int title_activity_shangjia_xiangqing = 2131099888;
    public static final int title_activity_shezhi = 2131099889;
    public static final int title_activity_tianxie_jipiao_dingdan = 2131099890;
    public static final int title_activity_tianxie_jipiao_dingdan_wangfan = 2131099891;
    public static final int title_activity_yijianfankui = 2131099892;
    public static final int title_activity_you_ji_xin_jian = 2131099893;
    public static final int title_activity_zi_xun_detial = 2131099894;
    public static final int title_activity_zixun = 2131099895;
    /**
     * voice_prefix follows the titles at 2131099896, while location_prefix sits much earlier at
     * 2131099713. Related names are not grouped by number.
     */
    public static final int voice_prefix = 2131099896;
    /**
     * The six xlistview_ fields take 2131099897 to 2131099902 in name order, with the footer hints
     * ahead of the header hints.
     */
    public static final int xlistview_footer_hint_normal = 2131099897;
    public static final int xlistview_footer_hint_ready = 2131099898;
    public static final int xlistview_header_hint_loading = 2131099899;
    public static final int xlistview_header_hint_normal = 2131099900;
    public static final int xlistview_header_hint_ready = 2131099901;
    public static final int xlistview_header_last_time = 2131099902;
    /**
     * The abs__ fields, which have a double underscore after the prefix, take the thirteen IDs
     * 2131099903 to 2131099915.
     */
    public static final int abs__action_bar_home_description = 2131099903;
    public static final int abs__action_bar_up_description = 2131099904;
    public static final int abs__action_menu_overflow_description = 2131099905;
    public static final int abs__action_mode_done = 2131099906;
    public static final int abs__activity_chooser_view_see_all = 2131099907;
    public static final int abs__activitychooserview_choose_application = 2131099908;
    public static final int abs__searchview_description_clear = 2131099909;
    public static final int abs__searchview_description_query = 2131099910;
    public static final int abs__searchview_description_search = 2131099911;
    public static final int abs__searchview_description_submit = 2131099912;
    public static final int abs__searchview_description_voice = 2131099913;
    public static final int abs__shareactionprovider_share_with = 2131099914;
    public static final int abs__shareactionprovider_share_with_application = 2131099915;
    /**
     * A third run begins here at 2131099916, with camel-case names mixed among underscored ones.
     * cancelRecording at 2131099917 and recordingFail at 2131099930 are entries distinct from
     * cancel at 2131099683 and recoding_fail at 2131099730 in the first run, so each name must be
     * used exactly as spelled.
     */
    public static final int cameraUnavailable = 2131099916;
    public static final int cancelRecording = 2131099917;
    public static final int cant_read_folder = 2131099918;
    public static final int create = 2131099919;
    public static final int err = 2131099920;
    public static final int file_name = 2131099921;
    public static final int location = 2131099922;
    public static final int nnew = 2131099923;
    public static final int no_data = 2131099924;
    public static final int pdf_viewer_not_installed = 2131099925;
    public static final int pleaseSpeakToPhone = 2131099926;
    public static final int recorderUnavailable = 2131099927;
    public static final int recordingAlreadyStarted = 2131099928;
    public static final int recordingCancelled = 2131099929;
    public static final int recordingFail = 2131099930;
    public static final int recordingSuccess = 2131099931;
    public static final int recordingTimeExpired = 2131099932;
    public static final int recordingTooShort = 2131099933;
    public static final int select = 2131099934;
    /**
     * A second group of title_activity_ names follows the recording entries, five fields from
     * 2131099935 to 2131099939.
     */
    public static final int title_activity_baoxian_dingdanxiangqing = 2131099935;
    public static final int title_activity_si_xiang__lie_biao = 2131099936;
    public static final int title_activity_si_xiang_detial = 2131099937;
    public static final int title_activity_you_hui_quan = 2131099938;
    public static final int title_activity_ziyoudingzhi_dingdanqueren = 2131099939;
    /**
     * useRecording is the last and highest ID, 2131099940. That is 292 above the first field's
     * 2131099648, which matches 293 fields at one ID each. The largest value is far below
     * Integer.MAX_VALUE, 2147483647, so every ID fits in an int with room above it, and any new
     * name must take a value that no other field holds.
     */
    public static final int useRecording = 2131099940;
}
