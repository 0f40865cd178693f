/*
 * Value object that the map utilities fill and the search adapter reads; clone gives callers an
 * independent copy.
 */
package com.jalvoto.location;

/**
 * 一个位置：经纬度、名称（地址或地点名）、所在城市和详细地址
 */
public class LocationBean implements Cloneable {
	public double latitude;
	public double longitude;
	/**
	 * These fields are package-private so that SearchPoiAdapter can read them directly.
	 */
	String locName;
	String city;
	String address;

	LocationBean(double latitude, double longitude, String locName, String city, String address) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.locName = locName;
		this.city = city;
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getLocName() {
		return locName;
	}

	public String getCity() {
		return city;
	}

	/**
	 * A shallow copy is enough, because the fields are primitives and immutable strings.
	 */
	@Override
	public LocationBean clone() {
		try {
			return (LocationBean) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen, since the class implements Cloneable.
			throw new AssertionError(e);
		}
	}
}
