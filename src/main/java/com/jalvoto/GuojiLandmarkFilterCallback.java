/*
 * Fills the keyword activity's filter list with landmark rows when the landmark service answers
 * successfully. Each result becomes a map holding its Name, with its Id under "Daima". The maps
 * are appended after any rows already in filterItems.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LandmarkSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Landmark_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiLandmarkFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_LandmarkSM> {

    final JiudianGuojiGuanjianziActivity activity;

    GuojiLandmarkFilterCallback(JiudianGuojiGuanjianziActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse callResult, final Jiudian_Shaixuan_LandmarkSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            // A null or empty Result skips both the highlight and the redraw.
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Landmark_ResultSM cs : serviceValue.Result) {
                    HashMap row = new HashMap();
                    row.put("Name", cs.Name);
                    row.put("Daima", cs.Id);
                    activity.filterItems.add(row);
                }
                // The highlighted row is taken from GlobalState.childCount rather than from a
                // field of the activity.
                activity.filterAdapter.setSelected(GlobalState.childCount);
                activity.filterAdapter.notifyDataSetChanged();
            }
        }
    }
}
