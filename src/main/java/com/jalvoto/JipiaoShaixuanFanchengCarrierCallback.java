package com.jalvoto;

import com.jalvoto.adapter.TextOptionAdapter;
import com.jalvoto.servicemodel.Jipiao_HangkongGongsiSM;
import com.jalvoto.servicemodel.Jipiao_HangkongGongsi_Result_Item;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.HashMap;

/**
 * flight.aircarrier reply: one row per carrier after the "不限" row (name as text, carrier code as
 * code), with the airline tab's remembered row selected. The adapter is made on first use.
 */
class JipiaoShaixuanFanchengCarrierCallback implements TypedResultCallback<Jipiao_HangkongGongsiSM> {
    final JipiaoShaixuanFanchengActivity activity;

    JipiaoShaixuanFanchengCarrierCallback(JipiaoShaixuanFanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_HangkongGongsiSM data) {
        if (response.isCompleted() && data != null && data.Result != null) {
            for (Jipiao_HangkongGongsi_Result_Item carrier : data.Result.Items) {
                HashMap<String, String> row = new HashMap<String, String>();
                row.put("WENZI", carrier.CarrierName);
                row.put("DAIMA", carrier.CarrierCode);
                activity.items.add(row);
            }
        }
        if (activity.filterAdapter == null) {
            activity.filterAdapter = new TextOptionAdapter(activity.items, activity);
            activity.listView.setAdapter(activity.filterAdapter);
        }
        activity.filterAdapter.setSelectedPosition(activity.selectedPositions[0]);
        activity.filterAdapter.notifyDataSetChanged();
    }
}
