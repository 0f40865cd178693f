/*
 * Copies hotel detail fields from a successful introduction response into the activity's text
 * views. Nothing is touched unless the call completed, Code is "0" and both Result and Detail are
 * present.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_JieshaoSM;
import com.jalvoto.servicemodel.Jiudian_Jieshao_DetailSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JieshaoCallback implements TypedResultCallback<Jiudian_JieshaoSM> {

    final JiudianJieshaoActivity activity;

    JieshaoCallback(JiudianJieshaoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(final ServiceResponse callResult, final Jiudian_JieshaoSM serviceValue) {
        if ((callResult.isCompleted()) && (serviceValue != null) && ("0".equals(serviceValue.Code))) {
            if ((serviceValue.Result != null) && (serviceValue.Result.Detail != null)) {
                Jiudian_Jieshao_DetailSM ds = serviceValue.Result.Detail;
                // Seven Detail fields are copied, each into its own view; any Detail field not
                // listed here is not displayed.
                activity.hotelNameView.setText(ds.Name);
                activity.phoneView.setText(ds.Phone);
                activity.addressView.setText(ds.EstablishmentDate);
                activity.descriptionView.setText(ds.DiningAmenities);
                activity.featuresView.setText(ds.GeneralAmenities);
                activity.policyView.setText(ds.IntroEditor);
                activity.notesView.setText(ds.Traffic);
            }
        }
    }
}
