/*
 * Converts one page of JiudianLiebiaoActivity's hotel search response into row maps appended to
 * hotels, then redraws the adapter. A completed call that yields no hotels clears isFirstPage and
 * shows the no-more-data message; this covers a null body, a non-"0" Code, a null Result or an
 * empty list. After that, LiebiaoPullRefreshListener stops requesting further pages. An incomplete
 * call changes nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_guoneiSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_DetailSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_HotelSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class LiebiaoHotelListCallback implements TypedResultCallback<Jiudianliebiao_guoneiSM> {

    final JiudianLiebiaoActivity activity;

    LiebiaoHotelListCallback(JiudianLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudianliebiao_guoneiSM serviceValue) {
        if (callResult.isCompleted()) {
            if (serviceValue != null) {
                if (("0".equals(serviceValue.Code)) && (serviceValue.Result != null)) {
                    if ((serviceValue.Result.Hotels != null) && (serviceValue.Result.Hotels.size() > 0)) {
                        for (Jiudianliebiao_guonei_HotelSM hs : serviceValue.Result.Hotels) {
                            String levelName = null;
                            HashMap item = new HashMap();
                            item.put("HOTELID", hs.HotelId);
                            // The price text wraps LowRate, e.g. 299 becomes "¥299起".
                            item.put("LowRate", "¥" + hs.LowRate + "起");
                            // Without Detail, the row holds only HOTELID and LowRate, so keys such
                            // as HotelName and Address are absent.
                            if(hs.Detail != null) {
                                Jiudianliebiao_guonei_DetailSM ds = hs.Detail;
                                item.put("ThumbNailUrl", ds.ThumbNailUrl);
                                item.put("StarRate", ds.StarRate);
                                // Ratings 0 to 2 share one label and 3, 4 and 5 each have their
                                // own. Every other value, negatives included, takes the default
                                // label.
                                switch (ds.StarRate){
                                    case 0:
                                    case 1:
                                    case 2:
                                        levelName = "（经济型酒店）";break;
                                    case 3:
                                        levelName = "（三星级酒店）";break;
                                    case 4:
                                        levelName = "（四星级酒店）";break;
                                    case 5:
                                        levelName = "（五星级酒店）";break;
                                    default:
                                        levelName = "（高端酒店）";break;
                                }
                                // HotelName has the label appended, e.g. rating 4 gives the name
                                // followed by the four-star label, while Hotel keeps the bare
                                // name.
                                item.put("HotelName", ds.HotelName + levelName);
                                item.put("Hotel", ds.HotelName);
                                item.put("StarRate", ds.StarRate);
                                item.put("Address", "地址：" + ds.Address);
                            }
                            activity.hotels.add(item);
                        }
                        activity.hotelAdapter.notifyDataSetChanged();
                    } else {
                        activity.isFirstPage = false;
                        UiHelper.showMessage("当前无更多数据!");
                    }
                } else {
                    activity.isFirstPage = false;
                    UiHelper.showMessage("当前无更多数据!");
                }
            } else {
                activity.isFirstPage = false;
                UiHelper.showMessage("当前无更多数据!");
            }
        }
    }
}
