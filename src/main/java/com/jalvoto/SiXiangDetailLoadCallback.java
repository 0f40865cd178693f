/*
 * Fills the custom-trip detail screen from the detail reply. It reveals the scroll view, then
 * writes the route, date, days, travellers, budget and each service choice or remark into the
 * activity's text views. Most fields are written only when non-blank, so the layout's own text
 * stays otherwise. Where a choice and a remark share one view, the remark is written second and
 * wins. The start date is normalised through the activity's dateFormat.
 */
package com.jalvoto;

import android.util.Log;
import android.view.View;

import com.jalvoto.servicemodel.SiXiangDetialSM;
import com.jalvoto.servicemodel.SiXiangDingZhi_ResultSM;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

import java.text.ParseException;

class SiXiangDetailLoadCallback implements TypedResultCallback<SiXiangDetialSM> {
    SiXiangDetailLoadCallback(SiXiangDetialActivity activity) {
        this.activity = activity;
    }

    final SiXiangDetialActivity activity;

    @Override
    public void onResult(ServiceResponse response, SiXiangDetialSM siXiangModel) {
        // Returns before revealing the content, so a failed load shows none of these fields.
        if (!response.isCompleted() || siXiangModel == null ||
                siXiangModel.Result == null) {
            return;
        }
        activity.contentScroll.setVisibility(View.VISIBLE);

        // 线路信息---------------------------------------------
        // 出发地
        SiXiangDingZhi_ResultSM siXiangDingZhiModel = siXiangModel.Result;
        String startPlace = siXiangDingZhiModel.StartPlace;
        Log.i("tag", "==startplace=" + startPlace);
        // Start and destination places are always written, with null turned into an empty string
        // so that setText clears any placeholder.
        if (startPlace == null) {
            startPlace = "";
        }
        activity.zhuyaoDidianText.setText(startPlace);

        // 目的地
        String destnPlace = siXiangDingZhiModel.DestnPlace;
        if (destnPlace == null) {
            destnPlace = "";
        }
        activity.chulanTedianText.setText(destnPlace);

        // 出发日期
        String startDate =siXiangDingZhiModel.StartDate;
        // Every T becomes a space before dateFormat parses the value, so a T-separated reply is
        // read in space-separated form.
        if(startDate!=null && startDate.contains("T")){
        	startDate = startDate.replace("T", " ");
        }
        if (startDate != null) {
			try {
				// The value shown takes dateFormat's own layout, whatever layout the reply used.
				startDate = activity.dateFormat.format(activity.dateFormat.parse(startDate));
			} catch (ParseException e) {
				// An unparseable date becomes empty, so the blank check below leaves the date
				// label untouched.
				startDate = "";
				e.printStackTrace();
			}
		}
        if (!UriPathUtil.isBlank(startDate)) {
            activity.lijiRiqiText.setText("出发日期：" + startDate);
        }

        // 交通方式
        String trafficRemark =siXiangDingZhiModel.TrafficRemark;
        Log.i("tag", "trafficremark==" + trafficRemark);
        // Both transport lines write to jiaotongYaoqiuText, so a non-blank traffic line replaces
        // the remark line.
        if (!UriPathUtil.isBlank(trafficRemark)) {
            activity.jiaotongYaoqiuText.setText(
                    "其他交通方式：" + trafficRemark);
        }
        
        // 交通工具
        String traffic =siXiangDingZhiModel.Traffic;
        if (!UriPathUtil.isBlank(traffic)) {
            activity.jiaotongYaoqiuText.setText("交通选择：" + traffic);
        }

        // 交通方式-结束. 参加:参团人数及人均价格
        // -------------------------------------------

        // 旅游天数---------------------------------------
        int dayMin =siXiangDingZhiModel.TripDayMin;
        int dayMax =siXiangDingZhiModel.TripDayMax;
        // Days and traveller counts are written without any check; a minimum of 3 and a maximum of
        // 5 reads "3-5天".
        activity.lianluChuxingText.setText(dayMin + "-" + dayMax + "天");

        // 参加人数---------------------------------
        int travlerAdult =siXiangDingZhiModel.TravelerAdult;
        int travlerChild =siXiangDingZhiModel.TravelerChild;
        activity.chuxingRenshuText.setText(travlerAdult + "个成人");
        activity.ertongShuText.setText(travlerChild + "个儿童");

        // 人均价格---------------------------------
        float priceMax =siXiangDingZhiModel.AvgPriceMax;
        float priceMin =siXiangDingZhiModel.AvgPriceMin;
        // Prices are floats, so a budget of 200 to 500 shows as "200.0-500.0元".
        activity.yusuanJineText.setText(priceMin + "-" + priceMax + "元");

        // 方式
        String travelProperty = siXiangDingZhiModel.TravelProperty;
        if (!UriPathUtil.isBlank(travelProperty)) {
            activity.shenzhiLeixingText.setText(travelProperty);
        }

        // 住宿信息----------------------------------------
        String RoomLevel =siXiangDingZhiModel.RoomLevel;
        String hotelRemark =siXiangDingZhiModel.RoomRemark;
        // 星级
        if (!UriPathUtil.isBlank(RoomLevel)) {
        	activity.zhuzhuYaoqiuText.setText(RoomLevel);
		}
        if (!UriPathUtil.isBlank(hotelRemark)) {
        	activity.zhuzhuYaoqiuText.setText(hotelRemark);
		}
        // 用餐信息---------------------------------------
        String mealChoice = siXiangDingZhiModel.MealCost;
        String MealRemark = siXiangDingZhiModel.MealRemak;
        // Meal choice and meal remark go to two separate views, unlike the lodging pair above.
        if (!UriPathUtil.isBlank(mealChoice)) {
        	activity.canshiYusuanText.setText(mealChoice);
		}
        if (!UriPathUtil.isBlank(MealRemark)) {
        	activity.canshiYaoqiuText.setText(MealRemark);
		}

        String scenicChoice = siXiangDingZhiModel.Scenic;
        String scenicRemark = siXiangDingZhiModel.ScenicRemark;
        // The scenic, guide and rental-car pairs each share one view, and the remark written
        // second wins when it is non-blank.
        if (!UriPathUtil.isBlank(scenicChoice)) {
            activity.jingdianYaoqiuText.setText(scenicChoice);
        }
        if (!UriPathUtil.isBlank(scenicRemark)) {
            activity.jingdianYaoqiuText.setText(scenicRemark);
        }

        String guideChoice = siXiangDingZhiModel.TourGuide;
        String guideRemark = siXiangDingZhiModel.TourGuideRemark;
        if (!UriPathUtil.isBlank(guideChoice)) {
            activity.daoyouYaoqiuText.setText(guideChoice);
        }
        if (!UriPathUtil.isBlank(guideRemark)) {
            activity.daoyouYaoqiuText.setText(guideRemark);
        }

        String rentCarChoice = siXiangDingZhiModel.RentCar;
        String rentCarRemark = siXiangDingZhiModel.RentCarRemark;
        // The rental-car pair is shown in otherBzText.
        if (!UriPathUtil.isBlank(rentCarChoice)) {
            activity.otherBzText.setText(rentCarChoice);
        }
        if (!UriPathUtil.isBlank(rentCarRemark)) {
            activity.otherBzText.setText(rentCarRemark);
        }

        String shoppingChoice = siXiangDingZhiModel.Shopping;
        String shoppingRemark =siXiangDingZhiModel.ShoppingRemark;
        // The shopping and meeting pairs use separate budget and requirement views, as meals do.
        if (!UriPathUtil.isBlank(shoppingChoice)) {
            activity.gouwuYusuanText.setText(shoppingChoice);
        }
        if (!UriPathUtil.isBlank(shoppingRemark)) {
            activity.gouwuYaoqiuText.setText(shoppingRemark);
        }

        String meetingChoice = siXiangDingZhiModel.Meeting;
        String meetingRemark = siXiangDingZhiModel.MeetingRemark;
        if (!UriPathUtil.isBlank(meetingChoice)) {
            activity.huiyiYusuanText.setText(meetingChoice);
        }
        if (!UriPathUtil.isBlank(meetingRemark)) {
            activity.huiyiYaoqiuText.setText(meetingRemark);
        }

        // OtherNeed has no choice counterpart and fills qitaYaoqiuText alone.
        String otherNeed =siXiangDingZhiModel.OtherNeed;
        if (!UriPathUtil.isBlank(otherNeed)) {
            activity.qitaYaoqiuText.setText(otherNeed);
        }

        // 联系人信息---------------------------------------------
        String contactName = siXiangDingZhiModel.ContactName;
        if (!UriPathUtil.isBlank(contactName)) {
            activity.dingweiNameText.setText(contactName);
        }

        String mobliePhone = siXiangDingZhiModel.ContactMobilePhone;
        if (!UriPathUtil.isBlank(mobliePhone)) {
            activity.dingweiShoujiText.setText(mobliePhone);
        }

        String contactMail = siXiangDingZhiModel.ContactEmail;
        if (!UriPathUtil.isBlank(contactMail)) {
            activity.dingweiYouxiangText.setText(contactMail);
        }

        String contactTel = siXiangDingZhiModel.ContactTelphone;
        if (!UriPathUtil.isBlank(contactTel)) {
            activity.dingweiDianhuaText.setText(contactTel);
        }

        String contactCompput =siXiangDingZhiModel.ContactCompany;
        if (!UriPathUtil.isBlank(contactCompput)) {
            activity.dingweiJigouText.setText(contactCompput);
        }

        String connectTime =siXiangDingZhiModel.CanConnectTime;
        if (!UriPathUtil.isBlank(connectTime)) {
            activity.chuangjianShijianText.setText(connectTime);
        }
    }
}
