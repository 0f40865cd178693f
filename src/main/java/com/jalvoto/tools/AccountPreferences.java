package com.jalvoto.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户与定位城市，保存在 SharedPreferences "account" 中。
 * getInstance reads the file on every call, so each instance sees what the last one wrote.
 * userId is "" while logged out; the location city is null until one is set.
 */
public class AccountPreferences {

	private final SharedPreferences preferences;

	/**
	 * The stored user id as read when this instance was made ("" when logged out).
	 */
	public String userId;

	/**
	 * True while a user id is stored.
	 */
	public boolean loggedIn;

	private AccountPreferences(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE);
		userId = preferences.getString("userId", "");
		loggedIn = !UriPathUtil.isBlank(userId);
	}

	public static AccountPreferences getInstance(Context context) {
		return new AccountPreferences(context);
	}

	private void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	private String get(String key) {
		return preferences.getString(key, "");
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * 退出登录：清除用户信息，定位城市保留
	 */
	public void logout() {
		String city = getLocationCity();
		preferences.edit().clear().commit();
		if (city != null) {
			setLocationCity(city);
		}
		userId = "";
		loggedIn = false;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		loggedIn = !UriPathUtil.isBlank(userId);
		put("userId", userId);
	}

	public void setUserPsd(String psd) {
		put("userPsd", psd);
	}

	public String getUserName() {
		return get("userName");
	}

	public void setUserName(String name) {
		put("userName", name);
	}

	public String getUserPhone() {
		return get("userPhone");
	}

	public void setUserPhone(String phone) {
		put("userPhone", phone);
	}

	public String getUserImage() {
		return get("userImage");
	}

	public void setUserImage(String image) {
		put("userImage", image);
	}

	public String getUserEmail() {
		return get("userEmail");
	}

	public void setUserEmail(String email) {
		put("userEmail", email);
	}

	public String getGender() {
		return get("gender");
	}

	public void setGender(String gender) {
		put("gender", gender);
	}

	public String getAddress() {
		return get("address");
	}

	public void setAddress(String address) {
		put("address", address);
	}

	public String getBirthDay() {
		return get("birthDay");
	}

	public void setBirthDay(String birthDay) {
		put("birthDay", birthDay);
	}

	public String getTel() {
		return get("tel");
	}

	public void setTel(String tel) {
		put("tel", tel);
	}

	public String getPostCode() {
		return get("postCode");
	}

	public void setPostCode(String postCode) {
		put("postCode", postCode);
	}

	/**
	 * 环信账号与密码
	 */
	public void setHxId(String hxId) {
		put("hxId", hxId);
	}

	public void setHxPsd(String hxPsd) {
		put("hxPsd", hxPsd);
	}

	/**
	 * True when the chat account id equals the stored one, i.e. the message was sent by this user.
	 */
	public boolean isSameHxId(String hxId) {
		return get("hxId").equals(hxId);
	}

	/**
	 * 定位城市，未设置时为 null
	 */
	public String getLocationCity() {
		return preferences.getString("locationCity", null);
	}

	public void setLocationCity(String city) {
		put("locationCity", city);
	}
}
