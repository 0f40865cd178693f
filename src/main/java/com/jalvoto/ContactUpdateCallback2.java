/*
 * After a passenger edit request, clears the booking screen's passenger inputs and reloads the
 * contact list through loadContacts, but only when the server confirms success.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 联系人更新回调处理器。
 * 处理修改联系人响应。
 */
class ContactUpdateCallback2 implements TypedResultCallback<Changyonglianxiren_XiugaiSM> {

    private final YoulunChanpinYudingActivity contactUpdateActivity;

    ContactUpdateCallback2(YoulunChanpinYudingActivity activity) {
        this.contactUpdateActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        // Both code "0" and the literal string "True" are required. Constant-first equals makes a
        // null field count as failure instead of throwing.
        if ("0".equals(result.code) && "True".equals(result.result)) {
            ToastUtils.showToast(contactUpdateActivity, "修改游客信息成功！");
            contactUpdateActivity.passengerNameEdit.setText("");
            contactUpdateActivity.passengerCertEdit.setText("");
            // The row's tags go with the texts, so a passenger typed in next is added as new.
            contactUpdateActivity.passengerNameEdit.setTag(null);
            contactUpdateActivity.passengerCertEdit.setTag(null);
            // Reloading fetches the contacts again so the edited passenger appears with its new
            // values. A failed update leaves the typed text in the inputs.
            contactUpdateActivity.loadContacts();
        }
    }
}
