/*
 * Handles the reply to a contact edit request: a completed reply whose code is "0" and whose
 * result is "True" reloads the activity's contacts and then shows a short confirmation toast.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ContactEditCallback2 implements TypedResultCallback<Changyonglianxiren_XiugaiSM> {
    final Ziyoudingzhi_DingDanQueRenActivity activity;

    ContactEditCallback2(Ziyoudingzhi_DingDanQueRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Changyonglianxiren_XiugaiSM LianxirenXiugaiSM) {
        if (serviceResponse.isCompleted() && (LianxirenXiugaiSM != null)) {
            // Both checks are exact, case-sensitive string comparisons, so a result of "true" in
            // lower case does not count, and any other reply is ignored with no message.
            if (("0".equals(LianxirenXiugaiSM.code))
                    && ("True".equals(LianxirenXiugaiSM.result))) {
                // 成功
                activity.loadContacts();
                Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
