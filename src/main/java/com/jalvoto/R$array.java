/*
 * Exposes the ID of the one array resource, date, for resource lookups.
 */
package com.jalvoto;

public final class R$array {
	public static final int date=0x7f0b0000;
	}
