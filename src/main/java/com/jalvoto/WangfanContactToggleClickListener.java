/*
 * Toggles the saved-contact picker on the round-trip flight-order screen. Each click flips
 * isEditing. When the flag turns true, the click clears passengerList, requests the user's
 * contacts and shows the box; otherwise it hides the box.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Changyonglianxiren_LiebiaoRSM;
import com.jalvoto.tools.AccountPreferences;

class WangfanContactToggleClickListener implements View.OnClickListener {
    final TianxieJipiaoDingdanWangfanActivity activity;

    WangfanContactToggleClickListener(TianxieJipiaoDingdanWangfanActivity activity) {
        this.activity = activity;
    }

    private void loadContacts() {
        if (activity.passengerList != null) {
            activity.passengerList.clear();
        }
        Changyonglianxiren_LiebiaoRSM requestModel = new Changyonglianxiren_LiebiaoRSM();
        requestModel.UserId = AccountPreferences.getInstance(activity).getUserId();

        // Sent through listCommonContacts rather than the generic send used by the one-way screen.
        // The reply goes to a PassengerListCallback built with this listener.
        RequestApi.listCommonContacts("Contact.List", requestModel,
                new PassengerListCallback(this));
    }

    @Override
    public void onClick(View v) {
        activity.isEditing = !activity.isEditing;
        if (activity.isEditing) {
            loadContacts();
            activity.passengerListBox.setVisibility(View.VISIBLE);
        } else {
            activity.passengerListBox.setVisibility(View.GONE);
        }
    }
}
