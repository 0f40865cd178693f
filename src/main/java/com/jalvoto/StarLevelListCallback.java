package com.jalvoto;

import com.prilevex.facade.UiHelper;
import com.jalvoto.servicemodel.XingJiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class StarLevelListCallback implements TypedResultCallback<XingJiSM> {


    final ZiYouDingZhi_GengHuanJiuDian_Activity activity;


    StarLevelListCallback(ZiYouDingZhi_GengHuanJiuDian_Activity activity) {
        this.activity = activity;
    }


    /**
     * The level spinner is hidden first, so it closes even on failure. levelList changes only
     * on Code "0" with at least one entry.
     */
    @Override
    public void onResult(ServiceResponse response, XingJiSM result) {
        UiHelper.hideWaitBox();

        if (response.isCompleted() && result != null &&
                result.Code.equals("0") && result.Result.size() > 0) {
            activity.levelList = result.Result;
        }

    }
}
