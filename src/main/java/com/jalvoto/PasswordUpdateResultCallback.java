/*
 * Handles the reply to a password change request. When the code is "0" and a result is present, it
 * shows a success toast, clears the saved account, opens DengLuActivity, asks the user to log in
 * again and closes the current screen. Any other code shows an error toast instead.
 */
package com.jalvoto;

import android.widget.Toast;

import com.jalvoto.servicemodel.Xiugaimima_SM;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class PasswordUpdateResultCallback implements TypedResultCallback<Xiugaimima_SM> {

    final Jibenxinxi_XiugaimimaActivity activity;

    PasswordUpdateResultCallback(Jibenxinxi_XiugaimimaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ServiceResponse serviceResponse, Xiugaimima_SM yonghuSM) {
        // An incomplete response or a null model is ignored without any message.
        if (serviceResponse.isCompleted() && yonghuSM != null) {

            if (yonghuSM.code.equals("0")) {
                // When the code is "0" but the result is null, nothing happens and no toast is
                // shown.
                if (yonghuSM.result != null) {
                    Toast.makeText(activity, "更新密码成功", Toast.LENGTH_LONG).show();
                    // The saved account is cleared before the login screen starts, so the user
                    // must sign in again.
                    AccountPreferences.getInstance(activity).logout();
                    UiHelper.startActivity(DengLuActivity.class);
                    Toast.makeText(activity, "请重新登录！", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
            } else {
                Toast.makeText(activity, "密码有误", Toast.LENGTH_LONG).show();
            }

        }
    }
}
