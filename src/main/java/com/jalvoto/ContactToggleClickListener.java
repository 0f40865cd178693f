/*
 * Toggles the saved-contact picker on the flight-order screen. Each click flips the activity's
 * initialized flag. When the flag becomes true, the click clears passengerList, requests the
 * user's contacts and shows the box; otherwise it hides the box.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.network.RequestApi;
import com.jalvoto.tools.AccountPreferences;

class ContactToggleClickListener implements View.OnClickListener {
    final TianxieJipiaoDingdanActivity activity;

    ContactToggleClickListener(TianxieJipiaoDingdanActivity activity) {
        this.activity = activity;
    }

    private void loadContacts() {
        activity.passengerList.clear();
        Changyonglianxiren_LiebiaoRSM requestModel = new Changyonglianxiren_LiebiaoRSM();
        requestModel.UserId = AccountPreferences.getInstance(activity).getUserId();
        // The reply is handled later by ContactListLoadCallback, after the box has already been
        // made visible.
        RequestApi.getInstance().send("Contact.List", requestModel,
                new ContactListLoadCallback(this), Changyonglianxiren_LiebiaoSM.class);
    }

    @Override
    public void onClick(View v) {
        activity.initialized = !activity.initialized;
        if (activity.initialized) {
            loadContacts();
            activity.passengerListBox.setVisibility(View.VISIBLE);
        } else {
            activity.passengerListBox.setVisibility(View.GONE);
        }
    }
}
