/*
 * Copies the id, city and image URL from a hot-destination record into public display fields.
 */
package com.jalvoto.listmodel;

import com.jalvoto.servicemodel.Shouyeremenmudidi_hotSM;

public class HotDestination {
	public String id;
	public String imageUrl;
	public String city;

	public HotDestination(Shouyeremenmudidi_hotSM sm) {
		this.id = sm.id;
		this.city = sm.city;
		this.imageUrl = sm.imgUrl;
	}
}
