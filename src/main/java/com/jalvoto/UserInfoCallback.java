package com.jalvoto;

import com.jalvoto.servicemodel.Gerenzhongxin_JibenxinxiSM;
import com.jalvoto.tools.AccountPreferences;
import com.jalvoto.tools.ImageUrlHelper;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class UserInfoCallback implements TypedResultCallback<Gerenzhongxin_JibenxinxiSM> {
	final DengLuActivity activity;

	UserInfoCallback(DengLuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ServiceResponse paramServiceResponse,
			Gerenzhongxin_JibenxinxiSM paramT) {
		if (paramServiceResponse.isCompleted() && paramT != null) {

			if (paramT.result != null) {

				String userImage = paramT.result.avatar == null ? ""
						: paramT.result.avatar;
				String userName = paramT.result.name == null ? ""
						: paramT.result.name;
				String sex = paramT.result.gender == null ? ""
						: paramT.result.gender;
				String address = paramT.result.address == null ? ""
						: paramT.result.address;
				String birthday = paramT.result.birthday == null ? ""
						: paramT.result.birthday;
				String email = paramT.result.email == null ? ""
						: paramT.result.email;
				String phone = paramT.result.cellPhone == null ? ""
						: paramT.result.cellPhone;
				String tel = paramT.result.telephone == null ? ""
						: paramT.result.telephone;
				String postCode = paramT.result.postcode == null ? ""
						: paramT.result.postcode;
				userImage = userImage.startsWith("http:") ? userImage
						: ImageUrlHelper.toImageUrl(userImage);

				userImage = userImage.contains(com.jalvoto.tools.HttpUtils.SERVER + "/") ? userImage.substring(
						userImage.lastIndexOf(com.jalvoto.tools.HttpUtils.SERVER + "/"),
						userImage.length()) : userImage;
				AccountPreferences.getInstance(activity).setUserImage(
						userImage);
				AccountPreferences.getInstance(activity)
						.setUserName(userName);
				AccountPreferences.getInstance(activity).setGender(sex);
				AccountPreferences.getInstance(activity).setAddress(address);
				AccountPreferences.getInstance(activity)
						.setBirthDay(birthday);
				AccountPreferences.getInstance(activity).setUserEmail(
						email);
				AccountPreferences.getInstance(activity).setUserPhone(
						phone);
				AccountPreferences.getInstance(activity).setTel(tel);
				AccountPreferences.getInstance(activity).setPostCode(
						postCode);
			}

		}

	}

}
