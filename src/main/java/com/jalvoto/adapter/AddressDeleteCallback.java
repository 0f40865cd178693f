/*
 * Reacts to the result of an address-delete request. It shows a toast only when the call completed
 * and the result is non-null with code "0" and a non-null result payload; in every other case
 * nothing happens.
 */
package com.jalvoto.adapter;

import com.jalvoto.servicemodel.Changyongdizhi_ShanchuSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddressDeleteCallback implements TypedResultCallback<Changyongdizhi_ShanchuSM> {
    final CommonAddressAdapter adapter;

    AddressDeleteCallback(CommonAddressAdapter commonAddressAdapter) {
        adapter = commonAddressAdapter;
    }

    @Override
    public void onResult(ServiceResponse response, Changyongdizhi_ShanchuSM result) {
        if (response.isCompleted() && result != null && result.code.equals("0") && result.result != null)
        {
            UiHelper.showToast("删除成功");
        }
    }
}
