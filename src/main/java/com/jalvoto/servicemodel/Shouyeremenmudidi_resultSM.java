/*
 * Holds two lists, hot and cover, both of Shouyeremenmudidi_hotSM entries.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.io.Serializable;
import java.util.ArrayList;

public class Shouyeremenmudidi_resultSM implements Serializable{
	@JsonField(name = "hot",type=Shouyeremenmudidi_hotSM.class)
	public ArrayList<Shouyeremenmudidi_hotSM> hot = new ArrayList<Shouyeremenmudidi_hotSM>();
	/**
	 * cover uses the same element type as hot. Both lists start empty rather than null, and their
	 * Serializable elements keep this class serializable.
	 */
	@JsonField(name = "cover",type=Shouyeremenmudidi_hotSM.class)
	public ArrayList<Shouyeremenmudidi_hotSM> cover = new ArrayList<Shouyeremenmudidi_hotSM>();
}
