package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's location fix.
 */
public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;

	private final double latitude;
	private final double longitude;
	private final String city;
	private final String addrStr;

	BDLocation(double latitude, double longitude, String city, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
		this.addrStr = addrStr;
	}

	/**
	 * Always 161 here; the real SDK reports the actual fix type.
	 */
	public int getLocType() {
		return TypeNetWorkLocation;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getCity() {
		return city;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
