/*
 * Fills the keyword activity's filter list with star-level rows after a successful level response.
 * Each row holds Name, with the level Id as text under "maxStarRating". The rows are appended
 * after the existing filterItems.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Level_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiStarFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_LevelSM> {

    final JiudianGuojiGuanjianziActivity activity;

    GuojiStarFilterCallback(JiudianGuojiGuanjianziActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_LevelSM serviceValue) {
        // Incomplete calls, null bodies and non-"0" codes are dropped without any feedback.
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Level_ResultSM level : serviceValue.Result) {
                    HashMap row = new HashMap();
                    row.put("Name", level.Name);
                    row.put("maxStarRating", level.Id + "");
                    activity.filterItems.add(row);
                }
                // The selected row comes from GlobalState.adultCount, not from the activity, and
                // nothing is redrawn when the Result is null or empty.
                activity.filterAdapter.setSelected(GlobalState.adultCount);
                activity.filterAdapter.notifyDataSetChanged();
            }
        }
    }
}
