/*
 * Completes a login from the service reply. On code "0" with a result, it encrypts the typed
 * password, asks the activity to load the profile and log into chat, and normalises the avatar
 * URL. It then saves id, encrypted password, name, phone and avatar to AccountPreferences and
 * closes the screen 500 ms later through LoginFinishTask. Two other codes each show a matching
 * toast.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.DengLu_SM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.Encryptor;
import com.jalvoto.tools.ImageUrlHelper;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.tools.ToastUtils;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class LoginCallback2 implements TypedResultCallback<DengLu_SM> {

	final DengLuActivity activity;

	LoginCallback2(DengLuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse response,
			DengLu_SM data) {
		if (response.isCompleted() && data != null) {
			if (data.code.equals("0")) {
				if (data.result != null) {
					LogUtil.error(data.result.userName + "",
							"this is value of result.userId "
									+ data.result.userId);
					String phoneText = activity.usernameInput
							.getText().toString().trim();
					String passwordText = activity.passwordInput
							.getText().toString().trim();
					// Missing fields become empty strings so the string calls below run on
					// non-null values.
					String userImage = data.result.avatar == null ? ""
							: data.result.avatar;
					String userId = data.result.userId == null ? ""
							: data.result.userId;
					String userName = data.result.userName == null ? ""
							: data.result.userName;

					String en_password = Encryptor.encrypt(passwordText);

					activity.loadUserInfo(userId);

					activity.loginChat(phoneText, en_password);

					// An avatar that already contains SERVER plus "/" is cut to start at the last
					// such occurrence; any other value goes through ImageUrlHelper.toImageUrl. For
					// example, "x/" + SERVER + "/a.png" becomes SERVER + "/a.png".
					userImage = userImage.contains(com.jalvoto.tools.HttpUtils.SERVER + "/") ? userImage.substring(
							userImage.lastIndexOf(com.jalvoto.tools.HttpUtils.SERVER + "/"),
							userImage.length()) : ImageUrlHelper
							.toImageUrl(userImage);
					
					AccountPreferences.getInstance(activity).setUserId(userId);
					AccountPreferences.getInstance(activity).setUserPsd(
							en_password);
					AccountPreferences.getInstance(activity).setUserName(
							userName);
					AccountPreferences.getInstance(activity).setUserPhone(
							phoneText);
					AccountPreferences.getInstance(activity).setUserImage(
							userImage);
					activity.baseHandler.postDelayed(new LoginFinishTask(
							LoginCallback2.this), 500);
					
				}

			}
			if (data.code.equals("密码错误")) {
				ToastUtils.showToast(activity, "密码错误");
			}
			if (data.code.equals("用户不存在")) {
				ToastUtils.showToast(activity, "用户不存在");
			}
		}
	}
}
