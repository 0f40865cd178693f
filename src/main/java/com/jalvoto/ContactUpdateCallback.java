/*
 * Applies a successful contact-edit reply to the round-trip flight order screen. After a toast, it
 * copies the edited name, passenger type, certificate type and ID number from the activity's
 * inputs into each passenger cell whose id equals editingPassengerId. It then rebinds those cells,
 * clears the form and hides the list box. The inputs must still hold the edited values when the
 * reply arrives, because the cells read them at that moment, not from the reply.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ContactUpdateCallback implements
        TypedResultCallback<Changyonglianxiren_XiugaiSM> {
    final TianxieJipiaoDingdanWangfanActivity activity;

    ContactUpdateCallback(TianxieJipiaoDingdanWangfanActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts every child of passengerContainer to Jingdian_tianxiedingdan_youkeCell, so any other
     * child type throws. Every cell whose id matches is updated, not just the first.
     */
    private void updateContactCells() {
        for (int i = 0; i < activity.passengerContainer
                .getChildCount(); i++) {
            Jingdian_tianxiedingdan_youkeCell cell = (Jingdian_tianxiedingdan_youkeCell) activity.passengerContainer
                    .getChildAt(i);
            if (cell.viewModel.jipiao_youke_Id == activity.editingPassengerId) {
                cell.viewModel.xingming = activity.passengerNameInput.getText().toString()
                        .trim();
                cell.viewModel.jipiao_youke_leixing = activity.selectedPassengerType();
                cell.viewModel.jipiao_youke_zhengjianleixing = activity.selectedCertificateType();
                cell.viewModel.youke_zhengjianhaoma = activity.passengerIdNumberInput
                        .getText().toString().trim();
                cell.bind(cell.viewModel);
            }
        }
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM result) {
        if (response.isCompleted() && result != null) {
            // Success needs both code "0" and result "True". Any other reply shows nothing and
            // leaves the form and cells as they were.
            if ("0".equals(result.code)) {
                if ("True".equals(result.result)) {
                    ToastUtils.showToast(activity, "联系人修改信息成功！");
                    // This must run before the inputs are cleared below, since it reads them.
                    updateContactCells();
                    activity.passengerNameInput.setText("");
                    activity.passengerTypeGroup.check(0);
                    activity.certificateTypeGroup.check(0);
                    activity.passengerIdNumberInput.setText("");
                    // Flips the flag rather than setting it. Edit mode is left only if isEditing
                    // was true when the reply came.
                    activity.isEditing = !activity.isEditing;
                    activity.passengerListBox.setVisibility(View.GONE);
                    activity.editingPassengerId = 0;
                }
            }
        }
    }

}
