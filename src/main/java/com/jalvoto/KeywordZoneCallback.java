/*
 * Fills the grid on JiudianGuanjianziActivity with zones from the server. On a completed reply
 * with code "0" and a non-empty result, each zone becomes a map holding only its Name, appended to
 * items. The grid adapter then marks as selected the index held in GlobalState.childCount and
 * redraws. A failed or empty reply changes nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_ZoneSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Zone_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class KeywordZoneCallback implements TypedResultCallback<Jiudian_Shaixuan_ZoneSM> {

    final JiudianGuanjianziActivity guanjianziActivity;

    KeywordZoneCallback(JiudianGuanjianziActivity activity) {
        guanjianziActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_ZoneSM resultModel) {
        if (response.isCompleted()) {
            if (resultModel != null && "0".equals(resultModel.Code)) {
                if (resultModel.Result != null && resultModel.Result.size() > 0) {
                    Jiudian_Shaixuan_Zone_ResultSM zone;
                    HashMap<String, String> content;
                    for (int i = 0; i < resultModel.Result.size(); i++) {
                        zone = resultModel.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", zone.Name);
                        // Zone rows carry only a Name key, unlike brand and level rows, so no id
                        // can be read back from them.
                        guanjianziActivity.items.add(content);
                    }

                    guanjianziActivity.gridAdapter.setSelected(GlobalState.childCount);
                    guanjianziActivity.gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
