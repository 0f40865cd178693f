/*
 * Fills the passenger picker from the reply listing the user's saved contacts. Each contact
 * becomes a cell model. It is flagged as added when a cell with the same id already sits in the
 * activity's passenger flow, and it is typed Adult or Child from its ID-card age. The models are
 * appended to passengerList, which ContactToggleClickListener clears before each request, and the
 * box is rebound once at the end.
 */
package com.jalvoto;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.tools.IdCardUtils;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ContactListLoadCallback implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {
    final ContactToggleClickListener host;

    ContactListLoadCallback(ContactToggleClickListener host) {
        this.host = host;
    }

    @Override
    public void onResult(ServiceResponse asyncResponse, Changyonglianxiren_LiebiaoSM contactListModel) {

        // The method stops unless the call completed with code "0" and at least one contact, so a
        // failed or empty reply leaves the box's items unchanged.
        if (!asyncResponse.isCompleted() || contactListModel == null ||
                !"0".equals(contactListModel.Code) || contactListModel.Result == null ||
                contactListModel.Result.size() <= 0) {
            return;
        }

        for (Changyonglianxiren_Liebiao_ResultSM contact : contactListModel.Result) {
            Jingdian_youkeListBoxCellVM itemModel = new Jingdian_youkeListBoxCellVM();
            itemModel.setListener(host.activity);
            itemModel.xingming = contact.Username;
            itemModel.jipiao_youke_Id = contact.Id;

            // mark contacts that are already added as passengers
            for (int i = 0; i < host.activity.passengerFlow.getChildCount(); i++) {
                Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) host.activity.passengerFlow.getChildAt(i);
                if (cell.viewModel.jipiao_youke_Id == itemModel.jipiao_youke_Id) {
                    itemModel.istianjia = true;
                }
            }

            String certType = contact.Certificatestype;
            // Only an identity-card contact has its age read from the number: 12 or more gives
            // Adult, so an 11-year-old is a Child. Any other certificate type is taken as Adult.
            if ("身份证".equals(certType)) {
                int age = IdCardUtils.getAge(contact.Certificatesnum);
                if (age >= 12) {
                    itemModel.jipiao_youke_leixing = "Adult";
                } else {
                    itemModel.jipiao_youke_leixing = "Child";
                }
            } else {
                itemModel.jipiao_youke_leixing = "Adult";
            }
            itemModel.jipiao_youke_zhengjianleixing = contact.Certificatestype;
            itemModel.youke_zhengjianhaoma = contact.Certificatesnum;
            host.activity.passengerList.add(itemModel);
        }
        host.activity.passengerListBox.setItems(host.activity.passengerList);
    }
}
