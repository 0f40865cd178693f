package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options. Kept only: the fixed location needs no GPS,
 * and does not change, so it is answered once per start or request whatever the scan span.
 */
public class LocationClientOption {
	private boolean openGps;
	private String coorType;
	private int scanSpan;
	private boolean needAddress;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}
}
