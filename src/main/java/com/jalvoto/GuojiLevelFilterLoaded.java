/*
 * Loads star-level options into the list activity's filter popup and opens it. Each level's Id is
 * stored as text under "maxStarRating", which GuojiFilterItemClickListener parses back to an int.
 * Failed, empty or non-"0" responses change nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Level_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiLevelFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_LevelSM> {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiLevelFilterLoaded(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_LevelSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Level_ResultSM level : serviceValue.Result) {
                    HashMap row = new HashMap();
                    row.put("Name", level.Name);
                    row.put("maxStarRating", level.Id + "");
                    activity.filterList.add(row);
                }
                // guestCounts[1] keeps the last picked star row, so that row stays highlighted
                // when the options load again.
                activity.filterAdapter.setSelectedPosition(activity.guestCounts[1]);
                activity.filterAdapter.notifyDataSetChanged();
                // An open popup is not shown again; otherwise it drops under bottomBar, raised by
                // 10 pixels.
                if (!activity.sortPopup.isShowing()) {
                    activity.sortPopup.showAsDropDown(activity.bottomBar, 0, -10);
                }
            }
        }
    }
}
