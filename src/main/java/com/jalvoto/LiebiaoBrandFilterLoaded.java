/*
 * Loads hotel brands into JiudianLiebiaoActivity's filter popup and opens it. Each brand's Id
 * becomes a string under "BrandId", the key LiebiaoFilterItemClickListener copies into brandId.
 * Failed, empty or non-"0" responses change nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_Shaixuan_BrandSM;
import com.jalvoto.servicemodel.Jiudian_Shaixuan_Brand_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

class LiebiaoBrandFilterLoaded implements TypedResultCallback<Jiudian_Shaixuan_BrandSM> {

    final JiudianLiebiaoActivity activity;

    LiebiaoBrandFilterLoaded(JiudianLiebiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_Shaixuan_BrandSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.size() > 0)) {
                for (Jiudian_Shaixuan_Brand_ResultSM brand : serviceValue.Result) {
                    HashMap items = new HashMap();
                    items.put("Name", brand.Name);
                    items.put("BrandId", brand.Id + "");
                    activity.filterOptions.add(items);
                }
                // selectedIndexes[3] is the brand slot, so the last chosen brand stays
                // highlighted.
                activity.filterAdapter.setSelectedPosition(activity.selectedIndexes[3]);
                activity.filterAdapter.notifyDataSetChanged();
                // The popup opens under filterContainer, shifted 10 pixels up, and only if it is
                // not already showing.
                if (!activity.filterPopup.isShowing()) {
                    activity.filterPopup.showAsDropDown(activity.filterContainer, 0, -10);
                }
            }
        }
    }
}
