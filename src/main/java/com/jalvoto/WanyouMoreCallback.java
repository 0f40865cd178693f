/*
 * Adds one TianshuCellView to popupContainer for each period in the reply. Each cell is bound to a
 * TianshuCellVM built from its period, with the activity as its listener. An empty or missing list
 * shows a not-found message instead. Only a null body is ignored; the response state is not read.
 */
package com.jalvoto;

import com.jalvoto.cellview.TianshuCellView;
import com.jalvoto.cellviewmodel.TianshuCellVM;
import com.jalvoto.servicemodel.WanyouhaopingGengduo_tianshuSM;
import com.jalvoto.servicemodel.WanyouhaopingGengduo_tianshu_resultSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class WanyouMoreCallback implements TypedResultCallback<WanyouhaopingGengduo_tianshuSM> {
    final WanyouhaopingActivity activity;

    WanyouMoreCallback(WanyouhaopingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, WanyouhaopingGengduo_tianshuSM result) {
        if (result != null) {
            if (result.Result != null && result.Result.size() > 0) {
                for (WanyouhaopingGengduo_tianshu_resultSM period : result.Result) {
                    TianshuCellView tianshuCell = new TianshuCellView(activity);
                    tianshuCell.bindData(new TianshuCellVM(period));
                    tianshuCell.setListener(activity);
                    // Cells are appended to any already in popupContainer; nothing is removed
                    // first.
                    activity.popupContainer.addView(tianshuCell);
                }
            } else {
                UiHelper.showMessage("没有找到您要找到数据");
            }
        }

    }
}
