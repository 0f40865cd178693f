/*
 * Maps color resource names to the integer IDs that Android color lookups take, so code can fetch
 * a color by constant. The IDs share the prefix 0x7f0c and fall into two runs, each ordered
 * alphabetically by name. The first run spans 0x0000 to 0x005f, and a second run from 0x0060 to
 * 0x0069 restarts at the abs__ names.
 */
package com.jalvoto;

public final class R$color {
	/**
	 * The abs__ holo background and foreground colors open the first run at 0x7f0c0000 to
	 * 0x7f0c0005, while the abs__primary_text names sit apart at 0x7f0c0060 to 0x7f0c0063 in the
	 * second run.
	 */
	public static final int abs__background_holo_dark=0x7f0c0000;
	public static final int abs__background_holo_light=0x7f0c0001;
	public static final int abs__bright_foreground_disabled_holo_dark=0x7f0c0002;
	public static final int abs__bright_foreground_disabled_holo_light=0x7f0c0003;
	public static final int abs__bright_foreground_holo_dark=0x7f0c0004;
	public static final int abs__bright_foreground_holo_light=0x7f0c0005;
	/**
	 * These four start the second run, so their IDs are higher than white at 0x7f0c005f even
	 * though they sort near the top of the listing.
	 */
	public static final int abs__primary_text_disable_only_holo_dark=0x7f0c0060;
	public static final int abs__primary_text_disable_only_holo_light=0x7f0c0061;
	public static final int abs__primary_text_holo_dark=0x7f0c0062;
	public static final int abs__primary_text_holo_light=0x7f0c0063;
	public static final int activity_normal_bg=0x7f0c0006;
	public static final int baise=0x7f0c0007;
	public static final int black=0x7f0c0008;
	public static final int black_deep=0x7f0c0009;
	public static final int bottom_bar_normal_bg=0x7f0c000a;
	public static final int bottom_text_color_normal=0x7f0c000b;
	/**
	 * The btn_ entries take the consecutive IDs 0x7f0c000c to 0x7f0c0020 in alphabetical order, so
	 * btn_gray_pressed at 0x14 comes just before btn_gray_pressed_status at 0x15.
	 */
	public static final int btn_answer_normal=0x7f0c000c;
	public static final int btn_answer_pressed=0x7f0c000d;
	public static final int btn_blue_checked=0x7f0c000e;
	public static final int btn_blue_normal=0x7f0c000f;
	public static final int btn_blue_pressed=0x7f0c0010;
	public static final int btn_blue_unchecked=0x7f0c0011;
	public static final int btn_bottom_bg=0x7f0c0012;
	public static final int btn_gray_normal=0x7f0c0013;
	public static final int btn_gray_pressed=0x7f0c0014;
	public static final int btn_gray_pressed_status=0x7f0c0015;
	public static final int btn_green_noraml=0x7f0c0016;
	public static final int btn_green_pressed=0x7f0c0017;
	public static final int btn_login_normal=0x7f0c0018;
	public static final int btn_login_pressed=0x7f0c0019;
	public static final int btn_logout_normal=0x7f0c001a;
	public static final int btn_logout_pressed=0x7f0c001b;
	public static final int btn_pressed_green_solid=0x7f0c001c;
	public static final int btn_register_normal=0x7f0c001d;
	public static final int btn_register_pressed=0x7f0c001e;
	public static final int btn_white_normal=0x7f0c001f;
	public static final int btn_white_pressed=0x7f0c0020;
	/**
	 * The calendar_ colors occupy 0x21 to 0x2b, and calendar_text_unselectable at 0x7f0c002b ends
	 * that group directly before common_bg at 0x7f0c002c.
	 */
	public static final int calendar_active_month_bg=0x7f0c0021;
	public static final int calendar_bg=0x7f0c0022;
	public static final int calendar_divider=0x7f0c0023;
	public static final int calendar_highlighted_day_bg=0x7f0c0024;
	public static final int calendar_inactive_month_bg=0x7f0c0025;
	public static final int calendar_selected_day_bg=0x7f0c0026;
	public static final int calendar_selected_range_bg=0x7f0c0027;
	public static final int calendar_text_active=0x7f0c0028;
	public static final int calendar_text_inactive=0x7f0c0029;
	public static final int calendar_text_selected=0x7f0c002a;
	public static final int calendar_text_unselectable=0x7f0c002b;
	public static final int common_bg=0x7f0c002c;
	public static final int common_bottom_bar_normal_bg=0x7f0c002d;
	public static final int common_bottom_bar_selected_bg=0x7f0c002e;
	/**
	 * Character order places common_bottom_bar_selected_bg at 0x2e before common_botton_bar_blue
	 * at 0x2f, because m sorts before n at the first character where the two names differ.
	 */
	public static final int common_botton_bar_blue=0x7f0c002f;
	public static final int common_top_bar_blue=0x7f0c0030;
	/**
	 * dangdicantun_radiobutton_textcolorstyle and the three gentuanyou_ names ending in style
	 * belong to the second run at 0x64 to 0x67, unlike the gentuanyou_diangping entries at 0x36
	 * and 0x37.
	 */
	public static final int dangdicantun_radiobutton_textcolorstyle=0x7f0c0064;
	public static final int divider_list=0x7f0c0031;
	public static final int emojicon_tab_nomal=0x7f0c0032;
	public static final int emojicon_tab_selected=0x7f0c0033;
	public static final int error_item_color=0x7f0c0034;
	public static final int fense=0x7f0c0035;
	public static final int gentuanyou_diangping_list_item_huang=0x7f0c0036;
	public static final int gentuanyou_diangping_list_item_hui=0x7f0c0037;
	public static final int gentuanyou_dianping_list_item_youyong_textstyle=0x7f0c0065;
	public static final int gentuanyou_dingbudaohangtiao_textcolorstyle=0x7f0c0066;
	public static final int gentuanyou_dingdanqueren_youhuijuan_radiotext_style=0x7f0c0067;
	public static final int gold=0x7f0c0038;
	public static final int gray=0x7f0c0039;
	public static final int gray_normal=0x7f0c003a;
	public static final int gray_pressed=0x7f0c003b;
	public static final int grid_state_focused=0x7f0c003c;
	public static final int grid_state_pressed=0x7f0c003d;
	public static final int hei=0x7f0c003e;
	public static final int holo_blue_bright=0x7f0c003f;
	public static final int holo_green_light=0x7f0c0040;
	public static final int holo_orange_light=0x7f0c0041;
	public static final int holo_red_light=0x7f0c0042;
	public static final int hongse=0x7f0c0043;
	public static final int huangse=0x7f0c0044;
	public static final int huise=0x7f0c0045;
	public static final int lan=0x7f0c0046;
	public static final int lanse=0x7f0c0047;
	public static final int light_dark=0x7f0c0048;
	public static final int lightgray=0x7f0c0049;
	public static final int line_divider=0x7f0c004a;
	public static final int list_itease_primary_color=0x7f0c004b;
	public static final int list_itease_secondary_color=0x7f0c004c;
	public static final int lvse=0x7f0c004d;
	public static final int middleblue=0x7f0c004e;
	public static final int mycolor_blue=0x7f0c004f;
	public static final int mycolor_white=0x7f0c0050;
	public static final int orange=0x7f0c0051;
	public static final int qianhuisebeijing=0x7f0c0052;
	public static final int qingse=0x7f0c0053;
	public static final int red=0x7f0c0054;
	public static final int select=0x7f0c0055;
	/**
	 * selector_black_white_textcolor at 0x68 and ziyoudingzhi_selecter at 0x69 close the second
	 * run; 0x7f0c0069 is the highest ID in this class.
	 */
	public static final int selector_black_white_textcolor=0x7f0c0068;
	public static final int shouye_dibudaohanganniuxuanzhongyanse=0x7f0c0056;
	public static final int shouye_dibudaohanganniuyanse=0x7f0c0057;
	public static final int tianlan=0x7f0c0058;
	public static final int tongyong_huise_wenzi=0x7f0c0059;
	public static final int tongyong_huisefengetiao_huise=0x7f0c005a;
	public static final int top_bar_normal_bg=0x7f0c005b;
	public static final int transparent=0x7f0c005c;
	public static final int voip_interface_text_color=0x7f0c005d;
	public static final int wanyouhaoping_lvse=0x7f0c005e;
	/**
	 * white at 0x7f0c005f is the last entry of the first run.
	 */
	public static final int white=0x7f0c005f;
	public static final int ziyoudingzhi_selecter=0x7f0c0069;
}
