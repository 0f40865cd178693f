/*
 * Handles search replies for JipiaoFanchengActivity and keeps cellViewModels and the list box's
 * load-more state in step with its paged searches. The refreshPending flag, set by a pull-down
 * refresh, decides whether the reply starts a fresh list.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jipiao_hangban_fanchengCellVM;
import com.jalvoto.servicemodel.Jipiao_HangbanSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * flight.search reply: after a new search (refreshPending set) the page replaces the list, later pages are
 * appended. A page shorter than PageSize is the last one.
 */
class JipiaoFanchengSearchCallback implements TypedResultCallback<Jipiao_HangbanSousuoSM> {
    final JipiaoFanchengActivity activity;

    JipiaoFanchengSearchCallback(JipiaoFanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_HangbanSousuoSM result) {
        // The list is cleared before the reply is checked, so a failed refresh still empties it
        // and then shows the no-flights message.
        if (activity.refreshPending) {
            activity.cellViewModels.clear();
            activity.refreshPending = false;
        }
        if (response.isCompleted() && result != null && result.Result != null && result.Result.AirItems.size() > 0) {
            for (Jipiao_HangbanSM flight : result.Result.AirItems) {
                activity.cellViewModels.add(new Jipiao_hangban_fanchengCellVM(flight));
            }
            // With PageSize 20, a page of 20 flights keeps load-more on and a page of 7 turns it
            // off.
            activity.listBox.setHasMoreData(result.Result.AirItems.size() >= activity.searchRequest.PageSize);
        } else {
            activity.listBox.setHasMoreData(false);
            // The message shows only when nothing is listed; a failed later page keeps the earlier
            // flights without a message.
            if (activity.cellViewModels.isEmpty()) {
                UiHelper.showMessage("没有符合条件的航班");
            }
        }
        // setItems runs on every path, so the list box also refreshes after a failure.
        activity.listBox.setItems(activity.cellViewModels);
    }
}
