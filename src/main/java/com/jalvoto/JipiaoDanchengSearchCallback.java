/*
 * Handles search replies for JipiaoDanchengActivity and keeps resultItems and the list box's
 * load-more state in step with its paged searches. The sortReset flag, set by a new search,
 * decides whether the reply starts a fresh list.
 */
package com.jalvoto;

import com.jalvoto.cellviewmodel.Jipiao_hangbanCellVM;
import com.jalvoto.servicemodel.Jipiao_HangbanSM;
import com.jalvoto.servicemodel.Jipiao_HangbanSousuoSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * flight.search reply: after a new search (sortReset set) the page replaces the list, later pages are
 * appended. A page shorter than PageSize is the last one.
 */
class JipiaoDanchengSearchCallback implements TypedResultCallback<Jipiao_HangbanSousuoSM> {
    final JipiaoDanchengActivity activity;

    JipiaoDanchengSearchCallback(JipiaoDanchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Jipiao_HangbanSousuoSM result) {
        // The list is cleared before the reply is checked, so a failed new search still empties it
        // and then shows the no-flights message.
        if (activity.sortReset) {
            activity.resultItems.clear();
            activity.sortReset = false;
        }
        if (response.isCompleted() && result != null && result.Result != null && result.Result.AirItems.size() > 0) {
            for (Jipiao_HangbanSM flight : result.Result.AirItems) {
                activity.resultItems.add(new Jipiao_hangbanCellVM(flight));
            }
            // With PageSize 20, a page of 20 flights keeps load-more on and a page of 7 turns it
            // off.
            activity.resultListBox.setHasMoreData(result.Result.AirItems.size() >= activity.searchRequest.PageSize);
        } else {
            activity.resultListBox.setHasMoreData(false);
            // The message appears only when nothing is listed; a failed later page keeps the
            // earlier flights without a message.
            if (activity.resultItems.isEmpty()) {
                UiHelper.showMessage("没有符合条件的航班");
            }
        }
        // setItems runs on every path, so the list box also refreshes after a failure.
        activity.resultListBox.setItems(activity.resultItems);
    }
}
