/*
 * Turns one page of the international hotel search response into row maps appended to the
 * activity's hotelList, then redraws the adapter. The HotelCount total from the response decides
 * whether the list view offers more data. An empty page clears the activity's refreshing flag,
 * which GuojiLoadMoreListener checks before it asks for another page.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudianliebiao_GuojiSM;
import com.jalvoto.servicemodel.Jiudianliebiao_Guoji_GlobalHotelInfoSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiHotelListCallback implements TypedResultCallback<Jiudianliebiao_GuojiSM> {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiHotelListCallback(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudianliebiao_GuojiSM serviceValue) {
        // A failed call, a null body or any Code other than "0" is ignored, leaving the list and
        // the flags untouched.
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.HotelList != null)) {
                if ((serviceValue.Result.HotelList.GlobalHotelInfo != null) && (serviceValue.Result.HotelList.GlobalHotelInfo.size() > 0)) {
                    activity.pendingCount = serviceValue.Result.HotelCount;
                    for (Jiudianliebiao_Guoji_GlobalHotelInfoSM gs : serviceValue.Result.HotelList.GlobalHotelInfo) {
                        HashMap item = new HashMap();
                        item.put("HotelId", gs.HotelId + "");
                        item.put("ThumbNailUrl", gs.ThumbNailUrl);
                        // The display name is the local name followed by the English name in
                        // parentheses, e.g. "A" and "B" give "A(B)".
                        item.put("Name", gs.Name + "(" + gs.NameEN + ")");
                        item.put("LowRate", gs.LowRate);
                        item.put("PropertyRating", gs.PropertyRating);

                        item.put("Location", gs.Location);
                        activity.hotelList.add(item);
                    }
                    // More data is offered while the loaded rows trail the total: with HotelCount
                    // 45, 40 rows keep it on and 45 rows turn it off.
                    if (activity.hotelList.size() >= activity.pendingCount) {
                        activity.hotelListView.setHasmoreData(false);
                    } else {
                        activity.hotelListView.setHasmoreData(true);
                    }
                    activity.hotelAdapter.notifyDataSetChanged();
                } else {
                    activity.refreshing = false;
                    ToastUtils.showToast(activity, "当前无更多数据!");
                }
            }
        }
    }
}
