/*
 * Turns a completed address-list reply into Jingdian_youkeListBoxCellVM rows for the
 * exchange-detail page and hands the accumulated contactModels to contactListView. Each address is
 * first copied into the activity's titleText, subTitleText, explainText and numberText fields, and
 * from those into a new cell.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.servicemodel.Changyongdizhi_LiebiaoSM;
import com.jalvoto.servicemodel.Changyongdizhi_Liebiao_ResultSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.ArrayList;

// 加载地址列表回调
class DuihuanAddressListCallback implements TypedResultCallback<Changyongdizhi_LiebiaoSM> {
    private final Jibenxinxi_DuihuanXiangqingActivity activity;

    DuihuanAddressListCallback(Jibenxinxi_DuihuanXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyongdizhi_LiebiaoSM responseBody) {
        if (response.isCompleted() && responseBody != null) {
            if (responseBody.Result != null) {
                // A null or empty result leaves contactModels and the list box as they were.
                if (responseBody.Result.size() > 0) {
                    ArrayList<Changyongdizhi_Liebiao_ResultSM> addresses = responseBody.Result;
                    for (int i = 0; i < addresses.size(); i++) {
                        Jingdian_youkeListBoxCellVM box = new Jingdian_youkeListBoxCellVM();
                        // Each cell reports back to the activity, which acts as its listener.
                        box.setListener(activity);

                        // Address goes to titleText, Postcode to subTitleText, Mobile to
                        // explainText and Consignee to numberText; the fields are overwritten on
                        // each pass, so after the loop they hold the last address.
                        activity.titleText = addresses.get(i).Address;
                        activity.subTitleText = addresses.get(i).Postcode;
                        activity.explainText = addresses.get(i).Mobile;
                        activity.numberText = addresses.get(i).Consignee;

                        // 设置地址:
                        box.dianhua = activity.explainText;
                        // The cell takes explainText as dianhua, subTitleText as Postcode,
                        // numberText as xingming and titleText as address.
                        box.Postcode = activity.subTitleText;
                        box.xingming = activity.numberText;
                        box.address = activity.titleText;

                        // 添加到列表中:
                        activity.contactModels.add(box);
                    }

                    // contactModels is not cleared first, so a repeated load appends to the earlier
                    // entries before the list box is set.
                    activity.contactListView.setItems(activity.contactModels);
                }
            }
        }
    }
}
