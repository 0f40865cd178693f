/*
 * Loads area names into JiudianLiebiaoActivity's filter popup and opens it. Rows hold only Name,
 * which LiebiaoFilterItemClickListener uses as the keyword for a LocationName search. Failed,
 * empty or non-"0" responses change nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_ZoneSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Zone_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class LiebiaoZoneFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_ZoneSM> {

    final JiudianLiebiaoActivity activity;

    LiebiaoZoneFilterLoaded(JiudianLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_ZoneSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Zone_ResultSM cs : serviceValue.Result) {
                    HashMap items = new HashMap();
                    items.put("Name", cs.Name);
                    activity.filterOptions.add(items);
                }
                // selectedIndexes[2] is the area slot, so the previous area choice stays
                // highlighted.
                activity.filterAdapter.setSelectedPosition(activity.selectedIndexes[2]);
                activity.filterAdapter.notifyDataSetChanged();
                // The popup opens below filterContainer, 10 pixels up, only when it is not already
                // showing.
                if (!activity.filterPopup.isShowing()) {
                    activity.filterPopup.showAsDropDown(activity.filterContainer, 0, -10);
                }
            }
        }
    }
}
