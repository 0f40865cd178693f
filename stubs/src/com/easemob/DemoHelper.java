package com.easemob;

import android.content.Context;

import com.easemob.chatuidemo.domain.RobotUser;
import com.easemob.util.PathUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Easemob demo's DemoHelper: sets up the in-memory chat for the app and keeps
 * the current user name. No robots, groups or contacts are kept.
 */
public class DemoHelper {
	private static final DemoHelper instance = new DemoHelper();
	private final Map<String, RobotUser> robotList = new HashMap<String, RobotUser>();
	private String currentUserName;

	public static DemoHelper getInstance() {
		return instance;
	}

	public void init(Context context) {
		PathUtil.getInstance().initDirs(context);
	}

	public Map<String, RobotUser> getRobotList() {
		return robotList;
	}

	/**
	 * Nothing to listen to: the in-memory service has no groups or contacts.
	 */
	public void registerGroupAndContactListener() {
	}

	public void setCurrentUserName(String username) {
		currentUserName = username;
	}
}
