/*
 * Fills the filter popup of JiudianFujinLiebiaoActivity with star levels from the server. On a
 * completed reply with code "0" and a non-empty result, each level becomes a map of Name and
 * StarRate appended to filterItems. The adapter then highlights the index saved in
 * selectedPositions[1], and the popup opens below filterContainer unless it is already showing.
 * FilterItemClickListener copies StarRate into starRate.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Level_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class StarLevelFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_LevelSM> {

    final JiudianFujinLiebiaoActivity fujinActivity;

    StarLevelFilterCallback(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_LevelSM resultModel) {
        if (response.isCompleted()) {
            if (resultModel != null && "0".equals(resultModel.Code)) {
                if (resultModel.Result != null && resultModel.Result.size() > 0) {
                    Jiudian_Shaixuan_Level_ResultSM level;
                    HashMap<String, String> content;
                    for (int i = 0; i < resultModel.Result.size(); i++) {
                        level = resultModel.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", level.Name);
                        // The level's Id is stored as text under the StarRate key, so 4 becomes
                        // "4".
                        content.put("StarRate", level.Id + "");
                        fujinActivity.filterItems.add(content);
                    }
                    // Slot 1 restores the earlier star choice as the highlight each time this list
                    // is rebuilt.
                    fujinActivity.filterAdapter.setSelectedPosition(fujinActivity.selectedPositions[1]);
                    fujinActivity.filterAdapter.notifyDataSetChanged();

                    if (!fujinActivity.popupWindow.isShowing())
                        fujinActivity.popupWindow.showAsDropDown(fujinActivity.filterContainer, 0, -10);
                }
            }
        }
    }
}
