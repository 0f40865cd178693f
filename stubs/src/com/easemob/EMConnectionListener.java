package com.easemob;

/**
 * Stand-in for the Easemob chat SDK's connection listener. The in-memory service connects at
 * login; it has no server to lose, so onDisconnected is never called by it.
 */
public interface EMConnectionListener {

	void onConnected();

	void onDisconnected(int error);
}
