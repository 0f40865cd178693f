/*
 * Saves a completed profile reply into AccountPreferences and writes nothing when the reply or its
 * result is missing. Each field of the result is read with null turned into an empty string, and
 * the avatar is normalised into a full image URL. Image, name, gender, address, birthday, email,
 * cell phone, telephone and postcode are then each written through AccountPreferences.getInstance.
 */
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
	public void onResult(ServiceResponse response,
			Gerenzhongxin_JibenxinxiSM data) {
		if (response.isCompleted() && data != null) {

			if (data.result != null) {

				String userImage = data.result.avatar == null ? ""
						: data.result.avatar;
				String userName = data.result.name == null ? ""
						: data.result.name;
				String sex = data.result.gender == null ? ""
						: data.result.gender;
				String address = data.result.address == null ? ""
						: data.result.address;
				String birthday = data.result.birthday == null ? ""
						: data.result.birthday;
				String email = data.result.email == null ? ""
						: data.result.email;
				String phone = data.result.cellPhone == null ? ""
						: data.result.cellPhone;
				String tel = data.result.telephone == null ? ""
						: data.result.telephone;
				String postCode = data.result.postcode == null ? ""
						: data.result.postcode;
				// A value already starting with "http:" is kept; anything else, including an empty
				// string, goes through ImageUrlHelper.toImageUrl.
				userImage = userImage.startsWith("http:") ? userImage
						: ImageUrlHelper.toImageUrl(userImage);

				// If SERVER plus "/" appears, only the text from its last occurrence onward is
				// kept. For example, a doubled prefix such as "A/" + SERVER + "/p.png" shrinks to
				// SERVER + "/p.png".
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
