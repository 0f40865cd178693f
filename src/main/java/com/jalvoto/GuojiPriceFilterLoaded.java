/*
 * Loads price ranges into the list activity's filter popup and opens it. Low and High are stored
 * as strings next to Name. GuojiFilterItemClickListener parses them into minRate and maxRate when
 * a row is tapped.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_PriceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Price_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiPriceFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_PriceSM> {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiPriceFilterLoaded(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_PriceSM serviceValue) {
        // Any failed call, null body, non-"0" Code or empty Result leaves filterList and the popup
        // as they were.
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Price_ResultSM rangeSM : serviceValue.Result) {
                    HashMap<String, String> row = new HashMap<String, String>();
                    row.put("Name", rangeSM.Name);
                    // Low and High are converted to text here because the click listener reads
                    // them back with Integer.parseInt.
                    row.put("Low", rangeSM.Low + "");
                    row.put("High", rangeSM.High + "");
                    activity.filterList.add(row);
                }
                // guestCounts[0] keeps the previous price choice highlighted; the popup then opens
                // below bottomBar, 10 pixels up, if it is not already showing.
                activity.filterAdapter.setSelectedPosition(activity.guestCounts[0]);
                activity.filterAdapter.notifyDataSetChanged();
                if (!activity.sortPopup.isShowing()) {
                    activity.sortPopup.showAsDropDown(activity.bottomBar, 0, -10);
                }
            }
        }
    }
}
