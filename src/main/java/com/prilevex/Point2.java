/*
 * Holds a pair of mutable public integer x and y coordinates.
 */
package com.prilevex;

public class Point2 {
	public int x, y;
	
	public Point2(int x, int y) {
		super();
		this.x = x;
		this.y = y;
	}
}
