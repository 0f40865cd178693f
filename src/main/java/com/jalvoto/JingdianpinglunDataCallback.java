/*
 * Fills JingdianpinglunActivity's comment list from a completed reply by wrapping each item in a
 * cell view model and handing the whole list to the list box.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.JingdianpinglunListBoxCellVM;
import com.jalvoto.servicemodel.JingdianpinglunSM;
import com.jalvoto.servicemodel.Jingdianpinglun_itemsSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * scenic.comment reply: one cell per comment.
 */
class JingdianpinglunDataCallback implements TypedResultCallback<JingdianpinglunSM> {
    final JingdianpinglunActivity activity;

    JingdianpinglunDataCallback(JingdianpinglunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, JingdianpinglunSM data) {
        // An incomplete reply, or a null body or result, leaves the list as it was.
        if (response.isCompleted() && data != null && data.result != null) {
            for (Jingdianpinglun_itemsSM item : data.result.items) {
                // Items are appended, so each reply adds to whatever earlier replies put in
                // commentItems.
                activity.commentItems.add(new JingdianpinglunListBoxCellVM(item));
            }
            activity.commentListBox.setItems(activity.commentItems);
        }
    }
}
