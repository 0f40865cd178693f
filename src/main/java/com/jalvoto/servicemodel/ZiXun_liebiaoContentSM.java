/*
 * Holds one news list entry: autoid from the NewsID key and titel from Title.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;

public class ZiXun_liebiaoContentSM implements Serializable{
	@JsonField(name="NewsID")
	public int autoid;
	@JsonField(name="Title")
	public String titel;
}
