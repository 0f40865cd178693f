/*
 * Rebuilds the info page's address list from a completed reply with at least one entry. Existing
 * addresses are cleared, each result is wrapped in an AddressItem, and the list is shown through
 * CommonAddressAdapter. The adapter is created and attached to swipeListView1 on the first load
 * and only notified on later ones, so it keeps working over the same addresses list.
 */
package com.jalvoto;

import com.jalvoto.listmodel.AddressItem;
import com.jalvoto.adapter.CommonAddressAdapter;
import com.jalvoto.servicemodel.Changyongdizhi_LiebiaoSM;
import com.jalvoto.servicemodel.Changyongdizhi_Liebiao_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 加载地址列表回调
class InfoAddressListCallback implements TypedResultCallback<Changyongdizhi_LiebiaoSM> {
    private final Jibenxinxi_InfoActivity activity;

    InfoAddressListCallback(Jibenxinxi_InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyongdizhi_LiebiaoSM responseBody) {
        if (response.isCompleted() && responseBody != null) {
            if (responseBody.Result != null && responseBody.Result.size() > 0) {
                if (activity.addresses != null) {
                    // Clearing makes a reload replace the earlier entries rather than append to
                    // them.
                    activity.addresses.clear();
                }
                for (Changyongdizhi_Liebiao_ResultSM sm : responseBody.Result) {
                    // addressModel ends up referring to the last item added.
                    activity.addressModel = new AddressItem(sm);
                    activity.addresses.add(activity.addressModel);
                }

                if (activity.addressAdapter == null) {
                    activity.addressAdapter = new CommonAddressAdapter(activity,
                            R.layout.activity_jibenxinxi___shourudizhi_list_item, activity.addresses,
                            activity.swipeListView1);
                    activity.swipeListView1.setAdapter(activity.addressAdapter);
                } else {
                    activity.addressAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
