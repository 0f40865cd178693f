/*
 * Completes registration. On success it calls fasongzhuceyanzhengma("5"), saves the returned user
 * id, name and avatar together with the typed phone and encrypted password into
 * AccountPreferences, and closes the screen.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.ZhuCe_SM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.Encryptor;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;
import com.prilevex.facade.UiHelper;

/**
 * 注册回调处理器。
 * 处理注册响应结果。
 */
class RegisterCallback implements TypedResultCallback<ZhuCe_SM> {

    private final Zhuce_WangjimimaActivity registerActivity;

    RegisterCallback(Zhuce_WangjimimaActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onResult(ServiceResponse response, ZhuCe_SM result) {
        if (!response.isCompleted() || result == null) {
            return;
        }

        // This check and the success check below are independent of each other. Code must be
        // non-null.
        if (result.Code.equals("用户名已存在")) {
            UiHelper.showToast("该手机号已注册！");
        }

        if (result.Code.equals("0") && result.Result != null) {
            registerActivity.fasongzhuceyanzhengma("5");
            // Null fields become empty strings, so nulls are never written into the preferences.
            String id = result.Result.UserId == null ? "" : result.Result.UserId;
            String name = result.Result.uname == null ? "" : result.Result.uname;
            String img = result.Result.Avatar == null ? "" : result.Result.Avatar;

            String phone = registerActivity.et_phone.getText().toString().trim();
            String psd = registerActivity.et_mima.getText().toString().trim();

            // The avatar path is made to start with SERVER + "/". If it already contains that
            // prefix, everything before the prefix's last occurrence is cut off; otherwise the
            // prefix is added in front. For example, "img/a.png" becomes SERVER + "/img/a.png",
            // and an empty avatar becomes just SERVER + "/".
            if (img.contains(com.jalvoto.tools.HttpUtils.SERVER + "/")) {

                img = img.substring(img.lastIndexOf(com.jalvoto.tools.HttpUtils.SERVER + "/"),
                        img.length());
            } else {
                img = com.jalvoto.tools.HttpUtils.SERVER + "/" + img;
            }

            AccountPreferences.getInstance(registerActivity).setUserId(id);
            AccountPreferences.getInstance(registerActivity).setUserName(name);
            AccountPreferences.getInstance(registerActivity).setUserImage(img);
            AccountPreferences.getInstance(registerActivity).setUserPhone(phone);
            // The password is stored as the output of Encryptor.encrypt, not as the typed text.
            AccountPreferences.getInstance(registerActivity).setUserPsd(Encryptor.encrypt(psd));

            UiHelper.showToast("注册成功！");
            registerActivity.finish();
        }
    }
}
