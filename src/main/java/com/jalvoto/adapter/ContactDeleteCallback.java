/*
 * Reacts to the result of a contact-delete request. It shows a toast only when the response
 * completed and the result is non-null with code "0" and a non-null result payload; otherwise
 * nothing happens.
 */
package com.jalvoto.adapter;

import com.jalvoto.servicemodel.Changyonglianxiren_ShanchuSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ContactDeleteCallback implements TypedResultCallback<Changyonglianxiren_ShanchuSM> {
    final CommonContactAdapter adapter;

    ContactDeleteCallback(CommonContactAdapter commonContactAdapter) {
        adapter = commonContactAdapter;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_ShanchuSM result) {
        if (response.isCompleted() && result != null && result.code.equals("0") && result.result != null)
        {
            UiHelper.showToast("删除成功");
        }
    }
}
