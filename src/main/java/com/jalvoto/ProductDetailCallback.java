/*
 * Fills the cruise detail screen from a product reply: text fields, price, pictures and date
 * buttons on the activity. It also copies several text sections into static fields of
 * YouLun_ChanPinXiangQing_Value. An incomplete response or a null Result calls showLoadError
 * instead, and showContent runs last, once everything is set.
 */
package com.jalvoto;

import android.text.Html;
import android.view.View;

import com.jalvoto.bean.YouLun_ChanPinXiangQing_Value;
import com.jalvoto.state.GlobalState;
import com.jalvoto.servicemodel.YouLunChanPin_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * 产品详情回调处理器。
 * 处理游轮产品详情响应。
 */
class ProductDetailCallback implements TypedResultCallback<YouLunChanPin_SM> {

    private final YouLunDetailActivity productActivity;

    ProductDetailCallback(YouLunDetailActivity activity) {
        this.productActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, YouLunChanPin_SM result) {
        if (!response.isCompleted() || result == null) {
            productActivity.showLoadError();
            return;
        }
        if (result.Result == null) {
            productActivity.showLoadError();
            return;
        }

        // Id and Price are turned into strings by concatenation with "", and the activity keeps
        // them in fromId and price.
        productActivity.fromId = "" + result.Result.Id;
        productActivity.dateText.setText("产品编号：" + result.Result.Showid);
        productActivity.titleText.setText(result.Result.Title);
        productActivity.price = "" + result.Result.Price;
        productActivity.subtitleText.setText("¥" + productActivity.price);
        productActivity.fromText.setText("¥" + result.Result.MarketPrice);
        // Feature is parsed as HTML so its markup shows as styled text instead of raw tags.
        productActivity.priceDetailText.setText(Html.fromHtml(result.Result.Feature));
        productActivity.priceDetailText.setVisibility(View.VISIBLE);

        // Each pass overwrites GlobalState.cityName, so after the loop it holds the Datetime of
        // the last DatePrice entry.
        for (int i = 0; i < result.Result.DatePrice.size(); i++) {
            GlobalState.cityName = result.Result.DatePrice.get(i).Datetime;
        }

        // Pictures are passed to showPictures only when the list exists and is non-empty.
        if (result.Result.Picture != null && result.Result.Picture.size() > 0) {
            productActivity.showPictures(result.Result.Picture);

        }

        if (result.Result.DatePrice == null || result.Result.DatePrice.size() < 1) {
            productActivity.tuanqiButton.setVisibility(View.GONE);

        } else {
            // Six or fewer dates hide the tuanqi button: 6 dates hide it and 7 show it. The date
            // buttons are built through showDateButtons in both cases.
            if (result.Result.DatePrice.size() <= 6) {
                productActivity.tuanqiButton.setVisibility(View.GONE);
            } else {
                productActivity.tuanqiButton.setVisibility(View.VISIBLE);

            }
            productActivity.showDateButtons(result.Result.DatePrice);
            // The list is also kept in a static field, which outlives this activity instance.
            YouLun_ChanPinXiangQing_Value.datePrice_list = result.Result.DatePrice;
        }

        // These static fields are overwritten on every successful load, so they hold the most
        // recently loaded product.
        YouLun_ChanPinXiangQing_Value.chanpin_bianhao = result.Result.Showid;
        YouLun_ChanPinXiangQing_Value.chanpin_ming = result.Result.Title;
        YouLun_ChanPinXiangQing_Value.feiyongxiangqing = result.Result.QuotationContains;
        YouLun_ChanPinXiangQing_Value.beizhu = result.Result.RemarksSay;
        YouLun_ChanPinXiangQing_Value.jingdianzhinan = result.Result.DestinationGuides;
        YouLun_ChanPinXiangQing_Value.xingchengxiangqing = result.Result.TripCharacteristics;
        YouLun_ChanPinXiangQing_Value.yudingxuzhi = result.Result.FriendshipTips;
        productActivity.showContent();
    }
}
