/*
 * Loads star levels into JiudianLiebiaoActivity's filter popup and opens it. Each level's Id is
 * stored as a string under "StarRate", which LiebiaoFilterItemClickListener copies into starRate.
 * Failed, empty or non-"0" responses leave the popup alone.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Level_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class LiebiaoLevelFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_LevelSM> {

    final JiudianLiebiaoActivity activity;

    LiebiaoLevelFilterLoaded(JiudianLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_LevelSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Level_ResultSM level : serviceValue.Result) {
                    HashMap items = new HashMap();
                    items.put("Name", level.Name);
                    items.put("StarRate", level.Id + "");
                    activity.filterOptions.add(items);
                }
                // selectedIndexes[1] is the star slot, so the previous star choice stays
                // highlighted.
                activity.filterAdapter.setSelectedPosition(activity.selectedIndexes[1]);
                activity.filterAdapter.notifyDataSetChanged();
                // The popup opens below filterContainer, 10 pixels higher, only when it is not
                // already showing.
                if (!activity.filterPopup.isShowing()) {
                    activity.filterPopup.showAsDropDown(activity.filterContainer, 0, -10);
                }
            }
        }
    }
}
