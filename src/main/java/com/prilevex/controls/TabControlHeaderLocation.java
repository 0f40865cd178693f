/*
 * Edge of a TabControl on which its tab headers are placed.
 */
package com.prilevex.controls;

public enum TabControlHeaderLocation {
	Top, Bottom, Left, Right
}
