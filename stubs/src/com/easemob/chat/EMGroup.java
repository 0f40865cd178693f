package com.easemob.chat;

/**
 * Stand-in for the Easemob chat SDK's group. The in-memory service keeps no groups.
 */
public class EMGroup {
}
