package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's reverse geocode result: the point, the nearest place's
 * address and city, and the places around it.
 */
public class ReverseGeoCodeResult extends SearchResult {

	public static class AddressComponent {
		public String city;
	}

	private final LatLng location;
	private final String address;
	private final AddressComponent addressDetail = new AddressComponent();
	private final List<PoiInfo> poiList;

	ReverseGeoCodeResult(LatLng location, List<PoiInfo> poiList) {
		this.location = location;
		this.poiList = poiList;
		error = poiList.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
		address = poiList.isEmpty() ? null : poiList.get(0).address;
		addressDetail.city = poiList.isEmpty() ? null : poiList.get(0).city;
	}

	public LatLng getLocation() {
		return location;
	}

	public String getAddress() {
		return address;
	}

	public AddressComponent getAddressDetail() {
		return addressDetail;
	}

	public List<PoiInfo> getPoiList() {
		return poiList;
	}
}
