/*
 * Names the two axes, horizontal and vertical, as a choice of direction.
 */
package com.prilevex;

public enum Orientation {
	Horizontal, Vertical
}
