/*
 * Serializable holder of an int count and a Lines list of Shouyewanyouhaoping_LineSM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Shouyewanyouhaoping_resultSM implements Serializable{
	/**
	 * count is a separate field, and nothing here ties it to the size of Lines.
	 */
	@JsonField(name = "Count")
	public int count;
	@JsonField(name = "Lines",type=Shouyewanyouhaoping_LineSM.class)
	public ArrayList<Shouyewanyouhaoping_LineSM> Lines = new ArrayList<Shouyewanyouhaoping_LineSM>();

}
