/*
 * Fills the filter popup of JiudianFujinLiebiaoActivity with price ranges from the server. On a
 * completed reply with code "0" and a non-empty result, each range becomes a map of Name, Low and
 * High strings appended to filterItems. The adapter then highlights the index saved in
 * selectedPositions[0], and the popup drops below filterContainer unless it is already open.
 * FilterItemClickListener parses Low and High into lowRate and highRate.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_PriceSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Price_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class PriceFilterCallback implements TypedResultCallback<Jiudian_Shaixuan_PriceSM> {

    final JiudianFujinLiebiaoActivity fujinActivity;

    PriceFilterCallback(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jiudian_Shaixuan_PriceSM resultModel) {
        if (response.isCompleted()) {
            if (resultModel != null && "0".equals(resultModel.Code)) {
                if (resultModel.Result != null && resultModel.Result.size() > 0) {
                    Jiudian_Shaixuan_Price_ResultSM price;
                    HashMap<String, String> content;
                    for (int i = 0; i < resultModel.Result.size(); i++) {
                        price = resultModel.Result.get(i);
                        content = new HashMap<>();
                        content.put("Name", price.Name);
                        // Both bounds are kept as text, so a range of 100 to 300 becomes "100" and
                        // "300".
                        content.put("Low", price.Low + "");
                        content.put("High", price.High + "");
                        fujinActivity.filterItems.add(content);
                    }
                    fujinActivity.filterAdapter.setSelectedPosition(fujinActivity.selectedPositions[0]);
                    fujinActivity.filterAdapter.notifyDataSetChanged();

                    // The isShowing check prevents a second showAsDropDown call while the popup is
                    // already on screen.
                    if (!fujinActivity.popupWindow.isShowing())
                        fujinActivity.popupWindow.showAsDropDown(fujinActivity.filterContainer, 0, -10);
                }
            }
        }
    }
}
