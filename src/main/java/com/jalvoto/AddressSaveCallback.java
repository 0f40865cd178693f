/*
 * On a completed save with a non-null result, shows a success toast, reports RESULT_OK to the
 * launching activity and closes the address screen. Any other outcome leaves the screen open
 * silently.
 */
package com.jalvoto;

import android.app.Activity;

import com.jalvoto.servicemodel.Changyongdizhi_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddressSaveCallback implements TypedResultCallback<Changyongdizhi_XiugaiSM>
{
    final JibenxinxiAddressActivity activity;
    
    AddressSaveCallback(JibenxinxiAddressActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Changyongdizhi_XiugaiSM resultBean)
    {
        if (response.isCompleted() && resultBean != null && resultBean.result != null)
        {
            ToastUtils.showToast(activity, "保存成功");
            // The result must be set before finish for the caller to see it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
