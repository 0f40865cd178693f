/*
 * Gives six boolean resource names the IDs used to look them up; the listing order differs from
 * the numeric one, which runs from 0x7f080000 to 0x7f080005.
 */
package com.jalvoto;

public final class R$bool {
	public static final int abs__action_bar_embed_tabs=0x7f080001;
	public static final int abs__action_bar_expanded_action_views_exclusive=0x7f080000;
	public static final int abs__config_allowActionMenuItemTextWithIcon=0x7f080002;
	public static final int abs__split_action_bar_is_narrow=0x7f080003;
	public static final int abs__config_actionMenuItemAllCaps=0x7f080004;
	public static final int abs__config_showMenuShortcutsWhenKeyboardPresent=0x7f080005;
}
