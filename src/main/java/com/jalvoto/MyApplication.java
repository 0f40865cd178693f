/*
 * Process-wide entry point that runs once each time a process starts. It publishes itself through
 * static fields and initializes Dandelion. It logs when it runs outside the main process, then
 * sets up the location, chat and API-store helpers in that order. As a TypeListProvider it answers
 * with the entity class list and the raw resource id that go with it.
 */
package com.jalvoto;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jalvoto.db.CityDB;
import com.jalvoto.tools.LocationHelper;
import com.jalvoto.tools.LogUtil;
import com.baidu.apistore.sdk.ApiStoreSDK;
import com.prilevex.Dandelion;
import com.prilevex.TypeListProvider;
import com.easemob.DemoHelper;

import java.util.Iterator;

public class MyApplication extends Application implements TypeListProvider{
	private LocationHelper toolsHelper;

	/**
	 * Assigned in onCreate, so getInstance returns null if called before the application object is
	 * created.
	 */
	private static MyApplication instance;

	public static Context appContext;

	public static String currentUserName = "";

	public final String usernameKey = "username";

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Both statics are set before any helper runs, because initChatHelper passes appContext
		// and would otherwise hand over null.
		appContext = this;
		instance = this;

		// 初始化设置环境
		checkMainProcess();
		// 初始化位置助手
		initToolsHelper();
		// 初始化聊天助手
		initChatHelper();
		// 初始化百度应用助手
		initApiStore();
	}

	private void checkMainProcess() {
		Dandelion.initialize(this);
		String processName = getProcessNameByPid(android.os.Process.myPid());
		// A null name, or any name other than the package name, is only logged; onCreate goes on
		// initializing in every process.
		if (processName == null
				|| !processName.equalsIgnoreCase("com.jalvoto")) {
			LogUtil.error("myApplication", "enter the service process!");
		}

	}

	private String getProcessNameByPid(int pid) {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		Iterator<ActivityManager.RunningAppProcessInfo> iterator = am.getRunningAppProcesses()
				.iterator();
		final PackageManager packageManager = getPackageManager();
		while (iterator.hasNext()) {
			ActivityManager.RunningAppProcessInfo processInfo = iterator
					.next();
			try {
				if (processInfo.pid == pid) {
					// The process name is looked up as a package name. A name that is not a
					// package throws, the catch skips it, and the method then returns null.
					ApplicationInfo applicationInfo = packageManager
							.getApplicationInfo(processInfo.processName,
									PackageManager.GET_META_DATA);
					packageManager.getApplicationLabel(applicationInfo);
					return processInfo.processName;
				}
			} catch (Exception e) {
				// 无法获取应用信息的进程直接跳过
			}
		}
		return null;
	}

	// 初始化百度应用助手
	private void initApiStore() {
		ApiStoreSDK.init(this, "YOUR_APISTORE_API_KEY");
	}

	// 初始化位置助手
	private void initToolsHelper() {
		toolsHelper = new LocationHelper(
				MyApplication.this.getApplicationContext());
	}

	// 初始化聊天助手
	private void initChatHelper() {
		DemoHelper.getInstance().init(appContext);
	}

	/**
	 * 获取实体对象类集合提供
	 */
	@Override
	public Class<?>[] getClasses() {
		return new Class[] { CityDB.class,};
	}

	/**
	 * 获取实体对象类库版本提供
	 */
	@Override
	public int getRulesRawId() {
		return R.raw.service_metadata;
	}
}
