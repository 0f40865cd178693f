/*
 * Loads landmark options into the list activity's filter popup and opens it. Rows carry Name and
 * the Id under "Daima", the key GuojiFilterItemClickListener reads into cityId. Failed, empty or
 * non-"0" responses leave the popup unchanged.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LandmarkSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Landmark_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiLandmarkFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_LandmarkSM> {

    final JiudianGuojiLiebiaoActivity activity;

    GuojiLandmarkFilterLoaded(JiudianGuojiLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_LandmarkSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Landmark_ResultSM cs : serviceValue.Result) {
                    HashMap row = new HashMap();
                    row.put("Name", cs.Name);
                    row.put("Daima", cs.Id);
                    activity.filterList.add(row);
                }
                // guestCounts[2] holds the last picked location index, so reopening the popup
                // highlights the same row.
                activity.filterAdapter.setSelectedPosition(activity.guestCounts[2]);
                activity.filterAdapter.notifyDataSetChanged();
                // The popup is shown only if it is not already visible, dropping under bottomBar
                // shifted 10 pixels up.
                if (!activity.sortPopup.isShowing()) {
                    activity.sortPopup.showAsDropDown(activity.bottomBar, 0, -10);
                }
            }
        }
    }
}
