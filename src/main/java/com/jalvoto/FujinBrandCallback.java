/*
 * Fills the filter popup of JiudianFujinLiebiaoActivity with hotel brands from the server. On a
 * completed reply with code "0" and a non-empty result, each brand becomes a map of its Name and
 * its Id as the string BrandId, appended to filterItems. The adapter then highlights the index
 * saved in selectedPositions[3], and the popup drops below filterContainer unless it is already
 * open. FilterItemClickListener reads BrandId back into brandId.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_BrandSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Brand_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class FujinBrandCallback implements TypedResultCallback<Jiudian_Shaixuan_BrandSM> {

    final JiudianFujinLiebiaoActivity fujinActivity;

    FujinBrandCallback(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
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
                        // The Id is turned into text to fit the String map, so 12 becomes "12".
                        content.put("BrandId", brand.Id + "");
                        fujinActivity.filterItems.add(content);
                    }
                    // Restoring slot 3 keeps the earlier brand choice highlighted each time this
                    // list is rebuilt.
                    fujinActivity.filterAdapter.setSelectedPosition(fujinActivity.selectedPositions[3]);
                    fujinActivity.filterAdapter.notifyDataSetChanged();

                    if (!fujinActivity.popupWindow.isShowing())
                        fujinActivity.popupWindow.showAsDropDown(fujinActivity.filterContainer, 0, -10);
                }
            }
        }
    }
}
