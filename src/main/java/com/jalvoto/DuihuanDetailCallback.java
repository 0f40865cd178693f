/*
 * Fills the exchange-item detail view from a completed reply whose code is "0". Title, picture,
 * stock and score go into their views, and only then are scrollView and parentLayout made visible.
 * A null result shows a no-data message and any other code shows a load-failure message. An
 * incomplete response or a null body does nothing, leaving the layouts as they were.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.state.SelectedCityInfo;
import com.jalvoto.servicemodel.Gerenzhongxin_duihuanxiangqingSM;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

// 加载兑换商品详情回调
class DuihuanDetailCallback implements TypedResultCallback<Gerenzhongxin_duihuanxiangqingSM> {
    private final Jibenxinxi_DuihuanXiangqingActivity activity;

    DuihuanDetailCallback(Jibenxinxi_DuihuanXiangqingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Gerenzhongxin_duihuanxiangqingSM responseBody) {
        if (response.isCompleted() && responseBody != null) {
            if (responseBody.code.equals("0")) {

                if (responseBody.result != null) {
                    // Overwrites the returned Id with the static SelectedCityInfo.cityId before
                    // the other fields are read.
                    responseBody.result.Id = SelectedCityInfo.cityId;
                    activity.priceTextView.setText(responseBody.result.Title);

                    // The picture is shown in the static imageBBox view after Picture is passed
                    // through ImageUrlHelper.toImageUrl.
                    activity.bitmapUtils.display(Jibenxinxi_DuihuanXiangqingActivity.imageBBox,
                            ImageUrlHelper.toImageUrl(responseBody.result.Picture));

                    activity.numberTextView.setText(responseBody.result.Stock + "");
                    activity.integralTextView.setText(responseBody.result.Score
                            + "");

                    if (responseBody.result.ExpressType != null
                            && responseBody.result.ExpressType.size() > 0) {

                    }

                    // 显示信息:
                    activity.scrollView.setVisibility(View.VISIBLE);
                    activity.parentLayout.setVisibility(View.VISIBLE);

                } else {
                    UiHelper.showMessage("暂时没有数据");
                }
            } else {
                UiHelper.showMessage("数据加载失败");
            }
        }

    }
}
