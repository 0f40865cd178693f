/*
 * Handles the save-contact response. On a completed call with a non-null result it shows a success
 * toast, reports RESULT_OK and finishes the screen; any other outcome leaves the screen open with
 * no feedback.
 */
package com.jalvoto;

import android.app.Activity;

import com.jalvoto.servicemodel.Changyonglianxiren_XiugaiSM;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddContactSaveCallback implements TypedResultCallback<Changyonglianxiren_XiugaiSM>
{
    final JibenxinxiAddContactActivity activity;
    
    AddContactSaveCallback(JibenxinxiAddContactActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiugaiSM resultBean)
    {
        if (response.isCompleted() && resultBean != null && resultBean.result != null)
        {
            ToastUtils.showToast(activity, "保存成功");
            // The result is set before finish so the launching screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
