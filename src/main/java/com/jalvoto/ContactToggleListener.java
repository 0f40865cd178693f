/*
 * Toggles the contact picker on JiudianDingdanActivity. Each click flips selectionFlag. Turning
 * the flag on clears guestList, requests the user's contacts through the "Contact.List" call and
 * shows guestListBox. Turning it off only hides the box. ContactListCallback2 fills the list when
 * the reply is handled.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.tools.AccountPreferences;

class ContactToggleListener implements View.OnClickListener {

    final JiudianDingdanActivity dingdanActivity;

    ContactToggleListener(JiudianDingdanActivity activity) {
        dingdanActivity = activity;
    }

    @Override
    public void onClick(View view) {
        dingdanActivity.selectionFlag = !dingdanActivity.selectionFlag;
        if (dingdanActivity.selectionFlag) {
            loadContacts();
            dingdanActivity.guestListBox.setVisibility(View.VISIBLE);

        } else
            dingdanActivity.guestListBox.setVisibility(View.GONE);
    }

    private void loadContacts() {
        if (dingdanActivity.guestList != null) {
            dingdanActivity.guestList.clear();
        }

        Changyonglianxiren_LiebiaoRSM param = new Changyonglianxiren_LiebiaoRSM();
        // The request is scoped to the user id stored in AccountPreferences.
        param.UserId = AccountPreferences.getInstance(dingdanActivity).getUserId();
        RequestApi.listCommonContacts("Contact.List", param, new ContactListCallback2(this));
    }
}
