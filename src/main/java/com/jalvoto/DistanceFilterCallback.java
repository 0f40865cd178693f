/*
 * Fills the filter popup of JiudianFujinLiebiaoActivity with distance options from the server. On
 * a completed reply with code "0" and a non-empty result, each option becomes a map of Name, Low
 * and High strings appended to filterItems. The adapter then highlights the index saved in
 * selectedPositions[2], and the popup opens under filterContainer if it is not already showing.
 * FilterItemClickListener later parses High into radius.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_DistanceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Distance_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class DistanceFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_DistanceSM> {

    final JiudianFujinLiebiaoActivity fujinActivity;

    DistanceFilterCallback(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_DistanceSM resultModel) {
        if (response.isCompleted()) {
            if (resultModel != null && "0".equals(resultModel.Code)) {
                if (resultModel.Result != null && resultModel.Result.size() > 0) {
                    Jiudian_Shaixuan_Distance_ResultSM distance;
                    HashMap<String, String> content;
                    for (int i = 0; i < resultModel.Result.size(); i++) {
                        distance = resultModel.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", distance.Name);
                        // Numbers are stored as text because filterItems holds String-to-String
                        // maps, so concatenating with "" turns 3 into "3".
                        content.put("Low", distance.Low + "");
                        content.put("High", distance.High + "");
                        fujinActivity.filterItems.add(content);
                    }
                    fujinActivity.filterAdapter.setSelectedPosition(fujinActivity.selectedPositions[2]);
                    fujinActivity.filterAdapter.notifyDataSetChanged();

                    // The isShowing check avoids a second showAsDropDown while the popup is open.
                    // The y offset of -10 places it 10 pixels higher than directly under
                    // filterContainer.
                    if (!fujinActivity.popupWindow.isShowing())
                        fujinActivity.popupWindow.showAsDropDown(fujinActivity.filterContainer, 0, -10);
                }
            }
        }
    }
}
