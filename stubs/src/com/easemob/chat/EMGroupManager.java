package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's group manager. The in-memory service keeps no groups
 * (the app uses public chat rooms), so there is none to load or find.
 */
public class EMGroupManager {
	private static final EMGroupManager instance = new EMGroupManager();

	public static EMGroupManager getInstance() {
		return instance;
	}

	public void loadAllGroups() {
	}

	public EMGroup getGroup(String groupId) {
		return null;
	}
}
