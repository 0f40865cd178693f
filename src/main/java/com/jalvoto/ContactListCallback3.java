/*
 * Hands the loaded frequent-contact list to the booking screen's bindContacts when the server
 * reports Code "0" and at least one contact.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 常用联系人列表回调处理器。
 * 处理联系人列表加载响应。
 */
class ContactListCallback3 implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {

    private final YoulunChanpinYudingActivity contactListActivity;

    ContactListCallback3(YoulunChanpinYudingActivity activity) {
        this.contactListActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_LiebiaoSM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        // An empty list or a code other than "0" leaves the screen's contacts untouched. Code and
        // Result are dereferenced directly, so both must be non-null.
        if (result.Code.equals("0") && result.Result.size() > 0) {
            contactListActivity.bindContacts(result.Result);

        }
    }
}
