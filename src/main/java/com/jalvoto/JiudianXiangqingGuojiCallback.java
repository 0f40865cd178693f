/*
 * Fills a detail screen from a completed response with Code "0" and a non-null Result. It sets up
 * to six banner URLs, summary texts with a grade label, the amenity list and the area text, either
 * stored on the activity or shown in its views. A non-"0" code or a null Result shows one message,
 * and an incomplete response shows a different one. Null data on a completed response does
 * nothing.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.servicemodel.JiudianXiangqing_GuojiSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guoji_HotelImagesSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guoji_PropertyAmenitiesSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.List;

class JiudianXiangqingGuojiCallback implements TypedResultCallback<JiudianXiangqing_GuojiSM> {

    final JiudianXiangqingGuojiActivity activity;

    JiudianXiangqingGuojiCallback(JiudianXiangqingGuojiActivity activity) {
	    this.activity = activity;
    }
	@Override
	public void onResult(ServiceResponse response, JiudianXiangqing_GuojiSM data) {
		if (response.isCompleted()) {
			if (data != null) {
				if ("0".equals(data.Code) && data.Result != null) {
					if (data.Result.HotelImages != null && data.Result.HotelImages.size() > 0) {
						List<String> urls = new ArrayList<>();
						// at most six banner images
						int imageCount = 0;
						// The count check comes before the type test, so the loop stops once six
						// type-0 images are collected; for example, eight type-0 images yield the
						// first six.
						for (JiudianXiangqing_Guoji_HotelImagesSM imagesSM : data.Result.HotelImages) {
							if (imageCount == 6) {
								break;
							}
							if (imagesSM.type == 0) {
								urls.add(imagesSM.url);
								imageCount++;
							}
						}
						activity.bannerView.setLunBo_TuPian("酒店国际", urls, null);
					}

					if (data.Result.HotelSummary != null) {
						activity.shortDescription = data.Result.HotelSummary.shortDescription;
						activity.roomInformation = data.Result.HotelSummary.roomInformation;
						// reservationNotice receives the hotel name, and the room callback later
						// passes it into every room row it builds.
						activity.reservationNotice=data.Result.HotelSummary.name;
						activity.hotelNameText.setText(data.Result.HotelSummary.name + "(" + data.Result.HotelSummary.nameEN + ")");
						activity.priceText.setText(activity.arrivalDate);
						activity.scoreText.setText(activity.departureDate);

						// hotelRating must parse as a float or parseFloat throws; dividing by 10
						// and truncating maps "45" to 4 and "29.9" to 2, so every value below 30
						// gets the first label.
						float r = Float.parseFloat(data.Result.HotelSummary.hotelRating);
						int rating = (int) (r / 10);
						String hotelGrade = "";
						switch (rating) {
						case 0:
						case 1:
						case 2:
							hotelGrade = "经济型";
							break;
						case 3:
							hotelGrade = "3 星级";
							break;
						case 4:
							hotelGrade = "4 星级";
							break;
						case 5:
							hotelGrade = "5 星级";
							break;
						default:
							break;
						}
						// addressText shows the grade label, and distanceText shows address1.
						activity.addressText.setText(hotelGrade);
						activity.distanceText.setText(data.Result.HotelSummary.address1);
					}
					// Cleared before filling, so a repeated response replaces the amenity list
					// rather than adding to it.
					activity.facilities.clear();
					if (data.Result.PropertyAmenities != null && data.Result.PropertyAmenities.size() > 0) {
						for (JiudianXiangqing_Guoji_PropertyAmenitiesSM amenitiesSM : data.Result.PropertyAmenities) {
							activity.facilities.add(amenitiesSM.amenity);
						}
					}

					if (data.Result.HotelDetails != null) {
						activity.areaInformation = data.Result.HotelDetails.areaInformation;
					}

					// Shown even when the summary, images and amenities are all absent.
					activity.scrollView.setVisibility(View.VISIBLE);

				} else {
					UiHelper.showMessage("暂时没有数据");
				}
				
			}
		} else {
			UiHelper.showMessage("数据加载失败");
		}

	}

}
