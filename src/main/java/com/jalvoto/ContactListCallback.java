/*
 * Rebuilds the contact list of Jibenxinxi_InfoActivity from a completed service reply. A reply
 * with no rows leaves the old list and adapter as they were. Otherwise the list is cleared and
 * refilled. The adapter bound to swipeListView2 is created on the first non-empty reply and is
 * only notified after that.
 */
package com.jalvoto;

import com.jalvoto.adapter.CommonContactAdapter;
import com.jalvoto.listmodel.ContactItem;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ContactListCallback implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {
    final Jibenxinxi_InfoActivity activity;

    ContactListCallback(Jibenxinxi_InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_LiebiaoSM eo) {
        if (response.isCompleted()) {
            if (eo != null && eo.Result != null && eo.Result.size() > 0) {
                if (activity.contacts != null) {
                    activity.contacts.clear();
                }

                for (Changyonglianxiren_Liebiao_ResultSM sm : eo.Result) {
                    // contactModel is overwritten on each pass, so afterwards it holds the last
                    // contact of the reply.
                    activity.contactModel = new ContactItem(sm);
                    activity.contacts.add(activity.contactModel);
                }

                // Created once, so the swipe list keeps a single adapter over the same contacts
                // list and later replies only refresh it.
                if (activity.contactAdapter == null) {
                    activity.contactAdapter = new CommonContactAdapter(activity,
                            R.layout.cell_contact_list,
                            activity.contacts, activity.swipeListView2);
                    activity.swipeListView2.setAdapter(activity.contactAdapter);
                } else {
                    activity.contactAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
