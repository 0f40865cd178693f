/*
 * Applies one page of scenic-spot search results to the UI's shared cellViewModels list and
 * resultListBox. Page 1 replaces the existing rows and later pages append to them. The size of the
 * page decides whether load-more stays enabled. A request that did not complete rolls pageIndex
 * back so the same page can be asked for again.
 */
package com.jalvoto.ui;

import com.jalvoto.cellviewmodel.Jingdian_fujinJingdianListBoxCellVM;
import com.jalvoto.servicemodel.JingdiansousuoSM;
import com.jalvoto.servicemodel.Jingdiansousuo_requstSM;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class JingdianSearchCallback implements TypedResultCallback<JingdiansousuoSM> {
		final Jingdian_sousuoUI ui;

		JingdianSearchCallback(Jingdian_sousuoUI ui) {
			this.ui = ui;
		}

		@Override
		public void onResult(ServiceResponse response, JingdiansousuoSM result) {
			if (response.isCompleted()) {
				// 如果服务器端返回的有数据
				if (result != null) {
					if (result.result != null && result.result.size() > 0) {
						// Only the first page clears old rows; any later page appends to what is
						// already shown.
						if (ui.cellViewModels.size() > 0 && ui.pageIndex == 1) {
							ui.cellViewModels.clear();
						}
						// 如果推荐数据小于10条
						if (result.result.size() < 10) {
							// A page shorter than 10 rows, e.g. 7, is taken as the last one, so
							// bottom loading stops.
							ui.resultListBox.setHasMoreData(false);
						} else {
							ui.resultListBox.setHasMoreData(true);
						}
						for (Jingdiansousuo_requstSM item : result.result) {
							Jingdian_fujinJingdianListBoxCellVM vm = new Jingdian_fujinJingdianListBoxCellVM(
									item);
							ui.cellViewModels.add(vm);
						}
						ui.resultListBox.setItems(ui.cellViewModels);
					} else {
						// An empty page 1 clears rows left from an earlier search; an empty later
						// page leaves the shown rows alone.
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
				// Steps back the page that a load-more advanced, e.g. 3 to 2; page 1 is never
				// lowered.
				if (ui.pageIndex > 1) {
					ui.pageIndex--;
				}
				ui.resultListBox.stopRefreshing();
			}
		}
	};
