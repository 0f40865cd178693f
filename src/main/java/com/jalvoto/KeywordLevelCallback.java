/*
 * Fills the grid on JiudianGuanjianziActivity with star levels from the server. On a completed
 * reply with code "0" and a non-empty result, each level becomes a map of Name and StarRate
 * appended to items. The grid adapter then marks as selected the index held in
 * GlobalState.adultCount and redraws. A failed or empty reply leaves the grid unchanged.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_LevelSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Level_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class KeywordLevelCallback implements TypedResultCallback<Jiudian_Shaixuan_LevelSM> {

    final JiudianGuanjianziActivity guanjianziActivity;

    KeywordLevelCallback(JiudianGuanjianziActivity activity) {
        guanjianziActivity = activity;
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
                        // The level's Id is stored as text under the StarRate key, so 3 becomes
                        // "3".
                        content.put("StarRate", level.Id + "");
                        guanjianziActivity.items.add(content);
                    }

                    // The selected index comes from shared GlobalState as it stands when the reply
                    // is handled.
                    guanjianziActivity.gridAdapter.setSelected(GlobalState.adultCount);
                    guanjianziActivity.gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
