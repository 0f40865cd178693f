/*
 * Appends one page of hotels to the list in JiudianFujinLiebiaoActivity. On a completed reply with
 * code "0", each hotel becomes a map holding its id and a display price. When a Detail is present
 * the map also holds the thumbnail, star rate, name with a grade label, plain name and address.
 * The maps go into hotels and the adapter redraws. A reply with no hotels instead clears
 * loadingMore, which stops FujinPullRefreshListener from asking for more pages, and shows a
 * no-more-data toast. A null Result does neither.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_guoneiSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_DetailSM;
import com.jalvoto.servicemodel.Jiudianliebiao_guonei_HotelSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class HotelListCallback implements TypedResultCallback<Jiudianliebiao_guoneiSM> {

    final JiudianFujinLiebiaoActivity fujinActivity;

    HotelListCallback(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudianliebiao_guoneiSM data) {
        if (response.isCompleted()) {
            if (data != null && "0".equals(data.Code)) {
                if (data.Result != null) {
                    if (data.Result.Hotels != null && data.Result.Hotels.size() > 0) {
                        Jiudianliebiao_guonei_HotelSM hotel;
                        HashMap<String, Object> content;
                        for (int i = 0; i < data.Result.Hotels.size(); i++) {
                            hotel = data.Result.Hotels.get(i);
                            content = new HashMap<>();
                            content.put("HOTELID", hotel.HotelId);

                            // The price is wrapped with a currency sign and a suffix, so a LowRate
                            // of 199 shows as "¥199起".
                            content.put("LowRate", "¥" + hotel.LowRate + "起");

                            // Without Detail the map holds only HOTELID and LowRate, and the other
                            // keys are absent rather than empty.
                            if (hotel.Detail != null) {
                                Jiudianliebiao_guonei_DetailSM detial = hotel.Detail;
                                content.put("ThumbNailUrl", detial.ThumbNailUrl);
                                content.put("StarRate", detial.StarRate);

                                String hotelGrade = "";
                                // Star rates 0 to 2 share the economy label, and 3, 4 and 5 each
                                // get their own label. Anything else, including negatives, falls
                                // to the default label. For example, StarRate 4 on a hotel named X
                                // gives "X（四星级酒店）".
                                switch (detial.StarRate) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        hotelGrade = "（经济型酒店）";
                                        break;
                                    case 3:
                                        hotelGrade = "（三星级酒店）";
                                        break;
                                    case 4:
                                        hotelGrade = "（四星级酒店）";
                                        break;
                                    case 5:
                                        hotelGrade = "（五星级酒店）";
                                        break;
                                    default:
                                        hotelGrade = "（高端酒店）";
                                        break;
                                }
                                content.put("HotelName", detial.HotelName + hotelGrade);

                                // Hotel keeps the bare name alongside the labelled HotelName.
                                content.put("Hotel", detial.HotelName);

                                content.put("StarRate", detial.StarRate);
                                content.put("Address", "地址：" + detial.Address);
                            }

                            fujinActivity.hotels.add(content);
                        }

                        fujinActivity.hotelAdapter.notifyDataSetChanged();
                    } else {
                        fujinActivity.loadingMore = false;
                        ToastUtils.showToast(fujinActivity, "当前无更多数据!");
                    }
                }
            }
        }
    }
}
