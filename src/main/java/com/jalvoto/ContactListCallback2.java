/*
 * Turns the server's saved-contact list into rows for the guest list box on
 * JiudianDingdanActivity. Each contact becomes a list-box view model with the order activity as
 * its listener. It is flagged as added when a cell in guestContainer has the same id. It gets the
 * type Adult or Child: for the certificate type "身份证" the age from IdCardUtils decides, and any
 * other type counts as Adult. Rows are appended to guestList, which ContactToggleListener clears
 * before the request, and the list is then handed to guestListBox once.
 */
package com.jalvoto;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.cellviewmodel.Jingdian_youkeListBoxCellVM;
import com.jalvoto.servicemodel.Changyonglianxiren_LiebiaoSM;
import com.jalvoto.servicemodel.Changyonglianxiren_Liebiao_ResultSM;
import com.jalvoto.tools.IdCardUtils;
import com.jalvoto.tools.LogUtil;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ContactListCallback2 implements TypedResultCallback<Changyonglianxiren_LiebiaoSM> {

    final ContactToggleListener owner;

    ContactListCallback2(ContactToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_LiebiaoSM contactList) {
        if (response.isCompleted()) {
            if (contactList != null && "0".equals(contactList.Code)) {
                if (contactList.Result != null && contactList.Result.size() > 0) {
                    Changyonglianxiren_Liebiao_ResultSM contactResultSM;
                    Jingdian_youkeListBoxCellVM guest;
                    for (int i = 0; i < contactList.Result.size(); i++) {
                        contactResultSM = contactList.Result.get(i);


                        guest = new Jingdian_youkeListBoxCellVM();
                        guest.setListener(owner.dingdanActivity);
                        guest.xingming = contactResultSM.Username;
                        guest.jipiao_youke_Id = contactResultSM.Id;

                        // 已添加到订单中的联系人标记为已添加
                        for (int j = 0; j < owner.dingdanActivity.guestContainer.getChildCount(); j++) {
                            // The inner loop checks every cell and never breaks, so several
                            // matches only set the same flag again.
                            if (((Jingdian_tianxiedingdan_youkeCell) owner.dingdanActivity.guestContainer.getChildAt(j)).viewModel.jipiao_youke_Id == guest.jipiao_youke_Id) {
                                guest.istianjia = true;
                            }
                        }


                        if ("身份证".equals(contactResultSM.Certificatestype)) {
                            int age = IdCardUtils.getAge(contactResultSM.Certificatesnum);
                            LogUtil.info("tag", "======contacter.Certificatesnum" + contactResultSM.Certificatesnum);
                            // The boundary sits at exactly 18: an age of 18 gives Adult and 17
                            // gives Child.
                            if (age >= 18) {
                                guest.jipiao_youke_leixing = "Adult";
                            } else {
                                guest.jipiao_youke_leixing = "Child";
                            }

                        } else {
                            guest.jipiao_youke_leixing = "Adult";
                        }

                        guest.jipiao_youke_zhengjianleixing = contactResultSM.Certificatestype;
                        guest.youke_zhengjianhaoma = contactResultSM.Certificatesnum;
                        owner.dingdanActivity.guestList.add(guest);
                    }
                    // setItems runs only when at least one contact came back, so an empty or
                    // failed reply leaves the box as it was.
                    owner.dingdanActivity.guestListBox.setItems(owner.dingdanActivity.guestList);
                }
            }
        }
    }
}
