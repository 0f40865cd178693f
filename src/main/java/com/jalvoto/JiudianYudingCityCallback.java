/*
 * Copies the City value from a completed response with Code "0" and a non-null Result into the
 * activity's cityCode; any other outcome leaves cityCode unchanged and shows nothing.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Jiudian_ChengshiIdSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JiudianYudingCityCallback implements TypedResultCallback<Jiudian_ChengshiIdSM> {

    final JiudianYudingActivity activity;

    JiudianYudingCityCallback(JiudianYudingActivity activity) {
	    this.activity = activity;
    }
	@Override
	public void onResult(ServiceResponse response, Jiudian_ChengshiIdSM data) {
		if (response.isCompleted() && data != null) {
			if ("0".equals(data.Code)) {
				if (data.Result != null) {
					activity.cityCode = data.Result.City;
				}
			}
		}
	}

}
