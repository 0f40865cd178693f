/*
 * Turns a frequent-contacts reply into list-box rows for owner.activity. For each contact it
 * builds a view model and marks it as added if a passenger cell has the same id. It then sets
 * Adult or Child and appends the model to passengerList. The whole list is handed to
 * passengerListBox once every contact is processed.
 */
package com.jalvoto;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.tools.IdCardUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class PassengerListCallback implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {
	final WangfanContactToggleClickListener owner;
	
	PassengerListCallback(WangfanContactToggleClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(ServiceResponse response, Changyonglianxiren_LiebiaoSM result) {
		if (response.isCompleted() && result != null) {
			if ("0".equals(result.Code)) {
				// An empty or missing Result changes neither passengerList nor the list box.
				if (result.Result != null && result.Result.size() > 0) {
					for (Changyonglianxiren_Liebiao_ResultSM contact : result.Result) {
						Jingdian_youkeListBoxCellVM cellVM = new Jingdian_youkeListBoxCellVM();
						cellVM.setListener(owner.activity);
						cellVM.xingming = contact.Username;
						cellVM.jipiao_youke_Id = contact.Id;
						// mark contacts that are already added as passengers
						for (int i = 0; i < owner.activity.passengerContainer.getChildCount(); i++) {
							Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) owner.activity.passengerContainer
									.getChildAt(i);
							if (cell.viewModel.jipiao_youke_Id == cellVM.jipiao_youke_Id) {
								cellVM.istianjia = true;
							}
						}
						// Only for certificate type "身份证" is the age read from the number. Age 12
						// or more gives Adult, so a 12-year-old is Adult and an 11-year-old is
						// Child. Every other certificate type is Adult.
						if ("身份证".equals(contact.Certificatestype)) {
							if (IdCardUtils
									.getAge(contact.Certificatesnum) >= 12) {
								cellVM.jipiao_youke_leixing = "Adult";
							} else {
								cellVM.jipiao_youke_leixing = "Child";
							}
						} else {
							cellVM.jipiao_youke_leixing = "Adult";
						}
						cellVM.jipiao_youke_zhengjianleixing = contact.Certificatestype;
						cellVM.youke_zhengjianhaoma = contact.Certificatesnum;
						// passengerList is never cleared here, so each reply appends its contacts
						// to those already held.
						owner.activity.passengerList.add(cellVM);
					}

					owner.activity.passengerListBox.setItems(owner.activity.passengerList);

				}
			}
		}
	}

}
