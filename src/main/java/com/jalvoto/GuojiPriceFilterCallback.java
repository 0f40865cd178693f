/*
 * Fills the filter list of JiudianGuojiGuanjianziActivity with price ranges from the server. On a
 * completed reply with code "0" and a non-empty result, each range becomes a map of Name, Low and
 * High strings appended to filterItems. The adapter then marks as selected the index held in
 * GlobalState.dayCount and redraws. A failed or empty reply changes nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_PriceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Price_ResultSM;
import com.jalvoto.state.GlobalState;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class GuojiPriceFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_PriceSM> {

    final JiudianGuojiGuanjianziActivity guojiGuanjianziActivity;

    GuojiPriceFilterCallback(JiudianGuojiGuanjianziActivity activity) {
        guojiGuanjianziActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_PriceSM data) {
        if (response.isCompleted()) {
            if (data != null && "0".equals(data.Code)) {
                if (data.Result != null && data.Result.size() > 0) {
                    Jiudian_Shaixuan_Price_ResultSM price;
                    HashMap<String, String> content;
                    for (int i = 0; i < data.Result.size(); i++) {
                        price = data.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", price.Name);
                        // Low and High are stored as text because the maps hold only strings, so
                        // 300 becomes "300".
                        content.put("Low", price.Low + "");
                        content.put("High", price.High + "");
                        guojiGuanjianziActivity.filterItems.add(content);
                    }

                    // The selected index is read from shared GlobalState at the moment the reply
                    // is handled, so its value then decides which row is marked.
                    guojiGuanjianziActivity.filterAdapter.setSelected(GlobalState.dayCount);
                    guojiGuanjianziActivity.filterAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
