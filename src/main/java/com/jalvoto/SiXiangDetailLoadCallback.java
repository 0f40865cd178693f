package com.jalvoto;

import android.util.Log;
import android.view.View;

import com.jalvoto.servicemodel.SiXiangDetialSM;
import com.jalvoto.servicemodel.SiXiangDingZhi_ResultSM;
import com.jalvoto.tools.UriPathUtil;
import com.prilevex.service.d;
import com.prilevex.service.v;

import java.text.ParseException;

/**
 * Fills the detail screen from one loaded order. Every text field is optional, and a blank one
 * leaves its view untouched.
 */
class SiXiangDetailLoadCallback implements d<SiXiangDetialSM> {
    SiXiangDetailLoadCallback(SiXiangDetialActivity activity) {
        this.activity = activity;
    }

    final SiXiangDetialActivity activity;

    @Override
    public void a(v response, SiXiangDetialSM siXiangModel) {
        // A failed response or a missing Result returns before contentScroll is made visible, so
        // the page content stays hidden.
        if (!response.a() || siXiangModel == null ||
                siXiangModel.Result == null) {
            return;
        }
        activity.contentScroll.setVisibility(View.VISIBLE);

        // 线路信息---------------------------------------------
        // 出发地
        SiXiangDingZhi_ResultSM siXiangDingZhiModel = siXiangModel.Result;
        String startPlace = siXiangDingZhiModel.StartPlace;
        Log.i("tag", "==startplace=" + startPlace);
        // A null start or destination place is shown as empty text, clearing whatever the view
        // held.
        if (startPlace == null) {
            startPlace = "";
        }
        activity.detailTextD2.setText(startPlace);

        // 目的地
        String destnPlace = siXiangDingZhiModel.DestnPlace;
        if (destnPlace == null) {
            destnPlace = "";
        }
        activity.detailTextE2.setText(destnPlace);

        // 出发日期
        String startDate =siXiangDingZhiModel.StartDate;
        // A T between the date and time is replaced by a space so the value can be parsed with
        // activity.dateFormat.
        if(startDate!=null && startDate.contains("T")){
        	startDate = startDate.replace("T", " ");
        }
        if (startDate != null) {
			try {
				// Parse then format rewrites the value in the activity's pattern. Text that fails
				// to parse becomes empty, and the date line is not set.
				startDate = activity.dateFormat.format(activity.dateFormat.parse(startDate));
			} catch (ParseException e) {
				startDate = "";
				e.printStackTrace();
			}
		}
        // Blank values skip setText, so the view keeps its layout default or an earlier value.
        if (!UriPathUtil.isBlank(startDate)) {
            activity.detailTextF2.setText("出发日期：" + startDate);
        }

        // 交通方式
        String trafficRemark =siXiangDingZhiModel.TrafficRemark;
        Log.i("tag", "trafficremark==" + trafficRemark);
        if (!UriPathUtil.isBlank(trafficRemark)) {
            activity.detailTextH2.setText(
                    "其他交通方式：" + trafficRemark);
        }
        
        // 交通工具
        String traffic =siXiangDingZhiModel.Traffic;
        if (!UriPathUtil.isBlank(traffic)) {
            activity.detailTextG2.setText("交通选择：" + traffic);
        }

        // 交通方式-结束. 参加:参团人数及人均价格
        // -------------------------------------------

        // 旅游天数---------------------------------------
        int dayMin =siXiangDingZhiModel.TripDayMin;
        int dayMax =siXiangDingZhiModel.TripDayMax;
        activity.detailTextI.setText(dayMin + "-" + dayMax + "天");

        // 参加人数---------------------------------
        int travlerAdult =siXiangDingZhiModel.TravelerAdult;
        int travlerChild =siXiangDingZhiModel.TravelerChild;
        activity.detailTextJ.setText(travlerAdult + "个成人");
        activity.detailTextK.setText(travlerChild + "个儿童");

        // 人均价格---------------------------------
        float priceMax =siXiangDingZhiModel.AvgPriceMax;
        float priceMin =siXiangDingZhiModel.AvgPriceMin;
        // Floats print with a decimal point, so a min of 1000 and a max of 2000 show as
        // 1000.0-2000.0元.
        activity.detailTextL.setText(priceMin + "-" + priceMax + "元");

        // 方式
        String travelProperty = siXiangDingZhiModel.TravelProperty;
        if (!UriPathUtil.isBlank(travelProperty)) {
            activity.detailTextM.setText(travelProperty);
        }

        // 住宿信息----------------------------------------
        String RoomLevel =siXiangDingZhiModel.RoomLevel;
        String hotelRemark =siXiangDingZhiModel.RoomRemark;
        // 星级
        if (!UriPathUtil.isBlank(RoomLevel)) {
        	activity.detailTextN.setText(RoomLevel);
		}
        if (!UriPathUtil.isBlank(hotelRemark)) {
        	activity.detailTextO.setText(hotelRemark);
		}
        // 用餐信息---------------------------------------
        String mealChoice = siXiangDingZhiModel.MealCost;
        String MealRemark = siXiangDingZhiModel.MealRemak;
        if (!UriPathUtil.isBlank(mealChoice)) {
        	activity.detailTextP.setText(mealChoice);
		}
        if (!UriPathUtil.isBlank(MealRemark)) {
        	activity.detailTextQ.setText(MealRemark);
		}

        String scenicChoice = siXiangDingZhiModel.Scenic;
        String scenicRemark = siXiangDingZhiModel.ScenicRemark;
        if (!UriPathUtil.isBlank(scenicChoice)) {
            activity.detailTextR.setText(scenicChoice);
        }
        if (!UriPathUtil.isBlank(scenicRemark)) {
            activity.detailTextS.setText(scenicRemark);
        }

        String guideChoice = siXiangDingZhiModel.TourGuide;
        String guideRemark = siXiangDingZhiModel.TourGuideRemark;
        if (!UriPathUtil.isBlank(guideChoice)) {
            activity.detailTextT.setText(guideChoice);
        }
        if (!UriPathUtil.isBlank(guideRemark)) {
            activity.detailTextU.setText(guideRemark);
        }

        String rentCarChoice = siXiangDingZhiModel.RentCar;
        String rentCarRemark = siXiangDingZhiModel.RentCarRemark;
        if (!UriPathUtil.isBlank(rentCarChoice)) {
            activity.detailTextV.setText(rentCarChoice);
        }
        if (!UriPathUtil.isBlank(rentCarRemark)) {
            activity.detailTextW.setText(rentCarRemark);
        }

        String shoppingChoice = siXiangDingZhiModel.Shopping;
        String shoppingRemark =siXiangDingZhiModel.ShoppingRemark;
        if (!UriPathUtil.isBlank(shoppingChoice)) {
            activity.detailTextX.setText(shoppingChoice);
        }
        if (!UriPathUtil.isBlank(shoppingRemark)) {
            activity.detailTextY.setText(shoppingRemark);
        }

        String meetingChoice = siXiangDingZhiModel.Meeting;
        String meetingRemark = siXiangDingZhiModel.MeetingRemark;
        if (!UriPathUtil.isBlank(meetingChoice)) {
            activity.detailTextZ.setText(meetingChoice);
        }
        if (!UriPathUtil.isBlank(meetingRemark)) {
            activity.detailTextA.setText(meetingRemark);
        }

        String otherNeed =siXiangDingZhiModel.OtherNeed;
        if (!UriPathUtil.isBlank(otherNeed)) {
            activity.detailTextB.setText(otherNeed);
        }

        // 联系人信息---------------------------------------------
        String contactName = siXiangDingZhiModel.ContactName;
        if (!UriPathUtil.isBlank(contactName)) {
            activity.detailTextC.setText(contactName);
        }

        String mobliePhone = siXiangDingZhiModel.ContactMobilePhone;
        if (!UriPathUtil.isBlank(mobliePhone)) {
            activity.detailTextD.setText(mobliePhone);
        }

        String contactMail = siXiangDingZhiModel.ContactEmail;
        if (!UriPathUtil.isBlank(contactMail)) {
            activity.detailTextE.setText(contactMail);
        }

        String contactTel = siXiangDingZhiModel.ContactTelphone;
        if (!UriPathUtil.isBlank(contactTel)) {
            activity.detailTextF.setText(contactTel);
        }

        String contactCompput =siXiangDingZhiModel.ContactCompany;
        if (!UriPathUtil.isBlank(contactCompput)) {
            activity.detailTextG.setText(contactCompput);
        }

        String connectTime =siXiangDingZhiModel.CanConnectTime;
        if (!UriPathUtil.isBlank(connectTime)) {
            activity.detailTextH.setText(connectTime);
        }
    }
}
