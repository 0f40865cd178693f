/*
 * Fills a detail screen from the first hotel of a completed response whose Code is "0". It sets
 * the banner images, a name line with a grade label, four text views and a list of room rows. Data
 * flows one way, from the response into the views and into the roomCellModels list owned by the
 * activity. The scroll view is shown when Hotels has an entry and hidden when Hotels is null or
 * empty; other failures leave it untouched.
 */
package com.jalvoto;

import android.text.Html;
import android.view.View;

import com.jalvoto.cellviewmodel.Jiudian_xiangqing_FangxingliebiaoCellVM;
import com.jalvoto.servicemodel.JiudianXiangqing_GuoneiSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_DetailSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_HotelsSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_ImagesSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_LocationsSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_RatePlansSM;
import com.jalvoto.servicemodel.JiudianXiangqing_Guonei_RoomsSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;
import java.util.List;

class JiudianXiangqingCallback implements TypedResultCallback<JiudianXiangqing_GuoneiSM> {

     final JiudianXiangqingActivity activity;

     JiudianXiangqingCallback(JiudianXiangqingActivity activity) {
	   this.activity = activity;
    }
	@Override
	public void onResult(ServiceResponse response, JiudianXiangqing_GuoneiSM data) {
		if (response.isCompleted() && data != null) {
			if ("0".equals(data.Code)) {
				if (data.Result != null) {
					if (data.Result.Hotels != null && data.Result.Hotels.size() > 0) {
						 JiudianXiangqing_Guonei_HotelsSM hotel = data.Result.Hotels.get(0);
					   if(data.Result.Hotels.get(0).Images != null &&
						data.Result.Hotels.get(0).Images.size() > 0){
						List<String> urls = new ArrayList<>();
						for (JiudianXiangqing_Guonei_ImagesSM imagesSM : data.Result.Hotels.get(0).Images) {
							// Only images of Type 5 count, and within them only locations of
							// SizeType 1 become banner URLs; for example, one Type-5 image with
							// two SizeType-1 locations yields two URLs.
							if (imagesSM.Type == 5) {
								if (imagesSM.Locations != null && imagesSM.Locations.size() > 0) {
									for (JiudianXiangqing_Guonei_LocationsSM location : imagesSM.Locations) {
										if (location.SizeType == 1) {
											urls.add(location.Url);
										}
									}
								}
							}
						}
						// Called whenever Images is non-empty, even if the filter left urls empty.
						activity.bannerView.setLunBo_TuPian("酒店国内", urls, null);
					   }
	
					   	// Detail is dereferenced without a null check, so every hotel must carry
					   	// one.
					   	JiudianXiangqing_Guonei_DetailSM detail = hotel.Detail;
						String hotelGrade = "";
						// StarRate 0 to 2 share the first label, and 3, 4 and 5 each get their
						// own; any other value leaves the grade empty, so only the name shows
						// before an empty font span.
						switch (detail.StarRate) {
						case 0:
						case 1:
						case 2:
							hotelGrade = "（经济型酒店）";
							break;
						case 3:
							hotelGrade = "（3星级酒店）";
							break;
						case 4:
							hotelGrade = "（4星级酒店）";
							break;
						case 5:
							hotelGrade = "（5星级酒店）";
							break;
	
						default:
							break;
						}
						// The grade is wrapped in a colored font tag and rendered through
						// Html.fromHtml; HotelName is concatenated as is, so any markup in it is
						// rendered too.
						String nameHtml = detail.HotelName + "<font color ='#58B1E5'>"
								+ hotelGrade + "</font>";
						activity.hotelNameText.setText(Html.fromHtml(nameHtml));
						// These views receive the activity's arrival and departure dates and the
						// detail's amenities and address, whatever their field names suggest.
						activity.priceText.setText(activity.arrivalDate);
						activity.scoreText.setText(activity.departureDate);
						activity.addressText.setText(detail.GeneralAmenities);
						activity.distanceText.setText(detail.Address);
	
						if (hotel.Rooms != null && hotel.Rooms.size() > 0) {
							for (JiudianXiangqing_Guonei_RoomsSM item : hotel.Rooms) {
								if (item.RatePlans != null && item.RatePlans.size() > 0) {
									// Each room is judged only by its first rate plan: the room is
									// listed only if that plan's Status is true, and the plan's
									// TotalRate and RatePlanId feed the row.
									JiudianXiangqing_Guonei_RatePlansSM ratePlan = item.RatePlans.get(0);
									if (ratePlan.Status) {
										Jiudian_xiangqing_FangxingliebiaoCellVM cellModel = new Jiudian_xiangqing_FangxingliebiaoCellVM(
												item.Name, ratePlan.TotalRate,
												item.Description, hotel.HotelId,
												item.RoomId, ratePlan.RatePlanId + "",
												activity.arrivalDate, activity.departureDate,detail.HotelName);
										// Rows are appended to the activity's existing list, so a
										// second response adds to the rows already there.
										activity.roomCellModels.add(cellModel);
									}
								}
							}
							// Set once after the loop, even when every room was filtered out.
							activity.roomList.setItems(activity.roomCellModels);
						}
	
						activity.scrollView.setVisibility(View.VISIBLE);
					} else {
						activity.scrollView.setVisibility(View.GONE);
					}
				}
			}
		}
	}

}
