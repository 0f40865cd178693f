/*
 * Fills the grid on JiudianGuanjianziActivity with hotel brands from the server. On a completed
 * reply with code "0" and a non-empty result, each brand becomes a map of Name and BrandId, with
 * the Id turned to text, appended to items. The grid adapter then marks as selected the index held
 * in GlobalState.dayCount and redraws. A failed or empty reply leaves the grid as it was.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_BrandSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Brand_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class KeywordBrandCallback implements TypedResultCallback<Jiudian_Shaixuan_BrandSM> {

    final JiudianGuanjianziActivity guanjianziActivity;

    KeywordBrandCallback(JiudianGuanjianziActivity activity) {
        guanjianziActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_BrandSM resultModel) {
        if (response.isCompleted()) {
            if (resultModel != null && "0".equals(resultModel.Code)) {
                if (resultModel.Result != null && resultModel.Result.size() > 0) {
                    Jiudian_Shaixuan_Brand_ResultSM brand;
                    HashMap<String, String> content;
                    for (int i = 0; i < resultModel.Result.size(); i++) {
                        brand = resultModel.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", brand.Name);
                        content.put("BrandId", brand.Id + "");
                        guanjianziActivity.items.add(content);
                    }

                    // The selected index is read from shared GlobalState when the reply is handled
                    // and is not stored on this callback.
                    guanjianziActivity.gridAdapter.setSelected(GlobalState.dayCount);
                    guanjianziActivity.gridAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
