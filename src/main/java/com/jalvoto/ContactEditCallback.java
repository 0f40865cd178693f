/*
 * Handles the server reply to editing a saved contact on JiudianDingdanActivity. Only a completed
 * response whose code is "0" and whose result is "True" counts as success. On success it shows a
 * toast, copies the edited form values into each guest cell carrying the selected guest id, clears
 * the form, hides the guest list box and resets the selection state. Any other reply leaves the
 * screen untouched.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.cellview.Jingdian_tianxiedingdan_youkeCell;
import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class ContactEditCallback implements TypedResultCallback<Changyonglianxiren_XiugaiSM> {

    final JiudianDingdanActivity dingdanActivity;

    ContactEditCallback(JiudianDingdanActivity activity) {
        dingdanActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM modifyResult) {
        if (response.isCompleted()) {
            if (modifyResult != null
                    && "0".equals(modifyResult.code)
                    && "True".equals(modifyResult.result)) {
                ToastUtils.showToast(dingdanActivity, "联系人修改信息成功！");
                //联系人编辑成功后，修改界面显示
                refreshContactCells();
                // The cells are refreshed before the form is cleared, because refreshContactCells
                // reads the name, gender, certificate and number straight from these inputs.
                dingdanActivity.guestNameEdit.setText("");   //名字输入框
                dingdanActivity.genderGroup.check(0);
                dingdanActivity.certificateTypeGroup.check(0);
                dingdanActivity.certificateNumberEdit.setText("");
                // Flipping selectionFlag while hiding the box lets the next toggle click in
                // ContactToggleListener flip it back, which reloads and shows the list if it had
                // been open.
                dingdanActivity.selectionFlag = !dingdanActivity.selectionFlag;
                dingdanActivity.guestListBox.setVisibility(View.GONE);
                // Clearing selectedGuestId after the refresh means later edits no longer target
                // the cell just updated.
                dingdanActivity.selectedGuestId = 0;
            }
        }

    }

    /**
     * Walks every child of guestContainer and casts each one to a guest cell, so a child of any
     * other type would throw. It rebinds each cell whose id equals selectedGuestId using the
     * trimmed form values.
     */
    private void refreshContactCells() {
        Jingdian_tianxiedingdan_youkeCell cell;
        for (int i = 0; i < dingdanActivity.guestContainer.getChildCount(); i++) {
            cell = (Jingdian_tianxiedingdan_youkeCell) dingdanActivity.guestContainer.getChildAt(i);

            if (cell.viewModel.jipiao_youke_Id == dingdanActivity.selectedGuestId) {
                cell.viewModel.xingming = dingdanActivity.guestNameEdit.getText().toString().trim();
                cell.viewModel.jipiao_youke_leixing = dingdanActivity.getGenderValue();
                cell.viewModel.jipiao_youke_zhengjianleixing = dingdanActivity.getCertificateValue();
                cell.viewModel.youke_zhengjianhaoma = dingdanActivity.certificateNumberEdit.getText().toString().trim();
                cell.bind(cell.viewModel);
            }
        }
    }
}
