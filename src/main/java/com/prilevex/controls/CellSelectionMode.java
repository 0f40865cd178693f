/*
 * Whether one cell or several cells can be selected at once.
 */
package com.prilevex.controls;

public enum CellSelectionMode {
	Single, Multiple
}
