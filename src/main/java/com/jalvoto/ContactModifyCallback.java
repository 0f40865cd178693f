/*
 * Reacts to the reply after a saved contact is edited on the flight-order screen. On success it
 * copies the current form inputs into every passenger cell whose id matches selectedPassengerId
 * and rebinds those cells. It then clears the form, hides the contact box and resets the
 * selection. The cells must be refreshed before the inputs are cleared, because both steps read
 * the same fields.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.service.ServiceResponse;

class ContactModifyCallback implements TypedResultCallback<Changyonglianxiren_XiugaiSM> {
    ContactModifyCallback(TianxieJipiaoDingdanActivity activity) {
        this.activity = activity;
    }

    final TianxieJipiaoDingdanActivity activity;

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM modifyResult) {

        // Success needs both code "0" and the literal result "True". Anything else leaves the form
        // and the cells untouched.
        if (!response.isCompleted() || modifyResult == null ||
                !"0".equals(modifyResult.code) || !"True".equals(modifyResult.result)) {
            return;
        }

        ToastUtils.showToast(ContactModifyCallback.this.activity, "联系人修改信息成功！");

        refreshContactItems();

        ContactModifyCallback.this.activity.nameInput.setText("");
        ContactModifyCallback.this.activity.passengerTypeGroup.check(0);
        ContactModifyCallback.this.activity.certTypeGroup.check(0);
        ContactModifyCallback.this.activity.idNumberInput.setText("");
        // Flips the flag that ContactToggleClickListener uses to decide whether its next click
        // shows or hides the box.
        ContactModifyCallback.this.activity.initialized = !ContactModifyCallback.this.activity.initialized;
        ContactModifyCallback.this.activity.passengerListBox.setVisibility(View.GONE);
        // Resets the id that refreshContactItems matches cells against.
        ContactModifyCallback.this.activity.selectedPassengerId = 0;
    }

    private void refreshContactItems() {
        int childCount = ContactModifyCallback.this.activity.passengerFlow.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) ContactModifyCallback.this.activity.
                    passengerFlow.getChildAt(i);
            // Every matching cell is updated, not just the first, and each is rebound so the new
            // name, type and certificate show at once.
            if (cell.viewModel.jipiao_youke_Id == ContactModifyCallback.this.activity.selectedPassengerId) {
                cell.viewModel.xingming = ContactModifyCallback.this.activity.nameInput.getText().toString().trim();
                cell.viewModel.jipiao_youke_leixing = ContactModifyCallback.this.activity.getPassengerTypeValue();
                cell.viewModel.jipiao_youke_zhengjianleixing = ContactModifyCallback.this.activity.getCertTypeValue();
                cell.viewModel.youke_zhengjianhaoma = ContactModifyCallback.this.activity.idNumberInput.getText().toString().trim();
                cell.bind(cell.viewModel);
            }
        }
    }
}
