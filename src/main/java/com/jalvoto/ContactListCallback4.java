/*
 * Passes the contact list from a completed reply to the activity's bindGuestList, but only when
 * the reply code is "0" and the list is non-empty.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ContactListCallback4 implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {
    final Ziyoudingzhi_DingDanQueRenActivity activity;

    ContactListCallback4(Ziyoudingzhi_DingDanQueRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Changyonglianxiren_LiebiaoSM LianxirenSM) {
        if (serviceResponse.isCompleted() && (LianxirenSM != null)) {
            if (!LianxirenSM.Code.equals("0")) {
                return;
            }

            // An empty list leaves any guests already bound in place rather than clearing them.
            if (LianxirenSM.Result.size() > 0) {
                activity.bindGuestList(LianxirenSM.Result);
            }
        }
    }
}
