/*
 * Maps each animation resource name to the integer ID that Android resource lookups expect, so
 * callers pass a named constant rather than a raw number.
 */
package com.jalvoto;

/**
 * Every value shares the high half 0x7f04, and the low half runs densely from 0x0000 to 0x001a in
 * the alphabetical order of the names, e.g. dialog_loading_animation is 0x0000 and voice_to_icon
 * is 0x001a.
 */
public final class R$anim {
	public static final int slide_in_from_right=0x7f040016;
	public static final int slide_out_to_right=0x7f040018;
	public static final int slide_in_from_left=0x7f040015;
	public static final int slide_out_to_left=0x7f040017;
	public static final int reverse_anim=0x7f040013;
	public static final int fade_in=0x7f040001;
	public static final int fade_out=0x7f040002;
	public static final int push_bottom_in=0x7f040008;
	public static final int push_bottom_out=0x7f04000a;
	public static final int push_left_in=0x7f04000b;
	public static final int push_left_out=0x7f04000c;
	public static final int push_right_in=0x7f04000d;
	public static final int push_right_out=0x7f04000e;
	public static final int push_top_in=0x7f04000f;
	public static final int push_top_out=0x7f040011;
	public static final int in=0x7f040006;
	public static final int out=0x7f040007;
	public static final int hold=0x7f040005;
	public static final int voice_from_icon=0x7f040019;
	public static final int voice_to_icon=0x7f04001a;
	public static final int push_bottom_in_1=0x7f040009;
	public static final int rotating=0x7f040014;
	public static final int push_top_out2=0x7f040012;
	public static final int push_top_in2=0x7f040010;
	public static final int head_in=0x7f040003;
	public static final int head_out=0x7f040004;
	public static final int dialog_loading_animation=0x7f040000;
	}
