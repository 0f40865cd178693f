/*
 * Gathers the parts of one hotel's detail reply: an image list, a details object, a summary object
 * and an amenity list. Each is bound by a JsonField annotation that names the nested class. The
 * two lists start empty and the two single objects start null, so readers null-check only
 * HotelDetails and HotelSummary.
 */
package com.jalvoto.servicemodel;

import com.prilevex.date.JsonField;

import java.util.ArrayList;

public class JiudianXiangqing_Guoji_ResultSM {
	@JsonField(name="HotelImages",type=JiudianXiangqing_Guoji_HotelImagesSM.class)
	public ArrayList<JiudianXiangqing_Guoji_HotelImagesSM> HotelImages = new ArrayList<JiudianXiangqing_Guoji_HotelImagesSM>();
	@JsonField(name="HotelDetails",type=JiudianXiangqing_Guoji_HotelDetailsSM.class)
	public JiudianXiangqing_Guoji_HotelDetailsSM HotelDetails;
	@JsonField(name="HotelSummary",type=JiudianXiangqing_Guoji_HotelSummarySM.class)
	public JiudianXiangqing_Guoji_HotelSummarySM HotelSummary;
	@JsonField(name="PropertyAmenities",type=JiudianXiangqing_Guoji_PropertyAmenitiesSM.class)
	public ArrayList<JiudianXiangqing_Guoji_PropertyAmenitiesSM> PropertyAmenities = new ArrayList<JiudianXiangqing_Guoji_PropertyAmenitiesSM>();
	
	
	/**
	 * Prints images, summary and amenities but not HotelDetails.
	 */
	@Override
	public String toString() {
		return "JiudianXiangqing_Guoji_ResultSM [HotelImages=" + HotelImages
				+ ", HotelSummary=" + HotelSummary + ", PropertyAmenities="
				+ PropertyAmenities + "]";
	}
	
	
}
