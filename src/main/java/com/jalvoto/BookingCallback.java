/*
 * Handles the ticket booking reply. Only a completed call whose response code is the string "0"
 * opens Jingdian_zhifujieguoActivity; any other outcome has no visible effect.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.JingdianyudingSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 门票预定回调
 */
class BookingCallback implements TypedResultCallback<JingdianyudingSM> {

	final Jingdian_tianxiedingdanActivity activity;
	BookingCallback(Jingdian_tianxiedingdanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse state, JingdianyudingSM response) {

		if (state.isCompleted() ) {
			// Comparing from the literal side keeps a null code from throwing.
			if( response != null && "0".equals(response.code)){

				UiHelper.startActivity(Jingdian_zhifujieguoActivity.class);
			}
		}
	}
}
