/*
 * Writes scenic-spot search rows into Jingdian_sousuoUI's cellViewModels and resultListBox, and
 * reads and adjusts its pageIndex. Page 1 replaces the rows and later pages append to them. The
 * number of rows returned decides whether the list offers more.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.servicemodel.JingdiansousuoSM;
import com.jalvoto.servicemodel.Jingdiansousuo_requstSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

/**
 * Binds a scenic-spot search page. Responses that are not completed end the refresh and step back
 * the page a load-more advanced. A null or empty result stops refreshing and shows a message.
 */
class JingdianSearchNullSafeCallback implements
			TypedResultCallback<JingdiansousuoSM> {
		final Jingdian_sousuoUI ui;

		JingdianSearchNullSafeCallback(Jingdian_sousuoUI ui) {
			this.ui = ui;
		}

		@Override
		public void onResult(ServiceResponse response, JingdiansousuoSM result) {
			if (response.isCompleted()) {

				// 如果服务器端返回的有数据
				if (result != null) {
					if (result.result != null && result.result.size() > 0) {

						// Page 1 clears whenever the list object exists, even if it is already
						// empty; the list must be non-null for the add loop below.
						if (ui.cellViewModels != null
								&& ui.pageIndex == 1) {
							ui.cellViewModels.clear();
						}
						// 如果推荐数据小于10条
						if (result.result.size() < 10) {
							// Exactly 10 rows keeps load-more on; anything fewer marks the last
							// page.
							ui.resultListBox.setHasMoreData(false);
						} else {
							ui.resultListBox.setHasMoreData(true);
						}
						for (Jingdiansousuo_requstSM item : result.result) {
							Jingdian_fujinJingdianListBoxCellVM vm = new Jingdian_fujinJingdianListBoxCellVM(
									item);
							ui.cellViewModels.add(vm);
						}
						// The whole accumulated list is passed to the ListBox, not just the new
						// page.
						ui.resultListBox.setItems(ui.cellViewModels);
					} else {
						if (ui.cellViewModels.size() > 0 && ui.pageIndex == 1) {
							ui.cellViewModels.clear();
							ui.resultListBox.setItems(ui.cellViewModels);
						}
						ui.resultListBox.stopRefreshing();
						UiHelper.showMessage("暂时没有数据");
					}
				} else {
					ui.resultListBox.stopRefreshing();
					UiHelper.showMessage("暂时没有数据");
				}
			} else {
				// For example, pageIndex 2 becomes 1, so a retry asks for the page that did not
				// arrive.
				if (ui.pageIndex > 1) {
					ui.pageIndex--;
				}
				ui.resultListBox.stopRefreshing();
			}
		}
	};
