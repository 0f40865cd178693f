/*
 * Service callback that shows the returned phone text in the owner dialog's text view once the
 * request completes.
 */
package com.jalvoto.view;

import com.jalvoto.servicemodel.TongYong_DianHua_HeTongFanBen_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class PhoneContractCallback implements TypedResultCallback<TongYong_DianHua_HeTongFanBen_SM>{

	final DianhuaDialogView owner;
	
	PhoneContractCallback(DianhuaDialogView owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(ServiceResponse response,
			TongYong_DianHua_HeTongFanBen_SM result) {
		// An incomplete response, a null result or a null Result field leaves the current text
		// unchanged.
		if (response.isCompleted()) {
			if(result != null && result.Result != null){
				owner.phoneText.setText(result.Result.Property);
			}
		}
	}
}
